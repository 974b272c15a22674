/*
 * Handles two events for FendeVoFragment through one invoke method selected by kind. The balance
 * branch only asks the chips view model to refresh. The casino-balance branch builds the direction
 * tabs once. Then, when the view model has a cached wallet value, it builds a
 * TransferChipsFragment from the wallet and chips balances and replaces it into the transfer
 * container through the parent fragment manager. The fragment's binding and viewModel must be set
 * before that event arrives, and chipsBalanceViewModel must be set before a refresh, else the null
 * checks throw.
 */
package app.ui.listeners;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.account.loggedmenu.BalanceInfo;
import app.auth.key.AppInjector;
import app.observer.CasinoBalanceEvent;
import app.resources.StringResources;
import app.resources.ViewIds;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.Tab;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.FendeVoFragment;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.FendeVoViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.TransferChipsFragment;

import fendevo.TransferChipsCallbacks;

import rx.RxHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Callbacks of {@link FendeVoFragment}: kind 0 refreshes the chips balance, any other kind
 * sets up the transfer direction tabs and shows the transfer chips screen.
 */
public final class CasinoBalanceLambda extends Lambda implements Function1 {

    /**
     * 0 selects the refresh branch; any other value selects the tab-and-transfer branch.
     */
    public final int kind;
    public final FendeVoFragment fragment;

    public CasinoBalanceLambda(FendeVoFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // The BalanceInfo value is not read; any emission triggers a refresh with the
                // flags true and false.
                BalanceInfo balanceInfo = (BalanceInfo) obj;
                ChipsBalanceViewModel chipsBalanceViewModel = this.fragment.chipsBalanceViewModel;
                // Throws when the chips view model has not been created yet.
                Intrinsics.checkNotNull(chipsBalanceViewModel);
                chipsBalanceViewModel.refreshBalance(true, false);
                break;
            }
            default: {
                CasinoBalanceEvent casinoBalanceEvent = (CasinoBalanceEvent) obj;
                // A null event throws here, before the binding is read.
                Intrinsics.checkNotNullParameter(casinoBalanceEvent, "casinoBalance");
                FendeVoFragment fendeVoFragment = this.fragment;
                AppInjector secondaryBinding = fendeVoFragment.binding;
                // This is Kotlin's lateinit check: an unset binding throws
                // UninitializedPropertyAccessException naming the property.
                if (secondaryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TabLayout tabLayout = (TabLayout) secondaryBinding.secondary;
                // Read once so that both tab additions and the listener registration below all see
                // the bar as it was before any tab was added.
                boolean tabsMissing = tabLayout.getTabCount() == 0;
                if (tabsMissing) {
                    Tab sportsToCasinoTab = tabLayout.newTab();
                    sportsToCasinoTab.setText(fendeVoFragment.getString(StringResources.sports_to_casino));
                    // The tab count is read anew for each tab: only a tab added to an empty bar is selected.
                    // tabs.isEmpty() is evaluated separately for each tab as it is added.
                    tabLayout.addTab(sportsToCasinoTab, tabLayout.getTabCount() == 0);
                    Tab casinoToSportsTab = tabLayout.newTab();
                    casinoToSportsTab.setText(fendeVoFragment.getString(StringResources.casino_to_sports));
                    tabLayout.addTab(casinoToSportsTab, tabLayout.getTabCount() == 0);
                }
                AppInjector binding = fendeVoFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both tabs and the selection listener are added only when the bar has no tabs yet.
                if (tabsMissing) {
                    TabSelectionListener listener = new TabSelectionListener(fendeVoFragment, 0);
                    ((TabLayout) binding.secondary).addOnTabSelectedListener(listener);
                }
                BaseViewModel baseViewModel = fendeVoFragment.viewModel;
                Intrinsics.checkNotNull(baseViewModel);
                // Without a cached wallet value, the event changes nothing beyond the tabs, since
                // the transfer screen needs the wallet's currency and balance.
                BalanceInfo balanceInfo = (BalanceInfo) ((FendeVoViewModel) baseViewModel).walletLive.getValue();
                if (balanceInfo != null) {
                    BigDecimal balance = balanceInfo.balance.getBalance();
                    // Stays null when the chips view model, its LiveData or its current value is
                    // missing.
                    BigDecimal chips = null;
                    ChipsBalanceViewModel chipsBalanceViewModel = fendeVoFragment.chipsBalanceViewModel;
                    if (chipsBalanceViewModel != null) {
                        MutableLiveData casinoBalanceData = chipsBalanceViewModel.balance;
                        if (casinoBalanceData != null) {
                            CasinoBalanceEvent currentBalance = (CasinoBalanceEvent) casinoBalanceData.getValue();
                            if (currentBalance != null) {
                                chips = currentBalance.balance;
                            }
                        }
                    }
                    String balanceText = String.valueOf(balance);
                    // String.valueOf on a null BigDecimal gives the text "null", so a missing
                    // chips balance reaches the fragment as "null", while a balance of 12.50
                    // becomes "12.50".
                    String chipsText = String.valueOf(chips);
                    TransferChipsCallbacks transferChipsCallbacks = fendeVoFragment.callbacks;
                    TransferChipsFragment transferChipsFragment = new TransferChipsFragment();
                    Bundle bundle = new Bundle();
                    // any_bool is always true on this path.
                    bundle.putBoolean("any_bool", true);
                    bundle.putString("currency", balanceInfo.currency);
                    bundle.putString("balance", balanceText);
                    bundle.putString("chips", chipsText);
                    // A null callbacks field leaves the new fragment's transferCallback at its
                    // default.
                    if (transferChipsCallbacks != null) {
                        transferChipsFragment.transferCallback = transferChipsCallbacks;
                    }
                    transferChipsFragment.setArguments(bundle);
                    // Stored on the host fragment so other code can reach the transfer screen now
                    // shown.
                    fendeVoFragment.transferChipsFragment = transferChipsFragment;
                    FragmentManager parentFragmentManager = fendeVoFragment.getParentFragmentManager();
                    FragmentTransaction transaction = RxHelper.j(parentFragmentManager, parentFragmentManager);
                    int containerId = ViewIds.container_transfer_chips;
                    TransferChipsFragment currentFragment = fendeVoFragment.transferChipsFragment;
                    if (currentFragment != null) {
                        // replace swaps out whatever sits in the container, so a repeated event
                        // leaves one TransferChipsFragment there, tagged with its class name.
                        transaction.replace(containerId, currentFragment, TransferChipsFragment.class.getName());
                        transaction.commit();
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("transferChipsFragment");
                        throw null;
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
