/*
 * Android UI helpers for density conversion, hiding the soft keyboard and showing long toasts from
 * any thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public class UiUtils {

    /* converts dips to pixels, rounded by adding 0.5 */
    public static float dpToPx(Context context, float dp) {
        // Example: density 2.0 and 9.3 dp give 18.6 + 0.5 = 19.1; the result stays a float, so the
        // half only rounds when a caller truncates it, here to 19.
        return (dp * context.getResources().getDisplayMetrics().density) + 0.5f;
    }

    public static void hideKeyboard(Context context, View contentView) {
        try {
            InputMethodManager imm = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);

            // No input method service means there is no keyboard to hide.
            if (imm == null) { return; }

            imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Context context, int resId) {
        showToastMessage(context, context.getString(resId));
    }

    // shows the toast directly on the main thread, else posts it there
    public static void showToastMessage(final Context context, final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        } else {
            // A fresh Handler on the main looper posts the toast task, so this call returns before
            // the toast shows.
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(context, text, 5));
        }
    }
}
