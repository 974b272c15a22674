/*
 * Holds a funds row's binding and the item last bound to it, and turns a tap into one call on the
 * adapter's FundsActions listener. For a FundMethod, the keyword picks submitWithdraw,
 * showFundMethods, openWithdrawVerification or onFundMethodSelected. Any other item is treated as
 * a DepositLimitIoM.
 */
package app.funds.ui

import android.view.View
import app.common.adapters.BaseViewHolder
import app.util.StringUtils
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM

class FundsViewHolder(val adapter: FundsAdapter, view: View) : BaseViewHolder(view) {

    val binding: FundsRowBinding = FundsRowBinding.bind(view)
    /**
     * Set by FundsAdapter.onBindViewHolder; typed Any because a row holds either a FundMethod or a
     * DepositLimitIoM.
     */
    var item: Any? = null

    // Routes a click on the bound item to the adapter's listener by payment method keyword
    fun dispatchClick() {
        if (item is FundMethod) {
            val fundMethod = item as FundMethod
            // Unknown keywords also end in submitWithdraw, like the first group, so only voucher,
            // bank_tr and walletdoc, and the safaricom group take a different route.
            when {
                fundMethod.keyword == "ussd" ||
                fundMethod.keyword == "capitec" ||
                fundMethod.keyword == "paygate" ||
                fundMethod.keyword == "eft" ||
                fundMethod.keyword == "1voucher" ||
                fundMethod.keyword == "easyload" ||
                fundMethod.keyword == "fnlewallet" ->
                    adapter.listener!!.submitWithdraw(fundMethod.provider, fundMethod.keyword, item)
                fundMethod.keyword == "voucher" ->
                    adapter.listener!!.showFundMethods(fundMethod.provider, fundMethod.submethods)
                fundMethod.keyword == "bank_tr" || fundMethod.keyword == "walletdoc" ->
                    adapter.listener!!.openWithdrawVerification(item)
                fundMethod.keyword == "safaricom" || fundMethod.keyword == "airtel" ||
                fundMethod.keyword == "vodacom" || fundMethod.keyword == "airtel_money" ||
                fundMethod.keyword == "tigopesa" || fundMethod.keyword == "halopesa" ||
                fundMethod.keyword == "zantel" ->
                    adapter.listener!!.onFundMethodSelected(fundMethod)
                else ->
                    adapter.listener!!.submitWithdraw(fundMethod.provider, fundMethod.keyword, item)
            }

        } else {
            // A null item or an unset listener throws NullPointerException here.
            val depositLimit = item as DepositLimitIoM?
            val methodID = depositLimit!!.methodId
            // Method id "110" or "900" with more than one submethod opens the submethod list. One
            // or no submethod, or any other id, falls through to submitWithdraw with an empty
            // provider and keyword.
            if (methodID == "110" || methodID == "900") {
                if (StringUtils.isNotEmpty(depositLimit.submethods) && depositLimit.submethods!!.size > 1) {
                    adapter.listener!!.showFundMethods(depositLimit.methodNameIOM, depositLimit.submethods)
                    return
                }
            }
            adapter.listener!!.submitWithdraw("", "", depositLimit)
        }
    }
}
