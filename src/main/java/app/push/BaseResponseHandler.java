/*
 * Base for text HTTP handlers that log each failure under a per-handler tag. The message is built
 * from a configured prefix, the raw response and the throwable's message.
 */
package app.push;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import notify.push.Logger2;

public abstract class BaseResponseHandler extends TextHttpResponseHandler {
	public final String errorPrefix;
	public final String tag;
	
	public BaseResponseHandler(String tag,String errorMessagePrefix){
		this.errorPrefix=errorMessagePrefix;
		this.tag=tag;
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		// A null response is joined in as the text "null".
		String error = errorPrefix + responseString+";\n"+throwable.getMessage();
		Logger2.debug(this.tag, error);
	}
}
