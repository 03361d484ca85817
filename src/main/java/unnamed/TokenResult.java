/*
 * A value type for a token, its expiration timestamp and a response code, with equality, hashing
 * and string form over all three. A response code of 0 is treated as absent: it equals only
 * another 0 and hashes to 0, while nonzero codes go through IntEnums.
 */
package unnamed;

public final class TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    public TokenResult(String token, long tokenExpirationTimestamp, int responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        int code;
        boolean sameCode;
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult tokenResult = (TokenResult) obj;
            // The token may be null, and two null tokens count as equal.
            if (this.token == null ? tokenResult.token == null : this.token.equals(tokenResult.token)) {
                long expiration = this.tokenExpirationTimestamp;
                if (expiration == tokenResult.tokenExpirationTimestamp) {
                    code = this.responseCode;
                    if (code == 0) {
                        if (tokenResult.responseCode == 0) {
                            sameCode = true;
                        } else {
                            sameCode = false;
                        }
                    } else {
                        // Only nonzero codes reach IntEnums.areEqual; a zero is settled by the
                        // branch above.
                        sameCode = IntEnums.areEqual(code, tokenResult.responseCode);
                    }
                    if (sameCode) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int codeHash;
        // Uses the xor-and-multiply scheme with 1000003, folding the timestamp to an int by xoring
        // its high and low 32 bits. For example, 0x100000002 folds to 1 ^ 2 = 3.
        int tokenHash = ((this.token == null ? 0 : this.token.hashCode()) ^ 1000003) * 1000003;
        long expiration = this.tokenExpirationTimestamp;
        int combined = (tokenHash ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003;
        int code = this.responseCode;
        if (code == 0) {
            codeHash = 0;
        } else {
            codeHash = IntEnums.hashOf(code);
        }
        return combined ^ codeHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", responseCode=");
        // The response code is printed as the name from responseCodeName, not as a number.
        sb.append(PartialNumberAppender.responseCodeName(this.responseCode));
        sb.append("}");
        return sb.toString();
    }
}
