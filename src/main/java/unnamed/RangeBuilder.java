package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the streaks the streak charts show (analytics and chart tab): runs of consecutive days that
 * hold records, taken from a history between two days, both included.
 */
public final class RangeBuilder {
    private final List<DateRange2> ranges = new ArrayList<>();

    /** Replaces the streaks with those of the history's days from..to that hold at least one record. */
    public void setRange(EntryList history, Timestamp from, Timestamp to) {
        ranges.clear();
        List<Timestamp> days = new ArrayList<>();
        for (Entry2 entry : history.getEntriesBetween(from, to)) {
            if (entry.value > 0) {
                days.add(entry.timestamp);
            }
        }
        Collections.sort(days);
        Timestamp start = null;
        Timestamp end = null;
        for (Timestamp day : days) {
            if (end != null && day.compareTo(end.plus(1)) <= 0) {
                // The next day (or the same day again) extends the streak.
                end = day;
                continue;
            }
            if (start != null) {
                ranges.add(streak(start, end));
            }
            start = day;
            end = day;
        }
        if (start != null) {
            ranges.add(streak(start, end));
        }
    }

    /** The limit longest streaks, longest first; of equal length, the most recent first. */
    public List<DateRange2> build(int limit) {
        List<DateRange2> sorted = new ArrayList<>(ranges);
        Collections.sort(sorted, (a, b) -> {
            int byLength = Integer.compare(b.dayCount(), a.dayCount());
            return byLength != 0 ? byLength : b.getEnd().compareTo(a.getEnd());
        });
        return new ArrayList<>(sorted.subList(0, Math.max(0, Math.min(limit, sorted.size()))));
    }

    private static DateRange2 streak(Timestamp start, Timestamp end) {
        return new DateRange2(new DayStamp(start.getUnixTime()), new DayStamp(end.getUnixTime()));
    }
}
