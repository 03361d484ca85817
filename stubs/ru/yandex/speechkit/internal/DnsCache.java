// Stand-in for the speech SDK's DNS cache (the SDK's internals are not rebuilt): it keeps nothing and resolves each time.
package ru.yandex.speechkit.internal;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class DnsCache {
    /** All addresses of host; eventLog (the connection's event log) hears nothing from this stand-in. */
    public InetAddress[] resolve(String host, Object eventLog) throws UnknownHostException {
        return InetAddress.getAllByName(host);
    }
}
