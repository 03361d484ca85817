// Stand-in for DivKit's right-to-left mirror filter.
package unnamed;

public final class mk4 extends nk4 {
}
