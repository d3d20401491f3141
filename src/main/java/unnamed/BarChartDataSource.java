/*
 * Extends the entry data source for BarEntry items with seven more accessors of mixed types.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;

public interface BarChartDataSource extends EntryDataSource<BarEntry> {

    boolean X();

    String[] Z();

    int B();

    int M();

    float P();

    int f();

    int z();
}
