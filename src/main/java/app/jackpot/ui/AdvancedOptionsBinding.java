package app.jackpot.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountJPView;

/**
 * Views of the jackpot advanced options row kept by AdvancedOptionsHolder: the expand arrow, the
 * advanced options panel, the quick pick row, the doubles counter, the advanced options label and
 * the bet amount.
 */
public final class AdvancedOptionsBinding {
    public final ImageView imgArrowAdvancedOptions;
    public final LinearLayout llAdvancedOptions;
    public final LinearLayout llQuickPick;
    public final PlusMinusCountJPView doublesView;
    public final TextView tvAdvancedOptions;
    public final TextView tvBetAmountJp;

    public AdvancedOptionsBinding(ImageView imgArrowAdvancedOptions, LinearLayout llAdvancedOptions, LinearLayout llQuickPick, PlusMinusCountJPView doublesView, TextView tvAdvancedOptions, TextView tvBetAmountJp) {
        this.imgArrowAdvancedOptions = imgArrowAdvancedOptions;
        this.llAdvancedOptions = llAdvancedOptions;
        this.llQuickPick = llQuickPick;
        this.doublesView = doublesView;
        this.tvAdvancedOptions = tvAdvancedOptions;
        this.tvBetAmountJp = tvBetAmountJp;
    }
}
