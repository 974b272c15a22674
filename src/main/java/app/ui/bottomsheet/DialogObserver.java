/*
 * Turns LiveData emissions into short toasts for a BaseBottomDialogFragmentMVVM, with the branch
 * picked by a kind fixed at construction. Kind 0 expects an APIException and shows its description
 * through ToastUtils. Every other kind expects an Integer message id and shows it with Toast, but
 * only while the fragment is attached to an activity.
 */
package app.ui.bottomsheet;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragmentMVVM;

import utils.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DialogObserver implements Observer {
    public final int kind;
    public final BaseBottomDialogFragmentMVVM fragment;

    public DialogObserver(BaseBottomDialogFragmentMVVM baseBottomDialogFragmentMVVM, int kind) {
        this.kind = kind;
        this.fragment = baseBottomDialogFragmentMVVM;
    }

    @Override
    public final void onChanged(Object object) {
        BaseBottomDialogFragmentMVVM fragment = this.fragment;
        switch (this.kind) {
            default: {
                Integer messageId = (Integer) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null emission throws here instead of reaching Toast.
                Intrinsics.checkNotNull(messageId);
                int messageRes = messageId;
                FragmentActivity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached, and the toast is skipped
                // then.
                if (activity != null) {
                    Toast.makeText(activity, messageRes, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Case 0 leaves the switch and runs the APIException branch below.
            case 0: 
        }
        APIException exception = (APIException) object;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNull(exception);
        String description = exception.getDescription();
        exception.getReturnCode();
        ToastUtils.showShortToast(fragment.getActivity(), description);
    }
}
