/*
 * Reads the elevation-overlay theme settings from a Context once and keeps them in final fields,
 * so every value is fixed at construction. The enabled flag, three colours and the display density
 * are all resolved against the theme of the context passed in.
 */
package elevation;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

import com.galnero.myphone.trackmyphone.locatorsafety.R;

public final class ElevationOverlayProvider {
    public final boolean elevationEnabled;
    public final int elevationColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;
    public ElevationOverlayProvider(Context context) {
        boolean flag;
        flag = false;
        // resolveBoolean returns the fallback (false) when the theme does not define the
        // attribute.
        flag = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, flag);
        int i = 0;
        // Each colour falls back to 0 when the attribute cannot be resolved, so a 0 here means the
        // theme does not set it.
        i = com.google.android.material.color.MaterialColors.getColor(context, R.attr.elevationOverlayColor, i);
        int j = com.google.android.material.color.MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int k = com.google.android.material.color.MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // Density is the dp-to-pixel scale factor, for example 2.0 on a screen where 1 dp is 2 px.
        float f = context.getResources().getDisplayMetrics().density;
        elevationEnabled = flag;
        elevationColor = i;
        accentColor = j;
        surfaceColor = k;
        density = f;
    }
    /**
     * Math.round of 5.1000000000000005 gives 5.
     */
    public static final int ROUNDED_ELEVATION = (int) Math.round(5.1000000000000005D);
}
