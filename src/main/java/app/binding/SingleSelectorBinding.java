package app.binding;

import android.view.View;

/**
 * A five-view binding read as b, c, d, v and D. The single-selector bottom sheet
 * (bottom_sheet_dialog_single_selector): root (b), done button (c), number picker (d), cancel text
 * (v), title (D). The self-exclusion menu row (inc_item_selector_self_exc): arrow (b), tick (c),
 * row layout (d), label (v), separator (D).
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
