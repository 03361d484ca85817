package unnamed;

/**
 * Marker owner for a ClassKey that names no qualifier: ClassKey.of uses it, and toString prints
 * such keys as the bare value class.
 */
@interface Unqualified {
}
