package app.pager.mapping;

/**
 * A source class and the target class it can be converted to; both fields are set once.
 */
public final class ConverterPair {
    public final Class source;
    public final Class target;

    /**
     * Neither class is checked for null here.
     */
    public ConverterPair(Class source, Class target) {
        this.source = source;
        this.target = target;
    }
}
