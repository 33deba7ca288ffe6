package unnamed;

import java.io.IOException;

public class NullableStringAdapter extends ValueAdapter {

    @Override
    public final Object read(TokenReader reader) {
        // token 9 marks a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        // Any non-null token is read as a string and wrapped, so the number keeps its text form.
        return new ParsedNumber(reader.nextString());
    }

    @Override
    public final void write(TokenWriter writer, Object obj) throws IOException {
        // obj must be a ParsedNumber, otherwise the cast throws.
        writer.value((ParsedNumber) obj);
    }
}
