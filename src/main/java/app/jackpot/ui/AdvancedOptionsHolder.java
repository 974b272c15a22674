/*
 * Holds the advanced-options row of the jackpot list. The constructor looks up each required child
 * view in turn, stops with the first missing one's resource name, and builds an
 * AdvancedOptionsBinding from the views it finds. It then reads two strings through the adapter's
 * context and attaches click listeners to three views. toggleAdvancedOptions expands or collapses
 * the options panel with a height animation and turns the arrow to match.
 */
package app.jackpot.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;



import app.common.adapters.BaseViewHolder;
import app.common.format.HeightAnimation;
import app.util.AppUtils;
import views.ViewFinder;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountJPView;

import kotlin.jvm.internal.Intrinsics;

public final class AdvancedOptionsHolder extends BaseViewHolder {
    /**
     * Assigned only when every lookup succeeds; otherwise the constructor throws, so a built
     * holder always has it.
     */
    public final AdvancedOptionsBinding binding;
    public final String advancedOptionsText;
    public final String doublesText;
    public final JackpotAdapter adapter;

    public AdvancedOptionsHolder(JackpotAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        // Binds the holder's views; fails with the name of the first missing one.
        int missingId = R.id.img_arrow_advanced_options;
        ImageView imgArrowAdvancedOptions = (ImageView) ViewFinder.findChildViewById(R.id.img_arrow_advanced_options, itemView);
        if (imgArrowAdvancedOptions != null) {
            missingId = R.id.ll_advanced_options;
            LinearLayout llAdvancedOptions = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_advanced_options, itemView);
            if (llAdvancedOptions != null) {
                missingId = R.id.ll_quick_pick;
                LinearLayout llQuickPick = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_quick_pick, itemView);
                if (llQuickPick != null) {
                    missingId = R.id.pm_number_doubles;
                    PlusMinusCountJPView pmNumberDoubles = (PlusMinusCountJPView) ViewFinder.findChildViewById(R.id.pm_number_doubles, itemView);
                    if (pmNumberDoubles != null) {
                        // The cast throws ClassCastException if the row's root is not a
                        // RelativeLayout.
                        RelativeLayout rootLayout = (RelativeLayout) itemView;
                        missingId = R.id.tv_advanced_options;
                        TextView tvAdvancedOptions = (TextView) ViewFinder.findChildViewById(R.id.tv_advanced_options, itemView);
                        if (tvAdvancedOptions != null) {
                            missingId = R.id.tv_bet_amount_jp;
                            TextView tvBetAmountJp = (TextView) ViewFinder.findChildViewById(R.id.tv_bet_amount_jp, itemView);
                            if (tvBetAmountJp != null) {
                                missingId = R.id.tv_quick_pick_btn_txt;
                                // This view only has to exist; it is not kept in the binding.
                                if ((TextView) ViewFinder.findChildViewById(R.id.tv_quick_pick_btn_txt, itemView) != null) {
                                    binding = new AdvancedOptionsBinding(imgArrowAdvancedOptions, llAdvancedOptions, llQuickPick,
                                            pmNumberDoubles, tvAdvancedOptions, tvBetAmountJp);

                                    Context context = adapter.context;
                                    // Throws NullPointerException if the adapter has no context
                                    // yet, which stops the string reads below.
                                    Intrinsics.checkNotNull(context);

                                    AppUtils.getColor(context, R.color.bg_tooltip_dark);

                                    doublesText = w1_2.o(R.string.advanced_options_doubles, adapter.context,
                                            "context!!.getString(com.\u2026advanced_options_doubles)");
                                    advancedOptionsText = w1_2.o(R.string.advanced_options, adapter.context,
                                            "context!!.getString(com.\u2026.string.advanced_options)");

                                    // Each of the three click targets gets the same listener class
                                    // with its own selector value (0, 1 or 2); that class decides
                                    // what each value does.
                                    tvAdvancedOptions.setOnClickListener(new JackpotDoublesClickListener(this, 0));

                                    imgArrowAdvancedOptions.setOnClickListener(new JackpotDoublesClickListener(this, 1));

                                    llQuickPick.setOnClickListener(new JackpotDoublesClickListener(this, 2));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if ll_quick_pick is absent, missingId still holds R.id.ll_quick_pick, and
        // its full resource name ends the message.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Chooses its branch from the panel's current visibility: GONE expands it, and any other state
     * collapses it.
     */
    public final void toggleAdvancedOptions() {
        LinearLayout advLayout = binding.llAdvancedOptions;
        ImageView arrow = binding.imgArrowAdvancedOptions;

        if (advLayout.getVisibility() == View.GONE) {
            // Measures the hidden panel first so its full height is known before it becomes
            // visible.
            advLayout.measure(-1, -2);
            int targetHeight = advLayout.getMeasuredHeight();

            // Sets the height to 1 before showing the panel, so it starts collapsed and the
            // animation grows it to the measured height.
            advLayout.getLayoutParams().height = 1;
            advLayout.setVisibility(View.VISIBLE);

            Animation anim = new HeightAnimation(advLayout, targetHeight, 1);
            // The duration is one millisecond per dp of height: 300 px at density 2 gives 150 ms.
            anim.setDuration((int) (targetHeight / advLayout.getContext().getResources().getDisplayMetrics().density));
            advLayout.startAnimation(anim);

            // The arrow turns half a turn over 300 ms to show the panel is open.
            arrow.animate()
                    .rotation(180f)
                    .setDuration(300)
                    .start();
        } else {
            // Uses the last measured height as the starting point of the shrink, with the flag 0
            // where the expand used 1.
            int initialHeight = advLayout.getMeasuredHeight();

            Animation anim = new HeightAnimation(advLayout, initialHeight, 0);
            anim.setDuration((int) (initialHeight / advLayout.getContext().getResources().getDisplayMetrics().density));
            advLayout.startAnimation(anim);


            arrow.animate()
                    .rotation(0f)
                    .setDuration(300)
                    .start();
        }

    }

}
