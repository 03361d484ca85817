/*
 * Builds a list block for a NavHost: given the host, it enqueues one block sized to the options
 * list. The block gets an ItemBinder keyed by an ItemKeyLambda, an ItemContentLambda over the same
 * list, and a ComposableLambdaImpl wrapping a ChoiceListLambda that captures the list and every
 * other field, so item content sees the key, the enabled and animate flags, the content supplier
 * and the click handler as they were at construction.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ComposableContent2 implements Function1 {
    public final ImmutableList options;
    public final DataSourceHolder2 key;
    public final boolean enabled;
    public final Function0 content;
    public final boolean animate;
    public final Function1 onClick;

    public ComposableContent2(ImmutableList list, DataSourceHolder2 dataSourceHolder2, boolean z, Function0 supplier2, boolean z2, Function1 onClick) {
        this.options = list;
        this.key = dataSourceHolder2;
        this.enabled = z;
        this.content = supplier2;
        this.animate = z2;
        this.onClick = onClick;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        NavHost navHost = (NavHost) obj;
        ItemKeyLambda itemKeyLambda = new ItemKeyLambda((byte) 22);
        ImmutableList list = this.options;
        int size = list.size();
        ItemBinder itemBinder = new ItemBinder(itemKeyLambda, list, (byte) 3);
        ItemContentLambda itemContentLambda = new ItemContentLambda(list, (byte) 1);
        ChoiceListLambda choiceListLambda = new ChoiceListLambda(list, this.key, this.enabled, this.content, this.animate, this.onClick);
        navHost.enqueueBlock(size, itemBinder, itemContentLambda, new ComposableLambdaImpl(802480018, true, choiceListLambda));
        return Unit.INSTANCE;
    }
}
