package com.facebook.login;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Success listeners of the app merged into one class, picked by {@code kind}. Kinds 3 (splash
 * resume) and 4 (update check) hand the task's result to the wrapped function.
 */
public final class d_2 implements OnSuccessListener<Object> {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 3:
            case 4:
                ((Function1) target).invoke(result);
                break;
            // Other kinds ignore the result.
            default:
                break;
        }
    }
}
