/*
 * Runnable that runs one of two effects for a BetSpinnerViewHolder, chosen by kind. Kind 0 scrolls
 * every wheel the holder lists. Any other kind streams confetti over the holder's card container.
 * All inputs come from the holder: its wheelViews and their adapters and tags for scrolling, and
 * its views and congratsColors for confetti. run never changes this task's fields, so the same
 * task can be posted more than once.
 */
package app.jalvedor.share;

import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import withdrawal.WithdrawMethodHolder;
import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;
import sponsors.ui.SponsorGridAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationTask implements Runnable {

    /**
     * Picks the branch in run: 0 scrolls the wheels, and every other value fires confetti.
     */
    public final int kind;

    public final BetSpinnerViewHolder owner;

    public AnimationTask(BetSpinnerViewHolder owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        BetSpinnerViewHolder holder = this.owner;
        int i = 0;
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    ArrayList arrayList = holder.wheelViews;
                    // The size is read once before the loop, so wheels added to the list while it
                    // runs are not scrolled.
                    int size = arrayList.size();
                    for (; i < size; i++) {
                        WheelView wheelView = (WheelView) arrayList.get(i);
                        // Each wheel's adapter must be a SponsorGridAdapter. Another type throws
                        // ClassCastException, and a null adapter fails the check below. Either
                        // failure stops the loop, so the remaining wheels are not scrolled.
                        SponsorGridAdapter adapter = (SponsorGridAdapter) wheelView.getViewAdapter();
                        // The scroll below moves three passes over the sponsor list, less the
                        // start index. With 5 sponsors and startIndex 2 that is 5 * 3 - 2 = 13
                        // items. A tag that is not an integer string throws NumberFormatException.
                        Intrinsics.checkNotNull(adapter);
                        // The view's tag holds the second scroll argument as text
                        wheelView.scroll(adapter.sponsors.size() * 3 - adapter.startIndex, Integer.parseInt(wheelView.getTag().toString()));
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    WithdrawMethodHolder views = holder.views;
                    // cardContainer must be a KonfettiView. Any other type throws
                    // ClassCastException, and null fails requireNonNull before an emitter is
                    // built.
                    KonfettiView konfettiView = (KonfettiView) views.cardContainer;
                    Objects.requireNonNull(konfettiView);
                    ParticleSystem confettiEmitter = new ParticleSystem(konfettiView);
                    int[] iArr = holder.congratsColors;
                    // Arrays.copyOf hands the emitter a copy, not the holder's congratsColors
                    // array itself.
                    int[] iArr2 = Arrays.copyOf(iArr, iArr.length);
                    Intrinsics.checkNotNullParameter(iArr2, "colors");
                    confettiEmitter.addColors(iArr2);
                    // The angle range runs from 0 to 359 degrees, given in radians.
                    // (setDirection takes degrees and stores them as radians.)
                    confettiEmitter.setDirection(0.0, 359.0);
                    confettiEmitter.setSpeed(6.0F);
                    confettiEmitter.setFadeOutEnabled(true);
                    confettiEmitter.setTimeToLive(2000L);
                    confettiEmitter.addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE);
                    confettiEmitter.addSizes(new Size(10, 4.0F));
                    // Emit from a strip just above the top edge, slightly wider than the view
                    Float width = ((KonfettiView) views.cardContainer).getWidth() + 50.0F;
                    // x spans -50 to width + 50 and y is pinned at -50, so particles start in a
                    // strip above the top edge. For a view 1080 px wide, x runs from -50 to 1130.
                    // Before layout, getWidth is 0, which gives -50 to 50.
                    Float f = -50.0F;
                    confettiEmitter.setPosition(-50.0F, width, -50.0F, f);
                    // Streams 300 particles a second for 3.7 s.
                    confettiEmitter.streamFor(300, 3700L);
                    return;
                }
        }
    }
}
