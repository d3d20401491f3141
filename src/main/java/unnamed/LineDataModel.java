package unnamed;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * The line data of the app's line charts (MPAndroidChart LineData).
 */
public class LineDataModel extends LineData {
    public LineDataModel() {
        super();
    }

    public LineDataModel(ILineDataSet... dataSets) {
        super(dataSets);
    }
}
