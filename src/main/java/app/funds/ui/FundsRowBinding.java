package app.funds.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtario.sportpesa.iom.R;

/**
 * Views of one deposit/withdraw method row (layout adapter_funds), bound by FundsViewHolder: the
 * method's name and its "new"/"fast" label.
 */
public final class FundsRowBinding {
    public final RelativeLayout root;
    public final TextView paymentMethodName;
    public final TextView newLabel;

    private FundsRowBinding(View view) {
        root = (RelativeLayout) view;
        paymentMethodName = find(view, R.id.tv_payment_method_name);
        newLabel = find(view, R.id.tv_new_label);
    }

    /** Binds the views of an inflated adapter_funds row; a missing view throws, naming its id. */
    public static FundsRowBinding bind(View view) {
        return new FundsRowBinding(view);
    }

    public RelativeLayout getRoot() {
        return root;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
