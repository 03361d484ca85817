// Stands in for the layout renderer library's element model (the sealed base of its element kinds); the renderer library copy is not rebuilt.
package unnamed;

/**
 * One element of a layout. Each kind is its own stand-in class that implements this.
 */
public interface DivNode {
}
