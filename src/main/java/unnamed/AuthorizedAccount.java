/*
 * Value type for an authorized account state that wraps one rawValue string; two instances are
 * equal exactly when their rawValue strings are equal, and the hash and the text form also come
 * from that string alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizedAccount implements AuthState {
    public final String rawValue;

    public AuthorizedAccount(String str) {
        this.rawValue = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorizedAccount)) {
            return false;
        }
        AuthorizedAccount other = (AuthorizedAccount) obj;
        if (!Intrinsics.areEqual(this.rawValue, other.rawValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.rawValue.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text is nested: the inner concat wraps rawValue in the account-id label, and the
        // outer concat wraps that result.
        return Analytics.concat("Authorized(accountUid=", Analytics.concat("AccountUid(rawValue=", this.rawValue, ")"), ")");
    }
}
