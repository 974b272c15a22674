/*
 * When a market picker bottom sheet is shown, sizes it to 72 percent of the display height and
 * expands it. Kind 0 handles the pre-match sheet and every other kind the live sheet, and both
 * branches run the same steps on their own fragment.
 */
package comparators;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BottomSheetDialogFragmentMVVM;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.home.market.SelectMarketBottomDialogPrematch;
import com.evtario.sportpesa.ui.live.SelectMarketBottomDialogLive;

import kotlin.jvm.internal.Intrinsics;

public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialogFragmentMVVM fragment;

    /**
     * Selects which fragment type the stored fragment is cast to in onShow.
     */
    public final int kind;

    public SheetShowListener(BottomSheetDialogFragmentMVVM bottomSheetDialogFragmentMVVM, int kind) {
        this.kind = kind;
        this.fragment = bottomSheetDialogFragmentMVVM;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        WindowManager windowManager;
        switch (kind) {
            case 0:
                SelectMarketBottomDialogPrematch prematch = (SelectMarketBottomDialogPrematch) fragment;
                // The this$0 check only guards against a null fragment.
                Intrinsics.checkNotNullParameter(prematch, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
                // design_bottom_sheet is the Material BottomSheetDialog container, and the check
                // throws if the dialog lacks it.
                Object sheet = dialog.findViewById(R.id.design_bottom_sheet);
                Intrinsics.checkNotNull(sheet);
                FrameLayout frameLayout = (FrameLayout) sheet;
                BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                Intrinsics.checkNotNullExpressionValue(behavior, "from(bs!!)");
                ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
                Context context = prematch.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // The fragment's context must be an Activity, or this cast throws
                // ClassCastException.
                Activity activity = (Activity) context;
                windowManager = activity.getWindowManager();
                windowManager.getDefaultDisplay()
                    .getMetrics(displayMetrics);
                int height = displayMetrics.heightPixels;
                // Integer math multiplies before dividing; a display 2400 px tall gives the sheet
                // 2400 * 72 / 100 = 1728 px.
                params.height = height * 72 / 100;
                // Setting the params again applies the new height to the view.
                frameLayout.setLayoutParams(params);
                // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at its full, now
                // fixed, height instead of peeking.
                behavior.setState(3);
                break;
            // Any kind other than 0 lands here, so the fragment must then be the live sheet or the
            // cast fails.
            default:
                SelectMarketBottomDialogLive selectMarketBottomDialogLive = (SelectMarketBottomDialogLive) this.fragment;
                Intrinsics.checkNotNullParameter(selectMarketBottomDialogLive, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                Object liveSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                Intrinsics.checkNotNull(liveSheet);
                FrameLayout liveFrame = (FrameLayout) liveSheet;
                BottomSheetBehavior liveBehavior = BottomSheetBehavior.from(liveFrame);
                Intrinsics.checkNotNullExpressionValue(liveBehavior, "from(bs!!)");
                ViewGroup.LayoutParams liveParams = liveFrame.getLayoutParams();
                Context liveContext = selectMarketBottomDialogLive.requireContext();
                Intrinsics.checkNotNullExpressionValue(liveContext, "requireContext()");
                DisplayMetrics liveMetrics = new DisplayMetrics();
                windowManager = ((Activity) liveContext).getWindowManager();
                windowManager.getDefaultDisplay()
                    .getMetrics(liveMetrics);
                int liveHeight = liveMetrics.heightPixels;
                // Same 72 percent rule as the pre-match branch: 1920 px becomes 138240 / 100,
                // which truncates to 1382 px.
                liveParams.height = liveHeight * 72 / 100;
                liveFrame.setLayoutParams(liveParams);
                liveBehavior.setState(3);
                break;
        }
    }

}
