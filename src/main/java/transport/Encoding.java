/*
 * Value type wrapping a non-null encoding name, with equality and hash based only on that name.
 */
package transport;

import androidx.activity.i_2;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // Rejecting null here lets equals and hashCode use name without checks.
        if (name == null)
            throw new NullPointerException("name is null");

        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj ||
                ((obj instanceof Encoding)
                        && (name.equals(((Encoding)obj).name))
                        );
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the name, so two Encodings that are equal always have equal
        // hashes.
        return (name.hashCode() ^ 0xf4243);
    }

    @Override
    public final String toString() {
        return i_2.l(new StringBuilder().append("Encoding{name=\""), name, "\"}");
    }
}
