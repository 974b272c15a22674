/*
 * Reports a redeem outcome by passing a javascript: URL to loadUrl on a static field of another
 * class. Success calls redeemSuccess with no argument; failure inlines the code, so 404 gives
 * redeemFailure(404).
 */
package app.push;

public final class RedeemResultRunnable implements Runnable {
	public final boolean success;
	public final int errorCode;

	public RedeemResultRunnable(final int errCde, boolean success) {
		this.success = success;
		this.errorCode = errCde;
	}

	@Override
	public final void run() {
		if(this.success) {
			ie.imobile.extremepush.ui.k_2.n.loadUrl("javascript:InAppMessage.redeemSuccess();");
		} else {
			ie.imobile.extremepush.ui.k_2.n.loadUrl("javascript:InAppMessage.redeemFailure(" + this.errorCode + ");");
		}

	}

}
