/*
 * Resolves the transfer chips screen's views once from the inflated root and exposes several of
 * them again under second names, so handlers written against either name act on the same view.
 * inflate builds the layout detached and attaches it itself only on request; bind then wraps the
 * root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evtario.sportpesa.iom.R;

/**
 * Views of the transfer chips screen (layout fragment_transfer_chips), inflated by
 * TransferChipsFragment.onCreateView. Its merged action handler reads the amount field as
 * amountInput, the error row as warningContainer, its title and description as balanceMessage and
 * smallerAmountHint, and the add-maximum row as progressContainer: these are the same views.
 */
public final class FragmentTransferChipsBinding {
    public final FrameLayout root;
    public final FrameLayout parentLayout;
    public final LinearLayout rootLayout;
    public final EditText editTextAmount;
    public final Button buttonTransfer;
    public final TextView textViewDetail;
    public final TextView textViewAmount;
    public final TextView textViewAmountTitle;
    public final ImageView imageViewFrom;
    public final ImageView imageViewTo;
    public final LinearLayout linearLayoutError;
    public final LinearLayout linearLayoutAddMaximumBalance;
    public final LinearLayout linearLayoutEntireBalanceInfo;
    public final TextView textViewErrorDescription;
    public final TextView textViewErrorTitle;
    public final CardView cardViewMinus;
    public final CardView cardViewPlus;
    public final TextView textViewGoToSportsWallet;
    public final TextView textViewTax;
    public final TextView textViewAddMaximumBalance;
    public final EditText amountInput;
    public final LinearLayout warningContainer;
    public final TextView balanceMessage;
    public final TextView smallerAmountHint;
    public final LinearLayout progressContainer;
    /** As the amount buttons hide them on a manual change: the add-maximum hint and the error block. */
    public final LinearLayout optionsLayout;
    public final LinearLayout limitsLayout;

    private FragmentTransferChipsBinding(FrameLayout root) {
        this.root = root;
        // parentLayout is the root itself, not a child found by id.
        this.parentLayout = root;
        // Each lookup is a plain findViewById: a missing id leaves the field null, and the failure
        // shows up only where the field is used.
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.editTextAmount = root.findViewById(R.id.edit_text_amount);
        this.buttonTransfer = root.findViewById(R.id.button_transfer);
        this.textViewDetail = root.findViewById(R.id.text_view_detail);
        this.textViewAmount = root.findViewById(R.id.text_view_amount);
        this.textViewAmountTitle = root.findViewById(R.id.text_view_amount_title);
        this.imageViewFrom = root.findViewById(R.id.image_view_from);
        this.imageViewTo = root.findViewById(R.id.image_view_to);
        this.linearLayoutError = root.findViewById(R.id.linear_layout_error);
        this.linearLayoutAddMaximumBalance = root.findViewById(R.id.linear_layout_add_maximum_balance);
        this.linearLayoutEntireBalanceInfo = root.findViewById(R.id.linear_layout_entire_balance_info);
        this.textViewErrorDescription = root.findViewById(R.id.text_view_error_description);
        this.textViewErrorTitle = root.findViewById(R.id.text_view_error_title);
        this.cardViewMinus = root.findViewById(R.id.card_view_minus);
        this.cardViewPlus = root.findViewById(R.id.card_view_plus);
        this.textViewGoToSportsWallet = root.findViewById(R.id.text_view_go_to_sports_wallet);
        this.textViewTax = root.findViewById(R.id.text_view_tax);
        this.textViewAddMaximumBalance = root.findViewById(R.id.text_view_add_maximum_balance);
        // These aliases read the fields assigned above, so they must stay after the lookups;
        // Java's definite assignment rules reject reading these final fields any earlier.
        this.amountInput = editTextAmount;
        this.warningContainer = linearLayoutError;
        this.balanceMessage = textViewErrorTitle;
        this.smallerAmountHint = textViewErrorDescription;
        this.progressContainer = linearLayoutAddMaximumBalance;
        // optionsLayout and progressContainer are both the add-maximum row, and limitsLayout and
        // warningContainer are both the error row, so hiding the view under one name hides it
        // under all of them.
        this.optionsLayout = linearLayoutAddMaximumBalance;
        this.limitsLayout = linearLayoutError;
    }

    /**
     * Unlike inflate, bind attaches nothing; the caller passes a view that is already placed.
     */
    public static FragmentTransferChipsBinding bind(View view) {
        return new FragmentTransferChipsBinding((FrameLayout) view);
    }

    public static FragmentTransferChipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent supply layout params while
        // the view stays detached; attaching happens below only on request.
        View view = inflater.inflate(R.layout.fragment_transfer_chips, parent, false);
        // With a null parent nothing is attached even when asked, and the root gets no layout
        // params from a parent.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        // bind casts to FrameLayout, so a layout whose root is another type fails here with
        // ClassCastException.
        return bind(view);
    }
}
