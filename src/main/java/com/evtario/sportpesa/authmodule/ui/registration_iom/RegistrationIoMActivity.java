/*
 * Runs a registration form split into personal details, account information and contact details
 * sections, checking each field as focus leaves it and publishing the outcome through the view
 * model's LiveData streams, which the activity itself observes. onCreate must run first: it
 * resolves every view into the binding, building a NullPointerException that names any missing
 * view id, then builds the country and dialling-prefix pick lists with preferred entries on top,
 * styles the terms and marketing consent text, and wires listeners and observers. Field widgets
 * report focus through onFocusGained and onFocusLost. onFocusLost stores the field type in
 * currentFieldType, and the next onFocusGained compares it with the new field to flag empty
 * required fields in a section the user has just left. The register button is enabled only while
 * all three section check boxes are checked, and this is re-evaluated on every focus loss.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.util.AppUtils;

import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds2;
import app.resources3.ViewIds;
import banner.BannerEvent;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import collections.ListUtils;

import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import com.evtario.sportpesa.authmodule.data.params.CheckUserParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivityMVVM;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import app.resources2.ColorResources;
import commonres.CommonDrawableIds;
import commonres.CommonViewIds;

import comparators.SortingComparator;

import androidx.core.content.ContextCompat;

import collections.ContinuationUtils;

import app.binding.RegistrationBinding;

import ui.datefield.DateFieldCallback;
import ui.datefield.DateTextWatcher;

import app.dispatch2.MultiTargetAdapter;

import app.account.editaccount.FieldError;

import app.auth.verify.UiEventLambda;

import app.messaging.FcmBetUtils;


import app.common.format.DecimalFilterFunction;
import app.common.format.Decimals;
import app.common.format.IdNumberValidator;
import app.common.format.ToggleLinkSpan;

import app.betting.ui.ComponentHolder;
import app.betting.ui.MultiRoleHolder;

import livechat.PresenterHolder;

import locale.AppLocale;
import locale.CountryLocales;

import app.common.livedata.FunctionObserver;

import phonenumbers.PhoneMetadata;
import phonenumbers.PhoneNumberHelper;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import providers.ProviderHolder;
import androidx.lifecycle.ViewModelProvider;

import kotlin.ranges.IntRange;

import app.common.factory.CardDismissClickListener;
import app.common.factory.RegistrationCheckChangeListener;
import app.common.factory.MultiTypeDelegate;
import app.common.factory.RegistrationFormClickListener;
import app.common.factory.RegistrationIoMCallback;
import app.common.factory.RegistrationIoMHandler;
import app.common.factory.RegistrationNavClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.garrobex.LinkSpan;

import app.util.StringUtils;
import text.StringUtils3;

import app.tasks.RequestCodeViewModel2;

import theme.ThemeUtils;

import app.uistate.AccountInformationUiState;
import app.uistate.ContactDetailsUiState;
import app.uistate.DateTimeParts;
import app.uistate.PersonalDetailsUiState;
import app.uistate.DateParts;

import app.account.listeners.PasswordTextWatcher;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The activity implements DateFieldCallback so it can be handed to form fields as their action
 * listener (see bindFieldValidation). Its onFocusGained, onFocusLost and onReset overrides are the
 * entry points those fields call. Every method that reads binding, loginViewModel or prefixDialog
 * expects onCreate to have assigned them; otherwise they throw
 * UninitializedPropertyAccessException instead of working on a half-built screen.
 */
@SuppressLint("NonConstantResourceId")
public final class RegistrationIoMActivity extends LiveChatBaseActivityMVVM<RegistrationIoMViewModel> implements DateFieldCallback {
    /**
     * Holds every view of the form; assigned once in onCreate after all required views are found.
     * Each reader null-checks it and throws UninitializedPropertyAccessException if it is still
     * null, which mirrors a Kotlin lateinit property.
     */
    public RegistrationBinding binding;
    /**
     * Type key of the field that most recently reported losing focus, for example "name" or
     * "password". It starts empty, so the first onFocusGained matches no section and flags
     * nothing. checkCrossFieldErrors reads it to tell which section the user is leaving.
     */
    public String currentFieldType = "";
    public boolean isInitialized;
    /**
     * Ordered country entries built in onCreate: preferred countries first, then a dashed divider,
     * then the remaining sorted countries. It is null until onCreate fills it, which is why the
     * copy into countryNames checks for null.
     */
    public ArrayList countryItems;
    /**
     * Second view model, fetched in onCreate from the same activity-scoped provider. Only its
     * loginError stream is observed here.
     */
    public LoginViewModel loginViewModel;
    public boolean isSubmitting;
    /**
     * Display names in the same order as countryItems, appended once in onCreate. Appending again
     * would duplicate every name, because the list is never cleared.
     */
    public final ArrayList countryNames = new ArrayList();
    /**
     * One flag shared by the password and confirm-password fields. togglePasswordVisibility writes
     * it whenever either field's eye icon is tapped, and updatePasswordVisibilityIcon reads it
     * when either field gains focus. So revealing one field changes the icon shown on the other
     * the next time that one is focused, even though its own masking is unchanged.
     */
    public boolean passwordVisible;
    /**
     * Starts empty and is replaced in onCreate by the five personal-section fields.
     * showRequiredErrors walks it when focus moves from this section to another.
     */
    public ArrayList personalDetailsFields = new ArrayList<>();
    /**
     * Overwritten in onCreate with a fresh CountryLocales.current() value, so what is captured at
     * construction does not survive past onCreate.
     */
    public AppLocale appLocale = CountryLocales.current();
    /**
     * Replaced in onCreate by the username, password and confirm-password fields; used only to
     * flag empty fields when focus leaves the account section.
     */
    public ArrayList accountInformationFields = new ArrayList<>();
    /**
     * Replaced in onCreate by the prefix, phone, email, home address and state fields. The prefix
     * and state fields are here, so they too get a required error when left empty.
     */
    public ArrayList contactDetailsFields = new ArrayList<>();
    /**
     * Records the hasFocus flag from the last onFocusLost call; nothing in this class reads it
     * back.
     */
    public boolean lastFocusState;
    /**
     * Bottom-sheet picker for the dialling prefix, built at the end of onCreate from the sorted
     * prefix list. onFocusGained shows it when the phone field gains focus while the prefix is
     * still empty, and throws if it has not been built.
     */
    public SingleSelectorBottomDialogFragment prefixDialog;

    /**
     * Constant 0, assigned in the static block.
     */
    public static final int initialMode;

    static {
        initialMode = 0;
    }

    /**
     * Marks the document-id pair as invalid. An empty prefix field gets the plain required
     * message. A filled one gets valid_document_id_err with the field's own hint passed as the
     * format argument, so the message names whatever the hint currently says. With markPhone set,
     * the phone field also gets that message built from its own hint. It is static and takes the
     * activity explicitly, so callers outside an instance can reach the binding.
     */
    public static final void showDocumentIdErrors(RegistrationIoMActivity activity, boolean markPhone) {
        RegistrationBinding binding = activity.binding;

        // Same guard as every binding read in this class: a null binding means onCreate has not
        // finished, and the Kotlin helper throws UninitializedPropertyAccessException, so the
        // throw null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        SportsBooksEditText prefixEditText = binding.prefixEditText;

        // isNotNullOrEmpty decides between the two messages. Empty text yields field_required; any
        // text at all, even one character, yields the formatted document-id message.
        if (!FcmBetUtils.isNotNullOrEmpty(prefixEditText.getText())) {
            String string = activity.getString(StringIds2.field_required);
            Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …red\n                    )");
            prefixEditText.setError(string, false);
        } else {
            String string = activity.getString(StringIds2.valid_document_id_err, prefixEditText.getHint());
            Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …t()\n                    )");
            prefixEditText.setError(string, false);
        }

        // The phone field is only marked when the caller asks for it; with markPhone false its
        // current error state is left as it is.
        if (markPhone) {
            int i = StringIds2.valid_document_id_err;
            SportsBooksEditText phoneEditText = binding.phoneEditText;
            String string2 = activity.getString(i, phoneEditText.getHint());
            Intrinsics.checkNotNullExpressionValue(string2, "getString(\n             …t()\n                    )");
            phoneEditText.setError(string2, false);
        }

        // Runs on both branches: the contact section's completion tick is always cleared. Because
        // onFocusLost enables the register button only when all three section check boxes are
        // checked, the next focus change disables the button until the contact section is ticked
        // again.
        binding.contactDetailsRoundCheckBox.setUnchecked();
    }

    /**
     * Sets one rule-row icon from a tri-state status. -1 shows the alert icon tinted with the
     * disruptive colour (rule failed), 0 shows the alert icon in the disabled tooltip colour (not
     * yet satisfied), and 1 shows the valid icon in the active colour. These are the same values
     * onFocusLost writes into the username and password rule objects, where an untouched 0 becomes
     * -1 once the field is left. Any other status leaves the icon unchanged.
     */
    public static final void updateValidationIcon(RegistrationIoMActivity activity, int status, ImageView icon) {
        // getClass() on the activity throws NullPointerException when a null activity is passed,
        // so a bad caller fails here rather than later inside the drawable lookups.
        activity.getClass();

        // MULTIPLY blends the tint with the drawable's own pixels, so each branch must set both
        // the drawable and its filter; otherwise the previous status's tint would remain on the
        // new icon.
        switch (status) {
            case -1:
                icon.setImageDrawable(ThemeUtils.loadDrawable(activity, CommonDrawableIds.ic_alert));
                icon.setColorFilter(ContextCompat.getColor(icon.getContext(), ColorResources.disruptive), PorterDuff.Mode.MULTIPLY);
                break;
            case 0:
                icon.setImageDrawable(ThemeUtils.loadDrawable(activity, CommonDrawableIds.ic_alert));
                icon.setColorFilter(ContextCompat.getColor(icon.getContext(), ColorResources.rega_tooltip_icon_disable), PorterDuff.Mode.MULTIPLY);
                break;
            case 1:
                icon.setImageDrawable(activity.getDrawable(CommonDrawableIds.ic_valid));
                icon.setColorFilter(ContextCompat.getColor(icon.getContext(), ColorResources.active), PorterDuff.Mode.MULTIPLY);
                break;
        }
    }

    /**
     * Collapses or expands one section. Collapsing rotates the chevron back to 0 degrees and hides
     * the body with GONE, so it takes no layout space. Expanding rotates it to 180 degrees and
     * shows the body. The visibility changes at once while the 300 ms rotation runs, so the body
     * does not wait for the animation to finish.
     */
    public static void toggleSectionVisibility(boolean collapse, LinearLayout linearLayout, ImageView imageView) {
        // Example: collapse=false gives 180, flipping the chevron; collapse=true gives 0 and
        // restores its resting orientation.
        int i = collapse ? 0 : 180;
        ViewPropertyAnimator animate = imageView.animate();
        animate.rotation((float) i).setDuration(300).start();
        // GONE rather than INVISIBLE makes the sections below move up into the freed space.
        linearLayout.setVisibility(collapse ? View.GONE : View.VISIBLE);
    }

    /**
     * Supplies the base class with its view model. ViewModelProvider scoped to this activity
     * returns the same RegistrationIoMViewModel instance across configuration changes, so the
     * LiveData state observed in onCreate survives rotation. MultiTypeDelegate is passed as the
     * factory that creates it the first time.
     */
    @Override
    public final BaseViewModel createViewModel() {
        MultiTypeDelegate multiAdapter = new MultiTypeDelegate(this);
        return new ViewModelProvider(this, multiAdapter).get(RegistrationIoMViewModel.class);
    }

    /**
     * Flags empty fields in a section the user has just left. It compares the section of
     * currentFieldType (set by the previous onFocusLost) with the section of the newly focused
     * type. Example: focus moves from "name" (personal) to "username" (account), so every empty
     * personal field gets field_required. Moving within one section, or a first focus while
     * currentFieldType is still empty, matches no branch and changes nothing.
     */
    public final void checkCrossFieldErrors(String type) {
        RegistrationIoMViewModel viewModel = this.viewModel;
        if (viewModel == null) return;

        // The three name lists come from the view model. A type that appears in none of them, such
        // as referral_code, never triggers a section check from either side.
        String currentType = this.currentFieldType;
        List personalFields = viewModel.personalFieldNames;
        // Only one branch can run because of the else-if chain; personal is tested first, then
        // account, then contact.
        boolean isPersonalFocused = personalFields.contains(currentType);

        List contactFields = viewModel.contactFieldNames;
        List accountFields = viewModel.accountFieldNames;

        // Leaving one section for another marks its empty fields as required
        if (isPersonalFocused && (accountFields.contains(type) || contactFields.contains(type))) {
            showRequiredErrors(this.personalDetailsFields);
        } else if (accountFields.contains(this.currentFieldType) && (personalFields.contains(type) || contactFields.contains(type))) {
            showRequiredErrors(this.accountInformationFields);
        } else if (contactFields.contains(this.currentFieldType) && (accountFields.contains(type) || personalFields.contains(type))) {
            showRequiredErrors(this.contactDetailsFields);
        }
    }

    /**
     * Makes the activity the field's action listener, which is how the focus callbacks in this
     * class are reached. With showWarning true it also attaches a PasswordTextWatcher to the inner
     * text view, built from two DecimalFilterFunction constants and a UiEventLambda bound to this
     * field. addTextChangedListener adds rather than replaces, so calling this twice on one field
     * stacks two watchers.
     */
    public final void bindFieldValidation(SportsBooksEditText textField, boolean showWarning) {
        textField.setActionListener(this);

        // Callers pass false only for the date of birth, which already has a DateTextWatcher from
        // onCreate; it still gets the action listener above.
        if (!showWarning) return;
        TextView editText = textField.getEditText();

        // The lambda captures both the activity and the specific field, so one watcher class
        // serves every field while each watcher knows which field it belongs to.
        UiEventLambda uiEvent = new UiEventLambda(3, this, textField);

        DecimalFilterFunction zeroDigits = DecimalFilterFunction.ZERO_DIGITS;
        DecimalFilterFunction oneDigit = DecimalFilterFunction.ONE_DIGIT;

        Intrinsics.checkNotNullParameter(editText, "<this>");
        // Watchers run on each text edit, independently of the focus callbacks, which only run
        // when focus moves.
        editText.addTextChangedListener(new PasswordTextWatcher(zeroDigits, oneDigit, uiEvent));
    }

    /**
     * Draws attention to an unticked terms check box: it takes focus, is tinted with the
     * disruptive colour and shows the error text. The new RegistrationCheckChangeListener replaces
     * any earlier checked-change listener on this box, because a CheckBox keeps only one such
     * listener.
     */
    public final void focusConsentCheckBox() {
        RegistrationBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        CheckBox checkBox = binding.termsAndConditionsRoundCheckBox;
        // Focus is requested before the tint and message change, so the box is brought into focus
        // and the error styling appears together.
        checkBox.requestFocus();
        checkBox.setButtonTintList(ContextCompat.getColorStateList(this, ColorResources.disruptive));
        binding.termsAndConditionsErrorTextView.setVisibility(View.VISIBLE);
        // The listener receives the whole binding as well as the activity, so it can reach the
        // error text and the box when the user ticks it.
        checkBox.setOnCheckedChangeListener(
                new RegistrationCheckChangeListener(1, binding, this));
    }

    /**
     * Picks the eye icon from the shared flag. Visible text shows the hide icon (tapping would
     * mask), and masked text shows the show icon. Since the flag is shared, the icon chosen for
     * one password field reflects the last toggle on either field.
     */
    public final void updatePasswordVisibilityIcon(ImageView icon) {
        if (this.passwordVisible) {
            icon.setImageResource(DrawableIds.ic_pwd_hide);
        } else {
            icon.setImageResource(DrawableIds.ic_pwd_show);
        }
    }

    /**
     * Sets field_required on each field whose text is empty and leaves filled fields untouched, so
     * an existing format error on a filled field is not overwritten. Every element is cast to
     * SportsBooksEditText, so the lists passed in must hold only those; anything else raises
     * ClassCastException.
     */
    public final void showRequiredErrors(ArrayList list) {
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            SportsBooksEditText editText = (SportsBooksEditText) iterator.next();

            // Only length 0 counts as empty; a field containing just spaces has length above 0 and
            // is skipped.
            if (editText.getText().length() == 0) {
                String string = getString(StringIds2.field_required);
                Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …red\n                    )");
                editText.setError(string, false);
            }
        }
    }

    /**
     * Switches one password field between masked and plain text. A non-null transformation method
     * means the field is currently masked, so it is removed, the hide icon is shown and the shared
     * flag becomes true. Otherwise a new PasswordTransformationMethod is applied, the show icon
     * returns and the flag becomes false.
     */
    public final void togglePasswordVisibility(SportsBooksEditText editText, ImageView icon) {
        // The masking state is read from the field itself rather than from passwordVisible, so
        // each field toggles from its own real state even when the shared flag last changed
        // because of the other field.
        if (editText.getEditText().getTransformationMethod() != null) {
            editText.getEditText().setTransformationMethod(null);
            icon.setImageDrawable(ContextCompat.getDrawable(this, DrawableIds.ic_pwd_hide));
            this.passwordVisible = true;
        } else {
            editText.getEditText().setTransformationMethod(
                    new PasswordTransformationMethod());
            icon.setImageDrawable(ContextCompat.getDrawable(this, DrawableIds.ic_pwd_show));
            this.passwordVisible = false;
        }

        // Places the cursor after the last character, so typing continues at the end of the
        // password after the mask changes.
        editText.getEditText().setSelection(editText.getEditText().getText().length());
    }

    @Override
    public final void onReset() {
    }

    /**
     * Runs when a field gains focus. First it flags empty fields in a section just left, then it
     * may request a scroll to the section if that section is complete, then it hides both rule
     * panels and finally applies per-field hints. The view model must exist: its field list is
     * read and checkNotNull throws NullPointerException otherwise.
     */
    @Override
    public final void onFocusGained(String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        // Must run before anything else here, while currentFieldType still holds the field that
        // lost focus; later steps do not change it.
        checkCrossFieldErrors(type);

        RegistrationIoMViewModel viewModel = this.viewModel;
        String countryResidence = null;
        Integer labelResId = null;

        List personalFields;
        Boolean containsType;
        if (viewModel != null && (personalFields = viewModel.personalFieldNames) != null) {
            containsType = personalFields.contains(type);
        } else {
            containsType = null;
        }
        // Turns a missing view model or missing personalFieldNames into a NullPointerException
        // instead of silently treating the field as non-personal.
        Intrinsics.checkNotNull(containsType);
        boolean isPersonalDetails = containsType;

        // Personal fields check the personal section for completeness; every other type, contact
        // fields included, checks the account section instead.
        if (isPersonalDetails) {
            RegistrationIoMViewModel viewModel1 = this.viewModel;

            if (viewModel1 != null) {
                PersonalDetailsUiState personalDetailsUiState = (PersonalDetailsUiState) viewModel1.personalData.getValue();
                Boolean isAllValid;

                if (personalDetailsUiState != null) {
                    // Counts filled personal fields. A value counts only if it is non-null,
                    // non-empty and not the literal text "null". Only the country of residence,
                    // name, surname and date of birth are counted; the identification number is
                    // not among the four.
                    int validCount = 0;
                    String country = personalDetailsUiState.countryOfResidence;
                    if (country != null && country.length() > 0 && !Intrinsics.areEqual(country, "null")) {
                        validCount++;
                    }

                    String name = personalDetailsUiState.name;
                    if (name != null && name.length() > 0 && !Intrinsics.areEqual(name, "null")) {
                        validCount++;
                    }

                    String surname = personalDetailsUiState.surname;
                    if (surname != null && surname.length() > 0 && !Intrinsics.areEqual(surname, "null")) {
                        validCount++;
                    }

                    String dob = personalDetailsUiState.dateOfBirth;
                    if (dob != null && dob.length() > 0 && !Intrinsics.areEqual(dob, "null")) {
                        validCount++;
                    }

                    // Example: country, name and surname filled but date of birth empty gives 3,
                    // so nothing is posted; all four gives 4 and the personal section id is
                    // posted.
                    int REQUIRED_FIELDS = 4;
                    isAllValid = validCount == REQUIRED_FIELDS;
                } else {
                    isAllValid = null;
                }
                // areEqual against Boolean.TRUE also handles the null result for a missing UI
                // state, which simply posts nothing.
                if (Intrinsics.areEqual(isAllValid, Boolean.TRUE)) {
                    viewModel1.scrollToSection.setValue("section_personal_details");
                }
            }
        } else {
            // Focusing any contact field also lands here, so reaching the contact section with a
            // complete account section posts the account section id.
            RegistrationIoMViewModel accountViewModel = this.viewModel;

            if (accountViewModel != null) {
                AccountInformationUiState accountState = (AccountInformationUiState) accountViewModel.accountData.getValue();
                Boolean isAccountValid;

                if (accountState != null) {
                    // Same filled rule as above: null, empty and the literal "null" are all
                    // missing. Example: username "player1", password "Abc12345" and an empty
                    // confirm password count 2 of 3, so no scroll request is posted.
                    int validCount = 0;
                    String username = accountState.username;
                    if (username != null && username.length() > 0 && !Intrinsics.areEqual(username, "null")) {
                        validCount++;
                    }

                    String password = accountState.password;
                    if (password != null && password.length() > 0 && !Intrinsics.areEqual(password, "null")) {
                        validCount++;
                    }

                    String confirmPassword = accountState.confirmPassword;
                    if (confirmPassword != null && confirmPassword.length() > 0 && !Intrinsics.areEqual(confirmPassword, "null")) {
                        validCount++;
                    }

                    // setValue on scrollToSection reaches the observer registered in onCreate with
                    // RegistrationIoMHandler(this, 1) on the main thread; setValue itself is
                    // main-thread only.
                    int REQUIRED_COUNT = 3;
                    isAccountValid = (validCount == REQUIRED_COUNT);
                } else {
                    isAccountValid = null;
                }
                if (Intrinsics.areEqual(isAccountValid, Boolean.TRUE)) {
                    accountViewModel.scrollToSection.setValue("section_account_information");
                }
            }
        }

        RegistrationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Both rule panels are hidden on every focus gain. Only the username or password case
        // below shows its own panel again, so at most one panel is visible at a time.
        View usernameValidations = binding.usernameValidationsLinearLayout;
        usernameValidations.setVisibility(View.GONE);

        View passwordValidations = binding.passwordValidationsLinearLayout;
        passwordValidations.setVisibility(View.GONE);

        // The case constant is the String hash of each field key, and equals in each case confirms
        // the match, so two keys with the same hash cannot select the wrong branch. A type not
        // listed falls to default and changes nothing beyond the hidden panels.
        switch (type.hashCode()) {
            case -1181815352:
                if (type.equals("date_of_birth")) {
                    SportsBooksEditText dateOfBirthEditText = binding.dateOfBirthEditText;
                    // The non-short-circuit | evaluates both emptiness tests; either one being
                    // true counts the field as empty.
                    boolean conditionOne = Intrinsics.areEqual(dateOfBirthEditText.getText(), "") | dateOfBirthEditText.getText().length() == 0;

                    if (conditionOne) {
                        // The date format hint appears only for an empty date field. onFocusLost
                        // hides it again if the field is still empty when focus leaves.
                        dateOfBirthEditText.showFormatHint(true);
                    }
                }
                break;
            case -453075398:
                // For an empty identification field, the supporting text is set to a label chosen
                // from the selected country of residence through getDocumentIdLabel. A label id of
                // 0 gives an empty string, which clears the supporting text.
                if (type.equals("identification_number")) {
                    SportsBooksEditText identificationNumberEditText = binding.identificationNumberEditText;
                    boolean conditionOne = Intrinsics.areEqual(identificationNumberEditText.getText(), "") | identificationNumberEditText.getText().length() == 0;

                    if (conditionOne) {
                        RegistrationIoMViewModel validatorViewModel = this.viewModel;

                        if (validatorViewModel != null) {
                            LiveData personalDetailsLiveData = validatorViewModel.personalData;
                            if (personalDetailsLiveData != null) {
                                PersonalDetailsUiState personalState = (PersonalDetailsUiState) personalDetailsLiveData.getValue();
                                if (personalState != null) {
                                    countryResidence = personalState.countryOfResidence;
                                }
                            }
                            // checkNotNull throws NullPointerException when personalData has no
                            // country of residence, so this label lookup expects a country to have
                            // been chosen.
                            Intrinsics.checkNotNull(countryResidence);
                            labelResId = RegistrationIoMViewModel.getDocumentIdLabel(countryResidence);
                        }

                        Intrinsics.checkNotNull(labelResId);
                        // The id 0 check must come before getString, because 0 is not a valid
                        // string resource.
                        String countryLabel = labelResId.intValue() == 0 ? "" : getString(labelResId.intValue());

                        Intrinsics.checkNotNullExpressionValue(countryLabel, "getString(resourceId!!)");
                        identificationNumberEditText.setSupportingText(countryLabel);
                    }
                }
                break;
            case -265713450:
                if (type.equals("username")) {
                    usernameValidations.setVisibility(View.VISIBLE);
                }
                break;
            case 106642798:
                // If the dialling prefix is still empty when the phone field gains focus, the
                // prefix picker opens first, so a number is never entered without a prefix to
                // validate against. With a prefix already present, focusing the phone field does
                // nothing extra.
                if (type.equals("phone") && !FcmBetUtils.isNotNullOrEmpty(binding.prefixEditText.getText())) {
                    DialogFragment dialogFragment = this.prefixDialog;

                    if (dialogFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefixDialog");
                        throw null;
                    }

                    // The empty tag means the fragment cannot be found later by tag; it is reached
                    // only through the prefixDialog field.
                    dialogFragment.show(getSupportFragmentManager(), "");
                }
                break;
            case 234200378:
                if (type.equals("confirm_password")) {
                    SportsBooksEditText confirmPasswordEditText = binding.confirmPasswordEditText;
                    // Re-applies the field's own tint to its eye icon and then picks the icon from
                    // the shared visibility flag.
                    confirmPasswordEditText.binding.rightIconImageView.setColorFilter(confirmPasswordEditText.iconTint);
                    updatePasswordVisibilityIcon(confirmPasswordEditText.getRightIconImageView());
                }
                break;
            case 1216985755:
                if (type.equals("password")) {
                    passwordValidations.setVisibility(View.VISIBLE);
                    SportsBooksEditText passwordEditText = binding.passwordEditText;
                    passwordEditText.binding.rightIconImageView.setColorFilter(passwordEditText.iconTint);
                    updatePasswordVisibilityIcon(passwordEditText.getRightIconImageView());
                }
                break;
            case 2042685588:
                // An empty home address field shows the example address string as supporting text
                // on focus; a filled field keeps whatever supporting text it already has.
                if (type.equals("home_address")) {
                    SportsBooksEditText homeAddressEditText = binding.homeAddressEditText;
                    boolean conditionOne = Intrinsics.areEqual(homeAddressEditText.getText(), "") | homeAddressEditText.getText().length() == 0;

                    if (conditionOne) {
                        String initialText = getString(StringIds2.label_home_address_example);
                        Intrinsics.checkNotNullExpressionValue(initialText, "getString(R.string.label_home_address_example)");
                        homeAddressEditText.setSupportingText(initialText);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the whole screen in one pass: inflates the layout, resolves every required view
     * (failing with a NullPointerException that names the first missing id), creates the binding,
     * then configures lists, text, listeners and observers. Every step after the binding assumes
     * all views exist, which the lookup chain guarantees before it returns normally.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent and without attaching, so the root is attached only by
        // setContentView further down.
        View inflatedView = getLayoutInflater().inflate(LayoutIds.activity_registration_iom, null, false);

        // viewId is reassigned before each lookup, so when a lookup fails the exception at the end
        // of the method names exactly the id that was not found.
        int viewId = ViewIds.account_information_chevron;
        ImageView accountInformationChevron = (ImageView) AppUtils.findViewInChildren(viewId, inflatedView);

        // Each lookup sits inside the previous one's non-null branch. A failure skips the
        // remaining branches and leaves the labelled block, either by falling through or by an
        // explicit break, and reaches the throw after it. Only the fully successful path returns.
        missingView: {
            if (accountInformationChevron != null) {
                viewId = ViewIds.account_information_linear_layout;
                LinearLayout accountLinearLayout = (LinearLayout) AppUtils.findViewInChildren(viewId, inflatedView);
                if (accountLinearLayout != null) {
                    viewId = ViewIds.account_information_relative_layout;
                    RelativeLayout accountRelativeLayout = (RelativeLayout) AppUtils.findViewInChildren(viewId, inflatedView);
                    if (accountRelativeLayout != null) {
                        viewId = ViewIds.account_information_round_check_box;
                        RoundCheckBox accountCheckBox = (RoundCheckBox) AppUtils.findViewInChildren(viewId, inflatedView);
                        if (accountCheckBox != null) {
                            viewId = ViewIds.account_information_title_text_view;
                            if ((TextView) AppUtils.findViewInChildren(viewId, inflatedView) != null) {
                                viewId = ViewIds.confirm_password_edit_text;
                                SportsBooksEditText confirmPasswordEditText = (SportsBooksEditText) AppUtils.findViewInChildren(viewId, inflatedView);
                                if (confirmPasswordEditText != null) {
                                    viewId = ViewIds.contact_details_chevron;
                                    ImageView contactDetailsChevron = (ImageView) AppUtils.findViewInChildren(viewId, inflatedView);
                                    if (contactDetailsChevron != null) {
                                        viewId = ViewIds.contact_details_linear_layout;
                                        LinearLayout contactLinearLayout = (LinearLayout) AppUtils.findViewInChildren(viewId, inflatedView);
                                        if (contactLinearLayout != null) {
                                            viewId = ViewIds.contact_details_relative_layout;
                                            RelativeLayout contactRelativeLayout = (RelativeLayout) AppUtils.findViewInChildren(viewId, inflatedView);
                                            if (contactRelativeLayout != null) {
                                                viewId = ViewIds.contact_details_round_check_box;
                                                RoundCheckBox contactCheckBox = (RoundCheckBox) AppUtils.findViewInChildren(viewId, inflatedView);
                                                if (contactCheckBox != null) {
                                                    viewId = ViewIds.contact_details_title_text_view;
                                                    if ((TextView) AppUtils.findViewInChildren(viewId, inflatedView) != null) {
                                                        viewId = ViewIds.country_of_residence_edit_text;
                                                        SportsBooksEditText countryEditText = (SportsBooksEditText) AppUtils.findViewInChildren(viewId, inflatedView);
                                                        if (countryEditText != null) {
                                                            viewId = ViewIds.date_of_birth_edit_text;
                                                            SportsBooksEditText dobEditText = (SportsBooksEditText) AppUtils.findViewInChildren(viewId, inflatedView);
                                                            if (dobEditText != null) {
                                                                viewId = ViewIds.dummy_edit_text;
                                                                SportsBooksEditText dummyEditText = (SportsBooksEditText) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                if (dummyEditText != null) {
                                                                    viewId = ViewIds.email_edit_text;
                                                                    SportsBooksEditText emailEditText = (SportsBooksEditText) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                    if (emailEditText != null) {
                                                                        // The root is cast without a check, so a layout
                                                                        // whose root is not a ConstraintLayout fails here
                                                                        // with ClassCastException.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) inflatedView;
                                                                        viewId = ViewIds.home_address_edit_text;
                                                                        SportsBooksEditText addressEditText = (SportsBooksEditText) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                        if (addressEditText != null) {
                                                                            viewId = ViewIds.identification_number_edit_text;
                                                                            SportsBooksEditText idNumberEditText = (SportsBooksEditText) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                            if (idNumberEditText != null) {
                                                                                viewId = ViewIds.inc_notification_error;
                                                                                // The error include is searched from its own root
                                                                                // for its text and two image children. A missing
                                                                                // child there throws with that child's id rather
                                                                                // than with viewId.
                                                                                View notificationErrorView = AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                if (notificationErrorView != null) {
                                                                                    int childViewId = ViewIds.context_text_view;
                                                                                    TextView notificationTextView = (TextView) AppUtils.findViewInChildren(childViewId, notificationErrorView);
                                                                                    if (notificationTextView != null) {
                                                                                        int leftImageViewId = ViewIds.left_image_view;
                                                                                        if ((ImageView) AppUtils.findViewInChildren(leftImageViewId, notificationErrorView) != null) {
                                                                                            int rightImageViewId = ViewIds.right_image_view;
                                                                                            ImageView notificationRightImage = (ImageView) AppUtils.findViewInChildren(rightImageViewId, notificationErrorView);
                                                                                            if (notificationRightImage != null) {
                                                                                                MaterialCardView errorCard = (MaterialCardView) notificationErrorView;
                                                                                                // Only the card, its text and its right (close)
                                                                                                // image are kept; the left image is looked up only
                                                                                                // to prove it exists.
                                                                                                MultiRoleHolder notificationHolder = new MultiRoleHolder(errorCard, notificationTextView, notificationRightImage, 9);
                                                                                                viewId = ViewIds.inc_notification_warning;
                                                                                                View notificationWarningView = AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (notificationWarningView != null) {
                                                                                                TextView warningTextView = (TextView) AppUtils.findViewInChildren(childViewId, notificationWarningView);
                                                                                                if (warningTextView != null) {
                                                                                                if ((ImageView) AppUtils.findViewInChildren(leftImageViewId, notificationWarningView) != null) {
                                                                                                ImageView warningRightImage = (ImageView) AppUtils.findViewInChildren(rightImageViewId, notificationWarningView);
                                                                                                if (warningRightImage != null) {
                                                                                                MaterialCardView warningCard = (MaterialCardView) notificationWarningView;
                                                                                                ProviderHolder warningHolder = new ProviderHolder(warningCard, warningTextView, warningRightImage, 8);
                                                                                                viewId = ViewIds.include_password_character_length_validation;
                                                                                                View characterValidationView = AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (characterValidationView != null) {
                                                                                                ComponentHolder characterValidationHolder = ComponentHolder.bindImageTitle(characterValidationView);
                                                                                                viewId = ViewIds.include_password_lower_case_validation;
                                                                                                View lowercaseValidationView = AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (lowercaseValidationView != null) {
                                                                                                ComponentHolder lowercaseValidationHolder = ComponentHolder.bindImageTitle(lowercaseValidationView);
                                                                                                viewId = ViewIds.include_password_number_validation;
                                                                                                View numberValidationView = AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (numberValidationView != null) {
                                                                                                ComponentHolder numberValidationHolder = ComponentHolder.bindImageTitle(numberValidationView);
                                                                                                viewId = ViewIds.include_password_upper_case_validation;
                                                                                                View uppercaseValidationView = AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (uppercaseValidationView != null) {
                                                                                                ComponentHolder uppercaseValidationHolder = ComponentHolder.bindImageTitle(uppercaseValidationView);
                                                                                                viewId = ViewIds.include_username_character_validation;
                                                                                                View usernameCharValidationView = AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (usernameCharValidationView != null) {
                                                                                                ComponentHolder usernameCharValidationHolder = ComponentHolder.bindImageTitle(usernameCharValidationView);
                                                                                                viewId = ViewIds.include_username_no_spaces_validation;
                                                                                                View usernameNoSpacesValidationView = AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (usernameNoSpacesValidationView != null) {
                                                                                                ComponentHolder usernameNoSpacesValidationHolder = ComponentHolder.bindImageTitle(usernameNoSpacesValidationView);
                                                                                                viewId = ViewIds.include_username_start_validation;
                                                                                                View usernameStartValidationView = AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (usernameStartValidationView != null) {
                                                                                                ComponentHolder usernameStartValidationHolder = ComponentHolder.bindImageTitle(usernameStartValidationView);
                                                                                                viewId = ViewIds.information_frame_layout;
                                                                                                if ((FrameLayout) AppUtils.findViewInChildren(viewId, inflatedView) != null) {
                                                                                                viewId = ViewIds.join_community_description_text_view;
                                                                                                if ((TextView) AppUtils.findViewInChildren(viewId, inflatedView) != null) {
                                                                                                viewId = ViewIds.join_community_text_view;
                                                                                                if ((TextView) AppUtils.findViewInChildren(viewId, inflatedView) != null) {
                                                                                                viewId = ViewIds.login_linear_layout;
                                                                                                LinearLayout loginLinearLayout = (LinearLayout) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (loginLinearLayout != null) {
                                                                                                viewId = ViewIds.marketing_error_text_view;
                                                                                                TextView marketingErrorTextView = (TextView) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (marketingErrorTextView != null) {
                                                                                                viewId = ViewIds.marketing_relative_layout;
                                                                                                RelativeLayout marketingRelativeLayout = (RelativeLayout) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (marketingRelativeLayout != null) {
                                                                                                viewId = ViewIds.marketing_round_check_box;
                                                                                                CheckBox marketingCheckBox = (CheckBox) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (marketingCheckBox != null) {
                                                                                                viewId = ViewIds.marketing_text_view;
                                                                                                TextView marketingTextView = (TextView) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (marketingTextView != null) {
                                                                                                viewId = ViewIds.name_edit_text;
                                                                                                SportsBooksEditText nameEditText = (SportsBooksEditText) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (nameEditText != null) {
                                                                                                viewId = ViewIds.offer_check_box;
                                                                                                CheckBox offerCheckBox = (CheckBox) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (offerCheckBox != null) {
                                                                                                viewId = ViewIds.offer_relative_layout;
                                                                                                if ((RelativeLayout) AppUtils.findViewInChildren(viewId, inflatedView) != null) {
                                                                                                viewId = ViewIds.offer_text_view;
                                                                                                if ((TextView) AppUtils.findViewInChildren(viewId, inflatedView) != null) {
                                                                                                viewId = ViewIds.password_edit_text;
                                                                                                SportsBooksEditText passwordEditText = (SportsBooksEditText) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (passwordEditText != null) {
                                                                                                viewId = ViewIds.password_strength_progress_bar;
                                                                                                ProgressBar passwordStrengthProgressBar = (ProgressBar) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (passwordStrengthProgressBar != null) {
                                                                                                viewId = ViewIds.password_strength_text_view;
                                                                                                TextView passwordStrengthTextView = (TextView) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (passwordStrengthTextView != null) {
                                                                                                viewId = ViewIds.password_validations_linear_layout;
                                                                                                LinearLayout passwordValidationsLinearLayout = (LinearLayout) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (passwordValidationsLinearLayout != null) {
                                                                                                viewId = ViewIds.personal_details_chevron;
                                                                                                ImageView personalDetailsChevron = (ImageView) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (personalDetailsChevron != null) {
                                                                                                viewId = ViewIds.personal_details_linear_layout;
                                                                                                LinearLayout personalDetailsLinearLayout = (LinearLayout) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (personalDetailsLinearLayout != null) {
                                                                                                viewId = ViewIds.personal_details_relative_layout;
                                                                                                RelativeLayout personalDetailsRelativeLayout = (RelativeLayout) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (personalDetailsRelativeLayout != null) {
                                                                                                viewId = ViewIds.personal_details_round_check_box;
                                                                                                RoundCheckBox personalDetailsCheckBox = (RoundCheckBox) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (personalDetailsCheckBox != null) {
                                                                                                viewId = ViewIds.personal_details_title_text_view;
                                                                                                if ((TextView) AppUtils.findViewInChildren(viewId, inflatedView) != null) {
                                                                                                viewId = ViewIds.phone_edit_text;
                                                                                                SportsBooksEditText phoneEditText = (SportsBooksEditText) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (phoneEditText != null) {
                                                                                                viewId = ViewIds.prefix_edit_text;
                                                                                                SportsBooksEditText prefixEditText = (SportsBooksEditText) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (prefixEditText != null) {
                                                                                                viewId = ViewIds.referral_code_edit_text;
                                                                                                SportsBooksEditText referralCodeEditText = (SportsBooksEditText) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (referralCodeEditText != null) {
                                                                                                viewId = ViewIds.register_button;
                                                                                                MaterialButton registerButton = (MaterialButton) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (registerButton != null) {
                                                                                                viewId = ViewIds.scrollview;
                                                                                                NestedScrollView scrollView = (NestedScrollView) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (scrollView != null) {
                                                                                                viewId = ViewIds.state_edit_text;
                                                                                                SportsBooksEditText stateEditText = (SportsBooksEditText) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (stateEditText != null) {
                                                                                                viewId = ViewIds.surname_edit_text;
                                                                                                SportsBooksEditText surnameEditText = (SportsBooksEditText) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (surnameEditText != null) {
                                                                                                viewId = ViewIds.terms_and_conditions_error_text_view;
                                                                                                TextView termsAndConditionsErrorTextView = (TextView) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (termsAndConditionsErrorTextView != null) {
                                                                                                viewId = ViewIds.terms_and_conditions_relative_layout;
                                                                                                if ((RelativeLayout) AppUtils.findViewInChildren(viewId, inflatedView) != null) {
                                                                                                viewId = ViewIds.terms_and_conditions_round_check_box;
                                                                                                CheckBox termsAndConditionsCheckBox = (CheckBox) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (termsAndConditionsCheckBox != null) {
                                                                                                viewId = ViewIds.terms_and_conditions_text_view;
                                                                                                TextView termsAndConditionsTextView = (TextView) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (termsAndConditionsTextView != null) {
                                                                                                viewId = ViewIds.toolbar;
                                                                                                Toolbar toolbar = (Toolbar) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (toolbar != null) {
                                                                                                viewId = ViewIds.username_edit_text;
                                                                                                SportsBooksEditText usernameEditText = (SportsBooksEditText) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (usernameEditText != null) {
                                                                                                viewId = ViewIds.username_validations_linear_layout;
                                                                                                LinearLayout usernameValidationsLinearLayout = (LinearLayout) AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (usernameValidationsLinearLayout != null) {
                                                                                                viewId = ViewIds.v_lp_button;
                                                                                                View vLpButtonView = AppUtils.findViewInChildren(viewId, inflatedView);
                                                                                                if (vLpButtonView != null) {
                                                                                                PresenterHolder.bind(vLpButtonView);
                                                                                                viewId = ViewIds.welcome_sportpesa_text_view;
                                                                                                if ((TextView) AppUtils.findViewInChildren(viewId, inflatedView) != null) {
                                                                                                // Arguments are positional and must follow
                                                                                                // RegistrationBinding's constructor order exactly;
                                                                                                // swapping two views of the same type would compile
                                                                                                // but wire the wrong widgets.
                                                                                                this.binding = new RegistrationBinding(rootLayout, accountInformationChevron, accountLinearLayout, accountRelativeLayout,
                                                                                                        accountCheckBox, confirmPasswordEditText, contactDetailsChevron, contactLinearLayout, contactRelativeLayout,
                                                                                                        contactCheckBox, countryEditText, dobEditText, dummyEditText, emailEditText, addressEditText,
                                                                                                        idNumberEditText, notificationHolder, warningHolder, characterValidationHolder, lowercaseValidationHolder,
                                                                                                        numberValidationHolder, uppercaseValidationHolder, usernameCharValidationHolder,
                                                                                                        usernameNoSpacesValidationHolder, usernameStartValidationHolder, loginLinearLayout, marketingErrorTextView,
                                                                                                        marketingRelativeLayout, marketingCheckBox, marketingTextView, nameEditText, offerCheckBox, passwordEditText,
                                                                                                        passwordStrengthProgressBar, passwordStrengthTextView, passwordValidationsLinearLayout, personalDetailsChevron,
                                                                                                        personalDetailsLinearLayout, personalDetailsRelativeLayout, personalDetailsCheckBox, phoneEditText,
                                                                                                        prefixEditText, referralCodeEditText, registerButton, scrollView, stateEditText, surnameEditText,
                                                                                                        termsAndConditionsErrorTextView, termsAndConditionsCheckBox, termsAndConditionsTextView, toolbar,
                                                                                                        usernameEditText, usernameValidationsLinearLayout);
                                                                                                MultiTypeDelegate loginFactory = new MultiTypeDelegate(this);
                                                                                                // Uses the same factory type as createViewModel,
                                                                                                // scoped to this activity, so the login view model
                                                                                                // also survives configuration changes.
                                                                                                loginViewModel = new ViewModelProvider(this, loginFactory).get(LoginViewModel.class);
                                                                                                RegistrationBinding contentBinding = this.binding;
                                                                                                if (contentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The view tree becomes visible only after every
                                                                                                // required view has been found.
                                                                                                setContentView(contentBinding.rootView);

                                                                                                // Language of the current resource configuration,
                                                                                                // used to look up the app's list of preferred
                                                                                                // country names.
                                                                                                String language = getResources().getConfiguration().locale.getLanguage();
                                                                                                ArrayList countryItemsList = new ArrayList<>();
                                                                                                String[] countryCodes = Locale.getISOCountries();
                                                                                                Intrinsics.checkNotNullExpressionValue(countryCodes, "isoCountryCodes");
                                                                                                // Builds one CountryItem per ISO code, using the
                                                                                                // display name in the default locale. Codes with an
                                                                                                // empty display name are skipped, and a name already
                                                                                                // present is not added twice.
                                                                                                for (String code : countryCodes) {
                                                                                                    String displayCountry = new Locale("", code).getDisplayCountry();
                                                                                                    if (displayCountry.length() > 0) {
                                                                                                        Iterator existingItems = countryItemsList.iterator();
                                                                                                        // Walks the existing items: if it runs out without
                                                                                                        // an equal name, the new item is appended and the
                                                                                                        // loop ends. If an equal name is found first, the
                                                                                                        // while condition ends the loop without adding.
                                                                                                        // Example: the list already has "Xland" and another
                                                                                                        // code also displays as "Xland", so only the first
                                                                                                        // code is kept.
                                                                                                        do {
                                                                                                            if (!existingItems.hasNext()) {
                                                                                                                Intrinsics.checkNotNull(code);
                                                                                                                countryItemsList.add(new CountryItem(displayCountry, code));
                                                                                                                break;
                                                                                                            }
                                                                                                        } while (!Intrinsics.areEqual(((CountryItem) existingItems.next()).getName(), displayCountry));
                                                                                                    }
                                                                                                }

                                                                                                // Orders the countries with SortingComparator(28)
                                                                                                // before the preferred entries are pulled to the
                                                                                                // top.
                                                                                                CollectionsKt.sortWith(countryItemsList, new SortingComparator(28));

                                                                                                // One placeholder per preferred name, with an empty
                                                                                                // code. Matching entries found below replace their
                                                                                                // placeholder with the real name and code, so an
                                                                                                // unmatched preferred name stays in the list with
                                                                                                // code "".
                                                                                                ArrayList previousNames = new ArrayList<>();
                                                                                                String[] appCountryNames = CountryLocales.getCountryNames(language);
                                                                                                for (String countryName : appCountryNames) {
                                                                                                    previousNames.add(new CountryItem(countryName, ""));
                                                                                                }

                                                                                                // Priority countries move to the top; excluded regions are dropped
                                                                                                int l = countryItemsList.size() - 1;
                                                                                                // The walk starts at the last index and moves down,
                                                                                                // so removing the item at the current index never
                                                                                                // shifts the lower indexes that are still to be
                                                                                                // visited.
                                                                                                if (l >= 0) {
                                                                                                    while (true) {
                                                                                                        int nextL = l - 1;
                                                                                                        String currentName = ((CountryItem) countryItemsList.get(l)).getName();
                                                                                                        String currentCode = ((CountryItem) countryItemsList.get(l)).getCode();
                                                                                                        int namesCount = appCountryNames.length;
                                                                                                        for (int m = 0; m < namesCount; m++) {
                                                                                                            if (StringUtils3.equalsIgnoreCase(currentName, appCountryNames[m], true)) {
                                                                                                                // A match moves the country to slot m of the
                                                                                                                // preferred list, keeping the app's chosen order
                                                                                                                // rather than the sorted order. Names are compared
                                                                                                                // ignoring case.
                                                                                                                countryItemsList.remove(l);
                                                                                                                previousNames.set(m, new CountryItem(currentName, currentCode));
                                                                                                            }
                                                                                                        }
                                                                                                        // Region-like entries and any name containing "(+0)"
                                                                                                        // are dropped from the list shown to users.
                                                                                                        if (StringUtils3.equalsIgnoreCase(currentName, "World", true)
                                                                                                                || StringUtils3.equalsIgnoreCase(currentName, "XA", true)
                                                                                                                || StringUtils3.equalsIgnoreCase(currentName, "XB", true)
                                                                                                                || StringUtils3.equalsIgnoreCase(currentName, "Canary Islands", true)
                                                                                                                || StringUtils.contains(currentName, "(+0)")) {
                                                                                                            countryItemsList.remove(l);
                                                                                                        }
                                                                                                        // Names containing the listed country names, in both
                                                                                                        // the English and the Spanish spellings given here,
                                                                                                        // are also removed.
                                                                                                        if (StringUtils.contains(currentName, "Iran")
                                                                                                                || StringUtils.contains(currentName, "North Korea")
                                                                                                                || StringUtils.contains(currentName, "Ir\u00e1n")
                                                                                                                || StringUtils.contains(currentName, "Corea del Norte")
                                                                                                                || StringUtils.contains(currentName, "Myanmar")) {
                                                                                                            countryItemsList.remove(l);
                                                                                                        }
                                                                                                        if (nextL < 0) {
                                                                                                            break;
                                                                                                        }
                                                                                                        l = nextL;
                                                                                                    }
                                                                                                }

                                                                                                // Inserted at index 0, so the preferred entries come
                                                                                                // first, in the app's order.
                                                                                                countryItemsList.addAll(0, previousNames);

                                                                                                String dividerValue = "---------------------------------";
                                                                                                // The divider goes at the index equal to the
                                                                                                // preferred-name count, right after those entries.
                                                                                                // Example: with 3 preferred names, indexes 0 to 2
                                                                                                // are preferred, 3 is the dashed divider, and the
                                                                                                // sorted countries start at 4. The divider text
                                                                                                // serves as both its name and its code.
                                                                                                countryItemsList.add(appCountryNames.length, new CountryItem(dividerValue, dividerValue));

                                                                                                // Published only after it is fully ordered, so later
                                                                                                // readers always see the final order.
                                                                                                this.countryItems = countryItemsList;

                                                                                                RegistrationBinding formBinding = this.binding;
                                                                                                if (formBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                SportsBooksEditText countryField = formBinding.countryOfResidenceEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(countryField, "countryOfResidenceEditText");
                                                                                                SportsBooksEditText nameField = formBinding.nameEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(nameField, "nameEditText");
                                                                                                SportsBooksEditText surnameField = formBinding.surnameEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(surnameField, "surnameEditText");
                                                                                                SportsBooksEditText dateOfBirthField = formBinding.dateOfBirthEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(dateOfBirthField, "dateOfBirthEditText");
                                                                                                SportsBooksEditText identificationNumberField = formBinding.identificationNumberEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(identificationNumberField, "identificationNumberEditText");
                                                                                                // Section lists used by showRequiredErrors. Order
                                                                                                // matters only for the order in which errors are
                                                                                                // set; membership decides which fields can be
                                                                                                // flagged when their section is left.
                                                                                                this.personalDetailsFields = CollectionsKt.arrayListOf(new SportsBooksEditText[]{countryField,
                                                                                                        nameField, surnameField, dateOfBirthField, identificationNumberField});

                                                                                                SportsBooksEditText usernameField = formBinding.usernameEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(usernameField, "usernameEditText");
                                                                                                SportsBooksEditText passwordField = formBinding.passwordEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(passwordField, "passwordEditText");
                                                                                                SportsBooksEditText confirmPasswordField = formBinding.confirmPasswordEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(confirmPasswordField, "confirmPasswordEditText");
                                                                                                this.accountInformationFields = CollectionsKt.arrayListOf(new SportsBooksEditText[]{usernameField,
                                                                                                        passwordField, confirmPasswordField});

                                                                                                SportsBooksEditText prefixField = formBinding.prefixEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(prefixField, "prefixEditText");
                                                                                                SportsBooksEditText phoneField = formBinding.phoneEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(phoneField, "phoneEditText");
                                                                                                SportsBooksEditText emailField = formBinding.emailEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(emailField, "emailEditText");
                                                                                                SportsBooksEditText homeAddressField = formBinding.homeAddressEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(homeAddressField, "homeAddressEditText");
                                                                                                SportsBooksEditText stateField = formBinding.stateEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(stateField, "stateEditText");
                                                                                                this.contactDetailsFields = CollectionsKt.arrayListOf(new SportsBooksEditText[]{prefixField,
                                                                                                        phoneField, emailField, homeAddressField, stateField});

                                                                                                // progressWheel is looked up by a common id rather
                                                                                                // than through the binding, so it may be null if the
                                                                                                // layout has no such view.
                                                                                                this.progressWheel = (ProgressWheel) findViewById(CommonViewIds.progressBar);
                                                                                                // Gives initial focus to a hidden field, so no real
                                                                                                // field starts focused and no focus callback or
                                                                                                // format hint fires for one at launch.
                                                                                                formBinding.dummyEditText.requestFocus();
                                                                                                // Both password fields start masked, which matches
                                                                                                // passwordVisible's default of false and the show
                                                                                                // icon chosen in updatePasswordVisibilityIcon.
                                                                                                passwordField.setTransformationMethod(new PasswordTransformationMethod());
                                                                                                confirmPasswordField.setTransformationMethod(new PasswordTransformationMethod());
                                                                                                // The phone field accepts digits only, so prefixes
                                                                                                // are never typed here; they come from the prefix
                                                                                                // picker.
                                                                                                emailField.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                                                                                                phoneField.setInputType(InputType.TYPE_CLASS_NUMBER);
                                                                                                // A length filter caps the phone input at 16
                                                                                                // characters. setFilters replaces any filters the
                                                                                                // field already had.
                                                                                                phoneField.getEditText()
                                                                                                        .setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(16)});
                                                                                                usernameField.getEditText()
                                                                                                        .setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(20)});

                                                                                                // The warning card is given its mobile-number
                                                                                                // message here, and both cards get close listeners.
                                                                                                // The integer passed to CardDismissClickListener
                                                                                                // tells the two instances apart: 0 for the warning
                                                                                                // card, 1 for the error card.
                                                                                                ProviderHolder validationHolder = formBinding.incNotificationWarning;
                                                                                                ((TextView) validationHolder.textView)
                                                                                                        .setText(getString(StringIds2.ensure_match_mobile_number));
                                                                                                // Each listener holds the whole binding, so it can
                                                                                                // reach its card when the close icon is tapped.
                                                                                                CardDismissClickListener warningCloseListener = new CardDismissClickListener(formBinding, 0);
                                                                                                ((ImageView) validationHolder.closeImageView).setOnClickListener(warningCloseListener);
                                                                                                ((ImageView) formBinding.incNotificationError.closeImageView)
                                                                                                        .setOnClickListener(new CardDismissClickListener(formBinding, 1));
                                                                                                ((TextView) formBinding.includeUsernameCharacterValidation.titleTextView)
                                                                                                        .setText(getString(StringIds2.alphabetic_chars));
                                                                                                ((TextView) formBinding.includeUsernameStartValidation.titleTextView)
                                                                                                        .setText(getString(StringIds2.start_letter));
                                                                                                ((TextView) formBinding.includeUsernameNoSpacesValidation.titleTextView)
                                                                                                        .setText(getString(StringIds2.no_spaces));
                                                                                                ((TextView) formBinding.includePasswordCharacterLengthValidation.titleTextView)
                                                                                                        .setText(getString(StringIds2.character_long));
                                                                                                ((TextView) formBinding.includePasswordUpperCaseValidation.titleTextView)
                                                                                                        .setText(getString(StringIds2.capital_letter));
                                                                                                ((TextView) formBinding.includePasswordLowerCaseValidation.titleTextView)
                                                                                                        .setText(getString(StringIds2.lowercase_letter));
                                                                                                ((TextView) formBinding.includePasswordNumberValidation.titleTextView)
                                                                                                        .setText(getString(StringIds2.add_number));

                                                                                                // The toolbar back arrow and the login row share one
                                                                                                // listener class; the integer 0 or 1 tells the two
                                                                                                // instances apart.
                                                                                                formBinding.toolbar.setNavigationOnClickListener(new RegistrationNavClickListener(this, 0));
                                                                                                formBinding.loginLinearLayout.setOnClickListener(new RegistrationNavClickListener(this, 1));

                                                                                                // The session preferences come from the view model;
                                                                                                // checkNotNull throws if the view model is missing,
                                                                                                // so a view model is required by this point.
                                                                                                RegistrationIoMViewModel languageViewModel = this.viewModel;
                                                                                                AppConfigProvider configProvider;
                                                                                                if (languageViewModel != null) {
                                                                                                    configProvider = languageViewModel.session;
                                                                                                } else {
                                                                                                    configProvider = null;
                                                                                                }
                                                                                                // The language stored in the session, not the device
                                                                                                // locale, selects the link labels below, so the
                                                                                                // labels follow the user's chosen app language.
                                                                                                Intrinsics.checkNotNull(configProvider);
                                                                                                String lang = ((SessionPreferences) configProvider).getLang();

                                                                                                String termsLabel = "";
                                                                                                String privacyLabel = "";

                                                                                                // Picks the exact terms and privacy phrases to find
                                                                                                // inside the terms text. A null language or one
                                                                                                // other than en, es, pt, ru or uk leaves both
                                                                                                // phrases empty.
                                                                                                if (lang != null) {
                                                                                                    switch (lang.hashCode()) {
                                                                                                        // Each case constant is the String hash of the
                                                                                                        // two-letter code; equals confirms it.
                                                                                                        case 3241: {
                                                                                                            if (lang.equals("en")) {
                                                                                                                termsLabel = "Terms and Conditions";
                                                                                                                privacyLabel = "Privacy Policy";
                                                                                                            }
                                                                                                            break;
                                                                                                        }
                                                                                                        case 3246: {
                                                                                                            if (lang.equals("es")) {
                                                                                                                termsLabel = "T\u00e9rminos y condiciones";
                                                                                                                privacyLabel = "Pol\u00edtica de privacidad";
                                                                                                            }
                                                                                                            break;
                                                                                                        }
                                                                                                        case 3588: {
                                                                                                            if (lang.equals("pt")) {
                                                                                                                termsLabel = "Termos e Condi\u00e7\u00f5es";
                                                                                                                privacyLabel = "Pol\u00edtica de Privacidade";
                                                                                                            }
                                                                                                            break;
                                                                                                        }
                                                                                                        case 3651: {
                                                                                                            if (lang.equals("ru")) {
                                                                                                                // The ru and uk phrases are stored as Unicode
                                                                                                                // escapes; they must match the terms string resource
                                                                                                                // for that language character for character, or the
                                                                                                                // search below finds no match.
                                                                                                                termsLabel = "\u0423\u0441\u043b\u043e\u0432\u0438\u044f\u043c\u0438 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u044f";
                                                                                                                privacyLabel = "\u041f\u043e\u043b\u0438\u0442\u0438\u043a\u043e\u0439 \u043a\u043e\u043d\u0444\u0438\u0434\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u0441\u0442\u0438";
                                                                                                            }
                                                                                                            break;
                                                                                                        }
                                                                                                        case 3734: {
                                                                                                            if (lang.equals("uk")) {
                                                                                                                termsLabel = "\u0423\u043c\u043e\u0432\u0430\u043c\u0438 \u0432\u0438\u043a\u043e\u0440\u0438\u0441\u0442\u0430\u043d\u043d\u044f";
                                                                                                                privacyLabel = "\u041f\u043e\u043b\u0456\u0442\u0438\u043a\u043e\u044e \u043a\u043e\u043d\u0444\u0456\u0434\u0435\u043d\u0446\u0456\u0439\u043d\u043e\u0441\u0442\u0456";
                                                                                                            }
                                                                                                            break;
                                                                                                        }
                                                                                                    }
                                                                                                }

                                                                                                // The accent colour is used both for the link text
                                                                                                // and as an argument to each ToggleLinkSpan.
                                                                                                TextView termsTextView = formBinding.termsAndConditionsTextView;
                                                                                                Intrinsics.checkNotNullExpressionValue(termsTextView, "termsAndConditionsTextView");
                                                                                                int termsColor = ContextCompat.getColor(termsTextView.getContext(), ColorResources.accent);
                                                                                                // One handler serves both links; the last
                                                                                                // ToggleLinkSpan argument (0 for terms, 1 for
                                                                                                // privacy) tells it which link was tapped.
                                                                                                RegistrationIoMHandler linkHandler = new RegistrationIoMHandler(this, 10);
                                                                                                String fullText = termsTextView.getText().toString();
                                                                                                int termsIndex = StringUtils.indexOf(fullText, termsLabel, 0, false, 6);
                                                                                                int termsEnd = termsLabel.length() + termsIndex;
                                                                                                int privacyIndex = StringUtils.indexOf(fullText, privacyLabel, 0, false, 6);
                                                                                                int privacyEnd = privacyLabel.length() + privacyIndex;
                                                                                                // The spans go on a copy of the text view's current
                                                                                                // text, and the copy is set back on the view below.
                                                                                                SpannableStringBuilder spannableText = new SpannableStringBuilder(fullText);
                                                                                                int FLAG_EXCLUSIVE_EXCLUSIVE = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
                                                                                                spannableText.setSpan(new ForegroundColorSpan(termsColor), termsIndex, termsEnd, FLAG_EXCLUSIVE_EXCLUSIVE);
                                                                                                spannableText.setSpan(new StyleSpan(Typeface.BOLD), termsIndex, termsEnd, FLAG_EXCLUSIVE_EXCLUSIVE);
                                                                                                // Colour, bold and the clickable span cover the same
                                                                                                // exclusive range, so text typed at either edge
                                                                                                // would not pick them up.
                                                                                                spannableText.setSpan(new ToggleLinkSpan(linkHandler, termsColor, 0), termsIndex, termsEnd, FLAG_EXCLUSIVE_EXCLUSIVE);
                                                                                                // The privacy spans are applied only when that
                                                                                                // phrase was found in the text.
                                                                                                if (privacyIndex != -1 && privacyEnd != -1) {
                                                                                                    // If privacyString exists in full string, add link
                                                                                                    spannableText.setSpan(new ForegroundColorSpan(termsColor), privacyIndex, privacyEnd, FLAG_EXCLUSIVE_EXCLUSIVE);
                                                                                                    spannableText.setSpan(new StyleSpan(Typeface.BOLD), privacyIndex, privacyEnd, FLAG_EXCLUSIVE_EXCLUSIVE);
                                                                                                    spannableText.setSpan(new ToggleLinkSpan(linkHandler, termsColor, 1), privacyIndex, privacyEnd, FLAG_EXCLUSIVE_EXCLUSIVE);
                                                                                                }
                                                                                                // Replacing the text with the styled copy is what
                                                                                                // makes the links appear; styling the local builder
                                                                                                // alone changes nothing on screen.
                                                                                                termsTextView.setText(spannableText);
                                                                                                // LinkMovementMethod routes taps on the text to the
                                                                                                // clickable spans inside it; without it the links
                                                                                                // would be styled but inert.
                                                                                                termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
                                                                                                termsTextView.setClickable(true);
                                                                                                // A transparent highlight stops the tapped link from
                                                                                                // flashing a background colour.
                                                                                                termsTextView.setHighlightColor(0);

                                                                                                // The marketing consent line is built from three
                                                                                                // strings, and only the middle one is styled and
                                                                                                // made clickable. Example: if the first part is 11
                                                                                                // characters and the middle part 7, the span covers
                                                                                                // indexes 11 to 18, exclusive at both ends.
                                                                                                int colorValue = getResources().getColor(ColorResources.all_set);
                                                                                                String permissionText1 = getString(StringIds2.give_permission_pp1);
                                                                                                Intrinsics.checkNotNullExpressionValue(permissionText1, "getString(R.string.give_permission_pp1)");
                                                                                                String permissionText2 = getString(StringIds2.give_permission_pp2);
                                                                                                Intrinsics.checkNotNullExpressionValue(permissionText2, "getString(R.string.give_permission_pp2)");
                                                                                                String permissionText3 = getString(StringIds2.give_permission_pp3);
                                                                                                Intrinsics.checkNotNullExpressionValue(permissionText3, "getString(R.string.give_permission_pp3)");
                                                                                                // LinkSpan receives the activity and the integer 3,
                                                                                                // which distinguishes this instance.
                                                                                                LinkSpan linkSpan = new LinkSpan(this, 3);
                                                                                                this.appLocale = CountryLocales.current();
                                                                                                SpannableStringBuilder spannable = new SpannableStringBuilder(permissionText1);
                                                                                                spannable.append(permissionText2);
                                                                                                spannable.append(permissionText3);
                                                                                                // Offsets are computed from the raw string lengths
                                                                                                // before appending, which is valid because the
                                                                                                // builder holds exactly part1, part2 and part3 in
                                                                                                // that order.
                                                                                                int start = permissionText1.length();
                                                                                                int end = permissionText2.length() + permissionText1.length();
                                                                                                int spanFlag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
                                                                                                spannable.setSpan(linkSpan, start, end, spanFlag);
                                                                                                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlag);
                                                                                                spannable.setSpan(new ForegroundColorSpan(colorValue), start, end, spanFlag);

                                                                                                RegistrationBinding spanBinding = this.binding;
                                                                                                if (spanBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The marketing text view also needs
                                                                                                // LinkMovementMethod, set next, for its span to
                                                                                                // react to taps.
                                                                                                spanBinding.marketingTextView.setText(spannable);
                                                                                                RegistrationBinding movementBinding = this.binding;
                                                                                                if (movementBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                movementBinding.marketingTextView.setMovementMethod(LinkMovementMethod.getInstance());
                                                                                                RegistrationBinding nameBinding = this.binding;
                                                                                                if (nameBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Name and surname are capped at 16 characters each;
                                                                                                // like the phone filter, setFilters replaces any
                                                                                                // earlier filters.
                                                                                                nameBinding.nameEditText.getEditText()
                                                                                                        .setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(16)});
                                                                                                RegistrationBinding surnameBinding = this.binding;
                                                                                                if (surnameBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                surnameBinding.surnameEditText.getEditText()
                                                                                                        .setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(16)});
                                                                                                RegistrationBinding dobBinding = this.binding;
                                                                                                if (dobBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The date field accepts digits only.
                                                                                                // DateTextWatcher formats the input and calls back
                                                                                                // through MultiTypeDelegate(this, 0).
                                                                                                TextView dateEditTextView = dobBinding.dateOfBirthEditText.getEditText();
                                                                                                dateEditTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
                                                                                                RegistrationBinding dobWatcherBinding = this.binding;
                                                                                                if (dobWatcherBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                SportsBooksEditText birthDateEditText = dobWatcherBinding.dateOfBirthEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(birthDateEditText, "binding.dateOfBirthEditText");
                                                                                                // This watcher is the only text watcher on the date
                                                                                                // field, because bindFieldValidation is later called
                                                                                                // for it with showWarning false.
                                                                                                MultiTypeDelegate dateCallback = new MultiTypeDelegate(this, 0);
                                                                                                dateEditTextView.addTextChangedListener(new DateTextWatcher(birthDateEditText, dateCallback));

                                                                                                // Copies names in list order, so index i in
                                                                                                // countryNames and in countryItems refers to the
                                                                                                // same entry, divider and code-less preferred
                                                                                                // entries included.
                                                                                                ArrayList allCountryItems = this.countryItems;
                                                                                                ArrayList countryNameList = this.countryNames;
                                                                                                if (allCountryItems != null) {
                                                                                                    for (CountryItem countryItemObj : (ArrayList<CountryItem>) allCountryItems) {
                                                                                                        countryNameList.add(countryItemObj.getName());
                                                                                                    }
                                                                                                }

                                                                                                // The phone helper from the view model supplies
                                                                                                // dialling codes; checkNotNull throws if the view
                                                                                                // model or its helper is missing.
                                                                                                RegistrationIoMViewModel phoneViewModel = this.viewModel;
                                                                                                PhoneNumberHelper phoneHelper;
                                                                                                if (phoneViewModel != null) {
                                                                                                    phoneHelper = phoneViewModel.configManager;
                                                                                                } else {
                                                                                                    phoneHelper = null;
                                                                                                }
                                                                                                Intrinsics.checkNotNull(phoneHelper);
                                                                                                String prefixLanguage = getResources().getConfiguration().locale.getLanguage();
                                                                                                String[] isoCountryCodes = Locale.getISOCountries();
                                                                                                ArrayList prefixes = new ArrayList<>();
                                                                                                Intrinsics.checkNotNullExpressionValue(isoCountryCodes, "isoCountryCodes");
                                                                                                // Entries look like "Country (+code)"
                                                                                                for (String countryCode : isoCountryCodes) {
                                                                                                    // Builds "Name (+code)" for each ISO code. Example:
                                                                                                    // a country whose metadata holds dialling code 44
                                                                                                    // becomes "Name (+44)".
                                                                                                    String displayCountryName = new Locale("", countryCode).getDisplayCountry();
                                                                                                    StringBuilder builder = new StringBuilder();
                                                                                                    builder.append(displayCountryName);
                                                                                                    builder.append(" (+");
                                                                                                    Intrinsics.checkNotNullExpressionValue(countryCode, "countryCode");
                                                                                                    // The region code is built from the ISO code with
                                                                                                    // the w1_2 helper; the same value is used for the
                                                                                                    // supported-region check and the metadata lookup
                                                                                                    // that follow.
                                                                                                    String regionCode = w1_2.p("getDefault()", countryCode,
                                                                                                            "this as java.lang.String).toUpperCase(locale)");
                                                                                                    int dialCode;
                                                                                                    // A region the helper does not support is logged at
                                                                                                    // WARNING and given code 0. Such entries read "(+0)"
                                                                                                    // and are removed by the filter further down.
                                                                                                    if (!phoneHelper.supportedRegions.contains(regionCode)) {
                                                                                                        Level warningLevel = Level.WARNING;
                                                                                                        String warningMessage = w1_2.B("Invalid or missing region code (",
                                                                                                                regionCode, ") provided.");
                                                                                                        PhoneNumberHelper.logger.log(warningLevel, warningMessage);
                                                                                                        dialCode = 0;
                                                                                                    } else {
                                                                                                        PhoneMetadata metadata = phoneHelper.getMetadataForRegion(regionCode);
                                                                                                        // A supported region without metadata throws
                                                                                                        // IllegalArgumentException, which is not caught
                                                                                                        // here, so onCreate stops.
                                                                                                        if (metadata == null) {
                                                                                                            String exceptionMessage = "Invalid region code: ".concat(regionCode);
                                                                                                            throw new IllegalArgumentException(exceptionMessage);
                                                                                                        }
                                                                                                        dialCode = metadata.countryCode;
                                                                                                    }
                                                                                                    builder.append(dialCode);
                                                                                                    builder.append(")");
                                                                                                    // Entries with an empty country name are skipped,
                                                                                                    // and an identical entry text already in the list is
                                                                                                    // not added again, using the same search-then-append
                                                                                                    // loop as the country list.
                                                                                                    if (displayCountryName.length() > 0) {
                                                                                                        String stringToCheck = builder.toString();
                                                                                                        Intrinsics.checkNotNullExpressionValue(stringToCheck, "item.toString()");
                                                                                                        Iterator iteratorCheck = prefixes.iterator();
                                                                                                        do {
                                                                                                            if (!iteratorCheck.hasNext()) {
                                                                                                                String finalString = builder.toString();
                                                                                                                Intrinsics.checkNotNullExpressionValue(finalString, "item.toString()");
                                                                                                                prefixes.add(finalString);
                                                                                                                break;
                                                                                                            }
                                                                                                        } while (!Intrinsics.areEqual((String) iteratorCheck.next(), stringToCheck));
                                                                                                    }
                                                                                                }

                                                                                                // Natural String order, which is case-sensitive and
                                                                                                // compares character codes. This differs from the
                                                                                                // comparator used for the country list, so the two
                                                                                                // lists can order names differently.
                                                                                                Collections.sort(prefixes);
                                                                                                // The preferred names are copied into a new list.
                                                                                                // Each slot starts as the bare name, with no
                                                                                                // dialling code, and is replaced by the full entry
                                                                                                // when one matches; a preferred name with no match
                                                                                                // keeps its bare text.
                                                                                                String[] countryNamesResources = CountryLocales.getCountryNames(prefixLanguage);
                                                                                                Collection collection = (Collection) Arrays.asList(Arrays.copyOf(countryNamesResources,
                                                                                                        countryNamesResources.length));
                                                                                                ArrayList priorityPrefixes = new ArrayList<>(collection);
                                                                                                // Walks from the last entry downward for the same
                                                                                                // reason as the country walk: removals do not
                                                                                                // disturb the entries still to be visited.
                                                                                                int index1 = prefixes.size() - 1;
                                                                                                if (index1 >= 0) {
                                                                                                    while (true) {
                                                                                                        int nextIndex = index1 - 1;
                                                                                                        String prefixEntry = (String) prefixes.get(index1);
                                                                                                        int length = countryNamesResources.length;
                                                                                                        for (int j = 0; j < length; j++) {
                                                                                                            // The entry is split around each " (" match, and
                                                                                                            // element 0 of the resulting parts is compared with
                                                                                                            // the preferred names. The pattern is compiled again
                                                                                                            // for every entry and preferred name.
                                                                                                            Pattern compile = Pattern.compile(" \\(");
                                                                                                            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                                                                                                            Intrinsics.checkNotNullParameter(prefixEntry, "input");
                                                                                                            StringUtils.validateLimit(0);
                                                                                                            Matcher spaceMatcher = compile.matcher(prefixEntry);
                                                                                                            List splitParts;
                                                                                                            // With no " (" in the entry, the whole entry becomes
                                                                                                            // the single part.
                                                                                                            if (!spaceMatcher.find()) {
                                                                                                                splitParts = ContinuationUtils.singletonList(prefixEntry.toString());
                                                                                                            } else {
                                                                                                                ArrayList resultList = new ArrayList<>(10);
                                                                                                                int startIndex = 0;
                                                                                                                do {
                                                                                                                    startIndex = w1_2.l(spaceMatcher, prefixEntry, startIndex, resultList);
                                                                                                                } while (spaceMatcher.find());
                                                                                                                w1_2.v(startIndex, prefixEntry, resultList);
                                                                                                                splitParts = resultList;
                                                                                                            }
                                                                                                            // Trailing empty parts are dropped
                                                                                                            List trimmedParts;
                                                                                                            trimTrailing: {
                                                                                                                if (!splitParts.isEmpty()) {
                                                                                                                    ListIterator listIterator = splitParts.listIterator(splitParts.size());
                                                                                                                    while (listIterator.hasPrevious()) {
                                                                                                                        if (((String) listIterator.previous()).length() != 0) {
                                                                                                                            trimmedParts = w1_2.t(listIterator, 1, (Iterable) splitParts);
                                                                                                                            break trimTrailing;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                                trimmedParts = EmptyList.INSTANCE;
                                                                                                            }
                                                                                                            // Element 0 is read without a size check, so this
                                                                                                            // expects at least one part to remain after the
                                                                                                            // trailing-empty trimming.
                                                                                                            String[] finalCountryNames = (String[]) ((Collection) trimmedParts).toArray(new String[0]);
                                                                                                            // A case-insensitive match moves the whole "Name
                                                                                                            // (+code)" entry into slot j, so the preferred
                                                                                                            // prefixes keep the app's order.
                                                                                                            // ArrayList.remove(Object) removes the first equal
                                                                                                            // element, and since duplicates were kept out above,
                                                                                                            // that is the only copy.
                                                                                                            if (StringUtils3.equalsIgnoreCase(finalCountryNames[0], countryNamesResources[j], true)) {
                                                                                                                prefixes.remove(prefixEntry);
                                                                                                                priorityPrefixes.set(j, prefixEntry);
                                                                                                            } else if (StringUtils3.equalsIgnoreCase(finalCountryNames[0], "World", true)
                                                                                                                    || StringUtils3.equalsIgnoreCase(finalCountryNames[0], "XA", true)
                                                                                                                    || StringUtils3.equalsIgnoreCase(finalCountryNames[0], "XB", true)
                                                                                                                    || StringUtils3.equalsIgnoreCase(finalCountryNames[0], "Canary Islands", true)
                                                                                                                    || StringUtils.contains(prefixEntry, "(+0)")) {
                                                                                                                // This exclusion runs once for each preferred name
                                                                                                                // that does not match, so the same entry may be
                                                                                                                // removed several times. After the first removal,
                                                                                                                // remove(Object) finds nothing and simply returns
                                                                                                                // false.
                                                                                                                prefixes.remove(prefixEntry);
                                                                                                            }
                                                                                                        }
                                                                                                        if (nextIndex < 0) {
                                                                                                            break;
                                                                                                        }
                                                                                                        index1 = nextIndex;
                                                                                                    }
                                                                                                }

                                                                                                // Preferred prefixes go first, then at the index
                                                                                                // equal to their count comes the dashed divider,
                                                                                                // followed by the sorted prefixes.
                                                                                                prefixes.addAll(0, priorityPrefixes);
                                                                                                // Example: with 2 preferred names, indexes 0 and 1
                                                                                                // are preferred, 2 is the divider and the sorted
                                                                                                // entries start at 3.
                                                                                                prefixes.add(countryNamesResources.length, "---------------------------------");
                                                                                                String[] finalArray = (String[]) prefixes.toArray(new String[0]);

                                                                                                // One mutable list holder is shared by the country
                                                                                                // listener and the state listener created below, so
                                                                                                // a selection recorded by one is visible to the
                                                                                                // other.
                                                                                                Ref.ObjectRef selectionHolder = new Ref.ObjectRef();
                                                                                                selectionHolder.element = new ArrayList<>();
                                                                                                List asListable = ArraysKt.asList(finalArray);
                                                                                                String labelPrefix = getString(StringIds2.label_prefix);
                                                                                                Intrinsics.checkNotNullExpressionValue(labelPrefix, "getString(R.string.label_prefix)");
                                                                                                // The picker receives the final prefix array as its
                                                                                                // items and the prefix label as its title. An empty
                                                                                                // Bundle is set as its arguments before the
                                                                                                // selection listener is attached.
                                                                                                SingleSelectorBottomDialogFragment selectorDialog = new SingleSelectorBottomDialogFragment();
                                                                                                selectorDialog.setItems(asListable);
                                                                                                selectorDialog.setTitle(labelPrefix);
                                                                                                // The picker is stored in prefixDialog before the
                                                                                                // listener is set, and onFocusGained reads it from
                                                                                                // there for the phone field.
                                                                                                selectorDialog.setArguments(new Bundle());
                                                                                                this.prefixDialog = selectorDialog;
                                                                                                selectorDialog.setSelectionListener(new MultiTargetAdapter(this, 2));

                                                                                                RegistrationBinding listenerBinding = this.binding;
                                                                                                if (listenerBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The country, prefix and state fields get their own
                                                                                                // action listeners here and are not passed to
                                                                                                // bindFieldValidation. The country listener holds
                                                                                                // the binding, the shared selection holder and the
                                                                                                // final prefix array.
                                                                                                BannerEvent bannerEvent = new BannerEvent(this, listenerBinding, selectionHolder, finalArray);
                                                                                                listenerBinding.countryOfResidenceEditText.setActionListener(bannerEvent);
                                                                                                RequestCodeViewModel2 request = new RequestCodeViewModel2(this, 29);
                                                                                                listenerBinding.prefixEditText.setActionListener(request);
                                                                                                // The state listener shares the same selection
                                                                                                // holder, which ties the state choice to what was
                                                                                                // recorded for the country.
                                                                                                MultiRoleHolder stateListener = new MultiRoleHolder(selectionHolder, this, listenerBinding, 15);
                                                                                                listenerBinding.stateEditText.setActionListener(stateListener);

                                                                                                SportsBooksEditText nameInput = listenerBinding.nameEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(nameInput, "nameEditText");
                                                                                                // Attaches the activity as action listener, plus the
                                                                                                // text watcher where the flag is true, to each
                                                                                                // remaining field.
                                                                                                bindFieldValidation(nameInput, true);
                                                                                                SportsBooksEditText surnameInput = listenerBinding.surnameEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(surnameInput, "surnameEditText");
                                                                                                bindFieldValidation(surnameInput, true);
                                                                                                SportsBooksEditText dateOfBirthInput = listenerBinding.dateOfBirthEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(dateOfBirthInput, "dateOfBirthEditText");
                                                                                                // The date of birth passes false, so it gets only
                                                                                                // the action listener; its text is handled by the
                                                                                                // DateTextWatcher added earlier.
                                                                                                bindFieldValidation(dateOfBirthInput, false);
                                                                                                SportsBooksEditText identificationNumberInput = listenerBinding.identificationNumberEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(identificationNumberInput, "identificationNumberEditText");
                                                                                                bindFieldValidation(identificationNumberInput, true);
                                                                                                SportsBooksEditText usernameInput = listenerBinding.usernameEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(usernameInput, "usernameEditText");
                                                                                                bindFieldValidation(usernameInput, true);
                                                                                                SportsBooksEditText passwordInput = listenerBinding.passwordEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(passwordInput, "passwordEditText");
                                                                                                bindFieldValidation(passwordInput, true);
                                                                                                SportsBooksEditText confirmPasswordInput = listenerBinding.confirmPasswordEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(confirmPasswordInput, "confirmPasswordEditText");
                                                                                                bindFieldValidation(confirmPasswordInput, true);
                                                                                                SportsBooksEditText phoneInput = listenerBinding.phoneEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(phoneInput, "phoneEditText");
                                                                                                bindFieldValidation(phoneInput, true);
                                                                                                SportsBooksEditText emailInput = listenerBinding.emailEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(emailInput, "emailEditText");
                                                                                                bindFieldValidation(emailInput, true);
                                                                                                SportsBooksEditText homeAddressInput = listenerBinding.homeAddressEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(homeAddressInput, "homeAddressEditText");
                                                                                                bindFieldValidation(homeAddressInput, true);
                                                                                                SportsBooksEditText referralCodeInput = listenerBinding.referralCodeEditText;
                                                                                                Intrinsics.checkNotNullExpressionValue(referralCodeInput, "referralCodeEditText");
                                                                                                bindFieldValidation(referralCodeInput, true);

                                                                                                // Observers are registered only when the view model
                                                                                                // exists, bound to this activity's lifecycle, so
                                                                                                // callbacks stop after the activity is destroyed.
                                                                                                // Each stream gets its own handler instance, told
                                                                                                // apart by the integer passed to
                                                                                                // RegistrationIoMHandler or RegistrationIoMCallback.
                                                                                                RegistrationIoMViewModel observerSetup = this.viewModel;
                                                                                                if (observerSetup != null) {
                                                                                                    LiveData activeSectionLive = observerSetup.scrollToSection;
                                                                                                    RegistrationIoMHandler sectionHandler = new RegistrationIoMHandler(this, 1);
                                                                                                    activeSectionLive.observe(this, new FunctionObserver(20, sectionHandler));
                                                                                                    LiveData personalDetailsLive = observerSetup.personalData;
                                                                                                    RegistrationIoMHandler personalHandler = new RegistrationIoMHandler(this, 2);
                                                                                                    personalDetailsLive.observe(this, new FunctionObserver(20, personalHandler));
                                                                                                    LiveData accountInfoLive = observerSetup.accountData;
                                                                                                    RegistrationIoMHandler accountInfoHandler = new RegistrationIoMHandler(this, 3);
                                                                                                    accountInfoLive.observe(this, new FunctionObserver(20, accountInfoHandler));
                                                                                                    LiveData contactDetailsLive = observerSetup.contactData;
                                                                                                    RegistrationIoMHandler contactHandler = new RegistrationIoMHandler(this, 4);
                                                                                                    contactDetailsLive.observe(this, new FunctionObserver(20, contactHandler));
                                                                                                    LiveData usernameLive = observerSetup.usernameRules;
                                                                                                    RegistrationIoMHandler usernameHandler = new RegistrationIoMHandler(this, 5);
                                                                                                    usernameLive.observe(this, new FunctionObserver(20, usernameHandler));
                                                                                                    LiveData passwordLive = observerSetup.passwordRules;
                                                                                                    RegistrationIoMHandler passwordHandler = new RegistrationIoMHandler(this, 6);
                                                                                                    passwordLive.observe(this, new FunctionObserver(20, passwordHandler));
                                                                                                    LiveData validationErrorsLive = observerSetup.validationErrors;
                                                                                                    // The validation-error and registration-state
                                                                                                    // callbacks also receive the view model itself.
                                                                                                    RegistrationIoMCallback validationCallback = new RegistrationIoMCallback(this, observerSetup, 1);
                                                                                                    validationErrorsLive.observe(this, new FunctionObserver(20, validationCallback));
                                                                                                    LiveData validFieldsLive = observerSetup.validFieldEvents;
                                                                                                    RegistrationIoMHandler validFieldsHandler = new RegistrationIoMHandler(this, 7);
                                                                                                    validFieldsLive.observe(this, new FunctionObserver(20, validFieldsHandler));
                                                                                                    LiveData serverErrorLive = observerSetup.serverErrors;
                                                                                                    RegistrationIoMHandler serverErrorHandler = new RegistrationIoMHandler(this, 8);
                                                                                                    serverErrorLive.observe(this, new FunctionObserver(20, serverErrorHandler));
                                                                                                    LiveData loadingLive = observerSetup.apiErrorCode;
                                                                                                    RegistrationIoMHandler loadingHandler = new RegistrationIoMHandler(this, 0);
                                                                                                    loadingLive.observe(this, new FunctionObserver(20, loadingHandler));
                                                                                                    LiveData registrationLive = observerSetup.registrationState;
                                                                                                    RegistrationIoMCallback registrationCallback = new RegistrationIoMCallback(this, observerSetup, 0);
                                                                                                    registrationLive.observe(this, new FunctionObserver(20, registrationCallback));
                                                                                                }

                                                                                                // loginViewModel was set earlier in this method, so
                                                                                                // this guard only throws if that assignment was
                                                                                                // skipped.
                                                                                                LoginViewModel loginViewModelLocal = this.loginViewModel;
                                                                                                if (loginViewModelLocal == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                                                                                                    throw null;
                                                                                                }
                                                                                                LiveData loginLive = loginViewModelLocal.loginError;
                                                                                                RegistrationIoMHandler loginHandler = new RegistrationIoMHandler(this, 9);
                                                                                                loginLive.observe(this, new FunctionObserver(20, loginHandler));

                                                                                                RegistrationBinding clickBinding = this.binding;
                                                                                                if (clickBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Section headers use ids 1 to 3 of
                                                                                                // RegistrationFormClickListener, the two eye icons
                                                                                                // use 4 and 5, and the register button uses the
                                                                                                // constructor without an id.
                                                                                                RegistrationFormClickListener personalSectionListener = new RegistrationFormClickListener(1, clickBinding, this);
                                                                                                clickBinding.personalDetailsRelativeLayout.setOnClickListener(personalSectionListener);
                                                                                                RegistrationFormClickListener accountSectionListener = new RegistrationFormClickListener(2, clickBinding, this);
                                                                                                clickBinding.accountInformationRelativeLayout.setOnClickListener(accountSectionListener);
                                                                                                RegistrationFormClickListener contactSectionListener = new RegistrationFormClickListener(3, clickBinding, this);
                                                                                                clickBinding.contactDetailsRelativeLayout.setOnClickListener(contactSectionListener);
                                                                                                RegistrationFormClickListener passwordFieldListener = new RegistrationFormClickListener(4, clickBinding, this);
                                                                                                clickBinding.passwordEditText.setOnClickRightDrawable(passwordFieldListener);
                                                                                                RegistrationFormClickListener confirmPasswordFieldListener = new RegistrationFormClickListener(5, clickBinding, this);
                                                                                                clickBinding.confirmPasswordEditText.setOnClickRightDrawable(confirmPasswordFieldListener);
                                                                                                // The register button is wired last; its enabled
                                                                                                // state is controlled by onFocusLost from the three
                                                                                                // section check boxes.
                                                                                                RegistrationFormClickListener registerButtonListener = new RegistrationFormClickListener(clickBinding, this);
                                                                                                clickBinding.registerButton.setOnClickListener(registerButtonListener);
                                                                                                // The only normal exit; every path that leaves the
                                                                                                // lookup chain ends in one of the
                                                                                                // NullPointerException throws below.
                                                                                                return;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Reached when any lookup after the warning card
                                                                                                // fails; it leaves the labelled block so the final
                                                                                                // throw names viewId, which still holds the failed
                                                                                                // id.
                                                                                                break missingView;
                                                                                                }
                                                                                                // The warning card's right image was missing, so the
                                                                                                // failed child id is the right image.
                                                                                                childViewId = rightImageViewId;
                                                                                                } else {
                                                                                                childViewId = leftImageViewId;
                                                                                                }
                                                                                                }
                                                                                                // Child failures inside the warning card are
                                                                                                // reported with the card's resources and the failing
                                                                                                // child id. If the text view was the missing one,
                                                                                                // childViewId still holds context_text_view from its
                                                                                                // first assignment.
                                                                                                String warningError = "Missing required view with ID: "
                                                                                                        .concat(notificationWarningView.getResources().getResourceName(childViewId));
                                                                                                throw new NullPointerException(warningError);
                                                                                                }
                                                                                                // Reached when the warning card itself was missing,
                                                                                                // so the final throw names inc_notification_warning.
                                                                                                break missingView;
                                                                                            }
                                                                                            childViewId = rightImageViewId;
                                                                                        } else {
                                                                                            childViewId = leftImageViewId;
                                                                                        }
                                                                                    }
                                                                                    String notificationError = "Missing required view with ID: "
                                                                                            .concat(notificationErrorView.getResources().getResourceName(childViewId));
                                                                                    throw new NullPointerException(notificationError);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared end for every missing top-level view; getResourceName turns the numeric id into
        // its resource name, so the message identifies the view.
        String errorMessage = "Missing required view with ID: "
                .concat(inflatedView.getResources().getResourceName(viewId));
        throw new NullPointerException(errorMessage);
    }

    /**
     * Runs when a field loses focus. It records the field type for the next onFocusGained,
     * re-evaluates the register button, then validates that field and posts either a FieldError to
     * validationErrors or a FieldError to validFieldEvents. Some fields instead delegate to the
     * view model or call checkUser, whose results arrive through the observed streams. Without a
     * view model only the button state is updated.
     */
    @Override
    public final void onFocusLost(String type, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(type, "type");
        // currentFieldType is set before any validation, so even a field with no case below still
        // changes which section checkCrossFieldErrors treats as being left.
        this.lastFocusState = hasFocus;
        this.currentFieldType = type;

        RegistrationBinding binding = this.binding;
        Integer strengthValue = null;
        String fieldValue = null;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The non-short-circuit & reads all three check boxes; the button is enabled only when
        // every one is checked.
        boolean allSectionsChecked = binding.personalDetailsRoundCheckBox.checked
                & binding.contactDetailsRoundCheckBox.checked
                & binding.accountInformationRoundCheckBox.checked;

        View submitButton = binding.registerButton;

        // Enabled and clickable change together, so a disabled button also ignores taps.
        if (allSectionsChecked) {
            submitButton.setEnabled(true);
            submitButton.setClickable(true);
        } else {
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
        }

        RegistrationIoMViewModel viewModel = this.viewModel;

        // The rest reads every value from the view model's LiveData, not from the views, so
        // validation works on the last state the view model holds.
        if (viewModel == null) return;

        // validationErrors and validFieldEvents carry FieldError values keyed by field type. Both
        // streams are observed in onCreate, and each validation below posts to exactly one of them
        // or delegates.
        LiveData personalDetailsLive = viewModel.personalData;
        LiveData accountLive = viewModel.accountData;
        LiveData contactLive = viewModel.contactData;
        MutableLiveData validFields = viewModel.validFieldEvents;
        MutableLiveData fieldErrors = viewModel.validationErrors;

        // Same hash-then-equals dispatch as in onFocusGained; a type without a case is not
        // validated here.
        switch (type.hashCode()) {
            case -1852993317: {
                if (!type.equals("surname")) {
                    break;
                }
                // fieldValue stays null when there is no personal state, and the emptiness check
                // below then reports field_required.
                PersonalDetailsUiState personalState = (PersonalDetailsUiState) personalDetailsLive.getValue();
                if (personalState != null) {
                    fieldValue = personalState.surname;
                }
                // An empty surname stops with field_required and skips the format check.
                if (!FcmBetUtils.isNotNullOrEmpty(fieldValue)) {
                    fieldErrors.setValue(new FieldError("surname", Integer.valueOf(StringIds2.field_required)));
                    break;
                }
                if (fieldValue != null) {
                    BigDecimal zero = Decimals.ZERO;
                    // The surname passes only if it has text, is not the literal "null", and
                    // matches NAME_PATTERN in full. The | operators evaluate all three tests. A
                    // pass posts to validFieldEvents; otherwise execution falls to the
                    // valid_lastname_err error below.
                    if (!(!StringUtils.hasText(fieldValue) | fieldValue.equals("null") | !IdNumberValidator.NAME_PATTERN.matcher(fieldValue).matches())) {
                        validFields.setValue(new FieldError("surname", Integer.valueOf(StringIds2.valid_lastname_err)));
                        break;
                    }
                }
                fieldErrors.setValue(new FieldError("surname", Integer.valueOf(StringIds2.valid_lastname_err)));
                break;
            }
            // The date of birth hides its format hint if it is still empty, then hands validation
            // to the view model.
            case -1181815352: {
                if (!type.equals("date_of_birth")) {
                    break;
                }
                RegistrationBinding bindingFocus = this.binding;
                if (bindingFocus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (bindingFocus.dateOfBirthEditText.getText().length() == 0) {
                    RegistrationBinding bindingFocus2 = this.binding;
                    if (bindingFocus2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bindingFocus2.dateOfBirthEditText.showFormatHint(false);
                }
                // The result comes back through the view model's observed streams, not through a
                // return value.
                viewModel.validateDateOfBirth();
                break;
            }
            case -769510831: {
                if (!type.equals("email_address")) {
                    break;
                }
                Pattern emailPattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}");
                Intrinsics.checkNotNullExpressionValue(emailPattern, "compile(pattern)");
                ContactDetailsUiState contactDetailsUiState = (ContactDetailsUiState) contactLive.getValue();
                if (!FcmBetUtils.isNotNullOrEmpty(contactDetailsUiState != null ? contactDetailsUiState.getEmailAddress() : null)) {
                    fieldErrors.setValue(new FieldError("email_address", Integer.valueOf(StringIds2.field_required)));
                    break;
                }
                ContactDetailsUiState contactState = (ContactDetailsUiState) contactLive.getValue();
                // A format error stops here. A valid address goes on to checkUser.
                if (!emailPattern.matcher(String.valueOf(contactState != null ? contactState.getEmailAddress() : null)).matches()) {
                    fieldErrors.setValue(new FieldError("email_address", Integer.valueOf(StringIds2.valid_email_err)));
                    break;
                }
                ContactDetailsUiState contactState2 = (ContactDetailsUiState) contactLive.getValue();
                // The email goes into the second CheckUserParams slot; the first slot carries a
                // username and the third a phone number in the calls below.
                if (contactState2 != null) {
                    String emailValue = contactState2.getEmailAddress();
                    viewModel.checkUser(new CheckUserParams(null, emailValue, null));
                }
                break;
            }
            case -453075398:
                if (!type.equals("identification_number")) {
                    break;
                }
                // The identification number is validated entirely in the view model.
                viewModel.validateIdentificationNumber();
                break;
            case -265713450: {
                if (!type.equals("username")) {
                    break;
                }
                AccountInformationUiState accountValue = (AccountInformationUiState) accountLive.getValue();
                String usernameValue;
                if (accountValue != null) {
                    usernameValue = accountValue.username;
                } else {
                    usernameValue = null;
                }
                MutableLiveData usernameValidationLive = viewModel.usernameRules;
                // Both reads return the same object from the LiveData, so the rule changes below
                // mutate the current value in place, and setValue then re-posts that same instance
                // to notify observers.
                DateParts currentValidation = (DateParts) usernameValidationLive.getValue();
                DateParts updatedValidation = (DateParts) usernameValidationLive.getValue();

                // Any username rule still at 0 (not yet met) becomes -1 (failed) once the field is
                // left, turning the neutral grey marker into the red failure marker drawn by
                // updateValidationIcon. Rules already at 1 are kept.
                if (currentValidation != null && currentValidation.day == 0 && updatedValidation != null) {
                    updatedValidation.day = -1;
                }
                if (currentValidation != null && currentValidation.year == 0 && updatedValidation != null) {
                    updatedValidation.year = -1;
                }
                if (currentValidation != null && currentValidation.month == 0 && updatedValidation != null) {
                    updatedValidation.month = -1;
                }
                // Posted before the empty check, so even an empty username updates the rule icons.
                usernameValidationLive.setValue(updatedValidation);
                if (!FcmBetUtils.isNotNullOrEmpty(usernameValue)) {
                    fieldErrors.setValue(new FieldError("username", Integer.valueOf(StringIds2.field_required)));
                    break;
                }
                // The range is inclusive: 6 to 20 characters pass. Example: 5 characters fails, 20
                // passes, and 21 cannot be typed because of the length filter set in onCreate.
                IntRange lengthRange = new IntRange(6, 20);
                Integer lengthValue;
                if (usernameValue != null) {
                    lengthValue = usernameValue.length();
                } else {
                    lengthValue = null;
                }
                boolean isLengthValid = lengthValue != null && lengthRange.contains(lengthValue.intValue());
                boolean isPatternValid = IdNumberValidator.USERNAME_PATTERN.matcher(String.valueOf(usernameValue)).matches();
                // Only a username that passes both length and pattern is sent to checkUser;
                // failing either posts err_username.
                if (isLengthValid && isPatternValid) {
                    if (usernameValue != null) {
                        viewModel.checkUser(new CheckUserParams(usernameValue, null, null));
                    }
                    break;
                }
                fieldErrors.setValue(new FieldError("username", Integer.valueOf(StringIds2.err_username)));
                break;
            }
            case 3373707: {
                if (!type.equals("name")) {
                    break;
                }
                // Same flow as surname: empty gives field_required, a full NAME_PATTERN match
                // posts a valid event, anything else posts valid_firstname_err.
                PersonalDetailsUiState nameState = (PersonalDetailsUiState) personalDetailsLive.getValue();
                if (nameState != null) {
                    fieldValue = nameState.name;
                }
                if (!FcmBetUtils.isNotNullOrEmpty(fieldValue)) {
                    fieldErrors.setValue(new FieldError("name", Integer.valueOf(StringIds2.field_required)));
                    break;
                }
                if (fieldValue != null) {
                    BigDecimal zero = Decimals.ZERO;
                    if (!(!StringUtils.hasText(fieldValue) | fieldValue.equals("null") | !IdNumberValidator.NAME_PATTERN.matcher(fieldValue).matches())) {
                        validFields.setValue(new FieldError("name", Integer.valueOf(StringIds2.valid_firstname_err)));
                        break;
                    }
                }
                fieldErrors.setValue(new FieldError("name", Integer.valueOf(StringIds2.valid_firstname_err)));
                break;
            }
            case 87598415: {
                if (!type.equals("referral_code")) {
                    break;
                }
                // The referral code is optional: a null value posts nothing at all.
                ContactDetailsUiState contactDetails = (ContactDetailsUiState) contactLive.getValue();
                if (contactDetails != null) {
                    fieldValue = contactDetails.referralCode;
                }
                if (fieldValue != null) {
                    BigDecimal zero = Decimals.ZERO;
                    // Only a referral with text that fails isValidReferral posts an error. The key
                    // "REFERRAL" differs from the field type, so observers must match on that key.
                    // The message argument is an empty string, not a resource id.
                    if (StringUtils.hasText(fieldValue) && !IdNumberValidator.isValidReferral(fieldValue)) {
                        fieldErrors.setValue(new FieldError("REFERRAL", ""));
                        break;
                    }
                    // Reached for an empty or valid referral code, so clearing the field counts as
                    // valid.
                    validFields.setValue(new FieldError("REFERRAL", ""));
                }
                break;
            }
            case 106642798: {
                if (!type.equals("phone")) {
                    break;
                }
                // The stored phone number is read before the prefix is combined with it.
                ContactDetailsUiState contactDetails = (ContactDetailsUiState) contactLive.getValue();
                String phoneValue;
                if (contactDetails != null) {
                    phoneValue = contactDetails.getPhone();
                } else {
                    phoneValue = null;
                }
                // Only one leading 0 is handled. The comparison is case-sensitive, which does not
                // matter for a digit.
                if (phoneValue != null && StringUtils3.startsWith(phoneValue, "0", false)) {
                    phoneValue = StringUtils.dropChars(1, phoneValue);
                }
                ContactDetailsUiState currentDetails = (ContactDetailsUiState) contactLive.getValue();
                // finalPhone, built from the prefix and the phone value, is what checkUser
                // receives. The validity check below builds its own string from the full prefix,
                // so the two strings are formed differently.
                String finalPhone = StringUtils.concat(currentDetails != null ? StringUtils.dropChars(1, currentDetails.getPrefix()) : null, phoneValue);
                ContactDetailsUiState rawDetails = (ContactDetailsUiState) contactLive.getValue();
                // The required check uses the raw stored phone, before any leading 0 is removed.
                if (!FcmBetUtils.isNotNullOrEmpty(rawDetails != null ? rawDetails.getPhone() : null)) {
                    fieldErrors.setValue(new FieldError("phone", Integer.valueOf(StringIds2.field_required)));
                    break;
                }
                // Leaving this labelled block with break lands on the err_phone_number_valid error
                // below; the normal success path calls checkUser and leaves the switch instead.
                invalidPhone: {
                    try {
                        BigDecimal zero = Decimals.ZERO;
                        if (StringUtils.hasText(phoneValue)) {
                            PhoneNumberHelper phoneHelper = viewModel.configManager;
                            ContactDetailsUiState contactData = (ContactDetailsUiState) contactLive.getValue();
                            // The prefix and number are joined as text and parsed together. A null
                            // prefix joins as the text "null". A parse failure throws and is
                            // caught below, so both an unparsable and an invalid number end in
                            // err_phone_number_valid.
                            if (!phoneHelper.isValidNumber(phoneHelper.parse((contactData != null ? contactData.getPrefix() : null) + phoneValue))) {
                                break invalidPhone;
                            }
                        }
                        if (phoneValue == null) {
                            break;
                        }
                    } catch (Exception e) {
                        // Any exception from parsing or validation is turned into the phone error
                        // rather than escaping onFocusLost.
                        fieldErrors.setValue(new FieldError("phone", Integer.valueOf(StringIds2.err_phone_number_valid)));
                        break invalidPhone;
                    }
                    // The phone goes into the third CheckUserParams slot; availability results
                    // come back through the view model's streams.
                    viewModel.checkUser(new CheckUserParams(null, null, finalPhone));
                    break;
                }
                fieldErrors.setValue(new FieldError("phone", Integer.valueOf(StringIds2.err_phone_number_valid)));
                break;
            }
            case 234200378: {
                if (!type.equals("confirm_password")) {
                    break;
                }
                // Both values come from the account state; a missing state leaves both null, which
                // reports field_required.
                AccountInformationUiState accountState = (AccountInformationUiState) accountLive.getValue();
                String passwordValue = accountState != null ? accountState.password : null;
                AccountInformationUiState accountData = (AccountInformationUiState) accountLive.getValue();
                if (accountData != null) {
                    fieldValue = accountData.confirmPassword;
                }
                // The confirmation counts as present only if it is non-null, non-empty and not the
                // literal "null"; otherwise field_required is posted.
                if (fieldValue != null && fieldValue.length() != 0 && !Intrinsics.areEqual(fieldValue, "null")) {
                    // Exact, case-sensitive equality with the password is required. Example:
                    // "Abc12345" against "Abc1234" posts err_confirm_password_do_not_match.
                    if (!Intrinsics.areEqual(fieldValue, passwordValue)) {
                        fieldErrors.setValue(new FieldError("confirm_password",
                                Integer.valueOf(StringIds2.err_confirm_password_do_not_match)));
                        break;
                    }
                    validFields.setValue(new FieldError("confirm_password", Integer.valueOf(StringIds2.err_confirm_password_do_not_match)));
                    break;
                }
                // Reached for a missing confirmation, regardless of the password's own state.
                fieldErrors.setValue(new FieldError("confirm_password", Integer.valueOf(StringIds2.field_required)));
                break;
            }
            case 1216985755: {
                if (!type.equals("password")) {
                    break;
                }
                // The password rule object is read twice and mutated in place, like the username
                // rules, then re-posted.
                AccountInformationUiState accountState = (AccountInformationUiState) accountLive.getValue();
                String passwordValue = accountState != null ? accountState.password : null;
                MutableLiveData passwordValidationLive = viewModel.passwordRules;
                // year, day, hour and month are the four pass/fail rules here; each one still at 0
                // becomes -1 when the field is left.
                DateTimeParts currentValidation = (DateTimeParts) passwordValidationLive.getValue();
                DateTimeParts updatedValidation = (DateTimeParts) passwordValidationLive.getValue();

                // Example: with three rules met (1) and one untouched (0), the untouched one
                // becomes -1, so the check below posts valid_password.
                if (currentValidation != null && currentValidation.year == 0 && updatedValidation != null) {
                    updatedValidation.year = -1;
                }
                if (currentValidation != null && currentValidation.day == 0 && updatedValidation != null) {
                    updatedValidation.day = -1;
                }
                if (currentValidation != null && currentValidation.hour == 0 && updatedValidation != null) {
                    updatedValidation.hour = -1;
                }
                if (currentValidation != null && currentValidation.month == 0 && updatedValidation != null) {
                    updatedValidation.month = -1;
                }
                // minute is not one of the four pass/fail rules. It is set to 0 when it is already
                // 0, and otherwise assigned its own current value read back from the LiveData, so
                // its value does not change. The null comparison is true only when there is no
                // rule object, and then nothing is written.
                if (currentValidation != null && currentValidation.minute == 0
                        || (currentValidation != null ? Integer.valueOf(currentValidation.minute) : null) == null) {
                    if (updatedValidation != null) {
                        updatedValidation.minute = 0;
                    }
                } else if (updatedValidation != null) {
                    DateTimeParts currentStrength = (DateTimeParts) passwordValidationLive.getValue();
                    if (currentStrength != null) {
                        strengthValue = currentStrength.minute;
                    }
                    Intrinsics.checkNotNull(strengthValue);
                    updatedValidation.minute = strengthValue;
                }
                // Posted before the empty check, so leaving an empty password still turns its
                // unmet rule icons red.
                passwordValidationLive.setValue(updatedValidation);
                // An empty password stops with field_required, even though its rule icons were
                // already updated above.
                if (!FcmBetUtils.isNotNullOrEmpty(passwordValue)) {
                    fieldErrors.setValue(new FieldError("password", Integer.valueOf(StringIds2.field_required)));
                    break;
                }
                // Any of the four rules at -1 fails the password; all four at 1 posts a valid
                // event with an empty message.
                DateTimeParts validationStatus = (DateTimeParts) passwordValidationLive.getValue();
                if (validationStatus != null && (validationStatus.year == -1 || validationStatus.day == -1
                        || validationStatus.hour == -1 || validationStatus.month == -1)) {
                    fieldErrors.setValue(new FieldError("password", Integer.valueOf(StringIds2.valid_password)));
                    break;
                }
                // A valid event is posted only after every rule is met and the password is
                // non-empty.
                validFields.setValue(new FieldError("password", ""));
                break;
            }
            case 2042685588: {
                if (!type.equals("home_address")) {
                    break;
                }
                // The home address follows the same required-then-pattern flow as the names, with
                // ADDRESS_PATTERN as the format check.
                ContactDetailsUiState contactDetails = (ContactDetailsUiState) contactLive.getValue();
                if (contactDetails != null) {
                    fieldValue = contactDetails.getHomeAddress();
                }
                // An empty address stops with field_required.
                if (!FcmBetUtils.isNotNullOrEmpty(fieldValue)) {
                    fieldErrors.setValue(new FieldError("home_address", Integer.valueOf(StringIds2.field_required)));
                    break;
                }
                BigDecimal zero = Decimals.ZERO;
                // hasText is tested both outside and inside the conditional, so within this branch
                // the pattern match alone decides between the valid event and the error.
                if (StringUtils.hasText(fieldValue)) {
                    char[] allowedChars = IdNumberValidator.ALLOWED_CHARS;
                    if (StringUtils.hasText(fieldValue) ? IdNumberValidator.ADDRESS_PATTERN.matcher(fieldValue).matches() : true) {
                        validFields.setValue(new FieldError("home_address", Integer.valueOf(StringIds2.valid_address_err)));
                        break;
                    }
                }
                // Reached when the address has no text or does not match ADDRESS_PATTERN.
                fieldErrors.setValue(new FieldError("home_address", Integer.valueOf(StringIds2.valid_address_err)));
                break;
            }
            default:
                break;
        }
    }
}
