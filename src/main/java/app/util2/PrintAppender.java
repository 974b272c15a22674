/*
 * Writes values to either a PrintStream or a PrintWriter chosen by mode, returning itself so calls
 * can be chained.
 */
package app.util2;

import app.common.html.Appender;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class PrintAppender extends Appender {
    public final Object target;
    public final int mode;

    public PrintAppender(Object t, int mode) {
        this.mode = mode;
        target = t;
    }

    @Override
    public Appender withValue(Object value) {
        // Mode 0 casts the target to PrintStream and any other mode to PrintWriter; a mismatch
        // throws ClassCastException.
        if (mode != 0) {
            ((PrintWriter) target).print(value);
        } else {
            ((PrintStream) target).print(value);
        }
        return this;
    }
}
