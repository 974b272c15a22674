/*
 * Consumes two RxJava streams for the splash view model, chosen by kind. Kind 0 receives the app
 * config: it decrements the view model's counter, stores the config and an app time half an hour
 * ahead, then checks the sessionKey value against the configured versions. It posts to
 * navigationEvents, permissionEvents or errorEvents. Any other kind receives the APK download body
 * and hands it to a new thread that writes it into the cache directory. Errors follow the same
 * split: kind 0 also decrements the counter and posts a generic network message, while other kinds
 * defer to the view model.
 */
package app.splash;

import com.evtario.SportpesaApplication;

import background.DownloadRunnable;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppInfo;
import com.evtario.sportpesa.moremodule.ui.splash.SplashViewModel;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;
import app.resources2.StringResources;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.File;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import app.util.StringUtils;

public final class ConfigSubscriber extends DisposableObserver {

    public final SplashViewModel model;
    public final int kind;
    private final void init() {

    }


    private final void cleanup() {

    }
    public ConfigSubscriber(SplashViewModel model, int index) {
        super();
        this.kind = index;
        this.model = model;

    }

    @Override
    public final void onNext(Object obj) {
        boolean hasAppUpdateQuestion = true;
        switch (this.kind) {
            case 0:

                AppConfigResponse response = (AppConfigResponse)obj;
                SplashViewModel configModel = this.model;
                // Decremented here and in onError, so the counter drops whether the config request
                // succeeds or fails.
                SplashViewModel.decrementCounter(configModel);
                AppConfigProvider sessionStore = configModel.sessionStore;
                ((SessionPreferences) sessionStore).setCountryConfig(response);
                Timestamp currentTimestamp = new Timestamp(System.currentTimeMillis());
                // 1800000 ms is 30 minutes; for example, a current time of 1,000,000 ms stores
                // 2,800,000 ms.
                Timestamp halfHourToCurrentTime = new Timestamp(currentTimestamp.getTime() + 1800000);
                sessionStore = configModel.sessionStore;
                ((SessionPreferences) sessionStore).setAppTime(halfHourToCurrentTime.getTime());
                Boolean checkVersion = response.getCheck_version();

                boolean optionalUpdate = false;
                // Stays true unless the installed version appears in the configured version list
                boolean minimumVersionNotFound = true;
                boolean isLatestVersion = false;
                if (Objects.equals(checkVersion, true)) {
                    List<AppInfo> versions = response.getVersions();
                    // Treats the last list entry as the newest version, so the list must be
                    // non-empty whenever check_version is true.
                    String newestAppVersion = versions.get(versions.size() - 1).getVersion();
                    Iterator versionIterator = versions.iterator();
                    while (versionIterator.hasNext()) {
                        AppInfo appItem = (AppInfo)versionIterator.next();
                        String appVersion = appItem.getVersion();
                        String currentAppVersion = configModel.sessionKey;
                        // The first entry whose version equals sessionKey supplies the optional
                        // flag; isLatestVersion is true only when that version also equals the
                        // last entry's.
                        if (Objects.equals(currentAppVersion, appVersion)) {
                            optionalUpdate = appItem.getOptionalUpdate();
                            minimumVersionNotFound = false;
                            isLatestVersion = Objects.equals(currentAppVersion, newestAppVersion);
                            break;
                        }
                    }
                }
                // Example: with versions [1.0 optional, 1.1] and sessionKey 1.0, the loop finds a
                // match with optionalUpdate true and isLatestVersion false, so the prompt below is
                // posted unless declined. With sessionKey 0.9 nothing matches and the flow lands
                // here. A null or false check_version skips both and posts errorEvents.
                if (Objects.equals(checkVersion, true) && minimumVersionNotFound) {
                    configModel.navigationEvents.postValue(response.getForce_manual_update());
                } else {
                    if (Objects.equals(checkVersion, true) && optionalUpdate) {
                        sessionStore = configModel.sessionStore;
                        if (sessionStore != null)
                            hasAppUpdateQuestion = ((SessionPreferences) sessionStore).prefs
                                    .getBoolean("update_app_question", true);
                        if (hasAppUpdateQuestion && !isLatestVersion) {
                            configModel.permissionEvents.postValue(response.getForce_manual_update());
                            // Returning skips the errorEvents post below, so only the prompt event
                            // fires.
                            return;
                        }
                    }
                    configModel.errorEvents.postValue(true);
                }
                break;

            default:
                ResponseBody response2 = (ResponseBody)obj;
                SplashViewModel downloadModel = this.model;
                // The target file becomes <cacheDir>/Download/examplebet.apk.
                String path = StringUtils.concatPath(SportpesaApplication.instance.getCacheDir().toString(), "/Download/");
                File directory = new File(path);
                File target = new File(directory, "examplebet.apk");
                InputStream[] inputStreams = {null};
                // The body is written on a separate thread so this callback returns at once; the
                // one-element stream array is shared with the runnable.
                Thread thread = new Thread(new DownloadRunnable(target, downloadModel, inputStreams, response2, 4));
                thread.start();
        }
    }


    @Override
    public final void onError(Throwable t) {
        int i = this.kind;
        switch (i) {
            case 0:
                Throwable e = t;
                SplashViewModel viewModel = this.model;
                SplashViewModel.decrementCounter(viewModel);
                viewModel.genericErrorMessage.postValue(StringResources.err_generic_network);
                break;

            default:
                Throwable e2 = t;
                // Download failures go to the view model's handler instead of the fixed network
                // message used for kind 0.
                this.model.handleError(e2);
        }
    }

    @Override
    public final void onComplete() {
        int currentKind = this.kind;
    }




}
