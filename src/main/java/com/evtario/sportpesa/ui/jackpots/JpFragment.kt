/*
 * Shows one jackpot's games in a recycler screen, with a prize row, a skeleton placeholder and a
 * kickoff countdown banner. Fragment arguments read in onCreate set the mode (mega or regular),
 * the summary, the currency and the id. Those values then feed the adapter built once in
 * createAdapter, and the market loads, which pass 2 for mega and 3 otherwise. onCreateView builds
 * a JpBinding by hand, onViewCreated wires each LiveData to an indexed JpFragmentCallback and
 * starts fetchJackpots, and the lifecycle methods register and drop the selection sensor listener.
 * onCreate must run before onViewCreated, because the view models it creates are dereferenced
 * there with !!.
 */
package com.evtario.sportpesa.ui.jackpots

import app.dispatch3.ActionDispatcher
import app.common.adapters.BaseLoadingAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import skeleton.SkeletonLoader
import app.binding.JpBinding
import app.ui.binding.IconErrorLayoutBinding
import androidx.constraintlayout.widget.ConstraintLayout
import app.dispatch2.MultiTargetAdapter
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM
import com.evtario.sportpesa.ui.base.OddsViewModel
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel
import com.evtario.sportpesa.ui.main.MainActivity
import app.common.factory.MultiTypeDelegate
import app.common.format.DateFormats
import app.jackpot.ui.JackpotAdapter
import app.jackpot.ui.JpFragmentCallback
import app.account.editaccount.FunctionObserver
import org.parceler.Parcels
import app.data.preferences.AppPreferences
import sensors.BetSlipDialogRef
import sensors.SelectionCallback
import skeleton.SkeletonViewBinding
import app.work.BackgroundTask
import app.util3.CommonUtils
import androidx.lifecycle.ViewModelProvider
import views.ViewFinder

@SuppressLint("NonConstantResourceId")
class JpFragment : BaseRViewFragmentMVVM<JpViewModel>(), BetSlipDialogRef {

    /**
     * Set only from the "any_bool" argument. It picks the adapter variant, the analytics label,
     * the market argument and which first game start time goes into progressState.
     */
    @JvmField
    var isMega = false
    /**
     * When true, loadData skips the balance reload and getItemChecks reports true in its second
     * slot.
     */
    var isNewMode = false

    var jackpotsViewModel: JackpotsViewModel? = null
    var userBalanceViewModel: UserBalanceViewModel? = null
    @JvmField
    var garneLiaViewModel: GarneLiaViewModel? = null
    var oddsViewModel: OddsViewModel? = null

    /**
     * Set only when onCreateView finds every required view. setProgressVisible and
     * showKickoffCountdown dereference it with !!, so they need the view to exist.
     */
    var _binding: JpBinding? = null
    /**
     * Created in onViewCreated, so setProgressVisible called before then throws at !!.
     */
    var skeletonLoader: SkeletonLoader? = null

    var currency: String? = null
    var jackpotAdapter: JackpotAdapter? = null
    var jackpotSummary: JackpotSummary? = null
    /**
     * Both this and sensorListener stay null unless the jackpot summary reports itself active, and
     * onResume, onPause and onDestroy do no sensor work while they are null.
     */
    var sensorManager: SensorManager? = null
    var sensorListener: SelectionCallback? = null
    var lastTimeMillis = 0L
    /**
     * Read from the "id" argument. It is 0 when that key is absent or when the arguments lack
     * either of the two required keys.
     */
    var jackpotId = 0

    /**
     * onDestroyView removes refreshRunnable from this handler whenever the handler is non-null, so
     * refreshRunnable must also be set by then.
     */
    @JvmField
    var handler: Handler? = null
    var refreshRunnable: BackgroundTask? = null
    /**
     * Filled from string resources in onCreate; reading either label before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var threeWayLabel: String
    lateinit var sportFootballLabel: String
    /**
     * Gates the balance reload in loadData, together with isNewMode.
     */
    var showBalance = false

    /**
     * This and createRecyclerViewModel both ask the same store (this fragment) for JpViewModel, so
     * ViewModelProvider hands back one shared instance.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, MultiTypeDelegate(this)).get(JpViewModel::class.java)

    override fun getLayoutResId(): Int = R.layout.fragment_jp
    override fun getEmptyIconRes(): Int = R.drawable.ic_sport_soccer
    override fun getEmptyTitleRes(): Int = R.string.not_currently_available_games
    override fun getEmptyMessageRes(): Int = R.string.empty_string
    /**
     * Built fresh on each call, so the second entry always follows the current isNewMode.
     */
    override fun getItemChecks(): BooleanArray = booleanArrayOf(false, isNewMode, true, true, true)
    override fun createRecyclerViewModel(): BaseRecyclerViewModel =
        ViewModelProvider(this, MultiTypeDelegate(this)).get(JpViewModel::class.java)

    /**
     * Builds the adapter only on the first call and returns the cached one after that, so later
     * changes to currency or jackpotSummary reach it only through onResume.
     */
    override fun createAdapter(): BaseLoadingAdapter {
        if (jackpotAdapter == null) {
            jackpotAdapter = JackpotAdapter(isMega)
            jackpotAdapter!!.setContext(context)
            jackpotAdapter!!.betLabel = currency
            jackpotAdapter!!.jackpotSummary = jackpotSummary
            jackpotAdapter!!.oddsDecorator = MultiTargetAdapter(this, 25)
            jackpotAdapter!!.marketDetails = ActionDispatcher(this, 23)
        }
        return jackpotAdapter!!
    }

    /**
     * Keeps the skeleton and the prize row opposite: true passes VISIBLE to the loader's l and
     * hides llPrize, while false passes GONE and shows llPrize.
     */
    override fun setProgressVisible(visible: Boolean) {
        skeletonLoader!!.l(if (visible) View.VISIBLE else View.GONE)
        (_binding!!.llPrize as LinearLayout).visibility = if (!visible) View.VISIBLE else View.GONE
    }

    override fun setupListeners() {

    }

    override fun loadData() {
        jackpotsViewModel!!.loadJackpots()
        // The balance reloads only when showBalance is true and the fragment is not in new mode.
        if (showBalance && !isNewMode) {
            userBalanceViewModel!!.loadBalance()
        }
        // The analytics label is "MegaJackpot" in mega mode and "Jackpot" otherwise; both
        // recyclerViewModel and its tracker must be non-null here.
        recyclerViewModel!!.analyticsTracker!!.logPullToRefresh(if (isMega) "MegaJackpot" else "Jackpot")
    }

    override fun submitItems(list: List<*>) {
        super.submitItems(list)
        // After the base class submits the list, markets reload with 2 for mega and 3 otherwise.
        // Nothing happens while the view model is still null.
        garneLiaViewModel?.loadMarkets(if (isMega) 2 else 3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // jackpotsViewModel is scoped to this fragment, while the balance and market view models
        // come from the activity's store, so other fragments of the same activity share those
        // instances.
        jackpotsViewModel = ViewModelProvider(this, MultiTypeDelegate(this)).get(JackpotsViewModel::class.java)
        userBalanceViewModel = ViewModelProvider(requireActivity(), MultiTypeDelegate(this)).get(UserBalanceViewModel::class.java)
        garneLiaViewModel = ViewModelProvider(requireActivity(), MultiTypeDelegate(requireActivity())).get(GarneLiaViewModel::class.java)
        // A host that is not a MainActivity throws ClassCastException, and a null activity throws
        // at !!.
        oddsViewModel = (activity as MainActivity?)!!.oddsViewModel
        sportFootballLabel = getString(R.string.sp_football)
        threeWayLabel = getString(R.string.three_way)

        arguments?.also { args ->
            if (args.containsKey("any_bool") && args.containsKey("object")) {
                jackpotSummary = Parcels.unwrap(args.getParcelable("object"))
                isMega = args.getBoolean("any_bool")
                // getBoolean gives false when "any_new_bool" is absent, and getInt gives 0 for a
                // missing "id".
                isNewMode = args.getBoolean("any_new_bool")
                currency = args.getString("currency")
                jackpotId = args.getInt("id")
            }
        }

        // The sensor listener is only set up for an active jackpot
        if (jackpotSummary?.isActive(isMega) == true) {
            // "sensor" is the value of Context.SENSOR_SERVICE.
            sensorManager = requireActivity().getSystemService("sensor") as SensorManager
            sensorListener = SelectionCallback(this)
        }

        // Publish the first game start time when jackpot banners are enabled and the banner is due
        val viewModel = recyclerViewModel!!
        val mega = isMega
        // The country config and its show_jp_banner_since must both be present; if either is
        // missing, the !! throws.
        val bannerSince: Int = (viewModel.configRepository!! as AppPreferences).getCountryConfig()!!.show_jp_banner_since!!
        // Falls back to null when no summary is stored, and that null is passed on to
        // isWithinHours.
        val firstGameStartUtc = if (viewModel.configRepository!!.getJackpotSummary() != null) {
            viewModel.configRepository!!.getJackpotSummary()!!.firstGameStartUtc
        } else {
            null
        }
        val bannerDue = CommonUtils.isWithinHours(bannerSince, firstGameStartUtc, null)
        if ((viewModel.configRepository!! as AppPreferences).getCountryConfig()!!.jackpot_banners_enabled!! && bannerDue) {
            if ((viewModel.configRepository!! as AppPreferences).getCountryConfig()!!.jackpot_banners_enabled!!) {
                if (viewModel.configRepository!!.getJackpotSummary() != null) {
                    val summary = viewModel.configRepository!!.getJackpotSummary()!!
                    // Set here, before onViewCreated registers its progressState observer.
                    // LiveData hands its latest value to an observer when it becomes active, so
                    // the index 8 callback still receives it.
                    viewModel.progressState.setValue(if (mega) summary.megaFirstGameStartUtc else summary.firstGameStartUtc)
                }
            }
        }
    }

    /**
     * Looks up each required view in turn and stops at the first one missing, recording its id so
     * the thrown message names it. For example, a layout without tv_prize ends with "Missing
     * required view with ID: …tv_prize". If cl_banner itself is missing, id keeps its initial
     * value.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_jp, null, false)

        var id = R.id.cl_banner
        val constraintLayout = ViewFinder.findChild(R.id.cl_banner, view) as ConstraintLayout?
        if (constraintLayout != null) {
            // The inflated root must be a FrameLayout; any other root type throws
            // ClassCastException here.
            val root = view as FrameLayout
            val llBanner = ViewFinder.findChild(R.id.ll_banner, view) as LinearLayout?
            if (llBanner != null) {
                val llPrize = ViewFinder.findChild(R.id.ll_prize, view) as LinearLayout?
                if (llPrize != null) {
                    val tvDesc = ViewFinder.findChild(R.id.tv_desc, view) as TextView?
                    if (tvDesc != null) {
                        val tvNumGames = ViewFinder.findChild(R.id.tv_num_games, view) as TextView?
                        if (tvNumGames != null) {
                            val tvPrize = ViewFinder.findChild(R.id.tv_prize, view) as TextView?
                            if (tvPrize != null) {
                                val vNotAvailable = ViewFinder.findChild<View>(R.id.v_not_available, view)
                                if (vNotAvailable != null) {
                                    // These sub-bindings are not stored; only the root and the
                                    // five banner views go into JpBinding.
                                    IconErrorLayoutBinding.bind(vNotAvailable)
                                    val vSkeleton = ViewFinder.findChild<View>(R.id.v_skeleton, view)
                                    if (vSkeleton != null) {
                                        SkeletonViewBinding.bind(vSkeleton)
                                        _binding = JpBinding(
                                            root,
                                            llBanner, llPrize, tvDesc, tvNumGames, tvPrize
                                        )
                                        return root
                                    } else {
                                        id = R.id.v_skeleton
                                    }
                                } else {
                                    id = R.id.v_not_available
                                }
                            } else {
                                id = R.id.tv_prize
                            }
                        } else {
                            id = R.id.tv_num_games
                        }
                    } else {
                        id = R.id.tv_desc
                    }
                } else {
                    id = R.id.ll_prize
                }
            } else {
                id = R.id.ll_banner
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each LiveData gets its own JpFragmentCallback index, 0 through 9, wrapped in a
        // FunctionObserver. Only errorState uses viewLifecycleOwner; the others use the activity,
        // so their registration follows the activity's lifetime rather than the view's.
        recyclerViewModel!!.quickPickMatches.observe(requireActivity(), FunctionObserver(13, JpFragmentCallback(this, 1)))

        recyclerViewModel!!.errorState.observe(viewLifecycleOwner, FunctionObserver(13, JpFragmentCallback(this, 2)))

        recyclerViewModel!!.quickPickDone.observe(requireActivity(), FunctionObserver(13, JpFragmentCallback(this, 3)))

        recyclerViewModel!!.quickPickEnabled.observe(requireActivity(), FunctionObserver(13, JpFragmentCallback(this, 4)))
        jackpotsViewModel!!.loadingState14.observe(requireActivity(), FunctionObserver(13, JpFragmentCallback(this, 5)))
        jackpotsViewModel!!.errorMessage.observe(requireActivity(), FunctionObserver(13, JpFragmentCallback(this, 6)))
        garneLiaViewModel!!.liveData.observe(requireActivity(), FunctionObserver(13, JpFragmentCallback(this, 7)))
        recyclerViewModel!!.progressState.observe(requireActivity(), FunctionObserver(13, JpFragmentCallback(this, 8)))
        // Re-reads the odds view model from MainActivity if onCreate left it null.
        if (oddsViewModel == null) {
            val mainActivity = activity as MainActivity?
            oddsViewModel = mainActivity!!.oddsViewModel
        }
        oddsViewModel!!.premiumOddsData.observe(requireActivity(), FunctionObserver(13, JpFragmentCallback(this, 9)))
        oddsViewModel!!.multiSelectionCounts.observe(requireActivity(), FunctionObserver(13, JpFragmentCallback(this, 0)))

        val vSkeleton = view.findViewById<ViewGroup>(R.id.v_skeleton)
        val installed = garneLiaViewModel!!.canUseJalveDor()
        // Built over v_skeleton with the result of canUseJalveDor. setProgressVisible depends on
        // it, so any progress change must come after this line.
        skeletonLoader = SkeletonLoader(vSkeleton, installed)
        // Starts the jackpot fetch with false as the first argument and the current mode.
        recyclerViewModel!!.fetchJackpots(false, isMega)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so on a first attach garneLiaViewModel is still null
        // and this call does nothing.
        garneLiaViewModel?.loadMarkets(if (isMega) 2 else 3)
    }

    override fun onResume() {
        super<BaseRViewFragmentMVVM>.onResume()
        val manager = sensorManager
        // Registers only when onCreate created both the manager and the listener, which happens
        // only for an active jackpot; onPause undoes it.
        if (sensorListener != null && manager != null) {
            sensorListener!!.register(manager)
        }
        garneLiaViewModel?.loadMarkets(if (isMega) 2 else 3)
        // Re-pushes the summary and currency because createAdapter assigns them only once, when
        // the adapter is first built.
        if (jackpotAdapter != null) {
            jackpotAdapter!!.jackpotSummary = jackpotSummary
            jackpotAdapter!!.betLabel = currency
        }
    }

    override fun onPause() {
        super<BaseRViewFragmentMVVM>.onPause()
        // When sensorListener is null the ?. call skips entirely, so the manager is never touched
        // in that case.
        sensorListener?.unregister(sensorManager);
    }

    override fun onDestroy() {
        super.onDestroy()
        val listener = sensorListener
        // Detaches the listener through its own unregister and then directly through
        // SensorManager.unregisterListener; both steps need the listener and the manager to be
        // non-null.
        if (listener != null && sensorManager != null) {
            listener.unregister(sensorManager)
            sensorManager!!.unregisterListener(listener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // refreshRunnable is dereferenced with !! whenever handler is set.
        if (handler != null) {
            handler!!.removeCallbacks(refreshRunnable!!)
        }
    }

    /**
     * Shows the banner only while the difference that getTimeDifference returns for utc is above
     * zero. For example, 90000 ms sets the text from jp_kickoff_in with the label and the
     * formatted countdown, while 0 or any negative value hides llBanner. Needs _binding, so call
     * it only while the view exists.
     */
    fun showKickoffCountdown(label: String?, utc: String?) {
        val msLeft = CommonUtils.getTimeDifference(utc, DateFormats.isoMillisZeroFormat)
        if (msLeft > 0L) {
            (_binding!!.tvDesc as TextView).text = getString(R.string.jp_kickoff_in, label, CommonUtils.formatCountdown(msLeft))
            (_binding!!.llBanner as LinearLayout).visibility = View.VISIBLE
        } else {
            (_binding!!.llBanner as LinearLayout).visibility = View.GONE
        }
    }
}
