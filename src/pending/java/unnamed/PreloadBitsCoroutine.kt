package unnamed

// Yields the values below the bound first, then the set bits of both 64-bit words above it
public suspend fun SequenceScope<Long>.emitBits(bits: o3d) {
    val below = bits.d
    if (below != null) {
        for (value in below) {
            yield(value)
        }
    }
    // Word b holds offsets c to c+63, and a zero word is skipped.
    if (bits.b != 0L) {
        for (i in 0..63) {
            if ((bits.b and (1L shl i)) != 0L) {
                yield(bits.c + i)
            }
        }
    }
    if (bits.a == 0L) return
    for (i in 0..63) {
        if ((bits.a and (1L shl i)) != 0L) {
            // Word a continues at c+64.
            yield(bits.c + i + 64L)
        }
    }
}
