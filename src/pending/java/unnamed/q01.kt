/*
 * Creates an r01 node holding block a. On update it stores the block in the node and passes it to
 * the coordinator through z1 when the node's a.n is set. equals compares a by identity, and
 * hashCode uses a's hash.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal class q01(
    val a: Function1,
) : an9() {
    override fun b(): um9 {
        return r01(a)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is q01) {
            return false
        }
        val otherBlock = other.a
        return this.a === otherBlock
    }

    override fun f(um: um9) {
        val node = um as r01
        val block = a
        node.o = block
        if (node.a.n) {
            val coordinator = pv8.S(node, 2).p
            if (coordinator != null) {
                coordinator.z1(block, true)
            }
        }
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }
}
