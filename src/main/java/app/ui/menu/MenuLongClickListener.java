/*
 * Opens the switchable-menu bottom sheet on a long press of a menu entry. It reads the saved menu
 * order and the casino-app-dialog flag from the activity's SessionPreferences. It passes them to
 * the dialog in a Bundle, along with the menu id given at construction: the order wrapped by
 * Parceler under "object", the id under "id", and the flag under "any_bool".
 */
package app.ui.menu;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.preferences.SessionPreferences;

import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.SwitchchableMenuBottomDialogFragment;

import java.util.List;

import org.parceler.Parcels;

import kotlin.jvm.internal.Intrinsics;

public final class MenuLongClickListener implements View.OnLongClickListener {
    public final BaseNavActivity activity;
    public final int         menuId;

    public MenuLongClickListener(BaseNavActivity activity, int menuId) {
        this.activity = activity;
        this.menuId = menuId;
    }

    @Override
    public final boolean onLongClick(@NonNull View it) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        SessionPreferences sessionPrefs = this.activity.prefs;
        Intrinsics.checkNotNull(sessionPrefs);
        List<MainMenuItem> menuOrder = sessionPrefs.getMenuOrder();
        // A null saved order fails here, before any dialog is created.
        Intrinsics.checkNotNull(menuOrder);
        SessionPreferences sessionPrefs2 = this.activity.prefs;
        Intrinsics.checkNotNull(sessionPrefs2);
        boolean anyBool = sessionPrefs2.shouldShowCasinoAppDialog();
        SwitchchableMenuBottomDialogFragment simpleMoreMenuFragment = new SwitchchableMenuBottomDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("object", Parcels.wrap(menuOrder));
        arguments.putInt("id", this.menuId);
        arguments.putBoolean("any_bool", anyBool);
        simpleMoreMenuFragment.setArguments(arguments);
        // The fragment is created in this call and has not been shown yet, so in practice the show
        // below runs; returning false would leave the long press unconsumed.
        if (simpleMoreMenuFragment.isAdded()) {
            return false;
        }

        // Returning true consumes the long press so that no ordinary click follows it.
        simpleMoreMenuFragment.show(this.activity.getSupportFragmentManager(), "");
        return true;
    }
}
