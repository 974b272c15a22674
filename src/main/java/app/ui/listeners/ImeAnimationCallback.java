/*
 * Watches window-insets animations on the transfer-chips screen. When an animation ends with the
 * on-screen keyboard hidden, it clears the fragment's max-amount flag, marks the quote for refresh
 * and re-runs the fragment's amount handling. onProgress hands the insets back unchanged, so the
 * callback only observes and never consumes them.
 */
package app.ui.listeners;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.widget.FrameLayout;

import app.binding.GlobalSearchBinding;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.TransferChipsFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImeAnimationCallback extends WindowInsetsAnimation.Callback {

    public final TransferChipsFragment fragment;

    public ImeAnimationCallback(TransferChipsFragment fragment) {
        // Dispatch mode 1 is DISPATCH_MODE_CONTINUE_ON_SUBTREE, so child views still receive the
        // animation callbacks.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onEnd(animation);
        var globalSearchBinding = this.fragment.binding;
        // The binding must still exist when an animation ends; a null binding makes this check
        // throw.
        Intrinsics.checkNotNull(globalSearchBinding);
        FrameLayout root = globalSearchBinding.root;
        // Once the keyboard is hidden, the entered amount is evaluated again.
        if (!root.getRootWindowInsets().isVisible(WindowInsets.Type.ime())) {
            TransferChipsFragment transferChipsFragment = this.fragment;
            // Both flags are set before onAmountEntered runs, so that call sees typed input rather
            // than a max selection and asks for a fresh quote.
            transferChipsFragment.isMaxAmountSelected = false;
            transferChipsFragment.shouldRefreshQuote = true;
            transferChipsFragment.onAmountEntered();
        }
    }

    @Override
    public final WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(runningAnimations, "runningAnimations");
        // The insets are returned as received, so they continue down the hierarchy untouched.
        return insets;
    }
}
