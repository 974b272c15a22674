/*
 * Click handler for the deposit-limits screen, with two modes chosen by kind. Kind 0 works out
 * whether the typed amount differs from the stored limit and posts the answer to
 * limitLoadingLiveData. Any other kind reacts only to the save icon: it either flags an empty
 * input or sends the new limit to the deposit-limit API with the session token and user id,
 * clearing loadingState when the call terminates. The Rx subscription is added to the view model's
 * disposableHolder.
 */
package settings.depositlimits;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.binding.ElroRoBinding;
import app.common.format.Decimals;
import app.ui.MultiDelegate;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment;
import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsViewModel;

import favorites.FavoritesRepository;

import schedulers.RxSchedulers;

import io.reactivex.rxjava3.core.Observer;

import java.math.BigDecimal;

import io.reactivex.rxjava3.disposables.Disposable;

import rx.RxHelper;

import session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

public final class DepositLimitsClickListener implements View.OnClickListener {
    /**
     * 0 for the change check; any other value for the save-icon handler.
     */
    public final int kind;
    public final DepositLimitsFragment fragment;

    public DepositLimitsClickListener(DepositLimitsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BigDecimal bigDecimal;
        switch (this.kind) {
            case 0:
                DepositLimitsFragment depositLimitsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(depositLimitsFragment, "this$0");
                depositLimitsFragment.hideKeyboard();
                BaseViewModel baseViewModel = depositLimitsFragment.viewModel;
                Intrinsics.checkNotNull(baseViewModel);
                DepositLimitsViewModel depositLimitsViewModel = (DepositLimitsViewModel) baseViewModel;
                ElroRoBinding elroRoBinding = depositLimitsFragment.binding;
                Intrinsics.checkNotNull(elroRoBinding);
                String amount = elroRoBinding.amountInput.getTxt();
                Intrinsics.checkNotNullParameter(amount, "amount");
                MutableLiveData limitLoading = depositLimitsViewModel.limitLoadingLiveData;
                bigDecimal = Decimals.ZERO;
                boolean unchangedOrEmpty;
                // The emptiness check runs first, so an empty field is never parsed. The values
                // are compared as doubles: a stored 500.0 with input "500" or "500.00" counts as
                // unchanged. Non-numeric input, such as a lone ".", counts as changed.
                if (StringUtils.isNotEmpty(amount) && !Double.valueOf(depositLimitsViewModel.depositLimit).equals(kotlin.text.StringsKt.toDoubleOrNull(amount))) {
                    unchangedOrEmpty = false;
                } else {
                    unchangedOrEmpty = true;
                }
                // True means unchanged or empty. For example, with a stored limit of 500.0, input
                // "750" posts false and an empty field posts true. postValue hands the value over
                // to the main thread.
                limitLoading.postValue(Boolean.valueOf(unchangedOrEmpty));
                return;
            default:
                DepositLimitsFragment depositLimitsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(depositLimitsFragment2, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // Only the view with id img_save starts a save; clicks on any other view do
                // nothing.
                if (view.getId() == R.id.img_save) {
                    depositLimitsFragment2.hideKeyboard();
                    BaseViewModel baseViewModel2 = depositLimitsFragment2.viewModel;
                    Intrinsics.checkNotNull(baseViewModel2);
                    DepositLimitsViewModel depositLimitsViewModel2 = (DepositLimitsViewModel) baseViewModel2;
                    ElroRoBinding elroRoBinding2 = depositLimitsFragment2.binding;
                    Intrinsics.checkNotNull(elroRoBinding2);
                    String limit = elroRoBinding2.amountInput.getTxt();
                    bigDecimal = Decimals.ZERO;
                    if (!StringUtils.isNotEmpty(limit)) {
                        // An empty limit posts TRUE to limitLiveData and returns without any
                        // network call.
                        depositLimitsViewModel2.limitLiveData.postValue(Boolean.TRUE);
                        return;
                    }
                    FavoritesRepository favoritesRepository = depositLimitsViewModel2.depositLimitService;
                    Intrinsics.checkNotNull(favoritesRepository);
                    // The session singleton is created lazily before each read.
                    if (SessionManager.instance == null) {
                        synchronized (SessionManager.class) {
                            SessionManager.instance = new SessionManager();
                        }
                    }
                    SessionManager session = SessionManager.instance;
                    String token = session != null ? session.sessionToken : null;
                    if (SessionManager.instance == null) {
                        synchronized (SessionManager.class) {
                            SessionManager.instance = new SessionManager();
                        }
                    }
                    SessionManager session2 = SessionManager.instance;
                    String userId = session2 != null ? session2.userId : null;
                    // Calls setDepositLimit with "v3", the token, the user id, 1 and the raw input
                    // text, subscribed on RxSchedulers.b and passed through
                    // RxHelper.observeOnMain. doOnSubscribe runs MultiDelegate kind 13,
                    // doOnTerminate posts FALSE to loadingState through HideLoadingRunnable, and
                    // DepositLimitObserver kind 1 receives the result.
                    Observer subscribeWith = RxHelper.observeOnMain(favoritesRepository.api.setDepositLimit("v3", token, userId, 1, limit).subscribeOn(RxSchedulers.b), "api.setDepositLimit(vers…dSchedulers.mainThread())").doOnSubscribe(new MultiDelegate(depositLimitsViewModel2, 13)).doOnTerminate(new HideLoadingRunnable(depositLimitsViewModel2, 1)).subscribeWith(new DepositLimitObserver(depositLimitsViewModel2, 1));
                    Intrinsics.checkNotNullExpressionValue(subscribeWith, "fun onSaveClick(amount: …n.add(subscription)\n    }");
                    // The subscription is held in the view model's disposableHolder together with
                    // its other subscriptions.
                    depositLimitsViewModel2.disposableHolder.add((Disposable) subscribeWith);
                    return;
                }
                return;
        }
    }
}
