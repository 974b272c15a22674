/*
 * Wraps a call to the code-confirm fragment's updateState in a Runnable. The switch has separate
 * branches for kind 0, kind 1 and every other value, but all of them run the same null check and
 * the same updateState call, so the kind stored at construction does not change what run does.
 */
package hf;

import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CodeConfirmRunnable implements Runnable {
    public final int kind;
    public final CodeConfirmFragment fragment;

    public CodeConfirmRunnable(CodeConfirmFragment codeConfirmFragment, int i) {
        this.kind = i;
        this.fragment = codeConfirmFragment;
    }

    @Override
    public final void run() {
        CodeConfirmFragment codeConfirmFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(codeConfirmFragment, "this$0");
                codeConfirmFragment.updateState();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(codeConfirmFragment, "this$0");
                codeConfirmFragment.updateState();
                return;
            default:
                Intrinsics.checkNotNullParameter(codeConfirmFragment, "this$0");
                codeConfirmFragment.updateState();
                return;
        }
    }
}
