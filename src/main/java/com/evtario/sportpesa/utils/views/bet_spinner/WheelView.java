package com.evtario.sportpesa.utils.views.bet_spinner;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.adapters.ItemProvider;
import app.dravenor.ContextHolder;
import app.jalvedor.share.ViewModelHolder;

import java.util.LinkedList;

import ui.wheel.WheelScroller;

/**
 * A vertical slot wheel of the bet spinner: shows visibleItems items of its adapter around the
 * current one and scrolls through them (cyclic when isCyclic). Scrolling is driven by a
 * WheelScroller; the scrolling listeners hear when a spin has stopped.
 */
public class WheelView extends View {

    public static final int DEFAULT_VISIBLE_ITEMS = 3;

    public ItemProvider viewAdapter;
    public int currentItem;
    public int visibleItems = DEFAULT_VISIBLE_ITEMS;
    public boolean isCyclic = true;
    /** Pixel offset of the wheel from the current item, between -height and height. */
    public int scrollingOffset;
    /** Set while a scroll started by the scroller is running. */
    public boolean scrollingPerformed;
    /** Set once this wheel's last spin came to rest. */
    public boolean stopped = true;
    public final LinkedList<ViewModelHolder> scrollingListeners = new LinkedList<>();
    public WheelScroller wheelScroller;

    private final LinearLayout itemsLayout;
    private final View[] recycled = new View[DEFAULT_VISIBLE_ITEMS + 2];
    private int itemHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        wheelScroller = new WheelScroller(context, new ContextHolder(this, 0));
    }

    /** The sponsor multiplier this wheel is to come to rest on. */
    public int selectionMultiplier;

    public int getSelectionMultiplier() {
        return selectionMultiplier;
    }

    public void setSelectionMultiplier(int multiplier) {
        this.selectionMultiplier = multiplier;
    }

    public void setCyclic(boolean cyclic) {
        this.isCyclic = cyclic;
        invalidate();
    }

    public ItemProvider getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(ItemProvider adapter) {
        this.viewAdapter = adapter;
        itemHeight = 0;
        requestLayout();
        invalidate();
    }

    public int getScrollOffset() {
        return scrollingOffset;
    }

    public void setScrollOffset(int offset) {
        scrollingOffset = offset;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Jumps to item index (wrapped into range on a cyclic wheel) without animation.
     */
    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        scrollingOffset = 0;
        currentItem = index;
        invalidate();
    }

    /**
     * Marks the spin of this wheel as finished or started.
     */
    public void setWheelFinished(boolean finished) {
        stopped = finished;
    }

    /**
     * Spins the wheel by itemsToScroll items over time milliseconds (0 for the default).
     */
    public void scroll(int itemsToScroll, int time) {
        int distance = itemsToScroll * getItemHeight() - scrollingOffset;
        stopped = false;
        wheelScroller.smoothScrollBy(distance, time);
    }

    /**
     * Moves the wheel by delta pixels: whole item heights advance the current item, the rest stays
     * in the offset.
     */
    public static void doScroll(WheelView wheel, int delta) {
        wheel.scrollingOffset += delta;
        int height = wheel.getItemHeight();
        if (height <= 0) {
            return;
        }
        int count = wheel.viewAdapter == null ? 0 : wheel.viewAdapter.getCount();
        int items = wheel.scrollingOffset / height;
        int position = wheel.currentItem - items;
        if (wheel.isCyclic && count > 0) {
            position = ((position % count) + count) % count;
        } else if (position < 0) {
            items = wheel.currentItem;
            position = 0;
        } else if (count > 0 && position >= count) {
            items = wheel.currentItem - count + 1;
            position = count - 1;
        }
        int offset = wheel.scrollingOffset;
        if (position != wheel.currentItem) {
            wheel.currentItem = position;
        }
        wheel.scrollingOffset = offset - items * height;
        wheel.invalidate();
    }

    private int getItemHeight() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        int height = getHeight();
        if (height > 0) {
            itemHeight = height / visibleItems;
        }
        return itemHeight;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemHeight = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = viewAdapter == null ? 0 : viewAdapter.getCount();
        int height = getItemHeight();
        if (count == 0 || height <= 0) {
            return;
        }
        int half = visibleItems / 2 + 1;
        int slot = 0;
        for (int i = currentItem - half; i <= currentItem + half && slot < recycled.length; i++, slot++) {
            int index = i;
            if (index < 0 || index >= count) {
                if (!isCyclic) {
                    continue;
                }
                index = ((index % count) + count) % count;
            }
            View item = viewAdapter.getItem(index, recycled[slot], itemsLayout);
            if (item == null) {
                continue;
            }
            recycled[slot] = item;
            item.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            item.layout(0, 0, getWidth(), height);
            int top = (i - currentItem) * height + (getHeight() - height) / 2 + scrollingOffset;
            canvas.save();
            canvas.translate(0, top);
            item.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The bet spinner turns the wheels itself; touches do not move them.
        return false;
    }

    /** The parent the item views are measured in. */
    public ViewGroup getItemsLayout() {
        return itemsLayout;
    }
}
