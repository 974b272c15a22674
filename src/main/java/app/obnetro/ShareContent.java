/*
 * Immutable holder that pairs a share URL with its share text, both fixed at construction.
 */
package app.obnetro;

public final class ShareContent {
    public final String shareUrl;
    public final String shareText;

    public ShareContent(String shareUrl, String shareText) {
        this.shareUrl = shareUrl;
        this.shareText = shareText;
    }
}
