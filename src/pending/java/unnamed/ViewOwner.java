/*
 * Contract for a UI owner that hands out its platform services and shared objects: accessibility,
 * autofill, clipboard, focus, fonts, haptics, input mode, pointer icons, keyboard and text input,
 * text toolbar, drag and drop, semantics, rect and window info. It also exposes density, layout
 * direction, locale list, coroutine context, the root NodeState, the shared draw scope, the
 * placement scope and the snapshot observer. Each of these is read through a getter, and
 * showLayoutBounds is the only value that also has a setter.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsOwner;

import kotlin.coroutines.CoroutineContext;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.LayoutDirection;

public interface ViewOwner {
    AccessibilityManagerWrapper getAccessibilityManager();

    AutofillHandle getAutofill();

    AutofillManagerWrapper getAutofillManager();

    AutofillTree getAutofillTree();

    ClipboardAccess getClipboard();

    ClipboardManagerWrapper getClipboardManager();

    CoroutineContext getCoroutineContext();

    androidx.compose.ui.unit.Density getDensity();

    DragAndDropManager getDragAndDropManager();

    FocusOwner getFocusOwner();

    FontFamilyResolver getFontFamilyResolver();

    FontLoader getFontLoader();

    GraphicsContext getGraphicsContext();

    HapticFeedback getHapticFeedBack();

    InputModeManager getInputModeManager();

    LayoutDirection getLayoutDirection();

    LocaleListWrapper getLocaleList();

    OutOfFrameExecutor getOutOfFrameExecutor();

    MeasureScope getPlacementScope();

    PointerIconService getPointerIconService();

    RectManager getRectManager();

    RetainedValuesStore getRetainedValuesStore();

    NodeState getRoot();

    SemanticsOwner getSemanticsOwner();

    SharedDrawScope getSharedDrawScope();

    boolean getShowLayoutBounds();

    SnapshotObserver getSnapshotObserver();

    SoftwareKeyboardController getSoftwareKeyboardController();

    RefHolder getTextInputService();

    androidx.compose.ui.platform.TextToolbar getTextToolbar();

    LayoutMetrics getViewConfiguration();

    WindowInfo getWindowInfo();

    void setShowLayoutBounds(boolean visible);
}
