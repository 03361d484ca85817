/*
 * Describes item animations by three specs: fade-in, placement and fade-out. It builds a new
 * AnimateItemNode carrying them, or copies them onto an existing node. Equality and hashing depend
 * only on those three specs, so two elements with equal specs compare equal.
 */
package unnamed

internal class LazyLayoutAnimateItemElement(
    val fadeInSpec: ItemAnimationSpec,
    val placementSpec: ItemAnimationSpec,
    val fadeOutSpec: ItemAnimationSpec
) : ValueSpec() {
    override fun createNode() = AnimateItemNode().apply {
        fadeInSpec = this@LazyLayoutAnimateItemElement.fadeInSpec
        placementSpec = this@LazyLayoutAnimateItemElement.placementSpec
        fadeOutSpec = this@LazyLayoutAnimateItemElement.fadeOutSpec
    }

    override fun update(node: Node) {
        // Only nodes made by createNode are expected here. Any other Node type throws
        // ClassCastException.
        val animateItemNode = node as AnimateItemNode
        animateItemNode.fadeInSpec = fadeInSpec
        animateItemNode.placementSpec = placementSpec
        animateItemNode.fadeOutSpec = fadeOutSpec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LazyLayoutAnimateItemElement) return false

        if (fadeInSpec != other.fadeInSpec) return false
        if (placementSpec != other.placementSpec) return false
        if (fadeOutSpec != other.fadeOutSpec) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three hashes with the usual factor of 31, so elements that are equal by
        // equals also share a hash code.
        var result = fadeInSpec.hashCode()
        result = 31 * result + placementSpec.hashCode()
        result = 31 * result + fadeOutSpec.hashCode()
        return result
    }

    override fun toString(): String =
        "LazyLayoutAnimateItemElement(fadeInSpec=$fadeInSpec, placementSpec=$placementSpec, fadeOutSpec=$fadeOutSpec)"
}
