package app.encoding;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.firebase.encoders.config.Configurator;

import java.io.IOException;

/**
 * Two interfaces merged into one: Firebase's Configurator (registers encoders on a builder) and
 * Lottie's value parser (reads one value from a JSON reader, scaled). Lottie keeps its parser
 * interface to its own package, so its one method is declared here.
 */
public interface EncoderConfig extends Configurator {
    /**
     * Reads one value at the reader's position. IOException from the reader is passed on.
     */
    Object parse(JsonReader reader, float scale) throws IOException;
}
