/*
 * Handles permission request results for the GarroBex fragment: it starts the share-media download
 * when permission is granted and shows the permission denied dialog otherwise. Variant 0 takes the
 * single Boolean from a one-permission request, and any other variant takes the map of permission
 * to grant flag from a multiple-permission request.
 */
package app.garrobex;

import androidx.activity.result.ActivityResultCallback;

import com.evtario.sportpesa.ui.home.goal_rush.GarroBexFragment;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GarroBexResultCallback implements ActivityResultCallback {
    public final int variant;
    public final GarroBexFragment fragment;

    public GarroBexResultCallback(GarroBexFragment garroBexFragment, int i) {
        this.variant = i;
        this.fragment = garroBexFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The variant fixes which result shape is expected. Registering an instance for the other
        // shape makes the cast throw ClassCastException.
        switch (this.variant) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                GarroBexFragment garroBexFragment = this.fragment;
                Intrinsics.checkNotNullParameter(garroBexFragment, "this$0");
                if (booleanValue) {
                    garroBexFragment.downloadShareMedia();
                    return;
                } else {
                    garroBexFragment.showPermissionDeniedDialog();
                    return;
                }
            default:
                Map result = (Map) obj;
                GarroBexFragment permissionFragment = this.fragment;
                Intrinsics.checkNotNullParameter(permissionFragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // One false value shows the denied dialog and stops the loop, so the download runs
                // only when every entry is true. An empty map counts as all granted, so the
                // download starts.
                for (Boolean bool : (Collection<Boolean>) result.values()) {
                    if (!bool.booleanValue()) {
                        permissionFragment.showPermissionDeniedDialog();
                        return;
                    }
                }
                permissionFragment.downloadShareMedia();
                return;
        }
    }
}
