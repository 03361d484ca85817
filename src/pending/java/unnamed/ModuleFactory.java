/*
 * Zero-argument lambda that builds one adapter or template on each invoke, chosen by the kind byte
 * set at construction and always given the same ServiceRegistry. Kinds 0 to 28 map to fixed
 * classes, several of them sharing FlaggedAdapter or ShapeVariantAdapter with different flag
 * bytes. Any other kind gives FallbackAdapter. Every call creates a new instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ModuleFactory extends Lambda implements Function0 {

    public ModuleFactory(ServiceRegistry serviceHolder, byte b) {
        this.kind = b;
        this.context = serviceHolder;
        // An arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new ActionAdapter(this.context);
            case 1:
                return new AlignmentAdapter(this.context);
            case 2:
                return new AnimationAdapter(this.context);
            case 3:
                return new ItemResolver(this.context);
            case 4:
                return new BorderAdapter(this.context);
            case 5:
                return new RoundedShapeTemplate(this.context);
            case 6:
                // FlaggedAdapter serves kinds 6, 9 and 12, told apart by the bytes 27, 28 and 29
                // passed to it.
                return new FlaggedAdapter(this.context, (byte) 27);
            case 7:
                return new DataElementJsonAdapter(this.context);
            case 8:
                return new EdgeAdapter(this.context);
            case 9:
                return new FlaggedAdapter(this.context, (byte) 28);
            case 10:
                return new FilterAdapter(this.context);
            case 11:
                return new GradientAdapter(this.context);
            case 12:
                return new FlaggedAdapter(this.context, (byte) 29);
            case 13:
                return new ImageAdapter(this.context);
            case 14:
                return new IndicatorAdapter(this.context);
            case 15:
                // ShapeVariantAdapter serves kinds 15, 24 and 27, told apart by the bytes 0, 1 and
                // 2.
                return new ShapeVariantAdapter(this.context, (byte) 0);
            case 16:
                return new ShapeJsonAdapter(this.context);
            case 17:
                return new SizeAdapter(this.context);
            case 18:
                return new SliderAdapter(this.context);
            case 19:
                return new TextAdapter(this.context);
            case 20:
                return new TooltipAdapter(this.context);
            case 21:
                return new TransitionAdapter(this.context);
            case 22:
                return new VariableAdapter(this.context);
            case 23:
                return new VisibilityAdapter(this.context);
            case 24:
                return new ShapeVariantAdapter(this.context, (byte) 1);
            case 25:
                return new WrapAdapter(this.context);
            case 26:
                return new ZoomAdapter(this.context);
            case 27:
                return new ShapeVariantAdapter(this.context, (byte) 2);
            case 28:
                return new ExtensionAdapter(this.context);
            default:
                // Every kind outside 0 to 28, including negative bytes, falls back to
                // FallbackAdapter.
                return new FallbackAdapter(this.context);
        }
    }

    /**
     * Selector fixed at construction and read by the switch in invoke on every call.
     */
    public final byte kind;

    /**
     * Registry handed to every object that invoke creates.
     */
    public final ServiceRegistry context;

}
