package keyboard;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import datepicker.DismissHandler;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A subscribe hook of a view model's request, told apart by kind: kind 3 (the third widget
 * game's parameters) turns the loading flag on when the request starts. Other kinds are added
 * with their callers.
 */
public final class DismissKeyboardListener implements Consumer<Disposable>, DismissHandler {

    public final Object target;
    public final int kind;

    public DismissKeyboardListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // Kind 28: the payment methods screen's views, its root and its toolbar.
    public Object rootView;
    public Object toolbar;

    public DismissKeyboardListener(int kind, Object rootView, Object toolbar) {
        this(null, kind);
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    /** Kind 19: the date field whose inner edit text hands the back key to this handler. */
    public DismissHandler getEditText() {
        return (DismissHandler) target;
    }

    @Override
    public void dismissKeyboard(boolean keepFocus) {
        getEditText().dismissKeyboard(keepFocus);
    }

    @Override
    public void accept(Disposable disposable) {
        switch (kind) {
            case 3:
            case 20: // the splash screen's app config request
                ((BaseViewModel) target).loadingState.postValue(Boolean.TRUE);
                return;
            default:
                return;
        }
    }
}
