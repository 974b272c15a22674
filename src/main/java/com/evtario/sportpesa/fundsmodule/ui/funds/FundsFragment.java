/*
 * Hosts the funds area: a toolbar, a tab strip and a view pager whose pages are child fragments,
 * plus the view models behind them. The binding is built once in onCreateView and reused until
 * onDestroy clears it. onViewCreated registers observers on the funds view model and on the
 * activity-scoped balance view model. The two observers bound to the activity lifecycle are kept
 * in fields so onDestroyView can detach them. trackTabSelection is a static helper that logs
 * analytics for whichever page sits at a tab position, using the page's type and arguments.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import app.common.livedata.FunctionObserver;

import app.analytics.AnalyticsLogger;

import app.globalsearch.ClickHandler;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.util.AppUtils;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;

import app.funds.ui.FundsStateObserver;
import app.funds.ui.FundsFragmentObserver;

import app.common.factory.MultiTypeDelegate;

import app.mvvm.PageFragmentPagerAdapter;

import org.parceler.Parcels;

import kotlin.jvm.internal.Intrinsics;

import app.funds.ui.FundsScreenBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.lifecycle.ViewModelProvider;

/**
 * Resource ids are referenced through generated id holders rather than as constants, and no lint
 * warning is raised for that.
 */
@SuppressLint("NonConstantResourceId")
public final class FundsFragment extends CommonBaseFragmentMVVM<FundsViewModel> {

    public boolean isDeposit;

    public FundsScreenBinding binding;
    public UserBalanceViewModel userBalanceViewModel;

    /**
     * Built anew each time the binding is created, using the child fragment manager, so its pages
     * belong to this fragment.
     */
    public PageFragmentPagerAdapter pagerAdapter;
    /**
     * Defaults to 0 and changes only when the arguments carry an "id" key.
     */
    public int selectedId;
    public String title;
    public String subtitle;
    public String description;

    /**
     * Kept so onDestroyView can remove exactly the instances that onViewCreated registered.
     */
    public FundsStateObserver balanceObserver;
    public FundsStateObserver fundsObserver;

    // Logs the analytics event for the fragment shown at the given tab position
    public static final void trackTabSelection(FundsFragment fragment, int position) {
        // Requires onCreateView to have run first; before that, pagerAdapter is null and this
        // check throws.
        Intrinsics.checkNotNull(fragment.pagerAdapter);
        Fragment frag = fragment.pagerAdapter.getFragment(position);

        // List pages log the plain event without a method name. Position 0 counts as deposit, and
        // every other position as withdraw.
        if (frag instanceof FundsListFragment) {
            if (fragment.viewModel != null) {
                String eventName = position == 0 ? "Access_to_funds_deposit" : "Access_to_funds_withdraw";
                AnalyticsLogger navigator = fragment.viewModel.navigator;
                Intrinsics.checkNotNull(navigator);
                navigator.logEvent(eventName);
            }
        } else if (frag instanceof WithdrawDepositAmountFragment) {
            // Stays empty when the page has no arguments or the parcel holds none of the three
            // known model types.
            String method = "";
            Bundle bundle = frag.getArguments();
            if (bundle != null) {
                // The page's model is read from the "object" parcelable argument, and the method
                // label depends on its concrete type.
                Object object = Parcels.unwrap(bundle.getParcelable("object"));
                if (object instanceof FundMethod) {
                    FundMethod fundMethod = (FundMethod) object;
                    method = fundMethod.getProvider();
                } else if (object instanceof DepositLimitIoM) {
                    DepositLimitIoM depositLimitIoM = (DepositLimitIoM) object;
                    method = depositLimitIoM.getMethodNameIOM();
                } else if (object instanceof WithdrawMethod) {
                    WithdrawMethod withdrawMethod = (WithdrawMethod) object;
                    method = withdrawMethod.getMethodNameIOM();
                }
            }

            // As above, position 0 maps to the deposit event and key, and any other position to
            // the withdraw pair.
            if (position == 0) {
                Intrinsics.checkNotNull(fragment.viewModel);
                fragment.viewModel.openWithBundle("Access_to_funds_deposit", "Deposit_Method", method);
            } else {
                Intrinsics.checkNotNull(fragment.viewModel);
                fragment.viewModel.openWithBundle("Access_to_funds_withdraw", "Withdraw_Method", method);
            }

        } else if (frag instanceof DepositInfoFragment) {
            // Info pages take the method label from their "title" argument; if arguments exist but
            // lack "title", the null check throws.
            String method = "";
            Bundle bundle = frag.getArguments();
            if (bundle != null) {
                method = bundle.getString("title");
                Intrinsics.checkNotNull(method);
            }

            // Info pages are logged only at position 0, so at other positions they produce no
            // event.
            if (position == 0) {
                Intrinsics.checkNotNull(fragment.viewModel);
                fragment.viewModel.openWithBundle("Access_to_funds_deposit", "Deposit_Method", method);
            }
        }
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to this fragment, so each instance has its own FundsViewModel, unlike the
        // activity-scoped balance model.
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(FundsViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_funds;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false,
                false,
                false,
                false,
                false};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Read once in onCreate, so a later argument change does not affect an existing instance.
        if (bundle != null && bundle.containsKey("id")) {
            selectedId = bundle.getInt("id");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The binding is created once and reused on later calls
        if (binding == null) {
            // The passed inflater and container are not used; inflating with a null parent means
            // the root's layout parameters come from whatever later attaches it.
            View view = getLayoutInflater().inflate(LayoutIds.fragment_funds, null, false);
            FrameLayout frameLayout = (FrameLayout) view;
            int viewId = ViewIds.tb_funds;
            View view2 = AppUtils.findViewInChildren(viewId, view);
            if (view2 != null) {
                Toolbar toolbar = (Toolbar) view2;
                viewId = ViewIds.tl_top;
                View view3 = AppUtils.findViewInChildren(viewId, view);
                if (view3 != null) {
                    TabLayout tabLayout = (TabLayout) view3;
                    viewId = ViewIds.tv_header_title;
                    View view4 = AppUtils.findViewInChildren(viewId, view);
                    if (view4 != null) {
                        TextView textView = (TextView) view4;
                        viewId = ViewIds.viewPager;
                        View view5 = AppUtils.findViewInChildren(viewId, view);
                        if (view5 != null) {
                            // All four lookups must succeed before the binding is built; otherwise
                            // control falls through to the throw with the failing id.
                            binding = new FundsScreenBinding(frameLayout, toolbar, tabLayout, textView, (ViewPager) view5);

                            // Only the freshly inflated toolbar gets this listener; the reuse path
                            // keeps the one set here.
                            toolbar.setNavigationOnClickListener(new ClickHandler(this, 6));

                            pagerAdapter = new PageFragmentPagerAdapter(getChildFragmentManager());

                            Intrinsics.checkNotNull(binding);
                            Intrinsics.checkNotNull(this.binding);
                            ViewPager viewPager = this.binding.viewPager;

                            // Ties the tabs to the pager, so tab titles come from the pager's
                            // adapter and selecting a tab moves the pager.
                            this.binding.tabLayout.setupWithViewPager(viewPager);
                            Intrinsics.checkNotNull(pagerAdapter);
                            pagerAdapter.clearFragments();

                            Intrinsics.checkNotNull(binding);
                            FrameLayout root = binding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                            return root;
                        }
                    }
                }
            }
            // viewId still holds the id of the lookup that returned null, so the message names the
            // missing view.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
        }
        // On later calls the same root is returned, so the pager keeps its state between views.
        Intrinsics.checkNotNull(binding);
        FrameLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // These two were observed with the activity as owner, so they would outlive the view.
        // Without removal, every recreated view would add another live observer. Both checks throw
        // if onViewCreated never ran.
        Intrinsics.checkNotNull(this.viewModel);
        Intrinsics.checkNotNull(balanceObserver);
        this.viewModel.errorState.removeObserver(balanceObserver);

        Intrinsics.checkNotNull(this.viewModel);
        Intrinsics.checkNotNull(fundsObserver);
        this.viewModel.depositMethodsState.removeObserver(fundsObserver);

    }

    /**
     * Removed (as a screen it was covered by, or went back from, replaces it), it loses its pages with its child
     * screens: shown again, it builds its binding and pages anew.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Intrinsics.checkNotNull(this.userBalanceViewModel);
        // userBalanceViewModel is assigned in onViewCreated, which precedes onResume, so the
        // balance reloads each time the screen comes to the front.
        this.userBalanceViewModel.loadBalance();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // the activity's: the balance it loads is the one the main screen's header shows
        userBalanceViewModel = new ViewModelProvider(requireActivity(), new MultiTypeDelegate(this)).get(UserBalanceViewModel.class);

        Intrinsics.checkNotNull(viewModel);
        // Observers tied to the view lifecycle are removed by LiveData when the view is destroyed,
        // so they need no manual cleanup.
        viewModel.infoState.observe(getViewLifecycleOwner(), new FunctionObserver(12, new FundsFragmentObserver(this, 0)));

        Intrinsics.checkNotNull(viewModel);
        viewModel.helpMessage.observe(getViewLifecycleOwner(), new FunctionObserver(12, new FundsFragmentObserver(this, 1)));

        Intrinsics.checkNotNull(viewModel);
        // These two use the activity as owner, so they keep receiving updates after this view is
        // gone until onDestroyView removes them.
        viewModel.depositMethodsState.observe(requireActivity(), fundsObserver = new FundsStateObserver(this, 0));

        Intrinsics.checkNotNull(viewModel);
        viewModel.errorState.observe(requireActivity(), balanceObserver = new FundsStateObserver(this, 1));

        Intrinsics.checkNotNull(viewModel);
        viewModel.loadingState.observe(getViewLifecycleOwner(), new FunctionObserver(12, new FundsFragmentObserver(this, 2)));

        Intrinsics.checkNotNull(userBalanceViewModel);
        // The balance comes from the activity-scoped model, so updates loaded by any screen in the
        // activity reach this observer.
        userBalanceViewModel.balanceLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(12, new FundsFragmentObserver(this, 3)));

    }

}
