package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import app.events.EventNames;
import com.evtario.AppDriver;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEvent;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The system's "download complete" broadcast reaches the app's DownloadCompletedReceiver
 * (declared in the manifest); for a successful download it sends the app's own event with the
 * download's description ("media") and its file name, and nothing for a download that failed. The downloads
 * are the app's own: goal rush's share on TikTok (the game's video) and then on Instagram (its picture).
 */
public class DownloadReceiverTest extends AppDriver {

    @Test
    public void finishedDownloadIsAnnouncedAndAFailedOneIsNot() throws Exception {
        account("447700900618", "sharer");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        java.nio.file.Path storage = java.nio.file.Files.createTempDirectory("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        startApp();
        loginAs("447700900618", "Secret123");
        MainActivity main = (MainActivity) current;

        // goal rush: the home side first at the minute the sheet offers, in every match; play, shared on TikTok
        click("Tab goal rush");
        GarroBexFragment game = UpcomingFilterTest.fragment(main.getSupportFragmentManager(), GarroBexFragment.class);
        RecyclerView rv = find(game.getView(), RecyclerView.class, r -> true);
        for (int i = 0; i < game.adapter.items.size(); i++) {
            if (!(game.adapter.items.get(i) instanceof GarroBexEvent)) continue;
            tap(row(rv, i).findViewById(R.id.tv_team_1));
            follow(300);
            tap(row(rv, i).findViewById(R.id.rl_minute_selector));
            follow(500);
            click("Done", 500);
        }
        tap(button(rv, game.adapter.items.indexOf("play")));
        follow(2_000);
        click("TikTok", 2_000);
        // the game entered, its share button shares again: on Instagram
        tap(button(rv, game.adapter.items.indexOf("share")));
        follow(2_000);
        click("Instagram", 2_000);

        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(downloads);
        assertEquals(2, shadow.getRequestCount());
        long video = 0, picture = 1;
        // the video's download fails: nothing is announced
        ((ShadowDownloadManager.ShadowRequest) org.robolectric.shadow.api.Shadow.extract(shadow.getRequest(video)))
                .setStatus(DownloadManager.STATUS_FAILED);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, video));
        idle();
        assertEquals(0, events(app).size());

        // the picture's download succeeds: announced with its description and file name
        ((ShadowDownloadManager.ShadowRequest) org.robolectric.shadow.api.Shadow.extract(shadow.getRequest(picture)))
                .setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, picture));
        idle();
        List<Intent> sent = events(app);
        assertEquals(1, sent.size());
        assertEquals("Instagram", sent.get(0).getStringExtra("media"));
        assertEquals("goal-rush.jpg", sent.get(0).getStringExtra("file_name"));
    }

    private static List<Intent> events(Application app) {
        List<Intent> found = new java.util.ArrayList<>();
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (EventNames.actionDownloadComplete.equals(i.getAction())) found.add(i);
        }
        return found;
    }

    /** The broadcast's receivers run (the share that follows goes to an app this machine lacks: not followed). */
    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The goal rush list's row at this position, scrolled into view. */
    private android.view.View row(RecyclerView rv, int at) throws Exception {
        rv.scrollToPosition(at);
        follow(300);
        return rv.findViewHolderForAdapterPosition(at).itemView;
    }

    private Button button(RecyclerView rv, int at) throws Exception {
        return row(rv, at).findViewById(R.id.btn_play_free);
    }
}
