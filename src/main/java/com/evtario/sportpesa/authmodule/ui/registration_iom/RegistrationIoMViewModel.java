/*
 * Backs a three-section registration form: personal details, account information and contact
 * details. updateField sends each edited value to one of three LiveData snapshots by field name,
 * rebuilding that section's state with one value replaced, and refreshes the username and password
 * rule flags. The validation methods read those snapshots and report each field as a FieldError on
 * either validationErrors or validFieldEvents. Their results depend on the country of residence
 * already stored, so it must be set first. checkUser and registerStep1 send Rx requests on the io
 * scheduler and keep each subscription in disposableHolder; onCheckUserError turns an HTTP error
 * body into a serverErrors entry.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import app.analytics.AnalyticsLogger;
import auth.api.AuthUserRepository;
import app.ui.MultiDelegate;
import app.messaging.FcmBetUtils;
import collections.ListUtils;
import app.util.StringUtils;
import app.util3.CommonUtils;
import app.config.global.AppComponent;
import io.reactivex.rxjava3.disposables.Disposable;
import app.common.format.DateFormats;
import app.common.format.Decimals;
import app.common.format.IdNumberValidator;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import com.evtario.sportpesa.authmodule.data.params.CheckUserParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UnknownException;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import bundles.BundleUtils;

import phone.ApiRegistry;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import app.lifecycle.PushManager;

import app.common.factory.RegisterStep1Observer;
import consumers.SubscribeConsumer;
import app.common.livedata.TerminateAction;

import app.resources3.StringIds2;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.RxHelper;

import schedulers.RxSchedulers;


import authmodule.verify.listeners.ViewModelSubscriber;

import kotlin.text.StringsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import app.uistate.AccountInformationUiState;
import app.uistate.ContactDetailsUiState;
import app.uistate.DateParts;
import app.uistate.DateTimeParts;
import app.uistate.PersonalDetailsUiState;

import app.account.editaccount.FieldError;

public final class RegistrationIoMViewModel extends BaseViewModel {
    public PushManager dispatcher;
    /**
     * Country chosen elsewhere; registerStep1 reads only its code, and sends null if nothing was
     * assigned.
     */
    public CountryItem selectedCountry;
    public AnalyticsLogger tracker;
    /**
     * Receives a FieldError for each check that fails: a required field left empty or a value that
     * breaks its rule.
     */
    public final MutableLiveData validationErrors;
    public AppConfigProvider session;
    /**
     * Receives a FieldError for each check that passes; it carries the same field name, so
     * observers can clear that field's error.
     */
    public final MutableLiveData validFieldEvents;
    /**
     * These three lists decide the branch updateField takes; a name in none of them falls through
     * to the contact branch.
     */
    public final List personalFieldNames;
    /**
     * Holds username errors from the server, whose integer is the index APIError reports.
     */
    public final MutableLiveData serverErrors;
    /** validationErrors (its text errors: a name, e-mail or phone taken) and validFieldEvents under the names the user-check subscriber posts to. */
    public MutableLiveData fieldError;
    /**
     * Same object as validFieldEvents once the constructor has run, so posting through either name
     * reaches the same observers.
     */
    public MutableLiveData fieldChecked;
    public Gson serializer;
    public final List accountFieldNames;
    public final MutableLiveData accountData;
    /**
     * Set to "section_personal_details" when the personal section becomes complete, so the screen
     * can move on.
     */
    public final MutableLiveData scrollToSection;
    public final MutableLiveData registrationState;
    public final ApiRegistry configManager;
    public AuthUserRepository api;
    public final MutableLiveData personalData;
    public Context context;
    /**
     * A DateParts used as three 0/1 flags: day for length 6 to 20, month for a leading letter,
     * year for non-empty with no space.
     */
    public final MutableLiveData usernameRules;
    public final List contactFieldNames;
    public final MutableLiveData contactData;
    /**
     * A DateTimeParts used as flags: year for length at least 8, month for an uppercase letter,
     * day for a lowercase letter, hour for a digit; minute holds the strength score 0, 33, 66 or
     * 100.
     */
    public final MutableLiveData passwordRules;


    /**
     * Creates all LiveData holders, aliases fieldError and fieldChecked to the two result streams,
     * and pulls its collaborators from the global component.
     */
    public RegistrationIoMViewModel(LifecycleOwner owner) {

        super(owner);

        configManager = ApiRegistry.getInstance();
        personalFieldNames = ListUtils.asList(new String[]{"country_of_residence", "name", "surname", "date_of_birth", "identification_number"});
        accountFieldNames = ListUtils.asList(new String[]{"username", "password", "confirm_password"});
        contactFieldNames = ListUtils.asList(new String[]{"prefix", "phone", "email_address", "home_address", "state", "referral_code"});
        personalData = new MutableLiveData();
        accountData = new MutableLiveData();
        contactData = new MutableLiveData();
        usernameRules = new MutableLiveData();
        passwordRules = new MutableLiveData();
        registrationState = new MutableLiveData();
        validationErrors = new MutableLiveData();
        validFieldEvents = new MutableLiveData();
        serverErrors = new MutableLiveData();
        fieldError = validationErrors;
        fieldChecked = validFieldEvents;
        scrollToSection = new MutableLiveData();

        AppComponent globalAppComponent = StringUtils.appComponent;
        // When no global component exists, api, session, tracker, dispatcher, serializer and
        // context stay null.
        if (globalAppComponent != null) {
            api = (AuthUserRepository) globalAppComponent.authUserRepository.get();
            session = (AppConfigProvider) globalAppComponent.appConfigProvider.get();
            tracker = (AnalyticsLogger) globalAppComponent.analyticsLogger.get();
            dispatcher = (PushManager) globalAppComponent.pushManager.get();
            serializer = (Gson) globalAppComponent.jsonParser.get();
            context = (Context) globalAppComponent.appContext.get();
        }

        // Every rule flag starts at 0, so the checklist shows all rules unmet before the user
        // types.
        DateParts usernameState = new DateParts();
        usernameState.day = 0;
        usernameState.month = 0;
        usernameState.year = 0;
        usernameRules.setValue(usernameState);
        DateTimeParts passwordState = new DateTimeParts();
        passwordState.year = 0;
        passwordState.month = 0;
        passwordState.day = 0;
        passwordState.hour = 0;
        passwordRules.setValue(passwordState);
    }

    /**
     * Checks the stored date of birth against a minimum age for the stored country and posts one
     * FieldError on "date_of_birth". An empty value gets field_required, a value that is not ten
     * characters gets valid_dob_err, and a ten-character value passes only if the age check
     * succeeds.
     */
    public final void validateDateOfBirth() {
        PersonalDetailsUiState currentData = (PersonalDetailsUiState) personalData.getValue();
        SimpleDateFormat dateFormat = DateFormats.isoTimestampFormat;
        String formattedDob = CommonUtils.formatDateOfBirth(currentData != null ? currentData.dateOfBirth : null);
        String country = currentData != null ? currentData.countryOfResidence : null;

        // Minimum age depends on the country of residence
        int i = 18;
        // A null country keeps the default of 18; Uganda and Estonia need 25; the six names in the
        // second group need 21. Names are matched exactly, so other spellings get 18.
        if (country != null) {
            switch (country) {
                case "Uganda":
                case "Estonia":
                    i = 25;
                    break;
                case "Egypt":
                case "India":
                case "Kazajist\u00e1n":
                case "Kazakhstan":
                case "Egipto":
                case "Vietnam":
                    i = 21;
                    break;
                default:
                    break;
            }
        }

        // An absent or empty date is reported as required rather than invalid, and the method
        // stops there.
        boolean valueCheck = FcmBetUtils.isNotNullOrEmpty(currentData != null ? currentData.dateOfBirth : null);
        if (!valueCheck) {
            validationErrors.setValue(new FieldError("date_of_birth", Integer.valueOf(StringIds2.field_required)));
            return;
        }
        String dateOfBirth = currentData != null ? currentData.dateOfBirth : null;

        if (dateOfBirth != null) {
            // Only a ten-character string reaches the age check; for example, a nine-character
            // entry falls to the valid_dob_err error at the end.
            if (dateOfBirth.length() == 10) {
                BigDecimal zero = Decimals.ZERO;
                // Passes only when the formatted date is non-empty and the parsed birth date is
                // more than i years back. Under the 25-year rule, someone aged 22 fails here.
                if (!(StringUtils.isNotNullOrEmpty(formattedDob) & CommonUtils.isOlderThanYears(i, CommonUtils.parseBirthDatePost(formattedDob)))) {
                    PersonalDetailsUiState latestData = (PersonalDetailsUiState) personalData.getValue();
                    if (latestData != null) {
                        // On failure, the required age is written into the object already held by
                        // personalData, without a new setValue, so observers see it only on their
                        // next read.
                        latestData.age = i;
                    }
                    validationErrors.setValue(new FieldError("date_of_birth", Integer.valueOf(StringIds2.valid_dob_err)));
                    return;
                }
                // Success goes to validFieldEvents, still carrying valid_dob_err as its message
                // id, which lets a listener match the field and clear that error.
                validFieldEvents.setValue(new FieldError("date_of_birth", Integer.valueOf(StringIds2.valid_dob_err)));
                return;
            }
        }

        // Reached when the date is not null but its length is not ten.
        validationErrors.setValue(new FieldError("date_of_birth", Integer.valueOf(StringIds2.valid_dob_err)));

    }

    /**
     * Expects an HTTP error from the user check. It reads the error body, parses it into APIError
     * and posts the server's message index against "username". An IOException while reading the
     * body becomes UnknownException. That exception, and any other throwable such as a failed
     * cast, leaves through sneakyThrow unchecked.
     */
    public final void onCheckUserError(Throwable e) {
        try {
            try {
                // The cast sets a precondition: e must be a retrofit HttpException whose response
                // has an error body.
                Response response = ((HttpException) e).response();
                ResponseBody responseBody = response.errorBody();
                String errorBody = responseBody.string();
                Object parsed = new Gson().fromJson(errorBody, APIError.class);
                APIError apiError = (APIError) parsed;
                // The FieldError here carries the index from APIError, not a string resource id as
                // the local checks do.
                serverErrors.setValue(new FieldError("username", Integer.valueOf(apiError.getIndexOfErrorMessage())));
                return;
            } catch (IOException e2) {
                throw new UnknownException();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stores one edited value. personalFieldNames and accountFieldNames are checked in that order,
     * and every other name goes to the contact branch. Each branch copies the other fields from
     * the current snapshot into a new state object, replacing only the edited one, and then sets
     * that object. For example, editing "surname" keeps the stored country, name, age, date and
     * title.
     */
    public final void updateField(String value, String field) {

        if (personalFieldNames.contains(field)) {
            PersonalDetailsUiState updatedState = new PersonalDetailsUiState();
            PersonalDetailsUiState currentState = (PersonalDetailsUiState) personalData.getValue();

            // The PersonalDetailsUiState constructor takes country, name, surname, age, date of
            // birth and title in that order; the identification number is kept in title.
            switch (field) {
                case "country_of_residence": {
                    String name = String.valueOf(currentState != null ? currentState.name : null);
                    String surname = String.valueOf(currentState != null ? currentState.surname : null);
                    String dateOfBirth = String.valueOf(currentState != null ? currentState.dateOfBirth : null);
                    Integer age = currentState != null ? currentState.age : null;
                    String title = currentState != null ? currentState.title : null;
                    updatedState = new PersonalDetailsUiState(value, name, surname, age, dateOfBirth, title);
                    // When a date of birth already exists, the new country is published at once
                    // and the date is checked again, so the minimum age for the new country
                    // applies; the same state is set again after the switch.
                    if (currentState != null) {
                        String currentDateOfBirth = currentState.dateOfBirth;
                        if (currentDateOfBirth != null && FcmBetUtils.isNotNullOrEmpty(currentDateOfBirth)) {
                            personalData.setValue(updatedState);
                            validateDateOfBirth();
                        }
                    }
                    break;
                }
                case "surname": {
                    String countryOfResidence = String.valueOf(currentState != null ? currentState.countryOfResidence : null);
                    String name2 = String.valueOf(currentState != null ? currentState.name : null);
                    String dateOfBirth2 = String.valueOf(currentState != null ? currentState.dateOfBirth : null);
                    Integer age2 = currentState != null ? currentState.age : null;
                    String title2 = currentState != null ? currentState.title : null;
                    updatedState = new PersonalDetailsUiState(countryOfResidence, name2, value, age2, dateOfBirth2, title2);
                    break;
                }
                case "date_of_birth": {
                    String countryOfResidence = String.valueOf(currentState != null ? currentState.countryOfResidence : null);
                    String name3 = String.valueOf(currentState != null ? currentState.name : null);
                    String surname3 = String.valueOf(currentState != null ? currentState.surname : null);
                    Integer age3 = currentState != null ? currentState.age : null;
                    String title3 = currentState != null ? currentState.title : null;
                    updatedState = new PersonalDetailsUiState(countryOfResidence, name3, surname3, age3, value, title3);
                    break;
                }
                case "identification_number": {
                    String countryOfResidence = String.valueOf(currentState != null ? currentState.countryOfResidence : null);
                    String name4 = String.valueOf(currentState != null ? currentState.name : null);
                    String surname = String.valueOf(currentState != null ? currentState.surname : null);
                    String dateOfBirth4 = String.valueOf(currentState != null ? currentState.dateOfBirth : null);
                    Integer age4 = currentState != null ? currentState.age : null;
                    updatedState = new PersonalDetailsUiState(countryOfResidence, name4, surname, age4, dateOfBirth4, value);
                    break;
                }
                case "name": {
                    String countryOfResidence = String.valueOf(currentState != null ? currentState.countryOfResidence : null);
                    String surname5 = String.valueOf(currentState != null ? currentState.surname : null);
                    String dateOfBirth5 = String.valueOf(currentState != null ? currentState.dateOfBirth : null);
                    Integer age5 = currentState != null ? currentState.age : null;
                    String title5 = currentState != null ? currentState.title : null;
                    updatedState = new PersonalDetailsUiState(countryOfResidence, value, surname5, age5, dateOfBirth5, title5);
                    break;
                }
                case "state": {
                    String countryOfResidence2 = String.valueOf(currentState != null ? currentState.countryOfResidence : null);
                    String name6 = String.valueOf(currentState != null ? currentState.name : null);
                    String surname2 = String.valueOf(currentState != null ? currentState.surname : null);
                    String dateOfBirth6 = String.valueOf(currentState != null ? currentState.dateOfBirth : null);
                    Integer age6 = currentState != null ? currentState.age : null;
                    String title6 = currentState != null ? currentState.title : null;
                    updatedState = new PersonalDetailsUiState(countryOfResidence2, name6, surname2, age6, dateOfBirth6, title6);
                    break;
                }
                default:
                    break;
            }
            // Publishes the rebuilt personal state and asks it whether every personal field is
            // filled. Only a true answer triggers the scroll, so a null state or an incomplete one
            // leaves the screen where it is.
            personalData.setValue(updatedState);
            PersonalDetailsUiState currentData = (PersonalDetailsUiState) personalData.getValue();
            Boolean isComplete = (currentData != null) ? Boolean.valueOf(currentData.isComplete()) : null;
            if (Boolean.TRUE.equals(isComplete)) {
                scrollToSection.setValue("section_personal_details");
            }
        } else if (accountFieldNames.contains(field)) {
            AccountInformationUiState accountInfoData2 = new AccountInformationUiState();
            AccountInformationUiState usernameObject = (AccountInformationUiState) accountData.getValue();
            // The strength score stays 0 unless the password branch raises it.
            int wordCount = 0;

            // All three account cases rebuild AccountInformationUiState as username, password,
            // confirm password, replacing only the edited one.
            switch (field) {
                case "password": {
                    DateTimeParts rulesForPassword = (DateTimeParts) passwordRules.getValue();
                    // Each password rule sets its flag to 1 or 0 on every edit, so deleting
                    // characters can switch a rule back off.
                    if (value.length() >= 8) {
                        if (rulesForPassword != null) {
                            rulesForPassword.year = 1;
                        }
                    } else if (rulesForPassword != null) {
                        rulesForPassword.year = 0;
                    }
                    // The uppercase, lowercase and digit rules each look for at least one such
                    // character anywhere in the value.
                    if (BundleUtils.matches(".*[A-Z].*", "compile(pattern)", value)) {
                        if (rulesForPassword != null) {
                            rulesForPassword.month = 1;
                        }
                    } else if (rulesForPassword != null) {
                        rulesForPassword.month = 0;
                    }
                    if (BundleUtils.matches(".*[a-z].*", "compile(pattern)", value)) {
                        if (rulesForPassword != null) {
                            rulesForPassword.day = 1;
                        }
                    } else if (rulesForPassword != null) {
                        rulesForPassword.day = 0;
                    }
                    if (BundleUtils.matches(".*[0-9].*", "compile(pattern)", value)) {
                        if (rulesForPassword != null) {
                            rulesForPassword.hour = 1;
                        }
                    } else if (rulesForPassword != null) {
                        rulesForPassword.hour = 0;
                    }
                    if (rulesForPassword != null) {
                        // Password strength: 100, 66, 33 or 0
                        if (rulesForPassword.year == 1 && rulesForPassword.month == 1 && rulesForPassword.day == 1
                                && rulesForPassword.hour == 1 && value.length() > 8) {
                            // Traced: "Abcdefg1" meets all four rules at exactly 8 characters, so
                            // it scores 66; "Abcdefgh1" has 9, so 100; "abc" scores 33 for its
                            // lowercase letter; an empty value scores 0; "!!!!!!!!!" scores 0,
                            // because nine characters is outside 1 to 8 and it has no letter or
                            // digit.
                            wordCount = 100;
                        } else if (value.length() >= 8 && rulesForPassword.year == 1 && rulesForPassword.day == 1
                                && rulesForPassword.month == 1 && rulesForPassword.hour == 1) {
                            wordCount = 66;
                        } else {
                            int length = value.length();
                            if (1 <= length && length < 9 || rulesForPassword.day == 1 || rulesForPassword.month == 1
                                    || rulesForPassword.hour == 1) {
                                wordCount = 33;
                            }
                        }
                        // The score is stored in the same object that holds the rule flags.
                        rulesForPassword.minute = wordCount;
                    }
                    // The same object is set again so that observers are notified of changes made
                    // in place.
                    passwordRules.setValue(rulesForPassword);
                    String usernameRegex3 = String.valueOf(usernameObject != null ? usernameObject.username : null);
                    String confirmPassword3 = String.valueOf(usernameObject != null ? usernameObject.confirmPassword : null);
                    accountInfoData2 = new AccountInformationUiState(usernameRegex3, value, confirmPassword3);
                    break;
                }
                case "confirm_password": {
                    String usernameRegex2 = String.valueOf(usernameObject != null ? usernameObject.username : null);
                    String password = String.valueOf(usernameObject != null ? usernameObject.password : null);
                    accountInfoData2 = new AccountInformationUiState(usernameRegex2, password, value);
                    break;
                }
                case "username": {
                    // Username rules are recomputed on each edit. For example, "john doe" passes
                    // the length and leading-letter rules but fails the no-space rule.
                    DateParts rulesForUsername = (DateParts) usernameRules.getValue();
                    int length = value.length();
                    // Accepts lengths 6 through 20 inclusive.
                    if (6 <= length && length < 21) {
                        if (rulesForUsername != null) {
                            rulesForUsername.day = 1;
                        }
                    } else if (rulesForUsername != null) {
                        rulesForUsername.day = 0;
                    }
                    if (BundleUtils.matches("^[a-zA-Z].*$", "compile(pattern)", value)) {
                        if (rulesForUsername != null) {
                            rulesForUsername.month = 1;
                        }
                    } else if (rulesForUsername != null) {
                        rulesForUsername.month = 0;
                    }
                    // An empty value fails this rule as well as the length rule.
                    if (value.length() > 0 && !StringsKt.contains((CharSequence) value, (CharSequence) " ", false)) {
                        if (rulesForUsername != null) {
                            rulesForUsername.year = 1;
                        }
                    } else if (rulesForUsername != null) {
                        rulesForUsername.year = 0;
                    }
                    usernameRules.setValue(rulesForUsername);
                    String password2 = String.valueOf(usernameObject != null ? usernameObject.password : null);
                    String confirmPassword2 = String.valueOf(usernameObject != null ? usernameObject.confirmPassword : null);
                    accountInfoData2 = new AccountInformationUiState(value, password2, confirmPassword2);
                    break;
                }
                default:
                    break;
            }

            // Replaces the account snapshot even when only the rule flags changed meaning.
            accountData.setValue(accountInfoData2);
        } else {
            // The ContactDetailsUiState constructor takes prefix, phone, email, home address,
            // referral code and state in that order.
            ContactDetailsUiState contactData2 = new ContactDetailsUiState();
            ContactDetailsUiState updateData = (ContactDetailsUiState) contactData.getValue();
            switch (field) {
                case "prefix": {
                    String phone = String.valueOf(updateData != null ? updateData.getPhone() : null);
                    String email = String.valueOf(updateData != null ? updateData.getEmailAddress() : null);
                    String homeAddress = String.valueOf(updateData != null ? updateData.getHomeAddress() : null);
                    String referralCode = updateData != null ? updateData.referralCode : null;
                    String state = String.valueOf(updateData != null ? updateData.state : null);
                    contactData2 = new ContactDetailsUiState(value, phone, email, homeAddress, referralCode, state);
                    break;
                }
                case "email_address": {
                    String prefix3 = String.valueOf(updateData != null ? updateData.getPrefix() : null);
                    String phone2 = String.valueOf(updateData != null ? updateData.getPhone() : null);
                    String homeAddress3 = String.valueOf(updateData != null ? updateData.getHomeAddress() : null);
                    String referralCode3 = updateData != null ? updateData.referralCode : null;
                    String state3 = String.valueOf(updateData != null ? updateData.state : null);
                    contactData2 = new ContactDetailsUiState(prefix3, phone2, value, homeAddress3, referralCode3, state3);
                    break;
                }
                case "referral_code": {
                    String prefix6 = String.valueOf(updateData != null ? updateData.getPrefix() : null);
                    String phone5 = String.valueOf(updateData != null ? updateData.getPhone() : null);
                    String email7 = String.valueOf(updateData != null ? updateData.getEmailAddress() : null);
                    String homeAddress5 = String.valueOf(updateData != null ? updateData.getHomeAddress() : null);
                    String state5 = String.valueOf(updateData != null ? updateData.state : null);
                    contactData2 = new ContactDetailsUiState(prefix6, phone5, email7, homeAddress5, value, state5);
                    break;
                }
                case "phone": {
                    String prefix2 = String.valueOf(updateData != null ? updateData.getPrefix() : null);
                    String email4 = String.valueOf(updateData != null ? updateData.getEmailAddress() : null);
                    String homeAddress2 = String.valueOf(updateData != null ? updateData.getHomeAddress() : null);
                    String referralCode2 = updateData != null ? updateData.referralCode : null;
                    String state2 = String.valueOf(updateData != null ? updateData.state : null);
                    contactData2 = new ContactDetailsUiState(prefix2, value, email4, homeAddress2, referralCode2, state2);
                    break;
                }
                case "state": {
                    String prefix5 = String.valueOf(updateData != null ? updateData.getPrefix() : null);
                    String phone4 = String.valueOf(updateData != null ? updateData.getPhone() : null);
                    String email6 = String.valueOf(updateData != null ? updateData.getEmailAddress() : null);
                    String homeAddress4 = String.valueOf(updateData != null ? updateData.getHomeAddress() : null);
                    String referralCode5 = String.valueOf(updateData != null ? updateData.referralCode : null);
                    contactData2 = new ContactDetailsUiState(prefix5, phone4, email6, homeAddress4, referralCode5, value);
                    break;
                }
                case "home_address": {
                    String prefix4 = String.valueOf(updateData != null ? updateData.getPrefix() : null);
                    String phone3 = String.valueOf(updateData != null ? updateData.getPhone() : null);
                    String email5 = String.valueOf(updateData != null ? updateData.getEmailAddress() : null);
                    String referralCode4 = updateData != null ? updateData.referralCode : null;
                    String state4 = String.valueOf(updateData != null ? updateData.state : null);
                    contactData2 = new ContactDetailsUiState(prefix4, phone3, email5, value, referralCode4, state4);
                    break;
                }
                // A name that matches no contact case leaves contactData2 as a fresh default
                // state, which then replaces the stored contact details.
                default:
                    break;
            }
            contactData.setValue(contactData2);
        }
    }

    /**
     * Sends the user-existence check for the current API version on the io scheduler, with
     * subscribe and terminate hooks bound to this view model. The result goes to a
     * ViewModelSubscriber that also receives param. It depends on api having been set by the
     * constructor.
     */
    public final void checkUser(CheckUserParams param) {
        AuthUserRepository authRepo = api;
        String apiVersion = ApiVersionDetector.Companion.getApiVersion();
        Observer observer = (Observer) RxHelper.withLabel(
                authRepo.api.checkUserIom(apiVersion, param)
                        .subscribeOn(RxSchedulers.io), "api\n            .checkUs\u2026dSchedulers.mainThread())")
                .doOnSubscribe(new MultiDelegate(this, 26))
                .doOnTerminate(new TerminateAction(this, 0))
                .subscribeWith(new ViewModelSubscriber(this, param, 1));
        // The subscriber returned by subscribeWith doubles as the Disposable, so disposableHolder
        // can cancel the request together with the view model's other subscriptions.
        Disposable dispose = (Disposable) observer;
        disposableHolder.add(dispose);
    }

    /**
     * Validates the identification number kept in the personal state's title field and posts a
     * FieldError on "identification_number". An empty value gets field_required; otherwise the
     * rules of the stored country apply, and a country with no rule is accepted.
     */
    public final void validateIdentificationNumber() {
        PersonalDetailsUiState data = (PersonalDetailsUiState) personalData.getValue();
        String countryName = null;
        String value = data != null ? data.title : null;
        boolean valid = FcmBetUtils.isNotNullOrEmpty(value);

        MutableLiveData documentId = validationErrors;
        if (!valid) {
            documentId.setValue(new FieldError("identification_number", Integer.valueOf(StringIds2.field_required)));
            return;
        }

        if (value != null) {
            char[] specialCharacters = IdNumberValidator.CHARS;
            PersonalDetailsUiState data2 = (PersonalDetailsUiState) personalData.getValue();
            if (data2 != null) {
                countryName = data2.countryOfResidence;
            }
            // Upper-casing uses the device locale; digits are unchanged, so it affects only the
            // Chile stripping and any letters that make the digit check fail.
            String upperCase = value.toUpperCase(Locale.getDefault());

            // Country-specific document number rules; unknown countries are accepted
            boolean isValid = true;
            if (countryName != null) {
                switch (countryName) {
                    // Mexico accepts up to 18 digits; Panama and Uruguay need exactly 8; Colombia
                    // and Peru accept up to 12; Argentina up to 11; Brazil exactly 11.
                    case "Mexico":
                    case "M\u00e9xico": {
                        BigDecimal zero = Decimals.ZERO;
                        isValid = StringUtils.isDigitsOnly(upperCase) && upperCase.length() <= 18;
                        break;
                    }
                    case "Panama":
                    case "Panam\u00e1":
                    case "Uruguay": {
                        BigDecimal zero = Decimals.ZERO;
                        isValid = StringUtils.isDigitsOnly(upperCase) && upperCase.length() == 8;
                        break;
                    }
                    case "Colombia":
                    case "Peru":
                    case "Per\u00fa": {
                        BigDecimal zero = Decimals.ZERO;
                        isValid = StringUtils.isDigitsOnly(upperCase) && upperCase.length() <= 12;
                        break;
                    }
                    case "Argentina": {
                        BigDecimal zero = Decimals.ZERO;
                        isValid = StringUtils.isDigitsOnly(upperCase) && upperCase.length() <= 11;
                        break;
                    }
                    case "Chile": {
                        // Chile first drops every character that is not a letter or digit, so
                        // "12.345.678-9" becomes "123456789" and passes with 9 digits, while
                        // "12.345.678-K" becomes "12345678K" and fails the digit check.
                        Pattern regex = Pattern.compile("[^a-zA-Z0-9]");
                        String stripped = regex.matcher(upperCase).replaceAll("");
                        BigDecimal zero = Decimals.ZERO;
                        isValid = StringUtils.isDigitsOnly(stripped)
                                && stripped.length() >= 8 && stripped.length() <= 9;
                        break;
                    }
                    case "Brasil":
                    case "Brazil": {
                        BigDecimal zero = Decimals.ZERO;
                        isValid = StringUtils.isDigitsOnly(upperCase) && upperCase.length() == 11;
                        break;
                    }
                    default:
                        break;
                }
            }

            // Both outcomes carry 0 as the message id, so observers tell failure from success only
            // by which stream receives the FieldError.
            if (!isValid) {
                documentId.setValue(new FieldError("identification_number", Integer.valueOf(0)));
                return;
            }
            validFieldEvents.setValue(new FieldError("identification_number", Integer.valueOf(0)));
        }

    }

    /**
     * Builds the step-one request from the account snapshot, the session language, the
     * international phone number, the e-mail and the selected country's code. Missing parts are
     * sent as null. The observer is given the two consent flags, which are not part of the request
     * itself.
     */
    public final void registerStep1(boolean marketingOptIn, boolean privacyConsent) {
        AccountInformationUiState accountInfo = (AccountInformationUiState) accountData.getValue();
        AccountInformationUiState accountInfo2 = (AccountInformationUiState) accountData.getValue();
        AccountInformationUiState accountInfo3 = (AccountInformationUiState) accountData.getValue();
        AppConfigProvider configProvider = this.session;
        // The language is read only through the SessionPreferences cast, so the provider must be
        // that type.
        String lang = configProvider != null ? ((SessionPreferences) configProvider).getLang() : null;
        ContactDetailsUiState details = (ContactDetailsUiState) contactData.getValue();
        ContactDetailsUiState dataObj = (ContactDetailsUiState) contactData.getValue();
        CountryItem country = selectedCountry;
        RegistrationIoMParams params = new RegistrationIoMParams(
                accountInfo != null ? accountInfo.username : null,
                accountInfo2 != null ? accountInfo2.password : null,
                accountInfo3 != null ? accountInfo3.username : null,
                lang,
                details != null ? details.getInternationalPhone() : null,
                dataObj != null ? dataObj.getEmailAddress() : null,
                country != null ? country.getCode() : null);

        AuthUserRepository authRepo = api;
        Observer observer = (Observer) RxHelper.withLabel(authRepo.api.registerStep1IoM(params).subscribeOn(RxSchedulers.io),
                "api\n            .registe\u2026dSchedulers.mainThread())")
                .doOnSubscribe(new SubscribeConsumer(this, 1))
                .doOnTerminate(new TerminateAction(this, 1))
                .subscribeWith(new RegisterStep1Observer(this, marketingOptIn, privacyConsent));
        // The subscription is kept in disposableHolder, like the one in checkUser.
        Disposable doDispose = (Disposable) observer;
        disposableHolder.add(doDispose);

    }

    /**
     * Returns the text inside the first pair of parentheses, matched non-greedily. "Kenya (+254)"
     * gives "+254", "a (b) (c)" gives "b", and text with no parentheses gives an empty string. The
     * input must not be null.
     */
    public static String extractParenthesized(String input) {
        Regex regex = new Regex("\\((.*?)\\)");
        if (input.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + input.length());
        }
        // The search starts at index 0 and returns null when nothing matches, which leads to the
        // empty result.
        MatchResult match = regex.find(input, 0);
        if (match != null) {
            // Group 1 is the captured text between the brackets, without the brackets themselves.
            return match.getGroupValues().get(1);
        }

        return "";
    }


    /**
     * Maps a country name, in several spellings per country including non-Latin ones, to that
     * country's document-label string id. Any name not listed returns 0. A null name throws,
     * because switching on a null String does.
     */
    public static int getDocumentIdLabel(String countryName) {
        switch (countryName) {
            case "Mexico":
            case "M\u00e9xico":
            case "\u041c\u0435\u043a\u0441\u0438\u043a\u0430":
                return StringIds2.document_id_label_mx;
            case "Panama":
            case "Panam\u00e1":
            case "\u041f\u0430\u043d\u0430\u043c\u0430":
            case "\u043f\u0430\u043d\u0430\u043c\u0430":
                return StringIds2.document_id_label_pa;
            case "\u0423\u0440\u0443\u0433\u0432\u0430\u0439":
            case "Uruguay":
                return StringIds2.document_id_label_ur;
            case "Colombia":
            case "\u041a\u043e\u043b\u0443\u043c\u0431\u0438\u044f":
            case "\u041a\u043e\u043b\u0443\u043c\u0431\u0456\u044f":
                return StringIds2.document_id_label_co;
            case "Peru":
            case "Per\u00fa":
            case "\u041f\u0435\u0440\u0443":
                return StringIds2.document_id_label_pe;
            case "\u0411\u0440\u0430\u0437\u0438\u043b\u0438\u044f":
            case "Brasil":
            case "Brazil":
                return StringIds2.document_id_label_br;
            case "Argentina":
            case "\u0430\u0440\u0433\u0435\u043d\u0442\u0438\u043d\u0430":
            case "\u0410\u0440\u0433\u0435\u043d\u0442\u0438\u043d\u0430":
                return StringIds2.document_id_label_ar;
            default:
                return 0;
        }
    }


    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }



}
