/*
 * Shows a jackpot screen with a pager of two pages, games and archive, linked to a top tab bar.
 * onCreate may set a flag from the arguments. onCreateView inflates the layout, checks that the
 * pager and tab bar exist and builds the binding. onViewCreated creates the pages, passes the flag
 * to each under "any_bool", and styles the tabs. onViewCreated reads the binding with !!, so it
 * depends on onCreateView having run first.
 */
package com.evtario.sportpesa.ui.jackpots

import app.mvvm.PageFragmentPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.betting.ui.DoubleCountListener
import com.google.android.material.tabs.TabLayout
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM
import com.evtario.sportpesa.ui.jackpots.archive.JackpotArchiveFragment
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment
import app.common.factory.MultiTypeDelegate
import app.jackpot.ui.JackpotTabListener
import app.ui.listeners.TabSelectionListener
import theme.ThemeUtils

class JackpotHomeFragment : BaseFragmentMVVM<BaseViewModel>() {

    /**
     * Stays false unless onCreate finds both argument keys. It is passed to both pages and to
     * getItemChecks.
     */
    var passedFlag = false

    @JvmField
    var binding: DoubleCountListener? = null
    var pagerAdapter: PageFragmentPagerAdapter? = null
    var topTabTextColor: Int = 0
    var topTabSelectedTextColor: Int = 0

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, MultiTypeDelegate(this)).get(BaseViewModel::class.java)
    }

    @LayoutRes
    override fun getLayoutResId(): Int =
        R.layout.fragment_jackpot_home

    override fun getItemChecks(): BooleanArray? {
        // Five entries, and only the second one changes, following passedFlag.
        return booleanArrayOf(false, passedFlag, true, true, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // The flag is read only when both keys are present, so a bundle with just one of them
        // leaves passedFlag as it was.
        if (arguments != null && arguments.containsKey("any_bool") && arguments.containsKey("object")) {
            passedFlag = arguments.getBoolean("any_new_bool");
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflater: LayoutInflater = this.layoutInflater
        // Inflates with the fragment's own inflater and no parent, so the passed inflater and
        // container are not used and the view is not attached here.
        val view = layoutInflater.inflate(R.layout.fragment_jackpot_home, null, false);
        val root = view as FrameLayout
        // Id reported when a required child view is missing.
        var missingId = R.id.jp_view_pager
        val viewPager = ViewBindings.findChildViewById<ViewPager>(view, R.id.jp_view_pager)
        if (viewPager != null) {
            // Updated before each lookup so the exception names the first view that failed. For
            // example, if the pager is found but tl_top is not, the message names tl_top.
            missingId = R.id.tl_top
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tl_top)
            if (tabLayout != null) {
                binding = DoubleCountListener(root, viewPager, tabLayout)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both colors come from theme attributes and are resolved before the tab loop below uses
        // them.
        topTabTextColor = ThemeUtils.resolveColor(context, R.attr.top_tab_text);
        topTabSelectedTextColor = ThemeUtils.resolveColor(context, R.attr.top_tab_selected_text);
        val tabTitles = mutableListOf<Int>()
        pagerAdapter = PageFragmentPagerAdapter(childFragmentManager);

        //  Add the fragments and their corresponding titles.
        val gamesFragment: Fragment = JP2020WidgetFragment()
        val gamesArgs = Bundle()
        gamesArgs.putBoolean("any_bool", passedFlag)
        gamesFragment.arguments = gamesArgs
        // The order pages are added sets the tab order: games is position 0 and archive is
        // position 1, matching the indexes in tabTitles.
        pagerAdapter!!.addFragment(gamesFragment)
        tabTitles.add(R.string.label_games)

        val archiveFragment: Fragment = JackpotArchiveFragment()
        val archiveArgs = Bundle()
        archiveArgs.putBoolean("any_bool", passedFlag)
        archiveFragment.arguments = archiveArgs
        pagerAdapter!!.addFragment(archiveFragment)
        tabTitles.add(R.string.jp_archive)

        (binding!!.jpViewPager as ViewPager).adapter = pagerAdapter

        //  Listen for page changes.
        val tApply: JackpotTabListener = JackpotTabListener(this, 0)
        (binding!!.jpViewPager as ViewPager).addOnPageChangeListener(tApply)

        (binding!!.tlTop as TabLayout).setupWithViewPager(binding!!.jpViewPager as ViewPager)

        //  Get ahold of a view for each tab so we can alter the text being displayed.
        val tabCount = (binding!!.tlTop as TabLayout).tabCount
        // setupWithViewPager makes one tab per adapter page, so tabCount is 2 and tabTitles[i]
        // stays in range. A page added without a matching title would push the index past the end
        // of the list.
        for (i in 0 until tabCount) {
            val tab = (binding!!.tlTop as TabLayout).getTabAt(i)
            ((binding!!.tlTop as TabLayout).getChildAt(0) as ViewGroup).getChildAt(i).requestLayout()
            val `apply jp_custom_tab`: View = LayoutInflater.from(context).inflate(R.layout.jp_custom_tab, null)

            val textView = `apply jp_custom_tab`.findViewById<View>(android.R.id.text1) as TextView
            textView.setTextColor(topTabTextColor)
            // The inflated view takes the place of the default tab view. setText then writes the
            // title into its android.R.id.text1 TextView, which already has topTabTextColor.
            tab!!.customView = `apply jp_custom_tab`
            tab.setText(tabTitles[i])
        }

        //  Listen for tab selection.
        val tabSelectionListener = TabSelectionListener(this, 2)
        (binding!!.tlTop as TabLayout).addOnTabSelectedListener(tabSelectionListener)

        //  Select the first tab.
        val currTab = (binding!!.tlTop as TabLayout).getTabAt(0)
        (binding!!.tlTop as TabLayout).selectTab(currTab, true)
    }

    companion object {

        /**
         * Held in the companion object, so every instance shares one value, starting at -1.
         */
        @JvmField
        var selectedPage = -1
    }

}
