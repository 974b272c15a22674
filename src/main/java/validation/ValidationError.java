package validation;

/**
 * A refused form field: the field's key, a code and the message string resource shown under it.
 */
public final class ValidationError {

    public final String field;
    public final int code;
    public final int message;

    public ValidationError(String field, int code, int message) {
        this.field = field;
        this.code = code;
        this.message = message;
    }

    public ValidationError(String field, int message) {
        this(field, 0, message);
    }
}
