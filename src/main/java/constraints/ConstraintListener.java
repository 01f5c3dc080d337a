package constraints;

/** Told when a tracked constraint changes. */
public interface ConstraintListener {
    void onConstraintChanged(Object value);
}
