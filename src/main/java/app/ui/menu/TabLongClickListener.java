/*
 * Opens the switchable-menu bottom sheet on a long press of a tab. It builds the same arguments as
 * MenuLongClickListener: the saved menu order under "object", the id under "id", and the
 * casino-app-dialog flag under "any_bool". Here the id is read from the tab at press time, not
 * fixed at construction.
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

public final class TabLongClickListener implements View.OnLongClickListener {

    public final BaseNavActivity activity;
    public final com.google.android.material.tabs.TabLayout.Tab tab;

    public TabLongClickListener(@NonNull BaseNavActivity activity, com.google.android.material.tabs.TabLayout.Tab tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        SessionPreferences prefs = this.activity.prefs;
        Intrinsics.checkNotNull(prefs);
        List<MainMenuItem> menuOrder = prefs.getMenuOrder();
        Intrinsics.checkNotNull(menuOrder);
        // The tab's view id is read on each long press, so the dialog receives whatever id the tab
        // has at that moment.
        int id = tab.getId();
        prefs = activity.prefs;
        Intrinsics.checkNotNull(prefs);
        boolean anyBool = prefs.shouldShowCasinoAppDialog();
        SwitchchableMenuBottomDialogFragment fragment = new SwitchchableMenuBottomDialogFragment();
        Bundle arg = new Bundle();
        arg.putParcelable("object", Parcels.wrap(menuOrder));
        arg.putInt("id", id);
        arg.putBoolean("any_bool", anyBool);
        fragment.setArguments(arg);
        // A fresh fragment is not yet added, so this check passes and the dialog is shown; the
        // true result consumes the press.
        if (fragment.isAdded()) return false;
        fragment.show(this.activity.getSupportFragmentManager(), "");
        return true;
    }
}
