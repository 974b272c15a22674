/*
 * Shows a screen saying that no deposit or withdraw methods are available. The boolean argument
 * "any_bool" selects withdraw mode; that mode loads the balance through UserBalanceViewModel and
 * shows the balance view, while deposit mode hides it. onCreateView inflates the layout and binds
 * the two needed views by id by hand, throwing when either is missing.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.binding.JalvedorErrorBinding;
import app.common.factory.MultiTypeDelegate;
import app.funds.ui.NoMethodsBinding;
import app.resources.LayoutIds;
import resources.StringResources;
import resources.ViewIds;
import app.util.AppUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;

import androidx.lifecycle.ViewModelProvider;

public final class NoDepositWithdrawAvailableFragment extends CommonBaseFragmentMVVM<UserBalanceViewModel> {

    public NoMethodsBinding binding;
    public boolean isWithdraw;

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{ false,
                false, false, false, false};
    }

    @Override
    public final BaseViewModel createViewModel() {
        MultiTypeDelegate delegate = new MultiTypeDelegate(this);
        // Using the fragment as the ViewModelStoreOwner scopes the view model to this fragment, so
        // it outlives configuration changes.
        return new ViewModelProvider(this, delegate).get(UserBalanceViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_no_deposit_withdraw_available;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        // With no arguments or no "any_bool" key, isWithdraw stays false and the deposit text is
        // shown with no balance request.
        if (extras != null && extras.containsKey("any_bool")) {
            isWithdraw = extras.getBoolean("any_bool");
            if (isWithdraw) {
                viewModel.loadBalance();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(getLayoutResId(), null, false);
        // missingId always holds the id currently being looked up, so the exception names the view
        // that was not found; if balance_view exists but tv_description does not, it reports
        // tv_description.
        int missingId = ViewIds.balance_view;
        View unboundView = AppUtils.findViewInChildren(missingId, view);
        if (unboundView != null) {
            JalvedorErrorBinding balanceViewBinding = JalvedorErrorBinding.bindBalance(unboundView);
            // The layout root must be a FrameLayout, because it is cast here and returned as the
            // fragment view.
            FrameLayout layout = (FrameLayout) view;
            missingId = ViewIds.tv_description;
            TextView description = (TextView) AppUtils.findViewInChildren(missingId, view);
            if (description != null) {
                this.binding = new NoMethodsBinding(layout, balanceViewBinding, description);
                return layout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same flag chooses the message and whether the balance view's root is VISIBLE or
        // GONE.
        String description = getString(isWithdraw ? StringResources.no_available_withdraw : StringResources.no_available_deposit);

        ((TextView) binding.description).setText(description);
        ((JalvedorErrorBinding) binding.jalvedorError).rootView.setVisibility(isWithdraw ? View.VISIBLE : View.GONE);
    }
}
