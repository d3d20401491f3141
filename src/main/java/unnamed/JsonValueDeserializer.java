package unnamed;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface JsonValueDeserializer<T> {

    /**
     * Declared to throw Gson's JsonParseException when json cannot become a T.
     */
    T a(el0 json,
        Type typeOfT,
        cl0 context) throws JsonParseException;
}
