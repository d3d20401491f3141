/*
 * Holds one WorkDatabase reference, set at construction and never reassigned.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public class WorkDatabaseHolder {

    public final WorkDatabase mWorkDatabase;

    public WorkDatabaseHolder(WorkDatabase workDatabase) {
        mWorkDatabase = workDatabase;
    }
}
