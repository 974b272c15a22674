/*
 * Opens a new how-to-play detail screen through the host activity of the owning HowToPlayFragment,
 * with the topic picked by the int type given at construction. Each execute builds a fresh
 * HowToPlayDetailFragment and Bundle, stores a string resource id under the "title" key and passes
 * the fragment to the host's showFragment. Type 0 uses how_to_place_bet, 1 how_to_play_jp_2020, 2
 * how_to_play_jp, 3 about_your_balance and 4 about_withdraw_funds. Every other value, negatives
 * included, uses about_updates.
 */
package app.howtoplay;

import android.os.Bundle;

import app.common.nav.ActivityHost;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailFragment;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HowToPlayItemAction implements HowToPlayAction {
    public final HowToPlayFragment fragment;
    public final int type;

    public HowToPlayItemAction(HowToPlayFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void execute() {
        ActivityHost activityCall;
        Bundle b;

        switch (type) {
            case 0:
                CommonBaseFragmentMVVM fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                activityCall = fragment.activityCallback;
                Intrinsics.checkNotNull(activityCall);
                // A new Bundle and a new fragment on each call give every opened screen its own
                // arguments.
                b = new Bundle();
                HowToPlayDetailFragment htp = new HowToPlayDetailFragment();
                // The title is an int resource id, not text, so it has to be read back with getInt
                // under the same "title" key.
                b.putInt("title", R.string.how_to_place_bet);
                // Arguments are attached before showFragment, so they are in place when the detail
                // fragment is added.
                htp.setArguments(b);
                ((BaseNavActivity) activityCall).showFragment(htp);
                return;
            case 1:
                CommonBaseFragmentMVVM fragment_1 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment_1, "this$0");
                activityCall = fragment_1.activityCallback;
                Intrinsics.checkNotNull(activityCall);
                b = new Bundle();
                HowToPlayDetailFragment htp_1 = new HowToPlayDetailFragment();
                // Types 1 and 2 follow the same steps as type 0 and differ only in the title
                // resource.
                b.putInt("title", R.string.how_to_play_jp_2020);
                htp_1.setArguments(b);
                ((BaseNavActivity) activityCall).showFragment(htp_1);
                return;
            case 2:
                CommonBaseFragmentMVVM fragment_2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment_2, "this$0");
                activityCall = fragment_2.activityCallback;
                Intrinsics.checkNotNull(activityCall);
                b = new Bundle();
                HowToPlayDetailFragment htp_2 = new HowToPlayDetailFragment();
                b.putInt("title", R.string.how_to_play_jp);
                htp_2.setArguments(b);
                ((BaseNavActivity) activityCall).showFragment(htp_2);
                return;
            case 3:
                CommonBaseFragmentMVVM fragment_3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment_3, "this$0");
                activityCall = fragment_3.activityCallback;
                Intrinsics.checkNotNull(activityCall);
                b = new Bundle();
                HowToPlayDetailFragment htp_3 = new HowToPlayDetailFragment();
                b.putInt("title", R.string.about_your_balance);
                htp_3.setArguments(b);
                ((BaseNavActivity) activityCall).showFragment(htp_3);
                return;
            case 4:
                CommonBaseFragmentMVVM fragment_4 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment_4, "this$0");
                activityCall = fragment_4.activityCallback;
                Intrinsics.checkNotNull(activityCall);
                b = new Bundle();
                HowToPlayDetailFragment htp_4 = new HowToPlayDetailFragment();
                b.putInt("title", R.string.about_withdraw_funds);
                htp_4.setArguments(b);
                ((BaseNavActivity) activityCall).showFragment(htp_4);
                return;
            default:
                // Reached by any type besides 0 to 4.
                CommonBaseFragmentMVVM fragment_5 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment_5, "this$0");
                activityCall = fragment_5.activityCallback;
                Intrinsics.checkNotNull(activityCall);
                b = new Bundle();
                HowToPlayDetailFragment htp_5 = new HowToPlayDetailFragment();
                b.putInt("title", R.string.about_updates);
                htp_5.setArguments(b);
                ((BaseNavActivity) activityCall).showFragment(htp_5);
        }
    }
}
