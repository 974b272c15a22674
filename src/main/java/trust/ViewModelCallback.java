package trust;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;

import app.common.format.TimestampListener;
import app.preferences.SessionPreferences;

import com.evtario.sportpesa.ui.more_markets.MoreMarketsViewModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

/* Library-internal branch (androidx.core InputContentInfoCompat impls under shrunk names; nothing in the app builds this class with a content URI).
import app.live.view.u_2;

import z0.e_2;
*/

/**
 * One holder used three ways; each method casts target, so its runtime type must match the method
 * that is called.
 */
public final class ViewModelCallback implements TimestampListener, Consumer {
    public final Object target;

    public ViewModelCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        // Here target must be a MoreMarketsViewModel; any event sets its loading state to true.
        Intrinsics.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
        ((MoreMarketsViewModel) this.target).loadingState.postValue(Boolean.TRUE);
    }

    @Override
    public void onTimestamp(long j) {
        SessionPreferences sessionPreferences = (SessionPreferences) this.target;

        // Here target must be a SessionPreferences; the value is stored as the countdown duration.
        sessionPreferences.setCountdownDuration(j);
    }

    /* Library-internal branch (androidx.core InputContentInfoCompat impls under shrunk names; nothing in the app builds this class with a content URI).
    public ViewModelCallback(Uri uri, ClipDescription clipDescription, Uri uri2) {
        // The API 25 implementation is only available from that platform version on
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new e_2(uri, clipDescription, uri2);
        } else {
            this.target = new u_2(uri, clipDescription, uri2);
        }
    }
    */
}
