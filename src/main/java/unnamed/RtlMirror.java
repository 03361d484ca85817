package unnamed;

/**
 * The "rtl_mirror" value: it has no fields, only its type, which RtlMirrorSerializer reads and
 * writes.
 */
public final class RtlMirror {
}
