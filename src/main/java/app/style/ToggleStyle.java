package app.style;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/**
 * Text style of the two parts of a match row's date and game id line: bold for the selected
 * (highlighted) part, normal for the other.
 */
public final class ToggleStyle extends StyleSpan {

    public ToggleStyle(boolean selected) {
        super(selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
