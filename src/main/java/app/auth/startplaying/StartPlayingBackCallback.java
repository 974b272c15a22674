/*
 * Consumes back presses while enabled, so they reach neither other callbacks nor the default back
 * action.
 */
package app.auth.startplaying;

import androidx.activity.OnBackPressedCallback;

public final class StartPlayingBackCallback extends OnBackPressedCallback {
    public StartPlayingBackCallback(boolean enabled) {
        super(enabled);
    }

    // Swallows the back press.
    @Override
    public final void handleOnBackPressed() {
    }
}
