/*
 * Immutable pair of a Class and a Converter, where the constructor's converter argument is stored
 * in the field named handler.
 */
package app.binding2;

import app.codec.Converter;

public final class ClassRef {
    public final Class type;
    public final Converter handler;

    public ClassRef(Class type, Converter converter) {
        this.type = type;
        this.handler = converter;
    }
}
