/*
 * Calls the fragment's showCodeSentViews when run, holding the fragment so that call can be handed
 * around as a plain Runnable.
 */
package app.authmodule.verifyaccount;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyAccountRunnable implements Runnable {
    // Selects which of the callbacks this instance performs.
    public final int classId;
    public final VerifyAccountZAFragment fragment;

    public VerifyAccountRunnable(VerifyAccountZAFragment verifyAccountZAFragment, int i) {
        this.classId = i;
        this.fragment = verifyAccountZAFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every classId value, including ones other than 0 and 1, leads to the same
        // showCodeSentViews call, so the id does not change what runs.
        switch (this.classId) {
            case 0:
                VerifyAccountZAFragment fragment1 = this.fragment;
                // Throws if the stored fragment is null rather than calling into it.
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                fragment1.showCodeSentViews();
                return;
            case 1:
                VerifyAccountZAFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.showCodeSentViews();
                return;
            default:
                VerifyAccountZAFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                fragment3.showCodeSentViews();
                return;
        }
    }
}
