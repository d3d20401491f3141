/*
 * Mutable data holder: a label, start and end times, three amounts and a count.
 */
package unnamed;

public class BudgetItem {
    public String label;
    public long startTime;
    public long endTime;
    public double amount;
    public double limit;
    public double spent;
    public int count;
}
