package localization;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context an activity gets once its locale is applied; it only wraps the configured context.
 */
public final class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context base) {
        // Every call is delegated to base; the wrapper overrides nothing.
        super(base);
    }
}
