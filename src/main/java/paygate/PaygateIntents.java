package paygate;

import android.content.Context;
import android.content.Intent;

import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;

import org.parceler.Parcels;

/**
 * Intent of the card deposit page (DepositPaygateWebActivity), with the extras it reads.
 */
public final class PaygateIntents {

    private PaygateIntents() {
    }

    public static Intent depositIntent(Context context, String title, String type,
                                       CreditDebitCardsResponse cardsResponse, String link) {
        Intent intent = new Intent(context, DepositPaygateWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("link", link);
        intent.putExtra("object", Parcels.wrap(cardsResponse));
        return intent;
    }

    /**
     * Intent of the Adyen payment page: the page URL in "type", the provider name in "title" and
     * the form body, wrapped with Parceler, in "object".
     */
    public static Intent adyenIntent(Context context, String url, String title, AdyenPostBody body) {
        Intent intent = new Intent(context, AdyenWebActivity.class);
        intent.putExtra("type", url);
        intent.putExtra("title", title);
        intent.putExtra("object", Parcels.wrap(body));
        return intent;
    }
}
