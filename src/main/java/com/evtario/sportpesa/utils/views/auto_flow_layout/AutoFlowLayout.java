/*
 * Arranges children in wrapping rows, or in a fixed-column grid when columnNumbers is above zero,
 * and tracks which children are selected. onMeasure clears and refills three parallel lists
 * (lines, lineHeights, lineWidths) through measureFlow or measureGrid. onLayout then places
 * children from those lists, and dispatchDraw draws grid cut lines from them, so both depend on
 * the latest measure pass. Every added child gets the shared click listener, which routes taps to
 * toggleSelection. The removal hooks keep selectedViews and lastSelectedView from holding children
 * that are gone.
 */
package com.evtario.sportpesa.utils.views.auto_flow_layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.ui.styleables.ResourceStyleables;

/**
 * Lays its children out left to right and wraps to a new line when a line is full. With
 * columnNumbers set it is a grid of that many columns instead, optionally with cut lines between
 * the cells. A tap selects a child: one at a time, or several when multiChecked is set.
 */
public class AutoFlowLayout extends ViewGroup {

    /** Several children may be selected at once. */
    public boolean multiSelectEnabled;
    /** The child selected last. */
    public View lastSelectedView;
    /** The selected children, in multi-select mode. */
    public final List<View> selectedViews = new ArrayList<>();

    private int horizontalSpace;
    private int verticalSpace;
    private boolean singleLine;
    private boolean lineCenter;
    /**
     * Integer.MAX_VALUE is the default and works as no line limit.
     */
    private int maxLines = Integer.MAX_VALUE;
    private int columnNumbers;
    /**
     * Caps grid rows; zero or below falls back to maxLines.
     */
    private int rowNumbers;
    private boolean cutLine;
    private final Paint cutLinePaint = new Paint();

    /** Children per laid-out line, filled by onMeasure and used by onLayout. */
    private final List<List<View>> lines = new ArrayList<>();
    /**
     * Parallel to lines: index i holds the height and the recorded width of line i.
     */
    private final List<Integer> lineHeights = new ArrayList<>();
    private final List<Integer> lineWidths = new ArrayList<>();

    /**
     * One listener instance is shared by every child.
     */
    private final OnClickListener selectionListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            toggleSelection(v);
        }
    };

    public AutoFlowLayout(Context context) {
        this(context, null);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults used when there are no attributes, or when these two attributes are absent.
        int cutLineColor = 0xFFDDDDDD;
        float cutLineWidth = 1f;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceStyleables.AutoFlowLayout);
            horizontalSpace = a.getDimensionPixelSize(ResourceStyleables.AutoFlowLayout_horizontalSpace, 0);
            verticalSpace = a.getDimensionPixelSize(ResourceStyleables.AutoFlowLayout_verticalSpace, 0);
            singleLine = a.getBoolean(ResourceStyleables.AutoFlowLayout_singleLine, false);
            lineCenter = a.getBoolean(ResourceStyleables.AutoFlowLayout_lineCenter, false);
            maxLines = a.getInt(ResourceStyleables.AutoFlowLayout_maxLines, Integer.MAX_VALUE);
            multiSelectEnabled = a.getBoolean(ResourceStyleables.AutoFlowLayout_multiChecked, false);
            columnNumbers = a.getInt(ResourceStyleables.AutoFlowLayout_columnNumbers, 0);
            rowNumbers = a.getInt(ResourceStyleables.AutoFlowLayout_rowNumbers, 0);
            cutLine = a.getBoolean(ResourceStyleables.AutoFlowLayout_cutLine, false);
            cutLineColor = a.getColor(ResourceStyleables.AutoFlowLayout_cutLineColor, cutLineColor);
            cutLineWidth = a.getDimension(ResourceStyleables.AutoFlowLayout_cutLineWidth, cutLineWidth);
            a.recycle();
        }
        cutLinePaint.setColor(cutLineColor);
        cutLinePaint.setStrokeWidth(cutLineWidth);
        cutLinePaint.setAntiAlias(true);
        setWillNotDraw(!cutLine);
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        // Overwrites any click listener the child already had, so every added child takes part in
        // selection.
        child.setOnClickListener(selectionListener);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // List removal does nothing if the child was not selected, so unselected children need no
        // check.
        selectedViews.remove(child);
        if (lastSelectedView == child) {
            lastSelectedView = null;
        }
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        selectedViews.clear();
        lastSelectedView = null;
    }

    /** Selects or deselects a tapped child. */
    void toggleSelection(View v) {
        // Single mode: tapping the selected child deselects it; tapping another child moves the
        // selection, so at most one child is selected through taps.
        if (!multiSelectEnabled) {
            if (v.isSelected()) {
                v.setSelected(false);
            } else {
                if (lastSelectedView != null) {
                    lastSelectedView.setSelected(false);
                }
                v.setSelected(true);
                lastSelectedView = v;
            }
        } else if (selectedViews.contains(v)) {
            // Multi mode tracks selection by membership in selectedViews, and lastSelectedView is
            // only updated when a child is added.
            selectedViews.remove(v);
            v.setSelected(false);
        } else {
            v.setSelected(true);
            selectedViews.add(v);
            lastSelectedView = v;
        }
    }

    public void setMultiChecked(boolean multiChecked) {
        multiSelectEnabled = multiChecked;
    }

    public List<View> getCheckedViews() {
        return selectedViews;
    }

    private boolean isGrid() {
        return columnNumbers > 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Content width inside the horizontal padding.
        int available = widthSize - getPaddingLeft() - getPaddingRight();
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        if (isGrid()) {
            measureGrid(widthMeasureSpec, heightMeasureSpec, available);
        } else {
            // With an UNSPECIFIED width the limit is Integer.MAX_VALUE, so flow mode never wraps
            // and every child goes on one line.
            measureFlow(widthMeasureSpec, heightMeasureSpec, widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : available);
        }
        int contentHeight = 0;
        int contentWidth = 0;
        for (int i = 0; i < lines.size(); i++) {
            // Spacing falls only between lines, e.g. heights 40 and 50 with verticalSpace 8 give
            // 98.
            contentHeight += lineHeights.get(i) + (i > 0 ? verticalSpace : 0);
            contentWidth = Math.max(contentWidth, lineWidths.get(i));
        }
        // EXACTLY uses the spec size, AT_MOST clamps content plus padding to the spec size, and
        // UNSPECIFIED uses content plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(contentWidth + getPaddingLeft() + getPaddingRight(), widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private void measureFlow(int widthMeasureSpec, int heightMeasureSpec, int available) {
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        // singleLine overrides maxLines with a limit of one.
        int lineLimit = singleLine ? 1 : maxLines;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // The first child on a line adds no horizontal space before it.
            int needed = line.isEmpty() ? childWidth : lineWidth + horizontalSpace + childWidth;
            // A child wider than the available width still goes on an empty line, so it is placed
            // even though it overflows.
            if (!line.isEmpty() && needed > available) {
                // Counts the line being closed and the one that would open. With limit 2 and one
                // finished line, 1 + 1 >= 2 stops the loop; the open line is still flushed after
                // the loop, giving two lines.
                if (lines.size() + 1 >= lineLimit) {
                    // No more lines allowed: the remaining children are not shown.
                    break;
                }
                addLine(line, lineWidth, lineHeight);
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
                // The child that did not fit starts the new line alone.
                needed = childWidth;
            }
            line.add(child);
            lineWidth = needed;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        if (!line.isEmpty()) {
            // Flushes the last open line, including after the limit break.
            addLine(line, lineWidth, lineHeight);
        }
    }

    private void measureGrid(int widthMeasureSpec, int heightMeasureSpec, int available) {
        int columns = columnNumbers;
        // e.g. available 300, horizontalSpace 10 and 3 columns give (300 - 20) / 3 = 93. Math.max
        // keeps the size from going negative when padding and spacing exceed the width.
        int cellWidth = Math.max(0, (available - horizontalSpace * (columns - 1)) / columns);
        int cellSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        // rowNumbers takes precedence over maxLines for grids.
        int rowLimit = rowNumbers > 0 ? rowNumbers : maxLines;
        List<View> line = new ArrayList<>();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Width is forced to the cell width. Height comes from the child's layout height
            // against the parent spec, with no padding or margins subtracted.
            child.measure(cellSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            line.add(child);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            if (line.size() == columns) {
                // Grid lines record the full available width rather than the sum of their cells.
                addLine(line, available, lineHeight);
                line = new ArrayList<>();
                lineHeight = 0;
                // Returning here skips the flush below, so children after the last allowed full
                // row are left out.
                if (lines.size() >= rowLimit) {
                    return;
                }
            }
        }
        if (!line.isEmpty()) {
            addLine(line, available, lineHeight);
        }
    }

    private void addLine(List<View> line, int width, int height) {
        lines.add(line);
        lineWidths.add(width);
        lineHeights.add(height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The same content width that measuring used, taken from the final bounds.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            // Children left out by maxLines or rowNumbers get no space.
            getChildAt(i).layout(0, 0, 0, 0);
        }
        for (int i = 0; i < lines.size(); i++) {
            List<View> line = lines.get(i);
            int left = getPaddingLeft();
            if (lineCenter && !isGrid()) {
                // e.g. available 300 and line width 200 shift the line right by 50. Grids ignore
                // lineCenter.
                left += Math.max(0, (available - lineWidths.get(i)) / 2);
            }
            for (View child : line) {
                int w = child.getMeasuredWidth();
                child.layout(left, top, left + w, top + child.getMeasuredHeight());
                // In a grid the measured width is the cell width, so this steps exactly one cell
                // plus spacing.
                left += w + horizontalSpace;
            }
            // Children shorter than their line stay aligned to the line's top.
            top += lineHeights.get(i) + verticalSpace;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Cut lines need grid mode and at least one measured line.
        if (!cutLine || !isGrid() || lines.isEmpty()) {
            return;
        }
        // Lines between the grid's cells, in the middle of the spaces.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Recomputed from the current width; without the Math.max of measureGrid this matches the
        // measured cell width when the width is unchanged.
        int cellWidth = (width - horizontalSpace * (columnNumbers - 1)) / columnNumbers;
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        for (int c = 1; c < columnNumbers; c++) {
            // Middle of the gap after column c. e.g. paddingLeft 0, cellWidth 93 and spacing 10
            // give x = 93 + 5 = 98 for c = 1, between 93 and 103.
            float x = getPaddingLeft() + c * cellWidth + (c - 0.5f) * horizontalSpace;
            canvas.drawLine(x, top, x, bottom, cutLinePaint);
        }
        int y = top;
        // One horizontal line between each pair of adjacent rows, at the middle of the
        // verticalSpace gap.
        for (int i = 0; i < lines.size() - 1; i++) {
            y += lineHeights.get(i);
            float lineY = y + verticalSpace / 2f;
            canvas.drawLine(getPaddingLeft(), lineY, getWidth() - getPaddingRight(), lineY, cutLinePaint);
            y += verticalSpace;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Layout params of any other type are replaced through generateLayoutParams(LayoutParams).
        return p instanceof MarginLayoutParams;
    }
}
