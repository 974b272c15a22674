/*
 * Callback interface held as FundsAdapter.listener. The row click listeners call it to report the
 * deposit/withdraw toggle, verification requests and withdraw submissions.
 */
package app.funds.ui;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;

import java.util.List;

public interface FundsActions {
    void onFundMethodSelected(FundMethod fundMethod);

    void onRetry();

    void openWithdrawVerification(Object method);

    void setWithdrawSelected(boolean withdrawSelected);

    void showFundMethods(String key, List items);

    void submitWithdraw(String firstValue, String secondValue, Object method);
}
