package app.push;

import app.betting.ui.GcmHelper;
import app.live.odds.TaskRunnable;
/*
import app.tasks.DispatchRunnable;
*/
import app.tasks.RequestCodeViewModel2;
/*
import app.ui.dispatch.ListenerDispatchTask;
*/
import backoff.BackoffPolicy;
/*
import async.CompletionSource;
*/
import com.google.firebase.FirebaseApp;
/*
import core.FirebaseAppProvider;
*/
import notify.push.Logger2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Field types depend on the constructor. In the no-arg queue form, handlerThread is a
 * HandlerThread and requestQueue a LinkedBlockingQueue; after init, listeners holds the app
 * context and tagsQueue and lock hold the tag and impression listeners. In the five-argument
 * dispatcher form, listeners is a set, tagsQueue an ArrayDeque and lock a monitor. Each method
 * casts to one form only.
 */
public final class ConnectionManager {
	public static ConnectionManager instance;

	public final Object handlerThread;
	public final Object processRunnable;

	public final Object requestQueue;
	public final ArrayDeque pendingQueue;

	public Object listeners;
	public Object tagsQueue;
	public Object lock;
	public boolean ready;
	public boolean processing;

	public ConnectionManager() {
		this.ready = true;
		this.processing = false;
		this.pendingQueue = new ArrayDeque();
		this.requestQueue = new LinkedBlockingQueue();
		this.processRunnable = new TaskRunnable(this, 15);
		// Queued tasks run on this thread. Its looper is null until the thread is running, which
		// processPendingRequests checks.
		Thread thread = new HandlerThread("apiHandlerThread");
		this.handlerThread = thread;
		thread.start();
	}

	/**
	 * This lazily builds the queue form, with no locking around creation.
	 */
	public static ConnectionManager getInstance() {
		if (instance == null) {
			instance = new ConnectionManager();
		}
		return instance;
	}

	// Library-internal branch (the media player library's listener set, merged under this name; the library keeps its own copy); not reachable from the app.
	/**
	 * getClass() throws on a null listener. Entries are stored only before notifyListeners sets
	 * ready; after that the listener is not kept.
	 */
/*
	public final void addListener(Object listener) {
		listener.getClass();
		synchronized (this.lock) {
			if (!this.ready) {
				callbacks.ListenerEntry listenerEntry = new callbacks.ListenerEntry(listener);
				((CopyOnWriteArraySet) this.listeners).add(listenerEntry);
				return;
			}
		}
	}
*/

	// Library-internal branch (the media player library's listener set, merged under this name; the library keeps its own copy); not reachable from the app.
	/**
	 * Runs queued dispatch tasks in FIFO order. A call made from inside a running task only
	 * appends and returns, so the outer loop keeps the order.
	 */
/*
	public void flush() {
		this.checkThread();
		ArrayDeque arrayDeque = (ArrayDeque)this.tagsQueue;
		if (arrayDeque.isEmpty()) {
			return;
		}
		callbacks.LoopHandler loopHandler = (callbacks.LoopHandler)this.handlerThread;
		if (!loopHandler.handler.hasMessages(0)) {
			loopHandler.getClass();
			callbacks.PooledMessage pooledMessage = callbacks.LoopHandler.obtainPooledMessage();
			pooledMessage.message = loopHandler.handler.obtainMessage(0);
			loopHandler.getClass();
			Message message = pooledMessage.message;
			message.getClass();
			loopHandler.handler.sendMessageAtFrontOfQueue(message);
			pooledMessage.recycle();
		}
		// A non-empty queue means an outer flush is still looping.
		boolean bl = !this.pendingQueue.isEmpty();
		this.pendingQueue.addAll(arrayDeque);
		arrayDeque.clear();
		if (bl) {
			return;
		}
		while (!this.pendingQueue.isEmpty()) {
			((Runnable)this.pendingQueue.peekFirst()).run();
			// Each task is removed only after it runs, so a nested flush sees the queue as
			// non-empty.
			this.pendingQueue.removeFirst();
		}
	}
*/

	/**
	 * Needs the no-arg form. Each batch size goes through HashUtils.ordinal: 1 picks
	 * RequestCodeViewModel2, 2 picks a DeferredActionListener with 0, and anything else one with
	 * 1. Tags are logged to tags_log.txt and impressions to imps_log.txt.
	 */
	public void init(Context context, int tagBatchSize, int imprBatchSize, Set inAppCodes, int tagQueueCap, int imprQueueCap) {
		if (context == null) {
			return;
		}
		this.listeners = context.getApplicationContext();
		File file = new File(((Context) this.listeners).getFilesDir(), "tags_log.txt");
		TagStore tagStore = new TagStore(file, tagQueueCap);
		QueueCallback queueCallback = new QueueCallback(this, 0);
		int n2 = common.HashUtils.ordinal(tagBatchSize);
		switch (n2 != 1 ? (n2 != 2 ? 0 : 2) : 1) {
			default: {
				DeferredActionListener deferredActionListener = new DeferredActionListener(tagStore, queueCallback, true, 1);
				this.tagsQueue = deferredActionListener;
				break;
			}
			case 2: {
				DeferredActionListener deferredActionListener = new DeferredActionListener(tagStore, queueCallback, true, 0);
				this.tagsQueue = deferredActionListener;
				break;
			}
			case 1: {
				RequestCodeViewModel2 requestCodeViewModel2 = new RequestCodeViewModel2(tagStore, 21);
				this.tagsQueue = requestCodeViewModel2;
			}
		}
		file = new File(((Context) this.listeners).getFilesDir(), "imps_log.txt");
		tagStore = new TagStore(file, imprQueueCap);
		QueueCallback queueCallback2 = new QueueCallback(this, 1);
		int n3 = common.HashUtils.ordinal(imprBatchSize);
		switch (n3 != 1 ? (n3 != 2 ? 0 : 2) : 1) {
			default: {
				DeferredActionListener deferredActionListener = new DeferredActionListener(tagStore, queueCallback2, false, 1);
				this.lock = deferredActionListener;
				break;
			}
			case 2: {
				DeferredActionListener deferredActionListener = new DeferredActionListener(tagStore, queueCallback2, false, 0);
				this.lock = deferredActionListener;
				break;
			}
			case 1: {
				RequestCodeViewModel2 requestCodeViewModel2 = new RequestCodeViewModel2(tagStore, 21);
				this.lock = requestCodeViewModel2;
			}
		}
		Context context2 = (Context) this.listeners;
		String string2 = GcmHelper.getRegistrationIid(context2);
		if (string2.isEmpty()) {
			Logger2.d("ConnectionManager", "Registration not found.");
			string2 = "";
		} else {
			// 30 is used when prefs are unavailable. If the installed versionCode differs, it is
			// saved and the registration id is blanked, so a new token is fetched. MIN_VALUE on
			// lookup failure forces that path.
			int savedVersion = 30;
			if (GcmHelper.isContextValid(context2)) {
				savedVersion = context2.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getInt("SHARED_PROPERTY_APP_VERSION", 30);
			}
			int versionCode;
			try {
				versionCode = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).versionCode;
			} catch (PackageManager.NameNotFoundException e) {
				Logger2.error("ConnectionManager", "Could not get package name", e);
				versionCode = Integer.MIN_VALUE;
			}
			if (savedVersion != versionCode) {
				if (GcmHelper.isContextValid(context2)) {
					SharedPreferences sharedPreferences = context2.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putInt("SHARED_PROPERTY_APP_VERSION", versionCode);
					editor.apply();
				}
				Logger2.d("ConnectionManager", "App version changed.");
				string2 = "";
			}
		}
		PushClient.setInAppCodes(inAppCodes);
		Logger2.d("ConnectionManager", "GCM id:" + string2);
		// The token arrives asynchronously and PlatformHelper handles it.
		if (string2.isEmpty() && GcmHelper.isGcmEnabled((Context) this.listeners)) {
			Context context3 = (Context) this.listeners;
			FirebaseApp.initializeApp(context3);
			FirebaseMessaging messaging;
			synchronized (FirebaseMessaging.class) {
				messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
			}
			// FirebaseMessaging.getToken() was inlined here (kept below as comments): the token is
			// fetched on the messaging executor and the returned task completes with it.
/*
			messaging.getClass();
			CompletionSource completionSource = new CompletionSource();
			DispatchRunnable dispatchRunnable = new DispatchRunnable(16, messaging, completionSource);
			messaging.f.execute(dispatchRunnable);
*/
			PlatformHelper registrationHandler = new PlatformHelper(context3, false);
/*
			completionSource.task.addListener(registrationHandler);
*/
			messaging.getToken().addOnCompleteListener(registrationHandler);
		}
		// Without a server device id, ready becomes false, the request thread is woken and the
		// device registers. Retries start from a 300000 ms base, at most 5 times, on the main
		// looper.
		if (GcmHelper.getServerDeviceId(context).isEmpty()) {
			this.ready = false;
			this.processPendingRequests();
			Context context4 = (Context) this.listeners;
			RegisterDeviceHandler registerDeviceHandler = new RegisterDeviceHandler();
			Long l = 300000L;
			WeakReference weakReference = new WeakReference<Context>(context4);
			registerDeviceHandler.contextRef = weakReference;
			registerDeviceHandler.retryCount = 0;
			Looper looper = Looper.getMainLooper();
			Handler handler = new Handler(looper);
			registerDeviceHandler.handler = handler;
			registerDeviceHandler.baseDelay = l;
			registerDeviceHandler.maxRetries = 5;
			BackoffPolicy backoffPolicy = new BackoffPolicy(12);
			registerDeviceHandler.backoff = backoffPolicy;
			registerDeviceHandler.retryTask = new TaskRunnable(registerDeviceHandler, 18);
			WrappedResponseHandler responseHandler = new WrappedResponseHandler(context4, registerDeviceHandler);
			PushClient.registerDevice((Context) this.listeners, responseHandler);
		}
	}

	/**
	 * Each call moves one task into requestQueue and sets processing. DeviceUpdateHandler clears
	 * processing and calls this again on each response. A NullPointerException clears processing
	 * so later updates can still start.
	 */
	public void processUpdateQueue() {
		try {
			if (this.pendingQueue.size() > 0) {
				LinkedBlockingQueue linkedBlockingQueue = (LinkedBlockingQueue)this.requestQueue;
				if (linkedBlockingQueue != null) {
					this.processing = true;
					ContextTask contextTask = (ContextTask)this.pendingQueue.poll();
					linkedBlockingQueue.offer(contextTask);
				}
				this.processPendingRequests();
			}
		}
		catch (NullPointerException nullPointerException) {
			Logger2.d("ConnectionManager", "process update queue null");
			this.processing = false;
		}
	}

	/**
	 * Without a looper nothing is posted, and tasks stay queued until the next call.
	 */
	public void processPendingRequests() {
		HandlerThread handlerThread = (HandlerThread)this.handlerThread;
		if (handlerThread.getLooper() == null) {
			Logger2.d("ConnectionManager", "processPendingRequests - Looper null");
			return;
		}
		Handler handler = new Handler(handlerThread.getLooper());
		handler.post((TaskRunnable)this.processRunnable);
	}

	// Library-internal branch (the media player library's listener set, merged under this name; the library keeps its own copy); not reachable from the app.
/*
	public final void enqueue(int n, callbacks.ListenerEvent listenerEvent) {
		this.checkThread();
		// The listener set is snapshotted, so listeners added or cleared later do not change this
		// dispatch.
		CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet((CopyOnWriteArraySet) this.listeners);
		ListenerDispatchTask dispatchTask = new ListenerDispatchTask(copyOnWriteArraySet, n, listenerEvent, 4);
		((ArrayDeque) this.tagsQueue).add(dispatchTask);
	}
*/

	/**
	 * Each entry is released and invoked once if pending. The set is then cleared so no entry
	 * fires twice.
	 */
/*
	public final void notifyListeners() {
		this.checkThread();
		synchronized (this.lock) {
			this.ready = true;
		}
		for (callbacks.ListenerEntry listenerEntry : (CopyOnWriteArraySet<callbacks.ListenerEntry>)this.listeners) {
			callbacks.IterationCallback iterationCallback = (callbacks.IterationCallback)this.requestQueue;
			listenerEntry.released = true;
			if (!listenerEntry.pending) continue;
			listenerEntry.pending = false;
			flags.FlagBits flagBits = listenerEntry.flagsBuilder.build();
			iterationCallback.invoke(listenerEntry.listener, flagBits);
		}
		((CopyOnWriteArraySet) this.listeners).clear();
	}
*/

	// Library-internal branch (the media player library's listener set, merged under this name; the library keeps its own copy); not reachable from the app.
/*
	public final void enqueueAndFlush(int state, callbacks.ListenerEvent listener) {
		enqueue(state, listener);
		flush();
	}
*/

	public void queueUpdate(Context context) {
		if (context == null) {
			return;
		}
		QueryRequestTask queryRequestTask = new QueryRequestTask(this, context.getApplicationContext());
		this.pendingQueue.offer(queryRequestTask);
		// Processing starts only when this is the sole task and none is in flight; otherwise a
		// response callback picks it up.
		if (this.pendingQueue.size() == 1 && !this.processing) {
			this.processUpdateQueue();
		}
	}

	// Library-internal branch (the media player library's listener set, merged under this name; the library keeps its own copy); not reachable from the app.
	/**
	 * The thread check applies only while processing is true; in the dispatcher form that is the
	 * constructor's flag.
	 */
/*
	public void checkThread() {
		if (this.processing) {
			boolean bl = Thread.currentThread() == ((callbacks.LoopHandler)this.handlerThread).handler.getLooper().getThread();
			callbacks.Preconditions2.checkState(bl);
		}
	}

	public ConnectionManager(Looper looper, callbacks.HandlerFactory handlerFactory, callbacks.IterationCallback iterationCallback) {
		this(new CopyOnWriteArraySet(), looper, handlerFactory, iterationCallback, true);
	}

	public ConnectionManager(CopyOnWriteArraySet copyOnWriteArraySet, Looper looper, callbacks.HandlerFactory handlerFactory, callbacks.IterationCallback iterationCallback, boolean bl) {
		this.processRunnable = handlerFactory;
		this.listeners = copyOnWriteArraySet;
		this.requestQueue = iterationCallback;
		this.lock = new Object();
		ArrayDeque arrayDeque = new ArrayDeque();
		this.pendingQueue = arrayDeque;
		arrayDeque = new ArrayDeque();
		this.tagsQueue = arrayDeque;
		this.handlerThread = handlerFactory.createHandler(looper, new callbacks.HandlerCallback(this));
		this.processing = bl;
	}
*/
}
