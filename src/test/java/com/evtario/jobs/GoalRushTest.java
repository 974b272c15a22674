package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.AuthEndpoints;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEvent;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventResult;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Goal rush, from the home screen's goal-rush tab (on in the app config). A logged-in user picks
 * who scores first in each of the day's matches and the minute (the selector's sheet, Done); the play button stays
 * off until every match has both; play opens the share sheet, and sharing on Instagram enters the game (the backend
 * keeps the entry), downloads the game's picture and, once it is downloaded, shares it with Instagram.
 */
public class GoalRushTest extends AppDriver {

    @Test
    public void picksEnterTheGameAndShareItsPictureOnInstagram() throws Exception {
        AuthEndpoints.Account a = account("447700900616", "rusher");
        // the user lets the app read the media it downloads (asked before the download)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO");
        // the device's shared storage holds its public folders (Download, ...), as on a phone
        java.nio.file.Path storage = java.nio.file.Files.createTempDirectory("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        jackpotBannerWithStartedFirstCard(backend);
        startApp();
        // the game's entry carries a user id read from the stored user name: log in by phone number
        loginAs("447700900616", "Secret123");
        MainActivity main = (MainActivity) current;
        click("Tab goal rush");
        GarroBexFragment game = UpcomingFilterTest.fragment(main.getSupportFragmentManager(), GarroBexFragment.class);
        RecyclerView rv = find(game.getView(), RecyclerView.class, r -> true);
        // the banner whose first card has no game to come leaves the list, and the rows shown follow the list
        assertFalse(game.adapter.jackpotBanner.entries.isEmpty());
        assertTrue(bannerGoneAndRowsFollow(rv));

        int matches = 0;
        for (int i = 0; i < game.adapter.items.size(); i++) {
            if (!(game.adapter.items.get(i) instanceof GarroBexEvent)) continue;
            matches++;
            // the home side scores first ...
            tap(row(rv, i).findViewById(R.id.tv_team_1));
            follow(300);
            // no minute yet: the play button stays off
            if (matches == 1) assertFalse(playButton(rv, game.adapter.items.indexOf("play")).isEnabled());
            // ... at the minute the sheet offers
            tap(row(rv, i).findViewById(R.id.rl_minute_selector));
            follow(500);
            // the sheet offers one half label, the one to switch to, not both
            if (matches == 1) assertNull(find(top(), TextView.class, v -> v.getText().toString().equalsIgnoreCase("2nd half")));
            click("Done", 500);
            // Done keeps the minute and closes the sheet
            assertFalse(shows("Done"));
        }
        assertEquals(3, matches);
        Button play = playButton(rv, game.adapter.items.indexOf("play"));
        assertTrue(play.isEnabled());
        tap(play);
        follow(2_000);
        click("Instagram", 2_000);

        // the entry: a pick for every match, in the first half's first minute
        Map<String, Object> entry = SportsEndpoints.offer(backend.state).goalRush.get(a.userId).get(1L);
        assertNotNull("the entry", entry);
        List<?> details = (List<?>) entry.get("details");
        assertEquals(3, details.size());
        for (Object d : details) assertEquals(1.0, ((Map<?, ?>) d).get("predictionValue"));
        int results = 0;
        for (Object item : game.adapter.items) if (item instanceof GarroBexEventResult) results++;
        assertEquals(3, results);
        // each result shows the pick: the team, the minute and its half
        assertTrue(shows("Pick value: Girona 1 (1st half)"));

        // the device downloads the game's picture and says so
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(downloads);
        long id = shadow.getRequestCount() - 1;
        ShadowDownloadManager.ShadowRequest request = org.robolectric.shadow.api.Shadow.extract(shadow.getRequest(id));
        assertEquals(backend.baseUrl() + "web/share/goal-rush.jpg", String.valueOf(request.getUri()));
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // (the share goes to an app this machine lacks: the app runs without following it)
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // then Instagram gets the picture
        Intent shared = shadowOf(main).getNextStartedActivity();
        assertNotNull("the share opened", shared);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.instagram.android", shared.getPackage());
        assertEquals("content://com.example.betting.iom.provider/downloads/goal-rush.jpg",
                String.valueOf((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    /**
     * The jackpot banners' times in the app's format ("...:ss.000Z"): the jackpot kicks off within the banner's
     * hours, the 2020 jackpot (the banner's first card) has no game to come.
     */
    @SuppressWarnings("unchecked")
    public static void jackpotBannerWithStartedFirstCard(backend.StandInBackend backend) {
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.000'Z'")
                .withZone(java.time.ZoneOffset.UTC);
        for (String key : new java.util.ArrayList<>(backend.handlers.keySet())) {
            backend.StandInBackend.Handler h = backend.handlers.get(key);
            if (key.matches("GET offer_service/jackpot/v\\d/summary/app/en")) backend.handlers.put(key, (r, s) -> {
                Map<String, Object> m = new java.util.LinkedHashMap<>((Map<String, Object>) h.handle(r, s));
                m.put("first_game_start_utc", f.format(java.time.Instant.parse((String) m.get("first_game_start_utc"))));
                return m;
            });
            if (key.equals("GET jp_2020_service/api/jackpots/summary/last")) backend.handlers.put(key, (r, s) -> {
                Map<String, Object> m = new java.util.LinkedHashMap<>((Map<String, Object>) h.handle(r, s));
                m.put("eventsStartTimes", List.of(f.format(java.time.Instant.now().minusSeconds(3600))));
                return m;
            });
        }
    }

    /** Once drawn: no banner in the adapter's list, and the rows on screen are of their positions' types, no two alike. */
    public static boolean bannerGoneAndRowsFollow(RecyclerView rv) throws Exception {
        frame();
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == R.layout.adapter_jackpot_banner) return false;
        }
        java.util.Set<String> shown = new java.util.HashSet<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            RecyclerView.ViewHolder h = rv.getChildViewHolder(rv.getChildAt(i));
            int at = h.getAbsoluteAdapterPosition();
            // (a row leaving, animated, has no position)
            if (at != RecyclerView.NO_POSITION && (at >= adapter.getItemCount() || adapter.getItemViewType(at) != h.getItemViewType()
                    || !shown.add(texts(h.itemView)))) return false;
        }
        return true;
    }

    /** The texts a row shows. */
    private static String texts(android.view.View v) {
        if (v instanceof TextView) return "|" + ((TextView) v).getText();
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The list row at this position, scrolled into view. */
    private android.view.View row(RecyclerView rv, int at) throws Exception {
        rv.scrollToPosition(at);
        follow(300);
        return rv.findViewHolderForAdapterPosition(at).itemView;
    }

    private Button playButton(RecyclerView rv, int at) throws Exception {
        return row(rv, at).findViewById(R.id.btn_play_free);
    }
}
