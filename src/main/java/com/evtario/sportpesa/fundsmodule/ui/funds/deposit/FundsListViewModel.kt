/*
 * Builds the funds recycler items and loads the balance for withdrawal lists. Three repositories
 * are taken from CommonUtils.sharedHelper when the view model is built; if it is null they stay
 * null. loadBalanceAndPending subscribes to fetchBalance with load, terminate and result hooks,
 * and its disposable goes into disposableHolder. buildItems creates items; deposit items are
 * published at once, while withdrawal items are published only by publishPendingWithdrawals, which
 * appends to the list buildItems left.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit

import androidx.lifecycle.LifecycleOwner
import app.common.format.Decimals
import app.funds.FundsLoadConsumer
import app.funds.FundsRefreshTask
import app.garrobex.ModeObserver
import app.resources.StringResources
import app.config2.AppFlavor
import app.util.StringUtils
import app.util3.CommonUtils
import balance.BalanceRepository
import app.funds2.WithdrawRepository
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider
import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel
import session.SessionManager
import java.math.BigDecimal

class FundsListViewModel(owner: LifecycleOwner?) : BaseRecyclerViewModel(owner) {

    /**
     * Filled from the withdraw repository provider.
     */
    @JvmField var balanceRepository: WithdrawRepository? = null
    private var pendingRepository: BalanceRepository? = null
    @JvmField var fundsService: app.funds4.WithdrawRepository? = null
    @JvmField
    var items: ArrayList<Any>? = null

    init {
        val component = CommonUtils.sharedHelper
        if (component != null) {
            balanceRepository = component.withdrawRepositoryProvider.get() as WithdrawRepository
            pendingRepository = component.balanceRepositoryProvider.get() as BalanceRepository
            fundsService = component.pendingWithdrawRepository.get() as app.funds4.WithdrawRepository
        }
    }

    /**
     * Needs items built first and a non-null list. Example: items [balance, divider, m1, m2] plus
     * 3 pending gives 7 entries; an empty list adds one entry, a list holding the text.
     */
    fun publishPendingWithdrawals(pendingWithdrawals: List<Any>?) {
        if (pendingWithdrawals!!.isNotEmpty()) {
            items!!.addAll(pendingWithdrawals)
        } else {
            ArrayList<Any>().apply {
                add("No pending Withdrawals")
                items!!.add(this)
            }
        }
        disposables.setValue(items)
    }

    /**
     * Fetches the balance for the current session user and token; ModeObserver gets the methods
     * and mode to carry on with.
     */
    fun loadBalanceAndPending(dataToBeAppended: List<Any>?, withdrawal: Boolean) {
        pendingRepository!!.fetchBalance(SessionManager.getInstance().userId,
            SessionManager.getInstance().sessionToken
        )
            .doOnSubscribe(FundsLoadConsumer(this))
            .doOnTerminate(FundsRefreshTask(this))
            .subscribeWith(ModeObserver(this, dataToBeAppended, withdrawal))
            .also { disposableHolder.add(it as io.reactivex.rxjava3.disposables.Disposable) }
    }

    /**
     * Example, deposit with methods [m1, m2]: items = [BalanceDivider, CommonDivider(deposit_text,
     * false), m1, m2], published at once; when the list fails StringUtils.isNotEmpty only
     * dataFetched is set.
     */
    fun buildItems(balance: String?, dataToBeAppended: List<Any>?, withdrawal: Boolean) {
        items = ArrayList()
        var deposit: BigDecimal? = Decimals.ZERO
        if (StringUtils.isNotEmpty(dataToBeAppended)) {
            // balance must be non-null whenever there are methods to show.
            items!!.add(BalanceDivider(balance!!))
            if (withdrawal) {
                // The withdrawal divider's flag follows the Iom flavor; the deposit divider always
                // gets false.
                items!!.add(CommonDivider(StringResources.withdrawal_text, AppFlavor.isIom())) // methods
            } else {
                items!!.add(CommonDivider(StringResources.deposit_text, false)) // methods
            }
            items!!.addAll(dataToBeAppended!!)

            // only publish data for deposit here
            if (!withdrawal) {
                disposables.setValue(items)
            }
        } else {
            dataFetched.setValue(true)
        }
    }
}
