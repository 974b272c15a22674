/*
 * Handles answers to two funds requests and starts the calls that follow from each. With mode 0
 * the received DepositLimitIoM list is scanned: each entry whose method id is "110" or "900"
 * starts its own getNetworks request, answered by ViewModelCallback, and when none match, the list
 * is posted straight to depositMethodsState. With any other mode the received list is held while
 * getPaymentMethodsIoM is requested, and a LimitsObserver in mode 4 gets that answer together with
 * the held list. Each request reads username and token from the SessionManager singleton, and
 * errors in either mode go to FundsViewModel.handleError.
 */
package app.funds.ui;

import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsViewModel;

import androidx.lifecycle.MutableLiveData;
import app.auth.verify.ViewModelCallback;
import app.funds2.WithdrawRepository;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.observers.DisposableObserver;
import rx.RxHelper;
import schedulers.RxSchedulers;
import session.SessionManager;

import java.util.List;

public final class DepositLimitsObserver extends DisposableObserver implements io.reactivex.rxjava3.core.SingleObserver {

    /** A Single's answer: delivered as the one value of the stream, then its end. */
    @Override
    public final void onSuccess(Object value) {
        onNext(value);
        onComplete();
    }

    /**
     * Mode 0 sends each item to loadDepositLimits. Any other value treats the item as a list to
     * hand on with the payment-methods request.
     */
    public final int mode;
    public final FundsViewModel viewModel;

    public DepositLimitsObserver(FundsViewModel fundsViewModel, int mode) {
        this.mode = mode;
        this.viewModel = fundsViewModel;
    }

    /**
     * Expects value to be a non-null List of DepositLimitIoM; a null list throws before any
     * view-model field changes. For example, method ids "110", "7", "900" start two getNetworks
     * requests and leave lastSelectedIndex at 2, while a list holding only "7" starts none and
     * posts the list with single set to true.
     */
    private final void loadDepositLimits(Object value) {
        List<DepositLimitIoM> list = (List) value;
        Intrinsics.checkNotNullParameter(list, "list");
        FundsViewModel fundsViewModel = this.viewModel;
        // Both fields are zeroed before the loop, so lastSelectedIndex ends equal to the number of
        // getNetworks requests started from this list.
        fundsViewModel.lastSelectedIndex = 0;
        fundsViewModel.balanceVisible = 0;
        boolean networksRequested = false;
        for (DepositLimitIoM depositLimitIoM : list) {
            if (Intrinsics.areEqual(depositLimitIoM.getMethodId(), "110") || Intrinsics.areEqual(depositLimitIoM.getMethodId(), "900")) {
                FundsViewModel fundsViewModel2 = this.viewModel;
                fundsViewModel2.lastSelectedIndex++;
                WithdrawRepository withdrawRepository = fundsViewModel2.depositApi;
                Intrinsics.checkNotNull(withdrawRepository);
                // The singleton is created if absent so that username can be read; the same check
                // is made again before the token is read.
                if (SessionManager.instance == null) {
                    synchronized (SessionManager.class) {
                        SessionManager.instance = new SessionManager();
                    }
                }
                SessionManager sessionManager = SessionManager.instance;
                Intrinsics.checkNotNull(sessionManager);
                String username = sessionManager.username;
                if (SessionManager.instance == null) {
                    synchronized (SessionManager.class) {
                        SessionManager.instance = new SessionManager();
                    }
                }
                SessionManager sessionManager2 = SessionManager.instance;
                Intrinsics.checkNotNull(sessionManager2);
                String token = sessionManager2.token;
                String provider = depositLimitIoM.getProvider();
                String methodId = depositLimitIoM.getMethodId();
                // Each matching entry gets its own request with its provider and method id,
                // subscribed on RxSchedulers.io. LoadingStartConsumer (mode 1) raises loading on
                // subscribe, HideLoadingAction (mode 4) runs when the request ends with success or
                // error, and ViewModelCallback receives the result with this entry and the whole
                // list.
                RxHelper.observeOnMain(withdrawRepository.api.getNetworks(username, token, provider, methodId).toObservable().subscribeOn(RxSchedulers.io), "api.getNetworks(usr, tok\u2026dSchedulers.mainThread())").doOnSubscribe(new LoadingStartConsumer(fundsViewModel2, 1)).doOnTerminate(new HideLoadingAction(fundsViewModel2, 4)).subscribeWith(new ViewModelCallback(fundsViewModel2, depositLimitIoM, list, 1));
                networksRequested = true;
            }
        }
        // The list is posted from here only when no request was started. An empty list takes this
        // path with single set to false.
        if (!networksRequested) {
            MutableLiveData<FundsListState> mutableLiveData = this.viewModel.depositMethodsState;
            boolean single = true;
            if (list.size() != 1) {
                single = false;
            }
            AppConfigProvider configRepository = this.viewModel.configRepository;
            Intrinsics.checkNotNull(configRepository);
            // postValue is used, which LiveData accepts from any thread.
            mutableLiveData.postValue(new FundsListState(list, single, false, false, ((SessionPreferences) configRepository).isFendeVoEnabled()));
        }
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        // Both modes pass a non-null error to handleError; a null error throws in the parameter
        // check.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "e");
                this.viewModel.handleError(error);
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "e");
                this.viewModel.handleError(error);
                return;
        }
    }

    @Override
    public final void onNext(Object value) {
        switch (this.mode) {
            case 0:
                loadDepositLimits(value);
                return;
            default:
                // The item, checked under the name wds, is not read here. It becomes the providers
                // list of the LimitsObserver below, whose mode 4 looks up each payment method's
                // limits, fees and verify flag in it.
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "wds");
                WithdrawRepository withdrawRepository = this.viewModel.depositApi;
                Intrinsics.checkNotNull(withdrawRepository);
                if (SessionManager.instance == null) {
                    synchronized (SessionManager.class) {
                        SessionManager.instance = new SessionManager();
                    }
                }
                SessionManager sessionManager = SessionManager.instance;
                Intrinsics.checkNotNull(sessionManager);
                String username = sessionManager.username;
                if (SessionManager.instance == null) {
                    synchronized (SessionManager.class) {
                        SessionManager.instance = new SessionManager();
                    }
                }
                SessionManager sessionManager2 = SessionManager.instance;
                Intrinsics.checkNotNull(sessionManager2);
                String token = sessionManager2.token;
                RxHelper.observeOnMain(withdrawRepository.api.getPaymentMethodsIoM(username, token).subscribeOn(RxSchedulers.io), "api.getPaymentMethodsIoM\u2026dSchedulers.mainThread())").doOnSubscribe(new LoadingStartAltConsumer(this.viewModel, 1)).doOnTerminate(new HideLoadingAction(this.viewModel, 8)).subscribeWith(new LimitsObserver(this.viewModel, list, 4));
                return;
        }
    }
}
