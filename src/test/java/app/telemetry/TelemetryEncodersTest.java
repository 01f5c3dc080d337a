/*
 * Checks the app's own telemetry model and encoder settings against the transport library. The
 * encoded client metrics must match the library's protobuf bytes exactly. The second encoder
 * instance must scale a JSON number and round the result.
 */
package app.telemetry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.firebase.encoders.proto.ProtobufEncoder;

import java.util.Collections;

import metrics.CacheSize;
import metrics.ClientMetrics;
import metrics.EventsDropped;
import metrics.LogEvent;
import metrics.StorageMetrics;
import metrics.TimeWindow;
import okio.Buffer;
import org.junit.Test;
import reading.ValueReader;

public class TelemetryEncodersTest {

    @Test
    public void clientMetricsEncodeAsTheServedTransportMessage() {
        // The metrics hold a 10 to 20 ms window and one log source "clap" with 3 events dropped
        // for a full cache. They also hold a cache of 100 out of 200 bytes and the namespace "ns".
        ClientMetrics metrics = new ClientMetrics(new TimeWindow(10L, 20L),
                Collections.singletonList(new LogEvent("clap", Collections.singletonList(
                        new EventsDropped(3L, LogEventDropped.Reason.CACHE_FULL)))),
                new StorageMetrics(new CacheSize(100L, 200L)), "ns");
        // The protobuf encoder knows the app's model classes only through the encoders that
        // TransportEncoderConfig.INSTANCE registers.
        byte[] encoded = ProtobufEncoder.builder().configureWith(TransportEncoderConfig.INSTANCE).build().encode(metrics);

        com.google.android.datatransport.runtime.firebase.transport.ClientMetrics served =
                com.google.android.datatransport.runtime.firebase.transport.ClientMetrics.newBuilder()
                        .setWindow(com.google.android.datatransport.runtime.firebase.transport.TimeWindow.newBuilder()
                                .setStartMs(10L).setEndMs(20L).build())
                        .addLogSourceMetrics(LogSourceMetrics.newBuilder().setLogSource("clap")
                                .addLogEventDropped(LogEventDropped.newBuilder().setEventsDroppedCount(3L)
                                        .setReason(LogEventDropped.Reason.CACHE_FULL).build()).build())
                        .setGlobalMetrics(GlobalMetrics.newBuilder().setStorageMetrics(
                                com.google.android.datatransport.runtime.firebase.transport.StorageMetrics.newBuilder()
                                        .setCurrentCacheSizeBytes(100L).setMaxCacheSizeBytes(200L).build()).build())
                        .setAppNamespace("ns").build();
        // The comparison is byte for byte, so any change to a field number, field order or wire
        // type in the encoder config fails it even when every value is right.
        assertArrayEquals(served.toByteArray(), encoded);
    }

    @Test
    public void scaledValueRoundsTheScaledNumber() throws Exception {
        // 1.25 times the scale 2 gives 2.5, which rounds up to 3.
        Object value = TransportEncoderConfig.SECOND_INSTANCE.scaledValue(
                new ValueReader(JsonReader.of(new Buffer().writeUtf8("1.25"))), 2f);
        assertEquals(3, value);
    }
}
