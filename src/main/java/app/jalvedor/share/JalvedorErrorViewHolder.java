/*
 * View holder for the error row of the JalveDorAdapter list. The constructor looks up six child
 * views in a fixed order, moving missingId to each id before its lookup. It throws a
 * NullPointerException with the resource name of the first view that is missing. The remove-all
 * button, the error container and the two text views are packed into a SlipMessageBinding held in
 * errorBinding.
 */
package app.jalvedor.share;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.util.AppUtils;
import app.common.adapters.BaseViewHolder;
import app.resources2.ViewIds;

public final class JalvedorErrorViewHolder extends BaseViewHolder {
    public final JalveDorAdapter adapter;
    /**
     * Final, and assigned only on the path where all six views are found, so a built holder always
     * has it.
     */
    public final SlipMessageBinding errorBinding;

    public JalvedorErrorViewHolder(JalveDorAdapter adapter, View jalveDorAdapter) {
        super(jalveDorAdapter);

        this.adapter = adapter;
        // missingId starts at btn_remove_all, so a missing button reports that id. If tv_err_title
        // is the first absent view, missingId holds ViewIds.tv_err_title at the throw.
        int missingId = ViewIds.btn_remove_all;
        AppCompatButton appCompatButton = AppUtils.findOptionalViewAsType(missingId, jalveDorAdapter);
        if (appCompatButton != null) {
            missingId = ViewIds.img_jalvedor_err;
            // img_jalvedor_err and ll_jalvedor_error_description are only checked for presence and
            // are not stored.
            if (AppUtils.findOptionalViewAsType(missingId, jalveDorAdapter) != null) {
                missingId = ViewIds.ll_jalvedor_error_description;
                if (AppUtils.findOptionalViewAsType(missingId, jalveDorAdapter) != null) {
                    // The root must be a RelativeLayout. Any other root throws ClassCastException
                    // before the remaining lookups.
                    RelativeLayout relativeLayout = (RelativeLayout) jalveDorAdapter;
                    missingId = ViewIds.rl_error_container;
                    RelativeLayout relativeLayout2 = AppUtils.findOptionalViewAsType(missingId, jalveDorAdapter);
                    if (relativeLayout2 != null) {
                        missingId = ViewIds.tv_err_title;
                        TextView textView = AppUtils.findOptionalViewAsType(missingId, jalveDorAdapter);
                        if (textView != null) {
                            missingId = ViewIds.tv_error;
                            TextView textView2 = AppUtils.findOptionalViewAsType(missingId, jalveDorAdapter);
                            if (textView2 != null) {
                                // Returning right after the assignment is the only way out without
                                // throwing. Every failed lookup falls through to the
                                // NullPointerException below.
                                this.errorBinding = new SlipMessageBinding(appCompatButton, relativeLayout2, textView, textView2);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // missingId always holds the id whose lookup failed, so the message names the view that
        // the layout lacks.
        String resourceName = jalveDorAdapter.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
