package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import java.util.Arrays;
import java.util.Objects;

import runtime.TransportContext;

/**
 * Stand-in for Google's transport runtime: hands each context's upload to Android's JobScheduler,
 * under a job id made from the context, so that scheduling a context again replaces its job.
 */
public final class JobInfoScheduler {
    private final Context context;

    public JobInfoScheduler(Context context) {
        this.context = context;
    }

    public void schedule(TransportContext transportContext, int attemptNumber) {
        PersistableBundle extras = new PersistableBundle();
        extras.putString("backendName", transportContext.backendName);
        extras.putInt("priority", transportContext.priority);
        extras.putInt("attemptNumber", attemptNumber);
        int jobId = Objects.hash(transportContext.backendName, transportContext.priority, Arrays.hashCode(transportContext.extras));
        JobInfo job = new JobInfo.Builder(jobId, new ComponentName(context, JobInfoSchedulerService.class))
                .setMinimumLatency(30_000L * attemptNumber)
                .setExtras(extras)
                .build();
        context.getSystemService(JobScheduler.class).schedule(job);
    }
}
