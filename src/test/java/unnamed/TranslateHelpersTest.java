/*
 * Builds a small tree of IndentedBuffer nodes and checks how
 * TranslateHelpers.collectGroupedEntries groups the click lambdas found in their modifiers. Group
 * is a minimal node whose copy returns the node itself. Because of that, the keyed actions the
 * helper writes back can be read from the same objects the test built.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;

import ru.yandex.translate.Start;
import unnamed.glanceact.ActionModifier;
import unnamed.glanceact.LambdaAction;

@RunWith(Start.HostRunner.class)
public class TranslateHelpersTest {

    static class Group extends IndentedBuffer {
        /**
         * A plain Group starts with ColorTokens.IDENTITY, so it carries no action. The empty first
         * child of root therefore adds nothing to the map.
         */
        ChainableStep modifier = ColorTokens.IDENTITY;

        Group() {
            super(1);
        }

        @Override public ChainableStep getModifier() { return modifier; }
        @Override public void setModifier(ChainableStep modifier) { this.modifier = modifier; }
        @Override public Emittable copy() { return this; }
    }

    static Group clickable(Function0 block) {
        Group node = new Group();
        node.modifier = new ActionModifier(new LambdaAction("click", block));
        return node;
    }

    /** The click lambdas of a tree are collected by key and the children carry the keyed actions. */
    @Test
    public void collectGroupedEntriesCollectsClickLambdas() {
        Function0 first = () -> null;
        Function0 second = () -> null;
        Group inner = new Group();
        inner.lines.add(clickable(second));
        Group root = new Group();
        Group child = clickable(first);
        // Traced result: the nested lambda ends up under "click+0" and the direct child's under
        // "click+1". The direct child's modifier then holds the very LambdaAction that the map
        // lists under its key.
        root.lines.add(new Group());
        root.lines.add(child);
        root.lines.add(inner);
        LinkedHashMap map = TranslateHelpers.collectGroupedEntries(root);
        assertEquals(2, map.size());
        LambdaAction keyed = (LambdaAction) ((List) map.get("click+1")).get(0);
        assertSame(first, keyed.block);
        assertSame(keyed, ((ActionModifier) child.modifier).action);
        assertSame(second, ((LambdaAction) ((List) map.get("click+0")).get(0)).block);
    }
}
