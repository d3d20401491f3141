/*
 * Contract for a data set of CandleEntry values, extending ng0 with two int methods.
 */
package unnamed;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends ng0<CandleEntry> {

	int B0();

	int b0();
}
