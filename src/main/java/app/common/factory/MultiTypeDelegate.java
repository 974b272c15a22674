package app.common.factory;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.analytics.AnalyticsLogger;
import ui.banner.BannerCallback;
import ui.banner.BannerViewHolder;
import cards.CardItemView;
import app.context.AppContextHelper;
import ui.callbacks.FilterCallback;
import app.live.LiveSingleMatchesAdapter;
import app.mvvm.RetryCallback;
import app.mvvm.Retryable;
import app.preferences.SessionPreferences;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomViewModel;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeViewModel;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.authmodule.ui.requestcode.RequestCodeViewModel;
import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1ViewModel;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2ViewModel;
import com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoViewModel;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsViewModel;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoViewModel;
import com.evtario.sportpesa.ui.bet_history.BHSportsFragment;
import com.evtario.sportpesa.ui.jackpots.JackpotsViewModel;
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020ViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.inject.Provider;

import org.json.JSONObject;

/**
 * One class behind many callback interfaces. variant and the runtime type of delegate decide which
 * methods apply. Each method casts delegate to the type it expects, so a call paired with the
 * wrong delegate throws ClassCastException.
 */
public final class MultiTypeDelegate implements io.reactivex.rxjava3.functions.Consumer, Provider, RetryCallback, com.google.android.gms.tasks.OnCompleteListener, ViewModelProvider.Factory, BannerCallback {
    public final int variant;
    public final Object delegate;

    public MultiTypeDelegate(Object obj, int i) {
        this.variant = i;
        this.delegate = obj;
    }

    public MultiTypeDelegate(LifecycleOwner lifecycleOwner) {
        // Fixed variant 14: delegate is the LifecycleOwner passed to every ViewModel built by f.
        this.variant = 14;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.delegate = lifecycleOwner;
    }

    public MultiTypeDelegate(TextView textView) {
        this.variant = 19;
        androidx.core.util.Preconditions.checkNotNull(textView, "textView cannot be null");
        this.delegate = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(textView);
    }

    public MultiTypeDelegate(Button button, Button button2, Button button3, ConstraintLayout constraintLayout) {
        this.variant = 28;
        this.delegate = constraintLayout;
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public MultiTypeDelegate(kc.c_2 fileStore) {
        this.variant = 23;
        // Variant 23 reads "com.crashlytics.settings.json" inside the directory held by
        // fileStore.c.
        this.delegate = new File((File) fileStore.c, "com.crashlytics.settings.json");
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public MultiTypeDelegate() {
        this.variant = 20;
        androidx.appcompat.app.k_2 cache = new androidx.appcompat.app.k_2();
        cache.a = 100;
        cache.b = new le.a_2(cache, 134);
        this.delegate = cache;
    }
    */

    /**
     * The lookup runs under the cache lock, but compile and store run outside it. Two threads
     * missing the same key may both compile, which costs only time because the same source gives
     * equivalent Patterns.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public Pattern getOrCreatePattern(String str) {
        androidx.appcompat.app.k_2 cache = (androidx.appcompat.app.k_2) this.delegate;
        Pattern pattern;
        synchronized (cache) {
            pattern = (Pattern) ((le.a_2) cache.b).get(str);
        }
        if (pattern == null) {
            pattern = Pattern.compile(str);
            ((androidx.appcompat.app.k_2) this.delegate).o(str, pattern);
        }
        return pattern;
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public final int m() {
        return ((ExtendedFloatingActionButton) this.delegate).c0;
    }
    */

    /**
     * Returns null when the file is missing or on any read or parse failure. The close helper runs
     * in every case, with a null stream when the file was never opened.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public JSONObject readCachedSettings() {
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so these lines appear only when that level
        // is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject jSONObject = null;
        FileInputStream fileInputStream = null;
        try {
            File file = (File) this.delegate;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                fileInputStream = new FileInputStream(file);
                jSONObject = new JSONObject(fc.g.j(fileInputStream));
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            fc.g.c(fileInputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }
    */

    public void shutdown() {
    }

    public void flush() {
    }

    public void c(Bundle bundle) {
        ((MediaCodec) this.delegate).setParameters(bundle);
    }

    public void e(int i, int i2, long j, int i3) {
        ((MediaCodec) this.delegate).queueInputBuffer(i, 0, i2, j, i3);
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void d(int i, a5.a_2 cryptoInfoHolder, long j, int i2) {
        MediaCodec.CryptoInfo cryptoInfo = (MediaCodec.CryptoInfo) cryptoInfoHolder.i;
        ((MediaCodec) this.delegate).queueSecureInputBuffer(i, 0, cryptoInfo, j, i2);
    }
    */

    /**
     * The ViewModel class must declare a constructor taking exactly one LifecycleOwner. If it is
     * missing, this fails with "No suitable constructor found". Any other failure, including one
     * thrown by that constructor, is wrapped as "Error creating ViewModel".
     */
    @Override
    public ViewModel create(Class cls) {
        try {
            Constructor<?> declaredConstructor = cls.getDeclaredConstructor(LifecycleOwner.class);
            Object lifecycleOwner = (LifecycleOwner) this.delegate;
            Object newInstance = declaredConstructor.newInstance(lifecycleOwner);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newInstance, "constructor.newInstance(lifecycleOwner)");
            return (ViewModel) newInstance;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("No suitable constructor found for ViewModel", e);
        } catch (Exception e2) {
            throw new RuntimeException("Error creating ViewModel", e2);
        }
    }

    @Override
    public ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return create(cls);
    }

    public void start() {
    }

    /**
     * Checks in a fixed order: j() first, then field d, then the exception type. An ApiException
     * passes on its own status, and any other exception maps to Status.E.
     */
    public void i(Task task) {
        com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder resultHolder = (com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder) this.delegate;
        if (task.isSuccessful()) {
            resultHolder.setResult(Status.RESULT_SUCCESS);
            return;
        }
        if (task.isCanceled()) {
            resultHolder.setFailedResult(Status.RESULT_CANCELED);
            return;
        }
        Exception exception = task.getException();
        if (exception instanceof ApiException) {
            resultHolder.setFailedResult(((ApiException) exception).getStatus());
        } else {
            resultHolder.setFailedResult(Status.RESULT_INTERNAL_ERROR);
        }
    }

    public boolean j(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.delegate;
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view);
            return true;
        }
        return false;
    }

    public void l() {
        ((Retryable) this.delegate).onRetry();
    }

    public void onRetry() {
        // Acts only when the static draveNorFragment is set and this fragment's title is empty.
        // Otherwise nothing changes.
        FilterCallback draveNorFragment = BHSportsFragment.draveNorCallback;
        BHSportsFragment bHSportsFragment = (BHSportsFragment) this.delegate;
        if (draveNorFragment != null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(bHSportsFragment.title, "")) {
                bHSportsFragment.selectCasinoTab();
            }
        } else {
            bHSportsFragment.getClass();
        }
    }

    public void C() {
        // Clears the selected game in three places: the fragment's gameId becomes "", the view
        // model's gameId becomes null, and the stored selection becomes null.
        CasinoFragment casinoFragment = (CasinoFragment) this.delegate;
        casinoFragment.gameId = "";
        Object obj = casinoFragment.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
        CasinoViewModel casinoViewModel = (CasinoViewModel) obj;
        casinoViewModel.gameId = null;
        Object obj2 = casinoViewModel.storage;
        kotlin.jvm.internal.Intrinsics.checkNotNull(obj2);
        ((SessionPreferences) ((CardItemView) obj2)).setGameId(null);
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public int v() {
        // Example: measured width 200, collapsed padding 16, b0 12 and c0 12 give 200 - 32 + 12 +
        // 12 = 192.
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.delegate;
        int measuredWidth = extendedFloatingActionButton.getMeasuredWidth();
        return (measuredWidth - (extendedFloatingActionButton.getCollapsedPadding() * 2)) + extendedFloatingActionButton.b0 + extendedFloatingActionButton.c0;
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public int k() {
        return ((ExtendedFloatingActionButton) this.delegate).getMeasuredHeight();
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public int p() {
        return ((ExtendedFloatingActionButton) this.delegate).b0;
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public ViewGroup.LayoutParams A() {
        // -2 is WRAP_CONTENT for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }
    */

    public void g() {
    }

    public void B() {
        ((Retryable) this.delegate).onRetry();
    }

    @Override
    public Object get() {
        return new AnalyticsLogger(((AppContextHelper) this.delegate).context);
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public Object n(m6.g key) {
        return ((e0_2) this.delegate).d.Q(key);
    }
    */

    /**
     * Maps profile-install result codes to names for logging. Code 9 and unknown codes log an
     * empty message. Codes 6 to 8 log as errors with obj cast to Throwable, so obj must be a
     * Throwable or null there. The code is always forwarded to the receiver.
     */
    public void u(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(i);
    }

    public void t() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public void y() {
        LiveSingleMatchesAdapter liveMatchesAdapter2 = (LiveSingleMatchesAdapter) this.delegate;
        ArrayList arrayList = liveMatchesAdapter2.items;
        kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList);
        // get(0) assumes a non-empty list and throws IndexOutOfBoundsException on an empty one. At
        // most one head entry is removed per call.
        if (arrayList.get(0) instanceof app.common.interfaces.BufferHolder) {
            ArrayList arrayList2 = liveMatchesAdapter2.items;
            kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList2);
            // drop the banner at the head of the list
            arrayList2.remove(0);
            liveMatchesAdapter2.notifyItemRemoved(0);
        }
    }

    /**
     * Receives a disposable and sets a Boolean.TRUE flag on the ViewModel chosen by variant.
     * Variants not listed fall to default and cast delegate to SettingsViewModel.
     */
    public void b(Object obj) {
        switch (this.variant) {
            case 1:
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "it");
                RegistrationIoMViewModel registrationIoMViewModel = (RegistrationIoMViewModel) this.delegate;
                registrationIoMViewModel.loadingState.postValue(Boolean.TRUE);
                return;
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
                ((EditAccountIomViewModel) this.delegate).loadingState.setValue(Boolean.TRUE);
                return;
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
                ((EditAccountKeViewModel) this.delegate).loadingState.postValue(Boolean.TRUE);
                return;
            case 11:
                io.reactivex.rxjava3.disposables.Disposable disposable2 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable2, "it");
                RequestCodeViewModel requestCodeViewModel = (RequestCodeViewModel) this.delegate;
                requestCodeViewModel.loadingState.postValue(Boolean.TRUE);
                return;
            case 16:
                io.reactivex.rxjava3.disposables.Disposable disposable3 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable3, "it");
                ResetPasswordStep1ViewModel resetPasswordStep1ViewModel = (ResetPasswordStep1ViewModel) this.delegate;
                resetPasswordStep1ViewModel.loading.postValue(Boolean.TRUE);
                return;
            case 17:
                io.reactivex.rxjava3.disposables.Disposable disposable4 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable4, "it");
                JackpotsViewModel jackpotsViewModel = (JackpotsViewModel) this.delegate;
                jackpotsViewModel.loadingState.postValue(Boolean.TRUE);
                return;
            case 21:
                io.reactivex.rxjava3.disposables.Disposable disposable5 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable5, "it");
                ResetPasswordStep2ViewModel resetPasswordStep2ViewModel = (ResetPasswordStep2ViewModel) this.delegate;
                resetPasswordStep2ViewModel.loadingState.postValue(Boolean.TRUE);
                return;
            case 24:
                io.reactivex.rxjava3.disposables.Disposable disposable6 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable6, "it");
                LoginViewModel loginViewModel = (LoginViewModel) this.delegate;
                loginViewModel.loadingState.postValue(Boolean.TRUE);
                return;
            case 25:
                io.reactivex.rxjava3.disposables.Disposable disposable7 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                ElroRoViewModel elroRoViewModel = (ElroRoViewModel) this.delegate;
                elroRoViewModel.loadingState.postValue(Boolean.TRUE);
                return;
            case 26:
                io.reactivex.rxjava3.disposables.Disposable disposable8 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable8, "it");
                JP2020ViewModel jP2020ViewModel = (JP2020ViewModel) this.delegate;
                jP2020ViewModel.loadingState.postValue(Boolean.TRUE);
                return;
            default:
                io.reactivex.rxjava3.disposables.Disposable disposable9 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable9, "it");
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.delegate;
                settingsViewModel.loadingState.postValue(Boolean.TRUE);
                return;
        }
    }

    public void a(int i) {
        ((LiveSingleMatchesAdapter) this.delegate).getCallback().onIndexSelected(i);
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void s(l.k_2 menu, MenuItem menuItem) {
        ((l.e_2) this.delegate).E.removeCallbacksAndMessages(menu);
    }
    */

    /**
     * Cancels all pending hover callbacks, then finds the entry for menu in popup.G. If there is
     * none, nothing happens.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void r(l.k_2 menu, l.m_2 item) {
        l.d_2 nextInfo;
        ((l.e_2) this.delegate).E.removeCallbacksAndMessages(null);
        l.e_2 popup = (l.e_2) this.delegate;
        ArrayList arrayList = popup.G;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((l.d_2) arrayList.get(i)).b) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        // The entry after menu is passed on, or null when menu is the last one.
        int i2 = i + 1;
        if (i2 < arrayList.size()) {
            nextInfo = (l.d_2) arrayList.get(i2);
        } else {
            nextInfo = null;
        }
        androidx.media.h_2 hoverRunnable = new androidx.media.h_2(this, nextInfo, item, menu, 1);
        // Posted 200 ms ahead with menu as the token, so s() can cancel exactly these callbacks
        // with removeCallbacksAndMessages(menu).
        popup.E.postAtTime(hoverRunnable, menu, SystemClock.uptimeMillis() + 200);
    }
    */

    public void x() {
    }

    /**
     * All state changes run under lock K. The early return still passes through finally, so the
     * lock is always released.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void w(int i, boolean z) {
        i8.n_2 client = (i8.n_2) this.delegate;
        client.K.lock();
        try {
            if (!client.J) {
                ConnectionResult connectionResult = client.I;
                if (connectionResult != null && connectionResult.s0()) {
                    client.J = true;
                    client.v.a(i);
                    return;
                }
            }
            client.J = false;
            i8.n_2.j(client, i, z);
        } finally {
            client.K.unlock();
        }
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void z(ConnectionResult connectionResult) {
        i8.n_2 client = (i8.n_2) this.delegate;
        client.K.lock();
        try {
            // Stores the result in H under the same lock that guards h and w, then calls k.
            client.H = connectionResult;
            i8.n_2.k(client);
        } finally {
            client.K.unlock();
        }
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void h(Bundle bundle) {
        i8.n_2 client = (i8.n_2) this.delegate;
        client.K.lock();
        try {
            Bundle bundle2 = client.G;
            // Merges into G instead of replacing it, so keys from earlier calls survive unless
            // overwritten. A null bundle leaves G unchanged.
            if (bundle2 == null) {
                client.G = bundle;
            } else if (bundle != null) {
                bundle2.putAll(bundle);
            }
            // H is set to ConnectionResult.v on every call, whatever the bundle held.
            client.H = ConnectionResult.v;
            i8.n_2.k(client);
        } finally {
            client.K.unlock();
        }
    }
    */

    @Override
    public void accept(Object obj) {
        b(obj);
    }

    @Override
    public void onComplete(Task task) {
        i(task);
    }

    @Override
    public void onAction() {
        onRetry();
    }

    @Override
    public void onBannerSelected(int startIndex) {
        a(startIndex);
    }

    @Override
    public void onBannerDismissed() {
        y();
    }
}
