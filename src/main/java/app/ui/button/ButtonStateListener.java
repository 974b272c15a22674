/*
 * Callbacks a StatedButton sends for animation reset, expand and collapse.
 */
package app.ui.button;

public interface ButtonStateListener {

    void onAnimationReset();

    void onExpand();

    void onCollapse();
}
