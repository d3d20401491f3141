package unnamed;

import android.os.Build;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public class Schedulers {
	public static final String TAG = Logger2.tagWithPrefix("Schedulers");

	/**
	 * Schedules work
	 *
	 * @param configuration The {@link Configuration} instance for this application
	 * @param workDatabase  The {@link WorkDatabase} instance for this application
	 * @param schedulers         The {@link Scheduler}s used to schedule work
	 */
	public static void schedule(
			Configuration configuration,
			WorkDatabase workDatabase,
			List<Scheduler> schedulers) {

		// With no schedulers it returns early: nothing is read from the database and nothing is
		// marked.
		if (schedulers == null || schedulers.size() == 0) {
			return;
		}

		WorkSpecDao workSpecDao = workDatabase.x();

		List<WorkSpec> eligibleWorkSpecs;
		List<WorkSpec> allEligibleWorkSpecs;

		workDatabase.a();
		workDatabase.l();
		try {
			int maxLimit = configuration.h;
			// Use half the limit on API 23.
			if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
				// Integer division, e.g. a limit of 20 or 21 becomes 10 on API 23.
				maxLimit = maxLimit / 2;
			}

			// Enqueued workSpecs when scheduling limits are applicable.
			eligibleWorkSpecs = workSpecDao.getEligibleWorkForScheduling(maxLimit);
			// All eligible workSpecs, at most 200.
			allEligibleWorkSpecs = workSpecDao.getAllEligibleWorkSpecsForScheduling(200);

			if (eligibleWorkSpecs.size() > 0) {
				// One timestamp is shared, so every spec in this batch gets the same scheduled
				// time.
				long now = System.currentTimeMillis();

				// Mark all the WorkSpecs as scheduled.
				// Calls to Scheduler#schedule() could potentially result in more schedules
				// on a separate thread. Therefore, this needs to be done first.
				for (WorkSpec workSpec : eligibleWorkSpecs) {
					workSpecDao.markWorkSpecScheduled(workSpec.id, now);
				}
			}
			workDatabase.q();
		} finally {
			workDatabase.m();
		}

		// Limited-slot schedulers get only the capped list; the others get the list of up to 200
		// below. Each list is copied to an array once and shared by all schedulers.
		if (eligibleWorkSpecs.size() > 0) {
			WorkSpec[] eligibleWorkSpecsArray = eligibleWorkSpecs.toArray(
					new WorkSpec[eligibleWorkSpecs.size()]);

			// Delegate to the underlying schedulers.
			for (Scheduler scheduler : schedulers) {
				if (scheduler.hasLimitedSchedulingSlots()) {
					scheduler.schedule(eligibleWorkSpecsArray);
				}
			}
		}

		// Runs even when the capped list was empty, so unlimited schedulers still receive work.
		if (allEligibleWorkSpecs.size() > 0) {
			WorkSpec[] enqueuedWorkSpecsArray = allEligibleWorkSpecs.toArray(
					new WorkSpec[allEligibleWorkSpecs.size()]);

			// Delegate to the underlying schedulers.
			for (Scheduler scheduler : schedulers) {
				if (!scheduler.hasLimitedSchedulingSlots()) {
					scheduler.schedule(enqueuedWorkSpecsArray);
				}
			}
		}
	}
}
