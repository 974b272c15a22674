package app.betting.ui;

import android.view.View;

/**
 * Views of a dialog with a description and a close button (the bet spinner's about dialog).
 * kind tells which dialog built it.
 */
public final class FilterAppliedBinding {
    public final View root;
    public final View btnClose;
    public final View tvDesc;
    public final int kind;

    public FilterAppliedBinding(View root, View btnClose, View tvDesc, int kind) {
        this.root = root;
        this.btnClose = btnClose;
        this.tvDesc = tvDesc;
        this.kind = kind;
    }
}
