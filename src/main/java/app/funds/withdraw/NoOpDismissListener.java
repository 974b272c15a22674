/*
 * Dialog dismiss listener whose callback ignores the dialog and does nothing.
 */
package app.funds.withdraw;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(final DialogInterface dialog) {
   }
}
