/*
 * Holds four TextView references side by side, set once in the constructor.
 */
package app.live.view;

import android.widget.TextView;

public final class FourTextHolder {
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Arguments run first to fourth, unlike the field declaration order.
     */
    public FourTextHolder(TextView firstText2, TextView secondText2, TextView thirdText2, TextView fourthText2) {
        this.firstText = firstText2;
        this.secondText = secondText2;
        this.thirdText = thirdText2;
        this.fourthText = fourthText2;
    }
}
