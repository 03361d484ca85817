/*
 * Tracks pointer input by passing positions with their uptimes to two per-axis trackers, then
 * hands a value built from both trackers to the callback c. l accepts event types 10, 11 and 12
 * and calls k in one pass, chosen by the flag a. k builds one nxe sample per change and sends each
 * through f.h. j runs with one starting sample: it passes that sample, plus any samples still
 * queued in f, to the trackers, then runs the block through i and finally invokes c. m starts the
 * job in g at most once per instance.
 */
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlin.jvm.functions.Function2

import kotlin.Unit
import kotlinx.coroutines.Job

class pxe(
    scrollLogic: mkc,
    listener: ei,
    config: qm3,
) : d5a(scrollLogic, listener, config) {
    var g: Job? = null
    /**
     * Queue of nxe samples. k sends into it through h, and n drains it.
     */
    val f: s61 = pv8.c(Int.MAX_VALUE, 0, 6)

    fun j(target: mkc, event: nxe, rv: ContinuationImpl): Any? {
        val trackers = this.e as bv7
        val continuation: oxe
        // A continuation of this method's own type with the top bit set in c is a resumption. The
        // bit is cleared and the saved label continues at step 1 or 2; any other continuation is
        // wrapped in a fresh oxe.
        if (rv is oxe && (rv.c and Int.MIN_VALUE) != 0) {
            continuation = rv
            continuation.c = rv.c - Int.MIN_VALUE
        } else {
            continuation = oxe(this, rv)
        }
        val result = continuation.a
        val label = continuation.c
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    m89.z(result)
                    return Unit
                }
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            m89.z(result)
        } else {
            m89.z(result)
            // total holds the sample handed to the block. It starts as event and absorbs the
            // merged pending samples.
            val total = f0c()
            total.a = event
            val uptime = event.b
            val position = event.a
            // The position packs x in the high and y in the low 32 bits.
            (trackers.a as saa).a(Float.fromBits((position shr 32).toInt()), uptime)
            (trackers.b as saa).a(Float.fromBits((position and 0xffffffffL).toInt()), uptime)
            // Samples already queued in f are merged into one. That sample is passed to both
            // trackers and folded into total before the block runs.
            val pending = n(f)
            if (pending != null) {
                val pendingUptime = pending.b
                val pendingPosition = pending.a
                (trackers.a as saa).a(Float.fromBits((pendingPosition shr 32).toInt()), pendingUptime)
                (trackers.b as saa).a(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingUptime)
                total.a = (total.a as nxe).a(pending)
            }
            val block = xx(this, target, total, null, 13.toByte())
            continuation.c = 1
            // If the block suspends, j returns now and is resumed at label 1, which goes straight
            // to reading the trackers.
            if (i(block, continuation) === suspended) {
                return suspended
            }
        }
        val onStopped = this.c as Function2
        // Both trackers are read with b(Float.MAX_VALUE). rld.d combines the two results, and jsf
        // boxes them for the callback c.
        val velocity = rld.d((trackers.a as saa).b(Float.MAX_VALUE), (trackers.b as saa).b(Float.MAX_VALUE))
        val boxed = jsf(velocity)
        continuation.c = 2
        if (onStopped.invoke(boxed, continuation) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Builds one sample per change whose mapped delta is nonzero, then one for the last change.
     * That last sample is also built at zero delta when the event type is 12, and is then flagged
     * final. sent turns true once any h result is not ut1 and stays true; when D0 gives null no
     * sample is built.
     */
    fun k(event: x6b): Boolean {
        val logic = this.b as mkc
        val last = gb2.D0(event.a) as e7b?
        var sent: Boolean
        if (last != null) {
            val changes = last.c()
            val size = changes.size
            var index = 0
            sent = false
            while (true) {
                if (index >= size) {
                    break
                }
                val change = changes[index] as me7
                // Flips the sign bits of both packed 32-bit components (mask 0x8000000080000000).
                val delta = change.d xor -0x7fffffff80000000L
                if (logic.i(logic.e(delta)) != 0.0f) {
                    if (f.h(nxe(delta, change.a, false)) is ut1 && !sent) {
                        sent = false
                    } else {
                        sent = true
                    }
                }
                index++
            }
            val delta = last.l xor -0x7fffffff80000000L
            val isFinal: Boolean
            if (event.f == 12) {
                isFinal = true
            } else {
                isFinal = false
            }
            if (logic.i(logic.e(delta)) != 0.0f || isFinal) {
                if (f.h(nxe(delta, last.b, isFinal)) !is ut1 || sent) {
                    sent = true
                } else {
                    sent = false
                }
            }
        } else {
            sent = false
        }
        // Setting a makes k return true even when no sample was sent.
        return sent || a
    }

    fun l(event: x6b, pass: y6b, value: Long) {
        val type = event.f
        // Other event types return without doing any work.
        if (type == 10 || type == 11 || type == 12) {
            val changes = event.a
            val size = changes.size
            for (index in 0 until size) {
                // A single change for which l() returns true stops the whole event.
                if ((changes[index] as e7b).l()) {
                    return
                }
            }
            // With a set, k runs in the Initial pass and d5a.c runs whatever k returns. With a
            // clear, the Main pass calls d5a.c only when k returns true.
            if (pass == y6b.Initial && a) {
                k(event)
                d5a.c(event)
            }
            if (pass == y6b.Main && !a && k(event)) {
                d5a.c(event)
            }
            return
        }
    }

    fun m(mz: CoroutineScope) {
        // g stays set after the first call, so later calls keep the job already started instead of
        // launching another.
        if (g == null) {
            g = pv8.I(mz, null, 0, bs0(11.toByte(), null, this), 3)
        }
    }

    companion object {
        // Drains the queued samples and merges them into one.
        @JvmStatic
        fun n(s: s61): nxe? {
            // Samples are merged left to right: queued samples s1, s2 and s3 give s1.a(s2).a(s3).
            // An empty queue gives null.
            val source = oo9(s, 1.toByte())
            var merged: nxe? = null
            val iterator: dqc = tp8.n(f5a(source, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as nxe
                if (merged != null) {
                    next = merged.a(next)
                }
                merged = next
            }
            return merged
        }
    }
}
