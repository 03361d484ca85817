package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Padding modifiers with their Dp arguments as Float. The last argument is the mask of the
 * arguments left at their default, which is 0 for each of them.
 */
public class ConfigurationUtil {
    public ConfigurationUtil() {
    }

    /**
     * ScreenComponent2's input-free configuration binding (ComponentProvider kind 4 takes its value
     * as the examples view model's dependency), kept here by the shrinker. What it builds is not
     * shown, and its readers (DependencyFactory, FactoryViewModel) only keep it. GUESS: one
     * dependency for the app that offers nothing, as an input-free binding is one object.
     */
    public static final InstanceProvider DEFAULT = InstanceProvider.of(new ExamplesDependency());

    /** The examples view model's dependency (DEFAULT's value): its members are not shown. */
    public static final class ExamplesDependency implements unnamed.examples.ModelFactory {
    }

    /**
     * Whether the configuration counts as a tablet: a large or bigger screen layout. ViewUtils asks
     * it of a context's configuration (isTablet) and of the system's (isLargeScreen).
     */
    public static boolean isTablet(android.content.res.Configuration configuration) {
        return (configuration.screenLayout & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK)
                >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Folds a coroutine context to its thread context elements: from 0, the one element itself when
     * there is exactly one, otherwise their count (as an undispatched context switch needs them).
     */
    public static final kotlin.jvm.functions.Function2<Object, kotlin.coroutines.CoroutineContext.Element, Object> countElements =
            (countOrElement, element) -> {
                if (element instanceof kotlinx.coroutines.ThreadContextElement) {
                    int count = countOrElement instanceof Integer ? (Integer) countOrElement : 1;
                    return count == 0 ? element : (Object) (count + 1);
                }
                return countOrElement;
            };

    /**
     * The shrinker's class-initialization call that RealtimeOcrPresenter.startTracking makes
     * between reading the logging flag and showing the debug view: the class is initialized by the
     * call itself, so there is nothing left to do.
     */
    public static void ensureConfigured() {
    }

    /** Padding on each edge: start, top, end, bottom. */
    public static Modifier paddingFromEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ComposeValueCalls.padding(modifier, start, top, end, bottom);
    }

    /** Horizontal and vertical padding. */
    public static Modifier paddingVertical(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeValueCalls.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Horizontal and vertical padding. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeValueCalls.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Horizontal and vertical padding. */
    public static Modifier H(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeValueCalls.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** The value rounded to the nearest int (Kotlin's roundToInt: NaN is refused). */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** A pixel size rounded to whole pixels. */
    public static int roundToPx(float value) {
        return roundToInt(value);
    }

    /** The value rounded to the nearest int, as Math.round does (a view translation in pixels). */
    public static int round(float value) {
        return Math.round(value);
    }

    /** Horizontal and vertical padding. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ComposeValueCalls.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Horizontal and vertical padding; defaults marks the arguments left at 0. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeValueCalls.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** A tween; bits 0 to 2 of defaults leave the duration, the delay and the easing at their default. */
    public static androidx.compose.animation.core.TweenSpec tween(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int defaults) {
        return ModifierUtils.tween(durationMillis, delayMillis, easing, defaults);
    }

    /**
     * The emoji-processing view helper's defaults, which TextViewPasswordHelper overrides: off, and
     * filters and transformation pass unchanged.
     */
    public boolean isEnabled() {
        return false;
    }

    public void setEnabled(boolean enabled) {
    }

    public void updateTransformationOnConfig(boolean allCaps) {
    }

    public android.text.method.TransformationMethod transformMethod(android.text.method.TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    public android.text.InputFilter[] applyFilters(android.text.InputFilter[] filters) {
        return filters;
    }

    /**
     * PaddingValues(horizontal, vertical) with its defaults mask: bit 1 defaults the horizontal
     * padding to 0, bit 2 the vertical one; the others take value (GUESS: one value for both).
     */
    public static PaddingSpec h(int defaults, float value) {
        float horizontal = (defaults & 1) != 0 ? 0.0f : value;
        float vertical = (defaults & 2) != 0 ? 0.0f : value;
        return new PaddingSpec(horizontal, vertical, horizontal, vertical);
    }

    /**
     * A node's layout bounds in the window, where the dictionary panel's InsetAdjuster stores them
     * beside the list's window location. With clipBounds they are clipped by the node's ancestors
     * (LayoutCoordinatesKt.boundsInWindow); without it they are its whole box, moved by the root's
     * window position.
     */
    public static Bounds toBounds(androidx.compose.ui.layout.LayoutCoordinates coordinates, boolean clipBounds) {
        androidx.compose.ui.geometry.Rect rect;
        float dx = 0.0f, dy = 0.0f;
        if (clipBounds) {
            rect = androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(coordinates);
        } else {
            androidx.compose.ui.layout.LayoutCoordinates root = androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(coordinates);
            rect = root.localBoundingBoxOf(coordinates, false);
            long origin = androidx.compose.ui.layout.LayoutCoordinatesKt.positionInWindow(root);
            dx = Float.intBitsToFloat((int) (origin >> 32));
            dy = Float.intBitsToFloat((int) origin);
        }
        return new Bounds(rect.getLeft() + dx, rect.getTop() + dy, rect.getRight() + dx, rect.getBottom() + dy);
    }
}
