package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One category of the dashboard's top lists: its total, its number of records and its name.
 */
public class TopEntry {
    @SerializedName("amount")
    private final double amount;
    @SerializedName("count")
    private final long count;
    @SerializedName("name")
    private final String name;

    public TopEntry(double amount, long count, String name) {
        this.amount = amount;
        this.count = count;
        this.name = name;
    }

    public double getAmount() {
        return amount;
    }

    public long getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TopEntry)) return false;
        TopEntry that = (TopEntry) other;
        return Double.compare(amount, that.amount) == 0 && count == that.count
                && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, count, name);
    }
}
