/*
 * Handles the reply to an inbox-badge request. An empty reply, a reply that cannot be parsed, an
 * unchanged value or a failure all post an empty InboxBadge on the EventBus. When the reply's
 * "badge" value differs from the one GcmHelper has stored, the new value is saved and the object
 * in the badge field is posted. Callers must set contextRef and badge before the reply arrives,
 * because onSuccess reads both.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import cz.msebera.android.httpclient.Header;

import ie.imobile.extremepush.api.model.InboxBadge;

import java.lang.ref.WeakReference;

import notify.push.EventBus;
import notify.push.Logger2;

import app.betting.ui.GcmHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class BadgeResponseHandler extends BaseResponseHandler {
	public WeakReference<Context> contextRef;
	public InboxBadge badge;

	public BadgeResponseHandler(String tag, String errorMessagePrefix) {
		super(tag, errorMessagePrefix);
	}

	/**
	 * Failure and no-change paths share this method, so both publish the same InboxBadge with no
	 * context.
	 */
	public static void clearBadge() {
		final InboxBadge badge = new InboxBadge(new WeakReference<Context>(null));
		EventBus.getInstance().post(badge);
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		BadgeResponseHandler.clearBadge();
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, String responseString) {
		Context context = this.contextRef.get();
		Logger2.debug("p", "Caught response: " + responseString);
		// If the context has been collected, handling ends with nothing posted, unlike the other
		// early exits, which clear the badge.
		if (context == null) {
			return;
		}

		if (TextUtils.isEmpty(responseString)) {
			BadgeResponseHandler.clearBadge();
			return;
		}

		// This stays empty when the reply is not JSON or has no "badge" key, and the check below
		// then routes it to clearBadge.
		String serverBadge = "";

		try {
			JSONObject json = new JSONObject(responseString);
			serverBadge = json.optString("badge", "");
		} catch (JSONException e1) {
			Logger2.logError("f", e1);
		} catch (NullPointerException e2) {
			Logger2.logError("f", e2);
		}

		// The stored count is turned into a string so it is compared as text: a stored 3 and a
		// server "3" are equal and clear the badge, while a server "5" is saved and posted.
		String currentBadge = String.valueOf(GcmHelper.getInboxBadge(context));

		//verifico se diversi per settare lo SharedPreference corretto e generare l'evento.
		if (!TextUtils.isEmpty(serverBadge) && !TextUtils.equals(currentBadge, serverBadge)) {
			GcmHelper.saveInboxBadge(context, serverBadge);
			EventBus.getInstance().post(this.badge);
		} else {
			BadgeResponseHandler.clearBadge();
		}
	}

}
