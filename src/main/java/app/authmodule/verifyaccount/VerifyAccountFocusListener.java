/*
 * Refreshes one input field's display state on the verify-account fragment whenever that field's
 * focus changes, with classId choosing the ID field for 0, the phone field for 1 and the code
 * field otherwise.
 */
package app.authmodule.verifyaccount;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyAccountFocusListener implements View.OnFocusChangeListener {
    // Selects which field state this instance updates.
    public final int classId;
    public final VerifyAccountZAFragment fragment;

    public VerifyAccountFocusListener(VerifyAccountZAFragment verifyAccountZAFragment, int i) {
        this.classId = i;
        this.fragment = verifyAccountZAFragment;
    }

    /**
     * The focus flag z is not read, so gaining and losing focus both trigger the same refresh.
     */
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.classId) {
            case 0:
                VerifyAccountZAFragment fragment1 = this.fragment;
                // Throws if the stored fragment reference is null, before any update method runs.
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                fragment1.updateIdFieldState();
                return;
            case 1:
                VerifyAccountZAFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.updatePhoneFieldState();
                return;
            default:
                VerifyAccountZAFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                fragment3.updateCodeFieldState();
                return;
        }
    }
}
