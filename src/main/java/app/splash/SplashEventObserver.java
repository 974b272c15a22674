/*
 * Turns splash view model events into UI actions on the activity; the expected value type depends
 * on kind. Kinds 0 and 1 show the must-update and optional-update dialogs, wiring the positive
 * button to StorageClickListener and the negative button to CancelClickListener, each with the
 * same kind. Kind 2 opens the main screen and kind 3 posts a TaskRunnable to the UI thread. Kind 4
 * launches the package installer for the APK at the given path, and any other kind updates
 * download progress.
 */
package app.splash;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

import app.config2.AppFlavor;
import app.res.StringIds;
import app.resources2.StringResources;
import app.tasks3.TaskRunnable;

import java.io.File;
import java.util.List;

public final class SplashEventObserver implements Observer {

    public final int kind;
    public final SplashActivity activity;

    public SplashEventObserver(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {

        int noFlags = 0;

        final boolean forceManualUpdate;

        final SplashActivity mustUpdateActivity;

        switch (kind) {

            case 0:
                // The Boolean is passed on as StorageClickListener's openInstructions, which
                // decides between instructions and the Play Store on staging.
                forceManualUpdate = ((Boolean) obj).booleanValue();
                mustUpdateActivity = activity;
                noFlags = SplashActivity.NO_FLAGS;

                // Showing a dialog on a finishing activity can fail with a bad window token, so
                // the event is dropped instead.
                if (mustUpdateActivity.isFinishing()) {
                    return;
                }
                AlertDialog.Builder mustUpdate = new AlertDialog.Builder(mustUpdateActivity);
                mustUpdate.setMessage(StringIds.app_new_version_message);
                mustUpdate.setTitle(StringIds.new_version_available_title);
                // Back or an outside tap cannot dismiss it, so the user must choose; Cancel
                // finishes the activity.
                mustUpdate.setCancelable(false);
                mustUpdate.setPositiveButton(StringResources.label_okay, new StorageClickListener(forceManualUpdate, mustUpdateActivity, 0));

                int cancelText = StringResources.label_cancel;
                CancelClickListener cancelListener = new CancelClickListener(mustUpdateActivity, 0);
                mustUpdate.setNegativeButton(cancelText, cancelListener);
                mustUpdate.create().show();
                break;

            case 1:
                SplashActivity optionalUpdateActivity = activity;
                forceManualUpdate = ((Boolean) obj).booleanValue();
                noFlags = SplashActivity.NO_FLAGS;

                if (optionalUpdateActivity.isFinishing()) {
                    return;
                }
                AlertDialog.Builder optionalUpdate = new AlertDialog.Builder(optionalUpdateActivity);
                optionalUpdate.setMessage(StringIds.new_version_available);
                optionalUpdate.setTitle(StringIds.app_new_version_title);
                optionalUpdate.setCancelable(false);
                optionalUpdate.setPositiveButton(StringIds.update_now_btn_text, new StorageClickListener(forceManualUpdate, optionalUpdateActivity, 1));

                int laterText = StringIds.update_later_btn_text;
                // Later saves the decline and proceeds to the main screen instead of closing the
                // app.
                CancelClickListener laterListener = new CancelClickListener(optionalUpdateActivity, 1);
                optionalUpdate.setNegativeButton(laterText, laterListener);
                optionalUpdate.create().show();
                break;

            case 2:
                SplashActivity targetActivity = activity;
                Boolean bool = (Boolean)obj;
                noFlags = SplashActivity.NO_FLAGS;

                // The Boolean value is ignored; any post proceeds.
                targetActivity.proceedToMain();
                break;

            case 3:
                Boolean bool0 = (Boolean)obj;
                SplashActivity activity = this.activity;
                noFlags = SplashActivity.NO_FLAGS;

                activity.runOnUiThread(new TaskRunnable(activity, 17));
                break;

            case 4:
                String apkPath = (String)obj;
                SplashActivity activity2 = this.activity;
                noFlags = SplashActivity.NO_FLAGS;

                File apkFile = new File(apkPath);
                Intent intent = new Intent();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The authority must match a FileProvider declared for the app, or
                    // getUriForFile throws IllegalArgumentException.
                    Uri contentUri = FileProvider.getUriForFile(activity2, AppFlavor.country + ".provider", apkFile);
                    intent.setAction("android.intent.action.INSTALL_PACKAGE");
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    intent.setFlags(335544321);
                    // Each activity able to handle the install intent is granted access to the
                    // content URI so it can read the APK.
                    List resInfoList = activity2.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (Object aResInfoList : resInfoList) {
                        ResolveInfo resolveInfo = (ResolveInfo)aResInfoList;
                        activity2.grantUriPermission(resolveInfo.activityInfo.packageName, contentUri, 3);
                    }
                } else {
                    intent.setAction("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity2.startActivity(intent);
                break;

            default:
                // Integer progress from the download; it is ignored while no progress dialog
                // exists.
                int progressInt = (Integer)obj;
                SplashActivity activity3 = this.activity;
                noFlags = SplashActivity.NO_FLAGS;

                ProgressDialog pd = activity3.progressDialog;
                if (pd != null) {
                    pd.setProgress(progressInt);
                }
        }
    }
}
