/*
 * Holds the state that the app's view models share: LiveData fields that screens observe for
 * loading indicators and errors, plus a holder for RxJava subscriptions. handleError logs the
 * throwable's stack in development builds, has RetrofitErrorHandler rethrow it as a typed
 * exception, and sends each type to one LiveData, so an observing screen reacts to that field.
 * postLoading and postProgress pick a loading field from two flags and post to it, so they can be
 * called off the main thread.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.R;
import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.AcceptTermsAndConditionsException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ConnectionTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.InvalidZaIdException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.PasswordException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ElroRoException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SocketTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SystemShutdownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UnknownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserBlockedException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserDormantException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException;

import app.config2.AppFlavor;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import session.SingleLiveEvent;

public class BaseViewModel extends ViewModel  {

    /**
     * Collects subscriptions so that disposeAll can cancel them together.
     */
    public final CompositeDisposable disposableHolder = new CompositeDisposable();

    //Binding e.g buttons
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingOverlay = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingSecondary = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingTertiary = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataFetched = new MutableLiveData<>();
    public final MutableLiveData<Integer> apiErrorCode = new MutableLiveData<>();
    public final SingleLiveEvent<Integer> genericErrorMessage = new SingleLiveEvent<>();
    public final SingleLiveEvent<APIException> apiErrorException = new SingleLiveEvent<>();

    public final MutableLiveData<UserTokenExpiredException> tokenExpired = new MutableLiveData<>();
    public final LifecycleAwareLiveData<PasswordException> passwordError;
    public final MutableLiveData<Boolean> userBlocked;
    public final LifecycleAwareLiveData<Boolean> userDormant;
    public final MutableLiveData<Boolean> exclusionOrTerms;
    public final LifecycleAwareLiveData<Boolean> systemShutdown;

    public final LifecycleAwareLiveData<String> className;

    /**
     * The three LifecycleAwareLiveData fields are bound to the given owner; userBlocked and
     * exclusionOrTerms are plain MutableLiveData, like the fields declared above.
     */
    public BaseViewModel(LifecycleOwner lifecycleOwner) {
        passwordError = new LifecycleAwareLiveData<>(lifecycleOwner);
        userBlocked = new MutableLiveData<>();
        userDormant = new LifecycleAwareLiveData<>(lifecycleOwner);
        exclusionOrTerms = new MutableLiveData<>();
        systemShutdown = new LifecycleAwareLiveData<>(lifecycleOwner);
        className = new LifecycleAwareLiveData<>(lifecycleOwner);
    }

    public final void handleError(Throwable e) {
        // Records the runtime subclass name, not BaseViewModel. This call and the ones below use
        // setValue, which LiveData allows only on the main thread, so handleError has to be called
        // there.
        className.setValue(getClass().getSimpleName());
        StackTraceElement[] stackTrace = e.getStackTrace();
        // Logs one line per stack frame and repeats the throwable and its message on each line. i
        // runs from 1 to length, so frame i-1 is read; for example, a 3-frame trace prints frames
        // 0, 1 and 2. Nothing is logged outside development builds.
        for (int i = 1; i <= stackTrace.length; i++) {
            String message = e.getMessage();
            String clasname1 = stackTrace[i - 1].getClassName();
            String methodname1 = stackTrace[i - 1].getMethodName();
            int linenumber1 = stackTrace[i - 1].getLineNumber();
            String error="Err:"+e+", "+message+" |Class Name:" + clasname1 + " |Method Name:" + methodname1 + " |Line Number:" + linenumber1;
            if (AppFlavor.isDevelopment()) {
                Log.e("LOG_UTILS", error);
            }
        }
        // The catch blocks below do the routing, so a field is set only when handleException
        // throws one of the listed types; if it returns normally, no field changes.
        try {
            RetrofitErrorHandler.Companion.handleException(e);
        } catch (APIException ex) {
            //noinspection ConstantConditions
            if (ex.getMessageIndex() > 0) {
                apiErrorCode.setValue(ex.getMessageIndex());
            } else {
                apiErrorException.setValue(ex);
            }
        } catch (UserTokenExpiredException ex) {
            // Token expiry, an invalid ZA id and a blocked user go to tokenExpired; the first
            // constructor argument tells them apart, false here and true below.
            tokenExpired.setValue(new UserTokenExpiredException(false, ex.getDescription(), ""));
        } catch (InvalidZaIdException ex) {
            tokenExpired.setValue(new UserTokenExpiredException(true, ex.getDescription(), ""));
        } catch (UnknownException ex) {
            // Posted as a string resource id rather than as text, so the observer resolves the
            // wording.
            genericErrorMessage.setValue(R.string.err_generic_request);
        } catch (ConnectionTimeOutException | SocketTimeOutException ex) {
            genericErrorMessage.setValue(R.string.err_generic_network);
        } catch (UserBlockedException ex) {
            // A blocked user sets two fields: the userBlocked flag, and a tokenExpired value with
            // true as its first argument.
            userBlocked.setValue(true);
            tokenExpired.setValue(new UserTokenExpiredException(true, ex.getDescription(), ""));
        } catch (UserDormantException ex) {
            Boolean dormantMoreThan150Days = ex.isDormantMoreThan150Days();
            userDormant.setValue(dormantMoreThan150Days);
        } catch (ElroRoException | AcceptTermsAndConditionsException ex) {
            // Both exception types share one flag, so an observer cannot tell which one occurred.
            exclusionOrTerms.setValue(true);
        } catch (SystemShutdownException ex) {
            systemShutdown.setValue(true);
        } catch (PasswordException ex) {
            // Copies only the title and the message into a new PasswordException.
            passwordError.setValue(new PasswordException(ex.getErrorTitle(), ex.getErrorMessage()));
        }
    }

    public final void disposeAll() {
        CompositeDisposable holder = disposableHolder;
        // Disposes the held subscriptions and empties the holder; unlike dispose(), it stays
        // usable, so later subscriptions can still be added.
        if (holder != null) {
            holder.clear();
        }
    }


    /**
     * The flags are checked in order and blocking wins over clickable; for example, (true, true,
     * true) shows only loadingOverlay, and with both flags false loadingTertiary is used.
     */
    public final void postLoading(boolean show, boolean viewIsClickable, boolean viewIsBlocking) {
        if (viewIsBlocking) {
            loadingOverlay.postValue(show);
        } else if (viewIsClickable) {
            loadingSecondary.postValue(show);
        } else {
            loadingTertiary.postValue(show);
        }
    }

    /**
     * Makes the same choice as postLoading, except that the last case posts to loadingState
     * instead of loadingTertiary; the activity base observes loadingState.
     */
    public final void postProgress(boolean show, boolean viewIsClickable, boolean viewIsBlocking) {
        if (viewIsBlocking) {
            loadingOverlay.postValue(show);
        } else if (viewIsClickable) {
            loadingSecondary.postValue(show);
        } else {
            loadingState.postValue(show);
        }
    }
}
