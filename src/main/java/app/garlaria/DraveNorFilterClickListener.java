/*
 * Routes clicks from the filter sheet to DraveNorFilterDialog actions, choosing the branch by the
 * integer code fixed at construction. Status checkboxes read their icon state, write it back
 * (except the all-statuses box) and report it with an index into statusItems. Time-period radios
 * mark their icon and report an index into timePeriodItems. Other codes forward the click to the
 * dialog, hide it or open its date picker. Branches that touch the binding or item lists read them
 * at click time, so these must be non-null by then.
 */
package app.garlaria;

import android.view.View;
import android.widget.ImageView;

import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragmentMVVM;
import com.evtario.sportpesa.ui.bet_history.filter.DraveNorFilterDialog;

import java.util.ArrayList;

import app.live.view.DraveNorFilterBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DraveNorFilterClickListener implements View.OnClickListener {
    /**
     * Branch code read on each click: 0 to 14 each have a case, and any other value takes the
     * default branch, which toggles the not-won checkbox.
     */
    public final int action;
    /**
     * Dialog whose binding, item lists and handlers every branch works on.
     */
    public final DraveNorFilterDialog dialog;

    /**
     * The int parameter is stored as action without any check, so an unknown code behaves like the
     * default branch.
     */
    public DraveNorFilterClickListener(DraveNorFilterDialog bottomSheetDialog, int i) {
        this.action = i;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch repeats its own null checks: checkNotNullParameter throws if the dialog is
        // null, and in cases 0 and 7 it also throws for a null view.
        switch (this.action) {
            // Codes 0 and 7 pass the tapped view on to the dialog's onClick, so the dialog's own
            // handler decides what happens for that view.
            case 0:
                DraveNorFilterDialog bottomSheetDialog = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                bottomSheetDialog.onClick(view);
                return;
            case 1:
                // Refunded checkbox: the binding is fetched twice, once to read the icon and once
                // to write it, and each fetch throws if the binding is null.
                DraveNorFilterDialog bottomSheetDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "this$0");
                DraveNorFilterBinding draveNorFilterBinding = bottomSheetDialog2.binding;
                Intrinsics.checkNotNull(draveNorFilterBinding);
                ImageView imageView = draveNorFilterBinding.imgCbRefunded;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding!!.imgCbRefunded");
                // The result of isCheckboxUnchecked is used unchanged: if it returns true, true is
                // written to the icon and sent as the checked flag; if false, false goes to both.
                boolean newChecked = DraveNorFilterDialog.isCheckboxUnchecked(imageView);
                DraveNorFilterBinding draveNorFilterBinding2 = bottomSheetDialog2.binding;
                Intrinsics.checkNotNull(draveNorFilterBinding2);
                ImageView imageView2 = draveNorFilterBinding2.imgCbRefunded;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding!!.imgCbRefunded");
                DraveNorFilterDialog.setCheckboxChecked(imageView2, newChecked);
                ArrayList arrayList = bottomSheetDialog2.statusItems;
                Intrinsics.checkNotNull(arrayList);
                // Entry 4 of statusItems pairs with this checkbox, so the list needs at least 5
                // entries or get(4) throws IndexOutOfBoundsException. A new FilterItem carrying
                // that entry's key and name is sent, together with index 4.
                String key = ((FilterItem) arrayList.get(4)).getKey();
                ArrayList arrayList2 = bottomSheetDialog2.statusItems;
                Intrinsics.checkNotNull(arrayList2);
                bottomSheetDialog2.onStatusItemChecked(new FilterItem(key, ((FilterItem) arrayList2.get(4)).getName()), 4, newChecked);
                return;
            case 2:
                // Cancelled checkbox: the same steps as the refunded branch, but with entry and
                // index 5, so statusItems needs at least 6 entries.
                DraveNorFilterDialog bottomSheetDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog3, "this$0");
                DraveNorFilterBinding draveNorFilterBinding3 = bottomSheetDialog3.binding;
                Intrinsics.checkNotNull(draveNorFilterBinding3);
                ImageView imageView3 = draveNorFilterBinding3.imgCbCancelled;
                Intrinsics.checkNotNullExpressionValue(imageView3, "binding!!.imgCbCancelled");
                boolean newChecked2 = DraveNorFilterDialog.isCheckboxUnchecked(imageView3);
                DraveNorFilterBinding draveNorFilterBinding4 = bottomSheetDialog3.binding;
                Intrinsics.checkNotNull(draveNorFilterBinding4);
                ImageView imageView4 = draveNorFilterBinding4.imgCbCancelled;
                Intrinsics.checkNotNullExpressionValue(imageView4, "binding!!.imgCbCancelled");
                DraveNorFilterDialog.setCheckboxChecked(imageView4, newChecked2);
                ArrayList arrayList3 = bottomSheetDialog3.statusItems;
                Intrinsics.checkNotNull(arrayList3);
                String key2 = ((FilterItem) arrayList3.get(5)).getKey();
                ArrayList arrayList4 = bottomSheetDialog3.statusItems;
                Intrinsics.checkNotNull(arrayList4);
                bottomSheetDialog3.onStatusItemChecked(new FilterItem(key2, ((FilterItem) arrayList4.get(5)).getName()), 5, newChecked2);
                return;
            case 3:
                // Time-period radios: code 3 maps to today and entry 0 of timePeriodItems.
                // setRadioChecked always gets true, so tapping a period that is already chosen
                // marks it again and still calls onTimePeriodSelected.
                DraveNorFilterDialog bottomSheetDialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog4, "this$0");
                DraveNorFilterBinding draveNorFilterBinding5 = bottomSheetDialog4.binding;
                Intrinsics.checkNotNull(draveNorFilterBinding5);
                ImageView imageView5 = draveNorFilterBinding5.imgRbToday;
                Intrinsics.checkNotNullExpressionValue(imageView5, "binding!!.imgRbToday");
                // Only this radio's icon is written here; this branch does not touch the other
                // radios.
                DraveNorFilterDialog.setRadioChecked(imageView5, true);
                ArrayList arrayList5 = bottomSheetDialog4.timePeriodItems;
                Intrinsics.checkNotNull(arrayList5);
                String key3 = ((FilterItem) arrayList5.get(0)).getKey();
                ArrayList arrayList6 = bottomSheetDialog4.timePeriodItems;
                Intrinsics.checkNotNull(arrayList6);
                bottomSheetDialog4.onTimePeriodSelected(new FilterItem(key3, ((FilterItem) arrayList6.get(0)).getName()), 0);
                return;
            case 4:
                // Yesterday uses entry and index 1 of timePeriodItems.
                DraveNorFilterDialog bottomSheetDialog5 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog5, "this$0");
                DraveNorFilterBinding draveNorFilterBinding6 = bottomSheetDialog5.binding;
                Intrinsics.checkNotNull(draveNorFilterBinding6);
                ImageView imageView6 = draveNorFilterBinding6.imgRbYesterday;
                Intrinsics.checkNotNullExpressionValue(imageView6, "binding!!.imgRbYesterday");
                DraveNorFilterDialog.setRadioChecked(imageView6, true);
                ArrayList arrayList7 = bottomSheetDialog5.timePeriodItems;
                Intrinsics.checkNotNull(arrayList7);
                String key4 = ((FilterItem) arrayList7.get(1)).getKey();
                ArrayList arrayList8 = bottomSheetDialog5.timePeriodItems;
                Intrinsics.checkNotNull(arrayList8);
                bottomSheetDialog5.onTimePeriodSelected(new FilterItem(key4, ((FilterItem) arrayList8.get(1)).getName()), 1);
                return;
            case 5:
                // Last 7 days uses entry and index 2.
                DraveNorFilterDialog bottomSheetDialog6 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog6, "this$0");
                DraveNorFilterBinding draveNorFilterBinding7 = bottomSheetDialog6.binding;
                Intrinsics.checkNotNull(draveNorFilterBinding7);
                ImageView imageView7 = draveNorFilterBinding7.imgRbLast7Days;
                Intrinsics.checkNotNullExpressionValue(imageView7, "binding!!.imgRbLast7Days");
                DraveNorFilterDialog.setRadioChecked(imageView7, true);
                ArrayList arrayList9 = bottomSheetDialog6.timePeriodItems;
                Intrinsics.checkNotNull(arrayList9);
                String key5 = ((FilterItem) arrayList9.get(2)).getKey();
                ArrayList arrayList10 = bottomSheetDialog6.timePeriodItems;
                Intrinsics.checkNotNull(arrayList10);
                bottomSheetDialog6.onTimePeriodSelected(new FilterItem(key5, ((FilterItem) arrayList10.get(2)).getName()), 2);
                return;
            case 6:
                // Last 30 days uses entry and index 3, so timePeriodItems needs at least 4 entries
                // for all four radios to work.
                DraveNorFilterDialog bottomSheetDialog7 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog7, "this$0");
                DraveNorFilterBinding draveNorFilterBinding8 = bottomSheetDialog7.binding;
                Intrinsics.checkNotNull(draveNorFilterBinding8);
                ImageView imageView8 = draveNorFilterBinding8.imgRbLast30Days;
                Intrinsics.checkNotNullExpressionValue(imageView8, "binding!!.imgRbLast30Days");
                DraveNorFilterDialog.setRadioChecked(imageView8, true);
                ArrayList arrayList11 = bottomSheetDialog7.timePeriodItems;
                Intrinsics.checkNotNull(arrayList11);
                String key6 = ((FilterItem) arrayList11.get(3)).getKey();
                ArrayList arrayList12 = bottomSheetDialog7.timePeriodItems;
                Intrinsics.checkNotNull(arrayList12);
                bottomSheetDialog7.onTimePeriodSelected(new FilterItem(key6, ((FilterItem) arrayList12.get(3)).getName()), 3);
                return;
            case 7:
                DraveNorFilterDialog bottomSheetDialog8 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog8, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                bottomSheetDialog8.onClick(view);
                return;
            case 8:
                // Code 8 closes the sheet through the base class's hideDialog; this branch reads
                // neither the binding nor the item lists.
                BaseBottomDialogFragmentMVVM baseDialog = this.dialog;
                Intrinsics.checkNotNullParameter(baseDialog, "this$0");
                baseDialog.hideDialog();
                return;
            case 9:
                // All-statuses checkbox, entry and index 0. Unlike the other checkbox branches, it
                // never calls setCheckboxChecked: it reads the icon once and passes the result
                // only to onStatusItemChecked.
                DraveNorFilterDialog bottomSheetDialog9 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog9, "this$0");
                DraveNorFilterBinding draveNorFilterBinding9 = bottomSheetDialog9.binding;
                Intrinsics.checkNotNull(draveNorFilterBinding9);
                ImageView imageView9 = draveNorFilterBinding9.imgCbAllStatuses;
                Intrinsics.checkNotNullExpressionValue(imageView9, "binding!!.imgCbAllStatuses");
                boolean newChecked3 = DraveNorFilterDialog.isCheckboxUnchecked(imageView9);
                ArrayList arrayList13 = bottomSheetDialog9.statusItems;
                Intrinsics.checkNotNull(arrayList13);
                String key7 = ((FilterItem) arrayList13.get(0)).getKey();
                ArrayList arrayList14 = bottomSheetDialog9.statusItems;
                Intrinsics.checkNotNull(arrayList14);
                bottomSheetDialog9.onStatusItemChecked(new FilterItem(key7, ((FilterItem) arrayList14.get(0)).getName()), 0, newChecked3);
                return;
            case 10:
                // Codes 10, 11 and 12 all call showDatePicker with no arguments, so the picker
                // cannot tell which of them was tapped.
                DraveNorFilterDialog filterDialog = this.dialog;
                Intrinsics.checkNotNullParameter(filterDialog, "this$0");
                filterDialog.showDatePicker();
                return;
            case 11:
                DraveNorFilterDialog filterDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(filterDialog2, "this$0");
                filterDialog2.showDatePicker();
                return;
            case 12:
                DraveNorFilterDialog filterDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(filterDialog3, "this$0");
                filterDialog3.showDatePicker();
                return;
            case 13:
                // Active checkbox: the same read-then-write steps as the refunded branch, with
                // entry and index 1.
                DraveNorFilterDialog bottomSheetDialog10 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog10, "this$0");
                DraveNorFilterBinding draveNorFilterBinding10 = bottomSheetDialog10.binding;
                Intrinsics.checkNotNull(draveNorFilterBinding10);
                ImageView imageView10 = draveNorFilterBinding10.imgCbActive;
                Intrinsics.checkNotNullExpressionValue(imageView10, "binding!!.imgCbActive");
                boolean newChecked4 = DraveNorFilterDialog.isCheckboxUnchecked(imageView10);
                DraveNorFilterBinding draveNorFilterBinding11 = bottomSheetDialog10.binding;
                Intrinsics.checkNotNull(draveNorFilterBinding11);
                ImageView imageView11 = draveNorFilterBinding11.imgCbActive;
                Intrinsics.checkNotNullExpressionValue(imageView11, "binding!!.imgCbActive");
                DraveNorFilterDialog.setCheckboxChecked(imageView11, newChecked4);
                ArrayList arrayList15 = bottomSheetDialog10.statusItems;
                Intrinsics.checkNotNull(arrayList15);
                String key8 = ((FilterItem) arrayList15.get(1)).getKey();
                ArrayList arrayList16 = bottomSheetDialog10.statusItems;
                Intrinsics.checkNotNull(arrayList16);
                bottomSheetDialog10.onStatusItemChecked(new FilterItem(key8, ((FilterItem) arrayList16.get(1)).getName()), 1, newChecked4);
                return;
            case 14:
                // Won checkbox: entry and index 2, with the same read-then-write steps.
                DraveNorFilterDialog bottomSheetDialog11 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog11, "this$0");
                DraveNorFilterBinding draveNorFilterBinding12 = bottomSheetDialog11.binding;
                Intrinsics.checkNotNull(draveNorFilterBinding12);
                ImageView imageView12 = draveNorFilterBinding12.imgCbWon;
                Intrinsics.checkNotNullExpressionValue(imageView12, "binding!!.imgCbWon");
                boolean newChecked5 = DraveNorFilterDialog.isCheckboxUnchecked(imageView12);
                DraveNorFilterBinding draveNorFilterBinding13 = bottomSheetDialog11.binding;
                Intrinsics.checkNotNull(draveNorFilterBinding13);
                ImageView imageView13 = draveNorFilterBinding13.imgCbWon;
                Intrinsics.checkNotNullExpressionValue(imageView13, "binding!!.imgCbWon");
                DraveNorFilterDialog.setCheckboxChecked(imageView13, newChecked5);
                ArrayList arrayList17 = bottomSheetDialog11.statusItems;
                Intrinsics.checkNotNull(arrayList17);
                String key9 = ((FilterItem) arrayList17.get(2)).getKey();
                ArrayList arrayList18 = bottomSheetDialog11.statusItems;
                Intrinsics.checkNotNull(arrayList18);
                bottomSheetDialog11.onStatusItemChecked(new FilterItem(key9, ((FilterItem) arrayList18.get(2)).getName()), 2, newChecked5);
                return;
            default:
                // Not-won checkbox, entry and index 3. This branch is reached by code 15 and by
                // any code without its own case, including negative ones.
                DraveNorFilterDialog bottomSheetDialog12 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog12, "this$0");
                DraveNorFilterBinding draveNorFilterBinding14 = bottomSheetDialog12.binding;
                Intrinsics.checkNotNull(draveNorFilterBinding14);
                ImageView imageView14 = draveNorFilterBinding14.imgCbNotWon;
                Intrinsics.checkNotNullExpressionValue(imageView14, "binding!!.imgCbNotWon");
                boolean newChecked6 = DraveNorFilterDialog.isCheckboxUnchecked(imageView14);
                DraveNorFilterBinding draveNorFilterBinding15 = bottomSheetDialog12.binding;
                Intrinsics.checkNotNull(draveNorFilterBinding15);
                ImageView imageView15 = draveNorFilterBinding15.imgCbNotWon;
                Intrinsics.checkNotNullExpressionValue(imageView15, "binding!!.imgCbNotWon");
                DraveNorFilterDialog.setCheckboxChecked(imageView15, newChecked6);
                ArrayList arrayList19 = bottomSheetDialog12.statusItems;
                Intrinsics.checkNotNull(arrayList19);
                String key10 = ((FilterItem) arrayList19.get(3)).getKey();
                ArrayList arrayList20 = bottomSheetDialog12.statusItems;
                Intrinsics.checkNotNull(arrayList20);
                bottomSheetDialog12.onStatusItemChecked(new FilterItem(key10, ((FilterItem) arrayList20.get(3)).getName()), 3, newChecked6);
                return;
        }
    }
}
