/*
 * Click listener that forwards the tapped view to the more-markets fragment's onFavoriteClick.
 * Both type values run identical code, so any difference between clicked buttons has to come from
 * the view passed on.
 */
package app.markets.more;

import android.view.View;

import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MoreMarketsClickListener implements View.OnClickListener {
    public final int type;
    public final MoreMarketsFragment fragment;

    public MoreMarketsClickListener(final MoreMarketsFragment moreMarketsFragment, final int index) {
        this.type = index;
        this.fragment = moreMarketsFragment;
    }

    @Override
    public final void onClick(final View it) {
        switch (this.type) {
            case 0: {
                final MoreMarketsFragment moreMarketsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(moreMarketsFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "v");
                // The clicked view is passed on unchanged once it has passed the non-null check.
                moreMarketsFragment.onFavoriteClick(it);
                return;
            }
            default: {
                final MoreMarketsFragment moreMarketsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(moreMarketsFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "v");
                moreMarketsFragment.onFavoriteClick(it);
                return;
            }
        }
    }
}
