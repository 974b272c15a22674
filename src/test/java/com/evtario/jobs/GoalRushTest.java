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
        startApp();
        // the game's entry carries a user id read from the stored user name: log in by phone number
        loginAs("447700900616", "Secret123");
        MainActivity main = (MainActivity) current;
        click("Tab goal rush");
        GarroBexFragment game = UpcomingFilterTest.fragment(main.getSupportFragmentManager(), GarroBexFragment.class);
        RecyclerView rv = find(game.getView(), RecyclerView.class, r -> true);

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
