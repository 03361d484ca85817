/*
 * Describes a Compose modifier element that creates and updates a PositionModifierNode from a text
 * style and two ints. equals and hashCode cover all three values. update rewrites the node,
 * re-resolves the style and invalidates the node only when one of them differs.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal class CachedPositionElement(
  val key: androidx.compose.ui.text.TextStyle,
  val first: Int,
  val second: Int
) : ModifierNodeElement<Modifier.Node>() {

  override fun create(): Modifier.Node {
    val node = PositionModifierNode()
    node.key = key
    node.first = first
    node.second = second
    // Every new node starts with both cached values at -1, and update never touches them.
    node.cachedFirst = -1
    node.cachedSecond = -1
    return node
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CachedPositionElement) return false
    if (!kotlin.jvm.internal.Intrinsics.areEqual(key, other.key)) return false
    if (first != other.first) return false
    return second == other.second
  }

  override fun hashCode(): Int {
    return (key.hashCode() * 31 + first) * 31 + second
  }

  override fun update(node: Modifier.Node) {
    val positionNode = node as PositionModifierNode
    val changed = !kotlin.jvm.internal.Intrinsics.areEqual(positionNode.key, key) || positionNode.first != first || positionNode.second != second
    if (!changed) return

    positionNode.key = key
    positionNode.first = first
    positionNode.second = second
    // resolvedKey is computed only here, from the direction of the node's required owner, and
    // never in create.
    positionNode.resolvedKey = ExecutorFactory.resolve(key, CoroutineFlow.requireOwner(positionNode).direction)
    positionNode.dirty = true
    CoroutineFlows.invalidateNode(positionNode)
  }
}
