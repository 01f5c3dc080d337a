package p1;

/** A navigator that a NavigatorProvider holds under its name. */
public abstract class Navigator {
    public String name() {
        // The full class name is the key, so two instances of one class collide.
        return getClass().getName();
    }
}
