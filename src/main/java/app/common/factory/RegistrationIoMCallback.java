/*
 * A single Kotlin Function1 whose behavior is chosen by mode: mode 0 logs the user in after
 * registration, and any other mode shows a FieldError on the matching form input. The login path
 * copies the username and password from the view model's accountData into the activity's
 * LoginViewModel and calls login2. The error path reads key, message and messageResId from the
 * FieldError, picks an input in the activity's binding, sets its error text and usually clears one
 * of three checkboxes. The login path and most error branches throw
 * UninitializedPropertyAccessException when the activity field they need, loginViewModel or
 * binding, is still null.
 */
package app.common.factory;

import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import app.account.editaccount.FieldError;
import app.binding.RegistrationBinding;
import app.resources3.StringIds2;
import app.uistate.AccountInformationUiState;
import app.uistate.PersonalDetailsUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegistrationIoMCallback extends Lambda implements Function1 {
	/**
	 * 0 selects the login path; every other value selects the field-error path.
	 */
	public final int mode;
	public final RegistrationIoMActivity activity;
	public final RegistrationIoMViewModel viewModel;

	public RegistrationIoMCallback(RegistrationIoMActivity registrationIom, RegistrationIoMViewModel viewModel, int mode) {
		// The arity passed to Lambda is 1, matching Function1.
		super(1);
		this.mode = mode;
		this.activity = registrationIom;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object object) {
		Unit unit = Unit.INSTANCE;

		RegistrationIoMViewModel viewModel = this.viewModel;
		RegistrationIoMActivity activity = this.activity;

		switch (this.mode) {
			case 0: {
				// Registration finished: log in with the entered credentials
				Boolean bool = (Boolean) object;
				LoginViewModel loginViewModel = activity.loginViewModel;
				// If activity.loginViewModel is null this throws
				// UninitializedPropertyAccessException, and the throw null after it is never
				// reached.
				if (loginViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
					throw null;
				}
				AccountInformationUiState account = (AccountInformationUiState) viewModel.accountData.getValue();
				// A missing accountData value passes null as the username, and likewise for the
				// password below.
				loginViewModel.setUsername(account != null ? account.username : null);
				LoginViewModel loginViewModel2 = activity.loginViewModel;
				if (loginViewModel2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
					throw null;
				}
				AccountInformationUiState account2 = (AccountInformationUiState) viewModel.accountData.getValue();
				loginViewModel2.setPassword(account2 != null ? account2.password : null);
				LoginViewModel loginViewModel3 = activity.loginViewModel;
				if (loginViewModel3 != null) {
					// login2 runs only after both credentials are set on the login view model; the
					// arguments null, "password" and true are passed as they are.
					loginViewModel3.login2(null, "password", true);
					return unit;
				}
				Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
				throw null;
			}
			default: {
				// Show a field error on the matching input
				FieldError errorState = (FieldError) object;
				// Any non-zero mode casts the argument to FieldError; a null argument fails this
				// check.
				Intrinsics.checkNotNullParameter(errorState, "errorState");
				String str = errorState.key;
				// A null key shows no error at all and just returns Unit.
				if (str != null) {
					boolean equals;
					// The switch on hashCode followed by equals is how String switches work: the
					// hash picks a case and equals guards against collisions. For example,
					// "name".hashCode() is 110*31^3 + 97*31^2 + 109*31 + 101 = 3373707. A key with
					// no matching case shows nothing.
					int hashCode = str.hashCode();
					// str2 is used only for email_address, username and phone; those branches
					// prefer the message text and fall back to messageResId.
					String str2 = errorState.message == null || errorState.message.isEmpty() ? null : errorState.message; // no text: the id
					Integer num = errorState.messageResId;
					switch (hashCode) {
						// Branches that use only messageResId require it to be non-null, and
						// checkNotNull throws otherwise. surname errors go to houseField and clear
						// rememberCheckBox.
						case -1852993317:
							equals = str.equals("surname");
							if (equals) {
								Intrinsics.checkNotNull(num);
								int intValue = num.intValue();
								RegistrationBinding registrationBinding = activity.binding;
								if (registrationBinding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								String string = activity.getString(intValue);
								Intrinsics.checkNotNullExpressionValue(string, "getString(errorMessageInt)");
								registrationBinding.houseField.setError(string, false);
								registrationBinding.rememberCheckBox.setUnchecked();
							}
							break;
						case -1181815352:
							equals = str.equals("date_of_birth");
							if (equals) {
								Intrinsics.checkNotNull(num);
								int intValue = num.intValue();
								// Age comes from personalData. The message is formatted with it,
								// or with 18 when no age is stored, so an age of 21 gives
								// getString(id, 21).
								Integer age = null;
								PersonalDetailsUiState personalDetailsUiState = (PersonalDetailsUiState) viewModel.personalData.getValue();
								if (personalDetailsUiState != null)
									age = personalDetailsUiState.age;
								RegistrationBinding registrationBinding = activity.binding;
								if (registrationBinding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								// date_of_birth errors go to phoneField and clear
								// rememberCheckBox.
								SportsBooksEditText sportsBooksEditText = registrationBinding.phoneField;
								if (age == null) {
									String string = activity.getString(intValue, 18);
									Intrinsics.checkNotNullExpressionValue(string, "getString(errorMessageInt, 18)");
									sportsBooksEditText.setError(string, false);
								} else {
									String string = activity.getString(intValue, age);
									Intrinsics.checkNotNullExpressionValue(string, "getString(errorMessageInt, value)");
									sportsBooksEditText.setError(string, false);
								}
								registrationBinding.rememberCheckBox.setUnchecked();
							}
							break;
						case -980110702:
							equals = str.equals("prefix");
							if (equals) {
								// prefix sets no field error here and leaves the checkboxes
								// unchanged; it delegates to the activity's showDocumentIdErrors
								// with true.
								RegistrationIoMActivity.showDocumentIdErrors(activity, true);
							}
							break;
						case -769510831:
							equals = str.equals("email_address");
							if (equals) {
								RegistrationBinding registrationBinding = activity.binding;
								if (registrationBinding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								// email_address errors go to postcodeField and clear
								// marketingCheckBox.
								SportsBooksEditText sportsBooksEditText = registrationBinding.postcodeField;
								if (str2 != null) {
									sportsBooksEditText.setError(str2, false);
								} else {
									Intrinsics.checkNotNull(num);
									String string = activity.getString(num.intValue());
									Intrinsics.checkNotNullExpressionValue(string, "getString(errorState.errorMessageInt!!)");
									sportsBooksEditText.setError(string, false);
								}
								registrationBinding.marketingCheckBox.setUnchecked();
							}
							break;
						case -453075398:
							equals = str.equals("identification_number");
							if (equals) {
								MutableLiveData liveData;
								PersonalDetailsUiState personalDetailsUiState;
								String countryOfResidence = null;
								int i = RegistrationIoMActivity.initialMode;
								// This branch reads countryOfResidence through activity.viewModel,
								// not the viewModel field, and tolerates a null at every step.
								RegistrationIoMViewModel registrationIoMViewModel = activity.viewModel;
								if (registrationIoMViewModel != null && (liveData = registrationIoMViewModel.personalData) != null && (personalDetailsUiState = (PersonalDetailsUiState) liveData.getValue()) != null)
									countryOfResidence = personalDetailsUiState.countryOfResidence;
								// Document type named in the error, by country of residence
								String id_type = "document id";

								// Matching is exact and case-sensitive, so both accented and
								// unaccented spellings are listed. Perú and Peru both give
								// DNI/CE/PSP/RUC, and an unknown or null country keeps "document
								// id".
								if (countryOfResidence != null)
									switch (countryOfResidence) {
										case "México":
										case "Mexico":
											id_type = "CURP/RFC/IFE";
											break;

										case "Colombia":
											id_type = "CC/NIT/PASS/CE";
											break;

										case "Peru":
										case "Perú":
											id_type = "DNI/CE/PSP/RUC";
											break;

										case "Brasil":
										case "Brazil":
											id_type = "CPF";
											break;

										case "Chile":
											id_type = "RUT";
											break;

										case "Uruguay":
										case "Panamá":
										case "Panama":
											id_type = "CI";
											break;

										case "Argentina":
											id_type = "CUIT/CUIL/DNI";
											break;
									}
								RegistrationBinding registrationBinding = activity.binding;
								if (registrationBinding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								// identification_number errors go to countryField and clear
								// rememberCheckBox.
								SportsBooksEditText sportsBooksEditText = registrationBinding.countryField;
								// An empty countryField shows field_required instead of the
								// document message, so id_type is used only when the user typed
								// something.
								if (sportsBooksEditText.getText().length() == 0) {
									String string = activity.getString(StringIds2.field_required);
									Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …red\n                    )");
									sportsBooksEditText.setError(string, false);
								} else {
									String string = activity.getString(StringIds2.valid_document_id_err, id_type);
									Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …ype\n                    )");
									sportsBooksEditText.setError(string, false);
								}
								registrationBinding.rememberCheckBox.setUnchecked();
							}
							break;
						case -265713450:
							equals = str.equals("username");
							if (equals) {
								// username errors also set activity.isInitialized to true and pass
								// activity.lastFocusState as setError's second argument instead of
								// false.
								activity.isInitialized = true;
								RegistrationBinding registrationBinding = activity.binding;
								if (registrationBinding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								SportsBooksEditText sportsBooksEditText = registrationBinding.searchField;
								if (str2 != null) {
									sportsBooksEditText.setError(str2, activity.lastFocusState);
								} else {
									Intrinsics.checkNotNull(num);
									String string = activity.getString(num.intValue());
									Intrinsics.checkNotNullExpressionValue(string, "getString(errorState.errorMessageInt!!)");
									sportsBooksEditText.setError(string, activity.lastFocusState);
								}
								// username is the only key that clears termsCheckBox.
								registrationBinding.termsCheckBox.setUnchecked();
							}
							break;
						case 3373707:
							equals = str.equals("name");
							// name errors go to birthDateField, referral_code errors to
							// middleNameField and home_address errors to addressField; all three
							// clear rememberCheckBox.
							if (equals) {
								Intrinsics.checkNotNull(num);
								int intValue = num.intValue();
								RegistrationBinding registrationBinding = activity.binding;
								if (registrationBinding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								String string = activity.getString(intValue);
								Intrinsics.checkNotNullExpressionValue(string, "getString(errorMessageInt)");
								registrationBinding.birthDateField.setError(string, false);
								registrationBinding.rememberCheckBox.setUnchecked();
							}
							break;
						case 87598415:
							equals = str.equals("referral_code");
							if (equals) {
								Intrinsics.checkNotNull(num);
								int intValue = num.intValue();
								RegistrationBinding registrationBinding = activity.binding;
								if (registrationBinding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								String string = activity.getString(intValue);
								Intrinsics.checkNotNullExpressionValue(string, "getString(errorMessageInt)");
								registrationBinding.middleNameField.setError(string, false);
								registrationBinding.rememberCheckBox.setUnchecked();
							}
							break;
						case 106642798:
							equals = str.equals("phone");
							if (equals) {
								RegistrationBinding registrationBinding = activity.binding;
								if (registrationBinding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								// phone errors go to nameField and clear marketingCheckBox.
								SportsBooksEditText sportsBooksEditText = registrationBinding.nameField;
								if (str2 != null) {
									sportsBooksEditText.setError(str2, false);
								} else {
									Intrinsics.checkNotNull(num);
									String string = activity.getString(num.intValue());
									Intrinsics.checkNotNullExpressionValue(string, "getString(errorState.errorMessageInt!!)");
									sportsBooksEditText.setError(string, false);
								}
								registrationBinding.marketingCheckBox.setUnchecked();
							}
							break;
						case 234200378:
							equals = str.equals("confirm_password");
							if (equals) {
								Intrinsics.checkNotNull(num);
								int intValue = num.intValue();
								RegistrationBinding registrationBinding = activity.binding;
								if (registrationBinding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								String string = activity.getString(intValue);
								Intrinsics.checkNotNullExpressionValue(string, "getString(errorMessageInt)");
								// confirm_password errors go to firstNameField.
								registrationBinding.firstNameField.setError(string, false);
								registrationBinding.marketingCheckBox.setUnchecked();
							}
							break;
						case 1216985755:
							equals = str.equals("password");
							if (equals) {
								// password errors set activity.isSubmitting to true and, like
								// username, pass lastFocusState to setError; the text here comes
								// only from messageResId.
								activity.isSubmitting = true;
								RegistrationBinding registrationBinding = activity.binding;
								if (registrationBinding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								Intrinsics.checkNotNull(num);
								String string = activity.getString(num.intValue());
								Intrinsics.checkNotNullExpressionValue(string, "getString(errorState.errorMessageInt!!)");
								SportsBooksEditText sportsBooksEditText = registrationBinding.genderField;
								boolean z = activity.lastFocusState;
								sportsBooksEditText.setError(string, z);
								registrationBinding.marketingCheckBox.setUnchecked();
							}
							break;
						case 2042685588:
							equals = str.equals("home_address");
							if (equals) {
								Intrinsics.checkNotNull(num);
								int intValue = num.intValue();
								RegistrationBinding registrationBinding = activity.binding;
								if (registrationBinding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								String string = activity.getString(intValue);
								Intrinsics.checkNotNullExpressionValue(string, "getString(errorMessageInt)");
								registrationBinding.addressField.setError(string, false);
								registrationBinding.rememberCheckBox.setUnchecked();
							}
					}
				}
				// Every error path, matched or not, returns Unit.
				return unit;
			}
		}
	}
}
