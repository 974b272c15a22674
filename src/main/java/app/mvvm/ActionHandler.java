/*
 * A bound Kotlin function reference whose invoke takes one argument and uses the stored kind to
 * drive a screen. It can toggle progress or bet-code visibility, open a share dialog for a
 * generated response, post work to the UI thread for the withdraw OTP and detailed-withdraw
 * screens, or mark the withdraw amount field as invalid. The receiver held by FunctionReference is
 * the screen acted on, and it is cast on each call. The argument type also follows the kind:
 * Boolean for 0, 2 and 5, a response for 1, a Number for 3 and 6, and a String for 4, 7 and above.
 * Every path returns Unit.
 */
package app.mvvm;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsFragment;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.jalvedor.jalvedor_share.JalveDorShareDialog;

import org.parceler.Parcels;

import app.funds.withdraw.NoOpDismissListener;
import app.funds.withdraw2.WithdrawErrorMessageRunnable;
import app.live.view.DetailedWithdrawBinding;
import app.resources.StringResources;
import app.resources2.ColorResources;
import app.resources2.DrawableIds;
import app.config2.AppFlavor;
import app.util.AppUtils;
import app.tasks2.SwitchRunnable;
import app.ui.dispatch.UiActionRunnable;
import app.util.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * The receiver's type depends on kind: 0 list fragment, 1 DraveNorDetailsFragment, 2
 * JalveDorDialog, 3 and 4 WithdrawOTPCodeFragment, all others DetailedWithdrawFragment. A
 * mismatched receiver fails with ClassCastException.
 */
public final class ActionHandler
extends FunctionReference
implements Function1 {
    public final int kind;

    /**
     * The first six arguments go to FunctionReference as arity, bound receiver, owner class, name,
     * signature and flags. The last one picks the action in invoke and is never changed.
     */
    public ActionHandler(int n, Object object, Class clazz, String string, String string2, int n2, int n3) {
        super(n, object, clazz, string, string2, n2);
        this.kind = n3;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (kind) {
            case 0: {
                // A null argument fails on unboxing with NullPointerException.
                boolean bl = (Boolean)object;
                ((CommonBaseRViewFragmentMVVM)target).setProgressVisible(bl);
                return unit;
            }
            case 1: {
                JalveDorShareGenerateResponse response = (JalveDorShareGenerateResponse)object;
                Fragment fragment = (DraveNorDetailsFragment)target;
                fragment.getClass();
                // A null response throws here, before any dialog is built.
                Intrinsics.checkNotNull(response);
                JalveDorShareDialog dialog = new JalveDorShareDialog();
                Bundle bundle = new Bundle();
                // The dialog's arguments carry the response wrapped by Parceler under the key
                // object.
                bundle.putParcelable("object", Parcels.wrap(response));
                dialog.setArguments(bundle);
                // The dismiss listener is set, and the dialog is shown in the fragment's child
                // manager with an empty tag, only when it is not yet added.
                if (!dialog.isAdded()) {
                    dialog.onDismissListener = new NoOpDismissListener();
                    dialog.show(fragment.getChildFragmentManager(), "");
                }
                return unit;
            }
            case 2: {
                boolean bl = (Boolean)object;
                ((JalveDorDialog)target).setBetCodeVisible(bl);
                return unit;
            }
            case 3: {
                int n = ((Number)object).intValue();
                Fragment fragment = (WithdrawOTPCodeFragment)target;
                // requireActivity throws IllegalStateException if the fragment is not attached.
                // Otherwise the number is handed to UiActionRunnable with selector 6 and run on
                // the main thread.
                fragment.requireActivity().runOnUiThread(new UiActionRunnable(n, 6, fragment));
                return unit;
            }
            case 4: {
                String string = (String)object;
                Fragment fragment = (WithdrawOTPCodeFragment)target;
                // This follows the same pattern for a String, which is passed with selector 11 to
                // SwitchRunnable.
                fragment.requireActivity().runOnUiThread(new SwitchRunnable(11, fragment, string));
                return unit;
            }
            case 5: {
                boolean bl = (Boolean)object;
                DetailedWithdrawFragment fragment = (DetailedWithdrawFragment)target;
                // The binding is read again and checked before each use, so a null binding throws
                // NullPointerException at the first check.
                DetailedWithdrawBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // These four steps mark the amount field as in error whatever the flag is: an
                // error background, a trailing error icon, the error color and full opacity on the
                // limit text.
                binding.amountEdit.setBackgroundResource(DrawableIds.bg_edit_text_rounded_err);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                Drawable drawable = fragment.getResources().getDrawable(DrawableIds.ic_odds_error);
                binding.amountEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                int color = fragment.getResources().getColor(ColorResources.border_edit_text_err);
                binding.minMaxText.setTextColor(color);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.minMaxText.setAlpha(1.0f);
                // The flag chooses the limit text. True always shows both bounds. False shows only
                // the minimum under the South Africa flavor and both bounds elsewhere. Each bound
                // is the currency, a space, and the amount rounded down by formatMoneyFloor.
                if (bl) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    String string = fragment.getString(StringResources.min_max_amount, StringUtils.join(fragment.currency, " ", AppUtils.formatMoneyFloor(fragment.minimumAmount)), StringUtils.join(fragment.currency, " ", AppUtils.formatMoneyFloor(fragment.maximumAmount)));
                    binding.minMaxText.setText(string);
                } else if (AppFlavor.isSouthAfrica()) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Here the currency and the amount go to the format string as separate
                    // arguments instead of being joined.
                    String string = fragment.getString(StringResources.min_amount, fragment.currency, AppUtils.formatMoneyFloor(fragment.minimumAmount));
                    binding.minMaxText.setText(string);
                } else {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    String string = fragment.getString(StringResources.min_max_amount, StringUtils.join(fragment.currency, " ", AppUtils.formatMoneyFloor(fragment.minimumAmount)), StringUtils.join(fragment.currency, " ", AppUtils.formatMoneyFloor(fragment.maximumAmount)));
                    binding.minMaxText.setText(string);
                }
                return unit;
            }
            case 6: {
                int n = ((Number)object).intValue();
                Fragment fragment = (DetailedWithdrawFragment)target;
                // A Number for the detailed-withdraw screen goes to UiActionRunnable with selector
                // 7.
                fragment.requireActivity().runOnUiThread(new UiActionRunnable(n, 7, fragment));
                return unit;
            }
            case 7: {
                String string = (String)object;
                DetailedWithdrawFragment fragment = (DetailedWithdrawFragment)target;
                // Case 7 and the default both post WithdrawErrorMessageRunnable for a String. They
                // differ in the last argument, 1 here and 0 below, and only the default rejects a
                // null string up front.
                fragment.requireActivity().runOnUiThread(new WithdrawErrorMessageRunnable(fragment, string, 1));
                return unit;
            }
            default: {
                String string = (String)object;
                Intrinsics.checkNotNullParameter(string, "p0");
                DetailedWithdrawFragment fragment = (DetailedWithdrawFragment)target;
                fragment.requireActivity().runOnUiThread(new WithdrawErrorMessageRunnable(fragment, string, 0));
                return unit;
            }
        }
    }
}
