// Stand-in for DivKit's image filter (blur lk4 or right-to-left mirror mk4).
package unnamed;

public abstract class nk4 {
}
