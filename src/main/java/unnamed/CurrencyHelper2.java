/*
 * Formats money amounts with a currency symbol and keeps the app's default currency in a static
 * cache backed by shared preferences, stored as JSON. Both format methods reach the symbol through
 * getDefaultSymbol and getDefaultCurrency, so the first call may read and parse preferences.
 * setDefaultCurrency updates the cache and preferences at once. It then, on one background thread,
 * replaces the stored main currency in the database and posts a CurrencyChangedEvent. getCurrency
 * resolves a code from the default currency or from the bundled currency.json.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.MainCurrencyEntity;

import java.text.DecimalFormat;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CurrencyHelper2 {
    /**
     * Always two decimals and no grouping separator, e.g. 1234.5 becomes "1234.50".
     */
    public static final DecimalFormat amountFormat = new DecimalFormat("0.00");
    /**
     * Null while nothing is stored or the stored value cannot be parsed, and getDefaultCurrency
     * then reads preferences again on every call.
     */
    public static CurrencyEntity defaultCurrency = null;
    /**
     * A single thread, so the clear and insert of successive setDefaultCurrency calls run in call
     * order without interleaving.
     */
    private static final Executor currencyWriteExecutor = Executors.newSingleThreadExecutor();

    public static String formatAmountWithSymbol(double value) {
        // With no default currency the symbol is empty, so 3.5 gives " 3.50" with a leading space.
        return getDefaultSymbol() + " " + amountFormat.format(value);
    }

    public static String formatRecordAmount(Record record) {
        String symbol = record.getCurrencySymbol();
        if (symbol == null) {
            symbol = getDefaultSymbol();
        }
        return symbol + " " + amountFormat.format(record.getAmount());
    }

    public static CurrencyEntity getDefaultCurrency() {
        if (defaultCurrency != null) {
            return defaultCurrency;
        }
        SharedPreferences prefs = AppContextHolder.context.getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE);
        String json = prefs.getString("key_default_currency", "");
        if (!json.isEmpty()) {
            try {
                defaultCurrency = (CurrencyEntity) JsonUtils.getJsonParser().fromJson(json, CurrencyEntity.class);
            } catch (Throwable e) {
                // A stored value that cannot be parsed counts as no default currency
                defaultCurrency = null;
            }
            return defaultCurrency;
        }
        return null;
    }

    public static String getDefaultSymbol() {
        return getDefaultCurrency() == null ? "" : getDefaultCurrency().getSymbol();
    }

    public static void setDefaultCurrency(final CurrencyEntity currency) {
        // The cache is set first, so later calls see the new currency before the database write
        // finishes; apply() saves the preferences asynchronously.
        defaultCurrency = currency;
        SharedPreferences prefs = AppContextHolder.context.getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE);
        prefs.edit().putString("key_default_currency", JsonUtils.toJson(currency)).apply();

        new AppExecutors.ThreadPoolBuilder();

        currencyWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Clearing first removes the row of an earlier default before this currency's row
                // is added.
                JQDatabase.getInstance().getMainCurrencyDao().clear();
                JQDatabase.getInstance().getMainCurrencyDao().insert(new MainCurrencyEntity().createFromCurrency(currency));
                // Posted after both writes, so subscribers that read the table see the new
                // currency.
                EventBus.getDefault().post(new CurrencyChangedEvent());
            }
        });
    }

    /**
     * The amount with two decimals and no symbol, e.g. 3.5 as "3.50" (the account form's amount).
     */
    public static String formatAmount(double value) {
        return amountFormat.format(value);
    }

    /**
     * The currency with this code: the default currency when the codes match, else the entry of
     * the bundled currency.json (read without the database, so it may run on the main thread). An
     * unknown code gives a currency whose name is the code itself.
     */
    public static CurrencyEntity getCurrency(String code) {
        CurrencyEntity current = getDefaultCurrency();
        // A null code never matches here and goes on to the file lookup with empty code and name.
        if (current != null && current.getCny().equals(code)) {
            return current;
        }
        CurrencyEntity currency = new CurrencyEntity();
        currency.setCny(code == null ? "" : code);
        currency.setName(code == null ? "" : code);
        try {
            String json = AppContextHolder.readAsset("currency.json", AppContextHolder.getAppContext());
            org.json.JSONArray list = new org.json.JSONObject(json).getJSONArray("data");
            // Linear scan where the first entry whose "c" equals the code wins; optString gives an
            // empty string for a missing key.
            for (int i = 0; i < list.length(); i++) {
                org.json.JSONObject item = list.getJSONObject(i);
                if (item.getString("c").equals(code)) {
                    currency.setSymbol(item.optString("s"));
                    currency.setName(item.optString("n"));
                    currency.setCname(item.optString("cn"));
                    break;
                }
            }
        } catch (Exception e) {
            // A missing or unreadable file leaves the code as the name.
        }
        return currency;
    }
}
