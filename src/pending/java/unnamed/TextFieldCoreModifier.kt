/*
 * Describes the core text-field modifier, which carries focus, drag, layout, field, selection,
 * cursor, scroll and toolbar state into a TextFieldCoreModifierNode. Compose calls create once to
 * build the node. It then calls update whenever a recomposed element is not equal to the previous
 * one, so equals must cover every constructor property. update copies the new values onto the
 * node, rewires decoration and toolbar, restarts or stops the cursor animation, and invalidates
 * only when a state object the node reads was replaced.
 */
package unnamed

import androidx.compose.ui.Modifier

class TextFieldCoreModifier(
    val isFocused: Boolean,
    val isDragHovered: Boolean,
    val textLayoutState: Timeline,
    val textFieldState: TextFieldState,
    val textFieldSelectionState: TextFieldSelectionState,
    val cursorBrush: SampleSink,
    val writeable: Boolean,
    val scrollState: ScrollState,
    val orientation: Orientation,
    val toolbarRequester: ToolbarRequester,
    val platformSelectionBehaviors: PlatformSelectionBehaviors?
) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        return TextFieldCoreModifierNode(
            isFocused,
            isDragHovered,
            textLayoutState,
            textFieldState,
            textFieldSelectionState,
            cursorBrush,
            writeable,
            scrollState,
            orientation,
            toolbarRequester,
            platformSelectionBehaviors
        )
    }

    /**
     * Compares all eleven properties; leaving one out would let a changed element count as equal,
     * and its update would be skipped.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldCoreModifier) return false
        return isFocused == other.isFocused && isDragHovered == other.isDragHovered && textLayoutState == other.textLayoutState && textFieldState == other.textFieldState && textFieldSelectionState == other.textFieldSelectionState && cursorBrush == other.cursorBrush && writeable == other.writeable && scrollState == other.scrollState && orientation == other.orientation && toolbarRequester == other.toolbarRequester && platformSelectionBehaviors == other.platformSelectionBehaviors
    }

    /**
     * Folds the same eleven properties with a 31 multiplier in declaration order, with a null
     * platformSelectionBehaviors contributing 0, so equal elements hash alike.
     */
    override fun hashCode(): Int {
        var result = isFocused.hashCode()
        result = 31 * result + isDragHovered.hashCode()
        result = 31 * result + textLayoutState.hashCode()
        result = 31 * result + textFieldState.hashCode()
        result = 31 * result + textFieldSelectionState.hashCode()
        result = 31 * result + cursorBrush.hashCode()
        result = 31 * result + writeable.hashCode()
        result = 31 * result + scrollState.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + toolbarRequester.hashCode()
        result = 31 * result + (platformSelectionBehaviors?.hashCode() ?: 0)
        return result
    }

    override fun update(value: Modifier.Node) {
        val node = value as TextFieldCoreModifierNode
        // These values are captured before the assignments below because the cursor and
        // invalidation checks compare old against new.
        val wasShowingCursor = node.showCursor()
        val previousFocused = node.isFocused
        val previousFieldState = node.textFieldState
        val previousLayoutState = node.textLayoutState
        val previousSelectionState = node.textFieldSelectionState
        val previousScrollState = node.scrollState
        node.isFocused = isFocused
        node.isDragHovered = isDragHovered
        node.textLayoutState = textLayoutState
        node.textFieldState = textFieldState
        node.textFieldSelectionState = textFieldSelectionState
        node.cursorBrush = cursorBrush
        node.writeable = writeable
        node.scrollState = scrollState
        node.orientation = orientation
        node.toolbarRequester = toolbarRequester
        node.platformSelectionBehaviors = platformSelectionBehaviors
        // Decoration treats the field as focused while it has focus or a drag hovers over it.
        node.decorationNode.update(textFieldState, textFieldSelectionState, textLayoutState, isFocused || isDragHovered)
        val toolbarNode = node.toolbarNode
        // The old requester is detached before the new one is linked both ways; when the requester
        // is unchanged, the next two lines restore the link.
        toolbarNode.requester.node = null
        toolbarNode.requester = toolbarRequester
        toolbarRequester.node = toolbarNode
        toolbarRequester.mode = if (toolbarNode.isActive) {
            3
        } else {
            2
        }
        // When no cursor should show, both the running blink job and any pending one are
        // cancelled; getAndSet(null) empties the pending slot atomically.
        if (!node.showCursor()) {
            node.cursorJob?.cancel(null)
            node.cursorJob = null
            val pendingJobHolder = node.pendingJobHolder
            if (pendingJobHolder != null) {
                pendingJobHolder.jobRef.getAndSet(null)?.cancel(null)
            }
        } else if (!previousFocused || previousFieldState != textFieldState || !wasShowingCursor) {
            node.startCursorAnimation()
        }
        // Invalidation follows only when one of these four state objects was replaced; changes
        // limited to other properties return here.
        if (previousFieldState == textFieldState && previousLayoutState == textLayoutState && previousSelectionState == textFieldSelectionState && previousScrollState == scrollState) {
            return
        }
        CoroutineFlows.invalidate(node)
    }

    override fun toString(): String {
        return "TextFieldCoreModifier(isFocused=" + isFocused + ", isDragHovered=" + isDragHovered + ", textLayoutState=" + textLayoutState +
            ", textFieldState=" + textFieldState + ", textFieldSelectionState=" + textFieldSelectionState + ", cursorBrush=" + cursorBrush + ", writeable=" + writeable +
            ", scrollState=" + scrollState + ", orientation=" + orientation + ", toolbarRequester=" + toolbarRequester +
            ", platformSelectionBehaviors=" + platformSelectionBehaviors + ")"
    }
}
