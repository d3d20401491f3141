package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import java.util.Locale;

public class AndroidVersionUtils {

    @Deprecated
    @SuppressLint("RestrictedApi")
    public static boolean isAtLeastS() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return true;
        }
        // Below R, S cannot be present.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false;
        }
        // for R SDKs, check the sdk codename (which should be "S" for S SDKs).
        String versionCodename = Build.VERSION.CODENAME;
        // Release builds report "REL"; only preview builds carry a codename to compare.
        if (!"REL".equals(versionCodename)) {
            // pre-release build; check if S
            return versionCodename.toUpperCase(Locale.ROOT).compareTo("S".toUpperCase(Locale.ROOT)) >= 0;
        }
        // A released R build is not S.
        return false;

    }
}
