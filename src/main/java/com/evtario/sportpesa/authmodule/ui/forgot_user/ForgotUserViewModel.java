/*
 * Validates a phone number and a date of birth, then sends a username request through the API
 * service. The request is subscribed on an IO scheduler and observed on the main scheduler.
 * Validation failures are posted to errorData as ValidationError values, and the network
 * subscription is kept in disposableHolder.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import text.StringHelper;

import app.config.global.AppComponent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import repository.AuthRepository;

import handlers.FinishAction;

import utils.DateUtils;
import app.util.StringUtils;

import validation.ValidationError;

import injection.Injection;

import java.text.ParseException;

import forgotactions.RequestConsumer;

import io.reactivex.rxjava3.disposables.Disposable;

import background.IoScheduler;

import mainthread.MainScheduler;

import authres.AuthStrings;

import remote.ApiService;

import analytics.EventTracker;

public class ForgotUserViewModel extends BaseViewModel {

    public ApiService apiService;
    /**
     * Despite its name, this field holds the EventTracker from the component.
     */
    public EventTracker preferences;
    public MutableLiveData<ValidationError> errorData = new MutableLiveData<>();
    public MutableLiveData<Object> resultData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
    public AuthRepository repository;

    public ForgotUserViewModel(LifecycleOwner parent) {
        super(parent);

        AppComponent component = Injection.component;
        apiService = (ApiService) component.apiServiceProvider.get();
        preferences = (EventTracker) component.eventTrackerProvider.get();
        repository = (AuthRepository) component.repositoryProvider.get();
    }

    /**
     * The checks run in order and stop at the first failure. For example, an invalid phone with an
     * empty dob reports only the MOBILE_NUMBER error.
     */
    public final void submitUsernameRequest(String phoneNumber, String dob, boolean isValid) {
        if (!isValid) {
            errorData.setValue(new ValidationError("MOBILE_NUMBER", 0, AuthStrings.phone_format_err));
            return;
        }
        else if (!StringUtils.isValid(dob)) {
            errorData.setValue(new ValidationError("DOB", AuthStrings.field_required));
            return;
        }

        // an unparsable date is reported as a dob error and nothing is sent
        String formattedDob;
        try {
            // dob is parsed with DateUtils.inputFormat and written back out with outputFormat, so
            // the API receives the second format.
            formattedDob = DateUtils.outputFormat.format(DateUtils.inputFormat.parse(dob));
        } catch (ParseException e) {
            Injection.logError(StringHelper.builder("Exception in DateUtils.changeDateFormat=").append(e.getMessage()).toString());
            errorData.setValue(new ValidationError("DOB", AuthStrings.field_required));
            return;
        }

        // Consumer variant 0 runs on subscribe and variant 1 on terminate. Terminate fires after
        // either success or error, but not when the subscription is disposed.
        Disposable subscription = apiService.api.requestUsername(phoneNumber, formattedDob)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doOnSubscribe(new RequestConsumer(this, 0))
                .doOnTerminate(new RequestConsumer(this, 1))
                .subscribeWith(new FinishAction(this, 3));
        disposableHolder.add(subscription);
    }

}
