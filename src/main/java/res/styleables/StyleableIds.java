/*
 * Holds attribute-id arrays for styleable lookups. Each attribute's position in its array is its
 * index in the obtained attributes.
 */
package res.styleables;

public abstract class StyleableIds {
    public static final int[] TOOLBAR_ATTRS =
            {2130903732, 2130904229};

    public static final int[] NAVIGATION_ATTRS = {
            16842931,
            2130903745,
            2130903746,
            2130903747,
            2130903796,
            2130903806,
            2130903807
    };

}
