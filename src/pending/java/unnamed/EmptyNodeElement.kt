/*
 * Singleton modifier element: each create returns a new FocusEvent node, update changes nothing,
 * and only the same instance counts as equal.
 */
package unnamed

internal object EmptyNodeElement : ModifierNodeElement<FocusEvent>() {
    override fun create(): FocusEvent = FocusEvent()

    override fun update(node: FocusEvent) {
        // no-op
    }

    override fun hashCode(): Int = 1739042953

    override fun equals(other: Any?): Boolean = other === this
}
