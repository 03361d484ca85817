/*
 * Opens a socket to the target endpoint. selectRoutes asks the default ProxySelector for HTTP
 * proxies and otherwise returns a direct route to the target. connect then resolves one route's
 * host, starts a ConnectThread for each resolved address and blocks on connectLatch until it
 * opens. The connector hands itself to those threads, so socket, connectError and
 * resolvedAddressCount are state shared with them, and connect reads socket and connectError only
 * after the wait. On a proxy route connect then tunnels to the target and may layer TLS over the
 * tunnel. verifyHostname checks a TLS peer's certificate against a host name using subject
 * alternative names, with the subject CN parsed from the DN as a fallback.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import javax.net.SocketFactory;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.security.auth.x500.X500Principal;

import ru.yandex.speechkit.internal.DnsCache;

/**
 * Opens a socket to the target endpoint, directly or through an HTTP proxy,
 * and verifies the peer's hostname on TLS sockets.
 */
public final class ProxyAwareConnector {
    /**
     * Only this factory is tested for being an SSLSocketFactory when deciding whether to layer TLS
     * over a proxy tunnel.
     */
    public final SocketFactory socketFactory;
    public final SocketFactory secureSocketFactory;
    public final boolean useTls;
    /**
     * Final endpoint: the direct route connects to its host and port, and a proxy route tunnels to
     * them after reaching the proxy.
     */
    public final Endpoint target;
    /**
     * Optional; when null, connect resolves the host with InetAddress.getAllByName and logs that
     * step itself.
     */
    public DnsCache dnsCache;
    /**
     * Read by connect only after connectLatch opens; on a proxy route with an SSL socketFactory it
     * is replaced by the TLS socket layered over the tunnel.
     */
    public Socket socket;
    /**
     * Must be assigned before connect or verifyHostname is called, since both report every step to
     * it without a null check.
     */
    public CallbackDispatcher3 eventLog;

    /**
     * Cleared by connect before the per-address threads start and rethrown once the latch opens,
     * so an error from an earlier attempt cannot leak into a new one.
     */
    public volatile Exception connectError;
    /**
     * A fresh latch with count one is made for every connect call, so a single countDown releases
     * the waiting caller.
     */
    public CountDownLatch connectLatch;
    /**
     * Set to the number of addresses resolved for the current attempt before any connect thread
     * starts.
     */
    public int resolvedAddressCount;

    public ProxyAwareConnector(SocketFactory socketFactory, SocketFactory secureSocketFactory, boolean useTls, Endpoint target) {
        this.socketFactory = socketFactory;
        this.secureSocketFactory = secureSocketFactory;
        this.useTls = useTls;
        this.target = target;
    }

    /**
     * Puts a comma after each host address, the last one included, so two addresses a and b give
     * "a,b,". A null or empty array gives an empty string, which the error path in connect uses to
     * omit the resolvedIps part.
     */
    public static String joinAddresses(InetAddress[] addresses) {
        String result = "";

        if (addresses != null) {
            final StringBuilder sb = new StringBuilder();
            for (InetAddress inetAddress : addresses) {
                sb.append(inetAddress.getHostAddress()).append(',');
            }
            result = sb.toString();
        }

        return result;
    }

    /**
     * Runs the steps for one route in a fixed order: resolve, race one connect thread per address,
     * verify a TLS socket, then on a proxy route do the proxy handshake and the optional TLS
     * overlay. Resolution, connect and first-verification failures all become code 44. Proxy
     * handshake, overlay and tunnelled TLS failures become codes 45, 46 and 47.
     */
    public final void connect(Route route) throws ConnectException2 {
        InetAddress[] resolvedAddresses = null;

        try {
            if (dnsCache == null) {
                eventLog.notifyConnectionStateChanged(ConnectionStep.DNS_RESOLVE, "dns.resolve(" + route.host + ").getAllByName");
                resolvedAddresses = InetAddress.getAllByName(route.host);
            } else {
                resolvedAddresses = dnsCache.resolve(route.host, eventLog);
            }

            // Reset before the threads start, because the check after the wait treats any non-null
            // value as this attempt's failure.
            connectError = null;
            resolvedAddressCount = resolvedAddresses.length;

            eventLog.notifyConnectionStateChanged(ConnectionStep.OPEN_SOCKET, "socket.connect(" + joinAddresses(resolvedAddresses) + ")");
            // Created before any thread starts, so every thread finds the latch belonging to this
            // attempt.
            connectLatch = new CountDownLatch(1);

            // All addresses are tried at once rather than one after another; each thread gets the
            // route's port and proxy flag.
            for (InetAddress inetAddress : resolvedAddresses) {
                ConnectThread connectThread = new ConnectThread(this, inetAddress, route.port, route.proxy);
                connectThread.start();
            }

            // Waits with no timeout; with a count of one, the first countDown lets the caller
            // continue.
            connectLatch.await();

            if (connectError != null) {
                // Rethrown here so that the catch below wraps it together with the resolved
                // address list.
                throw connectError;
            }

            // On a direct route route.host is the target host; on a proxy route it is the proxy's
            // host, so a TLS connection to the proxy is checked against the proxy's name.
            if (socket instanceof SSLSocket) {
                verifyHostname((SSLSocket)socket, route.host);
            }
        } catch (Exception ex) {
            // resolvedAddresses is still null if resolution itself failed, so the message then has
            // no resolvedIps part. For host h reached via a proxy with addresses a and b it reads
            // "Failed to connect to host 'h', isProxy=1, resolvedIps=a,b, " followed by the
            // cause's message.
            String resolvedIps = joinAddresses(resolvedAddresses);
            if (!resolvedIps.isEmpty()) {
                resolvedIps = "resolvedIps=" + resolvedIps;
            }
            final String message =
                String.format(
                    "Failed to connect to host '%s', isProxy=%d, %s %s",
                    route.host, route.proxy ? 1 : 0, resolvedIps, ex.getMessage()
                );
            throw new ConnectException2(message, ex, 44);
        }

        // Tunnel through the proxy to the target endpoint.
        if (route.proxy) {
            final Endpoint target = this.target;
            final AdPresenter proxyHandshaker = new AdPresenter(socket, target.host, target.port, (byte)10);
            try {
                eventLog.notifyConnectionStateChanged(ConnectionStep.PROXY_HANDSHAKE, "proxyHandshaker.perform");
                // Runs over the socket already connected to the proxy; any IOException becomes
                // code 45 with the target named in the message.
                proxyHandshaker.perform();
            } catch (IOException ex) {
                throw new ConnectException2(
                    "Handshake with the proxy server (" + target + ") failed: " + ex.getMessage(), ex, 45
                );
            }

            // createSocket wraps the tunnelled socket for the target host and port, and autoClose
            // true means closing the TLS socket also closes the tunnel beneath it.
            if (socketFactory instanceof SSLSocketFactory) {
                SSLSocketFactory sslSocketFactory = (SSLSocketFactory)socketFactory;
                try {
                    socket = sslSocketFactory.createSocket(socket, target.host, target.port, true);
                } catch (IOException ex) {
                    throw new ConnectException2(
                        "Failed to overlay an existing socket: " + ex.getMessage(), ex, 46
                    );
                }
                try {
                    // The handshake is started explicitly so the peer certificate is available to
                    // verifyHostname; an IOException from either step becomes code 47.
                    eventLog.notifyConnectionStateChanged(ConnectionStep.PROXY_HANDSHAKE, "proxy.startHandshake");
                    ((SSLSocket)socket).startHandshake();
                    if (socket instanceof SSLSocket) {
                        eventLog.notifyConnectionStateChanged(ConnectionStep.PROXY_HANDSHAKE, "proxy.verifyHostname");
                        verifyHostname((SSLSocket)socket, target.host);
                    }
                } catch (IOException ex) {
                    throw new ConnectException2(
                        "SSL handshake with the WebSocket endpoint (" + target + ") failed: " + ex.getMessage(), ex, 47
                    );
                }
            }
        }
    }

    /**
     * Calls selectRoutes again rather than reusing the route that connect was given. A direct
     * route to h on port 443 with no socket yields "h:443,". A proxy p on port 8080 yields
     * "p:8080(proxy),". A connected socket appends " using '...'" with the socket's toString.
     */
    public final String describeRoute() {
        String result = "";

        for (Route route : selectRoutes()) {
            result += route.host + ":" + route.port;
            if (route.proxy) {
                result += "(proxy)";
            }
            result += ',';
        }

        if (socket != null) {
            result += " using '" + socket.toString() + "'";
        }

        return result;
    }

    public final ArrayList<Route> selectRoutes() {
        final String targetHost = target.host;
        final ArrayList<Route> routes = new ArrayList<>();

        // Check for proxy servers.
        try {
            final String schema = useTls ? "https://" : "http://";
            URI uri = new URI(schema + targetHost);
            ProxySelector proxySelector = ProxySelector.getDefault();
            List<Proxy> proxies = proxySelector.select(uri);
            for (Proxy proxy : proxies) {
                // Proxies of type DIRECT or SOCKS, and HTTP proxies without an InetSocketAddress,
                // are skipped.
                if (proxy.type() == Proxy.Type.HTTP) {
                    SocketAddress socketAddress = proxy.address();
                    if (socketAddress instanceof InetSocketAddress) {
                        final InetSocketAddress inetAddress = (InetSocketAddress)socketAddress;
                        routes.add(new Route(inetAddress.getHostName(), inetAddress.getPort(), true));
                    }
                }
            }
        } catch (Exception ignored) {
            // Falls back to a direct route below.
        }

        // Also reached when every proxy was skipped or when the lookup threw.
        if (routes.isEmpty()) {
            routes.add(new Route(targetHost, target.port, false));
        }

        return routes;
    }

    /**
     * Fails with HostnameVerificationException code 49 when the peer certificate does not match
     * hostName. If the session has no verified peer, getPeerCertificates throws
     * SSLPeerUnverifiedException instead.
     */
    public final void verifyHostname(SSLSocket socket, String hostName) throws SSLPeerUnverifiedException, HostnameVerificationException {
        eventLog.notifyConnectionStateChanged(ConnectionStep.SSL_HANDSHAKE, "socket.getSSLSession");
        SSLSession sslSession = socket.getSession();

        eventLog.notifyConnectionStateChanged(ConnectionStep.SSL_VERIFY_HOSTNAME, "verifier.verifyHostname");

        // The first certificate in the peer chain is the peer's own certificate.
        final X509Certificate cert = (X509Certificate)sslSession.getPeerCertificates()[0];
        boolean matches = false;
        // An IP-literal host must equal one of the certificate's IP-address alternative names,
        // compared ignoring case.
        if (HostnameMatcher.IP_ADDRESS_PATTERN.matcher(hostName).matches()) {
            List<String> subjAltNames = HostnameMatcher.getSubjectAltNames(cert, /*SUBJECT_ALT_NAME_IP_ADDRESS*/7);
            for (String subjectAltName : subjAltNames) {
                if (hostName.equalsIgnoreCase(subjectAltName)) {
                    matches = true;
                    break;
                }
            }
        } else {
            final String lowercaseHostName = hostName.toLowerCase(Locale.US);
            boolean hasDns = false;
            // Try to find a subjectAltName
            List<String> subjAltNames = HostnameMatcher.getSubjectAltNames(cert, /*SUBJECT_ALT_NAME_DNS_NAME*/2);
            for (String subjectAltName : subjAltNames) {
                if (HostnameMatcher.matchesHost(lowercaseHostName, subjectAltName)) {
                    matches = true;
                    break;
                }
                hasDns = true;
            }

            // If none exists, fall back to CN
            if (!hasDns) {
                // Walks the subject DN as attribute=value pairs and stops at the first attribute
                // whose type is "cn", ignoring case. Each value is decoded in place in
                // parser.chars: end never passes pos, because unescaping only shortens text, so
                // the decoded value overwrites characters already read.
                final X500Principal subjectPrincipal = cert.getSubjectX500Principal();
                // Scan the subject DN for the first "cn" attribute value.
                final DnParser parser = new DnParser(subjectPrincipal);
                // The cursors are reset so the scan starts at the beginning of the DN string.
                parser.pos = 0;
                parser.beg = 0;
                parser.end = 0;
                parser.cur = 0;
                final String dn = parser.dn;
                parser.chars = dn.toCharArray();
                String cn = null;
                String attributeType = parser.nextAttributeType();
                parse:
                while (attributeType != null) {
                    final int length = parser.length;
                    final int start = parser.pos;
                    // An attribute with nothing after it ends the scan with no CN found.
                    if (start == length) {
                        break;
                    }
                    final char first = parser.chars[start];
                    String value;
                    if (first == '"') {
                        // Quoted value
                        parser.pos = start + 1;
                        parser.beg = start + 1;
                        parser.end = start + 1;
                        while (true) {
                            final int pos = parser.pos;
                            if (pos == length) {
                                // A DN that ends inside quotes abandons the whole scan, so cn
                                // stays null.
                                Logger4.failState("Unexpected end of DN: " + dn);
                                break parse;
                            }
                            final char[] chars = parser.chars;
                            final char ch = chars[pos];
                            if (ch == '"') {
                                parser.pos = pos + 1;
                                while (parser.pos < length && parser.chars[parser.pos] == ' ') {
                                    parser.pos++;
                                }
                                value = new String(parser.chars, parser.beg, parser.end - parser.beg);
                                break;
                            }
                            if (ch == '\\') {
                                chars[parser.end] = parser.readEscaped();
                            } else {
                                chars[parser.end] = ch;
                            }
                            parser.pos++;
                            parser.end++;
                        }
                    } else if (first == '#') {
                        // Hex-encoded value
                        if (start + 4 >= length) {
                            Logger4.failState("Unexpected end of DN: " + dn);
                            break;
                        }
                        parser.beg = start;
                        parser.pos = start + 1;
                        while (true) {
                            final int pos = parser.pos;
                            if (pos != length) {
                                final char[] chars = parser.chars;
                                final char ch = chars[pos];
                                // Scanning stops at a separator, at the end of the DN or at a
                                // space, after which further spaces are skipped. Uppercase A to F
                                // become lowercase in place, since adding 32 maps 'A' to 'a'.
                                if (ch != '+' && ch != ',' && ch != ';') {
                                    if (ch == ' ') {
                                        parser.end = pos;
                                        parser.pos = pos + 1;
                                        while (parser.pos < length && parser.chars[parser.pos] == ' ') {
                                            parser.pos++;
                                        }
                                        break;
                                    }
                                    if (ch >= 'A' && ch <= 'F') {
                                        chars[pos] = (char)(ch + 32);
                                    }
                                    parser.pos = pos + 1;
                                    continue;
                                }
                            }
                            parser.end = pos;
                            break;
                        }
                        final int hexLength = parser.end - parser.beg;
                        // The length includes the #, so a valid value has an odd length of at
                        // least 5: "#0a0b" has length 5 and gives 2 bytes, while "#0a0" has length
                        // 4 and is rejected.
                        if (hexLength < 5 || (hexLength & 1) == 0) {
                            Logger4.failState("Unexpected end of DN: " + dn);
                            break;
                        }
                        final byte[] encoded = new byte[hexLength / 2];
                        int offset = parser.beg + 1;
                        for (int i = 0; i < encoded.length; i++) {
                            encoded[i] = (byte)parser.readByte(offset);
                            offset += 2;
                        }
                        // The value kept is the lowercased hex text including the #.
                        value = new String(parser.chars, parser.beg, hexLength);
                    } else if (first != '+' && first != ',' && first != ';') {
                        // Plain value
                        parser.beg = start;
                        parser.end = start;
                        while (true) {
                            final int pos = parser.pos;
                            final char[] chars = parser.chars;
                            if (pos >= length) {
                                value = new String(chars, parser.beg, parser.end - parser.beg);
                                break;
                            }
                            final char ch = chars[pos];
                            if (ch != ' ') {
                                if (ch != ';') {
                                    if (ch == '\\') {
                                        chars[parser.end++] = parser.readEscaped();
                                        parser.pos++;
                                        continue;
                                    }
                                    if (ch != '+' && ch != ',') {
                                        chars[parser.end++] = ch;
                                        parser.pos = pos + 1;
                                        continue;
                                    }
                                }
                                value = new String(chars, parser.beg, parser.end - parser.beg);
                                break;
                            }
                            // Spaces are kept only if more value follows them
                            final int spaceStart = parser.end;
                            parser.cur = spaceStart;
                            parser.pos = pos + 1;
                            parser.end = spaceStart + 1;
                            chars[spaceStart] = ' ';
                            int next;
                            while (true) {
                                next = parser.pos;
                                if (next >= length || parser.chars[next] != ' ') {
                                    break;
                                }
                                parser.chars[parser.end++] = ' ';
                                parser.pos = next + 1;
                            }
                            char following;
                            if (next == length || (following = parser.chars[next]) == ',' || following == '+' || following == ';') {
                                value = new String(parser.chars, parser.beg, parser.cur - parser.beg);
                                break;
                            }
                        }
                    } else {
                        // A separator right after the attribute type gives an empty value.
                        value = "";
                    }

                    // Only the first CN is used; later CN attributes are never read.
                    if ("cn".equalsIgnoreCase(attributeType)) {
                        cn = value;
                        break;
                    }

                    final int separatorPos = parser.pos;
                    if (separatorPos >= length) {
                        break;
                    }
                    final char separator = parser.chars[separatorPos];
                    // Any other character where a separator should be ends the scan as malformed,
                    // leaving cn null.
                    if (separator != ',' && separator != ';' && separator != '+') {
                        Logger4.failState("Malformed DN: " + dn);
                        break;
                    }
                    parser.pos = separatorPos + 1;
                    // A separator followed by no attribute type is logged as malformed, and the
                    // null type then ends the loop.
                    attributeType = parser.nextAttributeType();
                    if (attributeType == null) {
                        Logger4.failState("Malformed DN: " + dn);
                    }
                }
                if (cn != null) {
                    matches = HostnameMatcher.matchesHost(lowercaseHostName, cn);
                }
            }
        }

        if (!matches) {
            String principalStr = "";
            // Reading the peer principal is only for the message; any failure there is ignored so
            // the mismatch exception is still thrown.
            try {
                final SSLSession session = socket.getSession();
                final Principal peerPrincipal = session.getPeerPrincipal();
                principalStr = " (" + peerPrincipal.toString() + ")";
            } catch (Exception ignored) {}
            final String message =
                CommonHelpers.concatFourStrings("The certificate of the peer", principalStr, " does not match the expected hostname (", hostName, ")");
            throw new HostnameVerificationException(49, message);
        }
    }
}
