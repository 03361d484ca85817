package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

// Named only by TextRowHelper.chainModifier, which nothing calls: a modifier element holding its input block; which
// library element it stands for is not known, so it adds no behaviour of its own.
public final class PointerInputNode implements Modifier.Element {
    public final Function1 inputs;

    public PointerInputNode(Function1 inputs) {
        this.inputs = inputs;
    }
}
