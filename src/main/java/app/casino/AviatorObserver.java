/*
 * Reacts to values emitted for the AviatorFragment. One class covers seven reactions, chosen by
 * the variant fixed at construction. Each branch casts the incoming value to the type its stream
 * carries and works only through fields and methods of the held fragment. The reactions are:
 * showing a profile dialog, posting content, refreshing the chips balance and reloading the play
 * URL, loading a game URL, showing a geolocation error, routing a balance state, and loading
 * launch data. No state is kept between calls, so a branch sees whatever the fragment's fields
 * hold at that moment.
 */
package app.casino;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog.Builder;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.garrobex.DismissClickListener;

import app.binding.FragmentCasinoBinding;
import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.FendeVoFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.AviatorFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoViewModel;
import com.evtario.sportpesa.gamesmodule.ui.deposit_funds.DepositFundsDialogFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.tasks.DispatchRunnable;
import app.observer.CasinoBalanceEvent;
import app.common.nav.ActivityHost;
import app.dispatch3.ActionDispatcher;
import app.common.format.Decimals;
import app.config2.AppFlavor;
import app.resources2.CommonStrings;
import app.util.StringUtils;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class AviatorObserver implements Observer {

    /**
     * Picks the branch in onChanged: 0 to 5 each have a case, and any other number runs the
     * default branch, which expects a CasinoLaunchData.
     */
    public final int variant;
    public final AviatorFragment fragment;

    public AviatorObserver(AviatorFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        AviatorFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    Boolean complete = (Boolean) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The dialog is created on each emission, so the isAdded guard passes every
                    // time and each emission shows a new dialog that back presses and outside taps
                    // cannot dismiss.
                    CompleteProfileDialogFragment fragment1 = new CompleteProfileDialogFragment();

                    if (!fragment1.isAdded()) {
                        fragment1.setCancelable(false);
                        fragment1.show(fragment.getChildFragmentManager(), "");
                    }
                    return;
                }
            case 1:
                {
                    String s = (String) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(s, "content");
                    FragmentCasinoBinding binding = fragment.binding;
                    // Throws if the fragment's binding has been cleared, so this branch relies on
                    // the binding still being set when content arrives.
                    Intrinsics.checkNotNull(binding);
                    // The fragment and content are wrapped in a DispatchRunnable tagged 22 and
                    // handed to binding.b.post; this branch does no further work itself.
                    DispatchRunnable postRunnable = new DispatchRunnable(22, fragment, s);
                    binding.b.post(postRunnable);
                    return;
                }
            case 2:
                {
                    // Unboxing makes a null emission throw NullPointerException before any refresh
                    // starts.
                    boolean refresh = (Boolean) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ChipsBalanceViewModel chipsBalanceViewModel = fragment.chipsBalanceViewModel;
                    Intrinsics.checkNotNull(chipsBalanceViewModel);
                    // The chips view model must be set, as checked above; refreshBalance receives
                    // false followed by the emitted flag.
                    chipsBalanceViewModel.refreshBalance(false, refresh);
                    CasinoViewModel viewModel2 = fragment.viewModel;
                    // The play URL is reloaded only when both the view model and its aviatorGameId
                    // exist; with either missing, only the balance refresh happens.
                    if (viewModel2 != null) {
                        String gameId = viewModel2.aviatorGameId;
                        if (gameId != null) {
                            fragment.loadPlayUrl(fragment.loadingUrl, gameId);
                        }
                    }
                    return;
                }
            case 3:
                {
                    String casinoGamePlayUrl = (String) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The emitted URL reaches loadGameUrl unchecked, so a null value is passed
                    // through as is.
                    fragment.loadGameUrl(casinoGamePlayUrl);
                    return;
                }
            case 4:
                {
                    Boolean show = (Boolean) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the error value arrives.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());

                    builder.setMessage(CommonStrings.geolocation_error_msg);
                    builder.setTitle(CommonStrings.geolocation_error_title);
                    Builder e = builder;
                    // Non-cancelable, so the positive button, backed by a DismissClickListener
                    // tagged 1, is the only way to close the dialog.
                    e.setCancelable(false);

                    int label = CommonStrings.label_okay;
                    DismissClickListener listener = new DismissClickListener(1);
                    builder.setPositiveButton(label, listener);

                    AlertDialog alert = builder.create();
                    alert.show();
                    return;
                }
            case 5:
                {
                    CasinoBalanceEvent c = (CasinoBalanceEvent) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(c, "uiState");
                    boolean pending = c.hasPendingDeposit;
                    boolean loading = c.isLoading;
                    boolean enabled = c.isEnabled;
                    boolean quickDeposit = c.isQuickDeposit;
                    String gameCurrency = c.currency;
                    // Field names cross here: betCurrency holds the event's amount and
                    // gameCurrency its currency, and showQuickDeposit later gets amount, method
                    // and currency in that order.
                    String betCurrency = c.amount;
                    String method = c.method;
                    // Starts null so the game id check in the last branch fails when the view
                    // model is absent.
                    String state = null;

                    // Branches run only when not loading; a loading state does nothing. Worked
                    // case: loading false, enabled true, pending false, quickDeposit false, not
                    // the isFinix flavor leads to the wallet screen below. The same flags with
                    // pending true show the deposit dialog instead.
                    if (!loading && enabled && !pending) {
                        if (AppFlavor.isFinix()) {
                            DepositFundsDialogFragment fragment2 = new DepositFundsDialogFragment();
                            if (!fragment2.isAdded()) {
                                fragment2.setCancelable(false);
                                fragment2.show(fragment.getChildFragmentManager(), "");
                            }
                        } else if (quickDeposit) {
                            fragment.showQuickDeposit(betCurrency, method, gameCurrency);
                        } else {
                            ActivityHost activityCallback = fragment.activityCallback;
                            // With no activity host attached, no screen opens; otherwise the host
                            // is cast to BaseNavActivity, which throws ClassCastException for any
                            // other ActivityHost.
                            if (activityCallback != null) {
                                ActionDispatcher chipsBalance = new ActionDispatcher(fragment, 4);
                                FendeVoFragment walletFragment = new FendeVoFragment(0, 1, null);

                                Bundle b = new Bundle();
                                b.putBoolean("any_bool", false);
                                // The wallet fragment reports back through an ActionDispatcher
                                // tagged 4 and receives any_bool set to false before it is shown.
                                walletFragment.callbacks = chipsBalance;
                                walletFragment.setArguments(b);

                                ((BaseNavActivity) activityCallback).showFragment(walletFragment);
                            }
                        }
                    } else if (!loading && enabled && pending) {
                        if (quickDeposit) {
                            fragment.showQuickDeposit(betCurrency, method, gameCurrency);
                        } else {
                            DepositFundsDialogFragment fragment2 = new DepositFundsDialogFragment();
                            if (!fragment2.isAdded()) {
                                fragment2.setCancelable(false);
                                fragment2.show(fragment.getChildFragmentManager(), "");
                            }
                        }
                    } else if (!loading) {
                        BigDecimal zero = Decimals.ZERO;
                        if (StringUtils.isNotEmpty(fragment.loadingUrl)) {
                            CasinoViewModel casinoViewModel = fragment.viewModel;
                            if (casinoViewModel != null) {
                                state = casinoViewModel.aviatorGameId;
                            }
                            if (state != null && state.length() != 0) {
                                CasinoViewModel casinoViewModel2 = fragment.viewModel;
                                if (casinoViewModel2 != null) {
                                    casinoViewModel2.launchGame(fragment.loadingUrl, casinoViewModel2.aviatorGameId);
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    CasinoLaunchData launchData = (CasinoLaunchData) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(launchData, "uiState");
                    // Any variant other than 0 to 5 lands here; a null url is rejected by
                    // CasinoLaunchData's constructor, so only content may be null.
                    fragment.loadPlayUrl(launchData.url, launchData.content);
                    return;
                }
        }
    }

}
