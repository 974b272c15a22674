package app.funds.deposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.iom.R;

/**
 * Views of the deposit/withdraw method information screen (layout fragment_deposit_info), bound
 * by DepositInfoFragment: the toolbar, the method's icon, and the common title and description.
 */
public final class DepositInfoBinding {
    public final View rootView;
    public final Toolbar tbDepositInfo;
    public final ConstraintLayout clDepositInfo;
    public final ImageView imgDepositMethod;
    public final LinearLayout llCommon;
    public final TextView tvCommonTitle;
    public final TextView tvCommonDesc;

    private DepositInfoBinding(View root) {
        rootView = root;
        tbDepositInfo = find(root, R.id.tb_deposit_info);
        clDepositInfo = find(root, R.id.cl_deposit_info);
        imgDepositMethod = find(root, R.id.img_deposit_method);
        llCommon = find(root, R.id.ll_common);
        tvCommonTitle = find(root, R.id.tv_common_title);
        tvCommonDesc = find(root, R.id.tv_common_desc);
    }

    /** Binds the views of an inflated fragment_deposit_info; a missing view throws, naming its id. */
    public static DepositInfoBinding bind(View root) {
        return new DepositInfoBinding(root);
    }

    public View getRoot() {
        return rootView;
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
