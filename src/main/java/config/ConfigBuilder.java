package config;

/** What a configuration registers its encoders on. */
public interface ConfigBuilder {
}
