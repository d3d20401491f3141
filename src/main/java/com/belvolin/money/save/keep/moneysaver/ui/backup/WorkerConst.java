/*
 * Holds one shared string constant naming the automatic backup worker.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

public class WorkerConst {

    public static final String UNIQUE_NAME_AUTO_BACKUP_WORKER = "jq_auto_backup_worker";
}
