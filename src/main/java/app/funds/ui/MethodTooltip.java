package app.funds.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.iom.R;

/**
 * The note a withdraw method row shows when its verified tick is tapped: whether the method's account is
 * verified. attach() gives it the screen it pops up over; each tap shows it under the tapped icon.
 */
public final class MethodTooltip {

    private Context context;
    private View parent;
    private PopupWindow popup;

    public MethodTooltip() {
    }

    public void attach(Context context, View parent) {
        this.context = context;
        this.parent = parent;
    }

    public void onMethodImageClick(WithdrawMethod method, ImageView anchor) {
        Context ctx = context != null ? context : anchor.getContext();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        TextView text = new TextView(ctx);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, ctx.getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        text.setBackgroundColor(Color.DKGRAY);
        text.setTextColor(Color.WHITE);
        text.setText(method.getVerified() > 1 ? R.string.verified_account : R.string.unverified_account);
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }
}
