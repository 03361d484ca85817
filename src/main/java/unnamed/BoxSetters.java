package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Named only by MediaMetadataUtils.ContainerWithModifier, which nothing calls: the updaters that set
 * a box node's modifier and content alignment. The tree holds no box node, so no body is known.
 */
public final class BoxSetters {
    public static final Function2 MODIFIER = (node, modifier) -> {
        throw new UnsupportedOperationException("box node modifier of MediaMetadataUtils.ContainerWithModifier");
    };
    public static final Function2 ALIGNMENT = (node, alignment) -> {
        throw new UnsupportedOperationException("box node alignment of MediaMetadataUtils.ContainerWithModifier");
    };

    private BoxSetters() {
    }
}
