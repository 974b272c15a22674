/*
 * Four aspect choices; reordering them changes each ordinal() and compareTo result.
 */
package app.ui.layout;

public enum AspectMode {
    Square, Rectangle, SeventhWidth, FreeForm
}
