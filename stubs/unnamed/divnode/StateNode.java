// Stands in for the layout renderer library's state element (the renderer library copy is not rebuilt).
// (StateNode means a chain node in package unnamed.)
package unnamed.divnode;

import unnamed.DivNode;

public final class StateNode implements DivNode {
}
