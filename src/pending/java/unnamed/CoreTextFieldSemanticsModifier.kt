/*
 * Moves a text field's semantic inputs into a yy2 node. b builds a node from all eight values, and
 * f overwrites an existing node's values. Both hand the manager a wy2 that refers to the node. f
 * keeps the old enabled flag, imeOptions and manager so it can decide whether to call ha9.j and
 * whether to replace the manager's callback. equals compares state and manager by identity and the
 * other fields with equals, and hashCode and toString include readOnly and isPassword as fixed
 * false values.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

class CoreTextFieldSemanticsModifier(
    val transformedText: nye,
    val value: TextFieldValue,
    val state: tn8,
    val enabled: Boolean,
    val offsetMapping: uj1,
    val manager: ske,
    val imeOptions: uq7,
    val focusRequester: rr6,
) : an9<yy2>() {
    override fun b(): yy2 {
        val node = yy2()
        node.q = transformedText
        node.r = value
        node.s = state
        node.t = enabled
        node.u = offsetMapping
        val skw = manager
        node.v = skw
        node.w = imeOptions
        node.x = focusRequester
        // b always stores on the manager's f a wy2 built from this node with 4.
        skw.f = wy2(node, 4.toByte())

        return node
    }

    override fun f(node: yy2) {
        // The old values are read before they are overwritten, because the checks below compare
        // them with the new ones.
        val prevEnabled = node.t
        val prevImeOptions = node.w
        val prevManager = node.v
        node.q = transformedText
        node.r = value
        node.s = state
        node.t = enabled
        node.u = offsetMapping
        val newManager = manager
        node.v = newManager
        node.w = imeOptions
        node.x = focusRequester
        val flag = (enabled != prevEnabled)
        // ha9.j runs on the node when enabled or imeOptions changed, or when kne.d is false for
        // value.b.
        if ((flag || enabled != prevEnabled || imeOptions != prevImeOptions || !kne.d(value.b))) ha9.j(node)
        // The manager's f is rebuilt only when a different manager instance arrives, and here it
        // is built with 0 rather than the 4 used in b.
        if (newManager !== prevManager) newManager.f = wy2(node, 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsModifier) return false
        // state and manager are compared with ===, so modifiers holding equal but distinct state
        // or manager objects are unequal.
        return transformedText == other.transformedText &&
                value == other.value &&
                state === other.state &&
                enabled == other.enabled &&
                offsetMapping == other.offsetMapping &&
                manager === other.manager &&
                imeOptions == other.imeOptions &&
                focusRequester == other.focusRequester
    }

    override fun hashCode(): Int {
        var result = transformedText.hashCode() * 31
        result = (value.hashCode() + result) * 31
        // readOnly and isPassword are always false
        result = qoe.a(qoe.a(qoe.a((state.hashCode() + result) * 31, 31, false), 31, enabled), 31, false)
        result = (offsetMapping.hashCode() + result) * 31
        result = (manager.hashCode() + result) * 31
        result = (imeOptions.hashCode() + result) * 31
        return focusRequester.hashCode() + result
    }

    override fun toString(): String =
        "CoreTextFieldSemanticsModifier(transformedText=" + transformedText + ", value=" + value + ", state=" + state +
            ", readOnly=false, enabled=" + enabled + ", isPassword=false, offsetMapping=" + offsetMapping +
            ", manager=" + manager + ", imeOptions=" + imeOptions + ", focusRequester=" + focusRequester + ")"
}
