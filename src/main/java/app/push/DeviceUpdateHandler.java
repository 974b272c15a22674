/*
 * Handles the server's reply to a device update. On success it copies each attribute into the
 * gcmlib_pref preferences, passes the body to DeviceResponseProcessor and then releases the
 * ConnectionManager so its next queued update runs. On failure it releases the queue first and may
 * retry. Retries post retryRunnable on handler after a delay that doubles with each attempt,
 * bounded by maxRetries.
 */
package app.push;

import app.betting.ui.GcmHelper;
import app.live.odds.TaskRunnable;
import backoff.BackoffPolicy;
import device.DeviceResponseProcessor;
import rx.RxHelper;
import notify.push.Logger2;
import bundles.BundleUtils;
import requests.RequestBuilder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

public final class DeviceUpdateHandler extends TextHttpResponseHandler {
	/**
	 * Number of retries already scheduled from failures. It sets the delay exponent and stops
	 * retries once it reaches maxRetries.
	 */
	public int retryCount;
	public Handler handler;
	public TaskRunnable retryRunnable;
	public BackoffPolicy backoffPolicy;
	public int maxRetries;
	public WeakReference contextRef;
	/**
	 * Base delay in milliseconds. The first retry waits exactly this long because retryCount is
	 * still 0.
	 */
	public Long delayMs;
	public Map attributes;

	public final void scheduleRetry() {
		BackoffPolicy policy = this.backoffPolicy;
		long l = this.delayMs;
		int n = this.retryCount;
		policy.getClass();
		// The delay is delayMs * 2^retryCount. With delayMs 60000 and retryCount 2 it is 240000
		// ms, logged as 240 seconds. The same formula is computed again for the post.
		Logger2.d("DeviceUpdateHandler", "Delayed registration on : " + (long)((double)l * Math.pow(2.0, n)) / 1000L + " seconds.");
		Handler handler = this.handler;
		TaskRunnable retryRunnable = this.retryRunnable;
		BackoffPolicy policy2 = this.backoffPolicy;
		long delay = this.delayMs;
		int attempt = this.retryCount;
		policy2.getClass();
		long l2 = (long)((double)delay * Math.pow(2.0, attempt));
		handler.postDelayed(retryRunnable, l2);
	}

	@Override
	public final void onFailure(int n, Header[] headerArray, String string2, Throwable throwable) {
		// The queue is released before the context check, so the next queued update starts even if
		// the context was collected.
		ConnectionManager.getInstance().processing = false;
		ConnectionManager.getInstance().processUpdateQueue();
		if ((Context)this.contextRef.get() == null) {
			return;
		}
		StringBuilder stringBuilder = RxHelper.builderOf("Error on device update: ", string2, ";\n");
		String string3 = throwable.getMessage();
		Logger2.d("DeviceUpdateHandler", stringBuilder.append(string3).toString());
		// Retries only when the body does not parse as a success and fewer than maxRetries are
		// scheduled. With maxRetries 5, counts 0 to 4 retry and the sixth failure stops. The count
		// rises after scheduling, so this retry used the old exponent.
		if (!GcmHelper.parseSuccess(string2) && this.retryCount < this.maxRetries) {
			this.scheduleRetry();
			++this.retryCount;
		}
	}

	@Override
	public final void onSuccess(int n, Header[] headerArray, String string2) {
		Context context = (Context)this.contextRef.get();
		if (context == null) {
			return;
		}
		// A missing body is retried with the current exponent, without raising retryCount and
		// before the queue is released.
		if (string2 == null) {
			this.scheduleRetry();
			return;
		}
		Logger2.d("DeviceUpdateHandler", "Catch on device update response:" + string2);
		Map attributes = this.attributes;
		// Each known key is saved under its matching gcmlib_pref key; unknown keys are skipped.
		for (String key : (Set<String>) attributes.keySet()) {
			switch (key) {
				case "timezone":
					BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_SAVED_TIME_ZONE", (String) attributes.get(key));
					continue;
				case "language":
					BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_SAVED_LANGUAGE", (String) attributes.get(key));
					continue;
				case "device_adid":
					// Advertising id and referrer are kept only while attributions are enabled.
					if (GcmHelper.isAttributionsEnabled(context)) {
						BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_SAVED_ADID", (String) attributes.get(key));
					}
					continue;
				case "external_id":
					BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_SAVED_EXTERNAL_ID", (String) attributes.get(key));
					continue;
				case "push_keys":
					BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_SAVED_RSA_PUBLIC_KEY", (String) attributes.get(key));
					continue;
				case "referrer":
					if (GcmHelper.isAttributionsEnabled(context)) {
						RequestBuilder.saveReferrer(context, (String) attributes.get(key));
					}
					continue;
				case "user_id":
					BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_SAVED_USER_ID", (String) attributes.get(key));
					continue;
				case "name":
					BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_SAVED_ANDROID_NAME", (String) attributes.get(key));
					continue;
				case "device_id":
					BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_SAVED_ANDROID_ID", (String) attributes.get(key));
					continue;
				case "device_os":
					BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_SAVED_DEVICE_OS", (String) attributes.get(key));
					continue;
				case "token":
					BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_SAVED_TOKEN", (String) attributes.get(key));
					continue;
				case "subscription":
					BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_SAVED_SUBSCRIPTION_STATUS", (String) attributes.get(key));
					continue;
				case "bundle_version":
					BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_SAVED_VERSION_NAME", (String) attributes.get(key));
					continue;
				case "country":
					BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_SAVED_GEOCODE", (String) attributes.get(key));
					continue;
				case "lib_version":
					BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_SAVED_LIBRARY_NAME", (String) attributes.get(key));
					continue;
				case "xp_device_id": {
					String deviceId = (String) attributes.get(key);
					// Written through its own preferences editor; apply commits asynchronously.
					SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
					editor.putString("SHARED_SAVED_DEVICE_ID", deviceId);
					editor.apply();
					continue;
				}
				case "push_sender_id":
					BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_SAVED_SENDER_ID", (String) attributes.get(key));
					continue;
				case "user_agent":
					BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_SAVED_USERAGENT", (String) attributes.get(key));
					continue;
				case "carrier_name":
					RequestBuilder.saveCarrierName(context, (String) attributes.get(key));
					continue;
				default:
					continue;
			}
		}
		// The body is processed only after all attributes are saved, and the queue is released
		// last.
		DeviceResponseProcessor.process(context, string2);
		ConnectionManager.getInstance().processing = false;
		ConnectionManager.getInstance().processUpdateQueue();
	}
}
