/*
 * Called with one value at a time, this function object does nothing once the fragment's binding
 * is null. Otherwise it picks the error or success branch by the kind fixed at construction. It
 * returns Unit on every path, as a Kotlin Function1 must.
 */
package handlers;

import android.view.View;
import android.widget.Toast;

import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.resources3.StringIds2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Results of the change-password request: kind 0 shows the server's error message in the error
 * panel, kind 1 (success) confirms and leaves the screen.
 */
public final class ChangePasswordLiveDataCallback extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;
    public final int kind;

    public ChangePasswordLiveDataCallback(ChangePasswordFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // A null binding means there are no views to update, so the value is dropped.
        if (fragment.binding == null) {
            return Unit.INSTANCE;
        }
        // Any kind other than 0 takes the success branch, not only 1.
        if (kind == 0) {
            // A null or non-string value shows an empty description instead of failing the cast.
            String message = value instanceof String ? (String) value : "";
            fragment.binding.llErr.setVisibility(View.VISIBLE);
            fragment.binding.vError.descriptionText.setText(message);
            fragment.binding.svChangePwd.smoothScrollTo(0, 0);
        } else {
            // Hides an error panel left over from an earlier failed attempt.
            fragment.binding.llErr.setVisibility(View.GONE);
            // getContext() is null while the fragment is detached; the toast is skipped then, but
            // navigation below still runs.
            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), StringIds2.label_success, Toast.LENGTH_SHORT).show();
            }
            // Only a BaseNavActivity host can navigate back; any other host keeps the screen open.
            if (fragment.activityCallback instanceof BaseNavActivity) {
                ((BaseNavActivity) fragment.activityCallback).navigateBack();
            }
        }
        return Unit.INSTANCE;
    }
}
