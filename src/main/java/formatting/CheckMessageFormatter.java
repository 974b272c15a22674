package formatting;

import format.ActionTarget;

/**
 * Formats check messages the same way as ActionTarget.format.
 */
public final class CheckMessageFormatter {

    private CheckMessageFormatter() {
    }

    public static String format(String template, Object... args) {
        return ActionTarget.format(template, args);
    }
}
