/*
 * Walks the slots of the table in l whose control byte is below 128. For each one it records the
 * slot index in m.b and passes the element to scope.d, then returns COROUTINE_SUSPENDED. The
 * metadata words are scanned eight bytes at a time, and words with no qualifying byte are skipped.
 * All scan state is saved in fields b through k before each hand-off, and the resumed branch reads
 * it back, so the walk continues with the slot after the last one handed over.
 */
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlin.coroutines.Continuation

import kotlin.jvm.functions.Function2

import kotlin.Unit

class pv9(
    val l: qv9,
    val m: iv9,
    pv: Continuation?,
) : o5c(2, pv), Function2 {
    // Locals kept across suspension points.
    lateinit var b: iv9
    lateinit var c: qv9
    lateinit var d: LongArray
    var e: Int = 0
    var f: Int = 0
    var g: Int = 0
    var h: Int = 0
    var i: Long = 0L
    /**
     * j is set just before each hand-off. While it is false the body runs the first-call path,
     * which starts scanning at word 0.
     */
    var j: Boolean = false
    var k: Any? = null

    /**
     * Each call gets a fresh instance holding only the scope in k, so no scan state carries over
     * between walks.
     */
    override fun create(k: Any?, pv: Continuation): Continuation {
        val lambda = pv9(l, m, pv)
        lambda.k = k
        return lambda
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as dqc, o1 as Continuation) as pv9).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val resumed = this.j
        var byteIndex = 0
        var byteCount = 0
        var word = 0L
        var wordIndex: Int
        val lastWord: Int
        val metadata: LongArray
        val table: qv9
        val iterator: iv9
        val scope: dqc
        var found = false
        if (resumed) {
            if (resumed) {
                byteIndex = this.h
                byteCount = this.g
                word = this.i
                wordIndex = this.f
                lastWord = this.e
                metadata = this.d
                table = this.c
                iterator = this.b
                scope = this.k as dqc
                m89.z(o)
                // Continue with the slot after the one yielded last.
                while (true) {
                    // The saved word still has the handed-over byte in its low 8 bits, so it is
                    // shifted past that byte first.
                    word = word shr 8
                    if (++byteIndex >= byteCount) {
                        // A word read with fewer than 8 bytes is the last word, so running off its
                        // end ends the walk. A full word moves on to the next one unless it is
                        // lastWord.
                        if (byteCount == 8 && wordIndex != lastWord) {
                            wordIndex++
                            break
                        }
                        return Unit
                    }
                    if ((0xffL and word) < 128L) {
                        found = true
                        break
                    }
                }
            } else {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            m89.z(o)
            scope = this.k as dqc
            table = l
            metadata = table.b.a
            // The last metadata entry is never scanned as slots. With fewer than two entries
            // lastWord is negative and there is nothing to walk.
            lastWord = metadata.size - 2
            if (lastWord < 0) {
                return Unit
            }
            iterator = m
            wordIndex = 0
        }
        if (!found) {
            scan@ while (true) {
                word = metadata[wordIndex]
                // Skips words whose slots are all empty or deleted (mask 0x8080808080808080).
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    byteIndex = 0
                    // When wordIndex equals lastWord, the difference 0 inverts to −1, and ushr 31
                    // gives 1, so byteCount is 7. For any earlier word the difference is negative,
                    // its inverse is at least 0, and byteCount is 8.
                    byteCount = 8 - ((wordIndex - lastWord).inv() ushr 31)
                    while (byteIndex < byteCount) {
                        if ((0xffL and word) < 128L) {
                            break@scan
                        }
                        word = word shr 8
                        byteIndex++
                    }
                    // Only the last word has byteCount 7, so finishing that word with no match
                    // ends the walk.
                    if (byteCount != 8) {
                        return Unit
                    }
                }
                if (wordIndex == lastWord) {
                    return Unit
                }
                wordIndex++
            }
        }
        // Each metadata word covers 8 slots; for example, word 2 and byte 3 give slot 19.
        val index = (wordIndex shl 3) + byteIndex
        // Written before the element is handed over, so m.b always holds the slot of the element
        // most recently passed to scope.
        iterator.b = index
        val element = table.b.b[index]
        this.k = scope
        this.b = iterator
        this.c = table
        this.d = metadata
        this.e = lastWord
        this.f = wordIndex
        this.i = word
        this.g = byteCount
        this.h = byteIndex
        this.j = true
        scope.d(this, element)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
