/*
 * Lists the deposit submethods passed in through fragment arguments, under a balance row and a
 * deposit heading. onCreate unpacks the Parcels-wrapped items along with the title, balance and
 * currency. createAdapter builds one FundsAdapter with that currency and this fragment as its
 * listener. onViewCreated then fills the adapter in order. Apart from submitWithdraw, the action
 * callbacks here do nothing. submitWithdraw pushes a WithdrawDepositAmountFragment onto the
 * hosting BaseNavActivity, passing the chosen pocket and the same currency and balance.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit

import app.common.adapters.BaseLoadingAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider
import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity
import app.binding2.FundsListBinding
import app.common.factory.MultiTypeDelegate
import app.common.format.Decimals
import app.funds.ui.FundsActions
import app.funds.ui.FundsAdapter
import java.math.BigDecimal
import app.globalsearch.ClickHandler
import app.resources.LayoutIds
import moduleresources.ModuleStrings
import org.parceler.Parcels
import app.resources2.DrawableIds
import resources.StringResources
import app.util.StringUtils as CollectionUtils

@SuppressLint("NonConstantResourceId")
class DepositSubmethodsFragment : CommonBaseRViewFragmentMVVM<FundsListViewModel>(), FundsActions {

    /**
     * Created once in createAdapter and reused afterwards. onViewCreated dereferences it with !!,
     * so createAdapter must have run before then.
     */
    private var adapter: FundsAdapter? = null
    private var items: List<Any>? = null
    private var title: String? = null
    private var balance: String? = null
    private var currency: String? = null
    private var binding: FundsListBinding? = null

    override fun createViewModel(): BaseViewModel =
        androidx.lifecycle.ViewModelProvider(this, MultiTypeDelegate(this)).get(FundsListViewModel::class.java)

    override fun createRecyclerViewModel(): BaseRecyclerViewModel =
        androidx.lifecycle.ViewModelProvider(this, MultiTypeDelegate(this)).get(FundsListViewModel::class.java)

    override fun onRetry() = Unit

    override fun getLayoutResId() = LayoutIds.fragment_funds_list

    override fun getItemChecks(): BooleanArray = booleanArrayOf(
        false, false, false, false, false
    )

    /**
     * Builds the adapter only on the first call and returns the same instance later. The currency
     * is copied at creation, so it holds whatever onCreate had read by that time.
     */
    override fun createAdapter(): BaseLoadingAdapter {
        if (adapter == null) {
            adapter = FundsAdapter()
            adapter!!.setContext(context)
            adapter!!.currency = currency
            adapter!!.listener = this
        }
        return adapter!!
    }

    override fun getEmptyMessageRes(): Int = StringResources.space

    override fun getEmptyIconRes(): Int = DrawableIds.ic_money

    override fun getEmptyTitleRes(): Int = StringResources.no_methods_available

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fields are filled only when the "object" key is present. Otherwise items, title,
        // balance and currency all stay null, and onViewCreated takes its empty branch.
        arguments?.let {
            if (it.containsKey("object")) {
                items = Parcels.unwrap(it.getParcelable("object"))
                title = it.getString("title")
                balance = it.getString("balance")
                currency = it.getString("currency")
            }
        }
    }

    override fun setupListeners() = Unit

    override fun setWithdrawSelected(selected: Boolean) = Unit

    /**
     * Nothing is fetched here. A pull-to-refresh only stops the indicator, and the list keeps the
     * items passed in through the arguments.
     */
    override fun loadData() {
        swipeRefreshLayout!!.isRefreshing = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // A fresh binding is inflated on every onCreateView, and its root is the view returned
        // below.
        binding = FundsListBinding.inflate(layoutInflater)
        rootView?.requestFocus()
        // Hide the soft keyboard
        rootView?.let { view ->
            view.context?.let { context ->
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        binding!!.toolbar.title = title
        // Sets the toolbar's back navigation and shows the toolbar with the title read from the
        // arguments.
        binding!!.toolbar.setNavigationOnClickListener(ClickHandler(this, 17))
        binding!!.toolbar.visibility = View.VISIBLE
        return binding!!.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val total: BigDecimal = Decimals.ZERO
        // For a non-empty list, the adapter gets three parts in order: a balance divider, a
        // deposit heading and then the submethods. balance must have been supplied, because
        // balance!! throws if it is null.
        if (CollectionUtils.isNotEmpty(items)) {
            // setItems replaces any earlier contents, so the following addItems calls append after
            // the balance row instead of stacking on an old list.
            adapter!!.setItems(listOf(BalanceDivider(balance!!)))
            val depositTitle = ModuleStrings.deposit_text
            adapter!!.addItems(
                listOf<Any>(
                    CommonDivider(
                        depositTitle,
                        false,
                    )
                )
            )
            adapter!!.addItems(items!!)
        } else {
            // With no items, the loading state is turned on instead of building the list.
            onLoadingChanged(true)
        }
    }

    override fun openWithdrawVerification(pocket: Any?) = Unit

    override fun onFundMethodSelected(fundMethod: FundMethod?) = Unit

    /**
     * Opens the amount screen for the chosen pocket. If pocket is null, the let returns null and
     * the !! throws. The cast to BaseNavActivity also throws if the host is a different activity.
     */
    override fun submitWithdraw(
        withdrawAmount: String?,
        fundMethod: String?,
        pocket: Any?,
    ) {
        (activityCallback!! as BaseNavActivity).showFragment(pocket?.let {
            // For example, with currency "KES" and balance "100.00", the new fragment receives the
            // wrapped pocket, those same two strings, and false for both "show" and "type".
            WithdrawDepositAmountFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("object", Parcels.wrap(pocket))
                bundle.putString("currency", this@DepositSubmethodsFragment.currency)
                bundle.putBoolean("show", false)
                bundle.putBoolean("type", false)
                bundle.putString("balance", this@DepositSubmethodsFragment.balance)
                arguments = bundle
            }
        }!!)
    }

    override fun showFundMethods(type: String?, methods: MutableList<Any?>?) = Unit
}
