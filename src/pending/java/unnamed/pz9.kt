/*
 * Links the connection o into a chain of ancestor nodes of this class that share the traversal key
 * r, combining o's share with the parent's in four methods. D and J0 call o first and pass values
 * derived from its share upward. D0 and U call the parent first and give o what is left. X0
 * registers this node in the dispatcher p, and Y0 saves the parent in q for D to use while the
 * node is not attached. f1 supplies a coroutine scope, preferring one from an ancestor.
 */
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlin.coroutines.Continuation

class pz9(
    o: hz9,
    kz: kz9?,
) : um9(), cef, hz9 {
    /**
     * Parent saved by Y0. D falls back to it when n is false, and X0 clears it.
     */
    var q: pz9? = null
    var o: hz9 = o
    /**
     * Uses the given kz9 when one is passed and creates one otherwise. X0 and Y0 write this node's
     * state into its fields.
     */
    var p: kz9 = kz ?: kz9()
    /**
     * Traversal key: g1 accepts an ancestor only when that ancestor's q() matches this string.
     */
    val r: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun D(a: Long, b: Long, pv: Continuation): Any? {
        var consumed = a
        var available = b
        val continuation: nz9
        // The top bit set in e marks a resumption of this same call; any other continuation is
        // wrapped in a new nz9 that holds the state.
        if (pv is nz9 && (pv.e and Int.MIN_VALUE) != 0) {
            continuation = pv
            continuation.e = pv.e - Int.MIN_VALUE
        } else {
            continuation = nz9(this, pv as ContinuationImpl)
        }
        var result = continuation.c
        val label = continuation.e
        var parent: pz9? = null
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val selfConsumed: Long
        val parentConsumed: Long
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    // At label 2, the selfConsumed saved in continuation.a is restored and
                    // combined with the parent's result.
                    val restored = continuation.a
                    m89.z(result)
                    val parentResult = (result as jsf).j()
                    return jsf.a(jsf.g(restored, parentResult))
                }
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            available = continuation.b
            consumed = continuation.a
            m89.z(result)
        } else {
            m89.z(result)
            val connection = this.o
            // consumed and available are saved before o is called, so resuming at label 1 reads
            // them back from the continuation.
            continuation.a = consumed
            continuation.b = available
            continuation.e = 1
            result = connection.D(consumed, available, continuation)
            if (result === suspended) {
                return suspended
            }
        }
        selfConsumed = (result as jsf).j()
        val attached = this.n
        // When n is true the parent comes from g1, otherwise from q. D0, J0 and U only consult g1,
        // so they see no parent while n is false.
        if (attached) {
            if (attached) {
                parent = g1()
            }
        } else {
            parent = q
        }
        if (parent == null) {
            parentConsumed = 0L
        } else {
            // The parent is given consumed combined with o's share and available reduced by it,
            // both through jsf. selfConsumed is saved first, so label 2 can combine it with the
            // parent's answer.
            val totalConsumed = jsf.g(consumed, selfConsumed)
            val remaining = jsf.f(available, selfConsumed)
            continuation.a = selfConsumed
            continuation.e = 2
            result = parent.D(totalConsumed, remaining, continuation)
            if (result === suspended) {
                return suspended
            }
            parentConsumed = (result as jsf).j()
        }
        return jsf.a(jsf.g(selfConsumed, parentConsumed))
    }

    /**
     * Parent first: the parent gets all of available, and o gets what jsf.f leaves of it. With n
     * false no parent is asked and parentConsumed is 0.
     */
    override fun D0(a: Long, pv: Continuation): Any? {
        var available = a
        val continuation: oz9
        if (pv is oz9 && (pv.d and Int.MIN_VALUE) != 0) {
            continuation = pv
            continuation.d = pv.d - Int.MIN_VALUE
        } else {
            continuation = oz9(this, pv as ContinuationImpl)
        }
        var result = continuation.b
        val label = continuation.d
        var parent: pz9? = null
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val parentConsumed: Long
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    val restored = continuation.a
                    m89.z(result)
                    return jsf.a(jsf.g(restored, (result as jsf).j()))
                }
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // At label 1 the parent's result has arrived in result, and available is restored from
            // continuation.a.
            available = continuation.a
            m89.z(result)
            parentConsumed = (result as jsf).j()
        } else {
            m89.z(result)
            if (n) {
                parent = g1()
            }
            if (parent == null) {
                parentConsumed = 0L
            } else {
                continuation.a = available
                continuation.d = 1
                result = parent.D0(available, continuation)
                if (result === suspended) {
                    return suspended
                }
                parentConsumed = (result as jsf).j()
            }
        }
        val connection = this.o
        val remaining = jsf.f(available, parentConsumed)
        // parentConsumed is saved so that resuming at label 2 can combine it with o's result.
        continuation.a = parentConsumed
        continuation.d = 2
        result = connection.D0(remaining, continuation)
        if (result === suspended) {
            return suspended
        }
        return jsf.a(jsf.g(parentConsumed, (result as jsf).j()))
    }

    /**
     * Non-suspending counterpart of D using jla.f and jla.e: o's share comes first, and the parent
     * is only used while n is true.
     */
    override fun J0(consumed: Long, available: Long, source: Int): Long {
        val selfConsumed = o.J0(consumed, available, source)
        val parent = if (n) g1() else null
        return jla.f(
            selfConsumed,
            if (parent != null) parent.J0(jla.f(consumed, selfConsumed), jla.e(available, selfConsumed), source) else 0L,
        )
    }

    /**
     * Parent first: the parent gets the full available, and o receives what jla.e leaves of it.
     */
    override fun U(source: Int, available: Long): Long {
        val parent: pz9?
        if (n) {
            parent = g1()
        } else {
            parent = null
        }
        val parentConsumed: Long
        if (parent != null) {
            parentConsumed = parent.U(source, available)
        } else {
            parentConsumed = 0L
        }
        return jla.f(parentConsumed, o.U(source, jla.e(available, parentConsumed)))
    }

    /**
     * Registers this node as p.a, drops any saved parent in q and stores T0()'s scope in p.d,
     * which f1 falls back to.
     */
    override fun X0() {
        val dispatcher = this.p
        dispatcher.a = this
        dispatcher.b = null
        q = null
        dispatcher.c = o00(this, 10.toByte())
        dispatcher.d = T0()
    }

    /**
     * Finds a node through mx8.x and a vu visitor writing into holder, then saves it as q and p.b.
     * p.a is cleared only if it still points at this node, so a node that has since taken over p
     * keeps it.
     */
    override fun Y0() {
        val holder = f0c()
        mx8.x(this, vu(holder, 8.toByte()))
        val parent = holder.a as pz9?
        q = parent
        val dispatcher = this.p
        dispatcher.b = parent
        if (dispatcher.a === this) {
            dispatcher.a = null
        }
    }

    // Prefers an active scope of the nearest ancestor, else the dispatcher's own.
    fun f1(): CoroutineScope? {
        // parent.f1() checks its own ancestors first, so the outermost scope accepted by pv8.G
        // wins over nearer ones.
        val parent = g1()
        val parentScope: CoroutineScope?
        if (parent != null) {
            parentScope = parent.f1()
        } else {
            parentScope = null
        }
        if (parentScope != null && pv8.G(parentScope)) {
            return parentScope
        }
        val scope = p.d
        if (scope != null) {
            return scope
        }
        // Reached when no ancestor scope qualifies and p.d holds no scope.
        PreconditionsKt.checkState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

    // Finds the nearest ancestor node of this class with the same traversal key.
    fun g1(): pz9? {
        val attached = this.n
        if (attached) {
            if (!a.n) {
                fu7.b("visitAncestors called on an unattached node")
            }
            var node: um9? = a.e
            var layoutNode: ng8? = pv8.U(this)
            while (layoutNode != null) {
                // A layout node whose D.g.d lacks bit 0x40000 is skipped without visiting its node
                // chain.
                if (((layoutNode.D.g as um9).d and 0x40000) != 0) {
                    while (node != null) {
                        if ((node.c and 0x40000) != 0) {
                            var current: um9? = node
                            var stack: xv9? = null
                            candidates@ while (current != null) {
                                if (current is cef) {
                                    if (k18.r(r, current.q())) {
                                        val nodeClass = current.javaClass
                                        // The class must match exactly, so a subclass of pz9 with
                                        // the same key is never returned.
                                        if (pz9::class.java === nodeClass) {
                                            return current as pz9
                                        }
                                    }
                                }
                                if ((current.c and 0x40000) != 0 && current is ol3) {
                                    var child: um9? = current.p
                                    var count = 0
                                    while (child != null) {
                                        if ((child.c and 0x40000) != 0) {
                                            // The first qualifying child replaces current
                                            // directly. Only from the second child on are current
                                            // and the children pushed, so a chain with one
                                            // qualifying child per level never allocates the
                                            // stack.
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = xv9(0, arrayOfNulls<um9>(16))
                                                }
                                                if (current != null) {
                                                    stack.c(current)
                                                    current = null
                                                }
                                                stack.c(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    if (count == 1) {
                                        continue@candidates
                                    }
                                }
                                // pv8.N(stack) supplies the next candidate once current has no
                                // single qualifying child to descend into.
                                current = pv8.N(stack)
                            }
                        }
                        node = node.e
                    }
                }
                // Moves to layoutNode.v() and continues with the node chain taken from its D.f.
                layoutNode = layoutNode.v()
                if (layoutNode != null) {
                    val nodes = layoutNode.D
                    if (nodes != null) {
                        node = nodes.f as bfe
                        continue
                    }
                }
                node = null
            }
            return null
        }
        return null
    }

    override fun q(): Any? {
        return r
    }
}
