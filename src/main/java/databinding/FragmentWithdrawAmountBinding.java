/*
 * Gives the deposit/withdraw amount screen typed access to its views: bind casts the inflated root
 * to FrameLayout and hands it to the private constructor, which looks up every view by id once.
 * The balance row and the method card are wrapped in their own small holder classes, each built
 * from the sub-view found under its include id. After the lookups, many fields are only second
 * names for views already found, so writing to an alias changes the same view on screen. Nothing
 * is looked up again later, so the holder reflects the hierarchy as it stood when bind ran.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.iom.R;

/**
 * Views of the deposit/withdraw amount screen (layout fragment_withdraw_amount), looked up by
 * WithdrawDepositAmountFragment.onCreateView through bind(). Its merged helpers read the views
 * under second names (errorLayout/statedButton, errorText/exciseTaxLabel, exciseTax, hintText/
 * stakeLabel, taxLabel, win, boostLabel, winAfterTaxLabel, totalOdds): these are the same views.
 */
public final class FragmentWithdrawAmountBinding {

    /** The balance row (included inc_funds_balance_view). */
    public static final class FundsBalanceView {
        /**
         * The included row's own view; every other field in this holder is found beneath it.
         */
        public final LinearLayout root;
        /**
         * Looked up inside the row, not the whole screen, so the id only has to be unique within
         * the include.
         */
        public final TextView tvBalance;
        /** The balance amount and its caption, as the balance callback names them. */
        public final TextView titleText;
        /**
         * Found under tv_balance_title, so the "description" here is the row's caption, while
         * titleText is the amount.
         */
        public final TextView descriptionText;

        /**
         * root comes from a screen-level lookup; if funds_balance_view is absent, root is null and
         * the first findViewById throws NullPointerException, failing bind.
         */
        FundsBalanceView(LinearLayout root) {
            this.root = root;
            this.tvBalance = root.findViewById(R.id.tv_balance);
            // titleText is not a separate lookup: it holds the very TextView already in tvBalance.
            this.titleText = tvBalance;
            this.descriptionText = root.findViewById(R.id.tv_balance_title);
        }
    }

    /** The selected method card (included inc_carditem_iom_directshow). */
    public static final class CardItem {
        public final LinearLayout root;

        /**
         * Keeps only the card's root; the card's inner views are not looked up here.
         */
        CardItem(LinearLayout root) {
            this.root = root;
        }
    }

    /** Holder of the method card. */
    public static final class IncCarditem {
        public final CardItem cardItem;

        /**
         * The card root becomes a CardItem at once, so callers reach it as
         * incCarditem.cardItem.root.
         */
        IncCarditem(LinearLayout cardRoot) {
            this.cardItem = new CardItem(cardRoot);
        }
    }

    /**
     * The view passed to bind, already cast; every lookup below starts from it.
     */
    public final FrameLayout root;
    public final ConstraintLayout clErrContainer;
    /**
     * Also exposed as amountInput and taxLabel; all three names read and write the same field.
     */
    public final EditText etAmount;
    public final FundsBalanceView fundsBalanceView;
    public final IncCarditem incCarditem;
    public final LinearLayout llBtnWithdraw;
    public final LinearLayout llDepositInfo;
    public final LinearLayout llPendingWithdraw;
    public final RelativeLayout rlAmount;
    public final ScrollView svContent;
    public final Toolbar tbWithdrawAmount;
    public final TextView tvAmountLabel;
    public final TextView tvBtnWithdraw;
    public final TextView tvChargesText;
    public final TextView tvCurrencyChips;
    public final TextView tvDepositDesc;
    public final TextView tvDepositTitle;
    public final TextView tvErrContainer;
    public final TextView tvErrDesc;
    public final TextView tvFaq;
    public final TextView tvFee;
    public final TextView tvFeeApplied;
    public final TextView tvFlashTitle;
    public final TextView tvLinkInfo;
    public final TextView tvMinMax;
    public final TextView tvSkrillNetellerDesc;
    public final View vSeparator;
    /**
     * The fields from here to totalOdds are aliases filled from the lookups above, never looked up
     * on their own.
     */
    public final ConstraintLayout errorLayout;
    public final TextView errorText;
    public final TextView hintText;
    public final EditText taxLabel;
    public final LinearLayout win;
    public final TextView stakeLabel;
    public final TextView boostLabel;
    public final TextView exciseTax;
    public final TextView exciseTaxLabel;
    public final ConstraintLayout statedButton;
    public final LinearLayout winAfterTaxLabel;
    public final FundsBalanceView totalOdds;
    /** The pesalink payee row: account holder name, bank name and masked phone number. */
    public final RelativeLayout winningsRow;
    public final TextView state;
    public final TextView amountLabel;
    public final TextView stateCashOut;
    /** The amount error block as the deferred error action fills it: title, message, input, block. */
    public final TextView titleText;
    public final TextView messageText;
    public final EditText amountInput;
    public final ConstraintLayout errorContainer;

    /**
     * findViewById returns null for an id missing from the hierarchy, so a plain field can be
     * null. The two holders instead throw, because their constructors call into the view they are
     * given.
     */
    private FragmentWithdrawAmountBinding(FrameLayout root) {
        this.root = root;
        this.clErrContainer = root.findViewById(R.id.cl_err_container);
        this.etAmount = root.findViewById(R.id.et_amount);
        // Passes the include's root straight to the holder, which does its own lookups inside that
        // row.
        this.fundsBalanceView = new FundsBalanceView(root.findViewById(R.id.funds_balance_view));
        this.incCarditem = new IncCarditem(root.findViewById(R.id.inc_carditem));
        this.llBtnWithdraw = root.findViewById(R.id.ll_btn_withdraw);
        this.llDepositInfo = root.findViewById(R.id.ll_deposit_info);
        this.llPendingWithdraw = root.findViewById(R.id.ll_pending_withdraw);
        this.rlAmount = root.findViewById(R.id.rl_amount);
        this.svContent = root.findViewById(R.id.sv_content);
        this.tbWithdrawAmount = root.findViewById(R.id.tb_withdraw_amount);
        this.tvAmountLabel = root.findViewById(R.id.tv_amount_label);
        this.tvBtnWithdraw = root.findViewById(R.id.tv_btn_withdraw);
        this.tvChargesText = root.findViewById(R.id.tv_charges_text);
        this.tvCurrencyChips = root.findViewById(R.id.tv_currency_chips);
        this.tvDepositDesc = root.findViewById(R.id.tv_deposit_desc);
        this.tvDepositTitle = root.findViewById(R.id.tv_deposit_title);
        this.tvErrContainer = root.findViewById(R.id.tv_err_container);
        this.tvErrDesc = root.findViewById(R.id.tv_err_desc);
        this.tvFaq = root.findViewById(R.id.tv_faq);
        this.tvFee = root.findViewById(R.id.tv_fee);
        this.tvFeeApplied = root.findViewById(R.id.tv_fee_applied);
        this.tvFlashTitle = root.findViewById(R.id.tv_flash_title);
        this.tvLinkInfo = root.findViewById(R.id.tv_link_info);
        this.tvMinMax = root.findViewById(R.id.tv_min_max);
        this.tvSkrillNetellerDesc = root.findViewById(R.id.tv_skrill_neteller_desc);
        this.vSeparator = root.findViewById(R.id.v_separator);
        // Java rejects reading a final field before it is assigned, so these aliases must stay
        // after the lookups they copy. clErrContainer alone gets three names: errorLayout,
        // errorContainer and statedButton.
        this.errorLayout = clErrContainer;
        this.titleText = tvErrContainer;
        this.messageText = tvErrDesc;
        this.amountInput = etAmount;
        this.errorContainer = clErrContainer;
        this.errorText = tvErrDesc;
        this.hintText = tvMinMax;
        // An EditText under a label-like name: taxLabel is etAmount itself.
        this.taxLabel = etAmount;
        this.win = llBtnWithdraw;
        this.stakeLabel = tvMinMax;
        this.boostLabel = tvChargesText;
        this.exciseTax = tvErrContainer;
        this.exciseTaxLabel = tvErrDesc;
        this.statedButton = clErrContainer;
        this.winAfterTaxLabel = llPendingWithdraw;
        this.totalOdds = fundsBalanceView;
        // The pesalink row and its three texts are real lookups, placed after the aliases; their
        // order relative to them does not matter.
        this.winningsRow = root.findViewById(R.id.rl_pesalink);
        this.state = root.findViewById(R.id.tv_pesalink_name);
        this.amountLabel = root.findViewById(R.id.tv_pesalink_bank);
        this.stateCashOut = root.findViewById(R.id.tv_pesalink_phone);
    }

    /**
     * A view that is not a FrameLayout throws ClassCastException here. A null view passes the cast
     * but fails at the first lookup in the constructor.
     */
    public static FragmentWithdrawAmountBinding bind(View view) {
        return new FragmentWithdrawAmountBinding((FrameLayout) view);
    }
}
