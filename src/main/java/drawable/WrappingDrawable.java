package drawable;

/**
 * A drawable that wraps another one.
 */
public interface WrappingDrawable {
}
