package consumers;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The subscribe hook of a view model's request (doOnSubscribe): when the request starts, the view
 * model shows its loading state, which the request's TerminateAction turns off again. kind names
 * the request at its call site. A request started with showLoading false shows no loading.
 */
public final class SubscribeConsumer implements Consumer<Disposable> {

    public final Object owner;
    public final boolean showLoading;
    public final int kind;

    public SubscribeConsumer(Object owner) {
        this(owner, true, 0);
    }

    public SubscribeConsumer(Object owner, int kind) {
        this(owner, true, kind);
    }

    public SubscribeConsumer(Object owner, boolean showLoading, int kind) {
        this.owner = owner;
        this.showLoading = showLoading;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        if (showLoading && owner instanceof BaseViewModel) {
            ((BaseViewModel) owner).loadingState.postValue(Boolean.TRUE);
        }
    }
}
