/*
 * Creates a TextFieldNode from a text state, a style, a size spec, an enabled flag and keyboard
 * options, then keeps it in sync with later elements. Every update writes new layout inputs into
 * the state's layout cache. The style and size spec reach the node only through that cache. When
 * the element's state instance changes, the node's listener is moved from the old state's registry
 * to the new one, so it stays registered with exactly one state.
 */
package unnamed

class TextFieldModifierElement(
  val textState: Dp2,
  val textStyle: TextStyle2,
  val sizeSpec: TextFieldStyle,
  val enabled: Boolean,
  val interactionSource: KeyboardOptions
) : ModifierNodeElement<TextFieldNode>() {

  override fun create(): TextFieldNode {
    return TextFieldNode(textState, textStyle, sizeSpec, enabled, interactionSource)
  }

  override fun update(node: TextFieldNode) {
    val previousState = node.textState
    node.textState = textState
    node.enabled = enabled
    val isPhoneKeyboard = interactionSource.c == 4
    // The second flag is just the inverse of enabled, so a disabled field is always treated as
    // read-only in layout.
    textState.layoutCache.inputs.value = LayoutInputs(textStyle, sizeSpec, enabled, !enabled, isPhoneKeyboard)
    // Runs after node.textState has been overwritten, which is why the old state was saved in
    // previousState first.
    if (previousState != textState) {
      // Move the node's listener from the previous state's registry to the new one
      val listener = node.listener
      val registry = textState.registry
      val previousRegistry = listener.registry
      if (previousRegistry != null) {
        // A listener with no registry yet, for example on its first move, is simply added to the
        // new one.
        previousRegistry.entries.remove(listener)
      }
      registry.entries.add(listener)
      listener.registry = registry
    }
  }


  /**
   * Hashes every field that equals compares, so equal elements always produce equal hash codes.
   */
  override fun hashCode(): Int {
    var result = enabled.hashCode()
    result = 31 * result + textState.hashCode()
    result = 31 * result + textStyle.hashCode()
    result = 31 * result + sizeSpec.hashCode()
    result = 31 * 31 * result + interactionSource.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextFieldModifierElement) return false
    return enabled == other.enabled && textState == other.textState && textStyle == other.textStyle && sizeSpec == other.sizeSpec && interactionSource == other.interactionSource
  }
}
