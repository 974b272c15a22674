package drawable;

/**
 * A drawable that takes tints itself, so it is not wrapped for tinting.
 */
public interface WrappableDrawable {
}
