/*
 * Wraps one push API hit as a deferred ContextTask. A constructor picks the mode and fills
 * payload, extra and extra2, and execute later reads them back by mode to post JSON to the
 * eventHit or tagsHit endpoint through PushClient. Replies go to a ResponseHandler wrapped in a
 * WrappedResponseHandler. In the tag mode that handler reports back into this object.
 */
package app.push;

import app.betting.ui.GcmHelper;
import app.live.odds.TaskRunnable;
import notify.push.Logger2;
import requests.RequestBuilder;

import android.content.Context;
import android.os.Handler;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public final class ApiRequest extends ContextTask {
	/**
	 * 0 sends a custom login event built from a map, 1 sends a typed event, and 2 sends a tag
	 * batch, which execute handles in its default branch.
	 */
	public final int mode;
	public final Object extra2;
	public final Object payload;
	/**
	 * Holds the title in the event modes. In the tag mode it starts as FALSE, and ResponseHandler
	 * sets it to TRUE once the tagsHit call succeeds or fails.
	 */
	public Object extra;

	public ApiRequest(Context context, String type, String title) {
		super(context);
		this.mode = 1;
		this.payload = type;
		this.extra = title;
		this.extra2 = "";
	}

	/**
	 * Keeping the ConnectionManager lets a failed send hand this list back to that manager's tags
	 * queue.
	 */
	public ApiRequest(ConnectionManager connectionManager, Context context, List list) {
		super(context);
		this.mode = 2;
		this.extra2 = connectionManager;
		this.extra = Boolean.FALSE;
		this.payload = list;
	}

	public ApiRequest(Context context, HashMap map) {
		super(context);
		this.mode = 0;
		this.payload = "custom";
		this.extra = "successfulLogin";
		this.extra2 = map;
	}

	@Override
	public final void execute() {
		// The branches cast these to whatever their constructor stored. For example, mode 1 built
		// with ("click", "Promo") posts an event with type "click", title "Promo" and an empty
		// third value.
		Object object = this.extra2;
		Object object2 = this.payload;
		switch (mode) {
			default: {
				Context context = (Context) this.contextRef.get();
				if (context != null) {
					// Posts a follow-up task on the calling thread's looper 30 seconds after the
					// send, whatever the reply.
					new Handler().postDelayed(new TaskRunnable(this, 16), 30000);
					WrappedResponseHandler handler = new WrappedResponseHandler(context, new ResponseHandler(this));
					List list = (List)object2;
					String string2 = GcmHelper.getServerUrl(context) + "/push/api/tagsHit";
					try {
						PushClient.prepare(context);
						PushClient.client.post(null, string2, RequestBuilder.buildTagsEntity(context, list), "application/json", handler);
						Logger2.d("z", "Sent request to: " + string2 + " with tag: " + list);
					} catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
						Logger2.d("z", e.toString());
					}
				}
				break;
			}
			case 1: {
				Context context = (Context) this.contextRef.get();
				if (context != null) {
					WrappedResponseHandler handler = new WrappedResponseHandler(context, new ResponseHandler(context, "Event hit failed."));
					String string3 = (String)object2;
					String string4 = (String) this.extra;
					String string5 = (String)object;
					String string6 = GcmHelper.getServerUrl(context) + "/push/api/eventHit";
					try {
						PushClient.prepare(context);
						PushClient.client.post(null, string6, RequestBuilder.buildEventEntity(context, string3, string4, string5), "application/json", handler);
						Logger2.d("z", "Sent request to: " + string6 + " with title: " + string4);
					} catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
						Logger2.d("z", e.toString());
					}
				}
				break;
			}
			case 0: {
				Context context = (Context) this.contextRef.get();
				if (context != null) {
					WrappedResponseHandler handler = new WrappedResponseHandler(context, new ResponseHandler(context, "Event hit failed."));
					String string7 = (String)object2;
					String string8 = (String) this.extra;
					HashMap hashMap = (HashMap)object;
					String string9 = GcmHelper.getServerUrl(context) + "/push/api/eventHit";
					try {
						PushClient.prepare(context);
						PushClient.client.post(null, string9, RequestBuilder.buildEventEntityFromMap(context, string7, string8, hashMap), "application/json", handler);
						Logger2.d("z", "Sent request to: " + string9 + " with title: " + string8);
					} catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
						Logger2.d("z", e.toString());
					}
				}
			}
		}
	}
}
