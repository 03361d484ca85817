package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Named only by MediaMetadataUtils.ContainerWithModifier, which nothing calls: the factory of the
 * box node it emits. The tree holds no box node, so no body is known.
 */
public final class BoxNodeFactory implements Function0 {
    public static final BoxNodeFactory INSTANCE = new BoxNodeFactory();

    private BoxNodeFactory() {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("box node of MediaMetadataUtils.ContainerWithModifier");
    }
}
