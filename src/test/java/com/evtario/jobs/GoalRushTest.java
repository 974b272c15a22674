package com.evtario.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import backend.SportsEndpoints;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEvent;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.home.goal_rush.SelectorAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import org.junit.Test;

/**
 * Issue 13, job 4: goal rush, reached from the home screen's goal-rush tab (shown when the app
 * config enables the game). A logged-in user picks who scores first in each of the day's matches;
 * the play button stays off until every match also has its minute; play opens the share sheet, and
 * sharing on a network enters the game: the backend keeps the entry, the network's share opens with the
 * game's text and link, and the page lists its picks.
 */
public class GoalRushTest extends AppDriver {

    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void picksAndSubmitsTheGame() throws Exception {
        backend.state.config.put("goal_rush_enabled", true);
        AuthEndpoints.Account a = AuthEndpoints.accounts(backend.state).create("447700900616", "rusher", "Secret123");
        a.verified = true;
        // the account has accepted the current terms and privacy policy (no terms dialog at login)
        a.tcVersion = (String) backend.state.config.get("tc_version");
        a.ppVersion = (String) backend.state.config.get("pp_version");
        startApp();
        // the game's entry carries a user id read from the stored user name: log in by phone number
        loginAs("447700900616", "Secret123");
        MainActivity main = (MainActivity) current;
        assertTrue("logged in", a.token != null);

        click("Tab goal rush");
        follow(3000);
        // the login screen finishes back to the main screen
        GarroBexFragment game = fragment(main.getSupportFragmentManager(), GarroBexFragment.class);
        assertNotNull("the goal rush page", game);
        // pull to refresh: the page loads the day's game for the logged-in user
        game.loadData();
        follow(3000);
        RecyclerView rv = find(game.getView(), RecyclerView.class, r -> true);
        List<Object> items = game.adapter.items;
        List<Long> events = new ArrayList<>();
        int playAt = -1;
        // who scores first: the home side of every match
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GarroBexEvent) {
                rv.scrollToPosition(i);
                follow(300);
                View home = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_team_1);
                home.performClick();
                events.add(((GarroBexEvent) items.get(i)).getId());
            }
            if ("play".equals(items.get(i))) playAt = i;
        }
        follow(500);
        assertEquals(3, events.size());
        assertEquals(new HashSet<>(events), game.adapter.predictionRequests.keySet());
        // no minutes yet: the play button stays off
        assertFalse(playButton(rv, playAt).isEnabled());
        // the minute of each first goal, as the selector sheet's Done hands it over
        for (int k = 0; k < events.size(); k++) {
            SelectorAction pick = new SelectorAction(0, -1);
            pick.setId(events.get(k));
            pick.setValue(20 + 10 * k);
            game.setupData(pick);
        }
        follow(500);
        Button play = playButton(rv, playAt);
        assertTrue(play.isEnabled());
        play.performClick();
        follow(2000);
        assertNotNull("the share dialog", main.getSupportFragmentManager().findFragmentByTag("ShareDialog"));
        // sharing on a network enters the game
        tap(find(android.widget.TextView.class, v -> v.getText().toString().equals("WhatsApp"), "WhatsApp"));
        // the entry then opens the network's share (an app this machine lacks): run the app without following it
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        Map<String, Object> entry = SportsEndpoints.offer(backend.state).goalRush.get(a.userId).get(1L);
        assertNotNull("the entry", entry);
        List<?> details = (List<?>) entry.get("details");
        assertEquals(3, details.size());
        HashSet<Object> minutes = new HashSet<>();
        for (Object d : details) minutes.add(((Map<?, ?>) d).get("predictionValue"));
        assertEquals(new HashSet<>(List.of(20.0, 30.0, 40.0)), minutes);
        // then the network's share opens: WhatsApp gets the game's share text and its link
        android.content.Intent shared = shadowOf(main).getNextStartedActivity();
        assertNotNull("the share opened", shared);
        assertEquals(android.content.Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.whatsapp", shared.getPackage());
        assertNotNull(game.shareGameId);
        assertEquals(game.shareMessage + "\n" + game.shareBaseUrl + game.shareGameId,
                shared.getStringExtra(android.content.Intent.EXTRA_TEXT));
        // the page now lists the entry's picks
        int results = 0;
        for (Object item : game.adapter.items) {
            if (item instanceof com.evtario.sportpesa.data.models.goal_rush.GarroBexEventResult) results++;
        }
        assertEquals(3, results);
    }

    private Button playButton(RecyclerView rv, int at) throws Exception {
        rv.scrollToPosition(at);
        follow(300);
        return rv.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.btn_play_free);
    }
}
