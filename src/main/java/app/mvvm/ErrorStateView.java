/*
 * Holds an error-state layout's icon, title, description, optional action text and message
 * container, and fills them from resource ids. showState and showStateWithAction set the text and
 * icon and attach a RetryClickListener to the action text. On click, that listener casts listener
 * to Retryable and calls onRetry, so the owner has to set listener before clicks matter.
 * setClickVisible and setTopMargin adjust the action's visibility and the root's placement.
 */
package app.mvvm;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIds;

import app.data.TextSpec;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorStateView {
    public final Object clickView;
    public final Object containerView;
    public final Object context;
    public final Object descView;
    /**
     * Holds the last nonzero title resource id passed to a show method. A zero title leaves it
     * unchanged.
     */
    public int errorCode;
    public final Object iconView;
    /**
     * RetryClickListener reads this as a Retryable, so it must implement that interface when a
     * click arrives.
     */
    public Object listener;
    public final Object rootView;
    public final Object titleView;

    /**
     * Stores the nine values unchanged without any view lookup, so the fields hold strings and a
     * TextSpec. The view methods below cast to view types and need an instance from the View
     * constructor.
     */
    public ErrorStateView(String object, String string, String string2, String string3, TextSpec textSpec, String string4, String string5, String string6, int n) {
        this.rootView = object;
        this.listener = string;
        this.context = string2;
        this.iconView = string3;
        this.titleView = textSpec;
        this.descView = string4;
        this.clickView = string5;
        this.containerView = string6;
        this.errorCode = n;
    }

    public ErrorStateView(View object) {
        Object object2;
        Object object3;
        this.rootView = object;
        int n = ViewIds.img_icon;
        // The icon, title and description must exist in the layout, because a missing one throws
        // NullPointerException from these checks.
        object3 = object.findViewById(n);
        Intrinsics.checkNotNullExpressionValue(object3, "rootView.findViewById(R.id.img_icon)");
        this.iconView = (ImageView)object3;
        int n2 = ViewIds.tv_err_title;
        object3 = object.findViewById(n2);
        Intrinsics.checkNotNullExpressionValue(object3, "rootView.findViewById(R.id.tv_err_title)");
        this.titleView = object3 = (TextView)object3;
        int n3 = ViewIds.tv_err_desc;
        object3 = object.findViewById(n3);
        Intrinsics.checkNotNullExpressionValue(object3, "rootView.findViewById(R.id.tv_err_desc)");
        this.descView = (TextView)object3;
        n3 = ViewIds.tv_clickable;
        // The action text and the container are looked up without checks and may be null. The
        // methods below skip the action when it is null.
        this.clickView = object2 = (TextView)object.findViewById(n3);
        n3 = ViewIds.cl_message_except_casino;
        this.containerView = object2 = (ConstraintLayout)object.findViewById(n3);
        Context viewContext = object.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "rootView.context");
        this.context = viewContext;
    }

    public void showState(int n, int n2, int n3) {
        TextView object = (TextView)this.titleView;
        // A zero resource id hides the view instead of setting text. Only a nonzero title id is
        // recorded in errorCode. A nonzero id makes a hidden view visible again.
        if (n != 0) {
            object.setText(n);
            object.setVisibility(View.VISIBLE);
            this.errorCode = n;
        } else {
            object.setVisibility(View.GONE);
        }
        if (n2 != 0) {
            ((TextView)this.descView).setText(n2);
            ((TextView)this.descView).setVisibility(View.VISIBLE);
        } else {
            ((TextView)this.descView).setVisibility(View.GONE);
        }
        ((ImageView)this.iconView).setImageResource(n3);
        // The action listener uses selector 1, which ignores clicks while listener is null.
        object = (TextView)this.clickView;
        if (object != null) {
            Intrinsics.checkNotNull(object);
            object.setOnClickListener(new RetryClickListener(this, 1));
        }
    }

    public void showStateWithAction(int n, int n2, int n3, int n4) {
        TextView object = (TextView)this.titleView;
        // Unlike showState, a nonzero id here does not make a hidden view visible again. A title
        // or description hidden by an earlier zero therefore stays hidden.
        if (n != 0) {
            object.setText(n);
            this.errorCode = n;
        } else {
            object.setVisibility(View.GONE);
        }
        if (n2 != 0) {
            ((TextView)this.descView).setText(n2);
        } else {
            ((TextView)this.descView).setVisibility(View.GONE);
        }
        ((ImageView)this.iconView).setImageResource(n3);
        if ((object = (TextView)this.clickView) != null) {
            Intrinsics.checkNotNull(object);
            // The action text comes from n4, and selector 2 also ignores clicks while listener is
            // null.
            object.setText(n4);
            Intrinsics.checkNotNull(object);
            object.setOnClickListener(new RetryClickListener(this, 2));
        }
    }

    public void setClickVisible(boolean bl) {
        TextView object = (TextView)this.clickView;
        if (object != null) {
            Intrinsics.checkNotNull(object);
            int n = bl ? View.VISIBLE : View.GONE;
            object.setVisibility(n);
        }
    }

    public void setTopMargin(int n) {
        // Replaces the root's layout params with match-parent FrameLayout params. A zero margin
        // centers the content. Any other value, such as 48 pixels, keeps it horizontally centered
        // below that top margin.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, n, 0, 0);
        if (n == 0) {
            layoutParams.gravity = Gravity.CENTER;
        } else {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        }
        ((View)this.rootView).setLayoutParams(layoutParams);
    }
}
