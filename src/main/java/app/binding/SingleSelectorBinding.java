package app.binding;

import android.view.View;

/**
 * Views of the single-selector bottom sheet (bottom_sheet_dialog_single_selector): the root (b),
 * the done button (c), the number picker (d), the cancel text (v) and the title (D).
 */
public final class SingleSelectorBinding {
    public final View b;
    public final View c;
    public final View d;
    public final View v;
    public final View D;

    public SingleSelectorBinding(View root, View btnDone, View numberPicker, View tvCancelBtn, View tvTitle, int kind) {
        this.b = root;
        this.c = btnDone;
        this.d = numberPicker;
        this.v = tvCancelBtn;
        this.D = tvTitle;
    }
}
