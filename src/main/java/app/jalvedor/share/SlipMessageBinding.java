package app.jalvedor.share;

import android.view.View;

/**
 * Views of a bet slip message row: the placed-bet row (adapter_jalvedor_success, with its close
 * image) and the general error row (inc_jalvedor_general_error_remove_all). container is the
 * row's button, itemRow the block shown or hidden, placedText the main text, successText the
 * second text.
 */
public final class SlipMessageBinding {
    public final View closeImage;
    public final View container;
    public final View itemRow;
    public final View successText;
    public final View placedText;

    public SlipMessageBinding(View container, View itemRow, View successText, View placedText) {
        this(null, container, itemRow, successText, placedText);
    }

    public SlipMessageBinding(View closeImage, View container, View itemRow, View successText, View placedText) {
        this.closeImage = closeImage;
        this.container = container;
        this.itemRow = itemRow;
        this.successText = successText;
        this.placedText = placedText;
    }
}
