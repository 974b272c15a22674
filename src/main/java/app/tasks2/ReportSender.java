/*
 * Hands crash reports to an event transport at highest priority. It also keeps a bounded
 * single-thread executor and a counter driven by how long that executor's queue stays full. The
 * constructor reads its limits from AppSettings and records the start time that sendReport uses to
 * flag early reports.
 */
package app.tasks2;

import android.os.SystemClock;
import android.util.Log;

import app.betting.ui.ComponentHolder;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import reports.CrashReport;

import reportsettings.AppSettings;

import taskutil.ContextElement;

import transport.EventRequest;

import transportevent.ClientEvent;
import transportevent.EventPriority;

public final class ReportSender {
  public final double capacity;

  public final double refillRate;

  public final EventRequest transport;

  /**
   * Interval in milliseconds; settings give seconds, so 30 becomes 30000.
   */
  public final long intervalMs;
  public final ComponentHolder dataStore;
  public final long startTimeMs;
  public final ArrayBlockingQueue queue;
  public final ThreadPoolExecutor executor;

  public int tokens;
  public long lastRefillTime;
  public final int queueCapacity;

  public ReportSender(EventRequest transport, AppSettings settings, ComponentHolder dataStore) {
    capacity = settings.capacity;
    final double refillRate = settings.refillRate;
    final long intervalSeconds = settings.intervalSeconds;
    final long intervalMs = intervalSeconds * 1000;
    this.refillRate = refillRate;
    this.intervalMs = intervalMs;
    this.transport = transport;
    this.dataStore = dataStore;
    this.startTimeMs = SystemClock.elapsedRealtime();

    // The fractional part of capacity is dropped, so 12.9 gives a queue of 12; a capacity below 1
    // gives 0, which ArrayBlockingQueue rejects with IllegalArgumentException.
    queueCapacity = (int) capacity;
    queue = new ArrayBlockingQueue<>(queueCapacity);
    executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, queue);
    tokens = 0;
    lastRefillTime = 0;
  }

  /**
   * Moves the counter by one step per elapsed interval: up while the queue is full, down
   * otherwise, kept within 0..100.
   */
  public final int getAvailableTokens() {
    // The first call only sets the reference time, so it sees zero elapsed intervals.
    if (lastRefillTime == 0) lastRefillTime = System.currentTimeMillis();
    final long newTime = System.currentTimeMillis();
    // Counts whole intervals since the last change: with a 60000 ms interval, 150000 ms elapsed
    // counts 2. An intervalMs of 0 makes this division throw.
    int refillCount = (int) ((newTime - lastRefillTime) / intervalMs);
    int updatedTokens;

    if (queue.size() == queueCapacity) {
      updatedTokens = Math.min(100, tokens + refillCount);
    } else {
      updatedTokens = Math.max(0, tokens - refillCount);
    }

    // The reference time moves only when the counter changes, so partial intervals keep
    // accumulating while nothing changes or while the counter is pinned at 0 or 100.
    if (tokens != updatedTokens) {
      tokens = updatedTokens;
      lastRefillTime = System.currentTimeMillis();
    }

    return updatedTokens;
  }

  public final void sendReport(CrashReport report, final ContextElement ctx) {
    final String message = "Sending report through Google DataTransport: " + report.message;
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", message, null);
    }
    // True when the report is sent within 2000 ms of this sender's construction, measured on the
    // elapsed-realtime clock.
    final boolean isLaunchSession = SystemClock.elapsedRealtime() - startTimeMs < 2000;
    final ClientEvent event =
        new ClientEvent(report.payload, EventPriority.HIGHEST, null);
    final ReportCallback transportCallback = new ReportCallback(this, ctx, isLaunchSession, report);
    transport.schedule(event, transportCallback);
  }
}
