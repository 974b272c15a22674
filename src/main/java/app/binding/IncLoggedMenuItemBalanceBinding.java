package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.authmodule.R;

/**
 * Views of the balance row at the top of the logged menu (inc_logged_menu_item_balance): the
 * sports balance, the casino balance and the casino bonus, each with its label. The layout must
 * also hold the progress wheel and the separator.
 */
public final class IncLoggedMenuItemBalanceBinding {
    public final ConstraintLayout root;
    public final TextView casinoBalance;
    public final TextView casinoBonusBalance;
    public final TextView casinoLabel;
    public final TextView casinoBonusLabel;
    public final TextView sportsLabel;
    public final TextView sportsBalance;

    private IncLoggedMenuItemBalanceBinding(ConstraintLayout root) {
        find(root, R.id.progressBar);
        this.root = root;
        this.casinoBalance = find(root, R.id.tv_casino_balance);
        this.casinoBonusBalance = find(root, R.id.tv_casino_bonus_balance);
        this.casinoLabel = find(root, R.id.tv_label_casino);
        this.casinoBonusLabel = find(root, R.id.tv_label_casino_bonus);
        this.sportsLabel = find(root, R.id.tv_label_sports);
        this.sportsBalance = find(root, R.id.tv_sports_balance);
        find(root, R.id.v_separator);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) v;
    }

    public static IncLoggedMenuItemBalanceBinding bind(View view) {
        return new IncLoggedMenuItemBalanceBinding((ConstraintLayout) view);
    }
}
