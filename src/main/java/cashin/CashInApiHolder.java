package cashin;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;

/**
 * Holds one CashInAPI reference (the card, EFT, voucher and cash-in limit calls), fixed at
 * construction.
 */
public final class CashInApiHolder {
    public final CashInAPI api;

    public CashInApiHolder(CashInAPI api) {
        this.api = api;
    }
}
