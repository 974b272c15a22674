/*
 * Substitutes arguments into %s placeholders in order. Then it appends any arguments left without
 * a placeholder, so none is lost from the message.
 */
package format;

/**
 * Message formatting for argument checks: each %s takes the next argument; arguments left over
 * are appended in square brackets.
 */
public final class ActionTarget {

    private ActionTarget() {
    }

    public static String format(String template, Object... args) {
        // A null template becomes the text "null".
        template = String.valueOf(template);
        // The capacity guesses 16 characters per argument.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            // Skips the two placeholder characters.
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // For format("a %s b", 1, 2), the loop gives "a 1" and the tail " b", leaving 2 for the
        // bracket: "a 1 b [2]".
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
