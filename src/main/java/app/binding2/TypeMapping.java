/*
 * Immutable triple linking a key Class and a value Class to the TypeCodec supplied with them.
 */
package app.binding2;

import app.codec.TypeCodec;

public final class TypeMapping {
    public final Class keyType;
    public final Class valueType;
    public final TypeCodec codec;

    public TypeMapping(Class keyType, Class valueType, TypeCodec codec) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.codec = codec;
    }
}
