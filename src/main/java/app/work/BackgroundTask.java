package app.work;

//import app.live.odds.Logger2;
//import app.live.odds.OddsUpdate;

import android.animation.ObjectAnimator;
//import android.animation.ValueAnimator;
//import android.app.job.JobParameters;
//import android.content.BroadcastReceiver;
//import android.content.ContentValues;
//import android.content.Context;
//import android.content.Intent;
//import android.database.sqlite.SQLiteException;
//import android.os.BaseBundle;
//import android.os.Bundle;
import android.os.Handler;
//import android.os.RemoteException;
//import android.support.v4.media.session.TaskAwaiter;
//import android.text.TextUtils;
//import android.util.Log;
//import android.view.View;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

//import androidx.work.impl.background.systemalarm.ConstraintProxy;
//import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

//import b5.OddsProcessor;
//import b5.OddsRequest;

import app.binding.DraveNorDetailsViews;

//import com.google.android.gms.cloudmessaging.CloudMessage;
//import com.google.android.gms.common.api.internal.LifecycleCallback;
//import com.google.android.gms.common.api.internal.LifecycleFragment;
//import com.google.android.gms.common.api.internal.SupportLifecycleFragment;
//import com.google.android.gms.common.internal.Preconditions;
//import com.google.android.gms.iid.InstanceIdService;
//import com.google.android.gms.internal.measurement.ConnectionLock;
//import com.google.android.gms.internal.measurement.EesConfig;
//import com.google.android.gms.internal.measurement.EesEvaluator;
//import com.google.android.gms.internal.measurement.EesEvent;
//import com.google.android.gms.internal.measurement.EesEventBundle;
//import com.google.android.gms.internal.measurement.EvaluationException;
//import com.google.android.gms.internal.measurement.EventParam;
//import com.google.android.gms.internal.measurement.EventParamBuilder;
//import com.google.android.gms.internal.measurement.InstanceIdListener;
//import com.google.android.gms.internal.measurement.ParamBundle;
//import com.google.android.gms.internal.measurement.ParamBundleBuilder;
//import com.google.android.gms.measurement.internal.AppMetadata;
//import com.google.android.gms.measurement.internal.ConditionalUserProperty;
//import com.google.android.gms.measurement.internal.EventParams;
//import com.google.android.gms.measurement.internal.EventParcel;
//import com.google.android.gms.measurement.internal.UserAttribute;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Prizes;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.State;
import com.evtario.sportpesa.ui.jackpots.JpFragment;
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

import app.jackpot.JackpotBannerKt;

//import f8.DirectExecutor;
//import f8.MessengerClient;
//import f8.MessengerRequest;
//import f8.TaskListener;

//import fc.ReportPayload;

import j7.BundleUtils;

//import java.io.IOException;
//import java.net.HttpURLConnection;
//import java.net.URL;
//import java.net.URLConnection;
//import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
//import java.util.HashMap;
//import java.util.Iterator;
import java.util.List;
//import java.util.Locale;
//import java.util.Map;
//import java.util.Objects;
//import java.util.concurrent.Callable;
//import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
//import java.util.concurrent.atomic.AtomicInteger;
//import java.util.concurrent.atomic.AtomicReference;

//import k5.ComponentToggler;

//import app.tasks2.ReportSender;

import app.common.format.DateFormats;

//import app.util.support.DispatchHolder;

//import app.core.AppInstanceClient;
//import app.core.AppMeasurementCore;
//import app.core.ConsentType;
//import app.core.DateFormatter;
//import app.core.EventDispatcher;
//import app.core.EventNames;
//import app.core.EventStore;
//import app.core.LanguageItemViews;
//import app.core.LogPrefix;
//import app.core.LogSink;
//import app.core.MeasurementDatabase;
//import app.core.MeasurementHost;
//import app.core.MeasurementService;
//import app.core.ParamValidator;
//import app.core.ParamWriter;
//import app.core.PayloadBuilder;
//import app.core.PrefsWriter;
//import app.core.ServiceHost;
//import app.core.TaskHost;
//import app.core.UiRunnable;

//import app.push.PlatformHelper;

//import s9.ListenableTask;
//import s9.ReportCallback;

import kotlin.jvm.internal.Intrinsics;

//import v0.ResultCallback;

//import app.viewtree.ViewTreeCallback;
//import app.viewtree.ViewTreeHelper;

import app.util3.CommonUtils;

/**
 * One Runnable shared by many jobs, selected by taskType. What owner, primary and secondary hold
 * depends on the type, and constructors assign them in different orders.
 */
public final class BackgroundTask implements Runnable {
   public final int taskType;
   public Object owner;
   public Object primary;
   public Object secondary;

   public BackgroundTask(int type) {
      this.taskType = type;
   }

   public BackgroundTask(Object primary, Object secondary, Object owner, int type) {
      this.taskType = type;
      this.primary = primary;
      this.secondary = secondary;
      this.owner = owner;
   }

   /**
    * The boolean only picks this overload, whose argument order is owner, primary, secondary.
    */
   public BackgroundTask(Object owner, Object primary, Object secondary, int type, boolean ownerFirst) {
      this.taskType = type;
      this.owner = owner;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Type 14, an HTTP fetch. The name must be non-empty, otherwise checkNotEmpty throws.
    */
   /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
   public BackgroundTask(TaskHost host, String name, URL url, DispatchHolder holder) {
      this.taskType = 14;
      this.owner = host;
      Preconditions.checkNotEmpty(name);
      this.primary = url;
      this.secondary = holder;
   }
   */

   /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
   public BackgroundTask(OddsProcessor processor, OddsRequest request, OddsUpdate update) {
      this.taskType = 5;
      Intrinsics.checkNotNullParameter(processor, "processor");
      this.primary = processor;
      this.secondary = request;
      this.owner = update;
   }
   */

   /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
   public BackgroundTask(View view, ViewTreeCallback callback, LanguageItemViews views, ValueAnimator animator) {
      this.taskType = 21;
      this.primary = view;
      this.secondary = views;
      this.owner = animator;
   }
   */

   /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
   public BackgroundTask(Context context, CloudMessage message, CountDownLatch latch) {
      this.taskType = 2;
      this.secondary = context;
      this.primary = message;
      this.owner = latch;
   }
   */

   /**
    * Holds the monitor of the shared AtomicReference while fetching, so a waiter reads the result
    * only after notify. The id is stored only with analytics-storage consent. Without consent, the
    * id in identity, prefs and the reference is cleared to null.
    */
   /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
   private final void fetchAppInstanceId() {
      AtomicReference result = (AtomicReference)this.primary;
      synchronized (result) {
         MeasurementHost host = (MeasurementHost)this.owner;
         try {
            if (host.prefs().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
               AppInstanceClient client = host.client;
               if (client == null) {
                  host.logger().error.log("Failed to get app instance id");
                  return;
               }

               Preconditions.checkNotNull((AppMetadata)this.secondary);
               result.set(client.getAppInstanceId((AppMetadata)this.secondary));
               String appInstanceId = (String)result.get();
               if (appInstanceId != null) {
                  host.identity().setAppInstanceId(appInstanceId);
                  host.prefs().appInstanceId.set(appInstanceId);
               }

               host.refreshServiceState();
               return;
            }

            host.logger().info.log("Analytics storage consent denied; will not get app instance id");
            host.identity().setAppInstanceId(null);
            host.prefs().appInstanceId.set(null);
            result.set(null);
         } catch (RemoteException e) {
            host.logger().error.logValue(e, "Failed to get app instance id");
         } finally {
            // Runs on every path, including the early return for a missing client and a
            // RemoteException, so a thread waiting on this reference is always woken. On those two
            // paths the reference keeps its previous value.
            result.notify();
         }
      }
   }
   */

   /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
   private final void fetchResponse() {
      DateFormatter worker = ((AppMeasurementCore)((TaskHost)this.owner).core).worker;
      AppMeasurementCore.ensureInitialized(worker);
      // Must run on the worker thread, since the response is posted back to that worker.
      worker.checkOnThread();
      int statusCode = 0;
      HttpURLConnection connection = null;
      Map<String, List<String>> headerFields = null;
      byte[] body;

      try {
         URL url = (URL)this.primary;
         // waits for any holder of the connection lock
         synchronized (ConnectionLock.class) {
         }

         URLConnection urlConnection = url.openConnection();
         // A non-HTTP connection is turned into an IOException. It is then delivered as an error
         // with status 0 and null headers.
         if (!(urlConnection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
         }

         connection = (HttpURLConnection)urlConnection;
         connection.setDefaultUseCaches(false);
         connection.setConnectTimeout(60000);
         connection.setReadTimeout(61000);
         // Redirects are not followed, so a 3xx status and its headers are delivered to the caller
         // as they are.
         connection.setInstanceFollowRedirects(false);
         connection.setDoInput(true);
         // Status is read before headers and body. If a later read throws, the status already read
         // is still delivered with the error.
         statusCode = connection.getResponseCode();
         headerFields = connection.getHeaderFields();
         body = TaskHost.readBody(connection);
      } catch (IOException e) {
         if (connection != null) {
            connection.disconnect();
         }

         this.deliverResult(statusCode, e, (byte[])null, headerFields);
         return;
      } catch (Throwable t) {
         if (connection != null) {
            connection.disconnect();
         }

         this.deliverResult(statusCode, (IOException)null, (byte[])null, headerFields);
         throw t;
      }

      connection.disconnect();
      this.deliverResult(statusCode, (IOException)null, body, headerFields);
   }
   */

   /**
    * Hands the outcome to the worker's queue instead of handling it on the calling thread.
    */
   /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
   public void deliverResult(int statusCode, IOException error, byte[] body, Map headerFields) {
      DateFormatter worker = ((TaskHost)this.owner).worker();
      PayloadBuilder payload = new PayloadBuilder(0);
      payload.task = this;
      payload.statusCode = statusCode;
      payload.error = error;
      payload.body = body;
      worker.post(payload);
   }
   */

   @Override
   public final void run() {
      switch(this.taskType) {
      case 0: {
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)this.owner;
         Context context = (Context)this.secondary;
         Intent intent = (Intent)this.primary;

         try {
            boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
            boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
            boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
            boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
            StringBuilder message = new StringBuilder();
            message.append("Updating proxies: (BatteryNotLowProxy (");
            message.append(batteryNotLow);
            message.append("), BatteryChargingProxy (");
            message.append(batteryCharging);
            message.append("), StorageNotLowProxy (");
            message.append(storageNotLow);
            message.append("), NetworkStateProxy (");
            message.append(networkState);
            message.append("), ");
            Logger2.get().debug(ConstraintProxyUpdateReceiver.TAG, message.toString());
            ComponentToggler.setComponentEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLow);
            ComponentToggler.setComponentEnabled(context, ConstraintProxy.BatteryChargingProxy.class, batteryCharging);
            ComponentToggler.setComponentEnabled(context, ConstraintProxy.StorageNotLowProxy.class, storageNotLow);
            ComponentToggler.setComponentEnabled(context, ConstraintProxy.NetworkStateProxy.class, networkState);
         } finally {
            pendingResult.finish();
         }

         return;
          */
          return;
      }
      case 1: {
         int[] position = (int[])this.secondary;
         int current = position[0];
         HorizontalScrollView scrollView = (HorizontalScrollView)this.primary;
         // Alternates between scrolling to the view's width and back to 0. position[0] flips
         // between 0 and 1 every 8 seconds.
         ObjectAnimator animator = ObjectAnimator.ofInt(scrollView, "scrollX", new int[]{current == 0 ? scrollView.getWidth() : 0});
         animator.setDuration(400L);
         animator.start();
         position[0] = position[0] != 0 ? 0 : 1;
         Handler handler = (Handler)this.owner;
         // Removing pending copies first keeps a single scheduled instance of this task.
         handler.removeCallbacks(this);
         handler.postDelayed(this, 8000L);
         return;
      }
      case 2: {
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         CloudMessage message = (CloudMessage)this.primary;
         Intent intent = message.intent;
         String messageId = intent.getStringExtra("google.message_id");
         ListenableTask task;
         // The id comes from "google.message_id", falling back to "message_id". With neither,
         // nothing is sent, but the latch is still handed to a listener on a completed task.
         if (TextUtils.isEmpty(messageId != null ? messageId : intent.getStringExtra("message_id"))) {
            task = TaskAwaiter.completedTask((Object)null);
         } else {
            Bundle data = new Bundle();
            Intent idIntent = message.intent;
            String id = idIntent.getStringExtra("google.message_id");
            id = id != null ? id : idIntent.getStringExtra("message_id");
            data.putString("google.message_id", id);
            Intent productIntent = message.intent;
            Integer productId = null;
            // The product id is copied only when present, so the 0 default is never stored.
            if (productIntent.hasExtra("google.product_id")) {
               productId = productIntent.getIntExtra("google.product_id", 0);
            }

            if (productId != null) {
               data.putInt("google.product_id", productId);
            }

            data.putBoolean("supports_message_handled", true);
            MessengerClient client = MessengerClient.getInstance((Context)this.secondary);
            int requestId;
            // The counter is incremented under the client's lock so concurrent sends get distinct
            // request ids.
            synchronized(client) {
               requestId = client.nextRequestId++;
            }

            task = client.send(new MessengerRequest(requestId, 2, data, 0));
         }

         DirectExecutor executor = DirectExecutor.instance;
         CountDownLatch latch = (CountDownLatch)this.owner;
         task.addListener(executor, new TaskListener(latch));
         return;
          */
          return;
      }
      case 3: {
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         LifecycleFragment fragment = (LifecycleFragment)this.owner;
         int state = fragment.lifecycleState;
         LifecycleCallback callback = (LifecycleCallback)this.primary;
         // Replays the callbacks the fragment has already passed, in lifecycle order. State above
         // 0 means created, 2 started, 3 resumed, 4 stopped. The saved bundle is looked up under
         // the secondary key and is null without saved state.
         if (state > 0) {
            Bundle saved = null;
            Bundle savedState = fragment.savedState;
            if (savedState != null) {
               saved = savedState.getBundle((String)this.secondary);
            }

            callback.onCreate(saved);
         }

         if (fragment.lifecycleState >= 2) {
            callback.onStart();
         }

         if (fragment.lifecycleState >= 3) {
            callback.onResume();
         }

         if (fragment.lifecycleState >= 4) {
            callback.onStop();
         }

         if (fragment.lifecycleState >= 5) {
            Objects.requireNonNull(callback);
         }

         return;
          */
          return;
      }
      case 4: {
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         SupportLifecycleFragment fragment = (SupportLifecycleFragment)this.owner;
         int state = fragment.lifecycleState;
         LifecycleCallback callback = (LifecycleCallback)this.primary;
         // Same replay as the plain lifecycle fragment, with the same state thresholds.
         if (state > 0) {
            Bundle saved = null;
            Bundle savedState = fragment.savedState;
            if (savedState != null) {
               saved = savedState.getBundle((String)this.secondary);
            }

            callback.onCreate(saved);
         }

         if (fragment.lifecycleState >= 2) {
            callback.onStart();
         }

         if (fragment.lifecycleState >= 3) {
            callback.onResume();
         }

         if (fragment.lifecycleState >= 4) {
            callback.onStop();
         }

         if (fragment.lifecycleState >= 5) {
            Objects.requireNonNull(callback);
         }

         return;
          */
          return;
      }
      case 5: {
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         OddsRequest request = (OddsRequest)this.secondary;
         OddsUpdate update = (OddsUpdate)this.owner;
         ((OddsProcessor)this.primary).startWork(request, update);
         return;
          */
          return;
      }
      case 6: {
         JpFragment fragment = (JpFragment)this.primary;
         String title = (String)this.secondary;
         String endTime = (String)this.owner;
         fragment.showKickoffCountdown(title, endTime);
         // Reschedules once per second until the end time has passed. The handler must exist while
         // time remains.
         if (CommonUtils.getTimeDifference(endTime, DateFormats.isoMillisZeroFormat) > 0L) {
            Handler handler = fragment.handler;
            Intrinsics.checkNotNull(handler);
            handler.postDelayed(this, 1000L);
         }

         return;
      }
      case 7: {
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         ReportSender sender = (ReportSender)this.owner;
         ReportPayload report = (ReportPayload)this.primary;
         sender.sendReport(report, (ReportCallback)this.secondary);
         ((AtomicInteger)sender.dataStore.counter).set(0);
         // A capacity of 0 makes the base delay infinite, so the one-hour cap applies whenever the
         // power factor is positive.
         double baseDelay = 60000.0D / sender.capacity;
         double exponent = sender.getAvailableTokens();
         double delay = Math.min(3600000.0D, Math.pow(sender.refillRate, exponent) * baseDelay);
         String seconds = String.format(Locale.US, "%.2f", delay / 1000.0D);
         StringBuilder builder = new StringBuilder();
         builder.append("Delay for: ");
         builder.append(seconds);
         builder.append(" s for report: ");
         builder.append(report.reportId);
         String message = builder.toString();
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, (Throwable)null);
         }

         try {
            // Blocks the running thread for the whole delay. An interrupt only ends the wait
            // early.
            Thread.sleep((long)delay);
         } catch (InterruptedException e) {
         }

         return;
          */
          return;
      }
      case 8: {
         JP2020WidgetFragment fragment = (JP2020WidgetFragment)this.primary;
         if (fragment.isAdded() && fragment.getContext() != null) {
            Jp2020Summary summary = (Jp2020Summary)this.secondary;
            int eventIndex = JackpotBannerKt.findFirstUpcomingIndex(summary.getEventsStartTimes());
            String prizeTitle = "";
            String startTime;
            if (eventIndex != -1) {
               List<String> eventsStartTimes = summary.getEventsStartTimes();
               Intrinsics.checkNotNull(eventsStartTimes);
               Object time = eventsStartTimes.get(eventIndex);
               Intrinsics.checkNotNull(time);
               startTime = (String)time;
            } else {
               startTime = "";
            }

            // Prizes are indexed by the same position as the start times, so both lists must line
            // up. Index -1 leaves the start time and prize title empty.
            if (eventIndex != -1) {
               Jp2020Prizes jackpotPrizes = summary.getJackpotPrizes();
               Intrinsics.checkNotNull(jackpotPrizes);
               List<JpPrize> prizes = jackpotPrizes.getPrizes();
               Intrinsics.checkNotNull(prizes);
               Object prize = prizes.get(eventIndex);
               Intrinsics.checkNotNull(prize);
               prizeTitle = ((JpPrize)prize).getJpTitle();
            }

            // Keeps ticking every second while the start time is still ahead or an event is
            // current. It stops silently when the fragment has no handler.
            if (CommonUtils.getTimeDifference(startTime, DateFormats.isoMillisZeroFormat) >= 0L || JackpotBannerKt.findFirstUpcomingIndex(summary.getEventsStartTimes()) != -1) {
               Handler handler = fragment.refreshHandler;
               if (handler != null) {
                  handler.postDelayed(this, 1000L);
               }
            }

            fragment.showKickoff((String)this.owner + " " + prizeTitle, startTime);
         }

         return;
      }
      case 9: {
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         MeasurementDatabase database = ((EventDispatcher)this.primary).service.database;
         MeasurementService.checkRegistered(database);
         database.checkOnWorkerThread();
         database.checkInitialized();
         String appId = (String)this.secondary;
         Preconditions.checkNotEmpty(appId);
         Preconditions.checkNotEmpty("dep");
         TextUtils.isEmpty("");
         Bundle defaults = (Bundle)this.owner;
         AppMeasurementCore core = (AppMeasurementCore)database.core;
         EventParams eventParams;
         if (defaults != null && !defaults.isEmpty()) {
            // Works on a copy so the caller's bundle is not modified. Null keys and values that
            // normalize to null are dropped through the iterator.
            Bundle params = new Bundle(defaults);
            Iterator<String> iterator = params.keySet().iterator();

            while(iterator.hasNext()) {
               String key = iterator.next();
               if (key == null) {
                  PrefsWriter logger = core.logger;
                  AppMeasurementCore.ensureInitialized(logger);
                  logger.error.log("Param name can't be null");
                  iterator.remove();
                  continue;
               }

               ParamValidator validator = core.validator;
               AppMeasurementCore.ensureNotNull(validator);
               Object value = validator.normalizeValue(params.get(key), key);
               if (value == null) {
                  PrefsWriter logger = core.logger;
                  AppMeasurementCore.ensureInitialized(logger);
                  String paramName = core.logFormatter.formatParamName(key);
                  logger.warning.logValue(paramName, "Param value can't be null");
                  iterator.remove();
                  continue;
               }

               ParamValidator paramSetter = core.validator;
               AppMeasurementCore.ensureNotNull(paramSetter);
               paramSetter.putValue(params, key, value);
            }

            eventParams = new EventParams(params);
         } else {
            // Null or empty defaults still write a row, holding an empty parameter bundle.
            Bundle emptyParams = new Bundle();
            eventParams = new EventParams(emptyParams);
         }

         ParamWriter paramWriter = database.paramWriter();
         ParamBundleBuilder builder = ParamBundle.newBuilder();
         builder.copyOnWrite();
         // The stored bundle always carries timestamp 0.
         ParamBundle.setTimestamp(0L, (ParamBundle)builder.instance);
         BaseBundle values = eventParams.bundle;

         for (String key : values.keySet()) {
            EventParamBuilder paramBuilder = EventParam.newBuilder();
            paramBuilder.setName(key);
            Object value = values.get(key);
            Preconditions.checkNotNull(value);
            paramWriter.setParamValue(paramBuilder, value);
            builder.addParam(paramBuilder);
         }

         byte[] data = ((ParamBundle)builder.build()).toByteArray();
         PrefsWriter logger = database.logger();
         String loggedAppId = core.logFormatter.formatName(appId);
         Integer dataSize = data.length;
         logger.verbose.logValues("Saving default event parameters, appId, data size", loggedAppId, dataSize);
         ContentValues contentValues = new ContentValues();
         contentValues.put("app_id", appId);
         contentValues.put("parameters", data);

         try {
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting row is
            // replaced instead of failing the insert. A -1 result and an SQLiteException are both
            // logged and not rethrown.
            if (database.writableDatabase().insertWithOnConflict("default_event_params", (String)null, contentValues, 5) == -1L) {
               database.logger().error.logValue(PrefsWriter.formatAppId(appId), "Failed to insert default event parameters (got -1). appId");
            }
         } catch (SQLiteException e) {
            PrefsWriter errorLogger = database.logger();
            LogPrefix loggedId = PrefsWriter.formatAppId(appId);
            errorLogger.error.logValues("Error storing default event parameters. appId", loggedId, e);
         }

         return;
          */
          return;
      }
      case 10: {
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         EventDispatcher dispatcher = (EventDispatcher)this.owner;
         dispatcher.service.ensureInitialized();
         ConditionalUserProperty property = (ConditionalUserProperty)this.primary;
         Object value = property.property.getValue();
         AppMetadata metadata = (AppMetadata)this.secondary;
         // A null property value removes the conditional property. Any other value sets it.
         if (value == null) {
            dispatcher.service.removeConditionalProperty(property, metadata);
         } else {
            dispatcher.service.setConditionalProperty(property, metadata);
         }

         return;
          */
          return;
      }
      case 11: {
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         EventDispatcher dispatcher = (EventDispatcher)this.owner;
         dispatcher.service.ensureInitialized();
         dispatcher.service.logEvent((EventParcel)this.primary, (String)this.secondary);
         return;
          */
          return;
      }
      case 12: {
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         EventDispatcher dispatcher = (EventDispatcher)this.owner;
         dispatcher.getClass();
         EventParcel event = (EventParcel)this.primary;
         // A "_cmp" event whose "_cis" source is a referrer broadcast or the referrer API is
         // renamed "_cmpx". Its params, origin and timestamp are kept.
         boolean isCampaign = "_cmp".equals(event.name);
         MeasurementService service = dispatcher.service;
         if (isCampaign) {
            EventParams params = event.params;
            if (params != null) {
               BaseBundle paramBundle = params.bundle;
               if (paramBundle.size() != 0) {
                  String source = paramBundle.getString("_cis");
                  if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                     PrefsWriter logger = service.logger();
                     String description = event.toString();
                     logger.debug.logValue(description, "Event has been filtered ");
                     String origin = event.origin;
                     long timestamp = event.timestamp;
                     EventParams eventParams = event.params;
                     event = new EventParcel("_cmpx", eventParams, origin, timestamp);
                  }
               }
            }
         }

         String eventName = event.name;
         EventStore store = service.store;
         ParamWriter paramWriter = service.paramWriter;
         MeasurementService.checkRegistered(store);
         AppMetadata metadata = (AppMetadata)this.secondary;
         String appId = metadata.appId;
         // EES runs only when the app id is non-empty and its config has at least one rule. Every
         // path dispatches the main event exactly once.
         if (!TextUtils.isEmpty(appId)) {
            EesConfig config = (EesConfig)store.eesConfigs.getOrDefault(appId, (Object)null);
            if (config != null && config.ruleCount() != 0) {
               LogSink verbose = service.logger().verbose;
               String configAppId = metadata.appId;
               verbose.logValue(configAppId, "EES config found for");
               EventStore loadedStore = service.store;
               MeasurementService.checkRegistered(loadedStore);
               EesEvaluator evaluator = null;
               if (!TextUtils.isEmpty(configAppId)) {
                  evaluator = (EesEvaluator)loadedStore.eesCache.lookup(configAppId);
               }

               // No cached evaluator means the event goes out unchanged.
               if (evaluator == null) {
                  service.logger().verbose.logValue(configAppId, "EES not loaded for");
                  dispatcher.dispatchEvent(event, metadata);
                  return;
               }

               boolean applied = false;
               try {
                  MeasurementService.checkRegistered(paramWriter);
                  HashMap paramMap = ParamWriter.bundleToMap(event.params.toBundle(), true);
                  String publicName = EventNames.translate(eventName, EventNames.internalNames, EventNames.publicNames);
                  // The evaluator sees the public event name when a translation exists, otherwise
                  // the internal one.
                  String evaluatedName = publicName == null ? eventName : publicName;
                  applied = evaluator.evaluate(new EesEvent(evaluatedName, event.timestamp, paramMap));
               } catch (EvaluationException e) {
                  PrefsWriter logger = service.logger();
                  String loggedAppId = metadata.loggedAppId;
                  logger.error.logValues("EES error. appId, eventName", loggedAppId, eventName);
               }

               // An EvaluationException leaves applied false, so the original event is dispatched.
               if (!applied) {
                  service.logger().verbose.logValue(eventName, "EES was not applied to event");
                  dispatcher.dispatchEvent(event, metadata);
                  return;
               }

               EesEventBundle bundle = evaluator.eventBundle;
               boolean edited = !bundle.current.equals(bundle.original);
               EesEventBundle results = evaluator.eventBundle;
               if (edited) {
                  service.logger().verbose.logValue(eventName, "EES edited event");
                  MeasurementService.checkRegistered(paramWriter);
                  dispatcher.dispatchEvent(ParamWriter.toEventParcel(results.current), metadata);
               } else {
                  dispatcher.dispatchEvent(event, metadata);
               }

               // Events created by the rules are dispatched after the main event, with the same
               // metadata.
               if (!evaluator.eventBundle.createdEvents.isEmpty()) {
                  for (EesEvent created : (ArrayList<EesEvent>)results.createdEvents) {
                     PrefsWriter logger = service.logger();
                     String createdName = created.name;
                     logger.verbose.logValue(createdName, "EES logging created event");
                     MeasurementService.checkRegistered(paramWriter);
                     dispatcher.dispatchEvent(ParamWriter.toEventParcel(created), metadata);
                  }
               }

               return;
            }
         }

         dispatcher.dispatchEvent(event, metadata);
         return;
          */
          return;
      }
      case 13: {
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         EventDispatcher dispatcher = (EventDispatcher)this.owner;
         dispatcher.service.ensureInitialized();
         UserAttribute attribute = (UserAttribute)this.primary;
         Object value = attribute.getValue();
         AppMetadata metadata = (AppMetadata)this.secondary;
         // A null value removes the attribute by name. Any other value sets it.
         if (value == null) {
            dispatcher.service.removeUserAttribute(attribute.name, metadata);
         } else {
            dispatcher.service.setUserAttribute(attribute, metadata);
         }

         return;
          */
          return;
      }
      case 14:
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         this.fetchResponse();
         return;
          */
          return;
      case 15: {
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         AppMetadata metadata = (AppMetadata)this.primary;
         InstanceIdListener listener = (InstanceIdListener)this.secondary;
         MeasurementHost host = (MeasurementHost)this.owner;
         String appInstanceId = null;

         try {
            if (host.prefs().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
               AppInstanceClient client = host.client;
               if (client == null) {
                  host.logger().error.log("Failed to get app instance id");
                  return;
               }

               Preconditions.checkNotNull(metadata);
               appInstanceId = client.getAppInstanceId(metadata);
               if (appInstanceId != null) {
                  host.identity().setAppInstanceId(appInstanceId);
                  host.prefs().appInstanceId.set(appInstanceId);
               }

               host.refreshServiceState();
            } else {
               host.logger().info.log("Analytics storage consent denied; will not get app instance id");
               host.identity().setAppInstanceId((String)null);
               host.prefs().appInstanceId.set((String)null);
            }
         } catch (RemoteException e) {
            host.logger().error.logValue(e, "Failed to get app instance id");
         } finally {
            // The listener is always answered from finally. It gets null when consent is denied,
            // the client is missing or the call throws.
            host.notifier().sendAppInstanceId(appInstanceId, listener);
         }

         return;
          */
          return;
      }
      case 16:
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         this.fetchAppInstanceId();
         return;
          */
          return;
      case 17: {
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         AppMetadata metadata = (AppMetadata)this.primary;
         MeasurementHost host = (MeasurementHost)this.owner;
         AppInstanceClient client = host.client;
         // Without a client the parameters are not sent, and only an error is logged.
         if (client == null) {
            host.logger().error.log("Failed to send default event parameters to service");
         } else {
            try {
               Preconditions.checkNotNull(metadata);
               client.setDefaultEventParameters((Bundle)this.secondary, metadata);
            } catch (RemoteException e) {
               host.logger().error.logValue(e, "Failed to send default event parameters to service");
            }
         }

         return;
          */
          return;
      }
      case 18: {
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         PlatformHelper helper = (PlatformHelper)this.primary;
         helper.getClass();
         ((PrefsWriter)this.secondary).verbose.log("AppMeasurementJobService processed last upload request.");
         ((ServiceHost)helper.service).finishJob((JobParameters)this.owner);
         return;
          */
          return;
      }
      case 19: {
         LiveMarketsFragment fragment = (LiveMarketsFragment)this.primary;
         long sportId = fragment.sportId;
         if (sportId == 1L && sportId != 4L) {
            LiveEvent event = (LiveEvent)this.secondary;
            // The clock ticks only while the event has started, is not on a break, is not at half
            // time and has not ended. Otherwise the time text is hidden (visibility 8) and no tick
            // is scheduled.
            if (BundleUtils.hasState(event, "Started") && !BundleUtils.hasState(event, "Break")) {
               State state = event.getState();
               Intrinsics.checkNotNull(state);
               if (!Intrinsics.areEqual(state.getPeriod(), "HalfTime") && !BundleUtils.hasState(event, "Ended")) {
                  DraveNorDetailsViews views = fragment.binding;
                  Intrinsics.checkNotNull(views);
                  views.matchTimeText.setVisibility(View.VISIBLE);
                  Calendar elapsed = (Calendar)this.owner;
                  // Field 13 is Calendar.SECOND, so each tick adds one second. The calendar's
                  // millis are used as an elapsed duration.
                  elapsed.add(13, 1);
                  TimeUnit unit = TimeUnit.MILLISECONDS;
                  long minutes = unit.toMinutes(elapsed.getTimeInMillis());
                  DraveNorDetailsViews timeViews = fragment.binding;
                  Intrinsics.checkNotNull(timeViews);
                  // Minutes are truncated, and the seconds are what is left after whole minutes.
                  // Example: 125000 ms shows "02' 05''".
                  String text = String.format("%s · %02d' %02d''", Arrays.copyOf(new Object[]{fragment.periodLabel(event), Long.valueOf(minutes), Long.valueOf(unit.toSeconds(elapsed.getTimeInMillis() - TimeUnit.MINUTES.toMillis(minutes)))}, 3));
                  timeViews.matchTimeText.setText(text);
                  Handler handler = fragment.handler;
                  Intrinsics.checkNotNull(handler);
                  handler.postDelayed(this, 1000L);
                  return;
               }
            }
         }

         DraveNorDetailsViews hiddenViews = fragment.binding;
         Intrinsics.checkNotNull(hiddenViews);
         hiddenViews.matchTimeText.setVisibility(View.GONE);
         return;
      }
      case 20: {
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         Object result = null;

         try {
            result = ((Callable)this.primary).call();
         } catch (Exception e) {
            // a failed call delivers a null result
         }

         ResultCallback callback = (ResultCallback)this.secondary;
         UiRunnable delivery = new UiRunnable(callback, result, 14, false);
         ((Handler)this.owner).post(delivery);
         return;
          */
          return;
      }
      case 21: {
          /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         LanguageItemViews views = (LanguageItemViews)this.secondary;
         ViewTreeHelper.setCallback((View)this.primary, views);
         ((ValueAnimator)this.owner).start();
         return;
          */
          return;
      }
      default: {
         // Every type not matched above is handled as an intent. It is handled first, then the
         // secondary intent is finished.
         /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
         Intent intent = (Intent)this.primary;
         InstanceIdService service = (InstanceIdService)this.owner;
         service.handleIntent(intent);
         service.finishIntent((Intent)this.secondary);
         return;
         */
         return;
      }
      }
   }
}
