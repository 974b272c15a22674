package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailFragment;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment;
import org.junit.Test;

/**
 * The More tab's "How to play" row opens the how-to-play topics (this flavour's rows);
 * a topic opens its pages (text from the resources, a picture from the backend's CDN), the next arrow
 * pages through them and the last page offers Done, which goes back to the topics. Logged in, the deposit topic opens
 * the funds screen.
 */
public class HowToPlayTest extends AppDriver {

    @Test
    public void howToPlayTopicsOpenTheirPages() throws Exception {
        installImageLoader(); // the topic pages' pictures come from the CDN
        account("447700900929", "hollis");
        MainActivity main = startAs("hollis");
        click("More");
        click("How to play");
        assertTrue(String.valueOf(main.navigator.currentFragment()), main.navigator.currentFragment() instanceof HowToPlayFragment);
        assertTrue(shows("How to place bet"));
        assertTrue(shows("About your balance"));
        assertTrue(shows("About withdraw funds"));
        // the jackpot topic is not this flavour's
        assertTrue(!shows("How to play jp"));

        click("How to place bet");
        assertTrue(String.valueOf(main.navigator.currentFragment()), main.navigator.currentFragment() instanceof HowToPlayDetailFragment);
        HowToPlayDetailFragment detail = (HowToPlayDetailFragment) main.navigator.currentFragment();
        ViewPager pager = (ViewPager) detail.binding.viewPager;
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(shows("Ahtpv 1 1"));

        // the next arrow pages on; on the last pages it gives way to Done
        View next = (View) detail.binding.imgNext;
        for (int page = 1; page < 4; page++) {
            tap(next);
            follow(500);
            assertEquals(page, pager.getCurrentItem());
        }
        assertTrue(shows("Ahtpv 1 4"));
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, ((View) detail.binding.tvDone).getVisibility());

        tap((View) detail.binding.tvDone);
        follow(1_000);
        assertTrue(String.valueOf(main.navigator.currentFragment()), main.navigator.currentFragment() instanceof HowToPlayFragment);

        // the deposit topic opens the funds screen of the logged-in user
        click("About deposit funds");
        assertTrue(String.valueOf(main.navigator.currentFragment()),
                main.navigator.currentFragment() instanceof com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment);
    }
}
