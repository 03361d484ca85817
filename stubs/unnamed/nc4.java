// Stand-in for DivKit's resolved background item (what a background model turns into once its expressions are resolved).
package unnamed;

public abstract class nc4 {
}
