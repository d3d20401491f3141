package com.belvolin.money.save.keep.moneysaver.ui.records;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What RecordsActivity lists, passed under "extra_query": the record type (-1 all, 0 expense,
 * 1 income), the time range, an optional keyword and optional category unique names.
 * The chart's category link fills accountType, minTime and maxTime instead of type, startTime and
 * endTime; the getters read either, so both callers mean the same query.
 */
public class RecordQuery implements Parcelable {
    /** The period tabs of the records screen. */
    public static final int WEEK_INDEX = 0;
    public static final int MONTH_INDEX = 1;
    public static final int YEAR_INDEX = 2;
    public static final int RANGE_INDEX = 3;

    public int type = -1;
    public long startTime;
    public long endTime;
    public String keyword;
    public String category;
    public String[] categories;

    public int accountType = -1;
    public long minTime;
    public long maxTime;

    /**
     * With a null parcel the query is empty: all types, no range, no keyword, no category.
     */
    public RecordQuery(Parcel in) {
        if (in == null) {
            return;
        }
        type = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
        keyword = in.readString();
        category = in.readString();
        categories = in.createStringArray();
        accountType = in.readInt();
        minTime = in.readLong();
        maxTime = in.readLong();
    }

    public int getType() {
        return type != -1 ? type : accountType;
    }

    public long getStartTime() {
        return startTime > 0 ? startTime : minTime;
    }

    public long getEndTime() {
        return endTime > 0 ? endTime : maxTime;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * The category unique names to match, or null for every category.
     */
    public String[] getCategories() {
        if (categories != null && categories.length > 0) {
            return categories;
        }
        return category == null ? null : new String[]{category};
    }

    /** The range the custom-range picker opens with. */
    public long getStartDate() {
        return getStartTime();
    }

    public long getEndDate() {
        return getEndTime() > 0 ? getEndTime() : System.currentTimeMillis();
    }

    /** The bounds the custom-range picker allows: from the epoch up to now. */
    public long getMinDate() {
        return 0L;
    }

    public long getMaxDate() {
        return Math.max(System.currentTimeMillis(), getEndDate());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getType());
        dest.writeLong(getStartTime());
        dest.writeLong(getEndTime());
        dest.writeString(keyword);
        dest.writeString(category);
        dest.writeStringArray(getCategories());
        dest.writeInt(accountType);
        dest.writeLong(minTime);
        dest.writeLong(maxTime);
    }

    public static final Creator<RecordQuery> CREATOR = new Creator<RecordQuery>() {
        @Override
        public RecordQuery createFromParcel(Parcel in) {
            return new RecordQuery(in);
        }

        @Override
        public RecordQuery[] newArray(int size) {
            return new RecordQuery[size];
        }
    };
}
