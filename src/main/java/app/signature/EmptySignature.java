/*
 * A stateless cache key that adds no bytes to a disk cache digest; the shared EMPTY instance can
 * be reused wherever no signature applies.
 */
package app.signature;

import cache.CacheKey;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {

    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
