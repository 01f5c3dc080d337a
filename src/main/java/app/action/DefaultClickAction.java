package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The default item-click callback of SoundAdapter: (item, position) does nothing.
 */
public final class DefaultClickAction implements Function2<Object, Object, Unit> {
    /**
     * It keeps no state, so one shared instance serves every adapter.
     */
    public static final DefaultClickAction INSTANCE = new DefaultClickAction();

    @Override
    public Unit invoke(Object item, Object position) {
        return Unit.INSTANCE;
    }
}
