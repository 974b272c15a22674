/*
 * Handles a completed second registration call: it marks registration as done, logs analytics,
 * registers the user with PushManager and sends an Adjust event. Every response delivered to
 * onNext is treated as a success, and the return code is not read. Form values come from the view
 * model's LiveData, and the phone comes from the request object built by RegisterStep1Observer.
 */
package app.common.factory;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.data.params.XtremePushRegaParamsJSIOM;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsLogger;
import app.common.format.DateFormats;
import app.config2.AppFlavor;
import app.lifecycle.PushManager;
import app.uistate.AccountInformationUiState;
import app.uistate.ContactDetailsUiState;
import app.uistate.PersonalDetailsUiState;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterStep2Observer extends DisposableObserver {
	/**
	 * The request sent in step 2; only its phone number is used here.
	 */
	public final PersonalDetailsRegIoM personalDetails;
	public final RegistrationIoMViewModel viewModel;

	public RegisterStep2Observer(RegistrationIoMViewModel viewModel, PersonalDetailsRegIoM personalDetails) {
		this.viewModel = viewModel;
		this.personalDetails = personalDetails;
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void onError(Throwable e) {
		Intrinsics.checkNotNullParameter(e, "e");
		this.viewModel.onCheckUserError(e);
	}

	@Override
	public void onNext(Object object) {
		BasicResponse response = (BasicResponse) object;
		Intrinsics.checkNotNullParameter(response, "response");
		Bundle bundle = new Bundle();
		// The first event carries only the device manufacturer.
		bundle.putString("Device_Name", Build.MANUFACTURER);

		RegistrationIoMViewModel viewModel = this.viewModel;
		// setValue dispatches to active observers synchronously, so anything observing
		// registrationState runs before the analytics and push work below.
		viewModel.registrationState.setValue(Boolean.TRUE);

		AnalyticsLogger logger = viewModel.tracker;
		// This first event is skipped when tracker is null, but the success event further down
		// requires a non-null tracker.
		if (logger != null)
			logger.logEventWithParams(bundle, "Register_Step_1");

		String userId = response.getUserId();
		String phone = this.personalDetails.getPhoneNumber();
		// A null phone number from the request throws here, before any push or analytics work.
		Intrinsics.checkNotNullParameter(phone, "phone");

		// Register the new user with the push service
		if (viewModel.dispatcher != null) {
			// This block runs only when viewModel.dispatcher is non-null. It sets the push user id
			// and queues an event holding the current time and the phone number, which is passed
			// twice.
			PushManager.setUserId(userId);
			String time = DateFormats.dateTimeSecFormat.print(System.currentTimeMillis());
			Intrinsics.checkNotNullExpressionValue(time, "DateUtils.INPUT_FORMAT_E…eUtils.currentTimeMillis)");
			XtremePushRegaParamsJSIOM paramsJsiom = new XtremePushRegaParamsJSIOM(
					time,
					phone,
					phone
			);

			try {
				Context context = viewModel.context;
				Gson jsonParser = viewModel.serializer;
				Intrinsics.checkNotNull(jsonParser);
				// The params object goes through Gson to a JSON string and then into a JSONObject,
				// the type enqueueEvent takes.
				String result = jsonParser.toJson(paramsJsiom);
				JSONObject jsonObject = new JSONObject(result);
				PushManager.enqueueEvent(context, jsonObject);
			} catch (JSONException e) {
				if (AppFlavor.isDevelopment()) {
					String message = "unparseable json Object xtremepush";
					Log.e("LOG_UTILS", message);
				}
			}
		}

		String userId2 = response.getUserId();
		AccountInformationUiState accountInformationUiState = (AccountInformationUiState) viewModel.accountData.getValue();
		String username = accountInformationUiState != null ? accountInformationUiState.username : null;
		// username, first name, surname, country and email have no fallback: any missing value
		// throws, and the success event is then not logged.
		Intrinsics.checkNotNull(username);
		String mobile = this.personalDetails.getPhoneNumber();

		MutableLiveData personalData = viewModel.personalData;
		PersonalDetailsUiState personalDetailsUiState = (PersonalDetailsUiState) personalData.getValue();
		String firstName = personalDetailsUiState != null ? personalDetailsUiState.name : null;
		Intrinsics.checkNotNull(firstName);

		PersonalDetailsUiState personalDetailsUiState2 = (PersonalDetailsUiState) personalData.getValue();
		String lastName = personalDetailsUiState2 != null ? personalDetailsUiState2.surname : null;
		Intrinsics.checkNotNull(lastName);

		PersonalDetailsUiState personalDetailsUiState3 = (PersonalDetailsUiState) personalData.getValue();
		String country = personalDetailsUiState3 != null ? personalDetailsUiState3.countryOfResidence : null;
		Intrinsics.checkNotNull(country);

		MutableLiveData contactData = viewModel.contactData;
		ContactDetailsUiState contactDetailsUiState4 = (ContactDetailsUiState) contactData.getValue();
		String email = contactDetailsUiState4 != null ? contactDetailsUiState4.getEmailAddress() : null;
		Intrinsics.checkNotNull(email);

		ContactDetailsUiState contactDetailsUiState5 = (ContactDetailsUiState) contactData.getValue();
		String referralCode = null;

		if (contactDetailsUiState5 != null)
			referralCode = contactDetailsUiState5.referralCode;

		// Only the referral code falls back to an empty string.
		if (referralCode == null)
			referralCode = "";

		Bundle successBundle = new Bundle();

		String key = "channel";
		String channel;
		// The channel is "Android Casino App" for the casino flavor and "Android Sportbooks App"
		// otherwise.
		if (!AppFlavor.isCasino())
			channel = "Android Sportbooks App";
		else
			channel = "Android Casino App";

		successBundle.putString(key, channel);
		successBundle.putString("userId", userId2);
		successBundle.putString("username", username);
		successBundle.putString("mobile", mobile);
		successBundle.putString("first_name", firstName);
		successBundle.putString("surname", lastName);
		successBundle.putString("country_of_residence", country);
		successBundle.putString("email", email);
		successBundle.putString("referrer", referralCode);
		// verified is always the literal string "true".
		successBundle.putString("verified", "true");

		String eventName = "successfulRegistration";
		AnalyticsLogger tracker = viewModel.tracker;
		Intrinsics.checkNotNull(tracker);
		tracker.logEventWithParams(successBundle, eventName);

		Map events = AnalyticsEvents.eventCodes;
		String event_key = "SUCCESSFUL_REGISTRATION";
		String buildSuffix = AppFlavor.buildSuffix();
		// The Adjust token is looked up in AnalyticsEvents.eventCodes using the key and the
		// flavor's build suffix.
		String event_code = StringUtils.getWithSuffix(event_key, buildSuffix, events);
		AdjustEvent adjustEvent = new AdjustEvent(event_code);
		Adjust.trackEvent(adjustEvent);
	}
}
