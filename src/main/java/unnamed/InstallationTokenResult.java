/*
 * Holds an installation token with its expiration and creation timestamps as an immutable value
 * with field-by-field equality. It also provides a matching hash and a readable string form.
 */
package unnamed;

public final class InstallationTokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    /**
     * Takes the arguments in the order expiration, creation, token, which differs from the field
     * order, so callers must not swap the two longs.
     */
    public InstallationTokenResult(long j, long j2, String str) {
        this.token = str;
        this.tokenExpirationTimestamp = j;
        this.tokenCreationTimestamp = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationTokenResult) {
            InstallationTokenResult installationTokenResult = (InstallationTokenResult) obj;
            // Equal only when the token text and both timestamps all match, and a null token would
            // throw here.
            if (this.token.equals(installationTokenResult.token) && this.tokenExpirationTimestamp == installationTokenResult.tokenExpirationTimestamp && this.tokenCreationTimestamp == installationTokenResult.tokenCreationTimestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.tokenExpirationTimestamp;
        long j2 = this.tokenCreationTimestamp;
        // Mixes the three fields in turn with the multiplier 1000003. Each long is folded to an
        // int by XOR-ing its high and low 32 bits, so equal objects always hash alike.
        return ((((this.token.hashCode() ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2));
    }

    @Override
    public final String toString() {
        String str = this.token;
        long j = this.tokenExpirationTimestamp;
        long j2 = this.tokenCreationTimestamp;
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(str);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(j);
        sb.append(", tokenCreationTimestamp=");
        // Gives the creation timestamp and the closing brace to a helper that finishes the
        // builder, producing a string of the form InstallationTokenResult{token=...,
        // tokenExpirationTimestamp=..., tokenCreationTimestamp=...}.
        return EnumLabels.appendLong(j2, "}", sb);
    }
}
