/*
 * Resets the look of one withdrawal input field when it gains focus, working on the views held in
 * a DetailedWithdrawFragment's binding. The mode set at construction picks the field. With 0 it
 * restores the amount field and also hides the errorText that WithdrawErrorMessageRunnable fills
 * and shows; with any other value it restores the account number field and hides accountErrorText.
 * Losing focus does nothing. Each branch re-reads fragment.binding before every use, so the
 * fragment must still have a non-null binding whenever focus changes, or checkNotNull throws.
 */
package app.funds.withdraw2;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;

import app.live.view.DetailedWithdrawBinding;
import app.resources2.ResourceIds;
import app.common.format.TypedValues;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeUtils;

public final class BankFieldFocusListener implements View.OnFocusChangeListener {
    /**
     * Fragment whose binding views are restyled; its binding is read on every focus change rather
     * than captured once.
     */
    public final DetailedWithdrawFragment fragment;
    /**
     * 0 selects the amount field; every other value, including negatives, selects the account
     * number field.
     */
    public final int mode;

    public BankFieldFocusListener(DetailedWithdrawFragment detailedWithdrawFragment, int i) {
        mode = i;
        fragment = detailedWithdrawFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        DetailedWithdrawFragment detailedWithdrawFragment = fragment;
        // Only the value 0 is matched and the default branch serves all others, so another field
        // would need its own case before default.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(detailedWithdrawFragment, "this$0");
                // Styling is applied only on gaining focus (z true); a focus loss leaves the
                // current styling as it is.
                if (z) {
                    DetailedWithdrawBinding detailedWithdrawBinding = detailedWithdrawFragment.binding;
                    Intrinsics.checkNotNull(detailedWithdrawBinding);
                    detailedWithdrawBinding.errorText.setVisibility(View.GONE);
                    DetailedWithdrawBinding detailedWithdrawBinding2 = detailedWithdrawFragment.binding;
                    Intrinsics.checkNotNull(detailedWithdrawBinding2);
                    TypedValue typedValue = TypedValues.SHARED;
                    // getContext() returns null if the fragment is detached; the background step
                    // below uses requireContext(), which throws IllegalStateException in that case
                    // instead.
                    int themedColor = ThemeUtils.getThemedColor(detailedWithdrawFragment.getContext(), ResourceIds.not_available_title);
                    TextView textView = detailedWithdrawBinding2.amountTitleText;
                    textView.setTextColor(themedColor);
                    DetailedWithdrawBinding detailedWithdrawBinding3 = detailedWithdrawFragment.binding;
                    Intrinsics.checkNotNull(detailedWithdrawBinding3);
                    // Alpha 0.4 draws the title at 40% opacity.
                    detailedWithdrawBinding3.amountTitleText.setAlpha(0.4f);
                    DetailedWithdrawBinding detailedWithdrawBinding4 = detailedWithdrawFragment.binding;
                    Intrinsics.checkNotNull(detailedWithdrawBinding4);
                    // Passing null for all four slots removes any start, top, end and bottom
                    // drawables from the amount input.
                    detailedWithdrawBinding4.amountEdit.setCompoundDrawablesRelative(null, null, null, null);
                    DetailedWithdrawBinding detailedWithdrawBinding5 = detailedWithdrawFragment.binding;
                    Intrinsics.checkNotNull(detailedWithdrawBinding5);
                    Context requireContext = detailedWithdrawFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // ThemeUtils resolves the border drawable id through the theme, and
                    // setBackgroundResource replaces the field's current background with it.
                    int themedResourceId = ThemeUtils.getThemedResourceId(requireContext, ResourceIds.border_edit_text);
                    EditText editText = detailedWithdrawBinding5.amountEdit;
                    editText.setBackgroundResource(themedResourceId);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(detailedWithdrawFragment, "this$0");
                if (z) {
                    DetailedWithdrawBinding detailedWithdrawBinding6 = detailedWithdrawFragment.binding;
                    Intrinsics.checkNotNull(detailedWithdrawBinding6);
                    TypedValue typedValue2 = TypedValues.SHARED;
                    int themedColor2 = ThemeUtils.getThemedColor(detailedWithdrawFragment.getContext(), ResourceIds.not_available_title);
                    TextView textView2 = detailedWithdrawBinding6.accountTitleText;
                    textView2.setTextColor(themedColor2);
                    DetailedWithdrawBinding detailedWithdrawBinding7 = detailedWithdrawFragment.binding;
                    Intrinsics.checkNotNull(detailedWithdrawBinding7);
                    detailedWithdrawBinding7.accountTitleText.setAlpha(0.4f);
                    DetailedWithdrawBinding detailedWithdrawBinding8 = detailedWithdrawFragment.binding;
                    Intrinsics.checkNotNull(detailedWithdrawBinding8);
                    // This branch hides accountErrorText, not errorText, so errorText keeps
                    // whatever WithdrawErrorMessageRunnable last showed while the account field
                    // has focus.
                    detailedWithdrawBinding8.accountErrorText.setVisibility(View.GONE);
                    DetailedWithdrawBinding detailedWithdrawBinding9 = detailedWithdrawFragment.binding;
                    Intrinsics.checkNotNull(detailedWithdrawBinding9);
                    detailedWithdrawBinding9.accountNumberEdit.setCompoundDrawablesRelative(null, null, null, null);
                    DetailedWithdrawBinding detailedWithdrawBinding10 = detailedWithdrawFragment.binding;
                    Intrinsics.checkNotNull(detailedWithdrawBinding10);
                    Context requireContext2 = detailedWithdrawFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    int themedResourceId2 = ThemeUtils.getThemedResourceId(requireContext2, ResourceIds.border_edit_text);
                    EditText editText2 = detailedWithdrawBinding10.accountNumberEdit;
                    editText2.setBackgroundResource(themedResourceId2);
                    return;
                }
                return;
        }
    }
}
