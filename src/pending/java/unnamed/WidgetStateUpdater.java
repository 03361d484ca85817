/*
 * Called with Unit and one Glance modifier element at a time, it sorts each element into a Ref
 * holder or applies it straight to the RemoteViews. Text, ComponentHolder2, image, font and link
 * elements overwrite their Ref, so the last one of each kind wins. Padding elements are summed
 * side by side, and color value elements store only their inner value. A SetColorEvent sets the
 * background color of the widget's view right away.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import androidx.glance.GlanceModifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.Context;
import android.widget.RemoteViews;

import java.util.Objects;

public final class WidgetStateUpdater extends Lambda implements Function2 {
    /**
     * Each Ref's a holds the latest element, or accumulated value, of its kind seen so far.
     */
    public final Ref colorState;
    public final Ref dimensionsState;
    public final Ref fontState;
    public final RemoteViews views;
    public final WidgetHandle widgetHandle;
    public final Ref imageState;
    public final Ref iconState;
    public final Ref linkState;
    public final Ref textState;

    public WidgetStateUpdater(Ref textState, Ref iconState, Ref imageState, Context context, RemoteViews views, WidgetHandle widgetHandle, Ref dimensionsState, Ref widthState, Ref colorState, IdGenerator idGenerator, Ref alphaState, Ref fontState, Ref linkState) {
        super(2);
        this.textState = textState;
        this.iconState = iconState;
        this.imageState = imageState;
        this.views = views;
        this.widgetHandle = widgetHandle;
        this.dimensionsState = dimensionsState;
        this.colorState = colorState;
        this.fontState = fontState;
        this.linkState = linkState;
    }

    @Override
    public final Object invoke(Object unit, Object modifier2) {
        Unit ignored = (Unit) unit;
        GlanceModifier.Element event = (GlanceModifier.Element) modifier2;

        // With several TextEvents, only the last one is kept.
        if (event instanceof TextEvent) {
            this.textState.a = event;
        } else if (event instanceof ComponentHolder2) {
            this.iconState.a = event;
        } else if (event instanceof ImageEvent) {
            this.imageState.a = event;
        } else if (event instanceof StyleEvent) {
            StyleEvent style = (StyleEvent) event;
            int viewId = this.widgetHandle.viewId;
            RemoteViews views = this.views;
            if (style instanceof ColorEvent) {
                Color color = ((ColorEvent) style).color;
            } else if (style instanceof SetColorEvent) {
                // Applied directly to the widget's view id instead of being collected; the color
                // value is converted to an ARGB int first.
                views.setInt(viewId, "setBackgroundColor", DrawingUtils.toArgb(((SetColorEvent) style).color.value));
            }
        } else if (event instanceof PaddingModifier) {
            Ref dimensionsState = this.dimensionsState;
            PaddingModifier previousPadding = (PaddingModifier) dimensionsState.a;
            PaddingModifier combinedPadding;
            // Sides are added pair by pair. For example, an earlier top of 4 and a current top of
            // 8 give 12. The first padding seen is stored as it is.
            if (previousPadding != null) {
                PaddingModifier currentPadding = (PaddingModifier) event;
                // merge each side with the previously collected padding
                combinedPadding = new PaddingModifier(
                        previousPadding.left.plus(currentPadding.left),
                        previousPadding.start.plus(currentPadding.start),
                        previousPadding.top.plus(currentPadding.top),
                        previousPadding.right.plus(currentPadding.right),
                        previousPadding.end.plus(currentPadding.end),
                        previousPadding.bottom.plus(currentPadding.bottom));
            } else {
                combinedPadding = (PaddingModifier) event;
            }

            dimensionsState.a = combinedPadding;
        } else if (event instanceof ColorValueEvent) {
            // Stores the unwrapped ColorValue, not the event.
            ColorValue colorValue = ((ColorValueEvent) event).value;
            this.colorState.a = colorValue;
        } else if (!(event instanceof NoopEvent) && !(event instanceof DelegatingWrapper4)) {
            if (event instanceof FontEvent) {
                this.fontState.a = event;
            } else if (event instanceof LinkEvent) {
                this.linkState.a = event;
            } else {
                Objects.toString(event);
            }
        }

        // Always returns Unit, so the accumulator passed to the next call stays Unit.
        return Unit.INSTANCE;
    }
}
