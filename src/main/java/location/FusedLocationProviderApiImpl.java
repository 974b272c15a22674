/*
 * Synchronously fetches the last known location through a connected API client. It sends a
 * last-location request to the LocationServiceClient with a fresh TaskSource, attaches a listener
 * built from an AtomicReference holder and a one-count latch, and then blocks on that latch. The
 * holder's value is returned once the latch opens; null is returned if sending fails or the wait
 * runs out.
 */
package location;

import android.location.Location;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LastLocationRequest;

import api.ClientKey;
import apiclient.ApiClient;
import tasks.TaskSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class FusedLocationProviderApiImpl implements FusedLocationProviderApi {

    public final Location getLastLocation(ApiClient apiClient) {
        Preconditions.a("GoogleApiClient parameter is required.", apiClient != null);

        ClientKey clientKey = FusedLocationProviderClientImpl.CLIENT_KEY;
        LocationServiceClient client = (LocationServiceClient) apiClient.getClient();

        AtomicReference result = new AtomicReference();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        TaskSource completionSource = new TaskSource();

        try {
            LastLocationRequest.Builder builder = new LastLocationRequest.Builder();
            // Any exception while sending, including RemoteException, ends the call with null
            // instead of propagating.
            client.requestLastLocation(new LastLocationRequest(builder.a, 0, false, null), completionSource);
        } catch (Exception e) {
            return null;
        }

        completionSource.task.addListener(new h4_2(result, countDownLatch, false));

        // Waits up to 30 seconds without giving up on interrupts; the interrupt flag is restored afterwards.
        long remainingNanos = TimeUnit.SECONDS.toNanos(30L);
        long deadline = System.nanoTime() + remainingNanos;
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    if (countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS)) {
                        return (Location) result.get();
                    }
                    // A false result from await means the deadline passed before the latch reached
                    // zero.
                    return null;
                } catch (InterruptedException e) {
                    interrupted = true;
                    // The wait resumes with only the time left before the original deadline, so
                    // repeated interrupts cannot stretch the 30-second budget.
                    remainingNanos = deadline - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
