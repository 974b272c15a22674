package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.jackpot.BannerRefreshTask;
import app.live.LiveMatchesAdapter;
import app.data.preferences.AppPreferences;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/**
 * The home and live lists in the multiple layout (chosen in the settings' change layout): the home matches show
 * their markets' odds; the live games rows show the teams, the score, the play icon of a game's audio commentary
 * and the odds of the first market; a tapped
 * odd goes on the bet slip and a pushed price shows on the row.
 */
public class LiveMultiLayoutTest extends AppDriver {

    @Test
    public void liveRowsShowScoresAndOddsInTheMultipleLayout() throws Exception {
        // the user's settings: change layout to the multiple markets one
        account("447700900818", "multi");
        GoalRushTest.jackpotBannerWithStartedFirstCard(backend);
        // audio commentary on, for one live game: its row shows the play (speaker) icon
        backend.state.config.put("audio_commentary_enabled", true);
        SportsEndpoints.offer(backend.state).events.values().stream().filter(e -> e.home.equals("Arsenal")).findFirst().get().audio = "https://example.com/arsenal.mp3";
        MainActivity main = startAs("multi");
        tap(main.binding.imgProfilePicture);
        follow(1_000);
        click("Settings", 1_000);
        tapRow("Change layout");
        tap(main.navigator.currentFragment().getView().findViewById(R.id.rb_more_markets));
        follow(1_000);
        assertTrue(((AppPreferences) app.util.StringUtils.appComponent.appPreferencesProvider.get()).isMultipleLayoutSelected());

        // the home matches show the odds of each market column
        click("Home");
        View home = find(TextView.class, t -> t.getText().toString().equals("Liverpool"), "Liverpool");
        while (!(home.findViewById(R.id.v_home_1) instanceof TextView)) home = (View) home.getParent();
        for (int id : new int[]{R.id.v_home_1, R.id.v_draw_1, R.id.v_away_1}) {
            assertTrue(((TextView) home.findViewById(id)).getText().toString().matches("(?s).*\\d+\\.\\d\\d"));
        }

        click("Live games");
        SportsEndpoints.Event arsenal = SportsEndpoints.offer(backend.state).events.values().stream()
                .filter(e -> e.home.equals("Arsenal")).findFirst().get();
        // the banner whose first card has no game to come leaves the list, and the rows shown follow the list
        RecyclerView list = find(RecyclerView.class, r -> r.getAdapter() instanceof LiveMatchesAdapter, "live list");
        assertFalse(((LiveMatchesAdapter) list.getAdapter()).columnsPresenter.entries.isEmpty());
        assertTrue(GoalRushTest.bannerGoneAndRowsFollow(list));
        View row = row("Arsenal");
        assertEquals("Chelsea", ((TextView) row.findViewById(R.id.tv_team2)).getText().toString());
        ImageView audio = row.findViewById(R.id.img_audio_commentary);
        assertEquals(View.VISIBLE, audio.getVisibility());
        assertEquals(R.drawable.ic_speaker_light, shadowOf(audio.getDrawable()).getCreatedFromResId());
        for (int id : new int[]{R.id.tv_result_team1, R.id.tv_result_team2}) {
            assertTrue(((TextView) row.findViewById(id)).getText().toString().matches("\\d+"));
        }
        assertEquals("3 WAY", ((TextView) row.findViewById(R.id.tv_1)).getText().toString());
        for (int id : new int[]{R.id.v_home_1, R.id.v_draw_1, R.id.v_away_1}) {
            assertTrue(((TextView) row.findViewById(id).findViewById(R.id.tv_odds)).getText().toString().matches("\\d+\\.\\d\\d"));
        }

        // the double chance slot shows its market's odds (the feed's type puts each market in its own slot)
        for (int i = 0; i < 50 && !dcOdd().matches("\\d+\\.\\d\\d"); i++) follow(100);
        assertTrue(dcOdd().matches("\\d+\\.\\d\\d"));

        tap(row.findViewById(R.id.v_home_1));
        follow(1_500);
        assertEquals(View.VISIBLE, main.binding.jalvedorBar.getVisibility());
        assertEquals("1", main.binding.betCountText.getText().toString());

        arsenal.markets.get(0).picks.get(0).odds = new BigDecimal("7.77");
        // the list may still be (re)joining the market's room: push again until a socket gets it
        int sent = 0;
        for (int i = 0; i < 50 && (sent = SportsEndpoints.pushListOddsChange(backend, arsenal, 0)) == 0; i++) follow(100);
        assertTrue(sent > 0);
        for (int i = 0; i < 50 && !"7.77".equals(homeOdd()); i++) follow(100);
        assertEquals("7.77", homeOdd());

        // the event is unavailable a while (its row folds away), then live again: no row stays folded
        Map<String, Object> off = new LinkedHashMap<>(Map.of("id", arsenal.id, "sportId", arsenal.sportId, "status", "UNAVAILABLE",
                "paused", false, "state", Map.of("matchTime", arsenal.minute + ":00", "currentEventPhase", "2nd half",
                        "score", Map.of("home", String.valueOf(arsenal.homeScore), "away", String.valueOf(arsenal.awayScore)))));
        assertTrue(backend.live.push("event_status-" + arsenal.id, "EVENT_UPDATE", off) > 0);
        for (int i = 0; i < 50 && folded(list) == 0; i++) follow(100);
        assertTrue(folded(list) > 0);
        assertTrue(SportsEndpoints.pushEventUpdate(backend, arsenal) > 0);
        for (int i = 0; i < 50 && folded(list) > 0; i++) follow(100);
        assertEquals(0, folded(list));
        assertTrue(row("Arsenal").getHeight() > 0);

        // live games left for the More tab: no banner countdown waits on the main looper with its views off the screen
        click("More");
        assertEquals(0, countdownsOffScreen());
    }

    /** The jackpot banners' countdown refreshes waiting on the main looper whose banners are off the window. */
    private static int countdownsOffScreen() {
        int n = 0;
        android.os.MessageQueue queue = android.os.Looper.getMainLooper().getQueue();
        synchronized (queue) {
            for (Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                if (m.getCallback() instanceof BannerRefreshTask && !((BannerRefreshTask) m.getCallback()).bannerView.isAttachedToWindow()) n++;
            }
        }
        return n;
    }

    /** How many live rows on screen are folded to no height. */
    private static int folded(RecyclerView list) {
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (list.getChildViewHolder(child).getItemViewType() == R.layout.adapter_live_matches && child.getLayoutParams().height == 0) n++;
        }
        return n;
    }

    private static String dcOdd() {
        return ((TextView) row("Arsenal").findViewById(R.id.v_dc_home).findViewById(R.id.tv_odds)).getText().toString();
    }

    private static String homeOdd() {
        return ((TextView) row("Arsenal").findViewById(R.id.v_home_1).findViewById(R.id.tv_odds)).getText().toString();
    }

    /** The live row (LiveEventHolder's view) of the team's event. */
    private static View row(String team) {
        View v = find(TextView.class, t -> t.getText().toString().equals(team), team);
        while (v.findViewById(R.id.v_home_1) == null) v = (View) v.getParent();
        return v;
    }
}
