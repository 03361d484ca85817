/*
 * Creates and updates an OffsetNode from x and y offsets given in Dp, always with RTL awareness
 * switched on.
 */
package unnamed

internal class OffsetModifierElement(
    val offsetX: Dp,
    val offsetY: Dp
  ) : ModifierNodeElement<OffsetNode>() {
  override fun create(): OffsetNode {
    val offsetNode = OffsetNode()
    offsetNode.offsetX = offsetX
    offsetNode.offsetY = offsetY
    offsetNode.rtlAware = true
    return offsetNode
  }

  override fun update(node: OffsetNode) {
    // True only when both offsets equal the node's current values and the node is already
    // RTL-aware; it compares against the old values because the new ones are written afterwards.
    val isOnlyOffsetValueChanged = (node.offsetX != offsetX).not() && (node.offsetY != offsetY).not() && node.rtlAware
    if (!isOnlyOffsetValueChanged) {
      node.disconnectLookaheadScope().needsRemeasure = false
    }
    node.offsetX = offsetX
    node.offsetY = offsetY
    node.rtlAware = true
  }

  /**
   * rtlAware is left out because every element carries true, which is also why hashCode folds in a
   * constant true.
   */
  override fun equals(other: Any?): Boolean {
    val otherOffsetModifier = other as? OffsetModifierElement ?: return false
    return offsetX == otherOffsetModifier.offsetX   && offsetY == otherOffsetModifier.offsetY
  }

  override fun hashCode(): Int = (31 * offsetX.hashCode() + offsetY.hashCode()) * 31 + true.hashCode()

  override fun toString(): String {
    return "OffsetModifierElement(x=" + offsetX
      .toString() + ", y=" + offsetY + ", rtlAware=" + true + ")"
  }
}
