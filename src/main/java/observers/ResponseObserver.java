package observers;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.gamesmodule.ui.bet_history.DraveNorCasinoViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Observes a request a view model started; kind picks what its answer does. Kind 5: the casino
 * history's profile refresh (Tanzania), whose answer sets the history flag the way the other
 * countries set it at once. An error goes to the view model's error handling.
 */
public final class ResponseObserver extends DisposableObserver<Object> {

    public final Object target;
    public final int kind;

    public ResponseObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onNext(Object result) {
        if (kind == 5) {
            ((DraveNorCasinoViewModel) target).historyItems.setValue(Boolean.TRUE);
        }
    }

    @Override
    public void onError(Throwable e) {
        ((BaseViewModel) target).handleError(e);
    }

    @Override
    public void onComplete() {
    }
}
