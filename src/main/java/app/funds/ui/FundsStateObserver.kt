/*
 * Turns funds screen state into the pager's deposit and withdraw tabs, one observer per mode. Mode
 * 0 reads a FundsListState, picks one deposit tab from its flags and provider list, then starts a
 * limits request chosen by app flavor, with the view model's loading state raised while that
 * request runs. Any other mode reads a WithdrawProvidersState and adds the withdraw tab the same
 * way. It then attaches the shared pagerAdapter to the view pager, registers a FundsTabListener in
 * mode 0 and selects the tab at the fragment's selectedId. Once the adapter is attached, both
 * branches skip later updates, so each tab is built once.
 */
package app.funds.ui

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.config2.AppFlavor
import app.resources.StringResources
import com.evtario.sportpesa.commonmodule.data.models.funds.Fund
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsViewModel
import com.evtario.sportpesa.fundsmodule.ui.funds.NoDepositWithdrawAvailableFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositSubmethodsFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.DepositUnverifiedFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.WithdrawUnverifiedFragment
import app.preferences.SessionPreferences
import org.parceler.Parcels
import rx.RxHelper
import schedulers.RxSchedulers
import session.SessionManager

class FundsStateObserver(
    val fragment: FundsFragment,
    val mode: Int,
) : Observer<Any> {

    override fun onChanged(value: Any) {
        // mode is fixed at construction, so one instance only ever handles one of the two state
        // types.
        when (mode) {
            0 -> {
                // A value that is not a FundsListState fails this cast. The items list must also
                // be non-null or the !! throws, while an empty list is handled below as the
                // no-methods case.
                val state = value as FundsListState
                val providers = state.items!!
                // The four flags come from the state's generic boolean fields under the local
                // names used below, and the branches test them in a fixed order.
                val unverified = state.isLoading
                val single = state.isVisible
                val authenticated = state.isEnabled
                val withdraw = state.isSelected
                fragment.binding.run {
                    // Tabs are added only while the pager has no adapter. This branch never
                    // attaches one; the withdraw branch does. So the deposit state must arrive
                    // first for its tab to be added, and it then lands before the withdraw tab.
                    // The balance (the activity's) may come twice before the withdraw tab, its
                    // shown value and its reload: one deposit tab is added.
                    if (viewPager.adapter == null && fragment.pagerAdapter.count == 0) {
                        // Precedence: authenticated wins even over an empty list, then an empty
                        // list, then the unverified single-provider path, and only otherwise the
                        // full list. For example, with authenticated false, unverified true and
                        // two providers, only providers[0] is ever shown.
                        when {
                            authenticated -> {
                                fragment.pagerAdapter.addTitledFragment(
                                    DepositUnverifiedFragment().apply {
                                        arguments = bundleOf("content" to fragment.description)
                                    },
                                    fragment.getString(StringResources.tab_deposit)
                                )
                            }
                            providers.isNullOrEmpty() -> {
                                fragment.pagerAdapter.addTitledFragment(
                                    NoDepositWithdrawAvailableFragment().apply {
                                        arguments = bundleOf("any_bool" to false)
                                    },
                                    fragment.getString(StringResources.tab_deposit)
                                )
                            }
                            unverified -> {
                                // Only the first provider is used on this path, and it is wrapped
                                // for the amount screens as a Fund whatever its concrete class.
                                val any = providers[0] as Fund
                                // Get the payment method provider based on its type
                                val walletProvider = if (providers[0] is FundMethod) {
                                    (providers[0] as FundMethod).provider
                                } else {
                                    (providers[0] as DepositLimitIoM).methodNameIOM
                                }

                                // For a DepositLimitIoM entry, its provider field becomes the
                                // keyword and methodNameIOM becomes the title. So the keyword
                                // checks below compare against that provider value.
                                val keyword = if (providers[0] is FundMethod) {
                                    (providers[0] as FundMethod).keyword
                                } else {
                                    (providers[0] as DepositLimitIoM).provider
                                }

                                when {
                                    // With the single flag set, only airtel and safaricom go
                                    // straight to the amount screen; any other keyword, voucher
                                    // included, gets the info screen. The voucher branch is
                                    // therefore reached only when single is false.
                                    single -> {
                                        if (keyword == "airtel" || keyword == "safaricom") {
                                            fragment.pagerAdapter.addTitledFragment(
                                                WithdrawDepositAmountFragment().apply {
                                                    arguments = bundleOf(
                                                        "object" to Parcels.wrap(any),
                                                        "show" to true,
                                                        "currency" to fragment.subtitle,
                                                        "type" to false,
                                                        "balance" to fragment.title
                                                    )
                                                },
                                                fragment.getString(StringResources.tab_deposit))
                                        } else {
                                            // The info screen gets the provider as title and the
                                            // keyword as id. Inside this branch unverified is
                                            // always true, so show is always passed as true.
                                            fragment.pagerAdapter.addTitledFragment(
                                                DepositInfoFragment().apply {
                                                    arguments = bundleOf("title" to walletProvider,
                                                            "id" to keyword)
                                                        .also {
                                                            it?.putBoolean("any_bool", false)
                                                            it?.putBoolean("type", false)
                                                            it?.putBoolean("show", unverified)
                                                            it?.putString("external_id", "")
                                                            it?.putString("content", "")
                                                        }
                                                },
                                                fragment.getString(StringResources.tab_deposit)
                                            )
                                        }
                                    }

                                    // Voucher deposits list the first provider's submethods: the
                                    // entry is cast to FundMethod to reach them, and any.provider
                                    // supplies the title.
                                    keyword == "voucher" -> {
                                        fragment.pagerAdapter.addTitledFragment(
                                            DepositSubmethodsFragment().apply {
                                                arguments = bundleOf("object" to Parcels.wrap(
                                                    (providers[0] as FundMethod).submethods
                                                ),
                                                    "title" to any.provider,
                                                    "balance" to fragment.title,
                                                    "currency" to fragment.subtitle
                                                )
                                            },
                                            fragment.getString(StringResources.tab_deposit)
                                        )
                                    }
                                    else -> {
                                        // The fallback passes the same arguments as the
                                        // airtel/safaricom case; type false marks a deposit, where
                                        // the withdraw branch passes true.
                                        fragment.pagerAdapter.addTitledFragment(
                                            WithdrawDepositAmountFragment().apply {
                                                arguments = bundleOf(
                                                    "object" to Parcels.wrap(any),
                                                    "currency" to fragment.subtitle,
                                                    "show" to true,
                                                    "type" to false,
                                                    "balance" to fragment.title
                                                )
                                            },
                                            fragment.getString(StringResources.tab_deposit)
                                        )
                                    }
                                }
                            }
                            else -> {
                                // With several providers the list fragment gets the whole list,
                                // user_can_select_any_method fixed to false on the deposit side,
                                // and single_wallet_mode taken from the withdraw flag.
                                fragment.pagerAdapter.addTitledFragment(
                                    FundsListFragment().apply {
                                        arguments = bundleOf(
                                            "any_bool" to true,
                                            "type" to false,
                                            "object" to Parcels.wrap(providers),
                                            "balance" to fragment.title,
                                            "currency" to fragment.subtitle,
                                            "user_can_select_any_method" to false,
                                            "single_wallet_mode" to withdraw
                                        )
                                    },
                                    fragment.getString(StringResources.tab_deposit)
                                )
                            }
                        }

                        // Load the withdraw limits for the current flavor
                        val model = fragment.viewModel as FundsViewModel
                        // depositMethods holds the country config's withdraw_methods and is handed
                        // to LimitsObserver. A null countryConfig throws here, after the deposit
                        // tab has already been added.
                        val depositMethods =
                            (model.configRepository as SessionPreferences).countryConfig!!.withdraw_methods

                        // This sits inside the no-adapter block, so a limits request starts only
                        // on an emission that added the deposit tab. Exactly one of the three
                        // requests runs, checked in the order South Africa, IoM, then everything
                        // else.
                        when {
                            // doOnSubscribe and doOnTerminate bracket the request: the loader
                            // turns on at subscription and off when the stream completes or
                            // errors. The result goes to LimitsObserver in mode 3.
                            AppFlavor.isSouthAfrica() -> {
                                // Fetch the cash-out limitations
                                model.cashOutRepository.getCashOutLimitations()
                                    .doOnSubscribe {
                                        // Show loader
                                        model.loadingState.postValue(true)
                                    }
                                    .doOnTerminate {
                                        // Hide loader
                                        model.loadingState.postValue(false)
                                    }.subscribeWith(app.funds.ui.LimitsObserver(model, depositMethods, 3))
                            }

                            // The IoM call is authenticated with the current session's username
                            // and token and subscribed on the io scheduler. Its result goes to
                            // DepositLimitsObserver in mode 1 rather than to LimitsObserver.
                            AppFlavor.isIom() -> {
                                // Fetch the providers' withdrawal limits for the current session
                                RxHelper.observeOnMain(
                                    model.depositApi.api.getProvidersWithdrawalLimits(
                                        SessionManager.getInstance().username as String?,
                                        SessionManager.getInstance().token as String?,
                                    ).subscribeOn(RxSchedulers.io),
                                    "api.getProvidersWithdraw\u2026dSchedulers.mainThread())"
                                )
                                    .doOnSubscribe {
                                        // Show loader
                                        model.loadingState.postValue(true)
                                    }
                                    .doOnTerminate {
                                        // Hide loader
                                        model.loadingState.postValue(false)
                                    }.subscribeWith(app.funds.ui.DepositLimitsObserver(model, 1))
                            }
                            else -> {
                                // Fetch the withdraw limits
                                RxHelper.observeOnMain(
                                    model.depositApi.api.withdrawLimits.subscribeOn(RxSchedulers.io),
                                    "api.withdrawLimits\n     \u2026dSchedulers.mainThread())"
                                )
                                    .doOnSubscribe {
                                        // Show loader
                                        model.loadingState.postValue(true)
                                    }
                                    .doOnTerminate {
                                        // Hide loader
                                        model.loadingState.postValue(false)
                                    }.subscribeWith(app.funds.ui.LimitsObserver(model, depositMethods, 5))
                            }
                        }
                    }
                }
            }
            else -> {
                // Any mode other than 0 lands here, and the value must be a
                // WithdrawProvidersState.
                val state = value as WithdrawProvidersState
                val providers = state.withdrawProviders
                val single = state.single

                fragment.binding.run {
                    // Only the adapter is checked here, because the pager already holds the
                    // deposit tab when this state arrives, so its count is no longer zero.
                    if (viewPager.adapter == null) {
                        when {
                            // Order: unverified, then empty list, then single provider, then the
                            // full list. An unverified user gets the unverified screen even when
                            // providers are available.
                            state.unverified -> {
                                fragment.pagerAdapter.addTitledFragment(
                                    WithdrawUnverifiedFragment().apply {
                                        arguments = bundleOf("any_bool" to true)
                                    },
                                    fragment.getString(StringResources.tab_withdraw)
                                )
                            }
                            providers.isNullOrEmpty() -> {
                                fragment.pagerAdapter.addTitledFragment(
                                    NoDepositWithdrawAvailableFragment().apply {
                                        arguments = bundleOf("any_bool" to true)
                                    },
                                    fragment.getString(StringResources.tab_withdraw)
                                )
                            }
                            single -> {
                                // keyword is read from FundMethod or, for any other entry, from
                                // WithdrawMethod, and it decides between the detailed form and the
                                // amount screen.
                                val any = providers[0]
                                val keyword =
                                    if (any is FundMethod) any.keyword else (any as WithdrawMethod).keyword
                                // The detailed form is used for bank_tr, or for flutterwave in any
                                // letter case while verify > 0 and verified <= 1. The
                                // WithdrawMethod cast only runs once the keyword matches
                                // flutterwave. Example: flutterwave with verify 1 and verified 0
                                // gets the detailed form, while verified 2 or verify 0 gets the
                                // amount screen.
                                if (keyword == "bank_tr" || (keyword.equals("flutterwave",
                                        true) && (any as WithdrawMethod).let {
                                        it.verify > 0 && it.verified <= 1
                                    })) {
                                    fragment.pagerAdapter.addTitledFragment(
                                        DetailedWithdrawFragment().apply {
                                            arguments = bundleOf(
                                                "object" to Parcels.wrap(any),
                                                "any_bool" to single,
                                                "currency" to fragment.subtitle
                                            )
                                        },
                                        fragment.getString(StringResources.tab_withdraw)
                                    )
                                } else {
                                    // This is the same amount screen as on the deposit side, but
                                    // type true marks it as a withdrawal.
                                    fragment.pagerAdapter.addTitledFragment(
                                        WithdrawDepositAmountFragment().apply {
                                            arguments = bundleOf(
                                                "object" to Parcels.wrap(any),
                                                "currency" to fragment.subtitle,
                                                "show" to true,
                                                "type" to true,
                                                "balance" to fragment.title
                                            )
                                        },
                                        fragment.getString(StringResources.tab_withdraw)
                                    )
                                }
                            }
                            else -> {
                                // Unlike the deposit list, selection freedom follows
                                // fragment.isDeposit, and single_wallet_mode follows the state's
                                // authenticated flag.
                                fragment.pagerAdapter.addTitledFragment(
                                    FundsListFragment().apply {
                                        arguments = bundleOf(
                                            "any_bool" to true,
                                            "type" to true,
                                            "object" to Parcels.wrap(providers),
                                            "balance" to fragment.title,
                                            "currency" to fragment.subtitle,
                                            "user_can_select_any_method" to fragment.isDeposit,
                                            "single_wallet_mode" to state.authenticated
                                        )
                                    },
                                    fragment.getString(StringResources.tab_withdraw)
                                )
                            }
                        }
                        // Attaching the adapter closes both guards, so no later emission of either
                        // state adds tabs. Every tab is added before this line, so the pager
                        // receives them all at once.
                        viewPager.adapter = fragment.pagerAdapter
                        // Registering the listener before selecting the saved index lets it see
                        // that selection: a different tab arrives as onTabSelected, and the tab
                        // that is already current arrives as onTabReselected.
                        tabLayout.addOnTabSelectedListener(FundsTabListener(fragment, 0))
                        tabLayout.selectTab(tabLayout.getTabAt(fragment.selectedId), true)
                    }
                }
            }
        }
    }
}
