/*
 * Runs one of eleven callbacks for the registration screen held in `this$0`, chosen by the integer
 * `$id` fixed at construction. Each call to `invoke` casts its single argument to the type its
 * branch expects. Ids 0 to 9 handle section names, personal, account and contact states,
 * validation parts, field errors and an authorized state. Any other id treats the argument as a
 * Boolean that picks the terms or the privacy link. Most branches read the activity's `binding`
 * field fresh on each access and throw an uninitialized-property exception when it is null, so an
 * instance must only run after the activity has set that field. Every branch returns
 * `Unit.INSTANCE`, so callers get nothing back; the effects are changes to views, a started
 * activity or a sent broadcast.
 */
package app.common.factory;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;

import app.account.editaccount.FieldError;
import app.betting.ui.MultiRoleHolder;
import app.binding.RegistrationBinding;
import app.preferences.SessionPreferences;
import app.uistate.AccountInformationUiState;
import app.uistate.ContactDetailsUiState;
import app.uistate.DateTimeParts;
import app.uistate.PersonalDetailsUiState;
import app.uistate.DateParts;
import androidx.core.content.ContextCompat;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import app.util.StringUtils;
import kotlin.Unit;
import app.common.format.DateFormats;
import app.common.format.Decimals;
import app.resources3.DrawableIds;
import app.resources3.StringIds;
import app.resources3.StringIds2;
import app.events.EventNames;
import app.resources2.StringResources;
import app.util3.CommonUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

/**
 * Extends Kotlin's Lambda and implements Function1, so an instance can go wherever a one-argument
 * Kotlin function is accepted. The same class serves several unrelated callbacks, told apart only
 * by `$id`.
 */
public final class RegistrationIoMHandler extends Lambda implements Function1 {
    /**
     * Read once per call by the switch in `invoke`. Values 0 to 9 have their own cases, and every
     * other value, negatives included, falls to the default link branch.
     */
    public final int $id;
    /**
     * Activity whose `binding`, `prefs`, `lastFocusState` and helper methods the branches use. It
     * is not checked for null here. Every branch dereferences it, so a null activity makes each
     * branch throw NullPointerException on first use.
     */
    public final RegistrationIoMActivity this$0;

    public RegistrationIoMHandler(RegistrationIoMActivity registrationIoMActivity, int i) {
        // The 1 passed to Lambda is the arity it reports, matching the single parameter of
        // `invoke`.
        super(1);
        this.$id = i;
        this.this$0 = registrationIoMActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Single return value shared by every branch.
        Unit unit = Unit.INSTANCE;
        // Stays null and is read only in the default branch. There, string concatenation turns it
        // into the text "null" when `prefs` is absent.
        String str = null;
        RegistrationIoMActivity registrationIoMActivity = this.this$0;
        switch (this.$id) {
            case 0: {
                // The number is never read, so any call, even with a null Integer, just makes the
                // state holder card visible.
                Integer num = (Integer) obj;
                RegistrationBinding registrationBinding = registrationIoMActivity.binding;
                if (registrationBinding != null) {
                    ((MaterialCardView) registrationBinding.stateHolder.cardView).setVisibility(View.VISIBLE);
                } else {
                    // throwUninitializedPropertyAccessException always throws, so the `throw null`
                    // after it never runs. It only ends the branch under Java's flow rules. The
                    // same pair guards every later `binding` read in this method.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return unit;
            }
            case 1: {
                String str2 = (String) obj;
                // Only two section keys have an effect. The personal details key shows the header
                // layout and the account information key shows the content layout. Any other
                // string, or null, changes nothing, because Intrinsics.areEqual compares null
                // safely.
                if (Intrinsics.areEqual(str2, "section_personal_details")) {
                    RegistrationBinding registrationBinding2 = registrationIoMActivity.binding;
                    if (registrationBinding2 != null) {
                        registrationBinding2.headerLayout.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(str2, "section_account_information")) {
                    RegistrationBinding registrationBinding3 = registrationIoMActivity.binding;
                    if (registrationBinding3 != null) {
                        registrationBinding3.contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            }
            case 2: {
                PersonalDetailsUiState personalDetailsUiState = (PersonalDetailsUiState) obj;
                // Completeness is checked first. An incomplete state skips the age logic and goes
                // straight to unchecking the remember box.
                if (personalDetailsUiState.isComplete()) {
                    SimpleDateFormat simpleDateFormat = DateFormats.isoTimestampFormat;
                    // The stored date of birth is reformatted here and parsed again below. An
                    // empty or null result from the formatter also ends on the unchecked path.
                    String formatDateOfBirth = CommonUtils.formatDateOfBirth(personalDetailsUiState.dateOfBirth);
                    // minimum age depends on the country of residence
                    int i3 = 18;
                    // A null country, or any country not listed below, keeps the default threshold
                    // of 18. Spelling variants share a case, so "Egipto" and "Egypt" both give 21.
                    String str3 = personalDetailsUiState.countryOfResidence;
                    if (str3 != null) {
                        switch (str3) {
                            case "Uganda":
                            case "Estonia":
                                i3 = 25;
                                break;
                            case "Egypt":
                            case "India":
                            case "Kazajistán":
                            case "Kazakhstan":
                            case "Egipto":
                            case "Vietnam":
                                i3 = 21;
                                break;
                            default:
                                break;
                        }
                    }
                    BigDecimal bigDecimal2 = Decimals.ZERO;
                    // Both parts must hold: a non-empty formatted date, and an age that
                    // isOlderThanYears accepts for the chosen threshold. Example: "Estonia" sets
                    // the threshold to 25, so a 23-year-old fails here and the remember box is
                    // unchecked further down.
                    if (StringUtils.isNotNullOrEmpty(formatDateOfBirth)
                            && CommonUtils.isOlderThanYears(i3, CommonUtils.parseBirthDatePost(formatDateOfBirth))) {
                        RegistrationBinding registrationBinding5 = registrationIoMActivity.binding;
                        if (registrationBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // With the country field visible and a non-empty title, the box is checked
                        // and the method returns. Otherwise control reaches the identical checked
                        // call just below. A passing age therefore checks the box whichever way
                        // this test goes.
                        if (registrationBinding5.countryField.getVisibility() == View.VISIBLE) {
                            String str4 = personalDetailsUiState.title;
                            if (str4 != null && str4.length() > 0) {
                                RegistrationBinding registrationBinding6 = registrationIoMActivity.binding;
                                if (registrationBinding6 != null) {
                                    registrationBinding6.rememberCheckBox.setChecked();
                                    return unit;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                        RegistrationBinding registrationBinding7 = registrationIoMActivity.binding;
                        if (registrationBinding7 != null) {
                            registrationBinding7.rememberCheckBox.setChecked();
                            return unit;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                // Reached for an incomplete state, an empty formatted date, or an age under the
                // threshold.
                RegistrationBinding registrationBinding8 = registrationIoMActivity.binding;
                if (registrationBinding8 != null) {
                    registrationBinding8.rememberCheckBox.setUnchecked();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return unit;
            }
            case 3: {
                AccountInformationUiState accountInformationUiState = (AccountInformationUiState) obj;
                // getClass throws NullPointerException for a null state before any field is read.
                accountInformationUiState.getClass();
                // IntRange(6, 20) includes both ends. A 6-character name such as "abcdef" and a
                // 20-character name pass; 5 or 21 characters fail.
                IntRange intRange = new IntRange(6, 20);
                String charSequence5 = accountInformationUiState.username;
                Integer valueOf = charSequence5 != null ? Integer.valueOf(charSequence5.length()) : null;
                // z3 is true when the length is outside the range or the username does not start
                // with an ASCII letter. The non-short-circuit `|` always evaluates both sides.
                // Example: "1player" has a valid length of 7 but fails the first-letter test.
                boolean z3 = !(valueOf != null && intRange.contains(valueOf.intValue()))
                        | (charSequence5 != null && !Pattern.compile("^[a-zA-Z].*$").matcher(charSequence5).matches());
                Boolean valueOf2 = charSequence5 != null ? StringsKt.contains((CharSequence) charSequence5, (CharSequence) " ", false) : null;
                // A null username throws NullPointerException here, so a null name never reaches
                // the password checks. A name containing any space, such as "my name", is marked
                // invalid.
                Intrinsics.checkNotNull(valueOf2);
                boolean booleanValue = valueOf2 | z3;
                String charSequence6 = accountInformationUiState.password;
                Integer valueOf3 = charSequence6 != null ? Integer.valueOf(charSequence6.length()) : null;
                // A null password throws NullPointerException here. The rules below need at least
                // 8 characters plus one uppercase letter, one lowercase letter and one digit.
                Intrinsics.checkNotNull(valueOf3);
                // Every rule is evaluated and ORed into one invalid flag. Example: "Abcdefg1"
                // passes all four rules. "abcdefg1" fails only the uppercase test, which is enough
                // to mark the state invalid.
                boolean intValue = booleanValue | valueOf3.intValue() < 8
                        | (charSequence6 != null && !Pattern.compile(".*[A-Z].*").matcher(charSequence6).matches())
                        | (charSequence6 != null && !Pattern.compile(".*[a-z].*").matcher(charSequence6).matches())
                        | (charSequence6 != null && !Pattern.compile(".*[0-9].*").matcher(charSequence6).matches());
                // StringsKt.equals with ignoreCase false compares case-sensitively and treats two
                // nulls as equal. The terms box is checked only when the confirmation matches and
                // no username or password rule failed.
                if (!(!StringsKt.equals(accountInformationUiState.confirmPassword, charSequence6, false) | intValue)) {
                    RegistrationBinding registrationBinding10 = registrationIoMActivity.binding;
                    if (registrationBinding10 != null) {
                        registrationBinding10.termsCheckBox.setChecked();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    RegistrationBinding registrationBinding11 = registrationIoMActivity.binding;
                    if (registrationBinding11 != null) {
                        registrationBinding11.termsCheckBox.setUnchecked();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            }
            case 4: {
                ContactDetailsUiState contactDetailsUiState = (ContactDetailsUiState) obj;
                RegistrationBinding registrationBinding12 = registrationIoMActivity.binding;
                if (registrationBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Read before validation because it decides whether the state field is required.
                boolean streetVisible = registrationBinding12.streetField.getVisibility() == View.VISIBLE;
                contactDetailsUiState.getClass();
                Pattern compile5 = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}");
                Intrinsics.checkNotNullExpressionValue(compile5, "compile(pattern)");
                // z2 starts as invalid. If the street field is visible and the state is empty,
                // null or the literal text "null", the checks inside the if are skipped and the
                // marketing box ends up unchecked.
                boolean z2 = true;
                String str6 = contactDetailsUiState.state;
                // the state is only required while the street field is shown
                if (!streetVisible || !(str6 == null || str6.length() == 0 || Intrinsics.areEqual(str6, "null"))) {
                    // A prefix that is empty or the literal text "null" marks the state invalid.
                    // The getters are used without null checks.
                    boolean z3 = contactDetailsUiState.getPrefix().length() == 0
                            || Intrinsics.areEqual(contactDetailsUiState.getPrefix(), "null");
                    // The phone needs at least 6 characters, so "12345" fails. The email must
                    // match the pattern and must not be the literal text "null".
                    boolean z4 = (contactDetailsUiState.getPhone().length() == 0 || contactDetailsUiState.getPhone().length() < 6)
                            | z3
                            | !(compile5.matcher(contactDetailsUiState.getEmailAddress()).matches()
                                    && !Intrinsics.areEqual(contactDetailsUiState.getEmailAddress(), "null"));
                    // The home address must be non-empty and not the literal text "null". Its
                    // result is ORed with the earlier checks, so any single failure leaves z2
                    // true.
                    z2 = !(contactDetailsUiState.getHomeAddress().length() != 0
                            && !Intrinsics.areEqual(contactDetailsUiState.getHomeAddress(), "null")) | z4;
                }
                // Only a fully valid contact state checks the marketing box. Every failure,
                // including a skipped validation, unchecks it.
                if (!z2) {
                    RegistrationBinding registrationBinding14 = registrationIoMActivity.binding;
                    if (registrationBinding14 != null) {
                        registrationBinding14.marketingCheckBox.setChecked();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    RegistrationBinding registrationBinding15 = registrationIoMActivity.binding;
                    if (registrationBinding15 != null) {
                        registrationBinding15.marketingCheckBox.setUnchecked();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            }
            case 5: {
                DateParts dateParts = (DateParts) obj;
                // Each numeric part goes unchanged to updateValidationIcon, which picks the icon
                // for the given image view. Day drives the character-rule icon, month the
                // start-rule icon and year the no-spaces icon.
                int i4 = dateParts.day;
                RegistrationBinding registrationBinding19 = registrationIoMActivity.binding;
                if (registrationBinding19 != null) {
                    ImageView imageView = (ImageView) registrationBinding19.includeUsernameCharacterValidation.imgValid;
                    // checkNotNullExpressionValue throws NullPointerException with this text if
                    // the included layout's image view is null.
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.includeUsernameC\u2026racterValidation.imgValid");
                    // Static helper that takes the activity as an explicit first argument.
                    RegistrationIoMActivity.updateValidationIcon(registrationIoMActivity, i4, imageView);
                    int i5 = dateParts.month;
                    RegistrationBinding registrationBinding20 = registrationIoMActivity.binding;
                    if (registrationBinding20 != null) {
                        ImageView imageView2 = (ImageView) registrationBinding20.includeUsernameStartValidation.imgValid;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.includeUsernameStartValidation.imgValid");
                        RegistrationIoMActivity.updateValidationIcon(registrationIoMActivity, i5, imageView2);
                        int i6 = dateParts.year;
                        RegistrationBinding registrationBinding21 = registrationIoMActivity.binding;
                        if (registrationBinding21 != null) {
                            ImageView imageView3 = (ImageView) registrationBinding21.includeUsernameNoSpacesValidation.imgValid;
                            Intrinsics.checkNotNullExpressionValue(imageView3, "binding.includeUsernameNoSpacesValidation.imgValid");
                            RegistrationIoMActivity.updateValidationIcon(registrationIoMActivity, i6, imageView3);
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 6: {
                DateTimeParts dateTimeParts = (DateTimeParts) obj;
                // Same pattern for the four password rule icons. Year drives length, month
                // uppercase, day lowercase and hour number. Minute then drives the strength bar.
                int i7 = dateTimeParts.year;
                RegistrationBinding registrationBinding22 = registrationIoMActivity.binding;
                if (registrationBinding22 != null) {
                    ImageView imageView4 = (ImageView) registrationBinding22.includePasswordLengthValidation.imgValid;
                    Intrinsics.checkNotNullExpressionValue(imageView4, "binding.includePasswordC\u2026LengthValidation.imgValid");
                    RegistrationIoMActivity.updateValidationIcon(registrationIoMActivity, i7, imageView4);
                    int i8 = dateTimeParts.month;
                    RegistrationBinding registrationBinding23 = registrationIoMActivity.binding;
                    if (registrationBinding23 != null) {
                        ImageView imageView5 = (ImageView) registrationBinding23.includePasswordUpperCaseValidation.imgValid;
                        Intrinsics.checkNotNullExpressionValue(imageView5, "binding.includePasswordU\u2026erCaseValidation.imgValid");
                        RegistrationIoMActivity.updateValidationIcon(registrationIoMActivity, i8, imageView5);
                        int i9 = dateTimeParts.day;
                        RegistrationBinding registrationBinding24 = registrationIoMActivity.binding;
                        if (registrationBinding24 != null) {
                            ImageView imageView6 = (ImageView) registrationBinding24.includePasswordLowerCaseValidation.imgValid;
                            Intrinsics.checkNotNullExpressionValue(imageView6, "binding.includePasswordL\u2026erCaseValidation.imgValid");
                            RegistrationIoMActivity.updateValidationIcon(registrationIoMActivity, i9, imageView6);
                            int i10 = dateTimeParts.hour;
                            RegistrationBinding registrationBinding25 = registrationIoMActivity.binding;
                            if (registrationBinding25 != null) {
                                ImageView imageView7 = (ImageView) registrationBinding25.includePasswordNumberValidation.imgValid;
                                Intrinsics.checkNotNullExpressionValue(imageView7, "binding.includePasswordNumberValidation.imgValid");
                                RegistrationIoMActivity.updateValidationIcon(registrationIoMActivity, i10, imageView7);
                                RegistrationBinding registrationBinding26 = registrationIoMActivity.binding;
                                if (registrationBinding26 != null) {
                                    // Minute serves as the bar's progress value. Zero resets the
                                    // bar and label. Only 33, 66 and 100 have a full set of
                                    // drawable, label and colour.
                                    int i11 = dateTimeParts.minute;
                                    if (i11 != 0) {
                                        int i;
                                        int i2;
                                        int colorRes = 0;
                                        // Drawable choice: 33 and any unlisted non-zero value get
                                        // the weak drawable, 66 gets acceptable and 100 gets
                                        // strong.
                                        if (i11 != 33) {
                                            if (i11 != 66) {
                                                if (i11 != 100) {
                                                    i = DrawableIds.bg_pb_horizontal_pwd_weak;
                                                } else {
                                                    i = DrawableIds.bg_pb_horizontal_pwd_strong;
                                                }
                                            } else {
                                                i = DrawableIds.bg_pb_horizontal_pwd_acceptable;
                                            }
                                        } else {
                                            i = DrawableIds.bg_pb_horizontal_pwd_weak;
                                        }
                                        // Label choice: 33 gives too weak, 66 acceptable and 100
                                        // strong. Any other non-zero value leaves the string id at
                                        // 0.
                                        if (i11 != 33) {
                                            if (i11 != 66) {
                                                if (i11 != 100) {
                                                    i2 = 0;
                                                } else {
                                                    i2 = StringIds2.label_pwd_strong;
                                                }
                                            } else {
                                                i2 = StringIds2.label_pwd_acceptable;
                                            }
                                        } else {
                                            i2 = StringIds2.label_pwd_too_weak;
                                        }
                                        // Colour resource follows the same three values and
                                        // otherwise stays 0.
                                        if (i11 != 33) {
                                            if (i11 != 66) {
                                                if (i11 == 100) {
                                                    colorRes = StringIds.pwd_strength_strong;
                                                }
                                            } else {
                                                colorRes = StringIds.pwd_strength_acceptable;
                                            }
                                        } else {
                                            colorRes = StringIds.pwd_strength_too_weak;
                                        }
                                        ProgressBar progressBar = registrationBinding26.loadingBar;
                                        // Progress takes the raw value. Example: 66 sets progress
                                        // to 66 with the acceptable drawable, the acceptable label
                                        // and the acceptable colour.
                                        progressBar.setProgress(i11);
                                        // ContextCompat.getDrawable resolves the resource against
                                        // the activity's theme.
                                        progressBar.setProgressDrawable(ContextCompat.getDrawable(registrationIoMActivity, i));
                                        String string = registrationIoMActivity.getString(i2);
                                        TextView textView = registrationBinding26.errorText;
                                        textView.setText(string);
                                        textView.setTextColor(ContextCompat.getColor(registrationIoMActivity, colorRes));
                                        return unit;
                                    }
                                    // Zero clears progress and label text but leaves the previous
                                    // drawable and text colour in place.
                                    registrationBinding26.loadingBar.setProgress(0);
                                    registrationBinding26.errorText.setText("");
                                    return unit;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 7: {
                // Only the key is read. A null key, or one not listed below, leaves every field
                // unchanged.
                String str9 = ((FieldError) obj).key;
                if (str9 != null) {
                    switch (str9) {
                        // This switch is the only place an error key is tied to a field. Some
                        // pairs differ from their names, for example "email_address" restyles
                        // postcodeField and "phone" restyles nameField.
                        case "surname": {
                            RegistrationBinding registrationBinding44 = registrationIoMActivity.binding;
                            if (registrationBinding44 != null) {
                                registrationBinding44.surnameField.applyUnfocusedStyle();
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        case "date_of_birth": {
                            RegistrationBinding registrationBinding45 = registrationIoMActivity.binding;
                            if (registrationBinding45 != null) {
                                registrationBinding45.dateOfBirthField.applyUnfocusedStyle();
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        case "email_address": {
                            RegistrationBinding registrationBinding28 = registrationIoMActivity.binding;
                            if (registrationBinding28 != null) {
                                registrationBinding28.postcodeField.applyUnfocusedStyle();
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        case "identification_number": {
                            RegistrationBinding registrationBinding27 = registrationIoMActivity.binding;
                            if (registrationBinding27 != null) {
                                registrationBinding27.countryField.applyUnfocusedStyle();
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        case "username": {
                            RegistrationBinding registrationBinding29 = registrationIoMActivity.binding;
                            if (registrationBinding29 != null) {
                                // For the username key, the style follows the search field's
                                // current focus, so an error arriving while that field is focused
                                // keeps the focused look.
                                if (registrationBinding29.searchField.hasFocus()) {
                                    RegistrationBinding registrationBinding30 = registrationIoMActivity.binding;
                                    if (registrationBinding30 != null) {
                                        registrationBinding30.searchField.applyFocusedStyle();
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    RegistrationBinding registrationBinding31 = registrationIoMActivity.binding;
                                    if (registrationBinding31 != null) {
                                        registrationBinding31.searchField.applyUnfocusedStyle();
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        case "name": {
                            RegistrationBinding registrationBinding32 = registrationIoMActivity.binding;
                            if (registrationBinding32 != null) {
                                registrationBinding32.birthDateField.applyUnfocusedStyle();
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        case "referral_code": {
                            RegistrationBinding registrationBinding34 = registrationIoMActivity.binding;
                            if (registrationBinding34 != null) {
                                registrationBinding34.middleNameField.applyUnfocusedStyle();
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        case "phone": {
                            RegistrationBinding registrationBinding33 = registrationIoMActivity.binding;
                            if (registrationBinding33 != null) {
                                registrationBinding33.nameField.applyUnfocusedStyle();
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // The confirm field always gets the unfocused style. Its right icon is
                        // then refreshed through updatePasswordVisibilityIcon.
                        case "confirm_password": {
                            RegistrationBinding registrationBinding40 = registrationIoMActivity.binding;
                            if (registrationBinding40 != null) {
                                registrationBinding40.confirmPasswordEditText.applyUnfocusedStyle();
                                RegistrationBinding registrationBinding41 = registrationIoMActivity.binding;
                                if (registrationBinding41 != null) {
                                    // The checked value is discarded. The call only throws if the
                                    // view is null.
                                    Intrinsics.checkNotNullExpressionValue(registrationBinding41.confirmPasswordEditText, "binding.confirmPasswordEditText");
                                    RegistrationBinding registrationBinding42 = registrationIoMActivity.binding;
                                    if (registrationBinding42 != null) {
                                        registrationIoMActivity.updatePasswordVisibilityIcon(registrationBinding42.confirmPasswordEditText.getRightIconImageView());
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        case "password": {
                            // The password field takes its style from the activity's stored
                            // lastFocusState flag rather than from the view. It then refreshes its
                            // visibility icon the same way the confirm field does.
                            if (registrationIoMActivity.lastFocusState) {
                                RegistrationBinding registrationBinding35 = registrationIoMActivity.binding;
                                if (registrationBinding35 != null) {
                                    registrationBinding35.passwordEditText.applyFocusedStyle();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                RegistrationBinding registrationBinding36 = registrationIoMActivity.binding;
                                if (registrationBinding36 != null) {
                                    registrationBinding36.passwordEditText.applyUnfocusedStyle();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            RegistrationBinding registrationBinding37 = registrationIoMActivity.binding;
                            if (registrationBinding37 != null) {
                                Intrinsics.checkNotNullExpressionValue(registrationBinding37.passwordEditText, "binding.passwordEditText");
                                RegistrationBinding registrationBinding38 = registrationIoMActivity.binding;
                                if (registrationBinding38 != null) {
                                    registrationIoMActivity.updatePasswordVisibilityIcon(registrationBinding38.passwordEditText.getRightIconImageView());
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        case "home_address": {
                            RegistrationBinding registrationBinding39 = registrationIoMActivity.binding;
                            if (registrationBinding39 != null) {
                                // The address key restyles addressField unfocused, matching the
                                // simpler cases above.
                                registrationBinding39.addressField.applyUnfocusedStyle();
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        default:
                            break;
                    }
                }
                return unit;
            }
            case 8: {
                // messageResId must be set. A null id throws NullPointerException here before any
                // view changes.
                Integer num2 = ((FieldError) obj).messageResId;
                Intrinsics.checkNotNull(num2);
                // getErrorMessage turns the resource id into the display text.
                String errorMessage = registrationIoMActivity.getErrorMessage(num2.intValue());
                RegistrationBinding registrationBinding43 = registrationIoMActivity.binding;
                if (registrationBinding43 != null) {
                    // The state holder card is shown with the message while the theme holder card
                    // is hidden.
                    MultiRoleHolder multiRoleHolder = registrationBinding43.stateHolder;
                    ((MaterialCardView) multiRoleHolder.cardView).setVisibility(View.VISIBLE);
                    ((TextView) multiRoleHolder.messageView).setText(errorMessage);
                    ((MaterialCardView) registrationBinding43.themeHolder.cardView).setVisibility(View.GONE);
                    NestedScrollView nestedScrollView = registrationBinding43.scrollContainer;
                    // Scrolling by the negative of the current offsets returns to the top-left.
                    // Example: scrollX 0 and scrollY 420 give smoothScrollBy(0, -420).
                    nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 9: {
                AuthorizedState authorizedState = (AuthorizedState) obj;
                // getClass throws NullPointerException for a null activity before the intent is
                // built.
                registrationIoMActivity.getClass();
                // Opens StartPlayingActivity with an empty "kusername" extra and a false
                // "any_bool" extra. The cast above still throws ClassCastException for an argument
                // that is not an AuthorizedState.
                Intent intent = new Intent(registrationIoMActivity, StartPlayingActivity.class);
                intent.putExtra("kusername", "");
                intent.putExtra("any_bool", false);
                registrationIoMActivity.startActivity(intent);
                return unit;
            }
            default:
                // true sends the terms link, false the privacy link, each with the language from
                // prefs.
                if (((Boolean) obj).booleanValue()) {
                    // The intent names no component. It is delivered by the action set when it is
                    // sent, which the terms and privacy branches share.
                    Intent intent2 = new Intent();
                    int initialMode = RegistrationIoMActivity.initialMode;
                    SessionPreferences sessionPreferences = registrationIoMActivity.prefs;
                    // With prefs null the link ends in "_locale=null". With language "en" it reads
                    // "/terms_and_conditions?view=app&_locale=en".
                    intent2.putExtra("link", "/terms_and_conditions?view=app&_locale=" + (sessionPreferences != null ? sessionPreferences.getLang() : str));
                    // Title comes from the label_tc string resource.
                    intent2.putExtra("title", registrationIoMActivity.getString(StringResources.label_tc));
                    registrationIoMActivity.sendBroadcast(intent2.setAction(EventNames.openTermsCondition));
                } else {
                    Intent intent3 = new Intent();
                    // Reads prefs twice but follows the same null rule. A missing prefs object
                    // yields "_locale=null" on the privacy path.
                    intent3.putExtra("link", "/privacy_policy?view=app&_locale=" + (registrationIoMActivity.prefs != null ? registrationIoMActivity.prefs.getLang() : str));
                    // Title comes from the privacy_policy_iom_age4 string resource. Both branches
                    // broadcast with the same action, so the receiver tells them apart by the link
                    // and title extras.
                    intent3.putExtra("title", registrationIoMActivity.getString(StringIds2.privacy_policy_iom_age4));
                    registrationIoMActivity.sendBroadcast(intent3.setAction(EventNames.openTermsCondition));
                }
                return unit;
        }
    }
}
