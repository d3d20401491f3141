package unnamed;

import android.view.View;

import com.belvolin.money.save.keep.moneysaver.ui.records.RecordQuery;
import com.belvolin.money.save.keep.moneysaver.ui.records.RecordsActivity;

import java.util.Calendar;

/**
 * Click listener of chart views; kind picks the action. 3: a tap on the statistics line chart's marker
 * opens the records of the day it shows, of the type the chart shows.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind != 3) {
            return;
        }
        TransactionMarkerView marker = (TransactionMarkerView) target;
        if (marker.entry == null || !(marker.entry.getData() instanceof DayStat)) {
            return;
        }
        DayStat day = (DayStat) marker.entry.getData();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(day.year, day.month - 1, day.day);
        RecordQuery query = new RecordQuery(null);
        // The marker's flag is true for an expense chart.
        query.accountType = marker.income ? 0 : 1;
        query.minTime = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        query.maxTime = calendar.getTimeInMillis() - 1;
        RecordsActivity.Companion.start(marker.getContext(), query);
    }
}
