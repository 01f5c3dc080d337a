/*
 * Holds one shared default ClassChain, built once when the class loads, plus per-instance mutable
 * state: an ArrayMap named store and an AtomicReference named pending. The static block builds a
 * single ClassStep whose three class slots are all Object, with an empty list and a new
 * NavigationUtils. It wraps that one step in a ClassChain whose own class slots are also Object.
 */
package app.binding2;

import androidx.collection.ArrayMap;
import app.pipeline.ClassChain;
import app.pipeline.ClassStep;
import app.shape.NavigationUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceHolder {
    public static final ClassChain defaults;

    public final ArrayMap store = new ArrayMap();
    public final AtomicReference pending;

    // Default chain built only from Object types
    static {
        Class class_ = Object.class;
        Class class_2 = Object.class;
        Class class_3 = Object.class;
        // Collections.emptyList and Collections.singletonList below both return immutable lists.
        List emptyList = Collections.emptyList();
        NavigationUtils navigation = new NavigationUtils();

        Class class_4 = Object.class;
        Class class_5 = Object.class;
        Class class_6 = Object.class;
        List singletonList2 = Collections.singletonList(new ClassStep(class_, class_2, class_3, emptyList, navigation, null));
        defaults = new ClassChain(class_4, class_5, class_6, singletonList2, null);
    }

    {
        // The reference starts out holding null until something sets it.
        pending = new AtomicReference();
    }
}
