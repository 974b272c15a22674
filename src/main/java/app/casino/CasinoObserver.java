/*
 * Reacts to values emitted for the CasinoFragment; the variant fixed at construction selects one
 * of eight branches in onChanged, and each branch casts the value to the type its stream carries.
 * The branches act on the held fragment: a profile dialog, a download-casino-app prompt, and
 * content posting that may in turn post the casino app URL to the view model's errorEvent. They
 * also cover a chips balance refresh, loading a game URL into the binding, a geolocation error
 * dialog, routing a balance state to deposit or wallet screens, and opening GameActivity for a
 * launch. The fragment's viewModel is typed BaseViewModel and is cast to CasinoViewModel where
 * needed, which throws ClassCastException for another subtype.
 */
package app.casino;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog.Builder;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.garrobex.DismissClickListener;

import app.binding.FragmentCasinoBinding;
import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.FendeVoFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoViewModel;
import com.evtario.sportpesa.gamesmodule.ui.deposit_funds.DepositFundsDialogFragment;
import com.evtario.sportpesa.gamesmodule.ui.download_casino.DownloadCasinoAppDialogFragment;
import com.evtario.sportpesa.gamesmodule.ui.game.GameActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.tasks.DispatchRunnable;
import app.observer.CasinoBalanceEvent;
import app.common.nav.ActivityHost;
import app.common.format.Decimals;
import app.config2.AppFlavor;
import app.dispatch.FragmentActionDispatcher;
import app.fragments.TransactionHelper;
import app.resources2.CommonStrings;
import app.util.StringUtils;
import cards.CardItemView;
import app.preferences.SessionPreferences;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class CasinoObserver implements Observer {

    /**
     * 0 to 6 each have a case; every other value runs the default branch, which expects a
     * CasinoLaunchData and opens GameActivity.
     */
    public final int variant;
    public final CasinoFragment fragment;

    public CasinoObserver(CasinoFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        CasinoFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    Boolean complete = (Boolean) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    // Created fresh per emission, so isAdded is false and every value shows
                    // another non-cancelable profile dialog.
                    CompleteProfileDialogFragment fragment1 = new CompleteProfileDialogFragment();

                    if (!fragment1.isAdded()) {
                        fragment1.setCancelable(false);
                        fragment1.show(fragment.getChildFragmentManager(), "");
                    }
                    return;
                }
            case 1:
                {
                    String url = (String) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    // Virtual screens skip the prompt entirely, including the hideCasinoAppDialog
                    // call at the end.
                    if (fragment.isVirtual) {
                        return;
                    }
                    DownloadCasinoAppDialogFragment downloadFragment =
                            new DownloadCasinoAppDialogFragment();
                    Bundle args = new Bundle();
                    args.putString("link", url);
                    downloadFragment.setArguments(args);
                    // The new dialog is stored on the fragment before the checks, replacing any
                    // previous reference, and the checks read that stored instance.
                    fragment.downloadFragment = downloadFragment;

                    if (!downloadFragment.isAdded()) {
                        Fragment frag = fragment.downloadFragment;
                        Intrinsics.checkNotNull(frag);

                        // Both guards test the dialog created just above, which is neither added
                        // nor visible yet, so the add transaction runs on each emission.
                        if (!frag.isVisible()) {
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction =
                                    TransactionHelper.beginTransaction(childFragmentManager, childFragmentManager);

                            DownloadCasinoAppDialogFragment temp = fragment.downloadFragment;
                            Intrinsics.checkNotNull(temp);
                            transaction.add(temp, null);
                            // commitAllowingStateLoss lets the add go through even after the
                            // fragment's state was saved, at the cost that the dialog may not come
                            // back when that state is restored.
                            transaction.commitAllowingStateLoss();
                        }
                    }
                    // Reached whether or not the dialog was added, so the preference is updated on
                    // each non-virtual emission; viewModel and its storage must both be non-null.
                    BaseViewModel gameViewModel = fragment.viewModel;
                    Intrinsics.checkNotNull(gameViewModel);

                    CardItemView storage = ((CasinoViewModel) gameViewModel).storage;
                    Intrinsics.checkNotNull(storage);
                    ((SessionPreferences) storage).hideCasinoAppDialog();
                    return;
                }
            case 2:
                {
                    String content = (String) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(content, "content");
                    FragmentCasinoBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The content is wrapped in a DispatchRunnable tagged 23 and handed to
                    // binding.b.post; binding must still exist or checkNotNull throws.
                    DispatchRunnable runnable = new DispatchRunnable(23, fragment, content);
                    binding.b.post(runnable);

                    BaseViewModel viewModel = fragment.viewModel;
                    Intrinsics.checkNotNull(viewModel);

                    CasinoViewModel model = (CasinoViewModel) viewModel;
                    // The download prompt check runs only once appConfig is loaded; without it
                    // this branch ends after posting content.
                    if (model.appConfig != null) {
                        CardItemView itemView = model.storage;
                        Intrinsics.checkNotNull(itemView);
                        AppConfigResponse response = ((SessionPreferences) itemView).getCountryConfig();
                        Boolean dialogDisabled = null;
                        if (response != null) {
                            dialogDisabled = response.getDownload_casino_dialog_disabled();
                        }
                        // A missing country config leaves dialogDisabled null and this check then
                        // throws, so whenever appConfig is set the stored country config must be
                        // set too.
                        Intrinsics.checkNotNull(dialogDisabled);
                        if (!dialogDisabled) {
                            BigDecimal zero = Decimals.ZERO;
                            AppConfigResponse config = model.appConfig;
                            Intrinsics.checkNotNull(config);
                            // Four conditions gate the prompt. Worked case: the dialog is not
                            // disabled, casino_app_url is non-empty, shouldShowCasinoAppDialog is
                            // true and the build is not the casino flavor, so the URL is posted.
                            // An empty URL or the casino flavor posts nothing.
                            if (StringUtils.isNotEmpty(config.getCasino_app_url())) {
                                CardItemView storage = model.storage;
                                Intrinsics.checkNotNull(storage);
                                if (((SessionPreferences) storage).shouldShowCasinoAppDialog() && !AppFlavor.isCasino()) {
                                    AppConfigResponse config1 = model.appConfig;
                                    Intrinsics.checkNotNull(config1);
                                    String appUrl = config1.getCasino_app_url();
                                    model.errorEvent.postValue(appUrl);
                                }
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    // A null emission throws on unboxing; otherwise refreshBalance receives false
                    // and then the emitted flag, and the chips view model must be set.
                    boolean refresh = (Boolean) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    ChipsBalanceViewModel viewModel = fragment.chipsBalanceViewModel;
                    Intrinsics.checkNotNull(viewModel);
                    viewModel.refreshBalance(false, refresh);
                    return;
                }
            case 4:
                {
                    String url = (String) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    // The URL is stored before the binding check, so gameUrl holds the latest
                    // value even when there is no binding to load it into.
                    fragment.gameUrl = url;
                    FragmentCasinoBinding fragmentBinding = fragment.binding;
                    if (fragmentBinding != null && fragmentBinding.b != null) {
                        FragmentCasinoBinding binding2 = fragment.binding;
                        Intrinsics.checkNotNull(binding2);

                        // Checked only when the binding exists, so a null URL is stored without
                        // error but throws here once a binding is present.
                        Intrinsics.checkNotNull(url);
                        binding2.b.loadUrl(url);
                    }
                    return;
                }
            case 5:
                {
                    Boolean show = (Boolean) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    // requireActivity throws IllegalStateException if the fragment is detached;
                    // the dialog is non-cancelable and closes through a DismissClickListener
                    // tagged 2.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());

                    builder.setMessage(CommonStrings.geolocation_error_msg);
                    builder.setTitle(CommonStrings.geolocation_error_title);
                    Builder e = builder;
                    e.setCancelable(false);

                    int label = CommonStrings.label_okay;
                    DismissClickListener listener = new DismissClickListener(2);
                    builder.setPositiveButton(label, listener);

                    AlertDialog alert = builder.create();
                    alert.show();
                    return;
                }
            case 6:
                {
                    CasinoBalanceEvent c = (CasinoBalanceEvent) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(c, "uiState");
                    boolean pending = c.hasPendingDeposit;
                    boolean loading = c.isLoading;
                    boolean enabled = c.isEnabled;
                    boolean quickDeposit = c.isQuickDeposit;
                    String gameCurrency = c.currency;
                    // betCurrency holds the event's amount and gameCurrency its currency;
                    // showQuickDeposit receives amount, method and currency in that order.
                    String betCurrency = c.amount;
                    String method = c.method;

                    // Same decision table as AviatorObserver: nothing happens while loading.
                    // Enabled with no pending deposit goes to the deposit dialog on the isFinix
                    // flavor, quick deposit when flagged, and otherwise the wallet screen. Enabled
                    // with a pending deposit goes to quick deposit or the deposit dialog, and
                    // disabled relaunches the pending game.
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
                            // Unlike AviatorObserver, a missing activity host throws here instead
                            // of skipping the wallet screen; the host must also be a
                            // BaseNavActivity for the cast below.
                            Intrinsics.checkNotNull(activityCallback);

                            // The wallet fragment reports back through a FragmentActionDispatcher
                            // tagged 4 and gets any_bool set to false before it is shown.
                            FragmentActionDispatcher casinoCallback = new FragmentActionDispatcher(fragment, 4);
                            FendeVoFragment walletFragment = new FendeVoFragment(0, 1, null);

                            Bundle b = new Bundle();
                            b.putBoolean("any_bool", false);
                            walletFragment.callbacks = casinoCallback;
                            walletFragment.setArguments(b);

                            ((BaseNavActivity) activityCallback).showFragment(walletFragment);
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
                        // Relaunches only when pendingUrl is non-empty; fragment.gameId is passed
                        // as is, with no check of its own.
                        if (StringUtils.isNotEmpty(fragment.pendingUrl)) {
                            BaseViewModel gameViewModel = fragment.viewModel;
                            Intrinsics.checkNotNull(gameViewModel);

                            ((CasinoViewModel) gameViewModel).launchGame(fragment.pendingUrl, fragment.gameId);
                        }
                    }
                    return;
                }
            default:
                {
                    CasinoLaunchData launchData = (CasinoLaunchData) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(launchData, "uiState");
                    int noFlag = GameActivity.NO_FLAG;
                    Context context = fragment.getContext();
                    boolean isVirtual = fragment.isVirtual;
                    // GameActivity receives the launch url as link, its content, and the
                    // fragment's isVirtual flag as any_bool; the activity is started from this
                    // fragment.
                    Intent intent = new Intent(context, GameActivity.class);
                    intent.putExtra("link", launchData.url);
                    intent.putExtra("content", launchData.content);
                    intent.putExtra("any_bool", isVirtual);

                    fragment.startActivity(intent);
                    return;
                }
        }
    }

}
