package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * The chain completer of the AIA-completing trust manager (LottieAssetLoader.verifyChain): a chain
 * whose last certificate is not self-signed is extended with its issuer, downloaded from the
 * certificate's Authority Information Access "CA Issuers" location (RFC 5280 4.2.2.1), until a
 * self-signed certificate, a certificate without such a location, or a failed download ends it.
 * verifyChain retries the trust check only when the chain got longer. GUESS: the original body is
 * not in the tree; the depth and timeout limits are this file's.
 */
public class ServiceHelper {
    private static final String AIA_OID = "1.3.6.1.5.5.7.1.1";
    /** DER of the id-ad-caIssuers OID 1.3.6.1.5.5.7.48.2. */
    private static final byte[] CA_ISSUERS = {0x06, 0x08, 0x2b, 0x06, 0x01, 0x05, 0x05, 0x07, 0x30, 0x02};
    private static final int MAX_ADDED = 4;
    private static final int TIMEOUT_MS = 10000;

    public Object logger;
    /** The settings holder AiaCompletingExtendedTrustManager gives the completer; cleanChain does not read it. */
    public Object primary;

    public X509Certificate[] cleanChain(X509Certificate[] chain) {
        if (chain.length == 0) {
            return chain;
        }
        List<X509Certificate> result = new ArrayList<>(Arrays.asList(chain));
        for (int added = 0; added < MAX_ADDED; added++) {
            X509Certificate last = result.get(result.size() - 1);
            if (last.getSubjectX500Principal().equals(last.getIssuerX500Principal())) {
                break;
            }
            X509Certificate issuer = fetchIssuer(last);
            if (issuer == null) {
                break;
            }
            result.add(issuer);
        }
        return result.size() == chain.length ? chain : result.toArray(new X509Certificate[0]);
    }

    private static X509Certificate fetchIssuer(X509Certificate cert) {
        for (String location : caIssuerLocations(cert)) {
            if (!location.startsWith("http://") && !location.startsWith("https://")) {
                continue;
            }
            try {
                for (Certificate c : download(location)) {
                    if (c instanceof X509Certificate
                            && ((X509Certificate) c).getSubjectX500Principal().equals(cert.getIssuerX500Principal())) {
                        return (X509Certificate) c;
                    }
                }
            } catch (IOException | CertificateException e) {
                // The next location is tried; none left ends the chain here.
            }
        }
        return null;
    }

    private static Collection<? extends Certificate> download(String location) throws IOException, CertificateException {
        HttpURLConnection connection = (HttpURLConnection) new URL(location).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // A single DER or PEM certificate, or a PKCS#7 bundle ("certs-only", .p7c).
            return CertificateFactory.getInstance("X.509").generateCertificates(new java.io.ByteArrayInputStream(out.toByteArray()));
        } finally {
            connection.disconnect();
        }
    }

    /** The uniformResourceIdentifier locations of the certificate's caIssuers access descriptions. */
    private static List<String> caIssuerLocations(X509Certificate cert) {
        List<String> locations = new ArrayList<>();
        byte[] ext = cert.getExtensionValue(AIA_OID);
        if (ext == null) {
            return locations;
        }
        try {
            // OCTET STRING { SEQUENCE OF AccessDescription ::= SEQUENCE { OID, GeneralName } }
            int[] octets = header(ext, 0, 0x04);
            int[] seq = header(ext, octets[0], 0x30);
            int pos = seq[0];
            int end = seq[0] + seq[1];
            while (pos < end) {
                int[] desc = header(ext, pos, 0x30);
                int inner = desc[0];
                int descEnd = desc[0] + desc[1];
                boolean caIssuers = descEnd - inner >= CA_ISSUERS.length
                        && Arrays.equals(Arrays.copyOfRange(ext, inner, inner + CA_ISSUERS.length), CA_ISSUERS);
                if (caIssuers) {
                    int[] name = header(ext, inner + CA_ISSUERS.length, -1);
                    // [6] IMPLICIT IA5String: uniformResourceIdentifier.
                    if ((ext[inner + CA_ISSUERS.length] & 0xff) == 0x86) {
                        locations.add(new String(ext, name[0], name[1], "US-ASCII"));
                    }
                }
                pos = descEnd;
            }
        } catch (IOException | RuntimeException e) {
            // A malformed extension gives no (further) locations.
        }
        return locations;
    }

    /** Reads a DER tag and length at pos; returns {content start, content length}. */
    private static int[] header(byte[] der, int pos, int expectedTag) throws IOException {
        int tag = der[pos] & 0xff;
        if (expectedTag >= 0 && tag != expectedTag) {
            throw new IOException("unexpected DER tag " + tag);
        }
        int len = der[pos + 1] & 0xff;
        int start = pos + 2;
        if (len >= 0x80) {
            int count = len & 0x7f;
            if (count == 0 || count > 3) {
                throw new IOException("unsupported DER length");
            }
            len = 0;
            for (int i = 0; i < count; i++) {
                len = len << 8 | der[start + i] & 0xff;
            }
            start += count;
        }
        if (start + len > der.length) {
            throw new IOException("truncated DER");
        }
        return new int[]{start, len};
    }
}
