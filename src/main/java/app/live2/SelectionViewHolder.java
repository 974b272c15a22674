/*
 * Holds the views of one selection cell and rounds the bottom corners of cells in the last grid
 * row. The constructor finds the arrow, lock, odds and label views in the inflated cell and packs
 * them, with the cell itself, into the binding that SelectionAdapter fills in. roundCorners reads
 * the adapter's variant, list size and cornerRadius to choose which cell gets which corner.
 */
package app.live2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.adapters.BaseViewHolder;
import app.util.AppUtils;

import com.evtario.sportpesa.iom.R;

import bindings.PendingWithdrawBinding;

public final class SelectionViewHolder extends BaseViewHolder {

    public final PendingWithdrawBinding binding;

    public final SelectionAdapter adapter;

    public SelectionViewHolder(SelectionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // i always holds the id being looked up, so when a lookup returns null the exception names
        // the first missing view.
        int i = R.id.img_arrow_odd;
        ImageView arrowImage = (ImageView) AppUtils.findViewInChildren(R.id.img_arrow_odd, view);
        if (arrowImage != null) {
            i = R.id.img_lock;
            ImageView lockImage = (ImageView) AppUtils.findViewInChildren(R.id.img_lock, view);
            if (lockImage != null) {
                // The cell root must be a LinearLayout; it serves as both the root and the click
                // target in the binding.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.tv_coefficient;
                TextView coefficientView = (TextView) AppUtils.findViewInChildren(R.id.tv_coefficient, view);
                if (coefficientView != null) {
                    i = R.id.tv_label;
                    TextView labelView = (TextView) AppUtils.findViewInChildren(R.id.tv_label, view);
                    if (labelView != null) {
                        this.binding = new PendingWithdrawBinding((LinearLayout) view, arrowImage, lockImage, linearLayout, coefficientView, labelView);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    // Rounds the outer bottom corner of the first and the last cell in the last row.
    public final void roundCorners(LinearLayout linearLayout, int position) {
        int rowSize;
        SelectionAdapter selectionAdapter = this.adapter;
        if (selectionAdapter.variant == 2) {
            rowSize = 2;
        } else {
            rowSize = 3;
        }
        // Rounds the first position of the last row and position size-1. With 6 items and rowSize
        // 3, positions 3 and 5 are rounded. When the last row holds a single cell, lastRowStart is
        // -1 and never matches, so only that cell gets the bottom-right corner.
        int lastIndex = selectionAdapter.selections.size() - 1;
        int lastRowStart = lastIndex % rowSize == 0 ? -1 : lastIndex / rowSize * rowSize;
        // Example: 5 items with variant 3 give lastIndex 4 and lastRowStart 3, so position 3 gets
        // the bottom-left corner and position 4 the bottom-right. With variant 2 the same 5 items
        // give -1, and only position 4 is rounded.
        if (position == lastRowStart || position == selectionAdapter.selections.size() - 1) {
            Drawable background = linearLayout.getBackground();
            // Only a ColorDrawable background is replaced, by a GradientDrawable of the same
            // colour; any other background is left as it is.
            if (background instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) background;
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(colorDrawable.getColor());
                if (position == lastRowStart) {
                    // GradientDrawable takes four x/y radius pairs: top-left, top-right,
                    // bottom-right, bottom-left. So indices 6 and 7 round the bottom-left corner
                    // here, and indices 4 and 5 round the bottom-right below.
                    gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, selectionAdapter.cornerRadius, selectionAdapter.cornerRadius});
                } else {
                    gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, selectionAdapter.cornerRadius, selectionAdapter.cornerRadius, 0.0f, 0.0f});
                }
                // With variant 2 the first cell of the last row puts the gradient on this holder's
                // binding root rather than on the layout passed in.
                if (position == lastRowStart && selectionAdapter.variant == 2) {
                    ((LinearLayout) this.binding.root).setBackground(gradientDrawable);
                } else {
                    linearLayout.setBackground(gradientDrawable);
                }
            }
        }
    }
}
