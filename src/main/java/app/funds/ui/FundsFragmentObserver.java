/*
 * A single Function1 class that serves as four different observers of a FundsFragment, chosen by
 * the kind number given at construction. Kind 0 takes a Boolean and sets the screen label to
 * either the general balance string or the sports balance string. Kind 1 stores a String as the
 * fragment's description, and kind 2 stores a Boolean as its isDeposit flag. Any other kind takes
 * a StringPair, copies its values into title and subtitle, and then asks the FundsViewModel to
 * load deposit methods. Each branch returns Unit.INSTANCE.
 */
package app.funds.ui;

import android.content.Context;
import android.widget.TextView;

import app.resources2.StringResources;
import app.funds.ui.FundsScreenBinding;
import app.common.StringPair;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FundsFragmentObserver extends Lambda implements Function1 {
    public final int kind;
    public final FundsFragment fragment;

    public FundsFragmentObserver(FundsFragment fundsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fundsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FundsFragment fundsFragment = this.fragment;
                Context context = fundsFragment.getContext();
                // Without an attached context no string can be resolved, so str stays null and the
                // label is left unchanged rather than touched.
                if (context != null) {
                    str = context.getString(booleanValue ? StringResources.label_balance : StringResources.label_sports_balance);
                } else {
                    str = null;
                }
                if (str != null) {
                    FundsScreenBinding controllerHolder = fundsFragment.binding;
                    Intrinsics.checkNotNull(controllerHolder);
                    controllerHolder.labelView.setText(str);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                this.fragment.description = (String) obj;
                return Unit.INSTANCE;
            case 2:
                this.fragment.isDeposit = ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                StringPair stringPair = (StringPair) obj;
                Intrinsics.checkNotNullParameter(stringPair, "o");
                FundsFragment fundsFragment2 = this.fragment;
                fundsFragment2.title = stringPair.first;
                fundsFragment2.subtitle = stringPair.second;
                BaseViewModel baseViewModel = fundsFragment2.viewModel;
                // The fragment's viewModel must be non-null at this point and must actually be a
                // FundsViewModel, otherwise the check or the cast throws.
                Intrinsics.checkNotNull(baseViewModel);
                ((FundsViewModel) baseViewModel).loadDepositMethods();
                return Unit.INSTANCE;
        }
    }
}
