/*
 * Read-only iterator over the key set of the map in a zzbc's field a, handing back each key cast
 * to String.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzbc;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator {
   public final Iterator keys;

   public BundleKeyIterator(zzbc source) {
      this.keys = source.a.keySet().iterator();
   }

   @Override
   public final boolean hasNext() {
      return this.keys.hasNext();
   }

   @Override
   public final Object next() {
      return (String)this.keys.next();
   }

   @Override
   public final void remove() {
      // Removal is always rejected, so the source map's key set cannot be changed through this
      // iterator.
      throw new UnsupportedOperationException("Remove not supported");
   }
}
