/*
 * Plain holder pairing a batch id with a timestamp and a count.
 */
package com.belvolin.money.save.keep.moneysaver.db.model;

public class ImportBatchInfo {
    public String batchId;
    public long firstTime;
    public int count;
}
