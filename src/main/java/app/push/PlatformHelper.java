package app.push;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

import app.betting.ui.GcmHelper;
/*
import app.core.PrefsWriter;
import app.core.ServiceHub;
import app.garrobex.CallbackDispatcher;
import callbacks.TaskListener;
import codec.CodecAdapter;
import codec.CodecAdapterFactory;
import codec.CodecConfiguration;
import app.ui.MultiDelegate;
import fingerprint.FingerprintCallback;
import fingerprint.FingerprintCrypto;
import fingerprint.FingerprintHelper;
import formats.MimeTypeUtils;
import helpers.ViewTintHelper;
*/
import bundles.BundleUtils;
/*
import signal.CancelToken;
import signal.SignalHelper;
*/
import state.PushState;
/*
import util.InflateHelper;
import util.Preconditions2;
*/

/**
 * Builds codec adapters, runs fingerprint authentication and handles completion of push
 * registration for one Context.
 */
public final class PlatformHelper implements OnCompleteListener {

    public final Context context;

    public PlatformHelper(Context context, boolean displayMode) {
        this.context = context;
    }

    // Library-internal branch (the media player library's codec adapter factory, merged under this name; the library keeps its own copy); not reachable from the app.
    /**
     * Uses the asynchronous adapter on API 31 and above. On API 28–30 it is used only with a
     * non-null context whose package manager reports the checked system feature. Every other case
     * takes the synchronous fallback.
     */
/*
    @Override
    public CodecAdapter createAdapter(CodecConfiguration mediaCodecInfo) throws IOException {
        int sdkVersion = InflateHelper.SDK_INT;
        if (sdkVersion < 23 || (sdkVersion < 31 && (!(context != null)
                || sdkVersion < 28 || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")))) {
            return new ViewTintHelper((byte) 0, 15)
                    .createAdapter(mediaCodecInfo);
        }
        int trackType = MimeTypeUtils.getTrackType(mediaCodecInfo.format.mimeType);
        Preconditions2.log("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + InflateHelper.trackTypeName(trackType));
        CallbackDispatcher asynchronousMediaCodecAdapterFactory;
        asynchronousMediaCodecAdapterFactory = new CallbackDispatcher(trackType);
        asynchronousMediaCodecAdapterFactory.flag = true;
        return asynchronousMediaCodecAdapterFactory.createAdapter(mediaCodecInfo);
    }
*/

    // Library-internal branch (androidx core's fingerprint manager compat, merged under this name; the library keeps its own copy); not reachable from the app.
    /**
     * Does nothing below API 23 or when no FingerprintManager is available.
     */
/*
    public void authenticate(FingerprintCrypto cryptoObject, CancelToken cancellationSignal, MultiDelegate authenticationCallback) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        FingerprintManager fingerprintManager = FingerprintHelper.getManager(context);
        if (fingerprintManager == null) {
            return;
        }
        CancellationSignal convertedSignal = null;
        if (cancellationSignal != null) {
            // The token is locked so concurrent callers create and share one platform signal. If
            // the token was canceled before that signal existed, the new signal is canceled at
            // once, so an early cancel still stops authentication.
            synchronized (cancellationSignal) {
                if (cancellationSignal.platformSignal == null) {
                    cancellationSignal.platformSignal = SignalHelper.create();
                    if (cancellationSignal.canceled) {
                        SignalHelper.cancel(cancellationSignal.platformSignal);
                    }
                }
                convertedSignal = cancellationSignal.platformSignal;
            }
        }
        FingerprintHelper.authenticate(fingerprintManager, FingerprintHelper.wrapCrypto(cryptoObject), convertedSignal, 0, new FingerprintCallback(authenticationCallback, 0), null);
    }
*/

    // Library-internal branch (the analytics library's measurement service, merged under this name); not reachable from the app.
/*
    public PrefsWriter getTracker() {
        PrefsWriter prefsWriter = ServiceHub.getInstance(context, null, null).prefsWriter;
        ServiceHub.checkInitialized(prefsWriter);
        return prefsWriter;
    }
*/

    /**
     * The context is checked for null here, unlike in the two-argument constructor.
     */
    public PlatformHelper(Context context) {
        Preconditions.checkNotNull(context);
        this.context = context;
    }

    /**
     * An empty token is ignored. The token is stored in "gcmlib_pref" only when the context is
     * valid, but the user update is sent either way.
     */
    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            return;
        }

        String instanceToken = (String) task.getResult();

        if (!TextUtils.isEmpty(instanceToken)) {
            PushState pushState = PushState.INSTANCE;
            Context context = this.context;
            if (GcmHelper.isContextValid(context)) {
                BundleUtils.putString(context, "gcmlib_pref", 0, "registration_iid", instanceToken);
            }
            ConnectionManager.getInstance().queueUpdate(context);
        }
    }
}
