/*
 * Observer for pending withdrawals that works both as a stream observer and, through onSuccess, as
 * a Single observer. Each value first rebuilds the list with the stored balance, items and
 * keepEmpty. When pending withdrawals exist, a divider row is appended and they are published;
 * otherwise, with keepEmpty, an empty string row is appended and the list is set on
 * viewModel.disposables. Variant 0 expects a list of PendingWithdrawUPM and any other variant a
 * WithdrawRequest; errors in either go to viewModel.handleError.
 */
package app.funds;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdrawUPM;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListViewModel;

import collections.ListUtils;
import app.common.format.Decimals;
import app.config2.AppFlavor;
import io.reactivex.rxjava3.observers.DisposableObserver;
import app.resources.StringResources;
import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FundsWithdrawObserver extends DisposableObserver implements io.reactivex.rxjava3.core.SingleObserver {

    /** A Single's answer: delivered as the one value of the stream, then its end. */
    @Override
    public final void onSuccess(Object value) {
        onNext(value);
        onComplete();
    }

    public final int variant;
    public final FundsListViewModel viewModel;
    public final List items;
    public final String balance;
    /**
     * Passed as the third argument of buildItems, the slot FundsBalanceObserver fills with
     * isWithdrawal, and also decides whether an empty result still adds a row.
     */
    public final boolean keepEmpty;

    public FundsWithdrawObserver(FundsListViewModel viewModel, List items, String balance, boolean keepEmpty,
                                 int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.items = items;
        this.balance = balance;
        this.keepEmpty = keepEmpty;
    }

    /**
     * Nothing to finish: all work happens in onNext, including for a Single's value.
     */
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(e, "e");
                viewModel.handleError(e);
                return;
            default:
                Intrinsics.checkNotNullParameter(e, "e");
                viewModel.handleError(e);
                return;
        }
    }

    @Override
    public final void onNext(Object o) {
        boolean keepEmpty = this.keepEmpty;
        String balance = this.balance;
        List items = this.items;
        FundsListViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    List wr = (List) o;
                    Intrinsics.checkNotNullParameter(wr, "wr");
                    // The divider and pending rows below are appended to viewModel.items after
                    // this rebuild.
                    viewModel.buildItems(balance, items, keepEmpty);

                    BigDecimal zero = Decimals.ZERO;
                    if (StringUtils.isNotEmpty(wr)) {
                        ArrayList viewModelItems = viewModel.items;
                        Intrinsics.checkNotNull(viewModelItems);
                        // The divider text depends on the isSouthAfrica flavor here; the
                        // WithdrawRequest branch always uses the general text.
                        viewModelItems.add(new CommonDivider(AppFlavor.isSouthAfrica() ? StringResources.withdraw_divider_text_za
                                : StringResources.withdraw_divider_text, false));
                        // Only the first entry is converted and published: with three pending
                        // withdrawals, one is shown.
                        viewModel.publishPendingWithdrawals(
                                ListUtils.listOf(((PendingWithdrawUPM) wr.get(0)).parseToPendingWithdraw()));
                    } else if (keepEmpty) {
                        ArrayList viewModelItems = viewModel.items;
                        Intrinsics.checkNotNull(viewModelItems);
                        // With no pending withdrawals and keepEmpty true, an empty string is added
                        // as a row and the list is set directly; with keepEmpty false nothing is
                        // appended or set.
                        viewModelItems.add("");
                        ArrayList updatedItems = viewModel.items;
                        viewModel.disposables.setValue(updatedItems);
                    }
                    return;
                }
            default:
                {
                    WithdrawRequest wr = (WithdrawRequest) o;
                    Intrinsics.checkNotNullParameter(wr, "w");
                    viewModel.buildItems(balance, items, keepEmpty);

                    BigDecimal zero = Decimals.ZERO;
                    if (StringUtils.isNotEmpty(wr.withdraws)) {
                        ArrayList viewModelItems = viewModel.items;
                        Intrinsics.checkNotNull(viewModelItems);
                        viewModelItems.add(new CommonDivider(StringResources.withdraw_divider_text, false));
                        // The whole withdraws list is published, unlike variant 0, which publishes
                        // only its first entry.
                        viewModel.publishPendingWithdrawals(wr.withdraws);
                    } else if (keepEmpty) {
                        ArrayList viewModelItems2 = viewModel.items;
                        Intrinsics.checkNotNull(viewModelItems2);
                        viewModelItems2.add("");
                        ArrayList updatedItems = viewModel.items;
                        viewModel.disposables.setValue(updatedItems);
                    }
                    return;
                }
        }
    }

}
