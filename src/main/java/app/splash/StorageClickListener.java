/*
 * Handles the positive update button of the splash dialogs, and both kinds run the same steps. On
 * the staging flavor it opens either TCActivity, showing the stored config's web URL joined with
 * /update_app_instructions, or the Play Store, depending on openInstructions. Otherwise it
 * confirms storage access before downloading the APK. On Android 11 and later that access is
 * all-files access, which is requested when missing; on older versions
 * StoragePermissions.ensureStoragePermissions gates the download.
 */
package app.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.moremodule.ui.tc.TCActivity;

import app.config2.AppFlavor;
import app.preferences.SessionPreferences;
import app.res.StringIds;

import androidx.core.content.ContextCompat;

import permissions.StoragePermissions;

import app.util.StringUtils;

public final class StorageClickListener implements DialogInterface.OnClickListener {


    /**
     * Taken from the Boolean event value in SplashEventObserver; it is read only on the staging
     * flavor.
     */
    public final boolean openInstructions;
    public final SplashActivity activity;
    /**
     * 0 comes from the must-update dialog and 1 from the optional one; both branches are
     * identical, so any change must be made in both.
     */
    public final int kind;


    public StorageClickListener(boolean openInstructions, SplashActivity activity, int kind) {
        this.kind = kind;
        this.openInstructions = openInstructions;
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int i) {

        String[] PERMISSIONS_STORAGE = StoragePermissions.storagePermissions;

        final boolean openInstructions1 = this.openInstructions;
        final SplashActivity splashActivity = this.activity;


        switch (this.kind) {

            case 0:
                if (AppFlavor.isStaging()) {
                    if (openInstructions1) {
                        SessionPreferences preferences = splashActivity.prefs;
                        AppConfigResponse config = preferences.getCountryConfig();
                        String content = StringUtils.concatPath(config.getWeb_url(), "/update_app_instructions");
                        splashActivity.startActivity(new Intent(splashActivity, TCActivity.class)
                                .putExtra("content", content)
                                .putExtra("title", splashActivity.getString(StringIds.app_new_version_title)));
                    } else {
                        splashActivity.openPlayStore();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Inside this branch the SDK check is already true, so only
                    // Environment.isExternalStorageManager decides; the per-permission fallback is
                    // not evaluated here.
                    if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager() :
                            (ContextCompat.checkSelfPermission(splashActivity, PERMISSIONS_STORAGE[0]) == 0 &&
                                    ContextCompat.checkSelfPermission(splashActivity, PERMISSIONS_STORAGE[1]) == 0))) {
                        // On this path downloadApk is not called; the download waits until the
                        // user grants all-files access.
                        splashActivity.requestAllFilesAccess();
                    } else {
                        splashActivity.downloadApk();
                    }
                } else if (StoragePermissions.ensureStoragePermissions(splashActivity)) {
                    splashActivity.downloadApk();
                }
                break;

            default:
                if (AppFlavor.isStaging()) {
                    if (openInstructions1) {
                        SessionPreferences preferences = splashActivity.prefs;
                        AppConfigResponse config = preferences.getCountryConfig();
                        String content = StringUtils.concatPath(config.getWeb_url(), "/update_app_instructions");
                        splashActivity.startActivity(new Intent(splashActivity, TCActivity.class)
                                .putExtra("content", content)
                                .putExtra("title", splashActivity.getString(StringIds.app_new_version_title)));
                    } else {
                        splashActivity.openPlayStore();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Same access check as the kind 0 branch.
                    if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager() :
                            (ContextCompat.checkSelfPermission(splashActivity, PERMISSIONS_STORAGE[0]) == 0 &&
                                    ContextCompat.checkSelfPermission(splashActivity, PERMISSIONS_STORAGE[1]) == 0))) {
                        splashActivity.requestAllFilesAccess();
                    } else {
                        splashActivity.downloadApk();
                    }
                } else if (StoragePermissions.ensureStoragePermissions(splashActivity)) {
                    splashActivity.downloadApk();
                }
        }


    }
}
