package unnamed;

/**
 * A day of the statistics screen's series; days without records are filled in with amount 0.
 */
public class DayStat extends DailyData {
}
