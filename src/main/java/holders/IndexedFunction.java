package holders;

import mapping.Mapper;

/** Merged small functions; kind 7 maps a stored drop-reason code to itself. */
public final class IndexedFunction implements Mapper {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // Every kind returns input unchanged; kind is only stored.
        return input;
    }
}
