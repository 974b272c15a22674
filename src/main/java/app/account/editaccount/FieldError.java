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
    /** key and messageResId under the names the edit-account screens read. */
    public String field;
    public Integer error;

    public FieldError(String str, Integer num) {
        this.key = str;
        this.messageResId = num;
        this.field = str;
        this.error = num;
        // No literal text: readers that show message get an empty one rather than null
        this.message = "";
    }

    public FieldError(String str, String str2) {
        this.key = str;
        this.message = str2;
        this.field = str;
    }

    public FieldError() {
    }
}
