/*
 * Implements fn9 so that c delivers a frame in one of three ways chosen by the constructor. Mode 0
 * queues a callback on a Choreographer. It goes through the t00 dispatcher when that dispatcher
 * drives the same Choreographer, and is posted directly otherwise. Mode 1 registers the frame
 * callback with an xp0 along with the stored Function0. Mode 2 waits until the yyg latch is open
 * and then delegates to the wrapped fn9. It keeps its suspend state in an oxa frame with labels 0
 * to 2. The CoroutineContext methods make this object act as a single context element.
 */
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlin.coroutines.CoroutineContext

import kotlin.coroutines.Continuation

import kotlin.jvm.functions.Function0

import kotlin.jvm.functions.Function2

import kotlin.jvm.functions.Function1

import kotlin.Unit

import android.view.Choreographer

/**
 * The constructor picks mode: 0 wraps a Choreographer with a t00, 1 wraps an Function0 with a new xp0, 2
 * wraps another fn9 with a new yyg.
 */
class FrameDispatchElement : fn9 {
    /**
     * mode fixes how c casts source and state, and only the three constructors set it.
     */
    val mode: Byte
    val source: Any?
    val state: Any?

    constructor(choreographer: Choreographer, dispatcher: t00) {
        mode = 0
        source = choreographer
        state = dispatcher
    }

    constructor(callback: Function0) {
        mode = 1
        source = callback
        state = xp0()
    }

    constructor(clock: fn9) {
        mode = 2
        source = clock
        state = yyg()
    }

    override fun c(onFrame: Function1, pv: Continuation): Any? {
        when (mode) {
            0.toByte() -> {
                val dispatcher = state as t00
                val ccont = jp1(1, zgg.y(pv))
                ccont.s()
                val callback = v00(ccont, this, onFrame)
                // When the dispatcher drives the same Choreographer, the callback goes into its
                // list under lock d. Frame callback j is posted only while i is false, and i is
                // then set, so later callbacks queued before i is cleared do not post again.
                // Otherwise the callback is posted to this Choreographer directly.
                if (dispatcher.b == source as Choreographer) {
                    synchronized(dispatcher.d) {
                        dispatcher.f.add(callback)
                        if (!dispatcher.i) {
                            dispatcher.i = true
                            dispatcher.b.postFrameCallback(dispatcher.j)
                        }
                    }
                    ccont.u(u00(dispatcher, callback, 0))
                } else {
                    (source as Choreographer).postFrameCallback(callback)
                    ccont.u(sy(this, callback, 3))
                }
                return ccont.q()
            }

            1.toByte() -> {
                val ccont = jp1(1, zgg.y(pv))
                ccont.s()
                // q51 wraps onFrame with the continuation, xp0.g receives it with source, and the
                // handle it returns goes into r51, which is registered with u.
                val handle = (state as xp0).g(q51(onFrame, ccont), source as Function0)
                ccont.u(r51(handle, 0))
                return ccont.q()
            }

            else -> {
                var frameBlock = onFrame
                // Reuse the caller's frame when it is resuming this call, otherwise start a new one
                val frame: oxa
                // The Int.MIN_VALUE bit in d marks a resume of this call's own frame; clearing it
                // leaves the label, so d = Int.MIN_VALUE + 1 becomes label 1.
                if (pv is oxa && (pv.d and Int.MIN_VALUE) != 0) {
                    pv.d -= Int.MIN_VALUE
                    frame = pv
                } else {
                    frame = oxa(this, pv)
                }
                var result = frame.b
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // Label 0 waits on the latch, label 1 continues after that wait with onFrame
                // restored from frame.a, and label 2 returns the wrapped clock's result after it
                // had suspended.
                when (frame.d) {
                    0 -> {
                        m89.z(result)
                        val latch = state as yyg
                        frame.a = frameBlock
                        frame.d = 1
                        // latch.a is read under latch.b. When it is true, there is no wait and
                        // control falls through to the clock call.
                        val isOpen = synchronized(latch.b) { latch.a }
                        var awaited: Any?
                        if (isOpen) {
                            awaited = Unit
                        } else {
                            val ccont = jp1(1, zgg.y(frame))
                            ccont.s()
                            // The continuation is added to latch.c under the same lock that guards
                            // latch.a, and nn is then registered with u.
                            synchronized(latch.b) {
                                (latch.c as ArrayList<Any?>).add(ccont)
                            }
                            ccont.u(nn(latch, ccont, 16))
                            awaited = ccont.q()
                            // A wait that did not suspend is treated as done and replaced by
                            // Unit.
                            if (awaited !== suspended) {
                                awaited = Unit
                            }
                        }
                        if (awaited === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        frameBlock = frame.a
                        m89.z(result)
                    }

                    2 -> {
                        m89.z(result)
                        return result
                    }

                    else -> {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val clock = source as fn9
                // frame.a is cleared because onFrame is now held in frameBlock. Label 2 makes a
                // later resume return the clock's result directly.
                frame.a = null
                frame.d = 2
                result = clock.c(frameBlock, frame)
                if (result !== suspended) {
                    return result
                }
                return suspended
            }
        }
    }

    /**
     * As a single context element, fold applies operation once, to initial and this.
     */
    override fun fold(initial: Any?, operation: Function2): Any? {
        return operation.invoke(initial, this)
    }

    override fun get(key: ez2): dz2? {
        return d83.w(this, key)
    }

    override fun minusKey(key: ez2): CoroutineContext {
        return d83.I(this, key)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return sv2.J(this, context)
    }
}
