/*
 * Sets up process-wide state before any screen runs. attachBaseContext builds the preference store
 * and locale helper and wraps the base context in the stored locale. onCreate then, in order, sets
 * the flavor fields, prepares the encrypted-preference keysets, registers the receiver that turns
 * open-main broadcasts into activity launches, starts push, attribution and crash reporting
 * (skipped under Robolectric), builds five dependency graphs once each into static holders, and
 * starts background startup threads. The statics appDependencies and localeManager are set in
 * attachBaseContext and read by the later callbacks, so those depend on it having run first.
 * Changes to the country config or app time preferences rebuild the live-chat button tables.
 */
package com.evtario;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.tencent.mmkv.MMKV;

import app.events.EventNames;
import app.dispatch2.MultiTargetAdapter;
import com.google.crypto.tink.aead.AeadConfig;
import app.analytics.AnalyticsEvents;
import app.context.AppContextHelper;
import auth.di.AuthModule;
import app.di.AuthUserApiProvider;
import app.config.global.AppComponent;
import app.config.global.Graphs;
import app.data.preferences.AppPreferences;
import app.common.html.AppUtils;
import app.betting.ui.ComponentHolder;
import bindings.ContextChecks;
import app.betting.ui.FilterAppliedBinding;
import app.betting.ui.GcmHelper;
import app.betting.ui.MultiRoleHolder;
import bundles.BundleUtils;
import app.util3.CommonUtils;
import app.config.global.UserComponentHolder;
import app.config.global.DependencyContainer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import app.ui.MultiDelegate;
import app.common.factory.MultiTypeDelegate;
import firebase.ServiceRegistry;
import app.config2.AppFlavor;
import app.funds.di.CashInApiProvider;
import app.funds.di.CashOutApiProvider;
import app.funds.di.FundsCasinoApiProvider;
import app.funds.di.FundsModule;
import app.funds.di.FundsUserApiProvider;
import app.funds.di.FundsUserOrPaymentProvider;
import app.funds.di.UnifiedPaymentManagerApiProvider;
import app.config.global.FundsComponent;
import inject.ScopedProvider;
import com.google.gson.GsonBuilder;
import keygen.MasterKeyFactory;
import keys.WidgetClickContext;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import livechat.LiveChatButtons;
import app.common.format.LocaleSnackbarHelper;
import masterkey.MasterKeyRef;
import app.network.ApiServiceProvider;
import app.network.AppConfigApiProvider;
import app.network.ApiModule;
import app.network.UserManagerApiProvider;
import app.network.DownloadApiProvider;
import app.network.RetrofitBuilderProvider;
import app.network.GsonConverterFactoryProvider;
import app.network.OkHttpClientBuilderProvider;
import app.network.HostnameVerifierProvider;
import app.network.NetworkModule;
import app.network.LoggingInterceptorProvider;
import app.network.OkHttpClientProvider;
import app.network.NetworkHelperProvider;
import app.network.JsonProvider;
import app.main.NotificationHelper;
import app.preferences.SessionPreferences;
import prefutil.PrefUtils;
import presenters.PresenterHolder;
import app.lifecycle.PushConfig;
import app.lifecycle.PushListener;
import app.lifecycle.PushManager;
import app.lifecycle.PushSettings;
import app.lifecycle.XPushActivityCallbacks;
import kotlin.jvm.internal.Intrinsics;
import singletons.AppState;
import startup.ShortcutBuilders;
import startup.StartupTask;
import app.auth.key.TaggedDelegate;
import app.push.TagStore;
import theme.ThemeUtils;
import transactions.TransactionsApiModule;
import transactions.di.TransactionsUserApiProvider;
import app.config.global.TransactionsComponent;
import app.config.global.TransactionsComponentHolder;
import user.UserApiModule;
import user.UserDataModule;
import user.UserDataProvider;
import app.config.global.UserComponent;
import app.util.StringUtils;
import app.core.LanguageItemViews;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registers itself in three roles: as the push listener and pending listener through pushConfig in
 * onCreate, and as a listener on the default shared preferences, whose callback is
 * onSharedPreferenceChanged at the end of the class.
 */
public final class SportpesaApplication extends MultiDexApplication implements PushListener,
        PushSettings, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Null until attachBaseContext assigns it. onCreate reads it through Intrinsics.checkNotNull,
     * which throws NullPointerException if it is still null, and onSharedPreferenceChanged reads
     * it with no check. onCreate also uses it as a SessionPreferences.
     */
    public static AppPreferences appDependencies;
    /**
     * Created in attachBaseContext. onConfigurationChanged calls getClass on it, which throws
     * NullPointerException if attachBaseContext never ran.
     */
    public static LocaleSnackbarHelper localeManager;
    /**
     * Assigned as the first step of onCreate after super.onCreate, so it is null during
     * attachBaseContext and in any code that runs before onCreate.
     */
    public static SportpesaApplication instance;
    public String appPackage;
    public String pendingLink;
    /** Sport and game ids of the last push message response, for the screen it opens. */
    public String sportId;
    public String gameId;
    /**
     * Registered in onCreate for the EventNames.openMainActivity action. It checks the extras in a
     * fixed order and handles only the first matching one. For example, a broadcast carrying both
     * shareable_link and deposit_link opens only the shareable link. A broadcast that matches
     * nothing still opens the default intent, so every broadcast this receiver gets starts an
     * activity.
     */
    public final BroadcastReceiver brOpenMainActivity = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {

            // Kotlin null checks: they throw NullPointerException naming the parameter if the
            // framework passes null.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "i");

            // Each link branch needs the key to be present and its value to be non-null and
            // non-empty. A key present with an empty value falls through to the next branch.
            if (intent.hasExtra("shareable_link")
                    && StringUtils.isNotNullOrEmpty(intent.getStringExtra("shareable_link"))) {
                String shareableLink = intent.getStringExtra("shareable_link");
                // Unlike the other link keys, the shareable link builds an explicit MainActivity
                // intent here and copies the link into it. The same flag value is used in the
                // type/id/aid branch below.
                Intent mainIntent = new Intent(context, MainActivity.class).setFlags(268533760);
                Intrinsics.checkNotNullExpressionValue(mainIntent, "Intent(\n                \u2026FLAG_ACTIVITY_CLEAR_TASK)");
                mainIntent.putExtra("shareable_link", shareableLink);
                startActivity(mainIntent);
            } else if (intent.hasExtra("sofascore_link")
                    && StringUtils.isNotNullOrEmpty(intent.getStringExtra("sofascore_link"))) {
                Intent mainIntent = StringUtils.createLinkIntent(context, "sofascore_link",
                        intent.getStringExtra("sofascore_link"));
                startActivity(mainIntent);
            } else if (intent.hasExtra("dravenor_link") && StringUtils.isNotNullOrEmpty(intent.getStringExtra("dravenor_link"))) {
                Intent mainIntent = StringUtils.createLinkIntent(context, "dravenor_link",
                        intent.getStringExtra("dravenor_link"));
                startActivity(mainIntent);
            } else if (intent.hasExtra("transactions_link") && StringUtils.isNotNullOrEmpty(intent.getStringExtra("transactions_link"))) {
                Intent mainIntent = StringUtils.createLinkIntent(context, "transactions_link",
                        intent.getStringExtra("transactions_link"));
                startActivity(mainIntent);
            } else if (intent.hasExtra("deposit_link") && StringUtils.isNotNullOrEmpty(intent.getStringExtra("deposit_link"))) {
                Intent mainIntent = StringUtils.createLinkIntent(context, "deposit_link",
                        intent.getStringExtra("deposit_link"));
                startActivity(mainIntent);
            } else if (intent.hasExtra("withdraw_link") && StringUtils.isNotNullOrEmpty(intent.getStringExtra("withdraw_link"))) {
                Intent mainIntent = StringUtils.createLinkIntent(context, "withdraw_link",
                        intent.getStringExtra("withdraw_link"));
                startActivity(mainIntent);
            } else if (intent.hasExtra("prematch_link") && StringUtils.isNotNullOrEmpty(intent.getStringExtra("prematch_link"))) {
                Intent mainIntent = StringUtils.createLinkIntent(context, "prematch_link",
                        intent.getStringExtra("prematch_link"));
                startActivity(mainIntent);
            } else if (intent.hasExtra("live_link") && StringUtils.isNotNullOrEmpty(intent.getStringExtra("live_link"))) {
                Intent mainIntent = StringUtils.createLinkIntent(context, "live_link",
                        intent.getStringExtra("live_link"));
                startActivity(mainIntent);
            } else if (intent.hasExtra("jackpot_link") && StringUtils.isNotNullOrEmpty(intent.getStringExtra("jackpot_link"))) {
                Intent mainIntent = StringUtils.createLinkIntent(context, "jackpot_link",
                        intent.getStringExtra("jackpot_link"));
                startActivity(mainIntent);
            } else if (intent.hasExtra("esports_link") && StringUtils.isNotNullOrEmpty(intent.getStringExtra("esports_link"))) {
                Intent mainIntent = StringUtils.createLinkIntent(context, "esports_link",
                        intent.getStringExtra("esports_link"));
                startActivity(mainIntent);
            } else if (intent.hasExtra("velrimex_link") && StringUtils.isNotNullOrEmpty(intent.getStringExtra("velrimex_link"))) {
                Intent mainIntent = StringUtils.createLinkIntent(context, "velrimex_link",
                        intent.getStringExtra("velrimex_link"));
                startActivity(mainIntent);
            } else if (intent.hasExtra("luckynumbers_link") && StringUtils.isNotNullOrEmpty(intent.getStringExtra("luckynumbers_link"))) {
                Intent mainIntent = StringUtils.createLinkIntent(context, "luckynumbers_link",
                        intent.getStringExtra("luckynumbers_link"));
                startActivity(mainIntent);
            } else if (intent.hasExtra("casino_link") && StringUtils.isNotNullOrEmpty(intent.getStringExtra("casino_link"))) {
                Intent mainIntent = StringUtils.createLinkIntent(context, "casino_link",
                        intent.getStringExtra("casino_link"));
                startActivity(mainIntent);
            } else if (intent.hasExtra("virtuals_link") && StringUtils.isNotNullOrEmpty(intent.getStringExtra("virtuals_link"))) {
                Intent mainIntent = StringUtils.createLinkIntent(context, "virtuals_link",
                        intent.getStringExtra("virtuals_link"));
                startActivity(mainIntent);
            } else if (intent.hasExtra("action") && StringUtils.isNotNullOrEmpty(intent.getStringExtra("action"))) {
                Intent newIntent = StringUtils.createDefaultIntent(context);
                newIntent.setAction(intent.getStringExtra("action")).setType(intent.getStringExtra("type"));
                startActivity(newIntent);
            } else if (intent.hasExtra("type")
                    && intent.hasExtra("id")
                    && intent.hasExtra("aid")) {
                String type = intent.getStringExtra("type");
                String id = intent.getStringExtra("id");
                String aid = intent.getStringExtra("aid");
                Intent mainIntent = new Intent(context, MainActivity.class).setFlags(268533760);
                Intrinsics.checkNotNullExpressionValue(mainIntent, "Intent(\n                \u2026FLAG_ACTIVITY_CLEAR_TASK)");
                mainIntent.putExtra("type", type);
                mainIntent.putExtra("id", id);
                mainIntent.putExtra("aid", aid);
                startActivity(mainIntent);
            } else {
                Intent mainIntent = StringUtils.createDefaultIntent(context);
                startActivity(mainIntent);
            }
        }
    };

    /**
     * The label is used as both the short and the long label. The shortcut launches SplashActivity
     * with the action set twice, as the intent action and as the action extra. ShortcutInfo exists
     * only from API 25, so callers must be on that level or higher.
     */
    public final ShortcutInfo createShortcut(String id, int iconRes, String label, String action) {
        ShortcutBuilders.ensureAvailable();
        ShortcutInfo info = ShortcutBuilders.newBuilder(this, id).setShortLabel(label).setLongLabel(label)
                .setIcon(Icon.createWithResource(this, iconRes))
                .setIntent(new Intent(this, SplashActivity.class).putExtra("action", action).setAction(action)).build();
        Intrinsics.checkNotNullExpressionValue(info, "Builder(this, id)\n      \u2026   )\n            .build()");
        return info;
    }

    @Override
    public final void attachBaseContext(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // MMKV must be initialized before any MMKV-backed store is used. It runs here, before
        // AppPreferences is built from the same raw context.
        MMKV.initialize(ctx);
        appDependencies = new AppPreferences(ctx);
        localeManager = new LocaleSnackbarHelper(3);
        // The base context handed to super is the localized one. Resources resolved through this
        // Application therefore follow the locale code from StringUtils, not the system locale.
        super.attachBaseContext(LocaleSnackbarHelper.createLocalizedContext(ctx, StringUtils.getLocaleCode()));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        localeManager.getClass();
        LocaleSnackbarHelper.createLocalizedContext(this, StringUtils.getLocaleCode());
    }

    @Override
    public final void onCreate() {

        super.onCreate();
        instance = this;
        // Flavor fields are static and set before anything else in onCreate, so every later step
        // and every graph sees them.
        AppFlavor.cdnUrl = "https://preprod-mcdn.example";
        AppFlavor.country = "com.example.betting.iom";
        AppFlavor.variant = "4.5.0.6";
        // The app config's base URL: the setting app.base.url (the stand-in backend in runs and tests).
        AppFlavor.brand = System.getProperty("app.base.url");

        // onSharedPreferenceChanged fires only for writes to the default shared preferences file.
        // The platform holds listeners weakly, but the Application lives as long as the process,
        // so the registration stays active.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
        // Double-checked creation of the AppState singleton. The second test inside the class lock
        // stops two threads that both saw null from each creating one.
        if (AppState.instance == null) {
            synchronized (AppState.class) {
                if (AppState.instance == null) {
                    AppState.instance = new AppState(0);
                }
            }
        }
        AppPreferences preferences = appDependencies;
        // Throws NullPointerException if attachBaseContext did not fill appDependencies, and does
        // so before ThemeUtils reads it.
        Intrinsics.checkNotNull(preferences);
        ThemeUtils.init(preferences);

        try {
            if (false) {
                throw (GeneralSecurityException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            // On API 23 and higher, choosing a key scheme after a key spec was set throws
            // IllegalArgumentException. That exception lands in the generic catch below and is
            // logged only in debug builds.
            WidgetClickContext widgetClickContext = new WidgetClickContext(this);
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 23 && (KeyGenParameterSpec) widgetClickContext.keyGenSpec != null) {
                throw new IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec");
            }
            widgetClickContext.keyScheme = 1;
            // On API 23 and higher the master key comes from the factory. Below that, the
            // reference carries only the alias and no key spec.
            MasterKeyRef masterKey = sdkInt >= 23 ? MasterKeyFactory.create(widgetClickContext)
                    : new MasterKeyRef((String) widgetClickContext.keyAlias, null);
            // Registers the deterministic AEAD and AEAD key managers with Tink. KeyTemplates.get
            // and getPrimitive look up registered types and throw GeneralSecurityException if
            // these calls are skipped or moved after them.
            DeterministicAeadConfig.register();
            AeadConfig.register();
            Context applicationContext = getApplicationContext();
            AndroidKeysetManager.Builder view = new AndroidKeysetManager.Builder();

            // AES256_SIV is deterministic: the same plaintext always gives the same ciphertext.
            // This makes it the template for the keyset that encrypts preference keys.
            view.withKeyTemplate(KeyTemplates.get("AES256_SIV"));

            String keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
            // The keyset is read from the shared preference file encrypted_file under this name.
            // When the name is absent, build() generates a new keyset and stores it there.
            view.withSharedPref(applicationContext, keysetName, "encrypted_file");

            String masterKeyUri = "android-keystore://" + masterKey.keyAlias;

            view.withMasterKeyUri(masterKeyUri);

            // build() throws GeneralSecurityException or IOException if the stored keyset cannot
            // be read or unwrapped. Those exceptions skip the rest of the try block and are only
            // printed.
            KeysetHandle builder = view.build().getKeysetHandle();

            AndroidKeysetManager.Builder view1 = new AndroidKeysetManager.Builder();

            // AES256_GCM is randomized authenticated encryption, used for the value keyset. It is
            // stored in the same file as the key keyset but under its own name.
            view1.withKeyTemplate(KeyTemplates.get("AES256_GCM"));
            view1.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", "encrypted_file");

            view1.withMasterKeyUri("android-keystore://" + masterKey.keyAlias);

            KeysetHandle builder1 = view1.build().getKeysetHandle();

            // getPrimitive throws GeneralSecurityException if a keyset does not hold the expected
            // key type: deterministic AEAD for the key keyset, AEAD for the value keyset.
            DeterministicAead keyAead = builder.getPrimitive(DeterministicAead.class);

            Aead valueAead = builder1.getPrimitive(Aead.class);

            // Opens the same private preference file that now holds both keysets.
            applicationContext.getSharedPreferences("encrypted_file", Context.MODE_PRIVATE);

            new CopyOnWriteArrayList<>();

            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            gsonBuilder.create();

        } catch (GeneralSecurityException ex) {
            // Keyset failures are printed but do not stop startup, so the app continues into the
            // receiver, SDK and dependency-graph steps without the keysets.
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null". Because of that, the
            // checkNotNull below never throws, and the Log call always gets a string.
            String message = String.valueOf(e.getMessage());
            if (AppFlavor.isDebug()) {
                Intrinsics.checkNotNull(message);
                Log.e("LOG_UTILS", message);
            }
        }
        int i1 = Build.VERSION.SDK_INT;

        // On API 33 and higher, registration goes through NotificationHelper. Below that,
        // ContextCompat is asked for a not-exported registration of the same receiver and filter.
        if (i1 >= Build.VERSION_CODES.TIRAMISU) {
            NotificationHelper.registerOpenMainReceiver(this, brOpenMainActivity,
                    new IntentFilter(EventNames.openMainActivity));
        } else {
            ContextCompat.registerReceiver(this, brOpenMainActivity,
                    new IntentFilter(EventNames.openMainActivity), ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        // Under Robolectric, Build.FINGERPRINT is "robolectric", so unit tests skip the whole
        // push, attribution and crash-reporting block below.
        String fingerprint = Build.FINGERPRINT;
        if (!Intrinsics.areEqual("robolectric", fingerprint)) {
            /*PUSH*/
            PushConfig pushConfig = new PushConfig();
            // The application itself is both the listener and the pending listener, and push shows
            // notifications even while the app is in the foreground.
            pushConfig.listener = this;
            pushConfig.showForegroundNotifications = true;
            pushConfig.icon = "ic_notifications";
            pushConfig.pendingListener = this;
            pushConfig.sessionStartEnabled = true;
            Context applicationContext = getApplicationContext();
            // Each write into the gcmlib_pref file happens only when ContextChecks reports the
            // context as ready. Otherwise the flag keeps whatever value is already stored there.
            if (ContextChecks.isReady(applicationContext)) {
                PrefUtils.putBoolean(applicationContext, "gcmlib_pref", 0, "geo_enabled", false);
            }
            Context applicationContext1 = getApplicationContext();
            if (ContextChecks.isReady(applicationContext1)) {
                PrefUtils.putBoolean(applicationContext1, "gcmlib_pref", 0, "beacon_enabled", false);
            }
            Context applicationContext2 = getApplicationContext();
            if (ContextChecks.isReady(applicationContext2)) {
                PrefUtils.putBoolean(applicationContext2, "gcmlib_pref", 0, "beacon_enabled", false);
            }
            // getClass on defaultFlag acts as a null check and throws NullPointerException if the
            // config left it null.
            pushConfig.defaultFlag.getClass();
            String channelName = pushConfig.notificationChannelName;
            Context applicationContext3 = getApplicationContext();
            if (ContextChecks.isReady(applicationContext3)) {
                // Copies the config's channel name into gcmlib_pref under
                // SHARED_NOTIFICATION_CHANNEL_NAME, again only when the context is ready.
                BundleUtils.putString(applicationContext3, "gcmlib_pref", 0, "SHARED_NOTIFICATION_CHANNEL_NAME", channelName);
            }
            // Static handoff: the push manager reads this config from a static field, not through
            // a method argument.
            PushManager.eventListener = pushConfig;

            XPushActivityCallbacks activityCallbacks = new XPushActivityCallbacks();

            // The list is created lazily so earlier entries are kept. onCreate runs once per
            // process, so this step adds one LocationDialogActivity entry per process.
            if (PushManager.pendingList == null) {
                PushManager.pendingList = new ArrayList<>();
            }
            PushManager.pendingList.add("LocationDialogActivity");

            // Lifecycle callbacks only see activities created after registration, so this step
            // must stay before any activity starts.
            registerActivityLifecycleCallbacks(activityCallbacks);

            TagStore.tagsRestored = false;

            /*ADJUST*/

            String environment = AppFlavor.isDebug() ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION;

            AdjustConfig config = new AdjustConfig(this,
                    "YOUR_ADJUST_APP_TOKEN",
                    environment);

            LogLevel logLevel = AppFlavor.isDebug() ? LogLevel.VERBOSE : LogLevel.WARN;

            config.setLogLevel(logLevel);

            // Starts the Adjust SDK with the token, environment and log level set above.
            Adjust.initSdk(config);

            FirebaseCrashlytics firebaseCrashlytics = (FirebaseCrashlytics) ServiceRegistry.getDefault().getComponent(FirebaseCrashlytics.class);

            // A missing Crashlytics component throws here. Nothing inside onCreate catches it, so
            // application startup fails instead of running without crash reporting.
            if (firebaseCrashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }

            firebaseCrashlytics.enable();
        }

        int appCompatState = AppCompatDelegate.getDefaultNightMode();
        boolean tintState = AppCompatDelegate.isCompatVectorFromResourcesEnabled();

        // Getting the analytics instance starts Firebase Analytics collection for the process.
        FirebaseAnalytics.getInstance(this);

        StringUtils.initialize(this);

        // Index 0 holds the dark theme and index 1 the light theme. Code that picks a theme by
        // index depends on this order.
        AppUtils.digitBuffer = new int[2];
        AppUtils.digitBuffer[0] = R.style.ThemeDark;
        AppUtils.digitBuffer[1] = R.style.ThemeLight;

        // Each of the five graphs is built only while its static holder is null. Within a graph,
        // every provider is assigned before any provider that takes it as an argument. Moving an
        // assignment below a provider that uses it would pass a null field into that provider.
        // Each graph creates its own module and provider objects, none shared with another graph.
        if (StringUtils.appComponent == null) {

            AppContextHelper appModule = new AppContextHelper(this, 0);
            AuthModule appDataModule = new AuthModule();
            NetworkModule netModule = new NetworkModule();
            ApiModule cachingNetModule = new ApiModule();

            AppComponent appComponent = new AppComponent();
            // JSON setup feeds the Gson converter factory. That factory and a network helper feed
            // the Retrofit builder, which every API provider in this graph uses.
            appComponent.primaryValueProvider = ScopedProvider.of(new JsonProvider(netModule, 0));
            appComponent.derivedValueProvider = ScopedProvider.of(new GsonConverterFactoryProvider(netModule, appComponent.primaryValueProvider));
            appComponent.firstSettingProvider = ScopedProvider.of(new NetworkHelperProvider(netModule, 0));
            appComponent.combinedProvider = ScopedProvider.of(new RetrofitBuilderProvider(netModule, appComponent.derivedValueProvider, appComponent.firstSettingProvider));
            appComponent.firstOptionProvider = ScopedProvider.of(new LoggingInterceptorProvider(netModule, 0));
            appComponent.secondaryValueProvider = ScopedProvider.of(new JsonProvider(netModule, 1));
            appComponent.secondOptionProvider = ScopedProvider.of(new LoggingInterceptorProvider(netModule, 1));
            appComponent.optionBindingProvider = ScopedProvider.of(new FilterAppliedBinding(netModule, appComponent.secondOptionProvider, 21, false));
            appComponent.secondFlagProvider = ScopedProvider.of(new HostnameVerifierProvider(netModule, 1));
            appComponent.thirdSettingProvider = ScopedProvider.of(new NetworkHelperProvider(netModule, 2));
            appComponent.roleHolderProvider = ScopedProvider.of(new MultiRoleHolder(netModule, appComponent.thirdSettingProvider, appComponent.primaryValueProvider, 19));
            appComponent.contextDelegateProvider = ScopedProvider.of(new MultiDelegate(appModule, 27));
            // The OkHttp client builder combines both logging interceptors, the second JSON
            // provider, the filter binding, the hostname verifier, the role holder and the context
            // delegate. The client built from it at the next steps is the one every API provider
            // receives.
            appComponent.clientProvider = ScopedProvider.of(new OkHttpClientBuilderProvider(netModule, appComponent.firstOptionProvider, appComponent.secondaryValueProvider, appComponent.optionBindingProvider, appComponent.secondFlagProvider, appComponent.roleHolderProvider, appComponent.contextDelegateProvider));
            appComponent.firstFlagProvider = ScopedProvider.of(new HostnameVerifierProvider(netModule, 0));
            appComponent.secondSettingProvider = ScopedProvider.of(new NetworkHelperProvider(netModule, 1));
            appComponent.serviceProvider = ScopedProvider.of(new OkHttpClientProvider(netModule, appComponent.clientProvider, appComponent.firstFlagProvider, appComponent.secondSettingProvider));
            appComponent.appHandleProvider = ScopedProvider.of(new GcmHelper(appModule, appComponent.contextDelegateProvider, 19, false));
            appComponent.cachingBindingProvider = ScopedProvider.of(new FilterAppliedBinding(cachingNetModule, appComponent.appHandleProvider, 20, false));
            // The auth user API is built from the Retrofit builder, the OkHttp client and the
            // caching binding, and then wrapped by ComponentHolder.
            appComponent.appDataProvider = ScopedProvider.of(new AuthUserApiProvider(appDataModule, appComponent.combinedProvider, appComponent.serviceProvider, appComponent.cachingBindingProvider));
            appComponent.appDataHolderProvider = ScopedProvider.of(new ComponentHolder(appDataModule, appComponent.appDataProvider, 14, false));
            appComponent.typeDelegateProvider = ScopedProvider.of(new MultiTypeDelegate(appModule, 2));
            appComponent.contextBindingProvider = ScopedProvider.of(new FilterAppliedBinding(appModule, appComponent.contextDelegateProvider, 19, false));
            appComponent.targetAdapterProvider = ScopedProvider.of(new MultiTargetAdapter(appModule, 4));
            // Members not assigned above (the repositories and API holders the screens read) are
            // completed from the same network providers.
            Graphs.complete(appComponent, this);
            // The holder is set only after Graphs.complete, so code reading
            // StringUtils.appComponent on this thread never sees a graph whose remaining members
            // are still empty.
            StringUtils.appComponent = appComponent;
        }

        // The shared cache graph uses the same network chain and adds the app-config and download
        // APIs. The config API is then wrapped by ApiServiceProvider with argument 0.
        if (AppUtils.sharedCache == null) {

            AppContextHelper appModule = new AppContextHelper(this, 0);
            ApiModule cachingNetModule = new ApiModule();
            NetworkModule netModule = new NetworkModule();

            DependencyContainer dependencyContainer = new DependencyContainer();

            dependencyContainer.contextDelegateProvider = ScopedProvider.of(new MultiDelegate(appModule, 27));
            dependencyContainer.appHandleProvider = ScopedProvider.of(new GcmHelper(appModule, dependencyContainer.contextDelegateProvider, 19, false));
            dependencyContainer.typeDelegateProvider = ScopedProvider.of(new MultiTypeDelegate(appModule, 2));
            dependencyContainer.primaryValueProvider = ScopedProvider.of(new JsonProvider(netModule, 0));
            dependencyContainer.derivedValueProvider = ScopedProvider.of(new GsonConverterFactoryProvider(netModule, dependencyContainer.primaryValueProvider));
            dependencyContainer.firstSettingProvider = ScopedProvider.of(new NetworkHelperProvider(netModule, 0));
            dependencyContainer.combinedProvider = ScopedProvider.of(new RetrofitBuilderProvider(netModule, dependencyContainer.derivedValueProvider, dependencyContainer.firstSettingProvider));
            dependencyContainer.firstOptionProvider = ScopedProvider.of(new LoggingInterceptorProvider(netModule, 0));
            dependencyContainer.secondaryValueProvider = ScopedProvider.of(new JsonProvider(netModule, 1));
            dependencyContainer.secondOptionProvider = ScopedProvider.of(new LoggingInterceptorProvider(netModule, 1));
            dependencyContainer.optionBindingProvider = ScopedProvider.of(new FilterAppliedBinding(netModule, dependencyContainer.secondOptionProvider, 21, false));
            dependencyContainer.secondFlagProvider = ScopedProvider.of(new HostnameVerifierProvider(netModule, 1));
            dependencyContainer.thirdSettingProvider = ScopedProvider.of(new NetworkHelperProvider(netModule, 2));
            dependencyContainer.roleHolderProvider = ScopedProvider.of(new MultiRoleHolder(netModule, dependencyContainer.thirdSettingProvider, dependencyContainer.primaryValueProvider, 19));
            dependencyContainer.clientProvider = ScopedProvider.of(new OkHttpClientBuilderProvider(netModule, dependencyContainer.firstOptionProvider, dependencyContainer.secondaryValueProvider, dependencyContainer.optionBindingProvider, dependencyContainer.secondFlagProvider, dependencyContainer.roleHolderProvider, dependencyContainer.contextDelegateProvider));
            dependencyContainer.firstFlagProvider = ScopedProvider.of(new HostnameVerifierProvider(netModule, 0));
            dependencyContainer.secondSettingProvider = ScopedProvider.of(new NetworkHelperProvider(netModule, 1));
            dependencyContainer.serviceProvider = ScopedProvider.of(new OkHttpClientProvider(netModule, dependencyContainer.clientProvider, dependencyContainer.firstFlagProvider, dependencyContainer.secondSettingProvider));
            // The app-config API and the download API are each built from the graph's Retrofit
            // builder and OkHttp client.
            dependencyContainer.cachingApiProvider = ScopedProvider.of(new AppConfigApiProvider(cachingNetModule, dependencyContainer.combinedProvider, dependencyContainer.serviceProvider));
            dependencyContainer.cachingBoundProvider = ScopedProvider.of(new ApiServiceProvider(cachingNetModule, dependencyContainer.cachingApiProvider, 0));
            dependencyContainer.cachingServiceProvider = ScopedProvider.of(new DownloadApiProvider(cachingNetModule, dependencyContainer.combinedProvider, dependencyContainer.serviceProvider));
            dependencyContainer.cachingHandleProvider = ScopedProvider.of(new GcmHelper(cachingNetModule, dependencyContainer.cachingServiceProvider, 20, false));

            // Members not assigned above (the repositories and API holders the screens read) are
            // completed from the same network providers.
            Graphs.complete(dependencyContainer, this);
            AppUtils.sharedCache = dependencyContainer;
        }

        // The user graph adds the user API binding, a user-data provider wrapped by h4_2, and the
        // same auth user API and holder as the app graph.
        if (UserComponentHolder.component == null) {

            AppContextHelper appModule = new AppContextHelper(this, 0);

            UserApiModule userApiModule = new UserApiModule();
            UserDataModule userDataModule = new UserDataModule();
            NetworkModule netModule = new NetworkModule();
            ApiModule cachingNetModule = new ApiModule();
            AuthModule appDataModule = new AuthModule();

            UserComponent component = new UserComponent();

            component.contextDelegateProvider = ScopedProvider.of(new MultiDelegate(appModule, 27));
            component.userApiBindingProvider = ScopedProvider.of(new FilterAppliedBinding(userApiModule, component.contextDelegateProvider, 16, false));
            component.primaryValueProvider = ScopedProvider.of(new JsonProvider(netModule, 0));
            component.derivedValueProvider = ScopedProvider.of(new GsonConverterFactoryProvider(netModule, component.primaryValueProvider));
            component.firstSettingProvider = ScopedProvider.of(new NetworkHelperProvider(netModule, 0));
            component.combinedProvider = ScopedProvider.of(new RetrofitBuilderProvider(netModule, component.derivedValueProvider, component.firstSettingProvider));
            component.firstOptionProvider = ScopedProvider.of(new LoggingInterceptorProvider(netModule, 0));
            component.secondaryValueProvider = ScopedProvider.of(new JsonProvider(netModule, 1));
            component.secondOptionProvider = ScopedProvider.of(new LoggingInterceptorProvider(netModule, 1));
            component.optionBindingProvider = ScopedProvider.of(new FilterAppliedBinding(netModule, component.secondOptionProvider, 21, false));
            component.secondFlagProvider = ScopedProvider.of(new HostnameVerifierProvider(netModule, 1));
            component.thirdSettingProvider = ScopedProvider.of(new NetworkHelperProvider(netModule, 2));
            component.roleHolderProvider = ScopedProvider.of(new MultiRoleHolder(netModule, component.thirdSettingProvider, component.primaryValueProvider, 19));
            component.clientProvider = ScopedProvider.of(new OkHttpClientBuilderProvider(netModule, component.firstOptionProvider, component.secondaryValueProvider, component.optionBindingProvider, component.secondFlagProvider, component.roleHolderProvider, component.contextDelegateProvider));
            component.firstFlagProvider = ScopedProvider.of(new HostnameVerifierProvider(netModule, 0));
            component.secondSettingProvider = ScopedProvider.of(new NetworkHelperProvider(netModule, 1));
            component.serviceProvider = ScopedProvider.of(new OkHttpClientProvider(netModule, component.clientProvider, component.firstFlagProvider, component.secondSettingProvider));
            component.appHandleProvider = ScopedProvider.of(new GcmHelper(appModule, component.contextDelegateProvider, 19, false));
            component.cachingBindingProvider = ScopedProvider.of(new FilterAppliedBinding(cachingNetModule, component.appHandleProvider, 20, false));
            // User data needs the Retrofit builder, the client and the caching binding, so all
            // three must already be assigned.
            component.userDataProvider = ScopedProvider.of(new UserDataProvider(userDataModule, component.combinedProvider, component.serviceProvider, component.cachingBindingProvider));
            component.userDataHolderProvider = ScopedProvider.of(new h4_2(userDataModule, component.userDataProvider, false));
            component.typeDelegateProvider = ScopedProvider.of(new MultiTypeDelegate(appModule, 2));
            component.appDataProvider = ScopedProvider.of(new AuthUserApiProvider(appDataModule, component.combinedProvider, component.serviceProvider, component.cachingBindingProvider));
            component.appDataHolderProvider = ScopedProvider.of(new ComponentHolder(appDataModule, component.appDataProvider, 14, false));
            component.targetAdapterProvider = ScopedProvider.of(new MultiTargetAdapter(appModule, 4));

            // Members not assigned above (the repositories and API holders the screens read) are
            // completed from the same network providers.
            Graphs.complete(component, this);
            UserComponentHolder.component = component;
        }

        // The transactions graph adds the transactions API and its binding, and a user-manager API
        // wrapped by ApiServiceProvider with argument 1.
        if (TransactionsComponentHolder.component == null) {

            AppContextHelper appModule = new AppContextHelper(this, 0);

            TransactionsApiModule transactionsApiModule = new TransactionsApiModule();
            NetworkModule netModule = new NetworkModule();
            ApiModule cachingNetModule = new ApiModule();

            TransactionsComponent component = new TransactionsComponent();

            component.contextDelegateProvider = ScopedProvider.of(new MultiDelegate(appModule, 27));
            component.appHandleProvider = ScopedProvider.of(new GcmHelper(appModule, component.contextDelegateProvider, 19, false));
            component.primaryValueProvider = ScopedProvider.of(new JsonProvider(netModule, 0));
            component.derivedValueProvider = ScopedProvider.of(new GsonConverterFactoryProvider(netModule, component.primaryValueProvider));
            component.firstSettingProvider = ScopedProvider.of(new NetworkHelperProvider(netModule, 0));
            component.combinedProvider = ScopedProvider.of(new RetrofitBuilderProvider(netModule, component.derivedValueProvider, component.firstSettingProvider));
            component.firstOptionProvider = ScopedProvider.of(new LoggingInterceptorProvider(netModule, 0));
            component.secondaryValueProvider = ScopedProvider.of(new JsonProvider(netModule, 1));
            component.secondOptionProvider = ScopedProvider.of(new LoggingInterceptorProvider(netModule, 1));
            component.optionBindingProvider = ScopedProvider.of(new FilterAppliedBinding(netModule, component.secondOptionProvider, 21, false));
            component.secondFlagProvider = ScopedProvider.of(new HostnameVerifierProvider(netModule, 1));
            component.thirdSettingProvider = ScopedProvider.of(new NetworkHelperProvider(netModule, 2));
            component.roleHolderProvider = ScopedProvider.of(new MultiRoleHolder(netModule, component.thirdSettingProvider, component.primaryValueProvider, 19));
            component.clientProvider = ScopedProvider.of(new OkHttpClientBuilderProvider(netModule, component.firstOptionProvider, component.secondaryValueProvider, component.optionBindingProvider, component.secondFlagProvider, component.roleHolderProvider, component.contextDelegateProvider));
            component.firstFlagProvider = ScopedProvider.of(new HostnameVerifierProvider(netModule, 0));
            component.secondSettingProvider = ScopedProvider.of(new NetworkHelperProvider(netModule, 1));
            component.serviceProvider = ScopedProvider.of(new OkHttpClientProvider(netModule, component.clientProvider, component.firstFlagProvider, component.secondSettingProvider));
            component.cachingBindingProvider = ScopedProvider.of(new FilterAppliedBinding(cachingNetModule, component.appHandleProvider, 20, false));
            component.transactionsApiProvider = ScopedProvider.of(new TransactionsUserApiProvider(transactionsApiModule, component.combinedProvider, component.serviceProvider, component.cachingBindingProvider));
            component.transactionsBindingProvider = ScopedProvider.of(new FilterAppliedBinding(transactionsApiModule, component.transactionsApiProvider, 10, false));
            // The user-manager API also takes the app handle directly, alongside the caching
            // binding that was built from that same app handle.
            component.cachingRepositoryProvider = ScopedProvider.of(new UserManagerApiProvider(cachingNetModule, component.combinedProvider, component.serviceProvider, component.appHandleProvider, component.cachingBindingProvider));
            component.cachingBoundProvider = ScopedProvider.of(new ApiServiceProvider(cachingNetModule, component.cachingRepositoryProvider, 1));
            component.typeDelegateProvider = ScopedProvider.of(new MultiTypeDelegate(appModule, 2));

            // Members not assigned above (the repositories and API holders the screens read) are
            // completed from the same network providers.
            Graphs.complete(component, this);
            TransactionsComponentHolder.component = component;
        }

        // The funds graph adds the casino, user, cash-in, cash-out and unified-payment APIs. Each
        // is built from the shared Retrofit builder, client and caching binding, and each is
        // wrapped by its own holder provider.
        if (CommonUtils.sharedHelper == null) {

            AppContextHelper appModule = new AppContextHelper(this, 0);
            ApiModule cachingNetModule = new ApiModule();
            NetworkModule netModule = new NetworkModule();
            FundsModule module = new FundsModule();

            FundsComponent fundsComponent = new FundsComponent();

            fundsComponent.contextDelegateProvider = ScopedProvider.of(new MultiDelegate(appModule, 27));
            fundsComponent.appHandleProvider = ScopedProvider.of(new GcmHelper(appModule, fundsComponent.contextDelegateProvider, 19, false));
            fundsComponent.primaryValueProvider = ScopedProvider.of(new JsonProvider(netModule, 0));
            fundsComponent.derivedValueProvider = ScopedProvider.of(new GsonConverterFactoryProvider(netModule, fundsComponent.primaryValueProvider));
            fundsComponent.firstSettingProvider = ScopedProvider.of(new NetworkHelperProvider(netModule, 0));
            fundsComponent.combinedProvider = ScopedProvider.of(new RetrofitBuilderProvider(netModule, fundsComponent.derivedValueProvider, fundsComponent.firstSettingProvider));
            fundsComponent.firstOptionProvider = ScopedProvider.of(new LoggingInterceptorProvider(netModule, 0));
            fundsComponent.secondaryValueProvider = ScopedProvider.of(new JsonProvider(netModule, 1));
            fundsComponent.secondOptionProvider = ScopedProvider.of(new LoggingInterceptorProvider(netModule, 1));
            fundsComponent.optionBindingProvider = ScopedProvider.of(new FilterAppliedBinding(netModule, fundsComponent.secondOptionProvider, 21, false));
            fundsComponent.secondFlagProvider = ScopedProvider.of(new HostnameVerifierProvider(netModule, 1));
            fundsComponent.thirdSettingProvider = ScopedProvider.of(new NetworkHelperProvider(netModule, 2));
            fundsComponent.roleHolderProvider = ScopedProvider.of(new MultiRoleHolder(netModule, fundsComponent.thirdSettingProvider, fundsComponent.primaryValueProvider, 19));
            fundsComponent.clientProvider = ScopedProvider.of(new OkHttpClientBuilderProvider(netModule, fundsComponent.firstOptionProvider, fundsComponent.secondaryValueProvider, fundsComponent.optionBindingProvider, fundsComponent.secondFlagProvider, fundsComponent.roleHolderProvider, fundsComponent.contextDelegateProvider));
            fundsComponent.firstFlagProvider = ScopedProvider.of(new HostnameVerifierProvider(netModule, 0));
            fundsComponent.secondSettingProvider = ScopedProvider.of(new NetworkHelperProvider(netModule, 1));
            fundsComponent.serviceProvider = ScopedProvider.of(new OkHttpClientProvider(netModule, fundsComponent.clientProvider, fundsComponent.firstFlagProvider, fundsComponent.secondSettingProvider));
            fundsComponent.cachingBindingProvider = ScopedProvider.of(new FilterAppliedBinding(cachingNetModule, fundsComponent.appHandleProvider, 20, false));
            fundsComponent.cachingRepositoryProvider = ScopedProvider.of(new UserManagerApiProvider(cachingNetModule, fundsComponent.combinedProvider, fundsComponent.serviceProvider, fundsComponent.appHandleProvider, fundsComponent.cachingBindingProvider));
            fundsComponent.cachingBoundProvider = ScopedProvider.of(new ApiServiceProvider(cachingNetModule, fundsComponent.cachingRepositoryProvider, 1));
            fundsComponent.casinoApiProvider = ScopedProvider.of(new FundsCasinoApiProvider(module, fundsComponent.combinedProvider, fundsComponent.serviceProvider, fundsComponent.cachingBindingProvider));
            fundsComponent.casinoApiHolderProvider = ScopedProvider.of(new TaggedDelegate(18, module, fundsComponent.casinoApiProvider));
            fundsComponent.typeDelegateProvider = ScopedProvider.of(new MultiTypeDelegate(appModule, 2));
            fundsComponent.userApiProvider = ScopedProvider.of(new FundsUserApiProvider(module, fundsComponent.combinedProvider, fundsComponent.serviceProvider, fundsComponent.cachingBindingProvider));
            // The same FundsUserOrPaymentProvider class wraps the user API with argument 0 here
            // and the unified-payment API with argument 1 below.
            fundsComponent.userApiHolderProvider = ScopedProvider.of(new FundsUserOrPaymentProvider(module, fundsComponent.userApiProvider, 0));
            fundsComponent.cashInApiProvider = ScopedProvider.of(new CashInApiProvider(module, fundsComponent.combinedProvider, fundsComponent.serviceProvider, fundsComponent.cachingBindingProvider));
            fundsComponent.cashInHolderProvider = ScopedProvider.of(new PresenterHolder(module, fundsComponent.cashInApiProvider));
            fundsComponent.cashOutApiProvider = ScopedProvider.of(new CashOutApiProvider(module, fundsComponent.combinedProvider, fundsComponent.serviceProvider, fundsComponent.cachingBindingProvider));
            fundsComponent.cashOutHolderProvider = ScopedProvider.of(new LanguageItemViews(18, module, fundsComponent.cashOutApiProvider));
            fundsComponent.unifiedPaymentApiProvider = ScopedProvider.of(new UnifiedPaymentManagerApiProvider(module, fundsComponent.combinedProvider, fundsComponent.serviceProvider, fundsComponent.cachingBindingProvider));
            fundsComponent.unifiedPaymentHolderProvider = ScopedProvider.of(new FundsUserOrPaymentProvider(module, fundsComponent.unifiedPaymentApiProvider, 1));

            // Members not assigned above (the repositories and API holders the screens read) are
            // completed from the same network providers.
            Graphs.complete(fundsComponent, this);
            CommonUtils.sharedHelper = fundsComponent;
        }

        SessionPreferences basePreferences = appDependencies;
        Intrinsics.checkNotNull(basePreferences);
        // The install event is sent only while no theme is stored. The check runs before
        // setDefaultTheme further down, so it sees the value stored before this start.
        if (!StringUtils.isNotNullOrEmpty(basePreferences.getTheme())) {

            Map eventCodes = AnalyticsEvents.eventCodes;

            // The event code is looked up by event name together with the build suffix in the
            // AnalyticsEvents table.
            String successfulAppDownload = (String) PrefUtils.lookupEventCode("SUCCESSFUL_APP_DOWNLOAD", AppFlavor.buildSuffix(), eventCodes);

            AdjustEvent event = new AdjustEvent(successfulAppDownload);

            Adjust.trackEvent(event);
        }

        Intrinsics.areEqual("robolectric", fingerprint);
        SessionPreferences basePreferences1 = appDependencies;
        Intrinsics.checkNotNull(basePreferences1);
        // The default theme is set after the install-event check.
        basePreferences1.setDefaultTheme();
        // Startup work continues on a plain background thread, so onCreate returns without waiting
        // for it.
        new Thread(new StartupTask(this, 0)).start();

        // The second startup task runs only on API 25 and higher, the level where ShortcutInfo and
        // app shortcuts exist.
        if (i1 >= Build.VERSION_CODES.N_MR1) {
            new Thread(new StartupTask(this, 1)).start();
        }

    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        if (Intrinsics.areEqual(key, "country_config") || Intrinsics.areEqual(key, "app_time")) {
            // Both tables are cleared first, so they stay null when the config is missing or chat
            // is not enabled.
            LiveChatButtons.liveChatButtons = null;
            LiveChatButtons.fragmentButtons = null;
            AppConfigResponse countryConfig = appDependencies.getCountryConfig();

            if (countryConfig != null) {
                // The flag is compared with Boolean.TRUE, so a null flag counts as disabled.
                if (Intrinsics.areEqual(countryConfig.getLive_person_chat_enabled(), Boolean.TRUE)) {
                    // Twelve entries map view-model names to help strings.
                    // WithdrawDepositAmountViewModel appears in both the deposit and the withdraw
                    // entries.
                    LiveChatButtons.liveChatButtons = new LiveChatButton[]{
                            new LiveChatButton(new String[]{"MatchesViewModel"}, R.string.lcb_home_highlights_today_countries),
                            new LiveChatButton(new String[]{"MoreMarketsViewModel"}, R.string.lcb_more_markets),
                            new LiveChatButton(new String[]{"GlobalSearchViewModel"}, R.string.lcb_global_search),
                            new LiveChatButton(new String[]{"JpViewModel", "JP2020ViewModel"}, R.string.lcb_jackpot),
                            new LiveChatButton(new String[]{"MoreViewModel"}, R.string.lcb_more),
                            new LiveChatButton(new String[]{"WithdrawDepositAmountViewModel"}, R.string.lcb_deposit_funds),
                            new LiveChatButton(new String[]{"WithdrawDepositAmountViewModel", "PaymentMethodsViewModel", "DetailedWithdrawViewModel", "WithdrawOTPCodeViewModel", "WithdrawVerifyAccountViewModel"}, R.string.lcb_withdraw_funds),
                            new LiveChatButton(new String[]{"FavoritesViewModel", "FavoritesSettingsViewModel"}, R.string.lcb_favorites),
                            new LiveChatButton(new String[]{"LoginViewModel"}, R.string.lcb_login),
                            new LiveChatButton(new String[]{"AccountViewModel", "CodeConfirmViewModel", "RequestCodeViewModel", "VerifyIDViewModel", "ResetPasswordStep1ViewModel", "ResetPasswordStep2ViewModel", "RequestCodeZaViewModel", "RegaPhoneViewModel", "RegaTCViewModel", "VerifyAccountZAViewModel", "VerifyIDZAViewModel", "VerifyAccountViewModel", "IdentificationNumberViewModel"}, R.string.lcb_register),
                            new LiveChatButton(new String[]{"DraveNorViewModel", "DraveNorDetailsViewModel"}, R.string.lcb_bet_history),
                            new LiveChatButton(new String[]{"TransactionsViewModel"}, R.string.lcb_transactions)};
                    // Ten entries map fragment names to the same strings. This table has no login
                    // or registration entries.
                    LiveChatButtons.fragmentButtons = new LiveChatButton[]{
                            new LiveChatButton(new String[]{"HomeFragment"}, R.string.lcb_home_highlights_today_countries),
                            new LiveChatButton(new String[]{"MoreMarketsFragment"}, R.string.lcb_more_markets),
                            new LiveChatButton(new String[]{"GlobalSearchFragment"}, R.string.lcb_global_search),
                            new LiveChatButton(new String[]{"JackpotsFragment", "JP2020WidgetFragment"}, R.string.lcb_jackpot),
                            new LiveChatButton(new String[]{"MoreFragment"}, R.string.lcb_more),
                            new LiveChatButton(new String[]{"DepositSubmethodsFragment"}, R.string.lcb_deposit_funds),
                            new LiveChatButton(new String[]{"PaymentMethodsFragment", "DetailedWithdrawFragment", "WithdrawUnverifiedFragment", "WithdrawOTPCodeFragment", "WithdrawVerifyAccountFragment"}, R.string.lcb_withdraw_funds),
                            new LiveChatButton(new String[]{"FavoritesFragment", "FavoritesSettingsFragment"}, R.string.lcb_favorites),
                            new LiveChatButton(new String[]{"DraveNorFragment", "DraveNorDetailsFragment"}, R.string.lcb_bet_history),
                            new LiveChatButton(new String[]{"TransactionsFragment"}, R.string.lcb_transactions)};
                }
            }
        }
    }
}
