/*
 * Holds an immutable pair of horizontal and vertical integer offsets.
 */
package ui.wheel;

public final class ScrollOffset {
    public final int offsetX;
    public final int offsetY;

    public ScrollOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
