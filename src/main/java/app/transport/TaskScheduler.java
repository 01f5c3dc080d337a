package app.transport;

/**
 * The scheduler role that {@link TransportRuntimeFactory} fills (DataTransport's default scheduler).
 * The copy carries no schedule method, so this names the role only.
 */
public interface TaskScheduler {
}
