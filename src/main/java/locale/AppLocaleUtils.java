package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies a language code of the form used by the language list ("en", "pt-rBR", "zh-rTW") to the
 * process default locale and to the context's resources.
 */
public final class AppLocaleUtils {
    private AppLocaleUtils() {
    }

    public static Locale toLocale(String code) {
        // "-r" splits language from region as in resource qualifiers. "pt-rBR" gives pt and BR,
        // while "en" has no region.
        int region = code.indexOf("-r");
        return region < 0 ? new Locale(code) : new Locale(code.substring(0, region), code.substring(region + 2));
    }

    public static void setLocale(Context context, String code) {
        Locale locale = toLocale(code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Works on a copy, so the configuration object that resources returned is not changed in
        // place.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
