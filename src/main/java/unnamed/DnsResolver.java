/*
 * Resolves a host name with the given options into its addresses, and may throw any Exception.
 */
package unnamed;

import java.net.InetAddress;

public interface DnsResolver {
    InetAddress[] resolve(String host, ResolveOptions options) throws Exception;
}
