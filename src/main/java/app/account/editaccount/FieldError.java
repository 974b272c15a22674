package app.account.editaccount;

/**
 * Error for one input field, keyed by name. It carries either a string resource id or a literal
 * message.
 */
public final class FieldError {
    public Integer code;
    public String key;
    public Integer messageResId;
    public String message;
    /** The failure behind the error, when it came from a request rather than a field check. */
    public Throwable exception;

    public FieldError(String str, Integer num) {
        this.key = str;
        this.messageResId = num;
    }

    public FieldError(String str, String str2) {
        this.key = str;
        this.message = str2;
    }

    public FieldError() {
    }
}
