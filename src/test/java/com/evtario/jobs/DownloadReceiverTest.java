package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import app.events.EventNames;
import com.evtario.AppDriver;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Issue 14, job 7: the system's "download complete" broadcast reaches the app's DownloadCompletedReceiver
 * (declared in the manifest); for a successful download it sends the app's own event with the
 * download's description ("media") and its file name, and nothing for a download that failed.
 */
public class DownloadReceiverTest extends AppDriver {

    @Test
    public void finishedDownloadIsAnnouncedAndAFailedOneIsNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // a download as the goal rush share enqueues it: the share image into the public Downloads folder
        long ok = downloads.enqueue(new DownloadManager.Request(Uri.parse(backend.baseUrl() + "web/share/goal-rush.jpg"))
                .setMimeType("image/jpeg").setTitle("image.jpg").setDescription("Instagram")
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "goal-rush.jpg"));
        long failed = downloads.enqueue(new DownloadManager.Request(Uri.parse(backend.baseUrl() + "web/share/missing.mp4"))
                .setMimeType("video/mp4").setTitle("Goal Rush!").setDescription("TikTok")
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "missing.mp4"));
        ShadowDownloadManager shadow = shadowOf(downloads);
        ((ShadowDownloadManager.ShadowRequest) org.robolectric.shadow.api.Shadow.extract(shadow.getRequest(ok)))
                .setStatus(DownloadManager.STATUS_SUCCESSFUL);
        ((ShadowDownloadManager.ShadowRequest) org.robolectric.shadow.api.Shadow.extract(shadow.getRequest(failed)))
                .setStatus(DownloadManager.STATUS_FAILED);

        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, failed));
        follow(300);
        assertEquals(0, events(app).size());

        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, ok));
        follow(300);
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

    @Override
    protected void follow(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
