/*
 * Handles a tap in the switchable-menu dialog by swapping two entries in the saved main-menu
 * order. It reads the stored order from the activity's SessionPreferences. If that order is empty,
 * it starts from the app config's main menu items instead. After the swap it writes the new order
 * back, starts a fresh activity through the default intent so the new order is shown, and
 * dismisses the dialog.
 */
package app.ui.menu;

import holder.ViewHolder;

import android.content.Intent;
import android.view.View;

import app.common.format.Decimals;
import app.preferences.SessionPreferences;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.ui.base.fragment_nav.SwitchchableMenuBottomDialogFragment;
import com.evtario.sportpesa.ui.main.MainActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemSwapClickListener implements View.OnClickListener {
    public final ViewHolder    holder;
    public final MainMenuItem     item;
    public final int                position;
    public final int                targetIndex;
    public final SwitchchableMenuBottomDialogFragment dialog;

    public MenuItemSwapClickListener(ViewHolder holder, MainMenuItem item, int position, int targetIndex, SwitchchableMenuBottomDialogFragment dialog) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.targetIndex = targetIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Checks that the holder and dialog references captured at construction are non-null
        // before anything is read from them.
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        Intrinsics.checkNotNullParameter(this.dialog, "this$1");
        ItemClickListener itemClickListener = holder.listener;
        Intrinsics.checkNotNull(itemClickListener);
        // The holder's listener must be a MainActivity; any other ItemClickListener throws
        // ClassCastException here.
        MainActivity activity = (MainActivity) itemClickListener;
        SessionPreferences sp = activity.prefs;
        Intrinsics.checkNotNull(sp);
        List menuOrder = sp.getMenuOrder();
        Intrinsics.checkNotNull(menuOrder);
        // The list is copied so that the swap edits a private list and the preferences only change
        // through setMenuOrder below.
        menuOrder = new ArrayList((Collection)menuOrder);
        BigDecimal total = Decimals.ZERO;
        // This fallback applies when the saved order is empty, for example before the user has
        // reordered anything.
        if (!StringUtils.isNotEmpty(menuOrder)) {
            AppConfigResponse appConfigResponse = activity.appConfig;
            Intrinsics.checkNotNull(appConfigResponse);
            menuOrder = new ArrayList((Collection)appConfigResponse.getMain_menu_items());
        }

        // dialog positions are offset by 2 from the stored menu order
        int formerIndex = position - 2;
        // Example: position 5 gives index 3. The item at 3 moves to targetIndex, and the tapped
        // item takes slot 3. A position below 2, or one past the list, throws
        // IndexOutOfBoundsException.
        MainMenuItem former = (MainMenuItem)menuOrder.get(formerIndex);
        // The former item is read before any write, so neither entry is lost; if targetIndex
        // equals the computed index, the new item wins.
        menuOrder.set(targetIndex, former);
        MainMenuItem newItem = item;
        Intrinsics.checkNotNull(newItem);
        menuOrder.set(formerIndex, newItem);

        SessionPreferences prefs = activity.prefs;
        Intrinsics.checkNotNull(prefs);
        prefs.setMenuOrder(menuOrder);
        // Starting the activity again is what makes the saved order visible; the dialog is
        // dismissed only after the start request.
        Intent intent = StringUtils.createDefaultIntent(activity);
        activity.startActivity(intent);
        this.dialog.dismiss();
    }
}
