/*
 * Single-method contract that turns a Gson JsonElement into a T, given the target type and Gson's
 * deserialization context, and signals failure with JsonParseException.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface JsonValueDeserializer<T> {

    T a(JsonElement json,
        Type typeOfT,
        JsonDeserializationContext context) throws JsonParseException;
}
