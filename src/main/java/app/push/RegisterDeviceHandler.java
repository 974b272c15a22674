/*
 * Processes the server's reply to device registration. A reply with code 200 and an id stores that
 * id and a set of device facts in gcmlib_pref, then marks ConnectionManager ready and processes
 * its pending requests. A reply without an id clears the stored id and may switch the server
 * domain. Null bodies retry without counting. Failure bodies that parseSuccess rejects retry until
 * retryCount reaches maxRetries, after which the id is cleared. The class never assigns handler,
 * contextRef, retryTask, baseDelay or maxRetries itself, so callers must set them before the
 * request runs.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import notify.push.Logger2;
import data.ServerResponseStore;
import app.betting.ui.GcmHelper;
import requests.RequestBuilder;
import backoff.BackoffPolicy;
import bundles.BundleUtils;
import app.live.odds.TaskRunnable;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterDeviceHandler extends TextHttpResponseHandler {
	public Handler handler;
	public WeakReference<Context> contextRef;
	public TaskRunnable retryTask;
	public int maxRetries;
	/**
	 * Milliseconds, since postDelayed takes milliseconds and the log divides by 1000 to show
	 * seconds; a null value throws when unboxed in scheduleRetry.
	 */
	public Long baseDelay;
	public BackoffPolicy backoff;
	/**
	 * This class never resets the count, and it rises only after a retry caused by a rejected
	 * failure body.
	 */
	public int retryCount;

	@Override
	public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
		Context context = this.contextRef.get();
		if (context != null) {
			String error = "Could not register device on Server:" + response + ";\n"+throwable.getMessage();
			Logger2.debug("RegisterOnServerHandler", error);
			// A null failure body retries at the current exponent without using up a retry, so
			// maxRetries does not limit these retries.
			if (response == null) {
				this.scheduleRetry();
			} else {
					// A failure body that parseSuccess accepts causes no retry and leaves the
					// stored id alone.
					if (!GcmHelper.parseSuccess(response)) {
						if (this.retryCount < this.maxRetries) {
							this.scheduleRetry();
							// The count rises after scheduling, so with a baseDelay of 5000 the
							// counted retries wait 5 s, 10 s, then 20 s.
							++this.retryCount;
						} else {
							GcmHelper.setServerDeviceId(context, "");
						}
					}
			}

		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content) {
		Context context = this.contextRef.get();
		if (context != null) {
			// A null body schedules a retry without counting it.
			if (content == null) {
				this.scheduleRetry();
			} else {
				Logger2.debug("RegisterOnServerHandler", "Caught response:" + content);
				String deviceId = null;

				try {
					JSONObject json = new JSONObject(content);
					// The id is read only for code 200; any other code, a missing key or a parse
					// error leaves deviceId null.
					int code = json.getInt("code");
					if (code == 200) {
						deviceId = json.getString("id");
					}
				} catch (JSONException e1) {
					String groupDel = "f";
					Logger2.debug(groupDel, e1.toString());
				} catch (NullPointerException e2) {
					String groupDel = "f";
					Logger2.debug(groupDel, e2.toString());
				}
				String deviceKey;

				String groupDel;

				// The body is parsed again on its own. Any error yields an empty key, which is
				// still written below because only null is skipped.
				try {
					deviceKey = new JSONObject(content).optString("key", "");
				} catch (JSONException e1) {
					groupDel = "f";
					Logger2.logError(groupDel, e1);
					deviceKey = "";
				} catch (NullPointerException e2) {
					groupDel = "f";
					Logger2.logError(groupDel, e2);
					deviceKey = "";
				}

				// Without an id, a domain unlike the current server URL is stored and registration
				// is scheduled again, outside the retry count. A missing or empty domain changes
				// nothing.
				if (deviceId == null) {
					String domain = null;

					try {
						domain = new JSONObject(content).optString("domain");
					} catch (JSONException e1) {
						groupDel = "f";
						Logger2.logError(groupDel, e1);
					} catch (NullPointerException e2) {
						groupDel = "f";
						Logger2.logError(groupDel, e2);
					}

					// The domain is compared case-insensitively, so a value that differs only in
					// letter case counts as unchanged and schedules no retry.
					if (domain != null && !domain.isEmpty() && !GcmHelper.getServerUrl(context).equalsIgnoreCase(domain)) {
						if (GcmHelper.isContextValid(context)) {
							groupDel = "gcmlib_pref";
							BundleUtils.putString(context, groupDel, 0, "server_url", domain);
						}

						this.scheduleRetry();
					}
				}

				if (deviceKey != null && GcmHelper.isContextValid(context)) {
					groupDel = "gcmlib_pref";
					BundleUtils.putString(context, groupDel, 0, "SHARED_PROPERTY_DEVICE_KEY", deviceKey);
				}

				// The raw reply is saved whether or not it carried an id.
				ServerResponseStore.save(context, content);
				if (deviceId != null) {
					Logger2.debug("RegisterOnServerHandler", "Registered on server with id: " + deviceId);
					GcmHelper.setServerDeviceId(context, deviceId);
					String osVersion = Build.VERSION.RELEASE;
					String osPref = "gcmlib_pref";
					SharedPreferences.Editor devInfo = context.getSharedPreferences(osPref, Context.MODE_PRIVATE).edit();
					devInfo.putString("SHARED_SAVED_DEVICE_OS", osVersion);
					devInfo.apply();
					String androidIdPref = "gcmlib_pref";
					String androidId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "android_id");
					BundleUtils.putString(context, androidIdPref, 0, "SHARED_SAVED_ANDROID_ID", androidId);
					String brand = Build.BRAND;
					String brandPref = "gcmlib_pref";
					BundleUtils.putString(context, brandPref, 0, "SHARED_SAVED_ANDROID_NAME", brand);
					String simOperator = ((TelephonyManager) context.getSystemService("phone")).getSimOperatorName();
					RequestBuilder.saveCarrierName(context, simOperator);
					String tz = TimeZone.getDefault().getID().replace("\\", "");
					String tzPref = "gcmlib_pref";
					SharedPreferences.Editor editPref = context.getSharedPreferences(tzPref, Context.MODE_PRIVATE).edit();
					editPref.putString("SHARED_SAVED_TIME_ZONE", tz);
					editPref.apply();
					String versionStr = null;
					PackageManager pm = context.getPackageManager();

					// versionStr stays null without a PackageManager and is "none" when the
					// package is not found; otherwise it is the version name and code joined by a
					// space, such as "2.1 21".
					if (pm != null) {
							versionStr = "none";
							try {
								PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
								versionStr = packageInfo.versionName + " " + packageInfo.versionCode;
							} catch (PackageManager.NameNotFoundException e) {
								// keeps the "none" fallback
							}
					}

					String versionPref = "gcmlib_pref";
					BundleUtils.putString(context, versionPref, 0, "SHARED_SAVED_VERSION_NAME", versionStr);
					String libFile = "gcmlib_pref";
					SharedPreferences.Editor libraryEdit = context.getSharedPreferences(libFile, Context.MODE_PRIVATE).edit();
					libraryEdit.putString("SHARED_SAVED_LIBRARY_NAME", "a-19082022");
					libraryEdit.apply();
					String currentLanguage = "gcmlib_pref";
					String language = Locale.getDefault().getLanguage();
					BundleUtils.putString(context, currentLanguage, 0, "SHARED_SAVED_LANGUAGE", language);
					String adidPref  = "gcmlib_pref";
					// The ADID, device extra, user agent and external id are each reset to empty
					// strings on every registration that returns an id.
					BundleUtils.putString(context, adidPref, 0, "SHARED_SAVED_ADID", "");
					RequestBuilder.saveDeviceExtra(context, "");
					String userAgentPref  = "gcmlib_pref";
					SharedPreferences.Editor userAgentEdit = context.getSharedPreferences(userAgentPref, Context.MODE_PRIVATE).edit();
					userAgentEdit.putString("SHARED_SAVED_USERAGENT", "");
					userAgentEdit.apply();
					String externalIdPref = "gcmlib_pref";
					SharedPreferences.Editor externalIdEdit = context.getSharedPreferences(externalIdPref, Context.MODE_PRIVATE).edit();
					externalIdEdit.putString("SHARED_SAVED_EXTERNAL_ID", "");
					externalIdEdit.apply();
					ConnectionManager conn = ConnectionManager.getInstance();
					// Ready is set only after the id and device facts are written, and the pending
					// requests are processed after that.
					conn.ready = true;
					conn.processPendingRequests();
				} else {
					Logger2.debug("RegisterOnServerHandler", "Could not register device on Server");
					// The stored id is cleared even when a domain switch above has just scheduled
					// another attempt.
					GcmHelper.setServerDeviceId(context, "");
				}
			}

		}
	}

	// Exponential backoff: baseDelay * 2^retryCount
	public final void scheduleRetry() {
		// The product is computed as a double and truncated to long, using retryCount as it stands
		// before any increment.
		long delay = (long) ((double) this.baseDelay.longValue() * Math.pow(2.0D, (double) this.retryCount));
		String message = "Delayed registration on : " + delay / 1000L +" seconds.";
		Logger2.debug("RegisterOnServerHandler", message);
		this.handler.postDelayed(this.retryTask, delay);
	}

}
