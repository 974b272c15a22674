/*
 * Runnable that acts on two fields of a TransferOwner: mode 0 copies pending into current, and any
 * other mode clears pending to null.
 */
package app.core;

public final class FieldTransferRunnable implements Runnable {
   public final int mode;
   public final TransferOwner owner;

   public FieldTransferRunnable(TransferOwner owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            // Promote the pending value to the current one.
            TransferOwner owner = this.owner;
            owner.current = owner.pending;
            return;
         default:
            // Only pending is cleared here; current keeps whatever value was promoted earlier.
            this.owner.pending = null;
      }
   }
}
