// Stand-in for the XtremePush SDK's job that loads notification images.
package ie.imobile.extremepush.util;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class ImageHandlerJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
