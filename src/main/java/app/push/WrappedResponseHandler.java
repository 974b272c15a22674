/*
 * Forwards replies to another TextHttpResponseHandler and holds the context only weakly. Every
 * success passes straight through. A failure is checked by its JSON code: 901 marks
 * ConnectionManager not ready, processes its pending requests and clears the stored server device
 * id. Only codes -1 and -14 are passed on to the delegate.
 */
package app.push;

import android.content.Context;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.betting.ui.GcmHelper;

import java.lang.ref.WeakReference;

public class WrappedResponseHandler extends TextHttpResponseHandler {
	public final WeakReference<Context> contextRef;
	public final TextHttpResponseHandler delegate;

	public WrappedResponseHandler(Context context, TextHttpResponseHandler delegate) {
		this.contextRef = new WeakReference<>(context);
		this.delegate = delegate;
	}

	@Override
	public final boolean getUseSynchronousMode() {
		return false;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		int code = GcmHelper.getJsonCode(responseString);
		if (code == 901) {
			ConnectionManager conn = ConnectionManager.getInstance();
			conn.ready = false;
			conn.processPendingRequests();
			Context context = this.contextRef.get();
			if (context != null) {
				GcmHelper.setServerDeviceId(context, "");
			}
		}

		// A 901 failure is handled here and never forwarded, so the delegate does not see it.
		if(code==-1||code==-14) {
			this.delegate.onFailure(statusCode, headers, responseString, throwable);
		}
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, String responseString) {
		this.delegate.onSuccess(statusCode, headers, responseString);
	}
}
