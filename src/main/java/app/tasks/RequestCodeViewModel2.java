package app.tasks;

import java.util.List;

import app.push.ListListener;
import app.push.TagStore;

/**
 * The app's one-target callback that the shrinker merged under this name: built from a target and
 * a kind, it acts on the target in the role of that kind.
 * <ul>
 * <li>21 (TagStore): the push connection's tag or impression listener when batching is on; a batch
 * that could not be sent is appended to the store again, for the next batch.</li>
 * <li>10, 11, 12, 19: the subscribe hook of a view model's request (the goal-rush bet, the casino
 * wallet balance, the deposit limits, the first registration step): its loading state shows.</li>
 * </ul>
 */
public class RequestCodeViewModel2 implements ListListener, io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable>, ui.datefield.DateFieldCallback {
    public final Object target;
    public final int kind;

    /** Kind 8: the last input the request-code dialog handed back through setInput2. */
    public String idNumber;
    public String phone;
    public boolean codeRequested;

    public RequestCodeViewModel2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 8, the request-code dialog's callback to the screen that opened it: keeps the ID number,
     * the phone and whether a code was requested, for the screen to read. Closing the dialog hands
     * back empty input and false.
     */
    public void setInput2(String idNumber, String phone, boolean codeRequested) {
        this.idNumber = idNumber;
        this.phone = phone;
        this.codeRequested = codeRequested;
    }

    @Override
    public void accept(io.reactivex.rxjava3.disposables.Disposable disposable) {
        new consumers.SubscribeConsumer(target, kind).accept(disposable);
    }

    @Override
    public void onResult(List<?> list) {
        ((TagStore) this.target).appendTags((List<String>) list);
    }

    /** Kind 29: a tap on the registration's phone-prefix field opens the prefix picker. */
    @Override
    public void onReset() {
        if (kind == 29) {
            com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity activity =
                    (com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity) target;
            if (activity.prefixDialog != null && !activity.prefixDialog.isAdded()) {
                activity.prefixDialog.show(activity.getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public void onFocusGained(String fieldType) {
    }

    @Override
    public void onFocusLost(String fieldType, boolean hasError) {
    }
}
