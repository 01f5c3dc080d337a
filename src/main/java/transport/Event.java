/*
 * Immutable pairing of a payload and a Priority, compared by value on both fields. Only the
 * payload is required to be non-null.
 */
package transport;

import com.google.android.datatransport.Priority;

public final class Event {
    public final Object payload;
    public final Priority priority;

    public Event(Object obj, Priority priority) {
        // Priority is not checked, so equals and hashCode throw NullPointerException for an Event
        // built with a null priority.
        if (obj == null)
            throw new NullPointerException("Null payload");

        payload = obj;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this ||
                ((obj instanceof Event)
                        && (payload.equals(((Event)obj).payload))
                        && (priority.equals(((Event)obj).priority))
        );
    }

    @Override
    public final int hashCode() {
        // Mixes the payload hash with a constant, multiplies by the prime 1000003 and XORs in the
        // priority hash. Swapping which field feeds which step changes the result.
        int hashCode = ((payload.hashCode() ^ 0xd5009d89) * 1000003)
                ^ priority.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        // Renders the code field as the constant null, for example Event{code=null, payload=p,
        // priority=DEFAULT}.
        return new StringBuilder()
                .append("Event{code=")
                .append((Object) null)
                .append(", payload=")
                .append(payload)
                .append(", priority=")
                .append(priority)
                .append("}")
                .toString();
    }
}
