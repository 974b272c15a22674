// Stand-in for com.andrognito.patternlockview.PatternLockView (the pattern-lock view library, not served by any registry): only the members the app calls.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of dots; dragging a finger over them draws a pattern. Listeners hear when a pattern
 * starts, grows, completes and is cleared. The view mode colours the drawn pattern (CORRECT,
 * AUTO_DRAW, WRONG).
 */
public class PatternLockView extends View {
    public static final int SIZE = 3;

    public static final class PatternViewMode {
        public static final int CORRECT = 0;
        public static final int AUTO_DRAW = 1;
        public static final int WRONG = 2;

        private PatternViewMode() {
        }
    }

    /** One dot of the grid, by row and column. */
    public static final class Dot {
        private final int row;
        private final int column;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        public int getId() {
            return row * SIZE + column;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Dot && ((Dot) o).row == row && ((Dot) o).column == column;
        }

        @Override
        public int hashCode() {
            return getId();
        }
    }

    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean tactileFeedbackEnabled = true;
    private int viewMode = PatternViewMode.CORRECT;

    public PatternLockView(Context context) {
        super(context);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public void removePatternLockListener(PatternLockViewListener listener) {
        listeners.remove(listener);
    }

    public boolean isTactileFeedbackEnabled() {
        return tactileFeedbackEnabled;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedbackEnabled = enabled;
    }

    public int getPatternViewMode() {
        return viewMode;
    }

    public void setViewMode(int mode) {
        viewMode = mode;
        invalidate();
    }

    /**
     * Always 3 here, while the library's dot count can be changed with setDotCount or a layout
     * attribute.
     */
    public int getDotCount() {
        return SIZE;
    }

    public List<Dot> getPattern() {
        return new ArrayList<>(pattern);
    }

    public void clearPattern() {
        pattern.clear();
        viewMode = PatternViewMode.CORRECT;
        invalidate();
        for (PatternLockViewListener l : listeners) {
            l.onCleared();
        }
    }

    private Dot dotAt(float x, float y) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return null;
        }
        // Any point inside a cell hits that cell's dot, while the library only counts a touch near
        // the dot's centre.
        int col = (int) ((x - getPaddingLeft()) * SIZE / w);
        int row = (int) ((y - getPaddingTop()) * SIZE / h);
        if (col < 0 || col >= SIZE || row < 0 || row >= SIZE) {
            return null;
        }
        return new Dot(row, col);
    }

    private void addDot(Dot dot) {
        if (dot == null || pattern.contains(dot)) {
            return;
        }
        pattern.add(dot);
        if (tactileFeedbackEnabled) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        invalidate();
        for (PatternLockViewListener l : listeners) {
            l.onProgress(getPattern());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                viewMode = PatternViewMode.CORRECT;
                for (PatternLockViewListener l : listeners) {
                    l.onStarted();
                }
                addDot(dotAt(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_MOVE:
                addDot(dotAt(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_UP:
                addDot(dotAt(event.getX(), event.getY()));
                if (!pattern.isEmpty()) {
                    for (PatternLockViewListener l : listeners) {
                        l.onComplete(getPattern());
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cw = getWidth() / (float) SIZE;
        float ch = getHeight() / (float) SIZE;
        float r = Math.min(cw, ch) / 8f;
        // Uses fixed red, green and gray and draws no lines between dots, while the library draws
        // the connecting path and takes its state colours from attributes; AUTO_DRAW is shown
        // green here, like CORRECT.
        int drawn = viewMode == PatternViewMode.WRONG ? Color.RED : Color.GREEN;
        for (int row = 0; row < SIZE; row++) {
            for (int col = 0; col < SIZE; col++) {
                paint.setColor(pattern.contains(new Dot(row, col)) ? drawn : Color.GRAY);
                canvas.drawCircle(cw * col + cw / 2, ch * row + ch / 2, r, paint);
            }
        }
    }
}
