/*
 * Draws a word inflection holder's table in Compose: it collects the holder's actionView flow as
 * state, reads the index, columns and rows from it, and passes them, with whether a container
 * listener is set and three remembered callbacks, to AbstractSingleton.a.
 */
package unnamed;

import unnamed.inflection.AbstractSingleton;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Split off SwitchLambda: its default kind (27), the Compose content of a word inflection holder
 * (WordInflationViewHolder sets it; nothing else builds that kind).
 */
public final class WordInflationContent implements Function2 {
    public final Object target;

    public WordInflationContent(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
            WordInflationViewHolder wordInflationViewHolder = (WordInflationViewHolder) this.target;
            Composer composer16 = (Composer) obj;
            int intValue17 = ((Number) obj2).intValue();
            Object emptyComposerKey = Composer.Companion.getEmpty();
            // The body runs unless the low two bits of the changed mask equal 2 and the composer
            // may skip, in which case skipToGroupEnd keeps the previous output.
            if (((intValue17 & 3) != 2 || !composer16.getSkipping())) {
                // A new value emitted on actionView recomposes this body; the cast requires
                // actionView to be a MutableStateFlow holding an InflectionState.
                State wordStateValue = SnapshotStateKt.collectAsState((MutableStateFlow) wordInflationViewHolder.actionView, null, composer16, 0, 1);
                int wordIndex = ((InflectionState) wordStateValue.getValue()).index;
                ImmutableList accountList = ((InflectionState) wordStateValue.getValue()).columns;
                ImmutableList accountList2 = ((InflectionState) wordStateValue.getValue()).rows;
                boolean hasListener = ((IndexListener) wordInflationViewHolder.container) != null;
                boolean changed4 = composer16.changedInstance(wordInflationViewHolder);
                // rememberedValue reads the next slot, returning the empty marker on the first
                // pass, so the three remember blocks must keep this order; ClickLambda is rebuilt
                // only when the holder instance changes.
                Object remembered4 = composer16.rememberedValue();
                if (changed4 || remembered4 == emptyComposerKey) {
                    remembered4 = new ClickLambda(wordInflationViewHolder, (byte) 3);
                    composer16.updateRememberedValue(remembered4);
                }
                Function0 function0 = (Function0) remembered4;
                // The page setter also captures the state object, so it is rebuilt when either the
                // holder or that state changes.
                boolean changed5 = composer16.changedInstance(wordInflationViewHolder) | composer16.changed(wordStateValue);
                Object remembered5 = composer16.rememberedValue();
                if (changed5 || remembered5 == emptyComposerKey) {
                    remembered5 = new InflectionPageSetter(wordInflationViewHolder, wordStateValue);
                    composer16.updateRememberedValue(remembered5);
                }
                Function1 function1 = (Function1) remembered5;
                boolean changed6 = composer16.changedInstance(wordInflationViewHolder);
                Object remembered6 = composer16.rememberedValue();
                if (changed6 || remembered6 == emptyComposerKey) {
                    // This action forwards word clicks to the holder's content, cast to
                    // ItemActionListener.
                    remembered6 = new WordInflationAction(wordInflationViewHolder);
                    composer16.updateRememberedValue(remembered6);
                }
                AbstractSingleton.a(wordIndex, accountList, accountList2, hasListener, function0, function1, (Function3) remembered6, composer16, 0);
            } else {
                composer16.skipToGroupEnd();
            }
            return Unit.INSTANCE;
    }
}
