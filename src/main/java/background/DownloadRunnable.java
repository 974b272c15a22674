package background;

import com.evtario.sportpesa.moremodule.ui.splash.SplashViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Writes a downloaded app update to its file on a background thread: the percentage written goes to the
 * splash model's downloadEvents, the finished file's path to its progressEvents (which starts the install);
 * a failure ends the downloading state. streams[0] holds the open body stream while it is read.
 */
public final class DownloadRunnable implements Runnable {
    public final File target;
    public final SplashViewModel model;
    public final InputStream[] streams;
    public final ResponseBody body;
    public final int kind;

    public DownloadRunnable(File target, SplashViewModel model, InputStream[] streams, ResponseBody body, int kind) {
        this.target = target;
        this.model = model;
        this.streams = streams;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public void run() {
        long total = body.contentLength();
        long written = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
            streams[0] = in;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                written += n;
                int percent = total > 0 ? (int) (written * 100 / total) : 0;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    model.downloadEvents.postValue(percent);
                }
            }
            out.flush();
            model.progressEvents.postValue(target.getAbsolutePath());
        } catch (IOException e) {
            model.downloadingState.postValue(Boolean.FALSE);
        } finally {
            streams[0] = null;
        }
    }
}
