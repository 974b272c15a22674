/*
 * Handles the result of the first registration call. On return code 0 it assembles a
 * PersonalDetailsRegIoM from the form LiveData held by the view model and starts the second call;
 * otherwise it publishes an error index. The step-2 request is subscribed with a
 * MultiTargetAdapter on subscribe, a ProgressHider on terminate and a RegisterStep2Observer
 * carrying the same request object, and that observer is added to the view model's
 * disposableHolder. Errors from either step go to viewModel.onCheckUserError.
 */
package app.common.factory;

import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

import app.common.format.DateFormats;
import app.dispatch2.MultiTargetAdapter;
import app.uistate.AccountInformationUiState;
import app.uistate.ContactDetailsUiState;
import app.uistate.PersonalDetailsUiState;
import app.util3.CommonUtils;

import auth.api.AuthUserRepository;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rx.RxHelper;

import schedulers.RxSchedulers;

import io.reactivex.rxjava3.core.Observer;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterStep1Observer extends DisposableObserver {
	public final RegistrationIoMViewModel viewModel;
	public final boolean marketingOptIn;
	public final boolean privacyConsent;

	public RegisterStep1Observer(RegistrationIoMViewModel viewModel, boolean marketingOptIn, boolean privacyConsent) {
		this.viewModel = viewModel;
		this.marketingOptIn = marketingOptIn;
		this.privacyConsent = privacyConsent;
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void onError(Throwable e) {
		Intrinsics.checkNotNullParameter(e, "e");
		// Any upstream error skips onNext and goes to the view model instead.
		this.viewModel.onCheckUserError(e);
	}

	@Override
	public void onNext(Object object) {
		// The raw Object from the stream is cast to BasicResponse; any other type throws
		// ClassCastException here.
		BasicResponse response = (BasicResponse) object;
		Intrinsics.checkNotNullParameter(response, "response");
		RegistrationIoMViewModel viewModel = this.viewModel;

		// Return code 0 means the first check passed; any other value skips straight to the error
		// mapping at the end.
		if (response.getReturnCode() == 0) {
			// Build the full registration request from the entered form data
			MutableLiveData liveData = viewModel.personalData;
			PersonalDetailsUiState personalDetailsUiState = (PersonalDetailsUiState) liveData.getValue();
			// Each text field falls back to an empty string when personalData holds no value or
			// the field itself is null.
			String name = null;

			if (personalDetailsUiState != null)
				name = personalDetailsUiState.name;
			if (name == null)
				name = "";

			MutableLiveData liveData2 = viewModel.personalData;
			PersonalDetailsUiState personalDetailsUiState2 = (PersonalDetailsUiState) liveData2.getValue();
			String surname = null;

			if (personalDetailsUiState2 != null)
				surname = personalDetailsUiState2.surname;
			if (surname == null)
				surname = "";

			MutableLiveData liveData3 = viewModel.personalData;
			PersonalDetailsUiState personalDetailsUiState3 = (PersonalDetailsUiState) liveData3.getValue();
			String dateOfBirth = null;

			// dateOfBirth is formatted only when personalData has a value; otherwise it stays null
			// and the checkNotNull below throws, so this step requires the personal details to be
			// filled.
			if (personalDetailsUiState3 != null) {
				SimpleDateFormat simpleDateFormat = DateFormats.isoTimestampFormat;
				dateOfBirth = CommonUtils.formatDateOfBirth(personalDetailsUiState3.dateOfBirth);
			}
			Intrinsics.checkNotNull(dateOfBirth);

			MutableLiveData liveData4 = viewModel.contactData;
			ContactDetailsUiState contactDetailsUiState = (ContactDetailsUiState) liveData4.getValue();
			// homeAddress and email start as empty strings and are replaced by the getter's result
			// whenever contactData has a value.
			String homeAddress = "";

			if (contactDetailsUiState != null)
				homeAddress = contactDetailsUiState.getHomeAddress();

			ContactDetailsUiState contactDetailsUiState2 = (ContactDetailsUiState) liveData4.getValue();
			// state has no fallback: a missing contactData value makes checkNotNull throw. The
			// same value is read twice and fills two constructor arguments.
			String state = contactDetailsUiState2 != null ? contactDetailsUiState2.state : null;
			Intrinsics.checkNotNull(state);

			ContactDetailsUiState contactDetailsUiState3 = (ContactDetailsUiState) liveData4.getValue();
			String state2 = contactDetailsUiState3 != null ? contactDetailsUiState3.state : null;
			Intrinsics.checkNotNull(state2);

			MutableLiveData liveData5 = viewModel.accountData;
			AccountInformationUiState accountInformationUiState = (AccountInformationUiState) liveData5.getValue();
			String username = null;

			if (accountInformationUiState != null)
				username = accountInformationUiState.username;
			if (username == null)
				username = "";

			// username is read twice with identical fallbacks, and both copies go into the
			// request.
			AccountInformationUiState accountInformationUiState2 = (AccountInformationUiState) liveData5.getValue();
			String userName = null;

			if (accountInformationUiState2 != null)
				userName = accountInformationUiState2.username;
			if (userName == null)
				userName = "";

			AccountInformationUiState accountInformationUiState3 = (AccountInformationUiState) liveData5.getValue();
			String password = null;

			if (accountInformationUiState3 != null)
				password = accountInformationUiState3.password;
			if (password == null)
				password = "";

			ContactDetailsUiState contactDetailsUiState4 = (ContactDetailsUiState) liveData4.getValue();
			String phone = null;

			if (contactDetailsUiState4 != null)
				phone = contactDetailsUiState4.getInternationalPhone();
			if (phone == null)
				phone = "";

			ContactDetailsUiState contactDetailsUiState5 = (ContactDetailsUiState) liveData4.getValue();
			String email = "";

			if (contactDetailsUiState5 != null)
				email = contactDetailsUiState5.getEmailAddress();

			ContactDetailsUiState contactDetailsUiState6 = (ContactDetailsUiState) liveData4.getValue();
			String referralCode = null;

			if (contactDetailsUiState6 != null)
				referralCode = contactDetailsUiState6.referralCode;
			if (referralCode == null)
				referralCode = "";

			MutableLiveData liveData6 = viewModel.personalData;
			PersonalDetailsUiState personalDetailsUiState4 = (PersonalDetailsUiState) liveData6.getValue();
			String title = null;

			if (personalDetailsUiState4 != null)
				title = personalDetailsUiState4.title;
			if (title == null)
				title = "";

			// selectedCountry must be set before this response arrives; a null country or code
			// throws at checkNotNull.
			CountryItem countryItem = viewModel.selectedCountry;
			String countryCode = countryItem != null ? countryItem.getCode() : null;
			Intrinsics.checkNotNull(countryCode);

			// The boolean opt-in is converted to an int, 1 for true and 0 for false.
			int marketing = this.marketingOptIn ? 1 : 0;

			// The constructor is positional, so argument order must match its parameter order; the
			// empty string literals occupy the fourth, eighth and twelfth slots.
			PersonalDetailsRegIoM personalDetailsRegIoM = new PersonalDetailsRegIoM(
					name,
					surname,
					dateOfBirth,
					"",
					homeAddress,
					state,
					state2,
					"",
					username,
					userName,
					password,
					"",
					phone,
					email,
					marketing,
					referralCode,
					title,
					countryCode
			);

			// When consent is false, setPrivacy is not called at all.
			if (this.privacyConsent)
				personalDetailsRegIoM.setPrivacy(1);

			AuthUserRepository apiService = viewModel.api;
			// A null api repository throws here, before any second request is built.
			Intrinsics.checkNotNull(apiService);

			// The second call runs on RxSchedulers.b and is wrapped by
			// RxHelper.observeOnMainThread. doOnTerminate with ProgressHider clears loadingState
			// after onComplete or onError, but not when the subscription is disposed.
			Observer observer = RxHelper.observeOnMainThread(apiService.api.registerStep2IoM(personalDetailsRegIoM)
							.subscribeOn(RxSchedulers.b),
					"api\n            .registe…dSchedulers.mainThread())")
					.doOnSubscribe(new MultiTargetAdapter(viewModel, 3))
					.doOnTerminate(new ProgressHider(viewModel, 2))
					.subscribeWith(new RegisterStep2Observer(viewModel, personalDetailsRegIoM));

			Intrinsics.checkNotNullExpressionValue(observer, "fun registerStep2(receiv…registerIoMRequest)\n    }");

			// subscribeWith returns the observer passed in, so this cast cannot fail.
			RegisterStep2Observer observer2 = (RegisterStep2Observer) observer;
			viewModel.disposableHolder.add(observer2);

			return;
		}
		int resCode = response.getReturnCode();
		// On failure this stores the APIError index for the return code, not the code itself;
		// setValue must run on the main thread.
		int errorMessage = APIError.Companion.getIndexOfErrorMessage(resCode);
		viewModel.apiErrorCode.setValue(errorMessage);
	}
}
