package timing;

/** A clock in milliseconds. */
public interface TimeSource {
    long currentMillis();
}
