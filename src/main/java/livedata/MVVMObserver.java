package livedata;

import com.evtario.sportpesa.commonmodule.data.models.BalancesResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsViewModel;

import app.account.loggedmenu.BalanceInfo;
import app.preferences.SessionPreferences;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Receives a screen's wallet balances. kind 3: the transactions screen, which shows the sportsbook balance
 * with the store's currency, titled as the only balance when the casino wallet is off. Errors go to the
 * view model's error handling.
 */
public final class MVVMObserver extends DisposableObserver<Object> {

    public final BaseViewModel viewModel;
    public final int kind;

    public MVVMObserver(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onNext(Object value) {
        if (kind == 3) {
            TransactionsViewModel model = (TransactionsViewModel) viewModel;
            BalancesResponse balances = (BalancesResponse) value;
            SessionPreferences preferences = (SessionPreferences) model.preferences;
            model.statusLive.postValue(new BalanceInfo(balances.getSportsbook(), preferences.getCurrency(),
                    !preferences.isFendeVoEnabled()));
        }
    }

    @Override
    public void onError(Throwable e) {
        viewModel.handleError(e);
    }

    @Override
    public void onComplete() {
    }
}
