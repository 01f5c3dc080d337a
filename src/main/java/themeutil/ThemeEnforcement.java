/*
 * Static view helpers with no instance state. They cover wrapping a context in a theme overlay
 * read from view attributes, turning layout suppression on a ViewGroup on and off, building
 * thread-safe object pools, and accumulating values into a single object or a list. The only
 * mutable shared state is reflectionAllowed, which one failed call can switch off for the rest of
 * the process.
 */
package themeutil;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.galnero.myphone.trackmyphone.locatorsafety.R;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.ArrayList;

import app.media.AdPreloader;


import androidx.appcompat.view.ContextThemeWrapper;


public abstract class ThemeEnforcement {
    /**
     * createThemeContext reads index 0 first and falls back to index 1.
     */
    public static final int[] THEME_ATTRS = new int[] { 0x01010000, R.attr.theme };
    public static final int[] THEME_OVERLAY_ATTRS = new int[] { R.attr.materialThemeOverlay };
    public static boolean reflectionAllowed = true;
    public static final AdPreloader sPool = new AdPreloader(9);

    /**
     * Grows a value that is either a single object or an ArrayList. If obj1 is null it returns
     * obj2, if obj1 is an ArrayList it appends obj2 in place and returns that list, and otherwise
     * it returns a new list [obj1, obj2]. Example: (null, a) gives a, (a, b) gives [a, b], and
     * ([a, b], c) gives [a, b, c].
     */
    public static final Object addToList( Object obj1, Object obj2) {
        ArrayList arraylist;

        if (obj1 == null) {
            obj1 = obj2;
        } else if (obj1 instanceof ArrayList) {
            ArrayList arraylist_tmp = (ArrayList) obj1;
            arraylist_tmp.add(obj2);
        } else {
            arraylist = new ArrayList(4);
            arraylist.add(obj1);
            arraylist.add(obj2);
            obj1 = arraylist;
        }

        return obj1;
    }

    public static Context createThemeContext(Context context, AttributeSet attributeset, int i, int j) {
        boolean flag;
        int k;
        int l;
        flag = false;
        k = 0;
        TypedArray typedarray = context.obtainStyledAttributes(attributeset, THEME_OVERLAY_ATTRS, i, j);
        // A resource ID of 0 means no overlay is set, which makes the method return the context
        // unchanged.
        l = typedarray.getResourceId(k, k);
        typedarray.recycle();
        // Skips wrapping when the context already carries exactly this overlay, so repeated calls
        // do not stack the same overlay.
        if ((context instanceof ContextThemeWrapper) && ((ContextThemeWrapper)context).getThemeResId() == l)
            flag = true;

        if (l != 0 && !flag) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, l);
            typedarray = context.obtainStyledAttributes(attributeset, THEME_ATTRS);
            i = typedarray.getResourceId(k, k);
            j = typedarray.getResourceId(1, k);
            typedarray.recycle();
            if (i == 0)
                i = j;

            // Applying the view's own theme with force=true puts it on top of the overlay, so its
            // values win where both define an attribute.
            if (i != 0)
                themedContext.getTheme().applyStyle(i, true);


            return themedContext;
        } else {

            return context;
        }
    }

    public static void setLayoutTransitionsEnabled(ViewGroup viewgroup, boolean flag)
    {
        // From API 29 suppressLayout is called directly. Below that it is tried once, and a
        // NoSuchMethodError clears reflectionAllowed so later calls skip the attempt.
        if (Build.VERSION.SDK_INT >= 29)
            viewgroup.suppressLayout(flag);
        else if (reflectionAllowed)
        {
            try
            {
                viewgroup.suppressLayout(flag);
            }
            catch (NoSuchMethodError nosuchmethoderror)
            {
                reflectionAllowed = false;
            }
        }
    }

    public static Pools.Pool createCache(int i, FactoryPools.Factory factory)
    {
        Pools.SynchronizedPool pool = new Pools.SynchronizedPool(i);
        AdPreloader adpreloader = sPool;
        // The returned pool comes from Glide's FactoryPools.threadSafe with capacity i.
        return FactoryPools.threadSafe(i, factory);
    }
}
