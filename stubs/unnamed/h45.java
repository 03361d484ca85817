// Stand-in for DivKit's radial gradient radius (fixed size f45 or relative g45).
package unnamed;

public abstract class h45 {
}
