/*
 * Kotlin one-argument function with two behaviors on the funds list fragment, chosen by the
 * variant fixed at construction; invoke always returns Unit. Variant 0 receives a balance and
 * currency pair and writes both into the fragment. It then refreshes the first balance divider
 * row, rebuilds the list through the view model and, for withdrawals, reloads balances and pending
 * items. Any other variant receives the result of cancelling a withdrawal, shows a success or
 * error toast and, after a successful cancel on a withdrawal list, refreshes balances.
 */
package app.funds;

import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListViewModel;

import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;

import app.common.StringPair;
import app.config2.AppFlavor;
import app.funds.ui.FundsAdapter;
import app.resources.StringResources;
import app.ui.ToastHelper;

import rx.RxHelper;
import schedulers.RxSchedulers;
import session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FundsBalanceObserver extends Lambda implements Function1 {

    public final int variant;
    public final FundsListFragment fragment;

    public FundsBalanceObserver(FundsListFragment fragment, int variant) {
        // super(1) declares the arity the Kotlin Lambda base reports, matching invoke's single
        // argument.
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    StringPair pair = (StringPair) o;
                    Intrinsics.checkNotNullParameter(pair, "o");
                    FundsListFragment fragment = this.fragment;
                    // pair.first becomes the balance and pair.second the currency; the balance
                    // must be non-null, as the check below throws otherwise.
                    fragment.balance = pair.first;
                    fragment.currency = pair.second;

                    FundsAdapter adapter = fragment.adapter;
                    Intrinsics.checkNotNull(adapter);

                    String balance = fragment.balance;
                    Intrinsics.checkNotNull(balance);
                    ArrayList items = adapter.items;
                    Intrinsics.checkNotNull(items);
                    int size = items.size();

                    // Only the first BalanceDivider is updated, and only its position is notified;
                    // the break ends the scan, so later dividers keep their old balance and a list
                    // without one changes no row.
                    for (int i = 0; i < size; ++i) {
                        Object item = items.get(i);
                        Intrinsics.checkNotNull(item);
                        if (item instanceof BalanceDivider) {
                            ((BalanceDivider)item).setBalance(balance);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }

                    BaseRecyclerViewModel viewModel = fragment.recyclerViewModel;
                    Intrinsics.checkNotNull(viewModel);
                    ((FundsListViewModel)viewModel).buildItems(fragment.balance, fragment.fundList, fragment.isWithdrawal);
                    // Withdrawal lists additionally reload balances and pending entries, and
                    // fundList must be non-null for that.
                    if (fragment.isWithdrawal) {
                        BaseRecyclerViewModel viewModel2 = fragment.recyclerViewModel;
                        Intrinsics.checkNotNull(viewModel2);
                        FundsListViewModel newViewModel = (FundsListViewModel)viewModel2;
                        List funds = fragment.fundList;
                        Intrinsics.checkNotNull(funds);
                        newViewModel.loadBalanceAndPending(funds, fragment.isWithdrawal);
                    }

                    return Unit.INSTANCE;
                }
            default:
                {
                    // Unboxing throws NullPointerException on a null result; false shows the error
                    // toast and triggers no reload.
                    boolean success = (Boolean) o;
                    FundsListFragment fragment = this.fragment;
                    ToastHelper.showToast(fragment.getContext(),
                            fragment.getString(success ? StringResources.cancel_withdraw_success : StringResources.cancel_withdraw_err));
                    if (success && fragment.isWithdrawal && AppFlavor.isIom()) {
                        // each method's line shows its own balance, which the cancel gave back: the methods' new
                        // balances first, then the balance the header and the funds screens show (its observer
                        // rebuilds this list)
                        FundsListViewModel model = fragment.recyclerViewModel;
                        SessionManager session = SessionManager.getInstance();
                        // The methods are fetched on the io scheduler, observed on the main thread
                        // and kept in the view model's disposableHolder; doFinally reloads the
                        // user balance after success and failure alike.
                        model.disposableHolder.add(RxHelper.observeOnMain(model.balanceRepository.api.getPaymentMethodsIoM(
                                session.username, session.token).subscribeOn(RxSchedulers.io), "api.getPaymentMethodsIoM(\u2026dSchedulers.mainThread())")
                                .doFinally(fragment.userBalanceViewModel::loadBalance)
                                .subscribe(methods -> {
                                    // Fetched methods are matched to shown ones by externalId, and
                                    // balanceAmount is copied into each match in place. Fetched
                                    // methods with no shown counterpart are skipped, and a fetch
                                    // error is ignored without a message.
                                    for (WithdrawMethod method : methods) {
                                        for (Object shown : fragment.fundList) {
                                            if (shown instanceof WithdrawMethod && method.getExternalId().equals(((WithdrawMethod) shown).getExternalId())) {
                                                ((WithdrawMethod) shown).balanceAmount = method.balanceAmount;
                                            }
                                        }
                                    }
                                }, error -> { }));
                    } else if (success && fragment.isWithdrawal) {
                        // the balance the header and the funds screens show; its observer reloads this list
                        fragment.userBalanceViewModel.loadBalance();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
