/*
 * Click listener for a snackbar's action button that holds the snackbar it closes; mode decides
 * whether anything happens after the dismiss.
 */
package app.common.format;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

/** Dismisses the snackbar; modes 2 and up then throw a test crash. */
public final class SnackbarActionListener implements View.OnClickListener {
    public final int mode;
    public final Snackbar snackbar;

    public SnackbarActionListener(Snackbar snackbar, int i) {
        this.mode = i;
        this.snackbar = snackbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
            case 1: {
                Snackbar snackbar = this.snackbar;
                Intrinsics.checkNotNullParameter(snackbar, "$snackbar");
                // Modes 0 and 1 share this branch, and the click only closes the snackbar.
                snackbar.dismiss();
                return;
            }
            case 2: {
                Snackbar snackbar2 = this.snackbar;
                Intrinsics.checkNotNullParameter(snackbar2, "$snackbar");
                snackbar2.dismiss();
                // The exception is thrown from the click handler after the dismiss and is not
                // caught here, so it propagates out of onClick on the UI thread.
                throw new RuntimeException("Test Crash");
            }
            case 3: {
                Snackbar snackbar3 = this.snackbar;
                Intrinsics.checkNotNullParameter(snackbar3, "$snackbar");
                snackbar3.dismiss();
                throw new RuntimeException("Test Crash");
            }
            // Every mode above 3, and any negative mode, lands here and behaves like modes 2 and
            // 3.
            default: {
                Snackbar snackbar4 = this.snackbar;
                Intrinsics.checkNotNullParameter(snackbar4, "$snackbar");
                snackbar4.dismiss();
                throw new RuntimeException("Test Crash");
            }
        }
    }
}
