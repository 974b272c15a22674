/*
 * Bottom sheet state listener that closes its target when the sheet reaches the hidden state.
 * onStateChanged forwards to c, which uses the kind fixed at construction to decide what target
 * is. Kind 0 treats it as a BaseBottomDialogFragmentMVVM and dismisses it, kind 1 treats it as a
 * BottomSheetDialog and cancels it, and other kinds do nothing. Slide events are ignored.
 */
package app.ui.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragmentMVVM;

public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int kind;
    /**
     * Cast in c according to kind; a target of the wrong type throws ClassCastException, but only
     * once the hidden state arrives.
     */
    public final Object target;

    public SheetCallback(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    private void onCollapse(View view) {
    }

    private void onExpand(View view) {
    }

    private void onHide(View view) {
    }

    /**
     * Returns without doing anything, whatever the kind.
     */
    public final void b(View view) {
        switch (this.kind) {
            default: {
                return;
            }
            case 2: {
                return;
            }
            case 1: 
        }
    }

    public final void c(int newState, View view) {
        Object target = this.target;
        // state 5 is the hidden state
        switch (this.kind) {
            /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
            default: {
                ((BottomSheetDragHandleView) target).d(newState);
                return;
            }
            case 2: {
                ((BottomSheetDragHandleView) target).d(newState);
                return;
            }
            */
            default: {
                return;
            }
            case 1: {
                // Any other state, such as dragging or settling, leaves the dialog open.
                if (newState != 5) return;
                ((BottomSheetDialog) target).cancel();
                return;
            }
            // Case 0 leaves the switch, so it is the only kind that reaches the dismiss below.
            case 0: 
        }
        if (newState != 5) return;
        ((BaseBottomDialogFragmentMVVM) target).dismiss();
    }

    @Override
    public void onStateChanged(View view, int newState) {
        c(newState, view);
    }

    @Override
    public void onSlide(View view, float slideOffset) {
    }
}
