package reading;

import com.airbnb.lottie.parser.moshi.JsonReader;

/** The JSON that a value is read from: holds Lottie's reader. */
public final class ValueReader {
    public final JsonReader reader;

    /**
     * Every read through this reader advances the shared JsonReader's position.
     */
    public ValueReader(JsonReader reader) {
        this.reader = reader;
    }
}
