package widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clicks.SupportLinkAction;

/**
 * One contact row of the support screen: a leading icon, the contact text and a trailing action
 * icon. bind fills them in layout order (first image, first text, last image) and makes a tap on
 * the row open the contact through clickListener.
 */
public final class ContactRow {
    public final LinearLayout row;
    public SupportLinkAction clickListener;

    private ImageView icon;
    private ImageView actionIcon;
    private TextView label;

    public ContactRow(LinearLayout row) {
        this.row = row;
    }

    public void bind(int iconRes, int actionIconRes, String text) {
        icon = null;
        actionIcon = null;
        label = null;
        collect(row);
        if (icon != null) {
            icon.setImageResource(iconRes);
        }
        if (actionIcon != null) {
            actionIcon.setImageResource(actionIconRes);
        }
        if (label != null) {
            label.setText(text);
        }
        row.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.openLink();
            }
        });
    }

    private void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView) {
                if (icon == null) {
                    icon = (ImageView) child;
                } else {
                    actionIcon = (ImageView) child;
                }
            } else if (child instanceof TextView) {
                if (label == null) {
                    label = (TextView) child;
                }
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child);
            }
        }
    }
}
