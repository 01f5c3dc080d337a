package app.base;

import android.content.Context;

import app.flash.TorchState;

/**
 * Base of FlashController: the context it works with, the torch state, and an extra value that is
 * only handed on (FlashTorchCallback). The int passed by the subclass does not change this.
 */
public abstract class StateHolder {
    public final Object context;
    /**
     * Every new holder starts with the torch state None.
     */
    public TorchState state = TorchState.None;
    /**
     * Null until set; this class only holds it.
     */
    public Object payload;

    public StateHolder(Context context, int variant) {
        this.context = context;
    }
}
