package app.funds.withdraw2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.text.style.ClickableSpan;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawViewModel;

/**
 * Link in the withdraw screen's texts: 0 the FAQ line, 1 the locked-account message, 2 the
 * outstanding-FICA message. Each opens the help (FAQ) page the view model published; without one
 * the tap does nothing.
 */
public final class LinkClickSpan extends ClickableSpan {
    public final DetailedWithdrawFragment fragment;
    public final int kind;

    public LinkClickSpan(DetailedWithdrawFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DetailedWithdrawViewModel model = fragment.getDetailedViewModel();
        Object url = model == null ? null : model.faqUrlData.getValue();
        if (url != null) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())));
        }
    }
}
