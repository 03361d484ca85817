package unnamed;

/**
 * The base of the stream origins (StreamSource wraps an InputStream and prints itself as
 * "StreamSource[<stream>]"). Other files name static helpers of this class (AppUtils2.p, x,
 * isComplete, ...): those are other roles that share the name and are not written here.
 */
public abstract class AppUtils2 {
    /** The label of CommonUtils' retry button (RowScope, Composer, changed). Its body is not in the tree. */
    public static final kotlin.jvm.functions.Function3 retryContent = (scope, composer, changed) -> {
        throw new IllegalStateException("AppUtils2.retryContent: not in the tree");
    };

    /** The label of CommonUtils' action button (RowScope, Composer, changed). Its body is not in the tree. */
    public static final kotlin.jvm.functions.Function3 actionContent = (scope, composer, changed) -> {
        throw new IllegalStateException("AppUtils2.actionContent: not in the tree");
    };

    /** Named only by ComposableLambdaWrapper kind 2, which nothing builds: a labelled button; no body known. */
    public static void labeledButton(androidx.compose.ui.Modifier modifier, int labelRes, Object content,
            kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("ComposableLambdaWrapper kind 2: labeledButton body not in the tree");
    }

    /** Named only by ComposableLambdaWrapper kind 9, which nothing builds: a switch row; no body known. */
    public static void switchItem(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange,
            androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("ComposableLambdaWrapper kind 9: switchItem body not in the tree");
    }

    /** Named only by ComposableLambdaWrapper kind 9, which nothing builds: the footer under its switch; no body known. */
    public static void footer(int changed, androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException("ComposableLambdaWrapper kind 9: footer body not in the tree");
    }

    /**
     * Named only by InAppMessageParser kind 1, which nothing builds: the composable content it
     * draws; no body known.
     */
    public static void content(int changed, androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException("AppUtils2.content: InAppMessageParser kind 1 is not built");
    }

    /** Named only by ComposableSingletonContent kind 14, which nothing builds: a separator; no body known. */
    public static void Separator(int changed, androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException("ComposableSingletonContent kind 14: Separator body not in the tree");
    }

    /** Read only by ComposeSwitchLambda kind 21, which nothing builds: the preview's content lambda, not known. */
    public static androidx.compose.runtime.internal.ComposableLambdaImpl content;
}
