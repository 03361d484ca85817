package unnamed;

/** Options of one DnsResolver lookup. */
public final class ResolveOptions {
}
