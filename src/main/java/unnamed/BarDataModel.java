package unnamed;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * The bar data of the app's bar chart (MPAndroidChart BarData).
 */
public class BarDataModel extends BarData {
    public BarDataModel() {
        super();
    }

    public BarDataModel(IBarDataSet... dataSets) {
        super(dataSets);
    }
}
