package app.common.livedata;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordViewModel;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomViewModel;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeViewModel;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountViewModel;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarViewModel;
import com.evtario.sportpesa.authmodule.ui.requestcode.RequestCodeViewModel;
import com.evtario.sportpesa.authmodule.ui.verifyid.VerifyIDViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.FendeVoViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawVerifyAccountViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.cancel_withdraw.CancelWithdrawViewModel;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsViewModel;
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel;
import com.evtario.sportpesa.ui.jackpots.JackpotsViewModel;
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020ViewModel;

import app.resources2.StringResources;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * The result observer of the view models' one-shot requests (Observable or Single). variant
 * names the view model and the request; the response goes to that view model's state. Every
 * error goes to the view model's shared handleError, and completion does nothing.
 */
public final class JackpotObserver extends DisposableObserver implements SingleObserver {
    public final Object viewModel;
    public final int variant;

    public JackpotObserver(Object viewModel, int variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
        ((BaseViewModel) this.viewModel).handleError(th);
    }

    /** A Single's one result is handled like an Observable's item. */
    @Override
    public final void onSuccess(Object obj) {
        onNext(obj);
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.variant) {
            case 1:
                // Saving the markets layout: the layout is already applied locally, so only a
                // refusal is reported.
                postIfFailed((BaseViewModel) this.viewModel, (BasicResponse) obj);
                return;
            case 2: {
                // The wallet screen's balance: the sportsbook balance with the player's currency, as
                // TransferChipsSubscriber builds it for the transfer screen.
                FendeVoViewModel wallet = (FendeVoViewModel) this.viewModel;
                app.preferences.SessionPreferences prefs = (app.preferences.SessionPreferences) wallet.appConfig;
                wallet.walletLive.setValue(new app.account.loggedmenu.BalanceInfo(
                        ((com.evtario.sportpesa.commonmodule.data.models.BalancesResponse) obj).getSportsbook(),
                        prefs.getCurrency(), prefs.isBalanceShown()));
                return;
            }
            case 4: {
                ChangePasswordViewModel vm = (ChangePasswordViewModel) this.viewModel;
                BasicResponse response = (BasicResponse) obj;
                if (response.getReturnCode() == 0) {
                    vm.successEvent.setValue(Boolean.TRUE);
                } else {
                    vm.errorEvent.setValue(response.getDescription());
                }
                return;
            }
            case 6: {
                // The fresh summary is cached, then the banner is decided from the cache.
                MatchesViewModel vm = (MatchesViewModel) this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNull(vm.settingsRepository);
                vm.settingsRepository.setJackpotSummary((JackpotSummary) obj);
                vm.loadJackpotData(0);
                return;
            }
            case 7: {
                EditAccountIomViewModel vm = (EditAccountIomViewModel) this.viewModel;
                ProfileResponse response = (ProfileResponse) obj;
                if (isProfileLoaded(vm, response)) {
                    vm.userProfile = response.getProfile();
                    vm.prepareProfileForm();
                }
                return;
            }
            case 8: {
                EditAccountKeViewModel vm = (EditAccountKeViewModel) this.viewModel;
                ProfileResponse response = (ProfileResponse) obj;
                if (isProfileLoaded(vm, response)) {
                    vm.userProfile = response.getProfile();
                    vm.prepareProfileForm();
                }
                return;
            }
            case 9: {
                EditAccountViewModel vm = (EditAccountViewModel) this.viewModel;
                ProfileResponse response = (ProfileResponse) obj;
                if (isProfileLoaded(vm, response)) {
                    vm.userProfile = response.getProfile();
                    vm.prepareProfileForm();
                }
                return;
            }
            case 10: {
                RequestCodeViewModel vm = (RequestCodeViewModel) this.viewModel;
                BasicResponse response = (BasicResponse) obj;
                if (response.getReturnCode() == 0) {
                    vm.requestCodeResult.setValue(Boolean.TRUE);
                } else {
                    vm.errors.setValue(new app.account.editaccount.FieldError("DEFAULT", response.getDescription()));
                }
                return;
            }
            case 11: {
                EditAvatarViewModel vm = (EditAvatarViewModel) this.viewModel;
                ProfileResponse response = (ProfileResponse) obj;
                if (isProfileLoaded(vm, response)) {
                    vm.userProfile = response.getProfile();
                    vm.refreshNamesAvailable();
                    // the avatars for the profile's names, with the stored choice {type, colours, value} marked;
                    // with none stored the first-name avatars are offered
                    String[] parts = ((app.preferences.SessionPreferences) vm.preferences).getAvatarParts();
                    vm.saveStatus.setValue(new app.ui.listeners2.UserProfileSelection(vm.userProfile, Boolean.TRUE, parts));
                    if (!app.util.StringUtils.isNotEmpty(parts[0])) {
                        vm.firstNameVisible.setValue(Boolean.TRUE);
                    }
                }
                return;
            }
            case 13:
                ((DraveNorDetailsViewModel) this.viewModel).cashOutOptionsEvent.setValue(obj);
                return;
            case 14: {
                JackpotsViewModel vm = (JackpotsViewModel) this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNull(vm.configRepository);
                vm.configRepository.setJackpotSummary((JackpotSummary) obj);
                // the jackpots screen builds its tabs from the summary and the account's currency
                vm.loadingState14.setValue(new app.jackpot.ui.JackpotSummaryItem((JackpotSummary) obj, vm.configRepository.getCurrency()));
                return;
            }
            case 17:
                // the widget's kick-off banner reads the summary (its summaryData carries the picked odds)
                ((JP2020ViewModel) this.viewModel).titleData.setValue((Jp2020Summary) obj);
                return;
            case 19: {
                WithdrawVerifyAccountViewModel vm = (WithdrawVerifyAccountViewModel) this.viewModel;
                BasicResponse response = (BasicResponse) obj;
                if (response.getReturnCode() == 0) {
                    vm.successData.setValue(response);
                } else {
                    vm.errorData.setValue(response.getDescription());
                }
                return;
            }
            case 20: {
                VerifyIDViewModel vm = (VerifyIDViewModel) this.viewModel;
                BasicResponse response = (BasicResponse) obj;
                if (response.getReturnCode() == 0) {
                    vm.successLiveData.setValue(Boolean.TRUE);
                } else {
                    vm.errorLiveData.setValue(response.getDescription());
                }
                return;
            }
            case 21:
                // The cancelled withdrawal came back: the amount screen's result handler takes a Boolean.
                ((CancelWithdrawViewModel) this.viewModel).resultData.setValue(Boolean.TRUE);
                return;
            case 22: {
                // The funds screens read the sportsbook wallet as a (balance, currency) pair.
                com.evtario.sportpesa.commonmodule.data.models.BalancesResponse balances = (com.evtario.sportpesa.commonmodule.data.models.BalancesResponse) obj;
                com.evtario.sportpesa.commonmodule.data.models.BalanceResponse sportsbook = balances.getSportsbook();
                if (sportsbook == null || sportsbook.getBalance() == null) return;
                ((UserBalanceViewModel) this.viewModel).balanceLiveData.setValue(new app.common.StringPair(
                        app.util.AppUtils.formatMoney(sportsbook.getBalance()), sportsbook.getCurrency()));
                return;
            }
            case 16:
                // The providers' withdrawal limits are the payment methods list's items.
                ((com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel) this.viewModel).disposables.setValue(obj);
                return;
            default:
                // The remaining request (a market's help text) only reports that its data came.
                ((BaseViewModel) this.viewModel).dataFetched.setValue(Boolean.TRUE);
                return;
        }
    }

    /** A non-zero result code posts its error message id (the generic one when unknown). */
    private static void postIfFailed(BaseViewModel vm, BasicResponse response) {
        if (response.getReturnCode() == 0) {
            return;
        }
        int indexOfErrorMessage = APIError.Companion.getIndexOfErrorMessage(response.getReturnCode());
        if (indexOfErrorMessage == 0) {
            indexOfErrorMessage = StringResources.err_generic_request;
        }
        vm.apiErrorCode.setValue(Integer.valueOf(indexOfErrorMessage));
    }

    /** res 0 with a profile is a loaded profile; anything else posts the error message id. */
    private static boolean isProfileLoaded(BaseViewModel vm, ProfileResponse response) {
        if (response.getRes() == 0 && response.getProfile() != null) {
            return true;
        }
        int indexOfErrorMessage = APIError.Companion.getIndexOfErrorMessage(response.getRes());
        if (indexOfErrorMessage == 0) {
            indexOfErrorMessage = StringResources.err_generic_request;
        }
        vm.apiErrorCode.setValue(Integer.valueOf(indexOfErrorMessage));
        return false;
    }
}
