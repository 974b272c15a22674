/*
 * Draws a circular progress indicator whose animation is driven from onDraw. Each frame measures
 * the time since lastTimeAnimated, advances the state by that amount and calls invalidate to
 * request the next frame. While spinning, the bar's start angle moves at spinSpeed, and
 * updateBarLength alternates pauses with growing and shrinking. In determinate mode, progress
 * climbs toward the targetProgress set by setProgress and is eased before drawing. onSizeChanged
 * fits the circle into the padded area, and WheelSavedState carries the state across recreation.
 */
package com.evtario.sportpesa.commonmodule.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.resources2.StyleableResources;

/**
 * The app's round progress indicator: a thin rim with a bar drawn over it. Indeterminate, the bar
 * runs round the rim growing and shrinking; determinate, it fills the rim to the progress (0..1).
 */
public class ProgressWheel extends View {

    /**
     * Bar lengths are sweep angles in degrees; the spinning bar varies between 16 and 270.
     */
    private static final int BAR_MAX_LENGTH = 270;
    private static final int BAR_MIN_LENGTH = 16;
    /**
     * Milliseconds the bar keeps its length between a grow and a shrink, followed by the duration
     * of each grow or shrink.
     */
    private static final long PAUSE_GROWING_TIME = 200;
    private static final double BAR_SPIN_CYCLE_TIME = 460;

    private int barWidth;
    private int rimWidth;
    private int barColor = 0xAA000000;
    private int rimColor = 0x00FFFFFF;
    /** Degrees per second. */
    private float spinSpeed = 230.0f;
    private boolean linearProgress;

    private final Paint barPaint = new Paint();
    private final Paint rimPaint = new Paint();
    private RectF circleBounds = new RectF();

    /**
     * uptimeMillis of the previous frame; each frame's step is the time elapsed since it. Methods
     * that resume animation reset it first, so the next frame does not jump.
     */
    private long lastTimeAnimated;
    /**
     * Milliseconds into the current grow or shrink half-cycle.
     */
    private double timeStartGrowing;
    private boolean barGrowingFromFront = true;
    private long pausedTimeWithoutGrowing;
    /**
     * Degrees added to BAR_MIN_LENGTH, ranging from 0 to BAR_MAX_LENGTH - BAR_MIN_LENGTH = 254.
     */
    private float barExtraLength;

    /**
     * Angle in degrees: the bar's rotation while spinning, otherwise the filled sweep from 0 to
     * 360. targetProgress is where the determinate fill is heading.
     */
    private float progress;
    private float targetProgress;
    public boolean spinning;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barWidth = dp(3);
        rimWidth = dp(3);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.ProgressWheel);
            barColor = a.getColor(StyleableResources.ProgressWheel_matProg_barColor, barColor);
            barWidth = a.getDimensionPixelSize(StyleableResources.ProgressWheel_matProg_barStroke, barWidth);
            // The rim takes the same stroke width as the bar.
            rimWidth = barWidth;
            // The wheel spins unless the layout sets progressIndeterminate to false; without
            // attributes it always spins.
            if (a.getBoolean(StyleableResources.ProgressWheel_matProg_progressIndeterminate, true)) {
                spin();
            }
            a.recycle();
        } else {
            spin();
        }
        setupPaints();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private void setupPaints() {
        barPaint.setColor(barColor);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);
        rimPaint.setColor(rimColor);
        rimPaint.setAntiAlias(true);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(rimWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 28 dp plus padding in each direction; resolveSize lets an exact or smaller
        // limit from the parent win.
        int size = dp(28) + getPaddingLeft() + getPaddingRight();
        int width = resolveSize(size, widthMeasureSpec);
        int height = resolveSize(dp(28) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        // The circle takes the smaller padded side and is centred along the other. A 100 x 60 view
        // with no padding gives a diameter of 60, xOffset 20 and yOffset 0. The bounds are then
        // inset by barWidth on every side, so the stroke, which is centred on the arc, stays
        // inside the view.
        int diameter = Math.min(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom);
        int xOffset = (w - paddingLeft - paddingRight - diameter) / 2 + paddingLeft;
        int yOffset = (h - paddingTop - paddingBottom - diameter) / 2 + paddingTop;
        circleBounds = new RectF(xOffset + barWidth, yOffset + barWidth,
                xOffset + diameter - barWidth, yOffset + diameter - barWidth);
        setupPaints();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A full 360-degree sweep, so the rim is a whole circle under the bar.
        canvas.drawArc(circleBounds, 360, 360, false, rimPaint);
        boolean mustInvalidate = false;
        if (spinning) {
            mustInvalidate = true;
            long deltaTime = SystemClock.uptimeMillis() - lastTimeAnimated;
            // Milliseconds times degrees per second, divided by 1000, gives degrees: a 16 ms frame
            // at 230 moves the bar 3.68 degrees.
            float deltaNormalized = deltaTime * spinSpeed / 1000.0f;
            updateBarLength(deltaTime);
            progress += deltaNormalized;
            if (progress > 360) {
                progress -= 360f;
            }
            lastTimeAnimated = SystemClock.uptimeMillis();
            // Angle 0 is at three o'clock, so subtracting 90 starts the bar from the top.
            float from = progress - 90;
            float length = BAR_MIN_LENGTH + barExtraLength;
            // Layout previews get a fixed arc, because the time-based animation has nothing to run
            // on there.
            if (isInEditMode()) {
                from = 0;
                length = 135;
            }
            canvas.drawArc(circleBounds, from, length, false, barPaint);
        } else {
            float oldProgress = progress;
            if (progress != targetProgress) {
                mustInvalidate = true;
                float deltaTime = (float) (SystemClock.uptimeMillis() - lastTimeAnimated) / 1000;
                float deltaNormalized = deltaTime * spinSpeed;
                // The fill moves forward at spinSpeed degrees per second and stops at the target.
                // A target below the current progress is reached in one step, because the min
                // returns the target.
                progress = Math.min(progress + deltaNormalized, targetProgress);
                lastTimeAnimated = SystemClock.uptimeMillis();
            }
            float offset = 0.0f;
            float drawn = progress;
            if (!linearProgress) {
                float factor = 2.0f;
                // Non-linear mode eases both the start angle and the sweep. At progress 180 the
                // sweep is (1 - 0.5^2) x 360 = 270 and the start offset is (1 - 0.5^4) x 360 =
                // 337.5; at 0 and 360 both equal progress.
                offset = (float) (1.0f - Math.pow(1.0f - progress / 360.0f, 2.0f * factor)) * 360.0f;
                drawn = (float) (1.0f - Math.pow(1.0f - progress / 360.0f, factor)) * 360.0f;
            }
            if (isInEditMode()) {
                drawn = 360;
            }
            canvas.drawArc(circleBounds, offset - 90, drawn, false, barPaint);
            // Stops requesting frames once progress has reached the target.
            if (oldProgress == progress) {
                mustInvalidate = mustInvalidate && progress != targetProgress;
            }
        }
        if (mustInvalidate) {
            invalidate();
        }
    }

    private void updateBarLength(long deltaTimeInMilliSeconds) {
        // Each half-cycle is a pause of PAUSE_GROWING_TIME followed by BAR_SPIN_CYCLE_TIME of
        // movement.
        if (pausedTimeWithoutGrowing >= PAUSE_GROWING_TIME) {
            timeStartGrowing += deltaTimeInMilliSeconds;
            if (timeStartGrowing > BAR_SPIN_CYCLE_TIME) {
                // One growing or shrinking half-cycle is over: turn round and pause.
                timeStartGrowing -= BAR_SPIN_CYCLE_TIME;
                pausedTimeWithoutGrowing = 0;
                barGrowingFromFront = !barGrowingFromFront;
            }
            // Half a cosine wave rising from 0 to 1 over the cycle, so the length changes slowly
            // at both ends. t = 0 gives cos(pi) = -1 and a distance of 0; t = 230 gives 0.5; t =
            // 460 gives cos(2 pi) = 1 and a distance of 1.
            float distance = (float) Math.cos((timeStartGrowing / BAR_SPIN_CYCLE_TIME + 1) * Math.PI) / 2 + 0.5f;
            float destLength = BAR_MAX_LENGTH - BAR_MIN_LENGTH;
            if (barGrowingFromFront) {
                barExtraLength = distance * destLength;
            } else {
                float newLength = destLength * (1 - distance);
                // While shrinking, the start angle advances by exactly the length lost. The bar's
                // leading end therefore stays where it is and only the tail catches up.
                progress += (barExtraLength - newLength);
                barExtraLength = newLength;
            }
        } else {
            pausedTimeWithoutGrowing += deltaTimeInMilliSeconds;
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            // Restarts the frame clock when the view is shown again, so the time spent hidden is
            // not applied as one large step.
            lastTimeAnimated = SystemClock.uptimeMillis();
        }
    }

    /** Starts the indeterminate animation. */
    public void spin() {
        lastTimeAnimated = SystemClock.uptimeMillis();
        spinning = true;
        invalidate();
    }

    /** Stops the indeterminate animation and clears the bar. */
    public void stopSpinning() {
        spinning = false;
        progress = 0.0f;
        targetProgress = 0.0f;
        invalidate();
    }

    /** Time of the last animation frame; setting it to now makes the next frame start from now. */
    public long getLastAnimationTime() {
        return lastTimeAnimated;
    }

    public void setLastAnimationTime(long time) {
        lastTimeAnimated = time;
    }

    public boolean isSpinning() {
        return spinning;
    }

    /** Shows a determinate progress between 0 and 1; ends the spinning. */
    public void setProgress(float value) {
        // Leaving spin mode resets progress, so the fill grows from empty rather than from the
        // spin angle.
        if (spinning) {
            progress = 0.0f;
            spinning = false;
        }
        // Values above 1 lose 1 and negatives become 0. For example, 1.25 becomes 0.25, while 2.5
        // becomes 1.5 and is then capped at 360 degrees by the min below.
        if (value > 1.0f) {
            value -= 1.0f;
        } else if (value < 0) {
            value = 0;
        }
        // The target is unchanged, so there is nothing to animate.
        if (value * 360.0f == targetProgress) {
            return;
        }
        targetProgress = Math.min(value * 360.0f, 360.0f);
        lastTimeAnimated = SystemClock.uptimeMillis();
        invalidate();
    }

    public float getProgress() {
        // Returns -1 while spinning, because there is no fraction to report.
        return spinning ? -1 : progress / 360.0f;
    }

    public void setBarColor(int color) {
        barColor = color;
        setupPaints();
        invalidate();
    }

    public int getBarColor() {
        return barColor;
    }

    public void setRimColor(int color) {
        rimColor = color;
        setupPaints();
        invalidate();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        WheelSavedState ss = new WheelSavedState(super.onSaveInstanceState());
        ss.progress = progress;
        ss.targetProgress = targetProgress;
        ss.spinning = spinning;
        ss.spinSpeed = spinSpeed;
        ss.barWidth = barWidth;
        ss.rimWidth = rimWidth;
        ss.barColor = barColor;
        ss.rimColor = rimColor;
        ss.linearProgress = linearProgress;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof WheelSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        WheelSavedState ss = (WheelSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        progress = ss.progress;
        targetProgress = ss.targetProgress;
        spinning = ss.spinning;
        spinSpeed = ss.spinSpeed;
        barWidth = ss.barWidth;
        rimWidth = ss.rimWidth;
        barColor = ss.barColor;
        rimColor = ss.rimColor;
        linearProgress = ss.linearProgress;
        // The saved frame time belongs to the old view, so the clock restarts now. setupPaints
        // then applies the restored colours and widths.
        lastTimeAnimated = SystemClock.uptimeMillis();
        setupPaints();
        invalidate();
    }

    /** The wheel's state across a configuration change; read back by ProgressWheelSavedStateCreator. */
    public static class WheelSavedState extends BaseSavedState {
        /**
         * The creator is a ProgressWheelSavedStateCreator, cast through the raw Parcelable.Creator
         * type to this class's creator type.
         */
        public static final Parcelable.Creator<WheelSavedState> CREATOR = (Parcelable.Creator) new ProgressWheelSavedStateCreator();

        public float progress;
        public float targetProgress;
        public boolean spinning;
        public float spinSpeed;
        public int barWidth;
        public int rimWidth;
        public int barColor;
        public int rimColor;
        public boolean linearProgress;

        public WheelSavedState(Parcelable superState) {
            super(superState);
        }

        public WheelSavedState(Parcel in) {
            super(in);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Same order and types as ProgressWheelSavedStateCreator reads them.
            out.writeFloat(progress);
            out.writeFloat(targetProgress);
            // Booleans are written as single bytes, 1 for true and 0 for false.
            out.writeByte((byte) (spinning ? 1 : 0));
            out.writeFloat(spinSpeed);
            out.writeInt(barWidth);
            out.writeInt(rimWidth);
            out.writeInt(barColor);
            out.writeInt(rimColor);
            out.writeByte((byte) (linearProgress ? 1 : 0));
        }
    }
}
