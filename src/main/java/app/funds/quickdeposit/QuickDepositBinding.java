package app.funds.quickdeposit;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.evtario.sportpesa.iom.R;

/**
 * Views of the quick deposit dialog (layout fragment_quick_deposit), looked up by
 * QuickDepositFragment.onCreateView: the amount field and its errors, the deposit method list, the
 * balance and amount-needed texts, and the dialog's close and action controls.
 */
public final class QuickDepositBinding {
    public final FrameLayout root;
    public final Button btnAction;
    public final EditText etAmount;
    public final ImageView imgArrowDeposit;
    public final ImageView imgClose;
    public final LinearLayout llBg;
    public final LinearLayout llDropDown;
    public final LinearLayout llError;
    public final RelativeLayout rlAnimation;
    public final RelativeLayout rlDialog;
    public final Spinner spDepositMethods;
    public final ScrollView svDepositInfo;
    public final TextView tvAmountErr;
    public final TextView tvAmountNeeded;
    public final TextView tvAmountNeededLabel;
    public final TextView tvBalance;
    public final TextView tvCommonDesc;
    public final TextView tvCommonTitle;
    public final TextView tvDepositUsingLabel;
    public final TextView tvDesc;
    public final TextView tvError;
    /** The deposit limit note (shown when a deposit limit stops the amount). */
    public final LinearLayout llLimitInfo;
    public final TextView tvLimitInfo;
    /**
     * The same views under the names the methods handler reads: the no-methods message and its
     * scroll box, the methods and amount labels, the amount field, the deposit button and the
     * methods spinner.
     */
    public final TextView tvNoMethods;
    public final ScrollView svNoMethods;
    public final TextView tvMethodsTitle;
    public final TextView tvAmountTitle;
    public final EditText llAmount;
    public final Button btnDeposit;
    public final Spinner spinnerMethods;

    public QuickDepositBinding(FrameLayout root, Button btnAction, EditText etAmount, ImageView imgArrowDeposit,
                               ImageView imgClose, LinearLayout llBg, LinearLayout llDropDown, LinearLayout llError,
                               RelativeLayout rlAnimation, RelativeLayout rlDialog, Spinner spDepositMethods,
                               ScrollView svDepositInfo, TextView tvAmountErr, TextView tvAmountNeeded,
                               TextView tvAmountNeededLabel, TextView tvBalance, TextView tvCommonDesc,
                               TextView tvCommonTitle, TextView tvDepositUsingLabel, TextView tvDesc, TextView tvError) {
        this.root = root;
        this.btnAction = btnAction;
        this.etAmount = etAmount;
        this.imgArrowDeposit = imgArrowDeposit;
        this.imgClose = imgClose;
        this.llBg = llBg;
        this.llDropDown = llDropDown;
        this.llError = llError;
        this.rlAnimation = rlAnimation;
        this.rlDialog = rlDialog;
        this.spDepositMethods = spDepositMethods;
        this.svDepositInfo = svDepositInfo;
        this.tvAmountErr = tvAmountErr;
        this.tvAmountNeeded = tvAmountNeeded;
        this.tvAmountNeededLabel = tvAmountNeededLabel;
        this.tvBalance = tvBalance;
        this.tvCommonDesc = tvCommonDesc;
        this.tvCommonTitle = tvCommonTitle;
        this.tvDepositUsingLabel = tvDepositUsingLabel;
        this.tvDesc = tvDesc;
        this.tvError = tvError;
        this.llLimitInfo = root.findViewById(R.id.ll_limit_info);
        this.tvLimitInfo = root.findViewById(R.id.tv_limit_info);
        this.tvNoMethods = tvCommonDesc;
        this.svNoMethods = svDepositInfo;
        this.tvMethodsTitle = tvDepositUsingLabel;
        this.tvAmountTitle = tvAmountNeededLabel;
        this.llAmount = etAmount;
        this.btnDeposit = btnAction;
        this.spinnerMethods = spDepositMethods;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
