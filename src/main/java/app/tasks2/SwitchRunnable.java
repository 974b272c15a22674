package app.tasks2;

//import android.app.job.JobParameters;
import android.content.Context;
//import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
//import android.util.Log;
import android.view.MotionEvent;
//import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
//import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
//import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.recyclerview.widget.RecyclerView;
//import androidx.work.impl.workers.ConstraintTrackingWorker;

//import analytics.AnalyticsRelay;
//import analytics.EventTime;

import app.jalvedor.SportsAdapter;
import app.jalvedor.share.JalveDorAdapter;
import app.jalvedor.share.BetSpinnerViewHolder;

import app.binding.MarketBinding;
import app.binding.TeltaLorBinding;
import app.binding.JalveDorBonusBinding;
import app.binding.ElroRoBinding;

import app.common.adapters.BaseLoadingAdapter;

import app.live.view.ActivityMainBinding;
import databinding.FragmentWithdrawAmountBinding;
import databinding.FragmentWithdrawVerifyAccBinding;

import app.preferences.SecurePreferences;
import app.preferences.SessionPreferences;

//import app.tasks3.ConstraintWorkerTags;

//import app.ui.dispatch.PlayerCore;
//import app.ui.dispatch.SurfaceListener;
//import app.ui.dispatch.VideoSizeNotifier;

import app.util.AppUtils;
//import app.util.FutureHandle;

import bindings.PendingWithdrawBinding;

//import callbacks.EventCallback;

//import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
//import com.google.android.gms.internal.measurement.w1_2;
//import com.google.firebase.perf.metrics.AppStartTrace;
import com.evtario.sportpesa.authmodule.ui.rega.password.TeltaLorFragment;
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.calrotro.RegaCalrotroFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawVerifyAccountFragment;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.live.LiveViewModel;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.main.MainViewModel;
import com.evtario.sportpesa.utils.views.statedbutton.StatedButton;

//import components.DeferredProvider;
//import components.LazyCollection;

import nl.dionsegijn.konfetti.ParticleSystem;

import app.funds.withdraw.AmountPair;

//import extractor.SeekIndex;
//import extractor.UnseekableIndex;

//import futures.SettableFuture;


//import inject.ProviderHandler;
//import inject.ValueProvider;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
//import java.util.concurrent.CountDownLatch;

import holders.StartPlayingBinding;
import app.binding.SportsListBinding;

//import logging.LogTags;

//import media.VideoDimensions;

//import metrics.MetricRecorder;
//import metrics.PendingMetric;

//import monitor.StateSource;

import nl.dionsegijn.konfetti.KonfettiView;

//import observers.StateListener;

import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

//import priority.EventPriority;

import kotlin.jvm.internal.Intrinsics;

//import source.DurationOverrideIndex;
//import source.ProgressivePeriod;

import withdrawal.WithdrawMethodHolder;

import app.util.StringUtils;

//import tracing.AppProcessState;
//import tracing.TraceRecord;
//import tracing.TraceRecordBuilder;

//import transport.EventRequest;
//import transport.TransportContext;
//import transport.TransportHub;

//import video.VideoListenerRelay;

//import app.live.odds.RetryResult;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on {@code receiver} and {@code payload}.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run(). 3 and 28 go to the private helpers, and any value outside 0 to
     * 28 uses the default branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;

    /**
     * Nothing is checked here. A receiver or payload of the wrong type fails only when run() casts
     * it for the selected kind.
     */
    public SwitchRunnable(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                ForcedSendRequest sender = (ForcedSendRequest) receiver;
                // getClass() dereferences the receiver, so a null receiver fails here before any
                // upload is attempted.
                sender.getClass();
                try {
                    EventRequest request = sender.transport;
                    EventPriority priority = EventPriority.HIGHEST;
                    // instanceof is false for null as well, so a missing request takes the warning
                    // branch instead of throwing.
                    if (request instanceof EventRequest) {
                        TransportContext context = request.context.withPriority(priority);
                        TransportHub.instance().uploader.upload(context, 1);
                    } else {
                        String tag = LogTags.tag("ForcedSender");
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `" + request + "`.");
                        }
                    }
                } catch (Exception ignored) {
                }

                ((CountDownLatch) payload).countDown();
                return;
                */
                return;
            }
            case 1: {
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                AppStartTrace trace = (AppStartTrace) receiver;
                trace.getClass();
                // The builder is built here, at run time, so the record reflects whatever was
                // added to it before this runs.
                TraceRecord record = (TraceRecord) ((TraceRecordBuilder) payload).build();
                AppProcessState state = AppProcessState.FOREGROUND_BACKGROUND;
                trace.b.c(record, state);
                return;
                */
                return;
            }
            case 2: {
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                ProgressivePeriod period = (ProgressivePeriod) receiver;
                IcyHeaders headers = period.icyHeaders;
                SeekIndex seekIndex = (SeekIndex) payload;

                // -9223372036854775807L marks an unknown duration
                period.seekIndex = headers == null ? seekIndex : new UnseekableIndex(-9223372036854775807L);
                // The check reads the payload's own duration and the period's duration from before
                // the update at 209, so an extracted index with unknown duration is wrapped to
                // report the duration the period already had. The wrap goes around whichever index
                // was picked above, including the unseekable one.
                if (seekIndex.getDurationUs() == -9223372036854775807L && period.durationUs != -9223372036854775807L) {
                    period.seekIndex = new DurationOverrideIndex(period, period.seekIndex);
                }

                // The duration is taken from the final index, after any wrapping, so the listener
                // below sees the overridden value rather than the unknown marker.
                period.durationUs = period.seekIndex.getDurationUs();
                // Live only when the length is not known and the payload also reports an unknown
                // duration. A known duration or a known length keeps the period non-live.
                boolean live = !period.lengthKnown && seekIndex.getDurationUs() == -9223372036854775807L;
                period.live = live;
                period.dataType = live ? 7 : 1;
                period.listener.onSourceInfoRefreshed(period.durationUs, seekIndex.isSeekable(), period.live);
                // Preparation is finished once. Later refreshes still notify the listener, but
                // they skip this step.
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                }
                return;
                */
                return;
            }
            case 3:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                propagateResult();
                return;
                */
                return;
            case 4: {
                LiveViewModel viewModel = (LiveViewModel) receiver;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                LiveEvent event = (LiveEvent) payload;
                Intrinsics.checkNotNullParameter(event, "$event");

                Long id = event.getId();
                // An event without an id fails here before any lookup.
                Intrinsics.checkNotNull(id);
                // A negative index means the event is no longer listed. Nothing is removed and no
                // refresh happens.
                int index = viewModel.indexOfEvent(id);
                if (index >= 0) {
                    CopyOnWriteArrayList events = viewModel.events;
                    Intrinsics.checkNotNull(events);
                    events.remove(index);
                    viewModel.rebuildEventList();
                }
                return;
            }
            case 5: {
                StatedButton button = (StatedButton) receiver;
                Intrinsics.checkNotNullParameter(button, "this$0");
                ElroRoBinding binding = button.binding;
                Intrinsics.checkNotNull(binding);
                ((FrameLayout) binding.root).setLayoutParams((ViewGroup.LayoutParams) payload);
                return;
            }
            case 6: {
                StartPlayingActivity activity = (StartPlayingActivity) receiver;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int[] konfettiColors = (int[]) payload;
                Intrinsics.checkNotNullParameter(konfettiColors, "$konfettiColors");

                StartPlayingBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                KonfettiView konfettiView = (KonfettiView) binding.confettiView;
                konfettiView.getClass();
                ParticleSystem burst = new ParticleSystem(konfettiView);
                // The colors are copied, so changes to the caller's array after this point do not
                // affect the burst.
                int[] colors = Arrays.copyOf(konfettiColors, konfettiColors.length);
                Intrinsics.checkNotNullParameter(colors, "colors");
                burst.addColors(colors);
                // Directions from 0 to 359 degrees emit in all directions.
                burst.setDirection(0.0, 359.0);
                burst.setSpeed(5.0F);
                burst.setFadeOutEnabled(true);
                burst.setTimeToLive(3000L);
                burst.addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE);
                burst.addSizes(new Size(10, 4.0F));

                StartPlayingBinding binding1 = activity.binding;
                Intrinsics.checkNotNull(binding1);
                // The spawn strip spans from 50 px left of the view to 50 px past its right edge,
                // fixed at 50 px above the top. For example, width 1080 gives x from -50 to 1130.
                // The width is read when this runs, so a view that is not laid out gives x from
                // -50 to 50.
                Float maxX = ((KonfettiView) binding1.confettiView).getWidth() + 50.0F;
                Float maxY = -50.0F;
                burst.setPosition(-50.0F, maxX, -50.0F, maxY);
                // Emission lasts 3500 ms, while each particle fades out over its 3000 ms lifetime.
                burst.streamFor(300, 3500L);
                return;
            }
            case 7: {
                BetSpinnerViewHolder holder = (BetSpinnerViewHolder) receiver;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                JalveDorAdapter adapter = (JalveDorAdapter) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$1");

                JalveDorType type = holder.jalveDorType;
                Intrinsics.checkNotNull(type);
                List<BSpinPreMatchLiveQueue> betSpinnerQueueList = type.getBetSpinnerQueueList();
                JalveDorType type1 = holder.jalveDorType;
                Intrinsics.checkNotNull(type1);
                // The queue must hold an entry after the current spinner index, or get throws. A
                // null entry there skips the message update, but the root is still shown.
                Object next = betSpinnerQueueList.get(type1.getSpinnerQueueIndex() + 1);
                WithdrawMethodHolder binding = holder.views;
                if (next != null) {
                    TextView message = (TextView) binding.cardAmountText;
                    Context context = adapter.context;
                    Intrinsics.checkNotNull(context);
                    Context context1 = adapter.context;
                    Intrinsics.checkNotNull(context1);
                    BSpinPreMatchLiveQueue queue = holder.currentQueue;
                    Intrinsics.checkNotNull(queue);
                    String title = context1.getString(queue.getTitleRes());
                    BSpinPreMatchLiveQueue queue1 = holder.currentQueue;
                    Intrinsics.checkNotNull(queue1);
                    // The message uses the title and short bet id of holder.queue, not of the next
                    // entry that was looked up.
                    message.setText(context.getString(R.string.was_placed_you_have_another, title, queue1.getShortBetId()));
                }
                ((LinearLayout) binding.netDepositIcon).setVisibility(View.VISIBLE);
                return;
            }
            case 8: {
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                int metVRero = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) receiver).jobFinished((JobParameters) payload, false);
                return;
                */
                return;
            }
            case 9: {
                WithdrawDepositAmountFragment fragment = (WithdrawDepositAmountFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                FragmentWithdrawAmountBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Puts the amount field into its error state: message shown, hint hidden, error
                // layout visible, error background, and an error icon in the end position.
                binding.errorText.setText((String) payload);
                FragmentWithdrawAmountBinding binding1 = fragment.binding;
                Intrinsics.checkNotNull(binding1);
                binding1.hintText.setVisibility(View.GONE);
                FragmentWithdrawAmountBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.errorLayout.setVisibility(View.VISIBLE);
                FragmentWithdrawAmountBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.etAmount.setBackgroundResource(com.evtario.sportpesa.iom.R.drawable.bg_edit_text_rounded_err);
                FragmentWithdrawAmountBinding binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);
                Drawable draw = fragment.getResources().getDrawable(com.evtario.sportpesa.iom.R.drawable.ic_odds_error);
                binding4.etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, draw, null);
                return;
            }
            case 10: {
                // In this kind the receiver is the status string and the payload is the view
                // model.
                String status = (String) receiver;
                Intrinsics.checkNotNullParameter(status, "$status");
                WithdrawDepositAmountViewModel viewModel = (WithdrawDepositAmountViewModel) payload;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");

                // Only these two exact strings cause an event. Any other status emits nothing.
                if (Intrinsics.areEqual("authResult=SUCCESS", status)) {
                    viewModel.depositSuccess.postValue(Boolean.TRUE);
                } else if (Intrinsics.areEqual("authResult=EXPIRED", status)) {
                    viewModel.voucherEvent.postValue(new AmountPair(com.evtario.sportpesa.fundsmodule.R.string.payment_timeout, com.evtario.sportpesa.fundsmodule.R.string.payment_timeout_desc));
                }
                return;
            }
            case 11: {
                WithdrawOTPCodeFragment fragment = (WithdrawOTPCodeFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                app.binding.WithdrawConfirmBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.errorContainer.setVisibility(View.VISIBLE);
                app.binding.WithdrawConfirmBinding binding1 = fragment.binding;
                Intrinsics.checkNotNull(binding1);
                binding1.errorText.setVisibility(View.VISIBLE);
                app.binding.WithdrawConfirmBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.errorText.setText((String) payload);
                return;
            }
            case 12: {
                WithdrawVerifyAccountFragment fragment = (WithdrawVerifyAccountFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                FragmentWithdrawVerifyAccBinding props = fragment.binding;
                Intrinsics.checkNotNull(props);
                props.tvAmountErr.setText((String) payload);
                FragmentWithdrawVerifyAccBinding props1 = fragment.binding;
                Intrinsics.checkNotNull(props1);
                props1.tvAmountErr.setVisibility(View.VISIBLE);
                return;
            }
            case 13: {
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                MetricRecorder recorder = (MetricRecorder) receiver;
                recorder.getClass();
                PendingMetric pending = (PendingMetric) payload;
                recorder.record(pending.metric, pending.state);
                return;
                */
                return;
            }
            case 14: {
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                VideoListenerRelay relay = (VideoListenerRelay) receiver;
                relay.getClass();
                PlayerCore player = relay.listener.player;
                player.getClass();

                // The dimensions are wrapped and sent to the player's listener set with code 25.
                VideoSizeNotifier notifier = new VideoSizeNotifier((VideoDimensions) payload);
                player.listeners.send(25, notifier);
                return;
                */
                return;
            }
            case 15: {
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                VideoListenerRelay relay = (VideoListenerRelay) receiver;
                relay.getClass();
                AnalyticsRelay analytics = relay.listener.player.analytics;
                // A single event time is read and passed both to send and to the callback, so the
                // two carry the same time.
                EventTime eventTime = analytics.readingEventTime();
                analytics.send(eventTime, 1030, new EventCallback(eventTime, (Exception) payload, 19));
                return;
                */
                return;
            }
            case 16: {
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                VideoListenerRelay relay = (VideoListenerRelay) receiver;
                relay.getClass();
                AnalyticsRelay analytics = relay.listener.player.analytics;
                // As above, one event time is shared by send and the callback.
                EventTime eventTime = analytics.readingEventTime();
                analytics.send(eventTime, 1019, new EventCallback(eventTime, (String) payload, 26));
                return;
                */
                return;
            }
            case 17: {
                InputMethodManager imm = (InputMethodManager) receiver;
                Intrinsics.checkNotNullParameter(imm, "$imm");
                TeltaLorFragment fragment = (TeltaLorFragment) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                TeltaLorBinding hr = fragment.binding;
                Intrinsics.checkNotNull(hr);
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT. The keyboard is requested before the
                // field takes focus.
                imm.showSoftInput((SettingsEditText) hr.etPwd, 1);
                hr = fragment.binding;
                Intrinsics.checkNotNull(hr);
                ((SettingsEditText) hr.etPwd).requestFocus();
                return;
            }
            case 18: {
                BaseNavActivity activity = (MainActivity) receiver;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String chipsBalanceStr = (String) payload;
                Intrinsics.checkNotNullParameter(chipsBalanceStr, "$chipsBalanceStr");

                ActivityMainBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                binding.casinoBalanceText.setText(chipsBalanceStr);
                return;
            }
            case 19: {
                // In this kind the roles are swapped: the payload is the activity and the receiver
                // is the balance.
                MainActivity activity = (MainActivity) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BalanceResponse balance = (BalanceResponse) receiver;

                // A null balance leaves the balance text unchanged.
                if (balance != null) {
                    String balanceStr;
                    // The comparison ignores scale. Any zero, for example 0 or 0.00, shows the
                    // add-funds text.
                    if (balance.getBalance() != null && balance.getBalance().compareTo(BigDecimal.ZERO) == 0) {
                        balanceStr = activity.getString(R.string.at_add_funds);
                    } else {
                        SessionPreferences preferences = activity.prefs;
                        Intrinsics.checkNotNull(preferences);
                        String currency = preferences.getCurrency();
                        // With no currency the prefix is empty, so the text begins with the
                        // separating space.
                        balanceStr = StringUtils.concat(currency != null
                                ? currency.toUpperCase(java.util.Locale.getDefault()) : "",
                                " ", AppUtils.formatMoneyOrEmpty(balance.getBalance()));
                    }
                    Intrinsics.checkNotNullExpressionValue(balanceStr, "if (balance.balance == B\u2026nce\n                    )");

                    ActivityMainBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.balanceText.setText(balanceStr);
                }
                return;
            }
            case 20: {
                MainViewModel viewModel = (MainViewModel) receiver;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                String pageTypeAction = (String) payload;
                Intrinsics.checkNotNullParameter(pageTypeAction, "$pageTypeAction");

                // A home redirect takes precedence. The return below stops a second action from
                // also being emitted. Without the redirect, login state chooses between bet
                // details and the account screen.
                if (viewModel.homeRedirect) {
                    SecurePreferences homePreferences = viewModel.securePreferences;
                    Intrinsics.checkNotNull(homePreferences);
                    if (homePreferences.canOpenHome()) {
                        viewModel.homePageAction.postValue(pageTypeAction);
                        return;
                    }
                }

                SecurePreferences preferences = viewModel.securePreferences;
                Intrinsics.checkNotNull(preferences);
                if (preferences.isLoggedIn()) {
                    viewModel.betDetailsAction.postValue(pageTypeAction);
                } else {
                    viewModel.accountScreenAction.postValue(pageTypeAction);
                }
                return;
            }
            case 21: {
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                SphericalGLSurfaceView view = (SphericalGLSurfaceView) receiver;
                SurfaceTexture oldTexture = view.E;
                Surface oldSurface = view.F;
                SurfaceTexture texture = (SurfaceTexture) payload;
                Surface surface = new Surface(texture);

                view.E = texture;
                view.F = surface;
                // Every listener's player is moved to the new surface before the old texture and
                // surface are released. No player is left pointing at a released surface. On the
                // first call both old values are null and nothing is released.
                for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) view.a) {
                    listener.player.setOutputSurface(surface);
                }

                if (oldTexture != null) oldTexture.release();
                if (oldSurface != null) oldSurface.release();

                return;
                */
                return;
            }
            case 22: {
                InputMethodManager imm = (InputMethodManager) receiver;
                Intrinsics.checkNotNullParameter(imm, "$imm");
                RegaPhoneFragment fragment = (RegaPhoneFragment) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                JalveDorBonusBinding fs = fragment.binding;
                Intrinsics.checkNotNull(fs);
                imm.showSoftInput((SettingsEditText) fs.etPhone, 1);
                fs = fragment.binding;
                Intrinsics.checkNotNull(fs);
                ((SettingsEditText) fs.etPhone).requestFocus();
                fs = fragment.binding;
                Intrinsics.checkNotNull(fs);
                // A synthetic down (action 0) followed by an up (action 1) at the field's origin
                // simulates a tap after focusing. Both events use the current uptime for down and
                // event time.
                MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0,
                        0.0F, 0.0F, 0);
                ((SettingsEditText) fs.etPhone).dispatchTouchEvent(down);
                fs = fragment.binding;
                Intrinsics.checkNotNull(fs);
                MotionEvent up = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1,
                        0.0F, 0.0F, 0);
                ((SettingsEditText) fs.etPhone).dispatchTouchEvent(up);
                return;
            }
            case 23: {
                InputMethodManager imm = (InputMethodManager) receiver;
                Intrinsics.checkNotNullParameter(imm, "$imm");
                RegaCalrotroFragment fragment = (RegaCalrotroFragment) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                MarketBinding jg = fragment.binding;
                Intrinsics.checkNotNull(jg);
                imm.showSoftInput((SettingsEditText) jg.etCalrotroNumber, 1);
                jg = fragment.binding;
                Intrinsics.checkNotNull(jg);
                ((SettingsEditText) jg.etCalrotroNumber).requestFocus();
                jg = fragment.binding;
                Intrinsics.checkNotNull(jg);
                // Same synthetic tap as for the phone field: down, then up, at the origin of the
                // input.
                MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0,
                        0.0F, 0.0F, 0);
                ((SettingsEditText) jg.etCalrotroNumber).dispatchTouchEvent(down);
                jg = fragment.binding;
                Intrinsics.checkNotNull(jg);
                MotionEvent up = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1,
                        0.0F, 0.0F, 0);
                ((SettingsEditText) jg.etCalrotroNumber).dispatchTouchEvent(up);
                return;
            }
            case 24: {
                SportsListBinding binding = (SportsListBinding) receiver;
                Intrinsics.checkNotNullParameter(binding, "$b");
                HomeFragment fragment = (HomeFragment) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                SportsAdapter qx = fragment.navigator;
                Intrinsics.checkNotNull(qx);
                // An empty sports list gives -1 here.
                int lastPosition = qx.sports.size() - 1;
                if (lastPosition >= 0) {
                    binding.sportsList.smoothScrollToPosition(lastPosition);
                }
                return;
            }
            case 25: {
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                // The state is read when this runs, not when the runnable was created, so the
                // listener gets the latest value.
                int state = ((StateSource) receiver).currentState();
                ((StateListener) payload).onStateChanged(state);
                return;
                */
                return;
            }
            case 26: {
                InputMethodManager imm = (InputMethodManager) receiver;
                Intrinsics.checkNotNullParameter(imm, "$imm");
                IdentificationNumberFragment fragment = (IdentificationNumberFragment) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                PendingWithdrawBinding jgf = fragment.binding;
                Intrinsics.checkNotNull(jgf);
                imm.showSoftInput((SettingsEditText) jgf.etInput, 1);
                jgf = fragment.binding;
                Intrinsics.checkNotNull(jgf);
                ((SettingsEditText) jgf.etInput).requestFocus();
                jgf = fragment.binding;
                Intrinsics.checkNotNull(jgf);
                // Same synthetic tap as for the phone field: down, then up, at the origin of the
                // ID input.
                MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0,
                        0.0F, 0.0F, 0);
                ((SettingsEditText) jgf.etInput).dispatchTouchEvent(down);
                jgf = fragment.binding;
                Intrinsics.checkNotNull(jgf);
                MotionEvent up = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1,
                        0.0F, 0.0F, 0);
                ((SettingsEditText) jgf.etInput).dispatchTouchEvent(up);
                return;
            }
            case 27: {
                CountriesFragment fragment = (CountriesFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                BaseLoadingAdapter loadingAdapter = fragment.adapter;
                Intrinsics.checkNotNull(loadingAdapter);
                List items = (List) payload;
                // A null list fails here. Items are appended to what the adapter already holds.
                Intrinsics.checkNotNull(items);
                loadingAdapter.addItems(items);
                return;
            }
            case 28:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                deliver();
                return;
            // Every kind not listed above ends up here, so an unknown kind is treated as a
            // LazyCollection entry.
                */
                return;
            default: {
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                LazyCollection holder = (LazyCollection) receiver;
                ValueProvider value = (ValueProvider) payload;

                // Until values exists, providers are queued and none of them is resolved. Once it
                // exists, each provider is resolved immediately, while the lock is still held.
                synchronized (holder) {
                    if (holder.values == null) {
                        holder.pendingProviders.add(value);
                    } else {
                        holder.values.add(value.get());
                    }
                }
                */
            }
        }
    }

    /**
     * Completes the worker's outer future while holding the worker's lock. The branch on worker.E
     * is decided at the same moment the future is completed.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    private final void propagateResult() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) receiver;
        FutureHandle innerFuture = (FutureHandle) payload;

        Intrinsics.checkNotNullParameter(worker, "this$0");
        Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");

        synchronized (worker.D) {
            // When worker.E is set, innerFuture is dropped and the outer future resolves to a
            // RetryResult instead.
            if (worker.E) {
                SettableFuture future = worker.F;
                Intrinsics.checkNotNullExpressionValue(future, "future");
                String name = ConstraintWorkerTags.TAG;
                future.set(new RetryResult());
            } else {
                worker.F.setFuture(innerFuture);
            }
        }
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    private final void deliver() {
        DeferredProvider holder = (DeferredProvider) receiver;
        ValueProvider value = (ValueProvider) payload;

        // A provider can be delivered only once. Once delegate leaves NOT_PROVIDED, a second call
        // reaches the IllegalStateException.
        if (holder.delegate == DeferredProvider.NOT_PROVIDED) {
            ProviderHandler handler;
            // The handler is read and cleared in the same block as the delegate is set. Nothing
            // can observe the new delegate while the old handler is still attached.
            synchronized (holder) {
                handler = holder.handler;
                holder.handler = null;
                holder.delegate = value;
            }
            // The handler runs outside the lock, so its work never holds the holder's monitor.
            handler.handle(value);
        } else {
            throw new IllegalStateException("provide() can be called only once.");
        }
    }
    */
}
