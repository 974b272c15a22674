/*
 * Checks the read and write external storage permissions for the splash activity and requests only
 * the ones not granted. It returns true only when both are already granted. Otherwise it starts
 * the system request with code 1 and returns false, and the outcome arrives later through the
 * activity's permission result callback.
 */
package permissions;

import android.content.pm.PackageManager;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class StoragePermissions {
	public static final String[] storagePermissions = new String[]{
			"android.permission.READ_EXTERNAL_STORAGE",
			"android.permission.WRITE_EXTERNAL_STORAGE"
	};

	public static boolean ensureStoragePermissions(final SplashActivity context) {
		final boolean hasReadPermission = ContextCompat.checkSelfPermission(context,
				storagePermissions[0]) == PackageManager.PERMISSION_GRANTED;

		final boolean hasWritePermission = ContextCompat.checkSelfPermission(context,
				storagePermissions[1]) == PackageManager.PERMISSION_GRANTED;

		// Example: read granted and write denied leaves only WRITE_EXTERNAL_STORAGE in the list,
		// so only that one is requested.
		final List<String> permissionsList = new ArrayList<>();

		if (!hasReadPermission) {
			permissionsList.add(storagePermissions[0]);
		}
		if (!hasWritePermission) {
			permissionsList.add(storagePermissions[1]);
		}

		if (!permissionsList.isEmpty()) {
			String[] permissions = permissionsList.toArray(new String[0]);
			// ask for the missing permissions with request code 1
			ActivityCompat.requestPermissions(context, permissions, 1);
			return false;
		}

		// all good
		return true;
	}
}
