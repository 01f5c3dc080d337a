/*
 * Value object for one transport event: transport name, optional code, encoded payload, wall and
 * uptime timestamps, and string metadata. The metadata readers fall back to defaults when a key is
 * absent. toEventBuilder copies every field into the datatransport runtime builder, and equals,
 * hashCode and toString cover all six fields.
 */
package app.telemetry;

import java.util.HashMap;
import java.util.Map;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal.Builder;

/**
 * An event with its transport name, code, payload, timestamps and metadata.
 */
public final class EventInternal {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    /**
     * Keys and values are read as Strings; entries of other types make the readers and
     * toEventBuilder throw ClassCastException.
     */
    public final Map autoMetadata;

    public EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis,
                  long uptimeMillis, Map autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    public final String getMetadataString(String key) {
        String value = (String) autoMetadata.get(key);
        // An absent key or a null value both give the empty string.
        return value == null ? "" : value;
    }

    public final int getMetadataInt(String key) {
        String value = (String) autoMetadata.get(key);
        // An absent key gives 0; a present value must parse as an int, so "42" gives 42 while
        // "4.2" throws NumberFormatException.
        return value == null ? 0 : Integer.valueOf(value);
    }

    public final Builder toEventBuilder() {
        Builder eventBuilder3 = com.google.android.datatransport.runtime.EventInternal.builder();
        eventBuilder3.setTransportName(transportName);
        eventBuilder3.setCode(code);
        eventBuilder3.setEncodedPayload(encodedPayload);
        eventBuilder3.setEventMillis(eventMillis);
        eventBuilder3.setUptimeMillis(uptimeMillis);
        // Entries are added in the map's iteration order, each to the builder created above.
        autoMetadata.forEach((key, value) -> eventBuilder3.addMetadata((String) key, (String) value));
        return eventBuilder3;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof EventInternal) {
            EventInternal eventInternal = (EventInternal) object;
            // code may be null and is compared null-safely; the other object fields are
            // dereferenced directly and must be non-null.
            return transportName.equals(eventInternal.transportName) &&
                    (code != null ? code.equals(eventInternal.code) : eventInternal.code == null) &&
                    encodedPayload.equals(eventInternal.encodedPayload) &&
                    eventMillis == eventInternal.eventMillis && uptimeMillis == eventInternal.uptimeMillis &&
                    autoMetadata.equals(eventInternal.autoMetadata);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with multiplier 1000003, so equal events
        // hash alike. A null code adds 0. Each long is cut to an int by XORing its halves:
        // eventMillis 0x100000002 gives 0x100000002 ^ 0x1, and the int cast keeps 3.
        return (((((((transportName.hashCode() ^ 1000003) * 1000003) ^
                (code == null ? 0 : code.hashCode())) * 1000003 ^
                encodedPayload.hashCode()) * 1000003) ^
                (int) (eventMillis ^ (eventMillis >>> 32))) * 1000003 ^
                (int) (uptimeMillis ^ (uptimeMillis >>> 32))) * 1000003
                ^ autoMetadata.hashCode();
    }

    @Override
    public final String toString() {
        String string = transportName;
        Integer num = code;
        EncodedPayload payload = encodedPayload;
        long eventTime = eventMillis;
        long uptime = uptimeMillis;
        String str = String.valueOf(autoMetadata);
        // 165 covers the fixed labels plus some room for the other fields; it is only an initial
        // capacity, and the builder grows past it if needed.
        StringBuilder sb = new StringBuilder(str.length() + 165);
        sb.append("EventInternal{transportName=");
        sb.append(string);
        sb.append(", code=");
        sb.append(num);
        sb.append(", encodedPayload=");
        sb.append(payload);
        sb.append(", eventMillis=");
        sb.append(eventTime);
        sb.append(", uptimeMillis=");
        sb.append(uptime);
        sb.append(", autoMetadata=");
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }
}
