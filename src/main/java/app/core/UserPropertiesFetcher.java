/*
 * Fetches user properties from the connected measurement service into a shared AtomicReference and
 * wakes the thread waiting on it. run holds the reference's monitor throughout, so a waiter sees
 * the result only after it is set.
 */
package app.core;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzo;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {
   public final zzo serviceInfo;
   public final String origin;
   public final String appId;
   public final boolean fromService;
   public final String name;
   public final AtomicReference result;
   public final ServiceClient owner;

   public UserPropertiesFetcher(ServiceClient owner, AtomicReference result, String origin, String name, zzo serviceInfo, boolean fromService) {
      this.result = result;
      this.appId = null;
      this.origin = origin;
      this.name = name;
      this.serviceInfo = serviceInfo;
      this.fromService = fromService;
      this.owner = owner;
   }

   @Override
   public final void run() {
      synchronized(this.result) {
         try {
            MeasurementService service = this.owner.service;
            if(service != null) {
               // An empty appId uses the call keyed by serviceInfo, which must be non-null;
               // otherwise the per-app call is used.
               if(TextUtils.isEmpty(this.appId)) {
                  Preconditions.checkNotNull(this.serviceInfo);
                  this.result.set(service.getUserProperties(this.origin, this.name, this.fromService, this.serviceInfo));
               } else {
                  this.result.set(service.getUserPropertiesForApp(this.fromService, this.appId, this.origin, this.name));
               }

               this.owner.restartIdleTimer();
               return;
            }

            // When no service is connected, the error is logged with the app id obscured, and an
            // empty list stands in as the result.
            this.owner.getLog().error.logWithArgs("(legacy) Failed to get user properties; not connected to service", PrefsWriter.obscure(this.appId), this.origin, this.name);
            this.result.set(Collections.emptyList());
         } catch (RemoteException e) {
            this.owner.getLog().error.logWithArgs("(legacy) Failed to get user properties; remote exception", PrefsWriter.obscure(this.appId), this.origin, e);
            this.result.set(Collections.emptyList());
         } finally {
            // A waiting thread is woken on every path, including failures; an exception other than
            // RemoteException leaves the result unset but still notifies.
            this.result.notify();
         }
      }
   }
}
