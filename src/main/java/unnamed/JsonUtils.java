package unnamed;

import com.google.gson.Gson;

/**
 * One shared Gson for the JSON the app keeps in its preferences.
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static Gson getJsonParser() {
        return GSON;
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
