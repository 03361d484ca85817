package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class DefaultTransformer implements ValueTransformer {
    public static final DefaultTransformer DEFAULT = new DefaultTransformer();

    /**
     * Appends a centered element flagged true, whereas transform appends the given handle flagged
     * false.
     */
    public final Modifier applyDefault(Modifier modifier) {
        return modifier.then(new ModifierElement(AlignmentCenter.CENTER, true));
    }

    @Override
    public final Modifier transform(Modifier modifier, Alignment value) {
        return modifier.then(new ModifierElement(value, false));
    }
}
