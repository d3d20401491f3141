package unnamed;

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
}
