/*
 * Value type for certificate issuer data: a name, key hash bytes, an authority key identifier and
 * a precertificate flag. equals, hashCode and toString all work on the contents, so the byte array
 * is compared, hashed and printed by its bytes, not its identity.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class IssuerInformation {
    public final he6 x509AuthorityKeyIdentifier;
    public final boolean issuedByPreCertificateSigningCert;
    public final byte[] keyHash;
    public final yig name;

    public IssuerInformation(yig encodable, byte[] keyHash, he6 x509, boolean issuedByPreCertificateSigningCert) {
        this.name = encodable;
        this.keyHash = keyHash;
        this.x509AuthorityKeyIdentifier = x509;
        this.issuedByPreCertificateSigningCert = issuedByPreCertificateSigningCert;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires exactly this class, so null and every other type are unequal.
        if (!(obj != null && IssuerInformation.class.equals(obj.getClass()))) return false;

        IssuerInformation issuerInformation = (IssuerInformation) obj;
        // Arrays.equals makes two instances with distinct but byte-identical arrays equal, which
        // matches the Arrays.hashCode used in hashCode.
        return Objects.equals(this.name, issuerInformation.name) && Arrays.equals(this.keyHash, issuerInformation.keyHash) && Objects.equals(this.x509AuthorityKeyIdentifier, issuerInformation.x509AuthorityKeyIdentifier) && this.issuedByPreCertificateSigningCert == issuerInformation.issuedByPreCertificateSigningCert;
    }

    @Override
    public final int hashCode() {
        yig encodable = this.name;
        // The hash is ((h(name) * 31 + h(keyHash)) * 31 + h(x509)) * 31 + h(flag), where a null
        // name or identifier contributes 0. With both null, an empty keyHash (hash 1) and false
        // (1237), the result is 31 * 31 + 1237 = 2198.
        int hashCode = (encodable != null ? encodable.hashCode() : 0) * 31;
        byte[] keyhash = this.keyHash;
        int arrayHashCode = Arrays.hashCode(keyhash);
        int add = arrayHashCode + hashCode;
        int mult = 31;
        int hashCode2 = add * mult;
        he6 x509 = this.x509AuthorityKeyIdentifier;
        int hashCode3 = (x509 != null ? x509.hashCode() : 0) + hashCode2;
        int multiply = 31;
        int hashCode4 = hashCode3 * multiply;
        // Reuses the variable for the flag's hash: 1231 for true, 1237 for false.
        hashCode = Boolean.hashCode(this.issuedByPreCertificateSigningCert);
        int add2 = hashCode + hashCode4;
        return add2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("IssuerInformation(name=");
        String hashCodeString = ", keyHash=";
        StringBuilder ub = stringBuilder.append(this.name).append(hashCodeString);
        // The bytes print as a list such as [1, 2] instead of an array identity.
        String arrayWitchToString = Arrays.toString(this.keyHash);
        String str = ", x509authorityKeyIdentifier=";
        StringBuilder str2 = ub.append(arrayWitchToString).append(str);
        he6 keyIdentifer = this.x509AuthorityKeyIdentifier;
        String str3 = ", issuedByPreCertificateSigningCert=";
        String str4 = ")";
        str2 = str2.append(keyIdentifer).append(str3);
        boolean isIssued = this.issuedByPreCertificateSigningCert;
        return str2.append(isIssued).append(str4).toString();
    }
}
