// Stand-in for DivKit's size unit enum (dp, sp, px, in the order resolvePivot switches on).
package unnamed;

public enum h85 {
    DP,
    SP,
    PX
}
