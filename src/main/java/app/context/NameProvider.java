package app.context;

/** Gives a list of names (app.shape.NavigationUtils gives none). */
public interface NameProvider {
    /**
     * An implementation may give no names at all.
     */
    String[] getNames();
}
