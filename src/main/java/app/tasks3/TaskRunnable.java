package app.tasks3;

//import app.live.odds.DelegateWorker;
//import app.live.odds.DelegatingWorkerFactory;
//import app.live.odds.FailureResult;
//import app.live.odds.Logger2;
//import app.live.odds.RetryResult;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;
//import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.recyclerview.widget.RecyclerView;
//import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.betting.ui.ActivityRegistrationBinding;
import app.betting.ui.ComponentHolder;
import app.betting.ui.MultiBinder;
//import app.betting.ui.WorkSpec;
import app.binding2.MoreBinding;
import app.binding.SportsListBinding;
import app.common.format.HeightAnimation;
import app.common.nav.ActivityHost;
//import app.common.viewmodel.ViewModelProvider;
//import app.dispatch.ConstraintJob;
//import app.dispatch.CoroutineDispatcher;
//import app.dispatch.CoroutineJob;
import app.live.view.JalveDorShareBinding;
import app.live.view.OddsFilterBinding;
import app.messages.MessageStrings;
import app.res.ViewIds;
import app.resources.StringResources;
//import app.tasks2.SwitchRunnable;
import app.tooltip.TooltipBuilder;
//import app.ui.callbacks.DispatchingCallback;
//import app.ui.dispatch.SurfaceListener;

//import app.work.WorkManagerImpl;

import com.google.android.gms.internal.measurement.w1_2;
//import com.kizitonwose.calendar.view.CalendarView;
//import com.kizitonwose.calendar.view.WeekCalendarView;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawSuccessFragment;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.moremodule.ui.more.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.velrimex.VelrimexWidgetFragment;
import com.evtario.sportpesa.ui.jalvedor.jalvedor_share.JalveDorShareDialog;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.live.LiveFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsViewModel;
import com.evtario.sportpesa.ui.main.MainActivity;

//import app.constraints.ConstraintTracker;

//import app.controllers.ConstraintController;

//import app.executors.SynchronousExecutor;

//import app.futures.ListenableFuture;
//import app.futures.ResultFutureImpl;
//import app.futures.SettableFuture;

//import app.presenters.ViewPresenter;

//import app.storage.SqliteEventStore;

//import app.refresh.RefreshDelegate;

//import app.screen.ScreenController;

import kotlin.jvm.internal.Intrinsics;

//import app.listeners.ChangeListener;

import java.util.Iterator;

/**
 * One Runnable serving many callbacks: `kind` picks the branch, and `target` must be the type that
 * branch casts to, or the cast throws ClassCastException. Kinds 0 to 18 have their own branch, and
 * any other value treats `target` as a ChangeListener.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//            case 0: {
//                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
//                Intrinsics.checkNotNullParameter(worker, "this$0");
//                // If the future's result is already a ResultFutureImpl, nothing is read, created
//                // or started.
//                if (worker.future.result instanceof ResultFutureImpl) {
//                    return;
//                }
//                Object classNameValue = worker.workerParams.inputData.values.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
//                // A class name stored as anything other than a String counts as missing.
//                String workerClassName = classNameValue instanceof String ? (String) classNameValue : null;
//                Logger2 logger = Logger2.get();
//                Intrinsics.checkNotNullExpressionValue(logger, "get()");
//                // A missing or empty class name ends the work as a failure, not a retry, so it is
//                // never run again for this reason.
//                if (workerClassName == null || workerClassName.length() == 0) {
//                    logger.warning(ConstraintWorkerTags.TAG, "No worker to delegate to.");
//                    SettableFuture future = worker.future;
//                    Intrinsics.checkNotNullExpressionValue(future, "future");
//                    future.setResult(new FailureResult());
//                } else {
//                    DelegateWorker delegate = DelegatingWorkerFactory.createWorker(worker.appContext, workerClassName, worker.workerParameters);
//                    // The delegate is stored on the worker before the null check, so a failed
//                    // creation leaves the field null.
//                    worker.delegate = delegate;
//                    if (delegate == null) {
//                        logger.info(ConstraintWorkerTags.TAG, "No worker to delegate to.");
//                        SettableFuture future = worker.future;
//                        Intrinsics.checkNotNullExpressionValue(future, "future");
//                        future.setResult(new FailureResult());
//                    } else {
//                        WorkManagerImpl manager = WorkManagerImpl.getInstance(worker.appContext);
//                        ActivityRegistrationBinding dao = manager.workDatabase.workSpecDao();
//                        String workId = worker.workerParams.id.toString();
//                        Intrinsics.checkNotNullExpressionValue(workId, "id.toString()");
//                        WorkSpec spec = dao.findWorkSpec(workId);
//                        // Without a stored spec there are no constraints to track, so the work
//                        // fails.
//                        if (spec == null) {
//                            SettableFuture future = worker.future;
//                            Intrinsics.checkNotNullExpressionValue(future, "future");
//                            String tag = ConstraintWorkerTags.TAG;
//                            future.setResult(new FailureResult());
//                        } else {
//                            MultiBinder trackers = manager.trackers;
//                            Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
//                            ConstraintTracker tracker = new ConstraintTracker(trackers);
//                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) manager.workTaskExecutor.taskCoroutineDispatcher;
//                            Intrinsics.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask…r.taskCoroutineDispatcher");
//                            ConstraintJob constraintJob = ConstraintController.create(tracker, spec, dispatcher, worker);
//                            // This is registered before the delegate starts, so however the future
//                            // settles, kind 1 cancels the constraint job.
//                            worker.future.addListener(new TaskRunnable(constraintJob, 1), new SynchronousExecutor(0));
//                            // Only when isConstrained returns true is the delegate started.
//                            // Otherwise the work asks for a retry instead of failing.
//                            if (tracker.isConstrained(spec)) {
//                                logger.info(ConstraintWorkerTags.TAG, "Constraints met for delegate ".concat(workerClassName));
//                                try {
//                                    DelegateWorker delegate2 = worker.delegate;
//                                    Intrinsics.checkNotNull(delegate2);
//                                    ListenableFuture startFuture = delegate2.startWork();
//                                    Intrinsics.checkNotNullExpressionValue(startFuture, "delegate!!.startWork()");
//                                    // The delegate's own future is forwarded by SwitchRunnable
//                                    // kind 3 on the worker's background executor.
//                                    startFuture.addListener(new SwitchRunnable(3, worker, startFuture), worker.workerParams.backgroundExecutor);
//                                } catch (Throwable throwable) {
//                                    String tag = ConstraintWorkerTags.TAG;
//                                    String message = w1_2.format("Delegated worker ", workerClassName, " threw exception in startWork.");
//                                    // 3 is Log.DEBUG, so the stack trace is logged only when the
//                                    // logger level is debug or more verbose.
//                                    if (logger.level <= 3) {
//                                        Log.d(tag, message, throwable);
//                                    }
//                                    // The flag is read under the worker's lock so it cannot change
//                                    // while the result is chosen. If constraints went unmet
//                                    // meanwhile, the throw is treated as a retry rather than a
//                                    // failure.
//                                    synchronized (worker.lock) {
//                                        if (worker.areConstraintsUnmet) {
//                                            logger.info(tag, "Constraints were unmet, Retrying.");
//                                            SettableFuture future2 = worker.future;
//                                            Intrinsics.checkNotNullExpressionValue(future2, "future");
//                                            future2.setResult(new RetryResult());
//                                        } else {
//                                            SettableFuture future3 = worker.future;
//                                            Intrinsics.checkNotNullExpressionValue(future3, "future");
//                                            future3.setResult(new FailureResult());
//                                        }
//                                    }
//                                }
//                            } else {
//                                logger.info(ConstraintWorkerTags.TAG, "Constraints not met for delegate " + workerClassName + ". Requesting retry.");
//                                SettableFuture future4 = worker.future;
//                                Intrinsics.checkNotNullExpressionValue(future4, "future");
//                                future4.setResult(new RetryResult());
//                            }
//                        }
//                    }
//                }
//                return;
//            }
            // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//            case 1: {
//                CoroutineJob job = (CoroutineJob) target;
//                Intrinsics.checkNotNullParameter(job, "$job");
//                // The job is cancelled with no cause.
//                job.cancel(null);
//                return;
//            }
            case 2: {
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Dismissing only while showing means running this twice does nothing the second
                // time.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 3: {
                CommonBaseFragmentMVVM fragment = (VelrimexWidgetFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View progress = fragment.progressBar;
                if (progress != null) {
                    // 8 is View.GONE, so the bar is hidden and takes no space. A fragment without
                    // a bar is left as is.
                    progress.setVisibility(View.GONE);
                }
                return;
            }
            case 4: {
                LiveFragment fragment2 = (LiveFragment) target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ComponentHolder holder = fragment2.binding;
                // This throws if the binding is already cleared, for example after the view is
                // destroyed.
                Intrinsics.checkNotNull(holder);
                ((OddsFilterBinding) holder.primary).oddsFilterValue.requestLayout();
                return;
            }
            case 5: {
                LiveMarketsViewModel viewModel = (LiveMarketsViewModel) target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                MutableLiveData liveData = viewModel.loadingLiveData;
                LiveEvent event = viewModel.currentEvent;
                Intrinsics.checkNotNull(event);
                // postValue lets this run off the main thread, and observers still get the value
                // on the main thread. A null liveEvent throws first.
                liveData.postValue(event);
                return;
            }
            // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//            case 6: {
//                ViewPresenter viewPresenter = (ViewPresenter) target;
//                // Events from the store reach the presenter through DispatchingCallback kind 11.
//                DispatchingCallback callback = new DispatchingCallback(viewPresenter, 11);
//                SqliteEventStore store = (SqliteEventStore) viewPresenter.store;
//                store.subscribe(callback);
//                return;
//            }
            case 7: {
                WithdrawDepositAmountFragment fragment3 = (WithdrawDepositAmountFragment) target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                ActivityHost activityCallback = fragment3.activityCallback;
                Intrinsics.checkNotNull(activityCallback);
                String title = fragment3.getString(StringResources.payment_successful);
                String content = fragment3.getString(StringResources.payment_successful_desc);
                boolean showFlag = fragment3.showFlag;
                WithdrawSuccessFragment successFragment = new WithdrawSuccessFragment();
                Bundle bundle = w1_2.bundleOf("title", title, "content", content);
                // "show" carries the fragment's flag as is, while "id" and "any_bool" are always 2
                // and false here.
                bundle.putBoolean("show", showFlag);
                bundle.putInt("id", 2);
                bundle.putBoolean("any_bool", false);
                successFragment.setArguments(bundle);
                ((BaseNavActivity) activityCallback).showFragment(successFragment);
                return;
            }
            // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//            case 8: {
//                CalendarView.refreshLayout((CalendarView) target);
//                return;
//            }
            // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//            case 9: {
//                WeekCalendarView.refreshLayout((WeekCalendarView) target);
//                return;
//            }
            case 10: {
                MoreFragment fragment4 = (MoreFragment) target;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                MoreBinding binding = fragment4.binding;
                Intrinsics.checkNotNull(binding);
                LinearLayout languageItems = binding.languageContainer;
                Intrinsics.checkNotNullExpressionValue(languageItems, "binding!!.llLanguageItems");
                int measuredHeight = languageItems.getMeasuredHeight();
                Animation animation = new HeightAnimation(languageItems, measuredHeight, 0);
                // The duration is one millisecond per dp of height. For example, 600 px at density
                // 3.0 gives 200 ms.
                animation.setDuration((int) (measuredHeight / languageItems.getContext().getResources().getDisplayMetrics().density));
                languageItems.startAnimation(animation);
                MoreBinding binding2 = fragment4.binding;
                Intrinsics.checkNotNull(binding2);
                // 0 is View.VISIBLE.
                binding2.languageGroup.setVisibility(View.VISIBLE);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Context context = fragment4.getContext();
                // A fragment with no context gets no bottom margin instead of throwing.
                layoutParams.setMargins(0, 0, 0, context != null ? w1_2.k(context, 1, 0.0f) : 0);
                // Rule 1 is RelativeLayout.RIGHT_OF, so the label sits to the right of the arrow.
                layoutParams.addRule(1, ViewIds.img_arrow);
                MoreBinding binding3 = fragment4.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.languageLabel.setLayoutParams(layoutParams);
                fragment4.pendingFlagA = false;
                return;
            }
            case 11: {
                JalveDorShareDialog dialog2 = (JalveDorShareDialog) target;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                try {
                    // The flag is raised before the views change and lowered if any step throws,
                    // such as when the binding is already null.
                    dialog2.hasPendingReset = true;
                    // The binding is read again before every step and must still be non-null each
                    // time.
                    JalveDorShareBinding binding5 = dialog2.binding;
                    Intrinsics.checkNotNull(binding5);
                    binding5.imgCodeCopy.setVisibility(View.VISIBLE);
                    JalveDorShareBinding binding6 = dialog2.binding;
                    Intrinsics.checkNotNull(binding6);
                    binding6.tvCodeCopy.setText(R.string.share_jalvedor_copy);
                    JalveDorShareBinding binding7 = dialog2.binding;
                    Intrinsics.checkNotNull(binding7);
                    binding7.tvCodeCopy.setTextColor(dialog2.colorCopy);
                    JalveDorShareBinding binding8 = dialog2.binding;
                    Intrinsics.checkNotNull(binding8);
                    binding8.lyCopyCode.setBackgroundResource(R.drawable.bg_jalvedor_share_copy);
                    JalveDorShareBinding binding9 = dialog2.binding;
                    Intrinsics.checkNotNull(binding9);
                    binding9.imgLinkCopy.setVisibility(View.VISIBLE);
                    JalveDorShareBinding binding10 = dialog2.binding;
                    Intrinsics.checkNotNull(binding10);
                    binding10.tvLinkCopy.setText(R.string.share_jalvedor_copy);
                    JalveDorShareBinding binding11 = dialog2.binding;
                    Intrinsics.checkNotNull(binding11);
                    binding11.tvLinkCopy.setTextColor(dialog2.colorCopy);
                    JalveDorShareBinding binding12 = dialog2.binding;
                    Intrinsics.checkNotNull(binding12);
                    binding12.lyCopyLink.setBackgroundResource(R.drawable.bg_jalvedor_share_copy);
                } catch (Exception exception) {
                    dialog2.hasPendingReset = false;
                }
                return;
            }
            // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//            case 12: {
//                RefreshDelegate delegate2 = (RefreshDelegate) target;
//                Intrinsics.checkNotNullParameter(delegate2, "this$0");
//                delegate2.refresh();
//                return;
//            }
            case 13: {
                TooltipBuilder builder = (TooltipBuilder) target;
                Intrinsics.checkNotNullParameter(builder, "this$0");
                Tooltip tooltip = builder.tooltip;
                if (tooltip != null) {
                    // A builder with no tooltip does nothing.
                    tooltip.setShowing(builder.showing);
                }
                return;
            }
            case 14: {
                PopupWindow popupWindow = (PopupWindow) target;
                int i = MainActivity.densityMargin;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                popupWindow.dismiss();
                return;
            }
            // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//            case 15: {
//                SphericalGLSurfaceView this_ = (SphericalGLSurfaceView) target;
//                Surface oldSurface = this_.surface;
//                // Players are detached from the surface before it is released, and only when a
//                // surface exists.
//                if (oldSurface != null) {
//                    Iterator it = this_.surfaceListeners.iterator();
//                    while (it.hasNext()) {
//                        ((SurfaceListener) it.next()).player.setVideoSurface(null);
//                    }
//                }
//                SurfaceTexture oldSurfaceTexture = this_.surfaceTexture;
//                if (oldSurfaceTexture != null) {
//                    // The texture is released before the surface, and both fields are cleared
//                    // afterwards so a later run finds nothing to release.
//                    oldSurfaceTexture.release();
//                }
//                if (oldSurface != null) {
//                    oldSurface.release();
//                }
//                this_.surfaceTexture = null;
//                this_.surface = null;
//                return;
//            }
            // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//            case 16: {
//                ScreenController controller = (ScreenController) target;
//                Intrinsics.checkNotNullParameter(controller, "this$0");
//                controller.release();
//                return;
//            }
            case 17: {
                SplashActivity this_2 = (SplashActivity) target;
                int i2 = SplashActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                // Each run creates a new dialog and stores it in the field.
                this_2.progressDialog = new ProgressDialog(this_2);
                ProgressDialog progressDialog = this_2.progressDialog;
                // The dialog cannot be cancelled by the user.
                progressDialog.setCancelable(false);
                ProgressDialog progressDialog2 = this_2.progressDialog;
                Intrinsics.checkNotNull(progressDialog2);
                progressDialog2.setMessage(this_2.getString(MessageStrings.file_downloading));
                ProgressDialog progressDialog3 = this_2.progressDialog;
                Intrinsics.checkNotNull(progressDialog3);
                // Style 1 is ProgressDialog.STYLE_HORIZONTAL. With progress 0 and max 100, later
                // updates read as a percentage.
                progressDialog3.setProgressStyle(1);
                ProgressDialog progressDialog4 = this_2.progressDialog;
                Intrinsics.checkNotNull(progressDialog4);
                progressDialog4.setProgress(0);
                ProgressDialog progressDialog5 = this_2.progressDialog;
                Intrinsics.checkNotNull(progressDialog5);
                progressDialog5.setMax(100);
                Dialog dialog3 = this_2.progressDialog;
                Intrinsics.checkNotNull(dialog3);
                dialog3.show();
                return;
            }
            case 18: {
                HomeFragment fragment5 = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                SportsListBinding provider = fragment5.binding;
                // If the binding or its list is missing, nothing scrolls.
                if (provider != null) {
                    RecyclerView recyclerView = provider.sportsList;
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                return;
            }
            default: {
                // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//                ((ChangeListener) target).onChanged(false);
                return;
            }
        }
    }
}
