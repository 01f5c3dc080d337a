/*
 * Wraps one string key as a value object: two instances are equal when NullChecks.areEqual accepts
 * their keys, and hashCode uses the key's hash, or 0 for a null key, so equal keys hash alike.
 */
package app.flash;

import checks.NullChecks;

public final class AdEvent{

    public final String key;

    public AdEvent(String str) {
        this.key = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdEvent)) {
            return false;
        }
        if (!NullChecks.areEqual(this.key, ((AdEvent) obj).key)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.key == null ? 0 : this.key.hashCode();
    }

    public final String toString() {
        return androidx.activity.i_2.l(new StringBuilder("ReloadNativeAllEvent(key="), this.key, ")");
    }
}
