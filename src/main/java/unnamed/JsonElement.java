/*
 * Base type for JSON tree nodes, offering a checked cast to JsonPrimitive and a toString that
 * writes the node out as JSON text.
 */
package unnamed;

import com.google.gson.internal.bind.TypeAdapters;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
    public JsonPrimitive getAsJsonPrimitive() {
        if (this instanceof JsonPrimitive) {
            return (JsonPrimitive)this;
        } else {
            throw new IllegalStateException("Not a JSON Primitive: " + this);
        }
    }

    @Override
    public String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // The writer is set lenient before the node is written through Gson's JSON_ELEMENT
            // adapter.
            jsonWriter.lenient = true;
            TypeAdapters.JSON_ELEMENT.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException ex) {
            // Writing to a StringWriter does not throw, so an IOException here is treated as
            // impossible.
            throw new AssertionError(ex);
        }
    }
}
