/*
 * Bundles several unrelated callbacks in one class, chosen by kind and by three untyped slots that
 * each method casts back to the types it expects. saveToken stores a messaging token in
 * SharedPreferences under a per-app key and broadcasts a new-token intent for the default app.
 * execute logs an event and runs a kind 3 instance through the event store, which inserts the
 * transport context, event row, payload chunks and metadata; it then schedules work. Kind 4 reads
 * stored events back, and any other apply kind builds a metrics snapshot from dropped-event
 * counts. continueWithTask either chains a config activation or opens an HTTP connection for
 * config updates, and onMenuItemClick applies a search filter choice.
 */
package app.globalsearch;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.media.session.h_2;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.k2_2;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;

import app.binding.GlobalSearchBinding;
import app.common.viewmodel.TrackingHandler;
import appcore.AppHandle;
import builders.EventBuilder;
import kotlin.jvm.internal.Intrinsics;
import common.BannerEvent;
import common.TokenBroadcaster;
import common.TokenGenerator;
import common.TokenRefreshHandler;
import common.TokenRefreshTask;
import configfetch.ConfigFetchResult;
import configfetch.ConfigRealtimeHandler;
import configfetch.ConfigUpdateRunner;
import configlisteners.ConfigListenerCallback;
import configlisteners.ConfigListenerManager;
import eventstore.EventStoreConfig;
import eventstore.EventStoreOperation;
import eventstore.LastMetricsUploadReader;
import eventstore.PersistedEvent;
import eventstore.SqliteEventStore;
import installations.ConfigFetchInfo;
import logutil.Logging;
import mapping.PriorityMapper;
import metrics.DropReason;
import metrics.DroppedEventsByReason;
import metrics.EventDropCount;
import metrics.GlobalLogEventState;
import metrics.MetricsSnapshot;
import metrics.StorageMetrics;
import metrics.StorageMetricsHolder;
import payload.Encoding;
import payload.EventPriority;
import scheduling.DefaultScheduler;
import tasks.FailureListener;
import tasks.ListenableTask;
import tasks.SuccessListener;
import transaction.Transactional;
import transport.EncodedPayload;
import transport.EventInternal;
import transport.TransportContext;

import java.util.Collections;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Which slot holds what is fixed by the caller. saveToken pairs with the three-argument
 * constructor. apply handles kinds 3 and 4 and treats any other kind as the metrics case. execute
 * expects a scheduler, a context and an event. onMenuItemClick expects a filter name, a fragment
 * and a menu. continueWithTask handles kind 6 and treats any other kind as the connection case.
 * None of the casts are checked before use.
 */
public final class DispatchCallback implements k2_2, SuccessListener, Transactional, EventStoreOperation, FailureListener {
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;
    /**
     * For kind 3, first holds the event store, second the event and third the transport context.
     * For kind 4, first holds the store, second the output list and third the context. For the
     * metrics case, first holds the store, second the grouping map and third the BannerEvent.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Kind is fixed at 1. Unlike the general constructor, this one puts the messaging instance in
     * second and the string in first, and saveToken reads them back in that same arrangement.
     */
    public DispatchCallback(FirebaseMessaging firebaseMessaging, String str, TokenGenerator tokenGenerator) {
        this.kind = 1;
        this.second = firebaseMessaging;
        this.first = str;
        this.third = tokenGenerator;
    }

    @Override
    public ListenableTask saveToken(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.second;
        String str = (String) this.first;
        TokenGenerator tokenGenerator = (TokenGenerator) this.third;
        String token = (String) obj;
        TrackingHandler tokenStore = FirebaseMessaging.c(firebaseMessaging.b);
        AppHandle appHandle = firebaseMessaging.a_3;
        appHandle.ensureNotDeleted();
        // The default app gets an empty prefix. Any other app is prefixed with its persistence key
        // so that apps sharing the store do not overwrite each other.
        String keyPrefix = "[DEFAULT]".equals(appHandle.name) ? "" : appHandle.persistenceKey();
        String appVersion = firebaseMessaging.h.getAppVersion();
        // Encoding and commit run while holding the store's lock, so writers sharing that store do
        // not interleave. commit writes synchronously before returning. When encode yields null
        // nothing is saved, but the token is still broadcast if it changed and is still returned.
        synchronized (tokenStore) {
            String encoded = TokenGenerator.encode(token, appVersion, System.currentTimeMillis());
            if (encoded != null) {
                SharedPreferences.Editor edit = ((SharedPreferences) tokenStore.preferences).edit();
                // For example, with the default app and str "s1", the key is "|T|s1|*". With any
                // other app, the persistence key comes in front of "|T|s1|*".
                edit.putString(keyPrefix + "|T|" + str + "|*", encoded);
                edit.commit();
            }
        }
        // The broadcast is skipped only when a previous TokenGenerator was passed in and it
        // carries the same token.
        if (tokenGenerator == null || !token.equals(tokenGenerator.token)) {
            AppHandle appHandle2 = firebaseMessaging.a_3;
            appHandle2.ensureNotDeleted();
            // Only the default app triggers the NEW_TOKEN broadcast. Other apps save the token
            // silently.
            if ("[DEFAULT]".equals(appHandle2.name)) {
                // Level 3 is Log.DEBUG, so the message is built only when debug logging is on for
                // this tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    appHandle2.ensureNotDeleted();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + appHandle2.name);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new TokenBroadcaster(firebaseMessaging.b).broadcast(intent);
            }
        }
        // The result is an already-completed task carrying the token, whatever happened to the
        // save.
        return com.google.android.gms.tasks.Tasks.forResult(token);
    }

    @Override
    public Object apply(Object obj) {
        // CACHE_FULL is used both to record a size-based drop in kind 3 and as reason code 2 in
        // the metrics case.
        DropReason cacheFull = DropReason.CACHE_FULL;
        switch (this.kind) {
            case 3: {
                // Kind 3 receives the open database and returns the new event row id, or -1 when
                // the event is refused.
                SQLiteDatabase database = (SQLiteDatabase) obj;
                SqliteEventStore eventStore = (SqliteEventStore) this.first;
                // The database size is page_size times page_count. For example, 4096 × 250 =
                // 1,024,000 bytes, which reaches a 1,000,000-byte limit, so the event would be
                // dropped.
                long pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                EventStoreConfig config = eventStore.config;
                long maxSize = config.maxStorageSizeInBytes;
                EventInternal eventInternal = (EventInternal) this.second;
                Long result;
                // The comparison is >=, so a store sitting exactly at the limit also refuses the
                // event. The drop is counted once under the event's transport name, and no rows
                // are written.
                if (dbSize >= maxSize) {
                    eventStore.recordDropped(1L, cacheFull, eventInternal.transportName);
                    result = -1L;
                } else {
                    TransportContext transportContext = (TransportContext) this.third;
                    // An existing transport_contexts row for this context is reused. Otherwise one
                    // is inserted, and its row id becomes the events row's context_id.
                    Long existingId = SqliteEventStore.getTransportContextId(database, transportContext);
                    long contextId;
                    if (existingId != null) {
                        contextId = existingId;
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", transportContext.backendName);
                        contentValues.put("priority", Integer.valueOf(PriorityMapper.toValue(transportContext.priority)));
                        // A new context starts with next_request_ms 0. Its extras are stored as
                        // Base64 with default flags, and the extras column is left out entirely
                        // when extras is null.
                        contentValues.put("next_request_ms", (Integer) 0);
                        byte[] extras = transportContext.extras;
                        if (extras != null) {
                            contentValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, contentValues);
                    }
                    byte[] payloadBytes = eventInternal.payload.bytes;
                    int maxBlobSize = config.maxBlobByteSizePerRow;
                    boolean inline = false;
                    // A payload is inline when it fits in one row. With a limit of 1000, a
                    // 1000-byte payload is inline but a 1001-byte payload is chunked.
                    if (payloadBytes.length <= maxBlobSize) {
                        inline = true;
                    }
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("context_id", Long.valueOf(contextId));
                    contentValues2.put("transport_name", eventInternal.transportName);
                    contentValues2.put("timestamp_ms", Long.valueOf(eventInternal.eventMillis));
                    contentValues2.put("uptime_ms", Long.valueOf(eventInternal.uptimeMillis));
                    contentValues2.put("payload_encoding", eventInternal.payload.encoding.name);
                    contentValues2.put("code", eventInternal.code);
                    // Every new event starts at 0 attempts.
                    contentValues2.put("num_attempts", (Integer) 0);
                    contentValues2.put("inline", Boolean.valueOf(inline));
                    // A chunked event keeps an empty payload column, and its bytes live in
                    // event_payloads under the new row id.
                    contentValues2.put("payload", inline ? payloadBytes : new byte[0]);
                    contentValues2.put("product_id", eventInternal.productId);
                    contentValues2.put("pseudonymous_id", eventInternal.pseudonymousId);
                    contentValues2.put("experiment_ids_clear_blob", eventInternal.experimentIdsClear);
                    contentValues2.put("experiment_ids_encrypted_blob", eventInternal.experimentIdsEncrypted);
                    long insert = database.insert("events", null, contentValues2);
                    if (!inline) {
                        // Payloads larger than one row are split into numbered chunks.
                        int chunkCount = (int) Math.ceil((double) payloadBytes.length / maxBlobSize);
                        for (int chunk = 1; chunk <= chunkCount; chunk++) {
                            // Chunk n covers bytes [(n-1)·max, min(n·max, length)). In the example
                            // above that is 0–1000, 1000–2000 and 2000–2500, with the last chunk
                            // short.
                            byte[] copyOfRange = Arrays.copyOfRange(payloadBytes, (chunk - 1) * maxBlobSize, Math.min(chunk * maxBlobSize, payloadBytes.length));
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id", Long.valueOf(insert));
                            // sequence_num counts from 1, and kind 4 orders by it to rebuild the
                            // payload.
                            contentValues3.put("sequence_num", Integer.valueOf(chunk));
                            contentValues3.put("bytes", copyOfRange);
                            database.insert("event_payloads", null, contentValues3);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row tied to the new event
                    // id. An empty map writes none.
                    for (Iterator iterator = Collections.unmodifiableMap(eventInternal.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("event_id", Long.valueOf(insert));
                        contentValues4.put("name", (String) entry.getKey());
                        contentValues4.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, contentValues4);
                    }
                    result = insert;
                }
                return result;
            }
            case 4: {
                // The cursor columns are read by position: 0 id, 1 transport name, 2 timestamp, 3
                // uptime, 4 encoding, 5 inline payload, 6 code, 7 inline flag, 8 product id, 9
                // pseudonymous id, 10 clear experiment ids, 11 encrypted experiment ids.
                Cursor cursor = (Cursor) obj;
                SqliteEventStore sqliteEventStore = (SqliteEventStore) this.first;
                List list = (List) this.second;
                TransportContext transportContext = (TransportContext) this.third;
                while (cursor.moveToNext()) {
                    long rowId = cursor.getLong(0);
                    // Any nonzero value in column 7 means the payload is stored in column 5.
                    boolean inline = cursor.getInt(7) != 0;
                    EventBuilder eventBuilder = new EventBuilder();
                    eventBuilder.metadata = new HashMap();
                    String transportName = cursor.getString(1);
                    // A row with a null transport name aborts the read with a
                    // NullPointerException. Events already added to the list stay there.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    eventBuilder.transportName = transportName;
                    eventBuilder.eventMillis = cursor.getLong(2);
                    eventBuilder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A NULL encoding falls back to SqliteEventStore.DEFAULT_ENCODING.
                        Encoding encoding = encodingName == null ? SqliteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        eventBuilder.setEncodedPayload(new EncodedPayload(encoding, cursor.getBlob(5)));
                    } else {
                        String encodingName = cursor.getString(4);
                        Encoding encoding = encodingName == null ? SqliteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        // The chunks are fetched for this row id, ordered by sequence_num, so they
                        // are joined in the order they were written.
                        Cursor query = sqliteEventStore.getDb().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(rowId)}, null, null, "sequence_num");
                        byte[] payloadBytes;
                        try {
                            ArrayList chunks = new ArrayList();
                            int totalLength = 0;
                            // The read makes two passes: the first collects the chunks and sums
                            // their lengths, and the second copies them end to end. Chunks of
                            // 1000, 1000 and 500 bytes give a 2500-byte array filled at offsets 0,
                            // 1000 and 2000. With no chunk rows the payload is an empty array.
                            while (query.moveToNext()) {
                                byte[] blob = query.getBlob(0);
                                chunks.add(blob);
                                totalLength += blob.length;
                            }
                            payloadBytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = (byte[]) chunks.get(index);
                                System.arraycopy(chunk, 0, payloadBytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The chunk cursor is closed even if reading it throws.
                            query.close();
                        }
                        eventBuilder.setEncodedPayload(new EncodedPayload(encoding, payloadBytes));
                    }
                    // NULL optional columns leave the builder's defaults in place.
                    if (!cursor.isNull(6)) {
                        eventBuilder.code = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        eventBuilder.productId = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        eventBuilder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        eventBuilder.experimentIdsClear = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        eventBuilder.experimentIdsEncrypted = cursor.getBlob(11);
                    }
                    EventInternal build = eventBuilder.build();
                    // Events are appended to the caller's list in cursor order. Their metadata map
                    // stays empty, because this path never reads event_metadata.
                    list.add(new PersistedEvent(rowId, transportContext, build));
                }
                // The result reaches the caller through the list, so the return value carries
                // nothing.
                return null;
            }
            default: {
                // In this case each cursor row holds a log source, a numeric drop reason and a
                // count.
                Cursor cursor = (Cursor) obj;
                SqliteEventStore sqliteEventStore = (SqliteEventStore) this.first;
                Map map = (Map) this.second;
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    DropReason dropReason = DropReason.REASON_UNKNOWN;
                    // The reason codes map as follows: 1 is MESSAGE_TOO_OLD, 2 is CACHE_FULL, 3 is
                    // PAYLOAD_TOO_BIG, 4 is MAX_RETRIES_REACHED, 5 is INVALID_PAYLOD and 6 is
                    // SERVER_ERROR. Code 0 stays REASON_UNKNOWN without a warning. Any other
                    // value, such as 9, logs a warning and is also treated as REASON_UNKNOWN.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            dropReason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            dropReason = cacheFull;
                        } else if (reasonCode == 3) {
                            dropReason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            dropReason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            dropReason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            dropReason = DropReason.SERVER_ERROR;
                        } else {
                            Logging.warn("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonCode));
                        }
                    }
                    long count = cursor.getLong(2);
                    // Counts are grouped per log source. Two rows with the same source and reason
                    // become two list entries rather than one summed count.
                    if (!map.containsKey(logSource)) {
                        map.put(logSource, new ArrayList());
                    }
                    ((List) map.get(logSource)).add(new EventDropCount(count, dropReason));
                }
                BannerEvent bannerEvent = (BannerEvent) this.third;
                // Each log source yields one DroppedEventsByReason in bannerEvent.droppedEvents,
                // in the map's iteration order.
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    int marker = DroppedEventsByReason.loadMarker;
                    new ArrayList();
                    String key = (String) entry.getKey();
                    List unmodifiableList = Collections.unmodifiableList((List) entry.getValue());
                    DroppedEventsByReason droppedEventsByReason = new DroppedEventsByReason(key, unmodifiableList);
                    ((ArrayList) bannerEvent.droppedEvents).add(droppedEventsByReason);
                }
                // The store clock's current time is handed to LastMetricsUploadReader along with
                // the last_metrics_upload_ms query.
                long now = sqliteEventStore.clock.getTime();
                SQLiteDatabase database = sqliteEventStore.getDb();
                // The read is marked successful only if the query returns without throwing.
                // endTransaction runs either way.
                database.beginTransaction();
                GlobalLogEventState globalLogEventState;
                try {
                    globalLogEventState = (GlobalLogEventState) SqliteEventStore.tryWithCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new LastMetricsUploadReader(now));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                bannerEvent.globalState = globalLogEventState;
                long pageCount = sqliteEventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = sqliteEventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // The limit reported here comes from EventStoreConfig.DEFAULT, not from the
                // store's own config used when inserting.
                long maxSize = EventStoreConfig.DEFAULT.maxStorageSizeInBytes;
                bannerEvent.storageMetrics = new StorageMetricsHolder(new StorageMetrics(dbSize, maxSize));
                bannerEvent.namespace = (String) sqliteEventStore.namespaceProvider.get();
                // The snapshot is assembled from the BannerEvent fields set just above, with the
                // dropped-event list wrapped as unmodifiable.
                return new MetricsSnapshot((GlobalLogEventState) bannerEvent.globalState, Collections.unmodifiableList((ArrayList) bannerEvent.droppedEvents), (StorageMetricsHolder) bannerEvent.storageMetrics, (String) bannerEvent.namespace);
            }
        }
    }

    @Override
    public Object execute() {
        // execute expects first to hold a DefaultScheduler whose eventStore is a SqliteEventStore,
        // second the transport context and third the event.
        DefaultScheduler scheduler = (DefaultScheduler) this.first;
        SqliteEventStore eventStore = (SqliteEventStore) scheduler.eventStore;
        TransportContext transportContext = (TransportContext) this.second;
        EventPriority priority = transportContext.priority;
        EventInternal eventInternal = (EventInternal) this.third;
        String transportName = eventInternal.transportName;
        String tag = Logging.tag("SQLiteEventStore");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + transportContext.backendName);
        }
        // The kind 3 callback is built with store, event and context in the slot order apply reads
        // for that kind. The row id or -1 it produces is not used here.
        eventStore.inTransaction(new DispatchCallback(eventStore, eventInternal, transportContext, 3));
        // Scheduling follows the store call unconditionally, including when the event was refused
        // for size.
        scheduler.workScheduler.schedule(transportContext, 1, false);
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Here the first slot holds the filter kind name, the second the fragment and the third
        // the popup menu.
        String str = (String) this.first;
        Intrinsics.checkNotNullParameter(str, "$kindFilter");
        GlobalSearchFragment globalSearchFragment = (GlobalSearchFragment) this.second;
        Intrinsics.checkNotNullParameter(globalSearchFragment, "this$0");
        Menu menu = (Menu) this.third;
        Intrinsics.checkNotNullParameter(menu, "$m");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        boolean z = false;
        // An item whose group id is -1 is ignored and the click is reported as unhandled.
        if (menuItem.getGroupId() != -1) {
            if (Intrinsics.areEqual(str, "sport")) {
                // The clicked item's id becomes the sport filter, and an id of 0 turns isFilterOn
                // off. This branch returns true even when the same sport is picked again.
                globalSearchFragment.selectedSportId = menuItem.getItemId();
                if (globalSearchFragment.selectedSportId != 0) {
                    z = true;
                }
                globalSearchFragment.isFilterOn = z;
                GlobalSearchBinding globalSearchBinding = globalSearchFragment.binding;
                Intrinsics.checkNotNull(globalSearchBinding);
                // The label is taken from the menu item at the position given by the clicked
                // item's order, so each item's order must equal its position in the menu.
                globalSearchBinding.sportFilterText.setText(menu.getItem(menuItem.getOrder()).getTitle());
                return true;
            } else if (!Intrinsics.areEqual(str, "date") || globalSearchFragment.selectedDateFilter == menuItem.getItemId()) {
                return false;
            } else {
                globalSearchFragment.selectedDateFilter = menuItem.getItemId();
                GlobalSearchBinding globalSearchBinding2 = globalSearchFragment.binding;
                Intrinsics.checkNotNull(globalSearchBinding2);
                globalSearchBinding2.dateFilterText.setText(menu.getItem(menuItem.getOrder()).getTitle());
                return true;
            }
        }
        return false;
    }

    @Override
    public Object continueWithTask(Task task) {
        switch (this.kind) {
            case 6: {
                // Kind 6 reads a ConfigListenerManager, the task holding the fetched config and
                // the task holding the active config.
                ConfigListenerManager configListenerManager = (ConfigListenerManager) this.first;
                Task fetchedTask = (Task) this.second;
                ListenableTask result;
                // A failed fetch or a null fetched result completes with FALSE and activates
                // nothing.
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    ConfigFetchResult configFetchResult = (ConfigFetchResult) fetchedTask.getResult();
                    Task activeTask = (Task) this.third;
                    // When the active config is available and has equal contents, the result is
                    // FALSE and nothing is activated. If the active task failed or its result is
                    // null, activation goes ahead.
                    if (activeTask.isSuccessful()) {
                        ConfigFetchResult configFetchResult2 = (ConfigFetchResult) activeTask.getResult();
                        if (configFetchResult2 != null && configFetchResult.contents.equals(configFetchResult2.contents)) {
                            return com.google.android.gms.tasks.Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    ConfigUpdateRunner configUpdateRunner = configListenerManager.updateRunner;
                    // The activation chain passes a TokenRefreshTask (kind 2) and the runner's
                    // executor to h_2.g. It then chains TokenRefreshHandler on success and
                    // ConfigListenerCallback on the manager's executor, and that continuation is
                    // the returned task.
                    TokenRefreshTask refreshTask = new TokenRefreshTask(2, configUpdateRunner, configFetchResult);
                    Executor executor = configUpdateRunner.executor;
                    ListenableTask chained = h_2.g(executor, refreshTask).chainOnSuccess(executor, new TokenRefreshHandler(configUpdateRunner, configFetchResult));
                    ConfigListenerCallback callback = new ConfigListenerCallback(configListenerManager);
                    result = chained.chainContinuation(configListenerManager.executor, callback);
                } else {
                    result = com.google.android.gms.tasks.Tasks.forResult(Boolean.FALSE);
                }
                return result;
            }
            default: {
                // The other kind reads a ConfigRealtimeHandler, a task yielding ConfigFetchInfo
                // with an auth token, and a task yielding the installation id string.
                ConfigRealtimeHandler realtimeHandler = (ConfigRealtimeHandler) this.first;
                Task tokenTask = (Task) this.second;
                ListenableTask result;
                // The token task is checked first, so when both tasks failed only the auth-token
                // error is reported.
                if (!tokenTask.isSuccessful()) {
                    result = com.google.android.gms.tasks.Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                } else {
                    Task idTask = (Task) this.third;
                    if (!idTask.isSuccessful()) {
                        result = com.google.android.gms.tasks.Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
                    } else {
                        HttpURLConnection connection;
                        try {
                            URL url;
                            try {
                                url = new URL(realtimeHandler.buildUrl(realtimeHandler.namespace));
                            } catch (MalformedURLException e) {
                                Log.e("FirebaseRemoteConfig", "URL is malformed");
                                url = null;
                            }
                            // openConnection only creates the connection object and sends no
                            // request. setRequestParams then receives the installation id and the
                            // auth token. An IOException from either step becomes a failed task.
                            connection = (HttpURLConnection) url.openConnection();
                            String token = ((ConfigFetchInfo) tokenTask.getResult()).token;
                            realtimeHandler.setRequestParams(connection, (String) idTask.getResult(), token);
                        } catch (IOException e) {
                            return com.google.android.gms.tasks.Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
                        }
                        // On success the task carries the configured connection, which the caller
                        // is left to use and close.
                        result = com.google.android.gms.tasks.Tasks.forResult(connection);
                    }
                }
                return result;
            }
        }
    }

    /**
     * The general constructor fills first, second and third in argument order, together with the
     * given kind.
     */
    public DispatchCallback(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
