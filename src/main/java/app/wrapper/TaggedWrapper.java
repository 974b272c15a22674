package app.wrapper;

//import android.content.ClipData;
//import android.content.Context;
//import android.os.BadParcelableException;
import android.os.Bundle;
//import android.os.NetworkOnMainThreadException;
//import android.os.RemoteException;
//import android.util.Log;
//import android.util.Pair;
//import android.view.ContentInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
//import androidx.media3.common.Metadata;
import androidx.viewpager2.widget.ViewPager2;

//import com.google.android.gms.internal.measurement.d1_2;
//import com.google.android.gms.internal.measurement.f1_2;
//import com.google.android.gms.internal.measurement.g1_2;
//import com.google.android.gms.tasks.Task;
//import com.google.android.material.behavior.SwipeDismissBehavior;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEViewModel;
import com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoViewModel;
import com.evtario.sportpesa.authmodule.ui.verifyid.VerifyIDViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeViewModel;
import com.evtario.sportpesa.moremodule.ui.splash.SplashViewModel;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel;
import com.evtario.sportpesa.ui.esports.ESportsViewModel;
import com.evtario.sportpesa.ui.favorites.FavoritesFragment;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.live.LiveViewModel;
import com.evtario.sportpesa.ui.lucky_numbers.LNViewModel;

import java.io.ByteArrayOutputStream;
//import java.io.EOFException;
//import java.io.File;
//import java.io.FileWriter;
//import java.io.IOException;
import java.math.BigDecimal;
//import java.util.ArrayList;
//import java.util.Collection;
import java.util.HashMap;
import java.util.List;
//import java.util.Map;
//import java.util.Objects;
//import java.util.WeakHashMap;
//import java.util.concurrent.atomic.AtomicReference;

//import app.accessibility.ViewCommand;
import app.analytics.AnalyticsLogger;
//import app.asn1.Encodable;
import app.jalvedor.share.JalveDorAdapter;
//import app.betting.ui.DoubleCountListener;
//import app.binding.JalveDorBonusBinding;
//import app.bytes.ByteReader;
//import app.cache.SettingsCache;
//import app.cleanup.Closeables;
import app.common.format.ValueListener;
import app.common.interfaces.MatchesListener;
//import app.core.EventLogCallback;
//import app.core.EventLogHandler;
import app.data.preferences.AppPreferences;
//import app.decoding.EventTransformer;
import app.dialog.DialogChoiceCallback;
import io.reactivex.rxjava3.disposables.Disposable;
//import app.extractor.PeekableInput;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
//import app.http.SettingsRequest;
//import app.id3.TagDecoder;
//import app.measurement.EventListener;
//import app.mvvm.ErrorStateView;
//import app.parsing.SettingsParser;
//import bundles.BundleUtils;
import app.resources2.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import session.SessionManager;
//import app.settings.AppSettings;
//import app.swipe.DismissListener;
//import app.tasks.CompletionSource;
//import app.tasks.FailureListener;
//import app.tasks.SuccessListener;
//import app.tasks.TaskImpl;
import app.util.StringUtils;
import app.cydalio.LiveOffersRepository;
import app.util.AppUtils;
import bindings.PendingWithdrawBinding;
import androidx.lifecycle.viewmodel.CreationExtras;
//import app.viewmodel.ModelInitializer;
//import app.viewtree.ContentInfoAccess;
//import app.viewtree.LayoutDirections;
//import app.viewtree.ViewSupport;

import io.reactivex.rxjava3.core.Observer;

//import org.json.JSONException;
//import org.json.JSONObject;

/**
 * One object serves many single-method callbacks. `tag` decides which role `value` plays, and each
 * method casts `value` to the type its role needs. Calling a method that does not match the tag
 * throws ClassCastException.
 */
public final class TaggedWrapper implements /* ValueResolver, SuccessListener, */ Consumer, Function, /* EventLogCallback, */ ValueListener, ViewModelProvider.Factory,
        /* FailureListener, */ DialogChoiceCallback, MatchesListener, Action /* , ContentInfoAccess, ViewCommand */
{
	/**
	 * Fixed at construction; selects the branch taken in apply, onAction and toString.
	 */
	public final int tag;
	public Object value;

	public TaggedWrapper(ConstraintLayout primaryLayout, ImageView buttonCancel) {
		this.tag = 7;
		this.value = primaryLayout;
	}

	/**
	 * Every listed child must exist, and the root must be a RelativeLayout, or the cast throws.
	 */
	public static TaggedWrapper bind(View view) {
        int id = ViewIds.img_arrow;
        if (((ImageView) AppUtils.findViewInChildren(id, view)) != null) {
            id = ViewIds.img_green_dot;
            if (((ImageView) AppUtils.findViewInChildren(id, view)) != null) {
                RelativeLayout relativeLayout = (RelativeLayout) view;
                id = ViewIds.tv_title;
                if (((TextView) AppUtils.findViewInChildren(id, view)) != null) {
                    return new TaggedWrapper(relativeLayout, 29);
                }
            }
        }
        // `id` always holds the last lookup, which is the one that returned null, so the message
        // names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public TaggedWrapper(Object obj, int tag) {
        this.tag = tag;
        this.value = obj;
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public TaggedWrapper(ModelInitializer[] initializers) {
        this.tag = 15;
        Intrinsics.checkNotNullParameter((ModelInitializer[]) initializers, "initializers");
        this.value = initializers;
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public TaggedWrapper(ContentInfo contentInfo) {
        this.tag = 27;
        Objects.requireNonNull(contentInfo);
        this.value = (ContentInfo) contentInfo;
    }
    */

	/**
	 * Only tags 21 and 25 get a value here; other tags leave `value` null until it is assigned.
	 */
	public TaggedWrapper(int tag)
	{
		this.tag = tag;
		switch (tag)
		{
		case 21:
			/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
			// Ten bytes fits the ID3 header peeked in parseMetadata.
			this.value = new ByteReader(10);
			*/
			return;
		case 25:
			// Buffer that writeBytes, writeInt and writeCertificate append to.
			this.value = new ByteArrayOutputStream();
			return;
		default:
			return;
		}
	}

	@Override
	public Object apply(Object obj) {
        // Tag 8 expects a LiveViewModel. Any other tag treats `value` as a Class and casts the
        // input, which throws on a type mismatch.
        switch (this.tag) {
            case 8:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                if (SessionManager.instance == null) {
                    synchronized (SessionManager.class) {
                        if (SessionManager.instance == null) {
                            SessionManager.instance = new SessionManager();
                        }
                    }
                }
                SessionManager sessionManager = SessionManager.instance;
                Intrinsics.checkNotNull(sessionManager);
                // The flag passed is FALSE only when the session is enabled and sportId is 1;
                // every other case passes TRUE.
                if (!sessionManager.enabled || ((LiveViewModel) this.value).sportId != 1) {
                    LiveOffersRepository liveOffersRepository = ((LiveViewModel) this.value).liveRepository;
                    Intrinsics.checkNotNull(liveOffersRepository);
                    return liveOffersRepository.fetchLiveAvailableMarkets(((LiveViewModel) this.value).sportId, Boolean.TRUE);
                }
                LiveOffersRepository liveOffersRepository2 = ((LiveViewModel) this.value).liveRepository;
                Intrinsics.checkNotNull(liveOffersRepository2);
                return liveOffersRepository2.fetchLiveAvailableMarkets(((LiveViewModel) this.value).sportId, Boolean.FALSE);
            default:
                return ((Class) this.value).cast(obj);
        }
	}

	@Override
	public void openJackpot(int position) {
	}

	@Override
	public void accept(Object obj) {
		// Each tag marks its own view model as loading when handed the Disposable. Every unlisted
		// tag falls to the default and is treated as SplashViewModel.
		switch (tag) {
			case 2:
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable, "it");
                ((LoginViewModel) value).loadingState.postValue(Boolean.TRUE);
                return;
			case 3:
                Disposable disposable2 = (Disposable) obj;
			    ((ElroRoViewModel) this.value).loadingState.postValue(Boolean.TRUE);
                return;
			case 12:
                Disposable disposable3 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable3, "it");
                ((JalveDorViewModel) value).loadingState.postValue(Boolean.TRUE);
                return;
			case 14:
                Disposable disposable4 = (Disposable) obj;
			    ((WithdrawOTPCodeViewModel) this.value).loadingState.postValue(Boolean.TRUE);
                return;
			case 16:
                Disposable disposable5 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable5, "it");
                ((VerifyIDViewModel) value).loadingState.postValue(Boolean.TRUE);
                return;
			case 17:
                Disposable disposable6 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable6, "it");
                ((LNViewModel) value).loadingState.postValue(Boolean.TRUE);
                return;
			case 20:
                Disposable disposable7 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable7, "it");
                ((ESportsViewModel) value).loadingState.postValue(Boolean.TRUE);
                return;
			default:
                Disposable disposable8 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable8, "it");
                ((SplashViewModel) value).loadingState.postValue(Boolean.TRUE);
		}
	}

	/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
	@Override
	public ClipData getClip2() {
		return ((ContentInfo) this.value).getClip();
	}
	*/

	@Override
	public void onOddsChanged(double odds) {
	}

	/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
	@Override
	public void logEvent(String name, int status, Throwable error, byte[] payload, Map headers) {
		((EventLogHandler) this.value).handle(name, status, error, payload, headers);
	}
	*/

	@Override
	public ViewModel create(Class modelClass) {
		// This factory can only build with extras, so this path always throws; q handles creation.
		throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
	}

	@Override
	public void onNo() {
		((RegistrationKEActivity) this.value).onClose();
	}

	/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
	@Override
	public int getFlags2() {
		return ((ContentInfo) value).getFlags();
	}
	*/

	/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
	@Override
	public ContentInfo getContentInfo()
	{
		return (ContentInfo) this.value;
	}
	*/

	/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
	@Override
	public TaskImpl fetchSettings(Object result) throws JSONException {
		// Requests settings, caches them with an expiry, then stores them and completes the
		// pending task. The same return value is produced whether or not this succeeded.
		JalveDorBonusBinding controller = (JalveDorBonusBinding) this.value;
		DoubleCountListener settingsCall = (DoubleCountListener) controller.settingsCall;
		ErrorStateView requestData = (ErrorStateView) controller.requestData;
		String url = (String) settingsCall.url;
		FileWriter writer = null;
		JSONObject settingsJson;

		try {
			HashMap queryParams = DoubleCountListener.buildQueryParams(requestData);
			SettingsRequest request = new SettingsRequest(url, queryParams);
			HashMap headers = (HashMap) request.headers;
			headers.put("User-Agent", "Crashlytics Android SDK/19.0.3");
			headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
			DoubleCountListener.applyHeaders(request, requestData);
			String message = "Requesting settings from " + url;
			if (Log.isLoggable("FirebaseCrashlytics", 3)) {
				Log.d("FirebaseCrashlytics", message, null);
			}

			String paramsMessage = "Settings query params were: " + queryParams;
			if (Log.isLoggable("FirebaseCrashlytics", 2)) {
				Log.v("FirebaseCrashlytics", paramsMessage, null);
			}

			settingsJson = settingsCall.handleResponse(request.execute());
		} catch (IOException e) {
			Log.e("FirebaseCrashlytics", "Settings request failed.", e);
			settingsJson = null;
		}

		// A failed request leaves the cache file, the stored settings and the pending task
		// untouched.
		if (settingsJson != null) {
			AppSettings settings = ((SettingsParser) controller.settingsParser).parseSettings(settingsJson);
			long expiresAt = settings.expiresAtMillis;
			SettingsCache cache = (SettingsCache) controller.settingsCache;
			if (Log.isLoggable("FirebaseCrashlytics", 2)) {
				Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
			}

			try {
				// This mutates settingsJson, so the logged JSON below also carries expires_at.
				settingsJson.put("expires_at", expiresAt);
				File cacheFile = (File) cache.file;
				writer = new FileWriter(cacheFile);
				writer.write(settingsJson.toString());
				writer.flush();
			} catch (Exception e) {
				Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
			} finally {
				// Runs even when the write fails. `writer` is still null if the FileWriter
				// constructor threw.
				Closeables.closeOrLog(writer, "Failed to close settings writer.");
			}

			// A failed cache write does not stop the settings from being applied.
			JalveDorBonusBinding.logSettings(settingsJson, "Loaded settings: ");
			String installId = (String) requestData.installId;
			BundleUtils.writeString((Context) controller.context, "com.google.firebase.crashlytics", 0, "existing_instance_identifier", installId);
			((AtomicReference) controller.settings).set(settings);
			((CompletionSource) ((AtomicReference) controller.settingsTask).get()).trySetResult(settings);
		}

		return com.google.android.gms.tasks.Tasks.forResult(null);
	}
	*/

	@Override
	public void onValue(Object accepted)
	{
		// Unboxing throws NullPointerException if `accepted` is null.
		boolean isAccepted = (Boolean) accepted;
		JalveDorDialog jalveDorDialog = (JalveDorDialog) this.value;
		JalveDorAdapter jalveDorAdapter = jalveDorDialog.jalveDorAdapter;
		if(jalveDorAdapter != null)
			jalveDorAdapter.spinnerDone = isAccepted;

		BaseViewModel viewModel = jalveDorDialog.viewModel;
		Intrinsics.checkNotNull(viewModel);
		JalveDorViewModel jalveDorViewModel = (JalveDorViewModel) viewModel;

		BigDecimal bigDecimal = jalveDorViewModel.currentAmount;
		if (bigDecimal != null) {
			AppPreferences appPreferences = jalveDorViewModel.betSettings;
			Intrinsics.checkNotNull(appPreferences);

			BigDecimal defaultBetSum = appPreferences.getDefaultBetSum();
			// compareTo ignores scale, so 10 and 10.00 count as equal and do not trigger a
			// rebuild.
			if (bigDecimal.compareTo(defaultBetSum) != 0)
				jalveDorViewModel.rebuildJalveDorItems();
		}
	}

	/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
	@Override
	public ViewModel create(Class cls, CreationExtras extras)
	{
		ModelInitializer[] initializers = (ModelInitializer[]) value;
		ViewModel viewModel = null;
		for (ModelInitializer initializer : initializers) {
			if (Intrinsics.areEqual(initializer.modelClass, cls)) {
				Object invoke = initializer.factory.invoke(extras);
				viewModel = null;
				if (invoke instanceof ViewModel)
					viewModel = (ViewModel) invoke;
			}
		}
		if (viewModel != null) {
			return viewModel;
		}
		throw new IllegalArgumentException("No initializer set for given class " + cls.getName());
	}
	*/

	@Override
	public void onYes() {
		RegistrationKEActivity registrationKEActivity = (RegistrationKEActivity) this.value;
		PendingWithdrawBinding pendingWithdrawBinding = registrationKEActivity.binding;
		Intrinsics.checkNotNull(pendingWithdrawBinding);
		int currentItem = ((ViewPager2) pendingWithdrawBinding.viewPager).getCurrentItem();
		// Pages 0–4 map to step names; any other index logs an empty string.
		String page = currentItem != 0 ? currentItem != 1 ? currentItem != 2 ? currentItem != 3 ? currentItem != 4 ? "" : "step4_verifyaccount" : "step3_acceptterms" : "step2_password" : "step1_mobilenumber" : "initial_step";
		RegistrationKEViewModel registrationKEViewModel = registrationKEActivity.viewModel;
		// Analytics is skipped when there is no view model, but the activity finishes either way.
		if (registrationKEViewModel != null) {
			Bundle bundle = StringUtils.bundleOf("from_page", page);
			AnalyticsLogger tracker = registrationKEViewModel.tracker;
			Intrinsics.checkNotNull(tracker);
			tracker.logEventWithParams(bundle, "leave_register");
		}
		registrationKEActivity.finish();
	}

	@Override
	public void run() {
		((Observer) this.value).onComplete();
	}

	/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
	@Override
	public boolean dismissView(View view) {
		SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) value;
		if (swipeDismissBehavior.s(view)) {
			WeakHashMap weakHashMap = ViewSupport.viewRegistry;
			// Layout direction 1 is right-to-left.
			boolean isRtl = LayoutDirections.getLayoutDirection(view) == 1;
			int swipeDirection = swipeDismissBehavior.e;
			// Slides the view one width off-screen. Direction 0 under RTL, or 1 under LTR, moves
			// it left; for example, width 300 gives an offset of -300, otherwise +300.
			ViewSupport.offsetHorizontally((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl) ? -view.getWidth() : view.getWidth(), view);
			// Hidden before the listener runs, so the listener sees it already dismissed.
			view.setAlpha(0.0f);
			DismissListener listener = swipeDismissBehavior.b;
			if (listener != null) {
				listener.onDismiss(view);
			}
			return true;
		}
		return false;
	}
	*/

	@Override
	public void onCustomMarketsChanged(HashMap hashMap) {
		Intrinsics.checkNotNullParameter(hashMap, "customMarkets");
		GarneLiaViewModel garneLiaViewModel = ((FavoritesFragment) value).garneLiaViewModel;
		if (garneLiaViewModel != null) {
			garneLiaViewModel.submitCustomMarkets(hashMap);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("garneLiaViewModel");
			throw null;
		}
	}

	/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
	@Override
	public int getSource2() {
		return ((ContentInfo) this.value).getSource();
	}
	*/

	/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
	@Override
	public Object resolve(ContextElement contextElement)
	{
		return ((ResolverHost) value).resolver.lookup(contextElement);
	}
	*/

	/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
	public void writeCertificate(Encodable certificate)
	{
		try
		{
			((ByteArrayOutputStream) this.value).write(certificate.getEncoded());
		} catch (Exception e10)
		{
			// Rethrows unchecked, keeping the message and the cause.
			throw new RuntimeException(e10.getMessage(), e10);
		}
	}
	*/

	public void writeBytes(byte[] bytes)
	{
		try
		{
			((ByteArrayOutputStream) this.value).write(bytes);
		} catch (Exception e10)
		{
			throw new RuntimeException(e10.getMessage(), e10);
		}
	}

	@Override // java.lang.Object
	public String toString() {
        switch (this.tag) {
            case 27:
                return "ContentInfoCompat{" + this.value + "}";
            default:
                return super.toString();
        }
	}

	/**
	 * Peeks every ID3 tag back to back at the current position but decodes only the first one. The
	 * read position is not moved. Returns null when no tag is present.
	 */
	/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
	public Metadata parseMetadata(PeekableInput input, EventTransformer parser)
			throws IOException
	{
		ByteReader reader = (ByteReader) value;
		Metadata metadata = null;
		int peekedBytes = 0;
		while (true) {
			try {
				input.peekFully(reader.data, 0, 10, false);
			}
			catch (EOFException unused) {
				// Running out of input while peeking a header just ends the scan.
				break;
			}
			reader.setPosition(0);
			// 0x494433 is the "ID3" tag header
			if (reader.readUnsignedInt24() != 4801587) {
				break;
			}
			// Skips the 2 version bytes and 1 flags byte of the header.
			reader.skipBytes(3);
			int framesLength = reader.readSynchSafeInt();
			// The size excludes the 10-byte header; for example, a size of 1000 gives a tag of
			// 1010 bytes.
			int tagLength = framesLength + 10;
			if (metadata == null) {
				byte[] bArr = new byte[tagLength];
				System.arraycopy(reader.data, 0, bArr, 0, 10);
				input.peekFully(bArr, 10, framesLength, false);
				metadata = new TagDecoder(parser).decode(tagLength, bArr);
			} else {
				// Later tags are only stepped over, not decoded.
				input.advancePeekPosition(framesLength, false);
			}
			peekedBytes += tagLength;
		}
		// Leaves the peek position just past the last complete tag; for example, tags of 1010 and
		// 50 bytes give 1060.
		input.peekPosition = 0;
		input.advancePeekPosition(peekedBytes, false);
		return metadata;
	}
	*/

	/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
	@Override
	public Object getTaskResult(Task task)
	{
		// The elements are copied, so later changes to the wrapped collection do not affect the
		// result.
		List<Object> list = new ArrayList<>();
		list.addAll((Collection) value);
		return com.google.android.gms.tasks.Tasks.forResult(list);
	}
	*/

    /**
     * Duplicates are detected with equals while holding the list lock; a repeat logs a warning and
     * returns. The listener stays in the list even if the registration below fails.
     */
	/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void registerEventListener(EventListener listener) {
        f1_2 measurement = (f1_2) this.value;
        ArrayList listeners = measurement.e;
        d1_2 wrapper;
        synchronized (listeners) {
            for (int i = 0; i < measurement.e.size(); i++) {
                if (listener.equals(((Pair) measurement.e.get(i)).first)) {
                    Log.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new d1_2(listener);
            measurement.e.add(new Pair(listener, wrapper));
        }
        // With no direct handle, or if any listed exception is thrown, registration falls through
        // to the queued call at the end.
        if (measurement.h != null) {
            try {
                measurement.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurement.e(new g1_2(measurement, wrapper, 2));
    }
	*/

	public void writeInt(int number)
	{
		ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) value;
		// Writes big-endian; for example, 0x01020304 is written as 01 02 03 04.
		byteArrayOutputStream.write((byte) (number >>> 24));
		byteArrayOutputStream.write((byte) (number >>> 16));
		byteArrayOutputStream.write((byte) (number >>> 8));
		byteArrayOutputStream.write((byte) number);
	}
}
