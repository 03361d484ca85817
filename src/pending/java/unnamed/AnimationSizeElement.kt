/*
 * Holds a width and height: b copies them into a new x09 and f copies them onto an existing one,
 * and equality compares both numbers.
 */
package unnamed

class AnimationSizeElement(
    val width: Int,
    val height: Int,
) : an9<x09>() {
    override fun b(): x09 = x09().apply {
        this.o = width
        this.p = height
    }

    override fun f(node: x09) {
        node.apply {
            o = width
            p = height
        }
    }

    /**
     * For example, width 2 and height 3 give 31*2+3 = 65.
     */
    override fun hashCode() = (31 * width.hashCode()) + height.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other !is AnimationSizeElement) false else {
            when {
                this.width != other.width -> false
                this.height != other.height -> false
                else -> true
            }
        }
    }

    override fun toString() = "LottieAnimationSizeElement(width=$width, height=$height)"
}
