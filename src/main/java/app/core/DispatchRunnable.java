/*
 * Wraps many unrelated deferred actions in one Runnable. The int kind fixed at construction
 * selects a branch of run, and that branch casts the untyped payload to the type it needs, so a
 * payload of the wrong type fails with ClassCastException. Branches include staged setup of an
 * upload coordinator, a background transition, trigger registration on a new thread, forced
 * wake-lock release, locked callback invocation, completion and disposal calls, a backoff-gated
 * pair of config requests, and ViewPager and bottom-sheet updates. Kinds outside 0 to 12 fall
 * through to the bottom-sheet branch.
 */
package app.core;

import app.globalsearch.DispatchCallback;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import be.TypedCallback;

import c1.DragHelper;

import app.ui.dispatch.LongPreference;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

import n2.SessionTimer;

import r2.ScheduledJob;

import r9.ManagedWakeLock;

import s9.CallbackHolder;
import s9.ListenableTask;
import s9.TaskCallback;

import vo.CompletionTask;
import vo.DisposeHolder;
import vo.PendingWork;

import wd.BackoffState;
import wd.ConfigUpdateHolder;

import zc.ChangeListener;

// Runs one of several deferred actions, selected by kind, on the payload.
public final class DispatchRunnable implements Runnable {
   public final int kind;
   /**
    * Not final: the one-argument constructor leaves it null, and every branch except kind 7
    * dereferences it, so it must be assigned before run.
    */
   public Object payload;

   public DispatchRunnable(int kind) {
      this.kind = kind;
   }

   public DispatchRunnable(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   // The second parameter only selects this overload.
   public DispatchRunnable(CoordinatorHandle payload, boolean unused) {
      this.kind = 0;
      this.payload = payload;
   }

   // The second parameter only selects this overload.
   public DispatchRunnable(UploadCoordinator payload, androidx.biometric.q_2 unused) {
      this.kind = 2;
      this.payload = payload;
   }

   private final void invokeCallback() {
      // The callback is read and invoked while the holder's lock is held, so it must not wait on
      // another thread that needs this lock; a null callback makes this a no-op.
      synchronized (((CallbackHolder)this.payload).lock) {
         TaskCallback callback = (TaskCallback)((CallbackHolder)this.payload).callback;
         if (callback != null) {
            callback.invoke();
         }
      }
   }

   @Override
   public final void run() {
      switch (this.kind) {
         // Kind 0, set by the CoordinatorHandle constructor, calls runScheduled on the handle's
         // coordinator, the same call kind 2 ends with.
         case 0:
            ((CoordinatorHandle)this.payload).coordinator.runScheduled();
            break;
         case 1:
            BackgroundTransition transition = (BackgroundTransition)this.payload;
            // The worker-thread check runs before the background flag is written, both to the
            // store and to the tracker's inBackground field.
            LanguageItemViews parent = transition.parent;
            ((SessionTracker)parent.tracker).ensureWorkerThread();
            SessionTracker tracker = (SessionTracker)parent.tracker;
            tracker.getLogger().debugLog.log("Application going to the background");
            tracker.getStore().backgrounded.set(true);
            tracker.ensureWorkerThread();
            tracker.inBackground = true;
            MeasurementHost host = (MeasurementHost)tracker.service;
            // The session timer is touched only when the host config is not restricted; the flag
            // decides whether the timer update at eventTime runs before or after the pending
            // action is cleared.
            if (!host.config.isRestricted()) {
               boolean updateFirst = host.config.isFlagEnabled(null, Flags.UPDATE_TIMER_FIRST);
               long eventTime = transition.eventTime;
               SessionTimer timer = tracker.timer;
               if (updateFirst) {
                  timer.update(eventTime, false, false);
                  ((PendingAction)timer.action).clear();
               } else {
                  ((PendingAction)timer.action).clear();
                  timer.update(eventTime, false, false);
               }
            }

            PrefsWriter logger = tracker.getLogger();
            Long timestamp = transition.timestampMillis;
            logger.verboseLog.logValue(timestamp, "Application backgrounded at: timestamp_millis");
            break;
         case 2:
            UploadCoordinator coordinator = (UploadCoordinator)this.payload;
            // Components are built in a fixed order, each initialized before it is stored on the
            // coordinator; a null service host makes checkNotNull throw before the later
            // components exist.
            coordinator.getScheduler().ensureWorkerThread();
            coordinator.support = new CoordinatorSupport(coordinator);
            ContextElement store = new ContextElement(coordinator);
            store.initialize();
            coordinator.storage = store;
            DraveNorFilterStore filterStore = coordinator.getFilterStore();
            ServiceHost serviceHost = coordinator.host;
            Preconditions.checkNotNull(serviceHost);
            filterStore.host = serviceHost;
            PersistedState persistedState = new PersistedState(coordinator);
            persistedState.initialize();
            coordinator.persistedState = persistedState;
            RecordProcessor recordProcessor = new RecordProcessor(coordinator);
            recordProcessor.initialize();
            coordinator.recordProcessor = recordProcessor;
            CoordinatorModule module = new CoordinatorModule(coordinator, 1);
            module.initialize();
            coordinator.module = module;
            UploadTask uploadTask = new UploadTask(coordinator);
            uploadTask.initialize();
            coordinator.uploadTask = uploadTask;
            coordinator.handle = new CoordinatorHandle(coordinator);
            // A mismatch between the registered and initialized counts is only logged; setup
            // continues and initialized is still set to true.
            if (coordinator.registeredCount != coordinator.initializedCount) {
               PrefsWriter initLogger = coordinator.getLogger();
               Integer registered = coordinator.registeredCount;
               Integer initialized = coordinator.initializedCount;
               initLogger.errorLog.logPair("Not all upload components initialized", registered, initialized);
            }

            coordinator.initialized = true;
            coordinator.getScheduler().ensureWorkerThread();
            store = coordinator.storage;
            UploadCoordinator.checkComponent(store);
            store.prepare();
            store = coordinator.storage;
            UploadCoordinator.checkComponent(store);
            store.ensureWorkerThread();
            store.ensureInitialized();
            if (store.isDatabaseAvailable()) {
               FlagDefinition maxAge = Flags.TRIGGER_URI_MAX_AGE;
               // A max age of 0 disables cleanup. Otherwise rows are deleted when their timestamp
               // lies more than the max age from now in either direction: with max age 1000 and
               // now 5000, rows at 3900 and 6100 are deleted, rows at 4000 and 6000 stay.
               if ((Long)maxAge.get(null) != 0L) {
                  // The getClass call only makes a null clock throw NullPointerException; the time
                  // itself comes from System.currentTimeMillis.
                  SQLiteDatabase database = store.getDatabase();
                  ((MeasurementHost)store.service).clock.getClass();
                  int deleted = database.delete(
                     "trigger_uris",
                     "abs(timestamp_millis - ?) > cast(? as integer)",
                     new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))}
                  );
                  if (deleted > 0) {
                     PrefsWriter cleanupLogger = store.getLogger();
                     Integer deletedCount = deleted;
                     cleanupLogger.infoLog.logValue(deletedCount, "Deleted stale trigger uris. rowsDeleted");
                  }
               }
            }

            // The init time is written only while it is still 0, so later runs keep the first
            // recorded value.
            if (coordinator.persistedState.initTime.get() == 0L) {
               LongPreference initTime = coordinator.persistedState.initTime;
               coordinator.getCryptoHelper().getClass();
               initTime.set(System.currentTimeMillis());
            }

            coordinator.runScheduled();
            break;
         case 3:
            MeasurementHost measurementHost = (MeasurementHost)this.payload;
            AppStatus appStatus = measurementHost.appStatus;
            MeasurementHost.ensureStatusReady(appStatus);
            appStatus.ensureWorkerThread();
            // Only eligibility 1 starts registration: a TaskRunnable of kind 3 targeting the
            // registry runs on a new thread, so this call returns without waiting; any other value
            // only logs a warning.
            if (appStatus.getEligibility() == 1L) {
               TriggerRegistry registry = measurementHost.triggerRegistry;
               MeasurementHost.ensureRegistryReady(registry);
               TaskRunnable registryTask = new TaskRunnable(3);
               registryTask.target = registry;
               new Thread(registryTask).start();
            } else {
               PrefsWriter hostLogger = measurementHost.logger;
               MeasurementHost.ensureLoggerReady(hostLogger);
               hostLogger.warningLog.log("registerTrigger called but app not eligible");
            }
            break;
         case 4:
            ((ScheduledJob)this.payload).execute();
            break;
         case 5:
            ManagedWakeLock wakeLock = (ManagedWakeLock)this.payload;
            // The lock covers the held check, the reset and the release together. If the lock is
            // still held after reset, refCount is forced to 1 before release, whatever count it
            // had before.
            synchronized (wakeLock.lock) {
               if (wakeLock.isHeld()) {
                  Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                  wakeLock.reset();
                  if (wakeLock.isHeld()) {
                     wakeLock.refCount = 1;
                     wakeLock.release();
                  }
               }
            }
            break;
         case 6:
            this.invokeCallback();
            break;
         case 7:
            // Runs on whatever thread executes this Runnable; a payload that is not an Exception
            // fails the cast with ClassCastException.
            throw new RuntimeException((Exception)this.payload);
         case 8:
            CompletionTask completionTask = (CompletionTask)this.payload;

            // The finally block disposes the worker even when onComplete throws, and that
            // exception still propagates.
            try {
               completionTask.downstream.onComplete();
            } finally {
               completionTask.worker.dispose();
            }
            break;
         case 9:
            ((DisposeHolder)this.payload).disposable.dispose();
            break;
         case 10:
            ((PendingWork)this.payload).process();
            break;
         case 11:
            ConfigUpdateHolder updateHolder = (ConfigUpdateHolder)this.payload;
            // Inactive holders do nothing. While now is before the backoff's retryAfter, for
            // example 5000 ms ahead, only another retry is scheduled. Otherwise both requests are
            // started, passed together to h_2.Q, and the result is chained on the holder's
            // executor to a DispatchCallback holding both tasks; the chained task, passed through
            // h_2.Q again, gets a TypedCallback listener on that executor.
            if (updateHolder.isActive()) {
               BackoffState backoffState = updateHolder.backoff.getState();
               updateHolder.clock.getClass();
               long now = System.currentTimeMillis();
               if (new Date(now).before(backoffState.retryAfter)) {
                  updateHolder.scheduleRetry();
               } else {
                  ChangeListener changeListener = (ChangeListener)updateHolder.listener;
                  ListenableTask firstTask = changeListener.requestPrimary();
                  ListenableTask secondTask = changeListener.requestSecondary();
                  ListenableTask bothTasks = android.support.v4.media.session.h_2.Q(firstTask, secondTask);
                  DispatchCallback callback = new DispatchCallback(updateHolder, firstTask, secondTask, 7);
                  ScheduledExecutorService executor = updateHolder.executor;
                  ListenableTask chained = bothTasks.chain(executor, callback);
                  android.support.v4.media.session.h_2.Q(chained).addListener(executor, new TypedCallback(16, updateHolder, chained));
               }
            }
            break;
         case 12:
            ViewPager viewPager = (ViewPager)this.payload;
            // The pager's scroll state is set to idle (0) before its r method is called.
            viewPager.setScrollState(0);
            viewPager.r();
            break;
         default:
            com.google.android.material.sidesheet.g settlingTracker = (com.google.android.material.sidesheet.g)this.payload;
            // The tracker's flag is cleared first. Then, if the behavior's drag helper exists and
            // is still settling, the stored value goes back to the tracker's b method; otherwise,
            // when the behavior's L field equals 2, that value goes to the behavior's G method.
            settlingTracker.b = false;
            BottomSheetBehavior behavior = (BottomSheetBehavior)settlingTracker.e;
            DragHelper dragHelper = behavior.M;
            if (dragHelper != null && dragHelper.isSettling()) {
               settlingTracker.b(settlingTracker.c);
            } else if (behavior.L == 2) {
               behavior.G(settlingTracker.c);
            }
      }
   }
}
