/*
 * Wraps one token string as a value object: equality and hash code depend only on the token, two
 * null tokens count as equal, and toString shows the token field.
 */
package analytics.firebase;

import com.google.android.gms.common.internal.Objects;

public final class TokenHolder {
    public final String token;

    public TokenHolder(String str) {
        this.token = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TokenHolder) {
            return Objects.equal(this.token, ((TokenHolder) obj).token);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.token);
    }

    @Override
    public final String toString() {
        return Objects.toStringHelper(this).add("token", this.token).toString();
    }
}
