package unnamed.collsect;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.CollectionEntity;
import unnamed.CollectionListViewModel;

/**
 * Named only by ActionRouter kinds 11 and 15, which nothing builds: the coroutine block (kinds 2 and
 * 0) they launch for a known section; the values it is built from, no body known.
 */
public final class SectionAction implements Function2 {
    public final CollectionListViewModel viewModel;
    public final CollectionEntity section;
    public final Continuation completion;
    public final byte kind;

    public SectionAction(CollectionListViewModel viewModel, CollectionEntity section, Continuation completion, byte kind) {
        this.viewModel = viewModel;
        this.section = section;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("ActionRouter's SectionAction kind " + kind + ": no body known");
    }
}
