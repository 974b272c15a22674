/*
 * Keeps a bet-history fragment's tabIndex in step with the ViewPager's selected page. When mode is
 * 0, it also refreshes the newly selected page and redraws the fragment's status and filter chips.
 */
package app.dravenor

import com.evtario.sportpesa.ui.bet_history.BHCasinoFragment
import com.evtario.sportpesa.ui.bet_history.BHSportsFragment
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment
import androidx.viewpager.widget.ViewPager

class DraveNorPageListener(
    val fragment: DraveNorFragment,
    val mode: Int,
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }


    override fun onPageSelected(position: Int) {
        when (mode) {
            // Mode 0 also switches the shown history list and its filters
            0 -> {
                fragment.tabIndex = position
                // pagerAdapter must already be set when a page is selected. Any page that is not a
                // BHSportsFragment must be a BHCasinoFragment, or the cast below throws.
                val page = fragment.pagerAdapter!!.getFragment(position)
                if (page is BHSportsFragment) {
                    fragment.apply {
                        hideStatusChips = false
                        page.refreshAdapter()
                        page.applyFilter(filter)
                    }
                } else {
                    fragment.hideStatusChips = true
                    (page as BHCasinoFragment).reloadData()
                }
                // Runs after both branches, so the chips are redrawn with the hideStatusChips
                // value that was just set.
                fragment.updateFilterChips(fragment.hasActiveFilters())
            }

            else -> fragment.tabIndex = position
        }
    }

    private fun onDragStarted(position: Int) {
    }

    private fun onDragEnded(position: Int) {
    }

    private fun onOffsetPreview(position: Int, offset: Float, offsetPixels: Int) {
    }

    private fun onOffsetSettled(position: Int, offset: Float, offsetPixels: Int) {
    }
}
