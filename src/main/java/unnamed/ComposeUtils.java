package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;

/** Composition helpers in the form the compiled composables call them. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** The composable lambda with the given group key and body, kept at this position of the composition. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** The same as rememberLambda, under the name the dialog helpers use. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    /** A scroll state starting at 0, kept at this position of the composition. */
    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /**
     * Modifier.verticalScroll; a set bit of defaults takes the library's default (2 enabled, 4
     * fling behaviour, 8 reverse scrolling).
     */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled, int defaults) {
        return ScrollKt.verticalScroll(modifier, state, (defaults & 2) != 0 || enabled, null, false);
    }

    /** The layout node that node is attached to. */
    public static LayoutNode requireLayoutNode(DelegatableNode node) {
        return DelegatableNodeKt.requireLayoutNode(node);
    }

    /** Throws when a copy up to toIndex would read past an array of size elements. */
    public static void checkSize(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /** Runs block in the given context and gives its result (withContext). */
    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    /** The owner (the Compose view) of the node's layout node. */
    public static androidx.compose.ui.node.Owner requireOwner(DelegatableNode node) {
        return DelegatableNodeKt.requireOwner(node);
    }

    /**
     * Modifier.graphicsLayer in the short form SwitchArrowButton calls it; a set bit of mask keeps
     * that property's default (bits 0-2 the scales and alpha, bit 8 the rotation about the z axis,
     * the one the arrow sets). The transform origin, shape and clip are left at their defaults.
     */
    public static androidx.compose.ui.Modifier graphicsLayer(androidx.compose.ui.Modifier modifier, float scaleX, float scaleY, float alpha,
            float rotationZ, long transformOrigin, androidx.compose.ui.graphics.Shape shape, boolean clip, int mask) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, layer -> {
            if ((mask & 1) == 0) {
                layer.setScaleX(scaleX);
            }
            if ((mask & 2) == 0) {
                layer.setScaleY(scaleY);
            }
            if ((mask & 4) == 0) {
                layer.setAlpha(alpha);
            }
            if ((mask & 0x100) == 0) {
                layer.setRotationZ(rotationZ);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Pushes the first node of each child layout node of node's layout node onto stack (Compose's node walk, not in z order). */
    public static void addChildren(androidx.compose.runtime.collection.MutableVector stack, androidx.compose.ui.Modifier.Node node) {
        java.util.List<LayoutNode> children = DelegatableNodeKt.requireLayoutNode(node).getChildren$ui_release();
        for (int i = children.size() - 1; i >= 0; i--) {
            stack.add(children.get(i).getNodes$ui_release().getHead$ui_release());
        }
    }

    /** The last node of stack, removed, or null when stack is null or empty. */
    public static androidx.compose.ui.Modifier.Node popOrNull(androidx.compose.runtime.collection.MutableVector stack) {
        if (stack == null || stack.getSize() == 0) {
            return null;
        }
        return (androidx.compose.ui.Modifier.Node) stack.removeAt(stack.getSize() - 1);
    }

    /** The painter of the drawable resource id (a vector or a bitmap), as Compose's painterResource. */
    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, int changed, Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /**
     * Named only by ComposeBlockLambda2 kind 3 (its restart block), which nothing builds: a text content
     * block with its focus state; no body known.
     */
    public static void ContentBlock(Object textValue, String text, kotlin.jvm.functions.Function1 onTextChange, kotlin.jvm.functions.Function0 onAction,
            androidx.compose.ui.focus.FocusState focusState, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("ComposeUtils.ContentBlock (ComposeBlockLambda2 kind 3): no body known");
    }
    /**
     * The photo OCR screen's controls (TranslateScreenLambda's innermost body passes OcrFeedbackView's states and handlers
     * by position): OcrResultControls draws them.
     */
    public static void ListEntry(RecognitionResult result, ItemType mode, boolean flagB, boolean flagC, boolean promoEnabled,
            Integer index, String textC, kotlin.jvm.functions.Function0 onCopyClick, kotlin.jvm.functions.Function0 onTranslateClick,
            kotlin.jvm.functions.Function0 onShareClick, kotlin.jvm.functions.Function0 onDownloadClick,
            kotlin.jvm.functions.Function0 onFeedbackRequest, kotlin.jvm.functions.Function0 onPositiveFeedback,
            kotlin.jvm.functions.Function0 onNegativeFeedback, kotlin.jvm.functions.Function0 onSecondFeedbackRequest,
            kotlin.jvm.functions.Function0 onRecognizeClick, kotlin.jvm.functions.Function0 onRetakeClick,
            kotlin.jvm.functions.Function0 onToggleResultMode, String textA, String textB, kotlin.Function onTextAAction,
            kotlin.Function onTextBAction, kotlin.jvm.functions.Function0 onBackPressed, kotlin.jvm.functions.Function0 onRotateClick,
            kotlin.jvm.functions.Function0 onSwapLangs, int count, int lastCount, boolean flagA, boolean flagD, boolean flagE,
            boolean showTranslation, boolean showHistory, boolean showKeyboard, DefaultSpacing settings,
            androidx.compose.runtime.Composer composer, int changed) {
        OcrResultControlsKt.OcrResultControls(result, mode, flagB, flagC, promoEnabled, index, textC, onCopyClick, onTranslateClick,
                onShareClick, onDownloadClick, onFeedbackRequest, onPositiveFeedback, onNegativeFeedback, onSecondFeedbackRequest,
                onRecognizeClick, onRetakeClick, onToggleResultMode, textA, textB, onTextAAction, onTextBAction, onBackPressed,
                onRotateClick, onSwapLangs, count, lastCount, flagA, flagD, flagE, showTranslation, showHistory, showKeyboard,
                settings, composer, 0, 0, 0, 0);
    }
}
