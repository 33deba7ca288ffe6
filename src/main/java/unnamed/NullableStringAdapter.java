/*
 * Gson adapter that reads JSON null as null and any other value as a lazily parsed number, and
 * writes values back as numbers.
 */
package unnamed;

import java.io.IOException;

public class NullableStringAdapter extends com.google.gson.TypeAdapter<Object> {

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        // token 9 marks a JSON null
        if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // String and number tokens both arrive as text here; parsing waits until a numeric value
        // is requested.
        return new com.google.gson.internal.LazilyParsedNumber(reader.nextString());
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object obj) throws IOException {
        writer.value((com.google.gson.internal.LazilyParsedNumber) obj);
    }
}
