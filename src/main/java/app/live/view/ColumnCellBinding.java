package app.live.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel;

import java.math.BigDecimal;

import app.funds.ui.MethodTooltip;
import app.jalvedor.share.JalveDorAdapter;
import app.jalvedor.share.StakeRow;
import ln.CountChangeListener;

/**
 * One holder for several small jobs, each screen using its own fields and casting them to what it
 * put there:
 * - the views of a cell: bind() keeps the cell's root; the three-view constructor keeps the count
 *   input and its decrease and increase buttons of the jackpot plus/minus view, or the row binder,
 *   its adapter and the market of a live odds row (the same three slots);
 * - the unverified withdraw page sets image, toolbar and description itself;
 * - a bet slip row's stake listener: type, holder and adapter are set, then each stake change is
 *   written to the slip and kept by its view model, and the row works out its odds, win and the slip's totals again;
 * - a withdraw method row's verified note (setup, then selectWithdrawMethod on each tap);
 * - a click target whose callback is the balance row that handles the click.
 */
public final class ColumnCellBinding implements CountChangeListener {

    public Object root;

    // Three-view cell: the jackpot count view (input, decrease, increase) or a live odds row.
    public Object etCount;
    public Object countInput;
    public Object decreaseButton;
    public Object increaseButton;
    public Object binder;
    public Object market;

    // The unverified withdraw page.
    public Object image;
    public Object toolbar;
    public Object description;

    // The bet slip row's stake listener.
    public Object type;
    public Object holder;
    public Object adapter;

    // The click target of a balance row.
    public Object callback;

    private final MethodTooltip methodTooltip = new MethodTooltip();

    public ColumnCellBinding() {
    }

    public ColumnCellBinding(Object first, Object second, Object third) {
        this.etCount = first;
        this.countInput = first;
        this.binder = first;
        this.decreaseButton = second;
        this.adapter = second;
        this.increaseButton = third;
        this.market = third;
    }

    /** Binds a cell; only its root is kept. */
    public static ColumnCellBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ColumnCellBinding binding = new ColumnCellBinding();
        binding.root = view;
        return binding;
    }

    /** Gives the withdraw method note the screen it pops up over. */
    public void setup(Context context, FrameLayout parent) {
        methodTooltip.attach(context, parent);
    }

    /** Shows the note of the tapped method (verified or not) under its icon. */
    public void selectWithdrawMethod(WithdrawMethod method, ImageView anchor) {
        methodTooltip.onMethodImageClick(method, anchor);
    }

    /**
     * The stake of the bet slip row changed: the slip keeps it, then the row works out its odds,
     * win and the slip's totals again (pre-match slip, live slip, or a jackpot).
     */
    @Override
    public void onCountChanged(BigDecimal amount) {
        JalveDorType slip = (JalveDorType) type;
        StakeRow row = (StakeRow) holder;
        if (slip == null || row == null) {
            return;
        }
        slip.setBetMoneySum(amount);
        // the slip's view model keeps the stake of its slip type: a rebuilt slip and a rebet take it
        JalveDorDialog dialog = (JalveDorDialog) ((JalveDorAdapter) adapter).listener;
        dialog.viewModel.setStakeAmount(slip.getJalveDorType(), amount);
        switch (slip.getJalveDorType()) {
            case 1:
                row.updatePreMatchOdds();
                break;
            case 4:
                row.updateLiveOdds();
                break;
            default:
                row.updateJackpotView();
                break;
        }
    }

    /** The plus or minus press is followed by onCountChanged with the new stake: nothing more. */
    @Override
    public void onPlusMinusClicked(boolean plus) {
    }
}
