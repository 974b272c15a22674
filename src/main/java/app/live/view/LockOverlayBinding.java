/*
 * Wraps a LinearLayout root after checking that it contains img_lock, keeping only the root.
 */
package app.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.iom.R;

import app.util.AppUtils;

public final class LockOverlayBinding {
    public final LinearLayout root;

    public LockOverlayBinding(LinearLayout root2) {
        this.root = root2;
    }

    /**
     * A missing img_lock throws NullPointerException naming it; if img_lock is present but the
     * root is not a LinearLayout, ClassCastException is thrown instead.
     */
    public static LockOverlayBinding bind(View view) {
        if (((ImageView) AppUtils.findChildViewById(R.id.img_lock, view)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_lock)));
        }
        return new LockOverlayBinding((LinearLayout) view);
    }

    public LockOverlayBinding(ConstraintLayout constraintLayout, LinearLayout root2) {
        this.root = root2;
    }
}
