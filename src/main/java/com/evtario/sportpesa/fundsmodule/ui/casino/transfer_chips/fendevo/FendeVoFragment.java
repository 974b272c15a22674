/*
 * Shows the wallet screen, which combines the wallet balance, the chips balance and a transfer
 * area under a tab layout. onCreate gets ChipsBalanceViewModel from the same ViewModelProvider
 * setup used in createViewModel and, for a logged-in player, starts the wallet balance fetch
 * through FendeVoViewModel's repository. onCreateView inflates the layout, checks that four
 * required views exist, stores the root and tab layout in binding, and observes both balance
 * LiveData fields with the view lifecycle as owner. A missing view stops inflation with a
 * NullPointerException that names its resource.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import app.common.livedata.FunctionObserver;
import app.common.livedata.TerminateAction;
import app.common.livedata.JackpotObserver;
import app.common.factory.MultiTypeDelegate;
import app.globalsearch.ClickHandler;
import app.ui.listeners.CasinoBalanceLambda;
import app.util.AppUtils;
import app.auth.key.AppInjector;
import app.tasks.RequestCodeViewModel2;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import theme.ThemeUtils;
import androidx.lifecycle.ViewModelProvider;

import balance.BalanceRepository;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;

import fendevo.TransferChipsCallbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import session.SessionManager;

/**
 * Wallet screen that uses two view models: FendeVoViewModel for the wallet balance and
 * ChipsBalanceViewModel for the chips balance.
 */
public final class FendeVoFragment extends CommonBaseFragmentMVVM<FendeVoViewModel> {

    /**
     * Set in onCreate; onCreateView relies on that order and throws at its null check if the field
     * is still empty.
     */
    public ChipsBalanceViewModel chipsBalanceViewModel;
    public TransferChipsCallbacks callbacks;
    public TransferChipsFragment transferChipsFragment;
    /**
     * Built in onCreateView only after all four views are found; primary holds the root
     * FrameLayout and secondary holds the TabLayout.
     */
    public AppInjector binding;
    public final int layoutResId;

    public FendeVoFragment() {
        // Passes mask 1, so the three-argument constructor picks LayoutIds.fragment_casino_wallet
        // and ignores the 0.
        this(0, 1, null);
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to this fragment, so the view model outlives configuration changes for as long as
        // the fragment exists.
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(FendeVoViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments Bundle.
        requireArguments().getBoolean("any_bool", true);
        // Uses the same owner and factory as createViewModel, so both view models share this
        // fragment's scope.
        this.chipsBalanceViewModel = new ViewModelProvider(this, new MultiTypeDelegate(this)).get(ChipsBalanceViewModel.class);
        // viewModel is the inherited field; when it is null, no wallet balance request is made.
        FendeVoViewModel walletViewModel = viewModel;
        if(walletViewModel !=null) {

            // global non-nullable session-manager
            SessionManager session = ThemeUtils.getSessionManager();
            Intrinsics.checkNotNull(session);
            if(session.loggedIn) {

                // throws when the view model has no balance repository
                BalanceRepository repository = walletViewModel.balanceRepository;
                Intrinsics.checkNotNull(repository);
                SessionManager tokenSession = ThemeUtils.getSessionManager();
                Intrinsics.checkNotNull(tokenSession);
                String playerToken = tokenSession.playerToken;
                SessionManager btagSession = ThemeUtils.getSessionManager();
                Intrinsics.checkNotNull(btagSession);
                // The request starts before any view exists; a LiveData value set before
                // onCreateView attaches its observer is still delivered, because LiveData hands
                // its latest value to a new active observer.
                repository.fetchBalance(playerToken,btagSession.wagerBtag).doOnSubscribe(new RequestCodeViewModel2(walletViewModel, 11))
                        .doOnTerminate(new TerminateAction(walletViewModel, 17))
                        .subscribeWith(new JackpotObserver(walletViewModel, 2));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflates with a null parent and attach false, using the fragment's own inflater rather
        // than the one passed in, so no layout params come from container.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_casino_wallet, (ViewGroup) null, false);

        // id is reassigned before each lookup, so after a failed lookup it holds the ID of the
        // missing view for the exception below.
        int id = ViewIds.container_transfer_chips;
        FrameLayout containerView = (FrameLayout) AppUtils.findViewInChildren(id, view);
        if (containerView != null) {

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException.
            FrameLayout rootView = (FrameLayout) view;

            id = ViewIds.tab_layout_transfer;
            TabLayout tabLayout = (TabLayout) AppUtils.findViewInChildren(id, view);
            if (tabLayout != null) {

                id = ViewIds.toolbar_casino_wallet;
                Toolbar toolbar = (Toolbar) AppUtils.findViewInChildren(id, view);
                if (toolbar != null) {

                    id = ViewIds.tv_header_title;
                    TextView headerTitle = (TextView) AppUtils.findViewInChildren(id, view);
                    if (headerTitle != null) {

                        AppInjector injector = new AppInjector(0);
                        injector.primary = rootView;
                        injector.secondary = tabLayout;
                        binding = injector;

                        // Adds a listener to the back navigation button of the Toolbar.
                        toolbar.setNavigationOnClickListener(new ClickHandler(this, 1));

                        Intrinsics.checkNotNull(viewModel);
                        LiveData walletBalanceLive = viewModel.walletLive;
                        // The owner is the fragment view, so this observer is removed when the
                        // view is destroyed.
                        walletBalanceLive.observe(getViewLifecycleOwner(), new FunctionObserver(7, new CasinoBalanceLambda(this, 0)));

                        Intrinsics.checkNotNull(chipsBalanceViewModel);
                        LifecycleAwareLiveData balanceLive = chipsBalanceViewModel.balance;
                        // Both observers wrap a CasinoBalanceLambda bound to this fragment; only
                        // the second argument, 0 for the wallet and 1 for chips, differs.
                        balanceLive.observe(getViewLifecycleOwner(), new FunctionObserver(7, new CasinoBalanceLambda(this, 1)));

                        AppInjector currentBinding = binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FrameLayout root = (FrameLayout) currentBinding.primary;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }

        // Example: a missing tab layout leaves id set to ViewIds.tab_layout_transfer, and the
        // message ends with that resource's full name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final boolean[] getItemChecks() {
        // Returns a new array of five false flags on each call.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final int getLayoutResId() {
        return layoutResId;
    }

    public FendeVoFragment(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    // falls back to the default layout when bit 0 of the mask is set
    public FendeVoFragment(int layoutResId, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 yields fragment_casino_wallet whatever layoutResId is, while mask 0
        // keeps the layoutResId passed in.
        this((mask & 1) != 0 ? LayoutIds.fragment_casino_wallet : layoutResId);
    }
}
