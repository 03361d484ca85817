/*
 * Builds and reconfigures a LegacyTextInputNode that holds a text input service adapter, a text
 * field state and a selection manager. When the element changes, update first stops input and
 * unregisters the attached node from its old adapter. It then points the node at the new adapter
 * and, if attached, records the node as that adapter's node. Equality compares the adapter with
 * equals but the state and selection manager by identity, so the element only matches another that
 * holds the very same state and manager instances.
 */
package unnamed

internal class LegacyTextInputModifierElement(
  val serviceAdapter: TextInputServiceAdapter,
  val legacyTextFieldState: LegacyTextFieldState,
  val selectionManager: TextFieldSelectionManager
  ) : ModifierNodeElement<LegacyTextInputNode>() {
  override fun create(): LegacyTextInputNode {
    return LegacyTextInputNode(serviceAdapter, legacyTextFieldState, selectionManager)
  }

  override fun update(node: LegacyTextInputNode) {
    // Если нода присоединена, нужно сначала отключить от сервиса
    if (node.attached) {
      node.serviceAdapter.stopInput()
      node.serviceAdapter.unregisterModifier(node)
    }

    // Меняем параметры
    val serviceAdapter = serviceAdapter
    node.serviceAdapter = serviceAdapter
    if (node.attached) {
      // An adapter is expected to serve one node at a time, so an adapter that already holds a
      // node is reported, and is then overwritten anyway.
      serviceAdapter.node?.let { ErrorReporter.report("Expected textInputModifierNode to be null") }
      serviceAdapter.node = node
    }

    node.legacyTextFieldState = legacyTextFieldState
    node.selectionManager = selectionManager
  }

  /**
   * Combines the same three fields that equals checks, so equal elements produce equal hash codes.
   */
  override fun hashCode(): Int = 31 * (31 * serviceAdapter.hashCode() + legacyTextFieldState.hashCode()) + selectionManager.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LegacyTextInputModifierElement) return false
    if (serviceAdapter != other.serviceAdapter) return false
    if (legacyTextFieldState !== other.legacyTextFieldState) return false
    return selectionManager === other.selectionManager
  }

  override fun toString(): String =
    "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" +
      serviceAdapter + ", legacyTextFieldState=" + legacyTextFieldState +
      ", textFieldSelectionManager=" + selectionManager + ")"
}
