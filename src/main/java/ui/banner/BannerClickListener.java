/*
 * Turns a tap on one of the two banner cards into a callback with that banner's start index, read
 * from the holder's current banner data at tap time.
 */
package ui.banner;

import android.view.View;

import app.common.interfaces.BufferHolder;
import app.common.interfaces.ListPage;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerViewHolder holder;
    public final int index;

    public BannerClickListener(BannerViewHolder bannerViewHolder, int i) {
        this.index = i;
        this.holder = bannerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 reads the first entry and any other index reads the second. bannerData must be
        // set and hold an entry at the read position: a null bannerData fails the not-null check,
        // and with fewer than two entries a tap on the second card throws.
        switch(this.index) {
            case 0:
                BannerViewHolder bannerViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(bannerViewHolder, "this$0");
                BufferHolder bufferHolder = bannerViewHolder.bannerData;
                Intrinsics.checkNotNull(bufferHolder);
                int startIndex = ((ListPage) bufferHolder.entries.get(0)).startIndex;
                bannerViewHolder.callback.onBannerSelected(startIndex);
                return;
            default:
                BannerViewHolder bannerViewHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(bannerViewHolder2, "this$0");
                BufferHolder bufferHolder2 = bannerViewHolder2.bannerData;
                Intrinsics.checkNotNull(bufferHolder2);
                int startIndex2 = ((ListPage) bufferHolder2.entries.get(1)).startIndex;
                bannerViewHolder2.callback.onBannerSelected(startIndex2);
        }
    }
}
