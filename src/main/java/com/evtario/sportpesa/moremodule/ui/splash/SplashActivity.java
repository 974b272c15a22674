/*
 * Runs the splash screen. onCreate inflates the layout and accepts a handed-over login session,
 * but only when the sending app's signature matches this one. It also records the first matching
 * deep-link path, a referral segment, push extras and a launcher-shortcut intent into fields. It
 * then observes six SplashViewModel streams, each through a SplashEventObserver built with this
 * activity and its own integer. proceedToMain later turns at most one recorded value, picked by a
 * fixed priority, into extras of a broadcast and finishes the activity. A granted storage
 * permission or all-files access leads to downloadApk, and onDestroy detaches the observers.
 */
package com.evtario.sportpesa.moremodule.ui.splash;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;

import androidx.appcompat.widget.Toolbar;
import androidx.biometric.AlertDialogBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.splash.ConfigSubscriber;
import app.splash.SetLoadingFalseRunnable;
import app.splash.SplashEventObserver;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import androidx.core.content.ContextCompat;

import app.core.ViewHolderWrapper;

import app.util.support.DispatchHolder;

import app.funds.download.DownloadApiHolder;

import app.events.EventNames;

import app.common.factory.MultiTypeDelegate;

import app.config2.AppFlavor;

import com.google.android.material.snackbar.Snackbar;

import keyboard.DismissKeyboardListener;

import app.res.LayoutIds;

import app.garrobex.SwitchClickListener;

import org.parceler.Parcels;

import permissions.StoragePermissions;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import rx.RxHelper;

import app.resources2.StringResources;
import app.resources2.ViewIds;

import schedulers.RxSchedulers;

import session.SessionManager;


import app.util.StringUtils;

import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

public final class SplashActivity extends CommonBaseActivityMVVM<SplashViewModel> {

    /**
     * Passed as both the enter and the exit animation to overridePendingTransition, where 0 means
     * no animation.
     */
    public static final int NO_FLAGS = 0;
    public AlertDialogBuilder permissionDialog;
    public ProgressDialog progressDialog;
    /**
     * The link fields are filled from the launching intent's data URI in onCreate and read by
     * proceedToMain. onCreate sets at most one of them, plus possibly shareableLink.
     */
    public String shareableLink;
    public String sofascoreLink;
    public String depositLink;
    public String withdrawLink;
    public String prematchLink;
    public String draveNorLink;
    public String transactionsLink;
    public String liveLink;
    public String luckyNumbersLink;
    public String esportsLink;
    public String jackpotLink;
    public String velriMexLink;
    public String casinoLink;
    public String virtualsLink;
    /**
     * Copied from the launching intent's "action" and "type" string extras. They are forwarded
     * only when no link field is set.
     */
    public String pushAction;
    public String pushType;
    /**
     * Kept when the launch came from an app shortcut or carried a "type" extra. proceedToMain
     * clears it once its extras are copied.
     */
    public Intent shortcutIntent;
    /**
     * Three of the six observers are kept in fields so onDestroy can pass the same instances to
     * removeObserver.
     */
    public SplashEventObserver downloadingObserver;
    public SplashEventObserver progressObserver;
    public SplashEventObserver downloadObserver;

    @Override
    public final BaseViewModel createViewModel() {
        // The view model comes from a ViewModelProvider whose factory is a MultiTypeDelegate bound
        // to this activity. The instance is therefore scoped to this activity's ViewModelStore.
        return 
            new ViewModelProvider(this, new MultiTypeDelegate(this))
                .get(SplashViewModel.class);
    }

    @Override
    public final void showMessage(int i) {
        ProgressWheel progressWheel = this.progressWheel;
        // The string is resolved before the null check, so an invalid resource id fails even when
        // no snackbar can be shown.
        String string = getString(i);
        DispatchHolder dispatchHolder = new DispatchHolder(this, 19);
        if (progressWheel != null) {
            // The snackbar is indefinite and anchored to the progress wheel, so it stays until its
            // retry action is used. Nothing is shown if the wheel was never found.
            Snackbar bar = Snackbar.make(progressWheel, string, Snackbar.LENGTH_INDEFINITE);
            bar.setAction(StringResources.action_retry, new SwitchClickListener(7, bar, dispatchHolder));
            bar.show();
        }
    }

    public final void openPlayStore() {
        String packageName = getApplicationContext().getPackageName();
        try {
            // Tries the Play Store app first through the market scheme.
            startActivity(
                new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + packageName)
                )
            );
        } catch (ActivityNotFoundException unused) {
            // Falls back to the web page for the same package when no installed app handles the
            // market URI.
            startActivity(
                new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(
                        "https://play.google.com/store/apps/details?id="
                            + packageName
                    )
                )
            );
        }
    }

    public final void proceedToMain() {
        Intent intent = new Intent();
        // Only one destination extra is added, in a fixed priority. For example, if both
        // shareableLink and liveLink are set, only "shareable_link" is sent.
        intent.setAction(EventNames.openMainActivity);
        if (StringUtils.isNotEmpty(this.shareableLink)) {
            intent.putExtra("shareable_link", this.shareableLink);
        } else if (StringUtils.isNotEmpty(this.sofascoreLink)) {
            intent.putExtra("sofascore_link", this.sofascoreLink);
        } else if (StringUtils.isNotEmpty(this.transactionsLink)) {
            intent.putExtra("transactions_link", this.transactionsLink);
        } else if (StringUtils.isNotEmpty(this.draveNorLink)) {
            intent.putExtra("dravenor_link", this.draveNorLink);
        } else {
            if (StringUtils.isNotEmpty(this.depositLink)) {
                intent.putExtra("deposit_link", this.depositLink);
            } else if (StringUtils.isNotEmpty(this.withdrawLink)) {
                intent.putExtra("withdraw_link", this.withdrawLink);
            } else if (StringUtils.isNotEmpty(this.prematchLink)) {
                intent.putExtra("prematch_link", this.prematchLink);
            } else if (StringUtils.isNotEmpty(this.liveLink)) {
                intent.putExtra("live_link", this.liveLink);
            } else if (StringUtils.isNotEmpty(this.luckyNumbersLink)) {
                intent.putExtra("luckynumbers_link", this.luckyNumbersLink);
            } else if (StringUtils.isNotEmpty(this.esportsLink)) {
                intent.putExtra("esports_link", this.esportsLink);
            } else if (StringUtils.isNotEmpty(this.velriMexLink)) {
                intent.putExtra("velrimex_link", this.velriMexLink);
            } else if (StringUtils.isNotEmpty(this.casinoLink)) {
                intent.putExtra("casino_link", this.casinoLink);
            } else if (StringUtils.isNotEmpty(this.virtualsLink)) {
                intent.putExtra("virtuals_link", this.virtualsLink);
            } else if (StringUtils.isNotEmpty(this.jackpotLink)) {
                intent.putExtra("jackpot_link", this.jackpotLink);
            } else if (StringUtils.isNotEmpty(this.pushAction)) {
                // Push extras are used only when every link field is empty. "type" is added only
                // alongside a non-empty action.
                intent.putExtra("action", this.pushAction);
                if (StringUtils.isNotEmpty(this.pushType)) {
                    intent.putExtra("type", this.pushType);
                }
            } else {
                Intent intent2 = this.shortcutIntent;
                if (intent2 != null) {
                    intent.putExtra("action", intent2.getAction());
                    Intent intent3 = this.shortcutIntent;
                    intent.putExtra("action", intent3.getAction());
                    Intent intent4 = this.shortcutIntent;
                    // The shortcut's type, id and aid are copied only when its "type" extra is
                    // non-empty. Otherwise just the action is forwarded.
                    if (
                        StringUtils.isNotEmpty(
                            intent4.getStringExtra("type")
                        )
                    ) {
                        Intent intent5 = this.shortcutIntent;
                        intent.putExtra(
                            "type",
                            intent5.getStringExtra("type")
                        );
                        Intent intent6 = this.shortcutIntent;
                        intent.putExtra("id", intent6.getStringExtra("id"));
                        Intent intent7 = this.shortcutIntent;
                        intent.putExtra("aid", intent7.getStringExtra("aid"));
                    }
                    // Cleared so that a later call does not resend the same shortcut.
                    this.shortcutIntent = null;
                }
            }
        }
        // The activity finishes first and then broadcasts the intent carrying
        // EventNames.openMainActivity. Whoever receives that broadcast acts on the extras added
        // above.
        finish();
        sendBroadcast(intent);
        // 0 for both arguments suppresses the transition animation.
        overridePendingTransition(NO_FLAGS, NO_FLAGS);
    }

    public final void downloadApk() {
        SplashViewModel splashViewModel = this.viewModel;
        // The target folder is "Download" under the app's cache directory. mkdirs creates it,
        // along with any missing parents, when it does not exist yet.
        String join =
            getCacheDir().toString().concat(
                "/Download/"
            );
        File file = new File(join);
        if (!file.exists()) {
            file.mkdirs();
        }
        // downloadingState becomes TRUE before the request is built. The observer stored in
        // downloadingObserver sees the change at once.
        splashViewModel.downloadingState.setValue(Boolean.TRUE);
        DownloadApiHolder downloadApiHolder = splashViewModel.apkRepository;
        AppConfigProvider appConfigProvider = splashViewModel.sessionStore;
        String str = null;
        // The URL comes from the stored country config. If the session store or its config is
        // missing, str stays null and is passed to downloadApkFile as is.
        SessionPreferences sessionPreferences =
            (SessionPreferences) appConfigProvider;
        AppConfigResponse countryConfig =
            sessionPreferences == null ? null : sessionPreferences.getCountryConfig();
        if (countryConfig != null) {
            str = countryConfig.getUrl();
        }
        // The call is subscribed on the IO scheduler. The subscribe and terminate hooks and the
        // ConfigSubscriber all receive the view model, not this activity.
        RxHelper.withTag(
            downloadApiHolder.downloadApi
                .downloadApkFile(str)
                .subscribeOn(RxSchedulers.io),
            "api\n            .downloa\u2026dSchedulers.mainThread())"
        )
            .doOnSubscribe(new DismissKeyboardListener(splashViewModel, 20))
            .doOnTerminate(new SetLoadingFalseRunnable(splashViewModel, 0))
            .subscribeWith(
                new ConfigSubscriber(splashViewModel, 1));
    }

    public final void requestAllFilesAccess() {
        try {
            // On Android 11 (R) and later, this opens the per-app all-files-access settings
            // screen. Below R the method starts nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                // Builds "package:" followed by this app's package name, so the settings screen
                // opens for this app only.
                String packageUri = String.format("package:%s", Arrays.copyOf(new Object[]{getPackageName()}, 1));
                intent.setData(Uri.parse(packageUri));
                // 2296 is the request code that onActivityResult matches to handle the return from
                // either settings screen.
                startActivityForResult(intent, 2296);
                return;
            }
        } catch (Exception e) {
            // If the per-app screen cannot be started, the general all-files-access list opens
            // instead, with the same request code.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            startActivityForResult(intent, 2296);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are left to the superclass only.
        if (requestCode != 2296)
            return;

        Object isPermissionGranted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On R and later, the all-files-access grant is what counts.
            isPermissionGranted = Environment.isExternalStorageManager();
        } else {
            String[] permissions = StoragePermissions.storagePermissions;
            int readPermission = ContextCompat.checkSelfPermission(this, permissions[0]);
            int writePermission = ContextCompat.checkSelfPermission(this, permissions[1]);
            // Below R, both entries of StoragePermissions.storagePermissions must be granted; 0 is
            // PackageManager.PERMISSION_GRANTED. For example, read 0 and write -1 gives false.
            isPermissionGranted = Boolean.valueOf(readPermission == 0 && writePermission == 0);
        }

        // Granted access starts the download directly. Otherwise an indefinite snackbar offers a
        // retry that reopens the settings screen, but only if the progress wheel exists.
        if (((Boolean) isPermissionGranted).booleanValue()) {
            downloadApk();
        } else if (this.progressWheel != null) {
            Snackbar.make(this.progressWheel, getString(StringResources.add_permissions), Snackbar.LENGTH_INDEFINITE)
                .setAction(StringResources.action_retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestAllFilesAccess();
                    }
                })
                .show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The inflated root must be non-null. Otherwise the method skips all setup and throws
        // NullPointerException("rootView").
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(
            LayoutIds.activity_splash, null, false);
        if (root != null) {
            setContentView(root);
            // The toolbar, root layout and progress wheel are fields the base activity declares.
            // showMessage and the permission snackbars anchor to progressWheel.
            this.toolbar = (Toolbar) findViewById(ViewIds.toolbar);
            this.rootLayout = (ConstraintLayout) findViewById(ViewIds.fl_parent);
            this.progressWheel = (ProgressWheel) findViewById(ViewIds.progressBar);
            // The dialog is created once here and reused by onRequestPermissionsResult, which sets
            // its listener before each show.
            this.permissionDialog = new AlertDialogBuilder(this, 13);

            Intent intent = getIntent();
            if (intent != null) {
                Bundle data = intent.getExtras();
                // a session handed over counts only from an app signed as this one (the other app's "bcaller" names it)
                if (data != null && data.containsKey("btoken") && data.containsKey("blogin") && data.getParcelable("bcaller") instanceof PendingIntent
                        && getPackageManager().checkSignatures(((PendingIntent) data.getParcelable("bcaller")).getCreatorPackage(), getPackageName()) == PackageManager.SIGNATURE_MATCH) {
                    // The handover requires "btoken" to be non-empty. An empty token leaves the
                    // stored session untouched.
                    String tokenValue = data.getString("btoken");
                    boolean isValidToken = StringUtils.isNotEmpty(tokenValue);
                    if (isValidToken) {
                        // "blogin" holds a Parceler-wrapped LoginResponse. It may unwrap to null,
                        // in which case only the token is stored.
                        Object unwrapped = Parcels.unwrap(data.getParcelable("blogin"));
                        LoginResponse loginResponse = (LoginResponse) unwrapped;
                        SplashViewModel splashViewModel = this.viewModel;
                        // The token is written both to the session preferences and to the
                        // SessionManager singleton.
                        String token = data.getString("btoken", "");
                        AppConfigProvider appConfig = splashViewModel.sessionStore;
                        if (appConfig != null) {
                            ((SessionPreferences) appConfig).setToken(token);
                        }
                        // SessionManager is created lazily on first use. The same check appears
                        // again before walletEnabled is read.
                        if (SessionManager.instance == null) {
                            synchronized (SessionManager.class) {
                                SessionManager.instance = new SessionManager();
                            }
                        }
                        SessionManager sessionManager = SessionManager.instance;
                        sessionManager.token = token;

                        if (loginResponse != null) {
                            appConfig = splashViewModel.sessionStore;
                            if (appConfig != null) {
                                ((SessionPreferences) appConfig).setUser(loginResponse);
                            }
                            appConfig = splashViewModel.sessionStore;
                            if (appConfig != null) {
                                // In the flavor AppFlavor.isIom, the stored username is the
                                // numeric user id as text. Otherwise it is the login's username.
                                String username = AppFlavor.isIom() ?
                                        String.valueOf(loginResponse.getUserId()) :
                                        loginResponse.getUsername();
                                ((SessionPreferences) appConfig).setUsername(username);
                            }
                            appConfig = splashViewModel.sessionStore;

                            if (appConfig != null) {
                                String currency;
                                boolean useDynamicCurrency = false;
                                // The login's own currency is used only in the isIom flavor with
                                // walletEnabled set. In every other case the currency comes from
                                // the country config, or null when there is none.
                                if (AppFlavor.isIom()) {
                                    if (SessionManager.instance == null) {
                                        synchronized (SessionManager.class) {
                                            SessionManager.instance = new SessionManager();
                                        }
                                    }
                                    useDynamicCurrency = SessionManager.instance.walletEnabled;
                                }

                                if (useDynamicCurrency) {
                                    currency = loginResponse.getCurrency();
                                } else {
                                    AppConfigProvider sessionStore = splashViewModel.sessionStore;
                                    SessionPreferences sessionPreferences = (SessionPreferences) sessionStore;
                                    AppConfigResponse config = sessionPreferences == null ? null : sessionPreferences.getCountryConfig();
                                    currency = config != null ? config.getCurrency() : null;
                                }
                                ((SessionPreferences) appConfig).setCurrency(currency);
                            }

                            // Handle user language
                            boolean hasValidLanguage = StringUtils.isNotEmpty(loginResponse.getLanguage());
                            // The language is stored only when the login carries a non-empty one,
                            // so an empty value does not overwrite the current setting.
                            if (hasValidLanguage) {
                                appConfig = splashViewModel.sessionStore;
                                if (appConfig != null) {
                                    String language = loginResponse.getLanguage();
                                    ((SessionPreferences) appConfig).setLang(language);
                                }
                            }

                            // Handle user status
                            boolean isSouthAfrica = AppFlavor.isSouthAfrica();
                            // The user status is saved only in the isSouthAfrica flavor.
                            if (isSouthAfrica) {
                                appConfig = splashViewModel.sessionStore;
                                if (appConfig != null) {
                                    String status = loginResponse.getStatus();
                                    ((SessionPreferences) appConfig).setUserStatus(status);
                                }
                            }
                        }
                    }
                }
            }
            // The first matching deep link path wins
            Uri uri = intent.getData();
            // Every block re-checks for a non-null URI with a non-empty path, and the first
            // substring match breaks out, so order decides. For example, the path
            // "/casino/live-games" matches "live" before "casino", so liveLink becomes
            // "live-games" and casinoLink stays null.
            linkCheck:
            {
                if (uri != null && StringUtils.isNotEmpty(uri.getPath())) {
                    String path = uri.getPath();
                    if (StringUtils.contains(path, "affiliate")) {
                        // Unlike the other branches, the affiliate branch stores the query string,
                        // not a path part.
                        this.sofascoreLink = uri.getQuery();
                        break linkCheck;
                    }
                }
                if (uri != null && StringUtils.isNotEmpty(uri.getPath())) {
                    String path = uri.getPath();
                    if (StringUtils.contains(path, "transactions")) {
                        // transactions, history, deposit, withdraw and casino store the whole
                        // path. The remaining kinds store only the last segment.
                        this.transactionsLink = uri.getPath();
                        break linkCheck;
                    }
                }
                if (uri != null && StringUtils.isNotEmpty(uri.getPath())) {
                    String path = uri.getPath();
                    if (StringUtils.contains(path, "history")) {
                        this.draveNorLink = uri.getPath();
                        break linkCheck;
                    }
                }
                if (uri != null && StringUtils.isNotEmpty(uri.getPath())) {
                    String path = uri.getPath();
                    if (StringUtils.contains(path, "deposit")) {
                        this.depositLink = uri.getPath();
                        break linkCheck;
                    }
                }
                if (uri != null && StringUtils.isNotEmpty(uri.getPath())) {
                    String path = uri.getPath();
                    if (StringUtils.contains(path, "withdraw")) {
                        this.withdrawLink = uri.getPath();
                        break linkCheck;
                    }
                }
                if (uri != null && StringUtils.isNotEmpty(uri.getPath())) {
                    String path = uri.getPath();
                    // Three different path words all feed prematchLink, and each gives the last
                    // segment.
                    if (StringUtils.contains(path, "nyumbani-betting")) {
                        this.prematchLink = uri.getLastPathSegment();
                        break linkCheck;
                    }
                    String path2 = uri.getPath();
                    if (StringUtils.contains(path2, "apuestas-deportes")) {
                        this.prematchLink = uri.getLastPathSegment();
                        break linkCheck;
                    }
                    String path3 = uri.getPath();
                    if (StringUtils.contains(path3, "sportps-betting")) {
                        this.prematchLink = uri.getLastPathSegment();
                        break linkCheck;
                    }
                }
                if (uri != null && StringUtils.isNotEmpty(uri.getPath())) {
                    String path = uri.getPath();
                    if (StringUtils.contains(path, "live")) {
                        this.liveLink = uri.getLastPathSegment();
                        break linkCheck;
                    }
                }
                if (uri != null && StringUtils.isNotEmpty(uri.getPath())) {
                    String path = uri.getPath();
                    if (StringUtils.contains(path, "casino")) {
                        this.casinoLink = uri.getPath();
                        break linkCheck;
                    }
                }
                if (uri != null && StringUtils.isNotEmpty(uri.getPath())) {
                    String path = uri.getPath();
                    if (StringUtils.contains(path, "virtuals")) {
                        this.virtualsLink = uri.getLastPathSegment();
                        break linkCheck;
                    }
                }
                if (uri != null && StringUtils.isNotEmpty(uri.getPath())) {
                    String path = uri.getPath();
                    if (StringUtils.contains(path, "velrimex")) {
                        this.velriMexLink = uri.getLastPathSegment();
                        break linkCheck;
                    }
                }
                if (uri != null && StringUtils.isNotEmpty(uri.getPath())) {
                    String path = uri.getPath();
                    if (StringUtils.contains(path, "esports")) {
                        this.esportsLink = uri.getLastPathSegment();
                        break linkCheck;
                    }
                }
                if (uri != null && StringUtils.isNotEmpty(uri.getPath())) {
                    String path = uri.getPath();
                    if (StringUtils.contains(path, "jackpot")) {
                        this.jackpotLink = uri.getLastPathSegment();
                        break linkCheck;
                    }
                }
                if (uri != null && StringUtils.isNotEmpty(uri.getPath())) {
                    String path = uri.getPath();
                    // lucky is the last kind checked and needs no break, because the block ends
                    // here.
                    if (StringUtils.contains(path, "lucky")) {
                        this.luckyNumbersLink = uri.getLastPathSegment();
                    }
                }
            }

            uri = intent.getData();
            // The referral check runs apart from the labelled block, so it can set shareableLink
            // next to one other link. proceedToMain then prefers shareableLink.
            if (uri != null && StringUtils.isNotEmpty(uri.getLastPathSegment())) {
                String path = uri.getPath();
                if (StringUtils.contains(
                        path,
                        "referral"
                    )) {
                    this.shareableLink = uri.getLastPathSegment();
                }
            }
            // Push extras are read from the same launching intent and kept only when present, so
            // null never overwrites them.
            if (intent.getStringExtra("action") != null) {
                this.pushAction = intent.getStringExtra("action");
            }
            if (intent.getStringExtra("type") != null) {
                this.pushType = intent.getStringExtra("type");
            }
            if (intent.getAction() != null) {
                boolean shouldSaveIntent = false;
                // The intent is saved as a shortcut when its action is one of the listed SC names
                // or when it has a "type" extra. The whole check is skipped when the action is
                // null.
                if ("SCFunds".equals(intent.getAction()) ||
                        "SCDraveNor".equals(intent.getAction()) ||
                        intent.getStringExtra("type") != null ||
                        "SCLive".equals(intent.getAction()) ||
                        "SCJackpots".equals(intent.getAction()) ||
                        "SCCasino".equals(intent.getAction()) ||
                        "SCSports".equals(intent.getAction())) {
                    shouldSaveIntent = true;
                }

                if (shouldSaveIntent) {
                    this.shortcutIntent = intent;
                }
            }
            // Each view-model stream gets its own SplashEventObserver, and the integer passed with
            // this activity differs per stream. All are bound to this activity's lifecycle.
            this.viewModel.navigationEvents.observe(this, new SplashEventObserver(this, 0));
            this.viewModel.permissionEvents.observe(this, new SplashEventObserver(this, 1));
            this.viewModel.errorEvents.observe(this, new SplashEventObserver(this, 2));
            SplashViewModel downloadingModel = this.viewModel;
            // The downloading and download observers are assigned to fields as they are built, so
            // onDestroy can remove those same objects.
            SplashEventObserver observer = this.downloadingObserver = new SplashEventObserver(this, 3);
            downloadingModel.downloadingState.observe(this, observer);
            this.viewModel.progressEvents.observe(this, this.progressObserver = new SplashEventObserver(this, 4));
            SplashViewModel downloadModel = this.viewModel;
            SplashEventObserver observer2 = this.downloadObserver = new SplashEventObserver(this, 5);
            downloadModel.downloadEvents.observe(this, observer2);
            return;
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The observers are removed from the view model's streams, and the dialog references are
        // dropped.
        this.viewModel.downloadingState.removeObserver(this.downloadingObserver);
        this.viewModel.navigationEvents.removeObserver(this.downloadingObserver);
        this.viewModel.permissionEvents.removeObserver(this.downloadingObserver);
        this.viewModel.errorEvents.removeObserver(this.downloadingObserver);
        this.viewModel.progressEvents.removeObserver(this.progressObserver);
        this.viewModel.downloadEvents.removeObserver(this.downloadObserver);
        this.permissionDialog = null;
        this.progressDialog = null;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled here. Other codes go to the superclass.
        if (requestCode == 1) {
            HashMap hashMap =
                new HashMap<>();
            String[] storagePermissions = StoragePermissions.storagePermissions;
            // Both storage permissions start out as 0 (granted) in the map and are then
            // overwritten by the actual results.
            hashMap.put(storagePermissions[0], 0);
            hashMap.put(storagePermissions[1], 0);
            // An empty result array leaves nothing to do and shows no dialog.
            if (grantResults.length > 0) {
                int i = 0;
                for (int length = permissions.length; i < length; i += 1) {
                    hashMap.put(permissions[i], Integer.valueOf(grantResults[i]));
                }
                // The download starts only when both read and write map to 0. For example, results
                // [0, -1] fall through to the rationale check.
                Integer read = (Integer) hashMap.get(storagePermissions[0]);
                if (
                    read != null &&
                        read.intValue() == 0
                ) {
                    Integer write = (Integer) hashMap.get(storagePermissions[1]);
                    if (
                        write != null &&
                            write.intValue() == 0
                    ) {
                        downloadApk();
                        return;
                    }
                }
                String readPermission = storagePermissions[0];

                // When the system would show a rationale for neither permission, the app's details
                // settings page opens instead of a dialog.
                if (
                    (!ActivityCompat.shouldShowRequestPermissionRationale(this, readPermission)) &&
                        (
                            !ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                storagePermissions[1]
                            )
                        )
                ) {
                    Intent intent =
                        new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(
                        Uri.fromParts(
                            "package",
                            getPackageName(),
                            (String) null
                        )
                    );
                    startActivity(intent);
                    return;
                }

                // Otherwise the reused permission dialog gets a fresh listener, then shows the
                // title, the message and yes/no labels from StringResources.
                AlertDialogBuilder dialogBuilder = this.permissionDialog;
                dialogBuilder.listener = new ViewHolderWrapper(this, 18);
                AlertDialogBuilder dialogBuilder2 = this.permissionDialog;
                dialogBuilder2.show(
                    getString(StringResources.app_permissions),
                    getString(StringResources.add_permissions),
                    getString(StringResources.label_yes),
                    getString(StringResources.label_no),
                    true,
                    false
                );
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
