package app.common.html;

/**
 * Something values can be printed to one after another, such as a PrintStream or PrintWriter.
 */
public abstract class Appender {

    /** Prints the value and returns this appender, so calls can be chained. */
    public abstract Appender withValue(Object value);
}
