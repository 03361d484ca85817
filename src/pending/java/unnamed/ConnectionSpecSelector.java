/*
 * For each TLS connection attempt, chooses the first ConnectionSpec in an ordered list that the
 * socket can use. It applies that spec by narrowing the socket's enabled protocols and cipher
 * suites. nextIndex keeps the search position between calls on the same selector, so a later call
 * resumes after the spec chosen last time. fallbackPossible records whether a later spec would
 * still be compatible. When fallback is set, TLS_FALLBACK_SCSV is added to the offered suites.
 */
package unnamed;

import okhttp3.ConnectionSpec;
import com.yandex.pulse.metrics.NetworkChangeDetector;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;
import okhttp3.internal.Util;

public final class ConnectionSpecSelector {
    public final Object connectionSpecs;
    public boolean fallback;
    public int nextIndex;
    public boolean fallbackPossible;

    public ConnectionSpecSelector(NetworkChangeDetector detector) {
        this.connectionSpecs = detector;
        this.nextIndex = detector.e;
        this.fallback = this.nextIndex != 0;
    }

    public ConnectionSpec configureSecureSocket(SSLSocket socket) throws UnknownServiceException {
        String[] protocols;
        String[] cipherSuites;
        // Linear scan from nextIndex. A match moves nextIndex just past it; no match means no
        // remaining spec fits, and UnknownServiceException reports the socket's enabled protocols.
        int start = this.nextIndex;
        Object obj = this.connectionSpecs;
        List list = (List) obj;
        int size = list.size();
        int index = start;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (((ConnectionSpec) list.get(index)).isCompatible(socket)) {
                this.nextIndex = index + 1;
                break;
            } else {
                index++;
            }
        }
        ConnectionSpec connectionSpec = index != -1 ? (ConnectionSpec) list.get(index) : null;
        if (connectionSpec == null) {
            throw new UnknownServiceException("Unable to find acceptable protocols. isFallback=" + this.fallback + ", modes=" + list + ", supported protocols=" + Arrays.toString(socket.getEnabledProtocols()));
        }
        // A second scan from the new nextIndex only tests whether another compatible spec remains;
        // it leaves nextIndex alone.
        int nextStart = this.nextIndex;
        int nextSize = list.size();
        int nextCompatible = nextStart;
        while (true) {
            if (nextCompatible >= nextSize) {
                nextCompatible = -1;
                break;
            } else if (((ConnectionSpec) list.get(nextCompatible)).isCompatible(socket)) {
                break;
            } else {
                nextCompatible++;
            }
        }
        this.fallbackPossible = nextCompatible != -1;
        boolean fallback = this.fallback;
        String[] specCipherSuites = connectionSpec.cipherSuites;
        boolean hasFallbackScsv = true;
        // A null list in the spec means no restriction, so the socket's enabled values are kept.
        // Otherwise only values both enabled on the socket and listed by the spec survive.
        if (specCipherSuites != null) {
            cipherSuites = Util.intersect(socket.getEnabledCipherSuites(), specCipherSuites, CipherSuiteComparator.COMPARATOR);
        } else {
            cipherSuites = socket.getEnabledCipherSuites();
        }
        String[] specTlsVersions = connectionSpec.tlsVersions;
        if (specTlsVersions != null) {
            protocols = Util.intersect(socket.getEnabledProtocols(), specTlsVersions, ProtocolComparator.COMPARATOR);
        } else {
            protocols = socket.getEnabledProtocols();
        }
        String[] supportedCipherSuites = socket.getSupportedCipherSuites();
        Comparator2 comparator = CipherSuiteComparator.COMPARATOR;
        byte[] bytes = Util.EMPTY_BYTE_ARRAY;
        int length = supportedCipherSuites.length;
        int scsvIndex = 0;
        while (true) {
            if (scsvIndex >= length) {
                hasFallbackScsv = false;
                break;
            } else if (comparator.compare(supportedCipherSuites[scsvIndex], "TLS_FALLBACK_SCSV") == 0) {
                break;
            } else {
                scsvIndex++;
            }
        }
        // The signalling suite is appended only on a fallback attempt and only if the socket
        // supports it, using the socket's own entry; 3 suites become 4.
        if (fallback && hasFallbackScsv) {
            String scsv = supportedCipherSuites[scsvIndex];
            int oldLength = cipherSuites.length;
            cipherSuites = Arrays.copyOf(cipherSuites, oldLength + 1);
            cipherSuites[oldLength] = scsv;
        }
        // The narrowed arrays go onto a builder copied from the chosen spec. The built lists are
        // applied to the socket only where they are non-null.
        ConnectionSpecBuilder builder = new ConnectionSpecBuilder(0);
        builder.tls = connectionSpec.tls;
        builder.cipherSuites = specCipherSuites;
        builder.tlsVersions = specTlsVersions;
        builder.supportsTlsExtensions = connectionSpec.supportsTlsExtensions;
        builder.cipherSuites(Arrays.copyOf(cipherSuites, cipherSuites.length));
        builder.tlsVersions(Arrays.copyOf(protocols, protocols.length));
        ConnectionSpec applied = builder.build();
        if (applied.tlsVersionList() != null) {
            socket.setEnabledProtocols(applied.tlsVersions);
        }
        if (applied.cipherSuiteList() != null) {
            socket.setEnabledCipherSuites(applied.cipherSuites);
        }
        // The list's spec is returned, not the narrowed one applied to the socket.
        return connectionSpec;
    }

    public ConnectionSpecSelector(List connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }
}
