/*
 * Binds one casino bet-history card row by looking up its required child views when the holder is
 * built. The constructor searches the item view for each id in a fixed order, and it stops at the
 * first lookup that returns null. If every view is found, it builds a DraveNorCasinoCardBinding
 * from seven of them and returns; the other views only have to exist. If any view is missing, the
 * constructor throws a NullPointerException that names the resource of that view. The adapter
 * reference is stored unchanged.
 */
package app.dispatch3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import androidx.constraintlayout.widget.ConstraintLayout;

import app.casino.ids.CasinoViewIds;
import app.common.adapters.BaseViewHolder;
import app.util.AppUtils;

public final class DraveNorCardViewHolder extends BaseViewHolder {
    public final DraveNorCasinoAdapter adapter;
    public final DraveNorCasinoCardBinding binding;

    public DraveNorCardViewHolder(DraveNorCasinoAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        LinearLayout llDateSeparator = null;
        RelativeLayout rlDate = null;
        TextView tvDate = null;
        TextView tvDateSeparator = null;
        RelativeLayout llGame = null;
        TextView tvGameName = null;
        TextView tvId = null;
        TextView tvReturn = null;
        TextView tvReturnLabel = null;
        TextView tvStake = null;
        TextView tvStakeLabel = null;

        // Holds the resource id of the first view that was not found; every else branch assigns it
        // before the shared throw below.
        int id;
        // Lookups nest in this order, starting with the card container, so a missing view stops
        // all later lookups. Each result is cast to its expected widget type, so a view of another
        // type throws ClassCastException instead of reaching the null check.
        if ((llGame = (RelativeLayout) AppUtils.findViewInChildren(CasinoViewIds.ll_dravenor_card, view)) != null) {
            if ((llDateSeparator = (LinearLayout) AppUtils.findViewInChildren(CasinoViewIds.ll_date_separator, view)) != null) {
                if ((rlDate = (RelativeLayout) AppUtils.findViewInChildren(CasinoViewIds.rl_date, view)) != null) {
                    if ((tvDate = (TextView) AppUtils.findViewInChildren(CasinoViewIds.tv_date, view)) != null) {
                        if ((tvDateSeparator = (TextView) AppUtils.findViewInChildren(CasinoViewIds.tv_date_separator, view)) != null) {
                            if ((tvGameName = (TextView) AppUtils.findViewInChildren(CasinoViewIds.tv_game_name, view)) != null) {
                                if ((tvId = (TextView) AppUtils.findViewInChildren(CasinoViewIds.tv_id, view)) != null) {
                                    if ((tvReturn = (TextView) AppUtils.findViewInChildren(CasinoViewIds.tv_return, view)) != null) {
                                        if ((tvReturnLabel = (TextView) AppUtils.findViewInChildren(CasinoViewIds.tv_return_label, view)) != null) {
                                            if ((tvStake = (TextView) AppUtils.findViewInChildren(CasinoViewIds.tv_stake, view)) != null) {
                                                if ((tvStakeLabel = (TextView) AppUtils.findViewInChildren(CasinoViewIds.tv_stake_label, view)) != null) {
                                                    // The root item view must itself be a
                                                    // ConstraintLayout, or this cast throws.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    // The date and label containers are not passed in,
                                                    // so the binding carries only the separator row and
                                                    // the text fields.
                                                    binding = new DraveNorCasinoCardBinding(llDateSeparator,
                                                            tvDate,
                                                            tvDateSeparator,
                                                            tvGameName,
                                                            tvId,
                                                            tvReturn,
                                                            tvStake
                                                    );
                                                    // Returning here is the only way past the throw at
                                                    // the end of the constructor.
                                                    return;
                                                }
                                                id = CasinoViewIds.tv_stake_label;
                                            } else {
                                                id = CasinoViewIds.tv_stake;
                                            }
                                        } else {
                                            id = CasinoViewIds.tv_return_label;
                                        }
                                    } else {
                                        id = CasinoViewIds.tv_return;
                                    }
                                } else {
                                    id = CasinoViewIds.tv_id;
                                }
                            } else {
                                id = CasinoViewIds.tv_game_name;
                            }
                        } else {
                            id = CasinoViewIds.tv_date_separator;
                        }
                    } else {
                        id = CasinoViewIds.tv_date;
                    }
                } else {
                    id = CasinoViewIds.rl_date;
                }
            } else {
                id = CasinoViewIds.ll_date_separator;
            }
        } else {
            // Example: if every lookup succeeds except tv_return, id ends up as tv_return, and the
            // exception message becomes "Missing required view with ID: " followed by that view's
            // full resource name.
            id = CasinoViewIds.ll_dravenor_card;
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view that is missing in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
