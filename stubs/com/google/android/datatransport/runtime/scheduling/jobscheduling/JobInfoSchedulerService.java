// Stand-in for Firebase datatransport's JobInfoSchedulerService (transport-runtime, not on this build's class
// path): only what unnamed/DispatchRunnable2 (kind 1, the service's finish-the-job lambda that R8 merged there)
// names. The app never schedules datatransport jobs, so nothing starts this service.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
}
