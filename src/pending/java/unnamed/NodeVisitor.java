/*
 * Visitor that hands itself, with the flag true, to each node's acceptor, whether given a single
 * node, a node array or holders. self returns this typed as NodeVisitor.
 */
package unnamed;

import java.io.IOException;

public class NodeVisitor extends VisitorBase {
   public NodeVisitor(Object argument) {
      super(argument);
   }

   @Override
   public final NodeVisitor self() {
      return this;
   }

   @Override
   public void visitAll(NodeHolder[] nodes) throws IOException {
      // Each holder is unwrapped to its node. Nodes are visited in array order, and an IOException
      // from any node stops the walk.
      for (NodeHolder node : nodes) {
         node.node().acceptor().accept(this, true);
      }
   }

   @Override
   public void visit(Node node) throws IOException {
      node.acceptor().accept(this, true);
   }

   @Override
   public void visitEach(Node[] nodes) throws IOException {
      for (Node node : nodes) {
         node.acceptor().accept(this, true);
      }
   }
}
