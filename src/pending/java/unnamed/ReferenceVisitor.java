/*
 * A visitor that passes itself, with the flag true, to the `accept` method of each node's info.
 * For blocks it uses each block's content node. self() returns this visitor with its own static
 * type.
 */
package unnamed;

import java.io.IOException;

public final class ReferenceVisitor extends NodeVisitor {
    public ReferenceVisitor(Object obj) {
        super(obj);
    }

    /**
     * Blocks are visited in array order; an exception from any accept stops the rest.
     */
    @Override
    public final void visitAll(Block[] blocks) throws IOException {
        for (Block all : blocks) {
            all.getContent().getInfo().accept(this, true);
        }
    }

    @Override
    public final void visit(Node node) throws IOException {
        node.getInfo().accept(this, true);
    }

    @Override
    public final void visitEach(Node[] nodes) throws IOException {
        for (Node all : nodes) {
            all.getInfo().accept(this, true);
        }
    }

    @Override
    public final ReferenceVisitor self() {
        return this;
    }
}
