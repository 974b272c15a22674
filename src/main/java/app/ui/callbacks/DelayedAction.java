package app.ui.callbacks;

import android.view.View;

import app.alleto.JalveDorCalculator;
import app.binding.FragmentJp2020Binding;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment;

import java.math.BigDecimal;

/**
 * Shows the prize the current picks win and, when a higher tier can still be reached, the next
 * tier's prize. A positive ratio is the exchange rate the amounts are shown converted with.
 * Run on the UI thread; does nothing once the fragment's view is gone.
 */
public final class DelayedAction implements Runnable {
    public final JP2020WidgetFragment fragment;
    public final JpPrize nextPrize;
    public final JpPrize prize;
    public final double ratio;

    public DelayedAction(JP2020WidgetFragment fragment, JpPrize nextPrize, JpPrize prize, double ratio) {
        this.fragment = fragment;
        this.nextPrize = nextPrize;
        this.prize = prize;
        this.ratio = ratio;
    }

    private String amountText(JpPrize jpPrize) {
        Double value = jpPrize.getPrize();
        double amount = value == null ? 0.0 : value;
        if (ratio > 0.0) {
            amount = amount * ratio;
        }
        String currency = fragment.currency == null ? "" : fragment.currency + " ";
        return currency + JalveDorCalculator.formatAmount(BigDecimal.valueOf(amount));
    }

    @Override
    public void run() {
        FragmentJp2020Binding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        binding.prizeInfoView.setText(amountText(prize));
        if (nextPrize != null) {
            binding.addMorePrizeText.setText(amountText(nextPrize));
            binding.addMoreText.setVisibility(View.VISIBLE);
            binding.addMorePrizeText.setVisibility(View.VISIBLE);
        } else {
            binding.addMoreText.setVisibility(View.GONE);
            binding.addMorePrizeText.setVisibility(View.GONE);
        }
    }
}
