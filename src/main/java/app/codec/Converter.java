package app.codec;

/**
 * A handler that a registry entry ({@code app.binding2.ClassRef}) holds for a type; the registry
 * ({@code app.convert.ConverterRegistry}) hands back the first one whose type matches.
 */
public interface Converter {
}
