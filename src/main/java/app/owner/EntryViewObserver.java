package app.owner;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observers merged under one name; kind 2 watches the view of one navigator entry and
 * remembers the last event it saw.
 */
public final class EntryViewObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object owner;
    public final Object entry;
    /**
     * Null until the first event arrives.
     */
    public Lifecycle.Event lastEvent;

    public EntryViewObserver(int kind, Object owner, Object entry) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Every kind records the event the same way; kind does not change what is stored.
        lastEvent = event;
    }
}
