/*
 * Immutable pair of a Class and the Codec supplied with it; both fields are public and final.
 */
package app.binding2;

import app.codec.Codec;

public final class ClassBinding {
    public final Class type;
    public final Codec codec;

    public ClassBinding(Class cls, Codec codec) {
        this.type = cls;
        this.codec = codec;
    }
}
