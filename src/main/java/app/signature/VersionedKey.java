/*
 * Pairs another cache key with an integer version, so a different version gives a different digest
 * and breaks equality even when the inner key matches.
 */
package app.signature;

import cache.CacheKey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class VersionedKey implements CacheKey {

    public final int version;

    public final CacheKey key;

    public VersionedKey(int version, CacheKey key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // The version goes in after the inner key's bytes as four big-endian bytes, so version 1
        // appends 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(version).array());
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof VersionedKey)) {
            return false;
        }
        VersionedKey other = (VersionedKey) object;
        return version == other.version && key.equals(other.key);
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(key, version);
    }
}
