/*
 * Runnable posted to change views later, with two separate jobs picked by mode. Mode 0 centres a
 * list item once its layout manager has a view for it; any other mode puts a
 * WithdrawDepositAmountFragment into its error state, setting title and message from string
 * resource IDs and styling the amount field. target, firstValue and secondValue mean different
 * things in each mode, so the constructor's arguments must match the mode.
 */
package app.common.format;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.live.view.JalveDorBinding;
import app.resources2.DrawableIds;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredViewAction implements Runnable {

    public final int mode;
    public final Object target;
    public final int firstValue;
    public final int secondValue;

    public DeferredViewAction(Object obj, int i, int i2, int i3) {
        this.mode = i3;
        this.target = obj;
        this.firstValue = i;
        this.secondValue = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Scrolls so that the item at the position sits in the middle of the given extent.
                LinearLayoutManager layoutManager = (LinearLayoutManager) this.target;
                int position = this.firstValue;
                // findViewByPosition returns null when the item has no laid-out view, and then
                // nothing scrolls.
                View view = layoutManager.findViewByPosition(position);
                if (view != null) {
                    int height = view.getHeight();
                    // Offset is half the extent minus half the item height: with secondValue 1000
                    // and an item 200 tall, the item's top lands at 400, centring it.
                    layoutManager.scrollToPositionWithOffset(position, this.secondValue / 2 - height / 2);
                }
                return;
            }
            default: {
                WithdrawDepositAmountFragment fragment = (WithdrawDepositAmountFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // binding is read and checked again before every use; if the fragment's view is
                // gone when this runs, checkNotNull throws.
                var binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.titleText.setText(fragment.getString(this.firstValue));
                var binding1 = fragment.binding;
                Intrinsics.checkNotNull(binding1);
                binding1.messageText.setText(fragment.getString(this.secondValue));
                var binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                // The error background, an error icon at the end of the field and the visible
                // error container together form the error look; nothing in this class undoes them.
                binding2.amountInput.setBackgroundResource(DrawableIds.bg_edit_text_rounded_err);
                var binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                Drawable drawable = fragment.getResources().getDrawable(DrawableIds.ic_odds_error);
                binding3.amountInput.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                var binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);
                binding4.errorContainer.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
