/*
 * Zero-argument function behind ActivityBase's lazy values, where index picks the behaviour. Index
 * 0 inflates the owner's binding with the owner's layout inflater, and any other index returns
 * null.
 */
package ui;

import android.view.LayoutInflater;

import checks.NullChecks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InflateBindingLambda extends Lambda implements Function0 {
    public final int index;
    public final ActivityBase owner;

    public InflateBindingLambda(ActivityBase activitybase, int i) {
        // Arity 0 matches Function0.
        super(0);
        this.index = i;
        owner = activitybase;
    }

    @Override
    public final Object invoke() {
        ActivityBase activitybase;
        LayoutInflater layoutinflater;
        Object obj;
        switch (index) {
            default:
                obj = null;
                break;

            case 0:
                activitybase =  owner;
                // The inflater is looked up at invoke time rather than in the constructor, because
                // the lambda is created while the activity is still being constructed.
                layoutinflater = activitybase.getLayoutInflater();
                NullChecks.checkNotNullValue(layoutinflater, "layoutInflater");
                obj = activitybase.inflateBinding(layoutinflater);
                break;
        }
        return obj;
    }
}
