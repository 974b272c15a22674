/*
 * Backs the general account edit screen, used outside the IoM flavour. The constructor fetches the
 * profile for a logged-in session, and prepareProfileForm turns a loaded userProfile into
 * saveFormState. validateAndSave either checks the edited fields and sends them, or, with validate
 * false, sends only the stored names and the mobile number. Requests take the token and session id
 * from the shared SessionManager instance, creating it when absent, and join disposableHolder.
 * Field problems reach the view as FieldError values on fieldErrors.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import auth.api.AuthUserRepository;

import app.resources3.StringIds2;



import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.resources2.StringResources;

import app.util3.CommonUtils;

import app.config.global.AppComponent;

import consumers.SubscribeConsumer;

import app.account.editaccount.EditAccountResetTask;
import app.account.editaccount.EditAccountResponseObserver;
import app.account.editaccount.FieldError;

import app.config2.AppFlavor;

import app.common.format.DateFormats;
import app.common.format.Decimals;
import app.common.format.IdNumberValidator;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.livedata.JackpotObserver;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import app.ui.listeners2.UserProfileSelection;

import rx.RxHelper;

import session.SessionManager;

import theme.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

public final class EditAccountViewModel extends BaseViewModel {

    public AuthUserRepository apiService;
    public AppConfigProvider preferencesStore;
    public UserProfile userProfile;
    /**
     * Birth date parsed from the last validated form; set to null when the form's date is empty.
     */
    public Date dateOfBirth;

    public final MutableLiveData<UserProfileSelection> profileFormState = new MutableLiveData<>();
    public final MutableLiveData<UserProfileSelection> saveFormState = new MutableLiveData<>();
    /**
     * Set to true when validation finds every compared field unchanged, and no request is sent.
     */
    public final MutableLiveData<Boolean> validationSuccessEvent = new MutableLiveData<>();
    /**
     * Each failed check sets a FieldError keyed by field. An active observer receives every one in
     * turn, while one that attaches later sees only the last.
     */
    public final MutableLiveData<FieldError> fieldErrors = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState5 = new MutableLiveData<>();
    public final MutableLiveData<Boolean> navigationEvent = new MutableLiveData<>();

    public EditAccountViewModel(LifecycleOwner lifecycleOwner) { super(lifecycleOwner);
        AppComponent appComponent2 = StringUtils.appComponent;
        if (appComponent2 != null) {
            this.apiService = (AuthUserRepository) appComponent2.authUserRepositoryProvider.get();
            this.preferencesStore = (AppConfigProvider) appComponent2.appConfigProvider.get();
        }
        SessionManager session = ThemeUtils.getCurrentSession();
        Boolean isLoggedIn = session != null ? session.loggedIn : null;
        // Throws NullPointerException when there is no current session; a logged-out session skips
        // the fetch.
        Intrinsics.checkNotNull(isLoggedIn);
        if (isLoggedIn && !AppFlavor.isIom()) {
            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.disposableHolder;
            AuthUserRepository apiService2 = this.apiService;
            Intrinsics.checkNotNull(apiService2);
            // The fetch uses the version from getApiV4V2, while saving uses getApiVersion instead.
            String apiV4V2 = ApiVersionDetector.Companion.getApiV4V2();
            // create the shared session holder on first use
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            SessionManager tokenHolder = SessionManager.instance;
            String token = tokenHolder != null ? tokenHolder.token : null;
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            SessionManager sessionHolder = SessionManager.instance;
            // subscribeWith returns the JackpotObserver, which is cast to Disposable and added, so
            // clearing the composite cancels the fetch.
            disposables.add((io.reactivex.rxjava3.disposables.Disposable) apiService2.fetchProfile(apiV4V2, token, sessionHolder != null ? sessionHolder.sessionId : null)
                    .doOnSubscribe(new SubscribeConsumer(this))
                    .doOnTerminate(new EditAccountResetTask(this, 0))
                    .subscribeWith(new JackpotObserver(this, 9)));
        }
    }

    public final void prepareProfileForm() {
        BigDecimal zero = Decimals.ZERO;
        Intrinsics.checkNotNull(this.userProfile);
        // True if the first or last name is empty; for example, first name "Jo" with an empty last
        // name yields true.
        boolean nameMissing = !StringUtils.isNotEmpty(this.userProfile.getFName()) || !StringUtils.isNotEmpty(this.userProfile.getLName());
        AppConfigProvider appConfigProvider = this.preferencesStore;
        Intrinsics.checkNotNull(appConfigProvider);
        // preferencesStore must be a SessionPreferences. Only saveFormState is set here;
        // profileFormState is left untouched.
        this.saveFormState.setValue(new UserProfileSelection(this.userProfile, nameMissing, ((SessionPreferences) appConfigProvider).getAvatarParts()));
    }

    public final void validateAndSave(String new_fname, String new_midname, String new_lastname, String new_email, String new_dob, String new_city, String new_mobile_number, boolean validate, String new_address, String new_county, String new_residence_country, String new_nationality, String new_gender, String new_idno) {
        // With validate false, every check is skipped and the request below sends only the stored
        // names and the mobile number.
        if (validate) {
            // A missing profile ends the call quietly, since there is nothing to compare against.
            if (this.userProfile == null) {
                return;
            }
            // nothing changed, so there is nothing to save
            if (Intrinsics.areEqual(this.userProfile.getFName(), new_fname) && Intrinsics.areEqual(this.userProfile.getMName(), new_midname) && Intrinsics.areEqual(this.userProfile.getLName(), new_lastname) && Intrinsics.areEqual(this.userProfile.getDob(), new_dob) && Intrinsics.areEqual(this.userProfile.getEmail(), new_email) && Intrinsics.areEqual(this.userProfile.getCity(), new_city) && Intrinsics.areEqual(this.userProfile.getIdNumber(), new_idno) && Intrinsics.areEqual(this.userProfile.getResidenceCountry(), new_residence_country) && Intrinsics.areEqual(this.userProfile.getAddress(), new_address) && (Intrinsics.areEqual(this.userProfile.getProvince(), new_county) || (Intrinsics.areEqual(this.userProfile.getProvince(), "0") && Intrinsics.areEqual(new_county, ""))) && Intrinsics.areEqual(this.userProfile.getNationality(), new_nationality) && Intrinsics.areEqual(this.userProfile.getTitle(), new_gender)) {
                // Province counts as unchanged when a stored "0" meets an empty form value. The
                // mobile number is not part of this comparison.
                this.validationSuccessEvent.setValue(true);
                return;
            }
            // The first-name branch assigns valid, and later checks can only turn it false, so
            // every check runs and every error is posted before the return.
            boolean valid;
            // Outside South Africa an empty first name is an error. In South Africa the name still
            // goes through isValidName, so whether an empty one passes depends on that check.
            if (!AppFlavor.isSouthAfrica() && !StringUtils.isNotEmpty(new_fname)) {
                this.fieldErrors.setValue(new FieldError("NAME", Integer.valueOf(StringResources.err_input_empty)));
                valid = false;
            } else if (IdNumberValidator.isValidName(new_fname)) {
                valid = true;
            } else {
                this.fieldErrors.setValue(new FieldError("NAME", Integer.valueOf(StringIds2.err_name_contains_invalid_characters)));
                valid = false;
            }
            BigDecimal zero = Decimals.ZERO;
            // Middle name is optional and is checked only when present.
            if (StringUtils.isNotEmpty(new_midname) && !IdNumberValidator.isValidMiddleName(new_midname)) {
                this.fieldErrors.setValue(new FieldError("MIDDLE_NAME", Integer.valueOf(StringIds2.err_middle_name_contains_invalid_characters)));
                valid = false;
            }
            // Last name follows the same rule as the first name but reports under LAST_NAME with
            // its own message.
            if (!AppFlavor.isSouthAfrica() && !StringUtils.isNotEmpty(new_lastname)) {
                this.fieldErrors.setValue(new FieldError("LAST_NAME", Integer.valueOf(StringResources.err_input_empty)));
                valid = false;
            } else if (!IdNumberValidator.isValidName(new_lastname)) {
                this.fieldErrors.setValue(new FieldError("LAST_NAME", Integer.valueOf(StringIds2.err_last_name_contains_invalid_characters)));
                valid = false;
            }
            // Email is always checked and reports code -1 rather than a message id.
            if (!IdNumberValidator.isValidEmail(new_email)) {
                this.fieldErrors.setValue(new FieldError("EMAIL", -1));
                valid = false;
            }
            // An empty date posts a DOB error without touching valid. The birth-date check below
            // then finds null and marks the form invalid.
            if (StringUtils.isNotEmpty(new_dob)) {
                SimpleDateFormat simpleDateFormat = DateFormats.isoTimestampFormat;
                this.dateOfBirth = CommonUtils.parseBirthdate(new_dob);
            } else {
                this.dateOfBirth = null;
                this.fieldErrors.setValue(new FieldError("DOB", -1));
            }
            if (!AppFlavor.isSouthAfrica() && !StringUtils.isNotEmpty(new_city)) {
                this.fieldErrors.setValue(new FieldError("CITY", Integer.valueOf(StringResources.err_input_empty)));
                valid = false;
            } else if (StringUtils.isNotEmpty(new_city) && !IdNumberValidator.CITY_PATTERN.matcher(new_city).matches()) {
                this.fieldErrors.setValue(new FieldError("CITY", Integer.valueOf(StringIds2.err_city_contains_invalid_characters)));
                valid = false;
            }
            if (StringUtils.isNotEmpty(new_address) && !IdNumberValidator.ADDRESS_PATTERN.matcher(new_address).matches()) {
                this.fieldErrors.setValue(new FieldError("ADDRESS", Integer.valueOf(StringIds2.err_address_contains_invalid_characters)));
                valid = false;
            }
            // South Africa requires an ID number, and in any flavour an ID that is given must pass
            // isValidId.
            if (AppFlavor.isSouthAfrica() && !StringUtils.isNotEmpty(new_idno)) {
                this.fieldErrors.setValue(new FieldError("ID_NUMBER", Integer.valueOf(StringResources.err_input_empty)));
                valid = false;
            }
            if (StringUtils.isNotEmpty(new_idno)) {
                Intrinsics.checkNotNull(new_idno);
                if (!IdNumberValidator.isValidId(new_idno)) {
                    this.fieldErrors.setValue(new FieldError("ID_NUMBER", Integer.valueOf(StringIds2.err_id_not_valid)));
                    valid = false;
                }
            }
            Date birthDate = this.dateOfBirth;
            // A null date, from empty input or from parseBirthdate, fails with code -1. A date for
            // which isOlderThanYears(18, ...) is false fails with code 1.
            if (birthDate == null) {
                this.fieldErrors.setValue(new FieldError("DOB", -1));
                valid = false;
            } else {
                SimpleDateFormat simpleDateFormat = DateFormats.isoTimestampFormat;
                if (!CommonUtils.isOlderThanYears(18, birthDate)) {
                    this.fieldErrors.setValue(new FieldError("DOB", 1));
                    valid = false;
                }
            }
            if (!valid) {
                return;
            }
        }

        // Used only when validate is false; an absent profile sends empty strings for both names.
        String firstName = this.userProfile != null ? this.userProfile.getFName() : "";
        String lastName = this.userProfile != null ? this.userProfile.getLName() : "";
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.disposableHolder;
        AuthUserRepository apiService = this.apiService;
        Intrinsics.checkNotNull(apiService);
        String apiVersion = ApiVersionDetector.Companion.getApiVersion();
        // Token and session id are passed even when null, since the holder may lack them.
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager tokenHolder = SessionManager.instance;
        String token = tokenHolder != null ? tokenHolder.token : null;
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager sessionHolder = SessionManager.instance;
        String sessionId = sessionHolder != null ? sessionHolder.sessionId : null;
        // When validate is false, every optional field is sent as null, and only the stored names
        // and the mobile number carry values. The mobile number is sent in both modes without any
        // check.
        String gender = validate ? new_gender : null;
        String firstName2 = validate ? new_fname : firstName;
        String midName = validate ? new_midname : null;
        String lastName2 = validate ? new_lastname : lastName;
        String city = validate ? new_city : null;
        String dob = validate ? new_dob : null;
        String email = validate ? new_email : null;
        String idNumber = validate ? new_idno : null;
        String address = validate ? new_address : null;
        String county = validate ? new_county : null;
        String nationality = validate ? new_nationality : null;
        String residenceCountry = validate ? new_residence_country : null;
        // The result goes to EditAccountResponseObserver, with the same subscribe hook as the
        // fetch, and the subscription joins disposableHolder.
        disposables.add((io.reactivex.rxjava3.disposables.Disposable) RxHelper.withDescription(apiService.api.setProfile(apiVersion, token, sessionId, gender, firstName2, midName, lastName2, city, dob, email, idNumber, address, county, nationality, residenceCountry, new_mobile_number)
                .subscribeOn(schedulers.RxSchedulers.b), "api.setProfile(\n        …dSchedulers.mainThread())").doOnSubscribe(new SubscribeConsumer(this)).doOnTerminate(new EditAccountResetTask(this, 1)).subscribeWith(new EditAccountResponseObserver(this)));
    }
}
