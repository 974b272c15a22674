package com.evtario.jobs;

import static org.junit.Assert.assertTrue;

import backend.AuthEndpoints;
import backend.MoreEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.more.calrotro_promo.CalrotroPromoFragment;
import org.junit.Test;

/**
 * The promotion page. With the config's friends' promotion on, a logged-in player's More tab shows
 * its row; the row opens the page: its invitation card with the player's code, then the friends who registered with
 * the player's id or name as their promo number, with the bonus of those already verified (none for the others).
 */
public class PromoPageTest extends AppDriver {

    @Test
    public void promotionRowOpensTheFriendsPage() throws Exception {
        AuthEndpoints.Account alice = account("447624000311", "alice");
        AuthEndpoints.Account bob = account("447624000312", "bob");
        bob.fName = "Bob";
        bob.lName = "Brown";
        bob.referral = String.valueOf(alice.userId);
        AuthEndpoints.Account carol = account("447624000313", "carol");
        carol.referral = "alice";
        carol.verified = false;
        account("447624000314", "dave"); // no promo number: not alice's friend
        startApp();
        loginAs("alice", "Secret123");
        MainActivity main = (MainActivity) current;
        click("More");
        click("Calrotro promo");
        assertTrue(String.valueOf(main.navigator.currentFragment()), main.navigator.currentFragment() instanceof CalrotroPromoFragment);
        CalrotroPromoFragment page = (CalrotroPromoFragment) main.navigator.currentFragment();
        assertTrue(page.adapter.items.size() == 2);
        // the invitation card (the config's CDN is set): the player's own code and the promotion's description
        assertTrue(shows(String.valueOf(alice.userId)));
        assertTrue(shows("Calrotro descriptionLearn more"));
        assertTrue(shows("Bob Brown"));
        assertTrue(shows(String.valueOf(bob.userId)));
        assertTrue(shows("GBP " + MoreEndpoints.FRIEND_BONUS));
        assertTrue(shows("carol"));
        assertTrue(!shows("dave"));
    }
}
