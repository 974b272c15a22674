/*
 * One handler serves three request types, chosen by mode: 0 for inbox HTML, 1 for a redeem call
 * whose result is reported through RedeemResultRunnable, and any other value for statistics
 * upload. The untyped state field carries what each mode needs: a WeakReference<Context> for modes
 * 0 and 1, and a StatsRecord otherwise. Callers using the three-argument constructor must set
 * state before the reply arrives, or the casts fail. Failed statistics uploads, and replies that
 * parseSuccess rejects, are rescheduled through StatsSender with the record's parameters plus
 * freshly collected ones.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import cz.msebera.android.httpclient.Header;

import ie.imobile.extremepush.api.model.InboxMessage;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.TreeMap;

import notify.push.EventBus;
import notify.push.Logger2;
import app.betting.ui.GcmHelper;
import app.util.StatsRecord;
import stats.StatsSender;

import org.json.JSONException;
import org.json.JSONObject;

public final class InboxResponseHandler extends BaseResponseHandler {
	public final int mode;
	public Object state;

	public InboxResponseHandler(String tag, String errorMessagePrefix, int mode){
		super(tag,errorMessagePrefix);
		this.mode=mode;
	}

	/**
	 * The statistics constructor fixes mode at 2 and stores the record, so both callbacks take the
	 * default branch.
	 */
	public InboxResponseHandler(StatsRecord record) {
		super("b", "Failed to send statistics: ");
		mode=2;
		state=record;
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		switch(mode){
			case 0: {
				super.onFailure(statusCode, headers, responseString, throwable);
				// A mode 0 failure posts an InboxMessage with null content, the same event sent
				// for a reply without html.
				final InboxMessage badge = new InboxMessage(null);
				EventBus.getInstance().post(badge);
				break;
			}
			case 1: {
				super.onFailure(statusCode, headers, responseString, throwable);
				Context context =((WeakReference<Context>)state).get();
				if (context != null) {
					// Posting to the context's main looper runs the runnable on the main thread,
					// whichever thread delivers the reply.
					Handler handler = new Handler(context.getMainLooper());
					handler.post(new RedeemResultRunnable(statusCode, false));
				}
				break;
			}
			default:{
				// A TreeMap keeps keys sorted, and because the record's parameters go in first,
				// collected parameters with the same key overwrite them.
				Map<String, String> s=new TreeMap<>();
				StatsRecord r=(StatsRecord)state;
				s.putAll((Map) r.params);
				WeakReference<Context> contextRef=(WeakReference) r.contextRef;
				s.putAll(StatsSender.collectParams(contextRef));
				StatsSender.scheduleSend(-1,null,contextRef, s,null);
				break;
			}
		}
	}


	@Override
	public final void onSuccess(int statusCode, Header[] headers, String responseString) {
		String html="";

		switch(mode){
			case 0 :{
				Context context=((WeakReference<Context>)state).get();
				Logger2.debug("InboxResponseHandler", "Caught response: " + responseString);
				// A collected context returns with nothing posted. An empty body breaks out of the
				// switch, which also skips the posts below.
				if (context == null){
					return;
				}
				if (TextUtils.isEmpty(responseString)){
					break;
				}

				try {
					JSONObject json = new JSONObject(responseString);

					// max_age is stored only when positive; a missing key gives -1 and leaves the
					// stored interval as it was.
					long serverMaxAge = json.optLong("max_age", -1);
					if (serverMaxAge > 0 && GcmHelper.isContextValid(context)) {
						SharedPreferences sharedPreferences = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = sharedPreferences.edit();
						editor.putLong("SHARED_INBOX_INVALIDATION_INTERVAL", serverMaxAge);
						editor.apply();
					}

					String serverBaseURL = json.optString("base_url", null);
					if (!TextUtils.isEmpty(serverBaseURL) && GcmHelper.isContextValid(context)) {
						SharedPreferences sharedPreferences = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = sharedPreferences.edit();
						editor.putString("SHARED_INBOX_URL", serverBaseURL);
						editor.apply();
					}

					// If parsing throws, html stays empty and the message posted below carries
					// null.
					html = json.optString("html", "");
				} catch (JSONException e1) {
					Logger2.logError("f", e1);
				} catch (NullPointerException e2) {
					Logger2.logError("f", e2);
				}

				if (!TextUtils.isEmpty(html)) {
					final InboxMessage badge = new InboxMessage(html);
					EventBus.getInstance().post(badge);
				} else {
					final InboxMessage badge = new InboxMessage(null);
					EventBus.getInstance().post(badge);
				}
				break;
			}
			case 1: {
				Context context = ((WeakReference<Context>)state).get();
				if (context != null) {
					Handler handler = new Handler(context.getMainLooper());
					handler.post(new RedeemResultRunnable(statusCode, true));
				}
				break;
			}
			default:{
				// A reply that parseSuccess rejects sends the same data again, while an accepted
				// one sets StatsSender.sending to false.
				if(!GcmHelper.parseSuccess(responseString)){
					Map<String, String> s=new TreeMap<>();
					StatsRecord r=(StatsRecord)state;
					s.putAll((Map) r.params);
					WeakReference<Context> contextRef=(WeakReference) r.contextRef;
					s.putAll(StatsSender.collectParams(contextRef));
					StatsSender.scheduleSend(-1,null,contextRef, s,null);
				} else{
					StatsSender.sending=false;
				}
				break;
			}
		}
	}

}
