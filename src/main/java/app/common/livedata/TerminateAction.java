package app.common.livedata;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * The terminate hook of a view model's request (doOnTerminate): when the request ends, with a
 * result or an error, the loading flag its subscribe hook turned on is turned off again. kind
 * names the request at its call site. A request started with showLoading false showed no
 * loading, so there is nothing to turn off.
 */
public final class TerminateAction implements Action {

    public final Object owner;
    public final boolean showLoading;
    public final int kind;

    public TerminateAction(Object owner) {
        this(owner, true, 0);
    }

    public TerminateAction(Object owner, int kind) {
        this(owner, true, kind);
    }

    public TerminateAction(Object owner, boolean showLoading, int kind) {
        this.owner = owner;
        this.showLoading = showLoading;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (showLoading && owner instanceof BaseViewModel) {
            ((BaseViewModel) owner).loadingState.postValue(Boolean.FALSE);
        }
    }
}
