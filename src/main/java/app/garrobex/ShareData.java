/*
 * Holds a share URL and share text. A null URL is rejected at construction, and the text may be
 * null.
 */
package app.garrobex;

public final class ShareData {
  public final String shareText;
  public final String shareUrl;

  public ShareData(String shareUrl, String shareText, String extra) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
    this.shareUrl = shareUrl;
    this.shareText = shareText;
  }
}
