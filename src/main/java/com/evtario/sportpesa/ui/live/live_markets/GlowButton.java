/*
 * Draws a button as a filled rounded rectangle inside a blurred outer glow, and swaps the glow
 * size and fill colour while a touch is down. The constructor reads colours and sizes from styled
 * attributes, with defaults scaled by screen density, and widens the padding by the larger glow
 * size. onDraw insets the shape by that same size so the glow stays inside the view. onTouchEvent
 * only flips pressedState and redraws, then leaves click handling to the base button.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.styleables.ResourceStyleables;

/**
 * Button drawn as a rounded rectangle with a glow around it; the glow grows and the fill changes
 * while the button is pressed. The live markets screen shows it as the stop button of a playing
 * audio commentary. Colours and sizes come from the GlowButton attributes.
 */
public class GlowButton extends AppCompatButton {

    public int buttonColor;
    public int pressedButtonColor;
    public int glowColor;
    public float cornerRadius;
    public float unpressedGlowSize;
    public float pressedGlowSize;

    /**
     * Set by onTouchEvent and read by onDraw to pick the glow size and fill colour.
     */
    public boolean pressedState;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public GlowButton(Context context) {
        this(context, null);
    }

    public GlowButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public GlowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceStyleables.GlowButton, defStyleAttr, 0);
        try {
            buttonColor = a.getColor(ResourceStyleables.GlowButton_buttonColor, Color.DKGRAY);
            // Falls back to buttonColor, so without this attribute a press changes only the glow.
            pressedButtonColor = a.getColor(ResourceStyleables.GlowButton_pressedButtonColor, buttonColor);
            glowColor = a.getColor(ResourceStyleables.GlowButton_glowColor, Color.WHITE);
            // At density 2 the defaults are 16, 8 and 16 pixels for these three sizes.
            cornerRadius = a.getDimension(ResourceStyleables.GlowButton_cornerRadius, 8 * density);
            unpressedGlowSize = a.getDimension(ResourceStyleables.GlowButton_unpressedGlowSize, 4 * density);
            pressedGlowSize = a.getDimension(ResourceStyleables.GlowButton_pressedGlowSize, 8 * density);
        } finally {
            a.recycle();
        }
        // The blur of the glow needs a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Without the default background, only the shapes drawn in onDraw show.
        setBackground(null);
        fillPaint.setStyle(Paint.Style.FILL);
        glowPaint.setStyle(Paint.Style.FILL);
        glowPaint.setColor(glowColor);
        // With glow sizes 8 and 16, each side gains 16 pixels, keeping the text off the glow area.
        int pad = (int) Math.ceil(Math.max(unpressedGlowSize, pressedGlowSize));
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float glow = pressedState ? pressedGlowSize : unpressedGlowSize;
        // The larger size is used rather than the current glow, so the shape keeps its place when
        // pressed; a 100x50 view with inset 16 gives bounds 16,16 to 84,34.
        float inset = Math.max(unpressedGlowSize, pressedGlowSize);
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // A BlurMaskFilter needs a positive radius, so a zero glow draws nothing.
        if (glow > 0) {
            // OUTER blurs only outside the shape; the fill drawn next covers the inside.
            glowPaint.setMaskFilter(new BlurMaskFilter(glow, BlurMaskFilter.Blur.OUTER));
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, glowPaint);
        }
        fillPaint.setColor(pressedState ? pressedButtonColor : buttonColor);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
        // Called last so the label is drawn over the fill.
        super.onDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedState = true;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            // Cancel clears the pressed look too, so it is not left on when the gesture ends
            // without an up event.
            case MotionEvent.ACTION_CANCEL:
                pressedState = false;
                invalidate();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
