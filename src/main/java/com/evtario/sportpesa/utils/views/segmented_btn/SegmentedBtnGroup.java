package com.evtario.sportpesa.utils.views.segmented_btn;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

/**
 * A row of SegmentedBtn segments of which exactly one is chosen. Tapping a segment chooses it and
 * tells the listener its position. The group is clipped to a rounded rectangle of radius N.
 */
public class SegmentedBtnGroup extends LinearLayout {

    /** Told the position of a segment the user tapped. */
    public interface OnClickedButtonListener {
        void onClickedButton(int position);
    }

    /** Corner radius of the group's outline, in pixels. */
    public float N;
    private int position;
    private OnClickedButtonListener listener;

    public SegmentedBtnGroup(Context context) {
        this(context, null);
    }

    public SegmentedBtnGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        N = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight(), N);
            }
        });
        setClipToOutline(true);
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int tapped = indexOfChild(v);
                setPosition(tapped);
                if (listener != null) {
                    listener.onClickedButton(tapped);
                }
            }
        });
        child.setSelected(indexOfChild(child) == position);
    }

    /** Chooses the segment at the given position (0 is the first). */
    public void setPosition(int newPosition) {
        position = newPosition;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == newPosition);
        }
    }

    public int getPosition() {
        return position;
    }

    public void setRadius(float radius) {
        N = radius;
        invalidateOutline();
    }

    public void setOnClickedButtonListener(OnClickedButtonListener onClickedButtonListener) {
        listener = onClickedButtonListener;
    }
}
