package masks;

/** Input masks for digit-only fields: '#' takes a digit, any other character is put in as is. */
public enum DateMask {
    DATE("##/##/####");

    public final String pattern;

    DateMask(String pattern) {
        this.pattern = pattern;
    }

    /** The digits of text laid into the mask, as far as they go. */
    public String apply(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        StringBuilder out = new StringBuilder();
        int d = 0;
        for (int i = 0; i < pattern.length() && d < digits.length(); i++) {
            char p = pattern.charAt(i);
            out.append(p == '#' ? digits.charAt(d++) : p);
        }
        return out.toString();
    }
}
