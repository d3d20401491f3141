/*
 * Chart marker that shows the date and amount of the day a highlighted chart entry stands for. On
 * each refresh it reads the DayStat attached to the entry, formats its date with a localized
 * pattern and its amount with the currency symbol, then gives both text views one font. The income
 * flag set at construction picks one of two text formats and one of two amount colors.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.util.Font;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TransactionMarkerView extends ChartMarkerView {

    public OnMarkerClickListener clickListener;

    public Entry entry;
    public TextView amountText;
    public TextView dateText;

    public boolean income = true;

    public TransactionMarkerView(Context context, int layoutResource, boolean isIncome) {
        super(context, layoutResource);
        amountText = findViewById(R.id.amount);
        dateText = findViewById(R.id.date);
        income = isIncome;
        setOnClickListener(new ClickDispatcher(this, 3));
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the content
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // Remembers the entry last passed in; replaced on every refresh.
        this.entry = entry;

        // Entry data must be a DayStat; any other payload throws ClassCastException, and null
        // throws NullPointerException at data.year.
        DayStat data = (DayStat) entry.getData();
        Context c = getContext();
        int year = data.year;
        int month = data.month;
        int day = data.day;
        // Starts from the current time, so only year, month and day are replaced and the
        // time-of-day fields stay as now; the pattern decides whether they show.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // DayStat months are 1-based while Calendar's are 0-based: month 3 sets index 2, which is
        // March.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        String pattern = c.getString(2131820764);
        // Any language string containing en uses English names; every other language formats with
        // Chinese month and day names.
        String date = new SimpleDateFormat(pattern,
                LocaleHelper.getLanguage(c).contains("en") ? Locale.ENGLISH : Locale.CHINESE)
                .format(calendar.getTime());

        float val = data.amount;
        // Joins the default currency symbol, a space and the number as formatted by the shared
        // amountFormat.
        String amountFormatted = CurrencyHelper2.getDefaultSymbol()
                + " " + CurrencyHelper2.amountFormat.format(val);
        String amountWithPrefix = (income ?
                ResourceUtils.formatString(getContext(), 2131820815, amountFormatted) :
                ResourceUtils.formatString(getContext(), 2131820842, amountFormatted));


        dateText.setText(date);
        amountText.setText(amountWithPrefix);

        // The typeface is loaded from assets on every refresh, with the enum constant's name as
        // the file name under font/.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                "font/".concat(Font.QUICKSAND_MEDIUM.name()));
        dateText.setTypeface(typeface);
        amountText.setTypeface(typeface);

        // The date keeps its color; only the amount color follows the income flag.
        if (income) {
            amountText.setTextColor(ColorCompat.getColor(getResources(), 2131099942, null));
        } else {
            amountText.setTextColor(ColorCompat.getColor(getResources(), 2131099982, null));
        }

        super.refreshContent(entry, highlight);
    }

    public interface OnMarkerClickListener {
    }

    /**
     * Only stores the listener; nothing in this class calls it.
     */
    public void setOnClickListener(OnMarkerClickListener onClickListener) {
        clickListener = onClickListener;
    }

}
