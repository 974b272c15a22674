package androidx.activity;

import android.view.View;

import com.evtario.sportpesa.data.models.live.LiveEvent;

import app.live.LiveEventViewHolder;

/**
 * The app's delayed row refresh, kept under this name: kind 7 binds a LiveEventViewHolder again
 * with its event and value once the posted minute has passed, so the countdown text moves on. The
 * divider keeps the visibility the row had.
 */
public final class LambdaRunnable implements Runnable {
    public final Object target;
    public final Object item;
    public final int value;
    public final int kind;

    public LambdaRunnable(Object target, Object item, int value, int kind) {
        this.target = target;
        this.item = item;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        LiveEventViewHolder holder = (LiveEventViewHolder) target;
        boolean separator = ((View) holder.views.vShadowDivider).getVisibility() == View.VISIBLE;
        holder.bind((LiveEvent) item, value, separator);
    }
}
