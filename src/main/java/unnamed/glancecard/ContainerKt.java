package unnamed.glancecard;

import androidx.compose.runtime.Composer;

/** Named only by ComposeBlockLambda2 kind 8 (a widget card; library code merged in), which nothing builds: the box that holds the card; no body known. */
public final class ContainerKt {
    private ContainerKt() {
    }

    public static void Container(CardModifier modifier, Object alignment, Object content, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ContainerKt.Container (ComposeBlockLambda2 kind 8): no body known");
    }
}
