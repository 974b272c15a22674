/*
 * Receives the start index of a tapped banner, or banner dismissal.
 */
package ui.banner;

public interface BannerCallback {
    void onBannerSelected(int startIndex);
    void onBannerDismissed();
}
