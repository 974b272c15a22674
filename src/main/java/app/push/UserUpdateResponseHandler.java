/*
 * Logs user-update replies, with mode choosing the form. Mode 1 failures and successes in any
 * nonzero mode log the raw body under a fixed "Update user response" tag. A mode 0 success logs
 * under the handler's own tag. Failures in other modes use the base prefix format.
 */
package app.push;

import cz.msebera.android.httpclient.Header;

import notify.push.Logger2;

public class UserUpdateResponseHandler extends BaseResponseHandler {
	public final int mode;

	public UserUpdateResponseHandler(String tag, String errorMessagePrefix, int mode){
		super(tag,errorMessagePrefix);
		this.mode=mode;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		switch(mode){
			case 1:{
				// A null body is logged as an empty string here, not as "null".
				Logger2.debug("Update user response", responseString == null ? "" : responseString);
				break;
			}
			default:{
				super.onFailure(statusCode, headers, responseString, throwable);
				break;
			}
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		switch (mode){
			case 0:{
				final String infoMessage = "Success: "+ responseString;
				Logger2.debug(this.tag, infoMessage);
				break;
			}
			default:{
				Logger2.debug("Update user response",responseString==null?"":responseString);
				break;
			}
		}
	}

}
