/*
 * Runs when a connection to the measurement service arrives and installs that service on the
 * waiting client. Both kinds do the same work under the owner's lock and differ only in the log
 * level and message.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceConnectedTask implements Runnable {
   public final ConnectionHandler connectionOwner;
   public final int kind;
   public final MeasurementService service;

   public ServiceConnectedTask(ConnectionHandler connectionOwner, MeasurementService service, int kind) {
      this.kind = kind;
      this.service = service;
      this.connectionOwner = connectionOwner;
   }

   private final void onConnected() {
      // Holding the owner's lock clears the connecting flag and installs the service atomically,
      // and a client that is already connected keeps its current service.
      synchronized(this.connectionOwner) {
         this.connectionOwner.connecting = false;
         if(!this.connectionOwner.client.isConnected()) {
            this.connectionOwner.client.getLog().verbose.log("Connected to service");
            ServiceClient client = this.connectionOwner.client;
            MeasurementService connectedService = this.service;
            client.checkOnWorkerThread();
            Preconditions.checkNotNull(connectedService);
            // The service is set before runPendingTasks so the queued tasks run against it; the
            // idle timer is restarted in between.
            client.service = connectedService;
            client.restartIdleTimer();
            client.runPendingTasks();
         }
      }
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         this.onConnected();
         return;
      default:
         synchronized(this.connectionOwner) {
            this.connectionOwner.connecting = false;
            if(!this.connectionOwner.client.isConnected()) {
               this.connectionOwner.client.getLog().debug.log("Connected to remote service");
               ServiceClient client = this.connectionOwner.client;
               MeasurementService connectedService = this.service;
               client.checkOnWorkerThread();
               Preconditions.checkNotNull(connectedService);
               client.service = connectedService;
               client.restartIdleTimer();
               client.runPendingTasks();
            }
         }
         return;
      }
   }
}
