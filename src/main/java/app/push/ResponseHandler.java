/*
 * Receives push API replies for three kinds of caller, chosen by constructor: event hits holding
 * only a weak Context (mode 2), tag batches from an ApiRequest (mode 1) and impression batches
 * from a DeliveryRequestTask (mode 0). For batch modes it defers to the parent handler and clears
 * the matching TagStore restored flag. On failure it also hands the batch back to the
 * ConnectionManager's tags or impressions queue through ListListener. For event hits, a successful
 * body is parsed into messages that are broadcast, shown as notifications or only reported.
 */
package app.push;

import app.betting.ui.GcmHelper;
import app.lifecycle.PushManager;
import t1.b_2;
import notify.push.Logger2;
import push.FundsAdapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cz.msebera.android.httpclient.Header;

import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.ResponseMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler extends UserUpdateResponseHandler {
	public final int mode2;
	/**
	 * A WeakReference to a Context in mode 2; otherwise the ApiRequest or DeliveryRequestTask
	 * whose batch is being sent.
	 */
	public final Object owner;

	public ResponseHandler(Context context, String string2) {
		super("ConnectionManager", string2, 0);
		this.mode2 = 2;
		WeakReference weakReference = new WeakReference<Context>(context);
		this.owner = weakReference;
	}

	public ResponseHandler(ApiRequest apiRequest) {
		super("ConnectionManager", "On tagsHit failure: ", 0);
		this.mode2 = 1;
		this.owner = apiRequest;
	}

	public ResponseHandler(DeliveryRequestTask deliveryRequestTask) {
		super("ConnectionManager", "On impressionsHit failure: ", 0);
		this.mode2 = 0;
		this.owner = deliveryRequestTask;
	}

	@Override
	public void onFailure(int n, Header[] headerArray, String string2, Throwable throwable) {
		ListListener onResultListener;
		Object object = this.owner;
		switch (mode2) {
			default: {
				// Event hits get only the parent handler's failure handling; nothing is handed
				// back.
				super.onFailure(n, headerArray, string2, throwable);
				return;
			}
			case 1: {
				super.onFailure(n, headerArray, string2, throwable);
				ApiRequest apiRequest = (ApiRequest) object;
				// tagsQueue is the object ConnectionManager.init built over the tags store, and
				// onResult gives it the unsent list back.
				onResultListener = (ListListener)((ConnectionManager) apiRequest.extra2).tagsQueue;
				onResultListener.onResult((List) apiRequest.payload);
				TagStore.tagsRestored = false;
				// The ApiRequest is marked finished on failure as well as on success.
				apiRequest.extra = Boolean.TRUE;
				return;
			}
			case 0: {
				super.onFailure(n, headerArray, string2, throwable);
				DeliveryRequestTask deliveryRequestTask = (DeliveryRequestTask) object;
				onResultListener = (ListListener)((ConnectionManager) deliveryRequestTask.target).lock;
				onResultListener.onResult((List) deliveryRequestTask.payload);
				TagStore.altTagsRestored = false;
				return;
			}
		}
	}

	@Override
	public final void onSuccess(int n, Header[] headerArray, String string2) {
		Object object = this.owner;
		switch (this.mode2) {
			default: {
				ResponseMessage responseMessage;
				Logger2.d("j", "Received message:" + string2);
				WeakReference weakReference = (WeakReference)object;
				try {
					JSONObject jSONObject = new JSONObject(string2);
					Logger2.d("f", jSONObject.toString());
					// code and message are required. If either is missing, the JSONException
					// leaves responseMessage null and the reply is ignored. pushes may be absent,
					// which gives an empty list.
					String status = jSONObject.getString("code");
					String result = jSONObject.getString("message");
					ArrayList<Message> messages = new ArrayList<Message>();

					JSONArray jsonArray = jSONObject.optJSONArray("pushes");
					if (jsonArray != null) {
						for (int i = 0; i < jsonArray.length(); ++i) {
							JSONObject pushData = jsonArray.getJSONObject(i);
							String messageString = pushData.toString();
							messages.add(GcmHelper.parseMessage(messageString, weakReference, true));
						}
					}
					responseMessage = new ResponseMessage(status, result, messages);
				} catch (JSONException | NullPointerException e) {
					Logger2.d("f", e.toString());
					responseMessage = null;
				}
				if (responseMessage == null) break;
				Context context = (Context)weakReference.get();
				// Messages are dropped if the context was collected after parsing.
				if (context == null) {
					return;
				}

				for (Message message : responseMessage.getMessages()) {
					// Native in-app messages are not handled here
					if (message.data.containsKey("inapp_native") && message.data.get("inapp_native").equals("1")) {
						continue;
					}

					// In app message received
					if (message.inapp != null && TextUtils.isEmpty(message.text) && TextUtils.isEmpty(message.title)) {
						// The intent is both stored in PushManager.queue and sent as a local
						// broadcast.
						Intent buildInAppPushIntent = new Intent("ie.imobile.extremepush.action_message").putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message).putExtra("inapp_message_broadcast", true);
						PushManager.queue.add(buildInAppPushIntent);
						b_2.a(context).send(buildInAppPushIntent);
						Logger2.d("j", "Local broadcast sent: in-app intent with action_message");
						continue;
					}

					// Each remaining message is reported as presented before the choice between
					// notification and broadcast.
					PushManager.instance.notifyMessageResponse("push", message, "present", null);
					// Handle foreground notifications
					if (GcmHelper.isActivityState(context) && (!GcmHelper.isContextValid(context) || !context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_SHOW_FOREGROUND_NOTIFICATIONS", true))) {

						// Broadcast a local broadcast
						if (GcmHelper.isActivityState(context)) {
							// In the foreground, with foreground notifications off or preferences
							// unavailable, no notification is built. The message is broadcast only
							// if immediate processing is on.
							boolean bl = false;
							if (GcmHelper.isContextValid(context) && context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_IMMEDIATE_PUSH_PROCESSING", false)) {
								bl = true;
							}
							if (bl) {
								b_2.a(context).send(new Intent("ie.imobile.extremepush.action_message").putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message).putExtra("ie.imobile.extremepush.extras_immediate_processing", true));
								Logger2.d("j", "Local broadcast sent: notification intent with action_message");
							}
						}
					} else {
						// Reached in the background, or in the foreground with the preference on
						// (default true); the notification uses the application context.
						FundsAdapter.showPush(message, ((Context)weakReference.get()).getApplicationContext());
						Logger2.d("j", "Local broadcast not sent. Notification generated");
					}
				}
				break;
			}
			case 1: {
				// Parent handling runs first, then the restored flag is cleared and the ApiRequest
				// is marked finished.
				super.onSuccess(n, headerArray, string2);
				TagStore.tagsRestored = false;
				ApiRequest apiRequest = (ApiRequest)object;
				apiRequest.extra = Boolean.TRUE;
				break;
			}
			case 0: {
				// Impression batches set no completion flag; only altTagsRestored is cleared.
				super.onSuccess(n, headerArray, string2);
				TagStore.altTagsRestored = false;
			}
		}
	}
}
