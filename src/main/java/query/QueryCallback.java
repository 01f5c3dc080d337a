/*
 * Turns a cursor of dropped-event rows into client metrics: apply groups each row's reason and
 * count under its log source in the given map, then hands that map to a new ClientMetrics. The map
 * is added to in place, so entries the caller already put there stay.
 */
package query;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mapping.Mapper;
import metrics.ClientMetrics;

/**
 * Reads log_event_dropped rows (log_source, reason, events_dropped_count) into map, by log source,
 * each reason passed through reasonFn; returns the client metrics for that map.
 */
public final class QueryCallback implements Mapper {
    public final Object store;
    public final Map<String, List<Object[]>> map;
    public final Mapper reasonFn;
    public final int kind;

    public QueryCallback(Object store, Map map, Mapper reasonFn, int kind) {
        this.store = store;
        this.map = map;
        this.reasonFn = reasonFn;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        // Columns are read by position: 0 is the source, 1 the reason code, 2 the count. Two rows
        // for one source give one list of two pairs.
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            Object reason = reasonFn.apply(cursor.getInt(1));
            long count = cursor.getLong(2);
            List<Object[]> entries = map.get(logSource);
            if (entries == null) {
                entries = new ArrayList<>();
                map.put(logSource, entries);
            }
            entries.add(new Object[] {reason, count});
        }
        return new ClientMetrics(null, map, null, "");
    }
}
