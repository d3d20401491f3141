package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The application-wide context, set once by the Application when it starts.
 */
public final class AppContextHolder {
    public static Application context;
    public static Application application;
    public static Context appContext;

    private AppContextHolder() {
    }

    public static void init(Application app) {
        context = app;
        application = app;
        appContext = app;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * The whole text of an asset file, or an empty string when it can't be read.
     */
    public static String readAsset(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The amount with two decimals after the currency symbol (none when null), e.g. "¥12.50".
     */
    public static String formatAmount(String symbol, double amount) {
        return (symbol == null ? "" : symbol) + CurrencyHelper2.amountFormat.format(amount);
    }

    /**
     * The home tab's rating card: the five-star rating dialog, marked as opened from home. Needs an
     * Activity context; any other context shows nothing.
     */
    public static void openStarRating(Context context) {
        if (context instanceof Activity) {
            RatingDialog dialog = new RatingDialog((Activity) context);
            dialog.setFromHome(true);
            dialog.show();
        }
    }
}
