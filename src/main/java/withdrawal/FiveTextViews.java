/*
 * Groups five text views fixed at construction and hands them back through getters in the order
 * they were passed.
 */
package withdrawal;

import android.widget.TextView;

public final class   FiveTextViews {
    public final TextView firstText;
    public final TextView secondText;

    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView thirdText;
    /**
     * Arguments map by position, one to firstText through five to fifthText, whatever order the
     * fields are declared in.
     */
    public FiveTextViews(TextView one, TextView two, TextView three, TextView four, TextView five) {


        this.firstText = one;

        this.secondText = two;

        this.thirdText = three;

        this.fourthText = four;

        this.fifthText = five;
    }

    // The same five views in order, as the lucky-numbers market row reads them.
    public TextView getFirst() { return firstText; }
    public TextView getSecond() { return secondText; }
    public TextView getThird() { return thirdText; }
    public TextView getFourth() { return fourthText; }
    public TextView getFifth() { return fifthText; }

}
