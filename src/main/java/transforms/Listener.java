package transforms;

/** Marks a listener that a transform hands its values to. */
public interface Listener {
}
