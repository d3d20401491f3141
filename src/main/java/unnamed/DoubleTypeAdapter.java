/*
 * Gson adapter that reads JSON numbers as Double and writes Number values, with null passed
 * through as JSON null in both directions.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class DoubleTypeAdapter extends TypeAdapter {

    public DoubleTypeAdapter(Gson gson){

    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // A null token is consumed with nextNull so the reader moves past it.
        if(jsonReader.peek()==JsonToken.NULL)
        {
            jsonReader.nextNull();
            return null;
        }
        else
            return jsonReader.nextDouble();
    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
        Number number = (Number) value;
        if(number==null)
            jsonWriter.nullValue();
        else
        {
            // The value is checked as a double, but the original Number is what gets written.
            Gson.checkValidFloatingPoint(number.doubleValue());
            jsonWriter.value(number);
        }

    }
}
