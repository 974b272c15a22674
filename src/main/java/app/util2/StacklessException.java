/*
 * A runtime exception that skips recording a stack trace, leaving its trace empty.
 */
package app.util2;

public final class StacklessException extends RuntimeException {
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }

    public StacklessException(String message) {
        super(message);
    }
}
