/*
 * Text node for selectable static text that builds a TextLayoutNode from its arguments and hands
 * measuring and drawing to it. On each position update it also refreshes the selection
 * controller's params with the new position and notifies the selection registry. A selection
 * controller is required.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

public final class SelectableStaticTextModifier extends ListenerBase implements MediaSampleReader, DrawNode, PositionAwareNode {
   public TextSelectionState selectionController;
   public final TextLayoutNode delegate;

   public SelectableStaticTextModifier(AnnotatedString text, TextStyle style, FontResolver fontResolver, LayoutCallback onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders, LayoutCallback onPlaceholderLayout, TextSelectionState selectionController, ColorSource colorSource) {
      this.selectionController = selectionController;
      // The layout node shares the same selection controller and is attached with addDelegate
      // before the null check below runs.
      TextLayoutNode node = new TextLayoutNode(text, style, fontResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, selectionController, colorSource, null);
      this.addDelegate(node);
      this.delegate = node;
      // A null controller makes construction throw, so every later method can expect a controller.
      if (this.selectionController == null) {
         throw CommonHelpers.createFromString("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
      }
   }

   @Override
   public final int readFromBuffer(NodeCoordinator buffer, MeasuredChild child, int size) {
      return this.delegate.readFromBuffer(buffer, child, size);
   }

   @Override
   public final int readFromCache(NodeCoordinator position, MeasuredChild child, int size) {
      return this.delegate.readFromCache(position, child, size);
   }

   @Override
   public final int readFromStream(NodeCoordinator position, MeasuredChild child, int size) {
      return this.delegate.readFromStream(position, child, size);
   }

   @Override
   public final int readFromSource(NodeCoordinator position, MeasuredChild child, int size) {
      return this.delegate.readFromSource(position, child, size);
   }

   @Override
   public final boolean shouldAutoInvalidate() {
      return false;
   }

   @Override
   public final MeasureResult createMediaPeriod(MeasureScope position, MeasuredChild child, long constraints) {
      return this.delegate.createMediaPeriod(position, child, constraints);
   }

   @Override
   public final void onDraw(LayoutPosition canvas) {
      // Copies the controller's params with the new position, clears the registry's dirty flag and
      // passes the selectable id to the position callback if one is set. The registry must be a
      // SelectionRegistryImpl, or the cast throws.
      TextSelectionState state = this.selectionController;
      if (state != null) {
         state.params = LottieAssetLoader.copyWith(state.params, canvas, null, 2);
         SelectionRegistry registry = state.registry;
         long selectableId = state.selectableId;
         SelectionRegistryImpl registryImpl = (SelectionRegistryImpl)registry;
         registryImpl.dirty = false;
         PositionCallback callback = registryImpl.positionCallback;
         if (callback != null) {
            callback.invoke(selectableId);
         }
      }

   }

   @Override
   public final void drawContent(ContentCanvas h0) {
      this.delegate.drawContent(h0);
   }
}
