package app.ui.callbacks;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Display;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.binding.WithdrawConfirmBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentJp2020Binding;
import app.callback.StringCallback;
// library-internal, see the branches below: import app.core.FrameReleaseHelper;
import app.data.listeners.LiveMarketListener;

// library-internal, see the branches below: import collect.CapacityPolicy;
// library-internal, see the branches below: import collect.Checks;
// library-internal, see the branches below: import collect.IndexedIterator;
// library-internal, see the branches below: import collect.ListBuilder;
// library-internal, see the branches below: import collect.ListFactory;
// library-internal, see the branches below: import collect.ReadOnlyList;

// library-internal, see the branches below: import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneViewModel;
import com.evtario.sportpesa.authmodule.ui.verifyid.VerifyIDViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveEventsResponse;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawVerifyAccountViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.cancel_withdraw.CancelWithdrawViewModel;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.ui.velrimex.VelrimexWebViewFragment;
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment;
import com.evtario.sportpesa.ui.live.LiveFragment;
import com.evtario.sportpesa.ui.live.LiveViewModel;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsViewModel;
import com.evtario.sportpesa.ui.lucky_numbers.LNWebViewFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.more.calrotro_promo.CalrotroPromoViewModel;

// library-internal, see the branches below: import extractor.PositionConverter;
// library-internal, see the branches below: import extractor.StreamMetadata;

// library-internal, see the branches below: import handlers.CursorHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// library-internal, see the branches below: import mapping.ValueMapper;

// library-internal, see the branches below: import media.MediaTrackGroup;

// library-internal, see the branches below: import metrics.DropReason;
// library-internal, see the branches below: import metrics.MetricsReport;

// library-internal, see the branches below: import okhttp3.Call;
// library-internal, see the branches below: import okhttp3.EventListener;
// library-internal, see the branches below: import okhttp3.internal.Util;

// library-internal, see the branches below: import persistence.EventStore;
// library-internal, see the branches below: import persistence.MetricsStore;
// library-internal, see the branches below: import persistence.SqliteEventStore;
// library-internal, see the branches below: import persistence.StoreFunction;

// library-internal, see the branches below: import playback.ErrorMessageHolder;
// library-internal, see the branches below: import playback.ErrorMessageSource;

// library-internal, see the branches below: import query.StoreQuery;

import io.reactivex.rxjava3.functions.Action;
import com.google.android.gms.tasks.OnSuccessListener;
import io.reactivex.rxjava3.functions.Function;

// library-internal, see the branches below: import refresh.RefreshCallback;

// library-internal, see the branches below: import reports.ReportBuilder;

// library-internal, see the branches below: import session.SessionState;
// library-internal, see the branches below: import session.SessionUpdate;

import app.util.StringUtils;

// library-internal, see the branches below: import subtitle.CueSample;
// library-internal, see the branches below: import subtitle.CueSampleWriter;
// library-internal, see the branches below: import subtitle.TimedCues;

// library-internal, see the branches below: import collections.ContinuationUtils;

// library-internal, see the branches below: import sync.Transactional;

// library-internal, see the branches below: import tasks.ListenableTask;
// library-internal, see the branches below: import tasks.SuccessListener;
// library-internal, see the branches below: import tasks.TaskContinuation;

// library-internal, see the branches below: import text.CueEncoding;

// library-internal, see the branches below: import trackselection.SelectionParameters;
// library-internal, see the branches below: import trackselection.TrackInfo;
// library-internal, see the branches below: import trackselection.TrackInfoFactory;

// library-internal, see the branches below: import transport.TransportContext;

// library-internal, see the branches below: import upload.Uploader;
// library-internal, see the branches below: import upload.ViewPresenter;

// library-internal, see the branches below: import util.InflateHelper;
// library-internal, see the branches below: import util.Preconditions2;
// library-internal, see the branches below: import util.ValueConsumer;

import provider.FragmentBindingProvider;
import collections.ContinuationUtils;
import com.google.android.gms.internal.measurement.w1_2;
import holders.MultiHolder;
import theme.ThemeUtils;

/**
 * Shared callback; the work done depends on {@code kind} and the type of {@code target}.
 */
public final class DispatchingCallback implements SwipeRefreshLayout.OnRefreshListener, StringCallback, Function,
        Action, LiveMarketListener, ActivityResultCallback, OnSuccessListener {
    /**
     * Picks the branch inside each method that has several cases. Methods with only one purpose
     * ignore it.
     */
    public final int kind;
    public final Object target;

    /**
     * The caller must pair kind with the target type that branch casts to. A mismatch fails with
     * ClassCastException on the first call.
     */
    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object obj) {
        a(obj);
    }

    /** Puts the last word of the retrieved SMS into the code field. */
    public void a(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        WithdrawOTPCodeFragment withdrawOTPCodeFragment = (WithdrawOTPCodeFragment) target;
        Intrinsics.checkNotNullParameter(withdrawOTPCodeFragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data != null) {
                String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                // Throws NullPointerException when the intent carries no SMS message extra.
                Intrinsics.checkNotNull(message);
                // Splits on single spaces only, so tabs or newlines stay inside a word.
                Pattern compile = Pattern.compile(" ");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                StringUtils.requireNonNegativeLimit(0);
                Matcher matcher = compile.matcher(message);
                List parts;
                // A message with no space becomes a one-element list, so the whole message is used
                // as the code.
                if (!matcher.find()) {
                    parts = ContinuationUtils.listOf(message.toString());
                } else {
                    ArrayList arrayList = new ArrayList<>(10);
                    int start = 0;
                    do {
                        start = w1_2.l(matcher, message, start, arrayList);
                    } while (matcher.find());
                    w1_2.v(start, message, arrayList);
                    parts = arrayList;
                }
                // Drops trailing empty parts
                List trimmed;
                trim: {
                    if (!parts.isEmpty()) {
                        ListIterator listIterator = parts.listIterator(parts.size());
                        while (listIterator.hasPrevious()) {
                            if (((String) listIterator.previous()).length() != 0) {
                                trimmed = w1_2.t(listIterator, 1, (Iterable) parts);
                                break trim;
                            }
                        }
                    }
                    trimmed = EmptyList.INSTANCE;
                }
                String[] words = (String[]) ((Collection) trimmed).toArray(new String[0]);
                // The code is the last non-empty word. For "Your code is 4821 " it is 4821.
                String code = words[words.length - 1];
                WithdrawConfirmBinding binding = withdrawOTPCodeFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.input.setText("");
                WithdrawConfirmBinding binding1 = withdrawOTPCodeFragment.binding;
                Intrinsics.checkNotNull(binding1);
                binding1.input.setText(code);
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        Object target = this.target;
        // Kinds 2 and 5 take their own input types. Every other kind expects a Cursor and a
        // SqliteEventStore target.
        switch (kind) {
            /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
            case 2:
                {
                    ErrorMessageHolder holder = (ErrorMessageHolder) obj;
                    ((ErrorMessageSource) target).getClass();
                    return holder;
                }
            */
            case 5:
                {
                    LiveEventsResponse response = (LiveEventsResponse) obj;
                    DecimalFormat decimalFormat = LiveViewModel.decimalFormat;
                    LiveViewModel liveViewModel = (LiveViewModel) target;
                    Intrinsics.checkNotNullParameter(liveViewModel, "this$0");
                    Intrinsics.checkNotNullParameter(response, "liveEventsResponse");
                    List<LiveEvent> events = response.getEvents();
                    // Throws if the response has no event list, rather than mapping an empty one.
                    Intrinsics.checkNotNull(events);
                    return liveViewModel.fetchMarketsForEvents(events);
                }
            /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
            default:
                {
                    Cursor cursor = (Cursor) obj;
                    SqliteEventStore eventStore = (SqliteEventStore) target;
                    eventStore.getClass();
                    // Column 0 is read as the count and column 1 as the transport name, so the
                    // query behind this cursor must select them in that order. Every row is
                    // recorded as dropped for age.
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        eventStore.recordLogEventDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                    }
                    return null;
                }
            */
            default:
                throw new ClassCastException(String.valueOf(kind));
        }
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void onLogEntry(Object obj) {
        int kind = this.kind;
        TimedCues cues = (TimedCues) obj;
        // Kind 16 encodes the cues into a sample. Any other kind appends the raw cues to a
        // ListBuilder target.
        switch (kind) {
            case 16:
                {
                    CueSampleWriter writer = (CueSampleWriter) target;
                    writer.getClass();
                    long startTimeUs = cues.startTimeUs;
                    writer.encoder.getClass();
                    byte[] encoded = CueEncoding.encode(cues.cues, cues.durationUs);
                    CueSample sample = new CueSample(startTimeUs, encoded);
                    // Every sample is buffered, even one that is not written now.
                    writer.samples.add(sample);
                    long seekTimeUs = writer.seekTimeUs;
                    // -9223372036854775807 (Long.MIN_VALUE + 1) means no seek time, so every
                    // sample is written. Otherwise only cues starting at or after the seek time
                    // are written here.
                    if (seekTimeUs == -9223372036854775807L || cues.startTimeUs >= seekTimeUs) {
                        writer.writeSample(sample);
                    }
                    return;
                }
            default:
                ((ListBuilder) target).add(cues);
                return;
        }
    }
    */

    @Override
    public void onRefresh() {
        onRefreshCompleted();
    }

    public void onRefreshCompleted() {
        // Kind 0 serves JP2020WidgetFragment, 3 VelrimexWebViewFragment, and any other kind
        // LNWebViewFragment.
        switch (kind) {
            case 0:
                {
                    JP2020WidgetFragment fragment = (JP2020WidgetFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The balance reloads only for a logged-in user with no load already running,
                    // so a second request is not started.
                    if (ThemeUtils.getSession().loggedIn && !fragment.isLoading()) {
                        UserBalanceViewModel model = fragment.userBalanceViewModel;
                        Intrinsics.checkNotNull(model);
                        model.loadBalance();
                    }
                    // The spinner is stopped in every branch, even when no reload starts, so it
                    // does not stay on after the swipe.
                    FragmentJp2020Binding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.refreshLayout.setRefreshing(false);
                    return;
                }
            case 3:
                {
                    VelrimexWebViewFragment fragment = (VelrimexWebViewFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (ThemeUtils.getSession().loggedIn) {
                        BaseViewModel model = fragment.viewModel;
                        Intrinsics.checkNotNull(model);
                        ((UserBalanceViewModel) model).loadBalance();
                    }
                    FragmentBindingProvider binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
                    return;
                }
            default:
                {
                    LNWebViewFragment fragment = (LNWebViewFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (ThemeUtils.getSession().loggedIn) {
                        UserBalanceViewModel model = fragment.userBalanceViewModel;
                        Intrinsics.checkNotNull(model);
                        model.loadBalance();
                    }
                    MultiHolder binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((SwipeRefreshLayout) binding.content).setRefreshing(false);
                    return;
                }
        }
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public EventListener create(Call call) {
        return Util.a((EventListener) target, call);
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public long adjustPosition(long j) {
        StreamMetadata metadata = (StreamMetadata) target;
        // Turns a microsecond time into a sample index. Multiplying before dividing keeps
        // sub-second precision. At 44100 Hz, 2,000,000 gives 88200. The result is clamped to
        // 0..totalSamples-1.
        return InflateHelper.constrainValue(j * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    @Override
    public ReadOnlyList createTrackGroups(int i, MediaTrackGroup trackGroup, int[] iArr) {
        IndexedIterator emptyIterator = ListFactory.EMPTY_ITERATOR;
        Checks.checkNonNegative(4, "initialCapacity");
        Object[] elements = new Object[4];
        int index = 0;
        int size = 0;
        // iArr must hold at least trackGroup.length entries, one support value per track index.
        while (index < trackGroup.length) {
            int support = iArr[index];
            SelectionParameters parameters = (SelectionParameters) target;
            TrackInfo trackInfo = new TrackInfo(i, trackGroup, index, parameters, support);
            int required = size + 1;
            // Starts at capacity 4 and grows when full, so a group of 6 tracks grows once, at the
            // fifth.
            if (elements.length < required) {
                elements = Arrays.copyOf(elements, CapacityPolicy.expandedCapacity(elements.length, required));
            } else if (0 != 0) {
                elements = (Object[]) elements.clone();
            }
            int next = size + 1;
            elements[size] = trackInfo;
            index++;
            size = next;
        }
        // Only the first size slots are used. An empty group yields an empty list.
        return ListFactory.fromArray(size, elements);
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public Object execute() {
        Object target = this.target;
        // Kinds 8, 9 and 10 run store work in a transaction. Any other kind expects a
        // ViewPresenter target.
        switch (kind) {
            case 8:
                {
                    SqliteEventStore eventStore = (SqliteEventStore) (MetricsStore) target;
                    eventStore.getClass();
                    int size = MetricsReport.SIZE;
                    ReportBuilder builder = new ReportBuilder(14);
                    HashMap map = new HashMap<>();
                    SQLiteDatabase database = eventStore.getDatabase();
                    // setTransactionSuccessful is reached only if the query finishes. An exception
                    // skips it, and endTransaction then rolls back.
                    database.beginTransaction();
                    MetricsReport report;
                    try {
                        // The report is built from every dropped-event row read within this one
                        // transaction.
                        report = (MetricsReport) SqliteEventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                new String[0]), new CursorHandler(eventStore, map, builder, 5));
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return report;
                }
            case 9:
                {
                    SqliteEventStore eventStore = (SqliteEventStore) (EventStore) target;
                    // With now at 1,000,000 and cleanUpAgeMs at 600,000, events older than 400,000
                    // are removed.
                    long cutoff = eventStore.clock.getTime() - eventStore.config.cleanUpAgeMs;
                    SQLiteDatabase database = eventStore.getDatabase();
                    database.beginTransaction();
                    int deleted;
                    try {
                        String[] args = {String.valueOf(cutoff)};
                        // Drops are counted before the delete in the same transaction. Reversing
                        // the order would count zero rows.
                        SqliteEventStore.tryWithCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                                args), new DispatchingCallback(eventStore, 18));
                        // The same args array gives the count and the delete the identical cutoff.
                        deleted = database.delete("events", "timestamp_ms < ?", args);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // Returns the number of rows deleted.
                    return deleted;
                }
            case 10:
                {
                    SqliteEventStore eventStore = (SqliteEventStore) ((Uploader) target).eventStore;
                    SQLiteDatabase database = eventStore.getDatabase();
                    database.beginTransaction();
                    try {
                        // Clearing the drop counts and stamping the upload time commit together or
                        // not at all.
                        database.compileStatement("DELETE FROM log_event_dropped").execute();
                        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime())
                                .execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return null;
                }
            default:
                {
                    ViewPresenter viewPresenter = (ViewPresenter) target;
                    // Schedules every context the store query returns. If it returns none, nothing
                    // is scheduled.
                    for (TransportContext context : (Iterable<TransportContext>) ((SqliteEventStore) viewPresenter.eventStore).inTransaction(new StoreQuery(12))) {
                        viewPresenter.scheduler.schedule(context, 1, false);
                    }
                    return null;
                }
        }
    }
    */

    @Override
    public void onMarketUpdated(Integer num, LiveMarket liveMarket) {
        CommonBaseRViewFragmentMVVM fragment = (LiveFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BaseRecyclerViewModel model = fragment.recyclerViewModel;
        Intrinsics.checkNotNull(model);
        LiveViewModel liveViewModel = (LiveViewModel) model;
        // Unboxing throws NullPointerException for a null position. The position must fall inside
        // liveMarkets.
        int position = num;
        Intrinsics.checkNotNull(liveMarket);
        liveViewModel.liveMainMarkets.set(position, liveMarket);
        // Each single-market update reloads events for the current sport and tears down, then
        // re-creates, the market subscriptions.
        liveViewModel.loadEvents(liveViewModel.sportId, false, true, 0.0);
        liveViewModel.unsubscribeEventMarkets();
        liveViewModel.subscribeEventMarkets();
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void updateRefreshRate(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper) target;
        helper.getClass();
        if (display != null) {
            // Vsync duration is one second divided by the refresh rate, and the offset is 80% of
            // it. At 60 Hz that is 16,666,666 ns and 13,333,332 ns.
            helper.vsyncOffsetNanos = (helper.vsyncDurationNanos = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            Preconditions2.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both values get the same unset value used for the seek time
            // above.
            helper.vsyncDurationNanos = -9223372036854775807L;
            helper.vsyncOffsetNanos = -9223372036854775807L;
        }
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public ListenableTask createSessionState(Object obj) {
        SessionUpdate update = (SessionUpdate) obj;
        return com.google.android.gms.tasks.Tasks.forResult((SessionState) target);
    }
    */

    @Override
    public void onSuccess(Object obj) {
        int requestCode = MainActivity.requestCode;
        // Passes the result on unchanged. A null target fails at the check before invoke.
        Function1 function = (Function1) target;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    @Override
    public void run() {
        // Kind 7 is LiveMarketsViewModel, 14 WithdrawVerifyAccountViewModel, 21 VerifyIDViewModel,
        // 25 RegaPhoneViewModel, 26 UserBalanceViewModel, and any other kind CalrotroPromoViewModel.
        switch (kind) {
            case 7:
                {
                    BaseViewModel model = (LiveMarketsViewModel) target;
                    Intrinsics.checkNotNullParameter(model, "this$0");
                    model.postProgress(false, false, true);
                    return;
                }
            case 14:
                {
                    BaseViewModel model = (WithdrawVerifyAccountViewModel) target;
                    Intrinsics.checkNotNullParameter(model, "this$0");
                    model.loadingState.postValue(Boolean.FALSE);
                    return;
                }
            case 21:
                {
                    BaseViewModel model = (VerifyIDViewModel) target;
                    Intrinsics.checkNotNullParameter(model, "this$0");
                    model.loadingState.postValue(Boolean.FALSE);
                    return;
                }
            case 25:
                {
                    BaseViewModel model = (RegaPhoneViewModel) target;
                    Intrinsics.checkNotNullParameter(model, "this$0");
                    model.loadingState.postValue(Boolean.FALSE);
                    return;
                }
            case 26:
                {
                    BaseViewModel model = (UserBalanceViewModel) target;
                    Intrinsics.checkNotNullParameter(model, "this$0");
                    model.loadingState.postValue(Boolean.FALSE);
                    return;
                }
            default:
                {
                    BaseViewModel model = (CalrotroPromoViewModel) target;
                    Intrinsics.checkNotNullParameter(model, "this$0");
                    androidx.lifecycle.MutableLiveData refreshState = ((CalrotroPromoViewModel) model).refreshState;
                    Boolean value = Boolean.FALSE;
                    // Refresh, progress and loading all end together with the same FALSE value.
                    refreshState.setValue(value);
                    ((CalrotroPromoViewModel) model).progressState.setValue(value);
                    model.loadingState.setValue(value);
                    return;
                }
        }
    }

    @Override
    public void accept(String str) {
        // Kind 12 is WithdrawDepositAmountFragment and any other kind DetailedWithdrawFragment.
        // Both fail at the check if the cancel view model is not set.
        switch (kind) {
            case 12:
                {
                    WithdrawDepositAmountFragment fragment = (WithdrawDepositAmountFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    CancelWithdrawViewModel model = fragment.cancelWithdrawViewModel;
                    Intrinsics.checkNotNull(model);
                    model.cancelWithdraw(str);
                    return;
                }
            default:
                {
                    DetailedWithdrawFragment fragment = (DetailedWithdrawFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    CancelWithdrawViewModel model = fragment.cancelWithdrawViewModel;
                    Intrinsics.checkNotNull(model);
                    model.cancelWithdraw(str);
                    return;
                }
        }
    }
}
