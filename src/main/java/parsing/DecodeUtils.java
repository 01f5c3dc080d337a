package parsing;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

import reading.ReadException;
import reading.ValueReader;

/** Reads values out of JSON. */
public final class DecodeUtils {
    private DecodeUtils() {
    }

    /** Reads a number, or the first number of an array, whose other values are skipped. */
    public static float readNumber(ValueReader valueReader) throws ReadException {
        JsonReader reader = valueReader.reader;
        try {
            if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
                return (float) reader.nextDouble();
            }
            // Array example: [12.5, 0, 3] gives 12.5; the rest are skipped and the closing bracket
            // consumed, leaving the reader after the array.
            reader.beginArray();
            float number = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return number;
        } catch (IOException e) {
            throw new ReadException(e);
        }
    }
}
