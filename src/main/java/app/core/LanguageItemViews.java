package app.core;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;

import java.util.List;

import javax.inject.Provider;

import app.callback.StringCallback;
import app.funds.di.FundsModule;
import app.jalvedor.share.JalveDorClickListener2;
import app.resources2.StringResources;
import data.cashout.CashOutRepositoryImpl;

/**
 * One class behind several small roles, told apart by how it was made:
 * - (kind, view, view): the views of a row; kind 8 is a language item (its radio button and
 *   title), kind 10 the two texts of a balance row;
 * - (root, balance view, description): the views of the "no deposit or withdraw" screen;
 * - (kind 18, funds module, cash out API provider): provides the cash out API holder;
 * - (kind 16): a node of a linked list of values (next, value), the head node holding none;
 * - (context): the pending withdraws helper of the withdraw screens, which draws one row per
 *   pending withdraw into a layout, each with a cancel action when the withdraw allows it.
 */
public final class LanguageItemViews implements Provider<Object> {

    public final int kind;
    public final Object primary;
    public final Object secondary;
    public Object root;
    public Object titleView;
    public Object context;
    public Object next;
    public Object value;
    public Object tracker;

    public LanguageItemViews(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        if (kind == 8) {
            this.titleView = secondary;
        }
    }

    public LanguageItemViews(View root, Object primary, Object secondary) {
        this(-1, primary, secondary);
        this.root = root;
    }

    public LanguageItemViews(int kind) {
        this(kind, null, null);
    }

    public LanguageItemViews(Context context) {
        this(-1, null, null);
        this.context = context;
    }

    /** Kind 18: the funds cash out repository over the cash out API the provider builds. */
    @Override
    public Object get() {
        if (kind != 18) {
            throw new UnsupportedOperationException("Provides nothing: kind " + kind);
        }
        CashOutAPI api = (CashOutAPI) ((Provider) secondary).get();
        ((FundsModule) primary).getClass();
        java.util.Objects.requireNonNull(api);
        return new CashOutRepositoryImpl(api);
    }

    /**
     * Draws one row per pending withdraw into container (its earlier rows are removed): the
     * amount with the currency, where it goes, and a cancel action when the withdraw can still be
     * cancelled. Cancel asks for confirmation; a yes hands the withdraw on to cancelCallback.
     */
    public void populate(LinearLayout container, List items, String currency, StringCallback cancelCallback) {
        Context ctx = (Context) context;
        container.removeAllViews();
        for (Object item : items) {
            PendingWithdraw withdraw = (PendingWithdraw) item;
            LinearLayout row = new LinearLayout(ctx);
            row.setOrientation(LinearLayout.HORIZONTAL);
            TextView text = new TextView(ctx);
            String to = withdraw.getWithdraw_to();
            text.setText(currency + " " + withdraw.getAmount() + (to == null ? "" : " - " + to));
            row.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            if (withdraw.showCancelButton()) {
                TextView cancel = new TextView(ctx);
                cancel.setText(ctx.getString(StringResources.label_cancel));
                cancel.setOnClickListener(new JalveDorClickListener2(this, cancelCallback, withdraw, 3));
                row.addView(cancel);
            }
            container.addView(row);
        }
        container.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Removes the pending withdraw rows and hides their container. */
    public void hideItems(LinearLayout container) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
