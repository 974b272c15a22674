package support;

/** Argument checks. */
public final class Checks {

    private Checks() {
    }

    /** Returns the value, or throws NullPointerException when it is null. */
    public static <T> T check(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
