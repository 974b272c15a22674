/*
 * Holds the share dialog's views as public final fields so its code can reach the code and link
 * values and the copy and share rows. The constructor copies each argument into the field of the
 * same name and checks none, so a null argument stays null. getRoot returns the root field, so
 * both give the same FrameLayout.
 */
package app.live.view;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the bet-slip share dialog (dialog_jalvedor_share) that its code uses after binding:
 * the code and link rows with their copy buttons, and the social share buttons.
 */
public final class JalveDorShareBinding {
    public final FrameLayout root;
    public final ImageView imgCodeCopy;
    public final ImageView imgLinkCopy;
    public final LinearLayout lyCopyCode;
    public final LinearLayout lyCopyLink;
    public final LinearLayout lyShareMore;
    public final LinearLayout lyShareOnTelegram;
    public final LinearLayout lyShareOnTwitter;
    public final LinearLayout lyShareOnWhatsApp;
    public final TextView tvCodeCopy;
    public final TextView tvCodeValue;
    public final TextView tvCopyTheCode;
    public final TextView tvCopyTheLink;
    public final TextView tvLinkCopy;
    public final TextView tvLinkValue;
    public final TextView tvShareBetDesc;

    /**
     * Sixteen positional arguments, with six LinearLayouts and then seven TextViews in a row;
     * swapping two of one type compiles but wires the wrong row or text.
     */
    public JalveDorShareBinding(FrameLayout root, ImageView imgCodeCopy, ImageView imgLinkCopy, LinearLayout lyCopyCode,
                                LinearLayout lyCopyLink, LinearLayout lyShareMore, LinearLayout lyShareOnTelegram,
                                LinearLayout lyShareOnTwitter, LinearLayout lyShareOnWhatsApp, TextView tvCodeCopy,
                                TextView tvCodeValue, TextView tvCopyTheCode, TextView tvCopyTheLink, TextView tvLinkCopy,
                                TextView tvLinkValue, TextView tvShareBetDesc) {
        this.root = root;
        this.imgCodeCopy = imgCodeCopy;
        this.imgLinkCopy = imgLinkCopy;
        this.lyCopyCode = lyCopyCode;
        this.lyCopyLink = lyCopyLink;
        this.lyShareMore = lyShareMore;
        this.lyShareOnTelegram = lyShareOnTelegram;
        this.lyShareOnTwitter = lyShareOnTwitter;
        this.lyShareOnWhatsApp = lyShareOnWhatsApp;
        this.tvCodeCopy = tvCodeCopy;
        this.tvCodeValue = tvCodeValue;
        this.tvCopyTheCode = tvCopyTheCode;
        this.tvCopyTheLink = tvCopyTheLink;
        this.tvLinkCopy = tvLinkCopy;
        this.tvLinkValue = tvLinkValue;
        this.tvShareBetDesc = tvShareBetDesc;
    }

    /**
     * Returns the root field itself, so this and root are the same object.
     */
    public FrameLayout getRoot() {
        return root;
    }
}
