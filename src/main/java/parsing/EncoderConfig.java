package parsing;

import com.google.firebase.encoders.config.Configurator;

import config.ConfigBuilder;
import reading.ReadException;
import reading.ValueReader;
import registry.ObjectEncoderRegistry;

/**
 * Two interfaces merged into one: Firebase's Configurator (registers encoders) and Lottie's value
 * parser (reads one value, scaled). Lottie keeps its parser interface to its own package, so its
 * one method is declared here.
 */
public interface EncoderConfig extends Configurator {
    void configure(ConfigBuilder configBuilder);

    Object scaledValue(ValueReader valueReader, float scalingFactor) throws ReadException;

    @Override
    default void configure(com.google.firebase.encoders.config.EncoderConfig<?> config) {
        configure(new ObjectEncoderRegistry(config));
    }
}
