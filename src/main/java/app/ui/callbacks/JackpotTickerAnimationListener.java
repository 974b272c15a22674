/*
 * Animation listener that, on each repeat, shows the prize at the fragment's selectedIndex and
 * then moves that index back by one, so a repeating animation cycles through the prizes in
 * reverse. Start and end only check their argument.
 */
package app.ui.callbacks;

import android.view.animation.Animation;

import app.binding.FragmentJp2020Binding;
import app.config2.AppFlavor;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JackpotTickerAnimationListener implements Animation.AnimationListener {
    public final List prizes;
    public final JP2020WidgetFragment fragment;
    public final int resetIndex;

    public JackpotTickerAnimationListener(List prizes, JP2020WidgetFragment fragment, int resetIndex) {
        this.prizes = prizes;
        this.fragment = fragment;
        this.resetIndex = resetIndex;
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        Intrinsics.checkNotNullParameter(anim, "animation");
    }

    @Override
    public final void onAnimationRepeat(Animation anim) {
        Intrinsics.checkNotNullParameter(anim, "animation");
        JP2020WidgetFragment fragment = this.fragment;
        int index = fragment.selectedIndex;
        // selectedIndex must lie within the prize list or get throws; a null entry fails the later
        // checkNotNull.
        JpPrize jpPrize = (JpPrize) this.prizes.get(index);
        FragmentJp2020Binding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // The South Africa flavor uses a different string resource; both are formatted with the
        // prize title.
        int textRes = AppFlavor.isSouthAfrica() ? R.string.jackpot_and_count_za : R.string.jackpot_and_count;
        Intrinsics.checkNotNull(jpPrize);
        String text = fragment.getString(textRes, jpPrize.getJpTitle());
        binding.totalView.setText(text);
        fragment.showPrize(fragment.selectedIndex);
        // Steps back through the prizes, wrapping around to resetIndex
        int selectedIndex = fragment.selectedIndex;
        // With resetIndex 2 and a start at 2, the shown indices go 2, 1, 0, 2, 1, 0.
        if (selectedIndex > 0) {
            selectedIndex--;
            fragment.selectedIndex = selectedIndex;
        } else {
            fragment.selectedIndex = this.resetIndex;
        }
    }

    @Override
    public final void onAnimationStart(Animation anim) {
        Intrinsics.checkNotNullParameter(anim, "animation");
    }
}
