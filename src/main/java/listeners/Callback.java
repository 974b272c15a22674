package listeners;

/** A callback whose state a {@link analytics.StateHolder} keeps. */
public interface Callback {
}
