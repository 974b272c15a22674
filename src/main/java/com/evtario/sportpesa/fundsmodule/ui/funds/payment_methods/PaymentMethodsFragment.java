/*
 * Lists payment methods on a recycler screen and turns the adapter's actions into navigation.
 * loadData asks PaymentMethodsViewModel for withdrawal limits, and FundsAdapter, created once with
 * this fragment as its listener, calls back into the FundsActions methods here. Those methods
 * build DetailedWithdrawFragment, WithdrawDepositAmountFragment or FundsFragment with argument
 * bundles and show them through the host, which must be a BaseNavActivity. A separate
 * UserBalanceViewModel starts loading the balance in onCreate and is observed from onViewCreated
 * against the view's lifecycle.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.biometric.AlertDialogBuilder;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.util.AppUtils;

import app.common.adapters.BaseLoadingAdapter;
import app.common.factory.MultiTypeDelegate;
import app.common.nav.ActivityHost;
import androidx.lifecycle.ViewModelProvider;
import app.dispatch3.ActionDispatcher;
import app.funds.ui.FundsActions;
import app.funds.ui.FundsAdapter;
import app.account.editaccount.FunctionObserver;
import app.listeners2.ClickDispatcher;
import app.live.odds.ViewActionHandler;
import app.mvvm.ErrorStateView;
import app.resources.LayoutIds;
import resources.StringResources;
import resources.ViewIds;
import app.resources2.DrawableIds;
import app.ui.binding.IconErrorLayoutBinding;
import keyboard.DismissKeyboardListener;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import java.util.List;

import org.parceler.Parcels;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"NonConstantResourceId"})
public final class PaymentMethodsFragment
        extends CommonBaseRViewFragmentMVVM<PaymentMethodsViewModel>
        implements FundsActions {

    // Holds the inflated root and the toolbar; it is set in onCreateView only when both required
    // views are found.
    public DismissKeyboardListener binding;
    // Created lazily by createAdapter and reused afterwards.
    public FundsAdapter adapter;

    // Copied into the argument bundles of the withdraw screens when one is opened; either may be
    // null at that point.
    public String balance;
    public String currency;

    // Created and started in onCreate and observed in onViewCreated; the fragment lifecycle runs
    // onCreate first, so it is set by then.
    public UserBalanceViewModel userBalanceViewModel;

    @Override
    public final int getEmptyTitleRes() {
        return 0;
    }

    @Override
    public final int getEmptyIconRes() {
        return DrawableIds.ic_money;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final int getEmptyMessageRes() {
        return StringResources.add_new_payment;
    }

    @Override
    public final void setupListeners() {
    }

    // Both factory methods ask a provider scoped to this fragment for PaymentMethodsViewModel
    // under the default key, so they return one shared instance.
    @Override
    public final BaseRecyclerViewModel createRecyclerViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, new MultiTypeDelegate(this));
        return viewModelProvider.get(PaymentMethodsViewModel.class);
    }

    @Override
    public final BaseViewModel createViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, new MultiTypeDelegate(this));
        return viewModelProvider.get(PaymentMethodsViewModel.class);
    }

    @Override
    public final void loadData() {
        // recyclerViewModel must already be set by the base class; true is passed on as the
        // selected flag that reaches the view model's progress and terminate callbacks.
        BaseRecyclerViewModel baseRecyclerViewModel = this.recyclerViewModel;
        Intrinsics.checkNotNull(baseRecyclerViewModel);
        ((PaymentMethodsViewModel) baseRecyclerViewModel).fetchWithdrawalLimits(true);
    }

    @Override
    public final BaseLoadingAdapter createAdapter() {
        // Later calls return the same adapter, so repeated calls keep one list; setting listener
        // to this is how rows reach the FundsActions methods below.
        if (this.adapter == null) {
            FundsAdapter fundsAdapter = new FundsAdapter();
            this.adapter = fundsAdapter;
            fundsAdapter.setContext(getContext());
            FundsAdapter fundsAdapter2 = this.adapter;
            Intrinsics.checkNotNull(fundsAdapter2);
            fundsAdapter2.listener = this;
        }
        FundsAdapter fundsAdapter3 = this.adapter;
        Intrinsics.checkNotNull(fundsAdapter3);
        return fundsAdapter3;
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_payment_methods;
    }

    @Override
    public final void onRetry() {
        // Shows an information dialog built from the net_deposit, net_deposit_dialog_help and okay
        // strings; nothing is reloaded here.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context, 13);
        String net_deposit = getString(StringResources.net_deposit);
        String net_deposit_dialog_help = getString(StringResources.net_deposit_dialog_help);
        String ok = getString(app.resources2.CommonStringResources.label_okay);
        dialogBuilder.showDialog(net_deposit, net_deposit_dialog_help, ok);
    }

    @Override
    public final void openWithdrawVerification(Object method) {
        ActivityHost activityHost = this.activityCallback;
        Intrinsics.checkNotNull(activityHost);
        // method must be non-null; Parcels.wrap lets a Parceler type travel in the Bundle,
        // alongside "any_bool" set to false and the current currency.
        Intrinsics.checkNotNull(method);

        String currency = this.currency;

        Bundle bundle = new Bundle();
        DetailedWithdrawFragment fragment = new DetailedWithdrawFragment();
        bundle.putParcelable("object", Parcels.wrap(method));
        bundle.putBoolean("any_bool", false);
        bundle.putString("currency", currency);
        fragment.setArguments(bundle);

        // The cast throws ClassCastException unless the host activity is a BaseNavActivity; the
        // same holds in the other navigation methods.
        BaseNavActivity navActivity = (BaseNavActivity) activityHost;
        navActivity.showFragment(fragment);
    }

    @Override
    public final void setWithdrawSelected(boolean value) {
        ActivityHost activityHost = this.activityCallback;
        Intrinsics.checkNotNull(activityHost);

        FundsFragment fundsFragment = new FundsFragment();
        Bundle bundle = new Bundle();
        // The flag becomes an int argument, e.g. true gives "id" 1 and false gives 0.
        bundle.putInt("id", value ? 1 : 0);
        fundsFragment.setArguments(bundle);

        BaseNavActivity navActivity = (BaseNavActivity) activityHost;
        navActivity.showFragment(fundsFragment);
    }

    @Override
    public final void showFundMethods(
            final String method,
            final List list) {

    }

    @Override
    public final void submitWithdraw(final String methodId, final String amount, final Object object) {
        ActivityHost activityHost = this.activityCallback;
        Intrinsics.checkNotNull(activityHost);

        WithdrawDepositAmountFragment fragment = null;

        String currency = this.currency;
        String balance = this.balance;

        // Without an object no fragment is built and the check below throws, so callers must pass
        // one; the bundle sets "show" to false and "type" to true, and carries the balance.
        if (object != null) {
            Bundle bundle = new Bundle();
            fragment = new WithdrawDepositAmountFragment();
            bundle.putParcelable("object", Parcels.wrap(object));
            bundle.putString("currency", currency);
            bundle.putBoolean("show", false);
            bundle.putBoolean("type", true);
            bundle.putString("balance", balance);
            fragment.setArguments(bundle);
        }

        Intrinsics.checkNotNull(fragment);

        BaseNavActivity navActivity = (BaseNavActivity) activityHost;
        navActivity.showFragment(fragment);
    }

    @Override
    public final void onCreate(Bundle obj) {
        super.onCreate(obj);

        // Scoped to this fragment; loading starts before the view exists, and the result is picked
        // up by the observer added in onViewCreated.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, new MultiTypeDelegate(this));
        UserBalanceViewModel delegate = viewModelProvider.get(UserBalanceViewModel.class);
        this.userBalanceViewModel = delegate;
        delegate.loadBalance();
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflates the same layout that getLayoutResId names, with no parent; its root must be a
        // FrameLayout.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_payment_methods, null, false);
        FrameLayout frameLayout = (FrameLayout) view;

        // The id of the first missing required view is reported below
        int id = ViewIds.toolbar;

        Toolbar toolbar = (Toolbar) AppUtils.findViewInChildren(id, view);
        if (toolbar != null) {
            id = ViewIds.v_not_available;
            View notAvailableView = AppUtils.findViewInChildren(id, view);
            if (notAvailableView != null) {
                IconErrorLayoutBinding.bind(notAvailableView);

                // The binding keeps the root and the toolbar; the toolbar's navigation arrow goes
                // to a ClickDispatcher on this fragment with the value 4.
                this.binding = new DismissKeyboardListener(28, frameLayout, toolbar);
                ClickDispatcher listener = new ClickDispatcher(this, 4);
                toolbar.setNavigationOnClickListener(listener);

                DismissKeyboardListener dismissKeyboardListener = this.binding;
                Intrinsics.checkNotNull(dismissKeyboardListener);

                FrameLayout frameLayout2 = (FrameLayout) dismissKeyboardListener.rootView;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding!!.root");

                return frameLayout2;
            }
        }

        // Reached only when a lookup failed; e.g. a missing toolbar gives a message naming the
        // toolbar resource, and v_not_available is then never checked.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onFundMethodSelected(FundMethod fundMethod) {

    }

    // The balance observer is tied to this view's lifecycle.
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        UserBalanceViewModel viewModel = this.userBalanceViewModel;
        Intrinsics.checkNotNull(viewModel);

        MutableLiveData liveData = viewModel.balanceLiveData;
        FragmentActivity activity = requireActivity();
        ViewActionHandler handler = new ViewActionHandler(this, 10);
        FunctionObserver observer = new FunctionObserver(20, handler);
        // Observing with the view's lifecycle rather than the fragment's removes the observer when
        // the view is destroyed, so a recreated view does not add a second live observer.
        liveData.observe(getViewLifecycleOwner(), observer);

        // notAvailableController must be non-null here, so the base class has set it by the time
        // super.onViewCreated returns; its listener becomes an ActionDispatcher on this fragment
        // with the value 29.
        ErrorStateView errorStateView = this.notAvailableController;
        Intrinsics.checkNotNull(errorStateView);
        ActionDispatcher dispatcher = new ActionDispatcher(this, 29);
        errorStateView.listener = dispatcher;

        ErrorStateView errorStateView2 = this.notAvailableController;
        Intrinsics.checkNotNull(errorStateView2);

        int id = StringResources.go_to_deposit_funds;
        TextView textView = (TextView) errorStateView2.clickView;
        // The go_to_deposit_funds label is set only when the click view exists.
        if (textView != null) {
            textView.setText(id);
        }
    }

}
