/*
 * Refreshes a countdown banner once per second through a Handler. Each run picks the date to count
 * down to: the configured date while it is still ahead, otherwise the first future date in the
 * source's extras, paired with the label at the same index of its items. It hands the date and
 * label to JackpotBannerKt.showCountdown. Once JackpotBannerKt.hasUpcomingBanner reports false for
 * the shared BufferHolder, it hides the views and stops re-posting.
 */
package app.jackpot;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.HorizontalScrollView;


import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.format.DateFormats;
import app.common.format.Decimals;
import app.util3.CommonUtils;
import app.common.interfaces.BufferHolder;
import app.common.interfaces.ListPage;
import org.joda.time.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;

public final class BannerRefreshTask implements Runnable {

    public final Context context;

    public final ItemCountdownBinding binding;

    public final HorizontalScrollView bannerView;

    public final BufferHolder visibilityState;

    public final Handler handler;

    public final String dateText;

    public final String fallbackText;

    public final ListPage dateSource;

    public BannerRefreshTask(Context context, Handler handler, final HorizontalScrollView horizontalScrollView, ItemCountdownBinding binding, final ListPage jackpotPlaceholderItem, BufferHolder bufferHolder, String dateString, String fallback) {
        this.dateText = dateString;
        this.fallbackText = fallback;
        this.dateSource = jackpotPlaceholderItem;
        this.context = context;
        this.binding = binding;
        this.bannerView = horizontalScrollView;
        this.visibilityState = bufferHolder;
        this.handler = handler;
    }

    @Override
    public final void run() {
        String label;
        DateTimeFormatter pattern = DateFormats.isoMillisZeroFormat;
        String date = this.dateText;
        // A negative difference means dateText is already past; zero or more keeps dateText with
        // the fallback label.
        long remaining = CommonUtils.getTimeDifference(date, pattern);
        // Once the main date has passed, switch to the first still upcoming date of the source.
        if (remaining < 0) {
            ListPage jpItem = this.dateSource;
            List list = jpItem.extras;
            BigDecimal zero = Decimals.ZERO;
            // -1 marks that no future date was found; it stays -1 when StringUtils.hasItems
            // rejects the list.
            int i = -1;
            if (StringUtils.hasItems(list)) {
                Intrinsics.checkNotNull(list);
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    SimpleDateFormat simpleDateFormat2 = DateFormats.isoTimestampFormat;
                    // Only a strictly positive difference counts. Example: extras of past, future
                    // A, future B stop at i = 1.
                    if (CommonUtils.getTimeDifference((String) list.get(i2), DateFormats.isoMillisZeroFormat) > 0) {
                        i = i2;
                        break;
                    }
                }
            }
            if (i != -1) {
                // items and extras are read at the same index, so items needs at least i + 1
                // entries.
                label = (String) jpItem.items.get(i);
                date = (String) jpItem.extras.get(i);
            } else {
                // No future extra: the passed dateText is still shown, only with the fallback
                // label.
                label = this.fallbackText;
            }
        } else {
            label = this.fallbackText;
        }
        JackpotBannerKt.showCountdown(this.context, this.binding, date, label, this.bannerView);
        BufferHolder bufferHolder = this.visibilityState;
        // Checked after showCountdown, so the last tick is still shown before both views are
        // hidden.
        if (!JackpotBannerKt.hasUpcomingBanner(bufferHolder)) {
            this.binding.root.setVisibility(View.GONE);
            this.bannerView.setVisibility(View.GONE);
        }
        // The task stops re-posting when no upcoming banner exists. Removing the handler
        // callbacks is the other way to stop it.
        if (JackpotBannerKt.hasUpcomingBanner(bufferHolder)) {
            // One tick per second while an upcoming banner remains.
            this.handler.postDelayed(this, 1000L);
        }
    }
}
