/*
 * Builds a tooltip bubble from a TooltipBuilder and manages its life inside the builder's root
 * view. The constructor reserves room for the arrow in the padding, sets the fill colour and
 * adopts the builder's content view. Attaching starts the optional fade-in and the optional
 * auto-hide timer on builder.handler. Each layout pass shifts the bubble next to the anchor by
 * translation, and onDraw paints the rounded body and arrow. dismiss, hideTooltip and
 * setShowing(false) share one path that ends in hide, which clears this view's and the builder's
 * showing flags and detaches the view. show refills the content with password rule rows.
 */
package com.evtario.sportpesa.commonmodule.utils.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.tooltip.TooltipAnimationListener;
import app.tooltip.TooltipBuilder;

/**
 * A bubble with the builder's content view, drawn next to the anchor view inside the builder's
 * root view, with an arrow pointing at the anchor. arrowPosition 1 puts the bubble below the
 * anchor (arrow on top); any other value puts it above (arrow at the bottom).
 */
public class Tooltip extends FrameLayout {

    /**
     * Delay in milliseconds before the auto-hide runnable fires, counted from attachment when
     * builder.autoHide is set.
     */
    private static final long AUTO_HIDE_DELAY = 4000L;
    /**
     * Length in milliseconds of both the fade-in on attach and the fade-out in dismiss.
     */
    private static final long FADE_DURATION = 200L;

    public final TooltipBuilder builder;
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path bubblePath = new Path();
    private final int arrowSize;
    private final float cornerRadius;
    /**
     * Whether the bubble is still meant to be visible; dismiss returns at once while it is false,
     * so a second dismiss does nothing.
     */
    private boolean showing;

    /**
     * Posted when the bubble is attached and removed in dismiss and onDetachedFromWindow, so a
     * pending auto-hide is dropped once the bubble is dismissed or detached.
     */
    private final Runnable autoHide = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public Tooltip(TooltipBuilder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        arrowSize = dp(context, 8);
        cornerRadius = dp(context, 6);
        int padding = dp(context, 10);
        boolean below = builder.arrowPosition == 1;
        // The arrow is drawn inside the view's own bounds, so its height is added to the padding
        // on the arrow's side. With arrowPosition 1 the top padding is 10 dp + 8 dp = 18 dp and
        // the bottom is 10 dp; otherwise it is the other way round. This keeps the content off the
        // arrow.
        setPadding(padding, padding + (below ? arrowSize : 0), padding, padding + (below ? 0 : arrowSize));
        // Uses the first value of styleConfig as the fill colour, and a fixed fallback colour when
        // no style is given.
        int color = builder.styleConfig != null ? builder.styleConfig.first : 0xEE333333;
        bubblePaint.setColor(color);
        bubblePaint.setStyle(Paint.Style.FILL);
        // ViewGroups skip onDraw by default; without this the bubble shape would not be painted.
        setWillNotDraw(false);
        View content = builder.contentView;
        if (content != null) {
            // A view can have only one parent, and addView fails on a view that still has one, so
            // the content is first taken out of any earlier container.
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!builder.dismissOnClick) {
                    return;
                }
                dismiss();
            }
        });
        // A new bubble counts as showing even before it is attached, so a dismiss before
        // attachment still reaches hide.
        showing = true;
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (builder.animated) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(FADE_DURATION).setListener(null).start();
        }
        if (builder.autoHide) {
            builder.handler.postDelayed(autoHide, AUTO_HIDE_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending auto-hide so it does not run against a detached view.
        builder.handler.removeCallbacks(autoHide);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The bubble is re-placed on every layout, because its own measured size is needed to
        // centre it on the anchor.
        placeNextToAnchor();
    }

    /** Moves the bubble next to the anchor, in the root view's coordinates. */
    private void placeNextToAnchor() {
        View anchor = builder.anchorView;
        ViewGroup root = builder.rootView;
        if (anchor == null || root == null) {
            return;
        }
        int[] anchorPos = new int[2];
        int[] rootPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        root.getLocationInWindow(rootPos);
        float anchorX = anchorPos[0] - rootPos[0];
        float anchorY = anchorPos[1] - rootPos[1];
        // Centres the bubble on the anchor horizontally, then clamps it into the root. An anchor
        // at x 100 that is 200 wide, with a bubble 120 wide, gives 100 + (200 - 120) / 2 = 140. If
        // the bubble is wider than the root, the min gives a negative value and the max pulls it
        // back to 0.
        float x = anchorX + (anchor.getWidth() - getWidth()) / 2f;
        x = Math.max(0, Math.min(x, root.getWidth() - getWidth()));
        float y = builder.arrowPosition == 1
                ? anchorY + anchor.getHeight() + builder.offset
                : anchorY - getHeight() - builder.offset;
        // Translation moves the drawn bubble without changing where the parent laid it out, so
        // only the difference from getLeft and getTop is applied.
        setTranslationX(x - getLeft());
        setTranslationY(y - getTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean below = builder.arrowPosition == 1;
        float w = getWidth();
        float h = getHeight();
        RectF body = below ? new RectF(0, arrowSize, w, h) : new RectF(0, 0, w, h - arrowSize);
        bubblePath.reset();
        bubblePath.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
        // The arrow points at the anchor's centre.
        float arrowX = w / 2f;
        View anchor = builder.anchorView;
        if (anchor != null) {
            int[] anchorPos = new int[2];
            int[] ownPos = new int[2];
            anchor.getLocationInWindow(anchorPos);
            getLocationInWindow(ownPos);
            // Clamped so the arrow's base, which reaches arrowSize to each side of the tip, stays
            // on the straight part of the edge and clear of the rounded corners.
            arrowX = Math.max(cornerRadius + arrowSize,
                    Math.min(w - cornerRadius - arrowSize, anchorPos[0] + anchor.getWidth() / 2f - ownPos[0]));
        }
        if (!builder.withArrow) {
            // no arrow: the bubble alone
        } else if (below) {
            // The arrow is a separate triangle subpath on the edge the padding reserved for it;
            // both subpaths are filled together with the same paint.
            bubblePath.moveTo(arrowX - arrowSize, arrowSize);
            bubblePath.lineTo(arrowX, 0);
            bubblePath.lineTo(arrowX + arrowSize, arrowSize);
        } else {
            bubblePath.moveTo(arrowX - arrowSize, h - arrowSize);
            bubblePath.lineTo(arrowX, h);
            bubblePath.lineTo(arrowX + arrowSize, h - arrowSize);
        }
        bubblePath.close();
        // Painted in onDraw, which runs before the children are drawn, so the bubble sits behind
        // the content.
        canvas.drawPath(bubblePath, bubblePaint);
        super.onDraw(canvas);
    }

    /** Shows or hides the bubble. */
    public void setShowing(boolean show) {
        if (show) {
            showing = true;
            setVisibility(VISIBLE);
        } else {
            dismiss();
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /** Fades the bubble out (when animated) and then removes it. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        builder.handler.removeCallbacks(autoHide);
        // Fades out only while attached; a detached bubble is removed at once. The end of the fade
        // is handed to a TooltipAnimationListener built for this tooltip.
        if (builder.animated && isAttachedToWindow()) {
            animate().alpha(0f).setDuration(FADE_DURATION).setListener(new TooltipAnimationListener(this)).start();
        } else {
            hide();
        }
    }

    /** Hides the bubble the way dismiss does: faded out when animated. */
    public void hideTooltip() {
        dismiss();
    }

    /** Removes the bubble from its parent at once. */
    public void hide() {
        showing = false;
        builder.showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * Shows the password rules (string ids) in the content view, each marked met or not by the
     * typed text when checkRules is set.
     */
    public void show(String text, int[] rules, boolean checkRules) {
        String pwd = text == null ? "" : text;
        View content = builder.contentView;
        // Does nothing unless the content is a ViewGroup and rules were given. Otherwise any rows
        // already shown are replaced by a fresh column.
        if (!(content instanceof ViewGroup) || rules == null) {
            return;
        }
        ViewGroup list = (ViewGroup) content;
        list.removeAllViews();
        android.widget.LinearLayout column = new android.widget.LinearLayout(getContext());
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        for (int rule : rules) {
            android.widget.TextView row = new android.widget.TextView(getContext());
            String label = getContext().getString(rule);
            if (checkRules) {
                // Each rule is judged by its string resource's entry name, not its text, so the
                // check does not depend on the displayed language.
                boolean met = ruleMet(getResources().getResourceEntryName(rule), pwd);
                label = (met ? "\u2713 " : "\u2717 ") + label;
            }
            row.setText(label);
            row.setTextColor(0xFFFFFFFF);
            column.addView(row);
        }
        list.addView(column);
        // Marks the bubble showing and visible once the rows are in place.
        setShowing(true);
    }

    /** A rule is told by its string's name: length, capital/upper, lower case, number, symbol. */
    static boolean ruleMet(String ruleName, String pwd) {
        // The checks run in this order, so a name that matches several keywords takes the first
        // match, and a name that matches none counts as met. With pwd "abc1", character_long is
        // false (4 < 8), capital is false because lowering the text changes nothing, and number is
        // true.
        if (ruleName.startsWith("character_long")) {
            return pwd.length() >= 8;
        }
        if (ruleName.contains("capital") || ruleName.contains("uppercase")) {
            return !pwd.equals(pwd.toLowerCase());
        }
        if (ruleName.contains("lowercase")) {
            return !pwd.equals(pwd.toUpperCase());
        }
        if (ruleName.contains("number")) {
            return pwd.matches(".*\\d.*");
        }
        if (ruleName.contains("symbol")) {
            // Any character outside the ASCII letters and digits counts as a symbol, including
            // spaces and accented letters.
            return pwd.matches(".*[^A-Za-z0-9].*");
        }
        return true;
    }
}
