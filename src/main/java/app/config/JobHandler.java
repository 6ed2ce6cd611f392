/*
 * Contract for checking int support, receiving new intents and handling stopped scheduled jobs.
 */
package app.config;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobHandler {
    boolean isSupported(int i);

    void onNewIntent(Intent intent);

    void onStopJob(JobParameters jobParameters);
}
