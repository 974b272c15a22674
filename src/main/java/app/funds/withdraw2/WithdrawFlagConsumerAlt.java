package app.funds.withdraw2;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawViewModel;

import rx.disposables.b_2;

import functions.Consumer2;

import up.i_2;

/**
 * Sets loading to TRUE for every type. Type 0 returns early and the others fall through to the
 * identical step, so the type never changes the outcome.
 */
public final class WithdrawFlagConsumerAlt implements Consumer2 {
    public final int type;
    public final DetailedWithdrawViewModel viewModel;


    public WithdrawFlagConsumerAlt(DetailedWithdrawViewModel detailedWithdrawViewModel, int type) {
        this.type = type;
        this.viewModel = detailedWithdrawViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                b_2 it = (b_2) obj;
                i_2.h(it, "it");
                this.viewModel.loading.r(Boolean.TRUE);
                return;
            default:
                break;
        }
        b_2 it2 = (b_2) obj;
        i_2.h(it2, "it");
        this.viewModel.loading.r(Boolean.TRUE);
    }


}
