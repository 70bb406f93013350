/*
 * Registers or cancels a once-a-day JobScheduler job under JOB_ID according to the
 * automaticRefresh setting, and serves as that job's service. A run does no work: onStartJob
 * reports the job finished at once, and onStopJob declines a retry.
 */
package com.evtario.student.db;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.evtario.student.Configuration;

import java.util.concurrent.TimeUnit;

/**
 * The periodic refresh of the rule database. The database's contents belong to the student
 * program, which is not part of this app yet, so a run has nothing to update and ends at once.
 */
public class RuleDatabaseUpdateJobService extends JobService {

    static final int JOB_ID = 1;

    /**
     * Schedules the daily refresh when the settings ask for it, and cancels it otherwise.
     */
    public static void scheduleOrCancel(Context context, Configuration configuration) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // A null configuration counts as refresh turned off, so the job is cancelled.
        if (configuration == null || !configuration.automaticRefresh) {
            scheduler.cancel(JOB_ID);
            return;
        }
        // Scheduling under the same JOB_ID replaces any earlier job, so repeated calls keep a
        // single job. The period is 86,400,000 ms, any network will do, and the job is not kept
        // across reboots.
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, RuleDatabaseUpdateJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(TimeUnit.DAYS.toMillis(1))
                .setPersisted(false)
                .build());
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // False tells the scheduler the work is already done and nothing runs in the background.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False means a stopped run is not rescheduled early.
        return false;
    }
}
