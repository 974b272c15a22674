package app.funds.withdraw;

/**
 * Pairs a status code with its message; neither value is validated.
 */
public final class StatusResult {
   public final int statusCode;
   public final String statusMessage;

   public StatusResult(final int code, final String message) {
      this.statusCode = code;
      this.statusMessage = message;
   }
}
