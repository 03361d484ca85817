/*
 * Holds four float values and a flag for a d0d node. b builds a new d0d with a, b, c, d and e
 * copied into o, p, q, r and s. f writes the same values into an existing node, and the equality
 * and hash methods cover those same five values.
 */
package unnamed

/**
 * All four floats default to NaN. Equality compares them through dpEquals and also requires equal e.
 */
internal class yzc(
    @JvmField val a: Float = Float.NaN,
    @JvmField val b: Float = Float.NaN,
    @JvmField val c: Float = Float.NaN,
    @JvmField val d: Float = Float.NaN,
    @JvmField val e: Boolean
) : an9<um9>() {

    override fun b(): um9 {
        val node = d0d()
        node.o = a
        node.p = b
        node.q = c
        node.r = d
        node.s = e
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is yzc) {
            val otherA = other.a
            if (!dpEquals(a, otherA)) return false
            if (!dpEquals(b, other.b)) return false
            if (!dpEquals(c, other.c)) return false
            if (!dpEquals(d, other.d)) return false
            return e == other.e
        } else {
            return false
        }
    }

    override fun f(node: um9) {
        // Any node that is not a d0d throws ClassCastException here.
        val sizeNode = (node as d0d)
        sizeNode.o = a
        sizeNode.p = b
        sizeNode.q = c
        sizeNode.r = d
        sizeNode.s = e
    }

    override fun hashCode(): Int {
        // Built by chaining h56.d over b, c and d, starting from a's hash times 31, and then
        // adding e's hash. It covers the same five values that equals compares.
        val hash = h56.d(
            h56.d(
                h56.d(
                    a.hashCode() * 31,
                    b,
                    31
                ), c, 31
            ), d, 31
        )
        return e.hashCode() + hash
    }
}
