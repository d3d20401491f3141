package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Reads the billing result that a store activity put into its result intent: the RESPONSE_CODE
 * and DEBUG_MESSAGE extras of Google Play Billing.
 */
public final class BillingResultHelper {
    /** BillingResponseCode.ERROR: the code of a result intent that carries none. */
    private static final int ERROR = 6;

    /** The level from which billing results are logged; 0 logs none. */
    public static int logFlag = 0;

    private BillingResultHelper() {
    }

    /** A response code and its debug message. */
    public static final class Result {
        public final int responseCode;
        public final String debugMessage;

        Result(int responseCode, String debugMessage) {
            this.responseCode = responseCode;
            this.debugMessage = debugMessage;
        }
    }

    /** The result the intent carries; tag names the caller in the message of a missing one. */
    public static Result fromIntent(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return new Result(ERROR, tag + ": no billing result in the intent");
        }
        int code = extras.getInt("RESPONSE_CODE", ERROR);
        String message = extras.getString("DEBUG_MESSAGE", "");
        return new Result(code, message);
    }
}
