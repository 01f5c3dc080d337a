/*
 * Holds the context and fragment manager for showing dialogs; name() is not overridden, so a
 * NavigatorProvider keys it by class name.
 */
package r1;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/** Navigator for dialog-fragment destinations. */
public final class d_2 extends p1.Navigator {
    public final Context context;
    public final FragmentManager fragmentManager;

    public d_2(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }
}
