// Named only by StoryViewModel (which nothing the start builds) for its result flow: the members it uses, no body.
// StoriesDetailsHolderActivity collects it as a Flow (kind 22, over the view model's non-null states).
package unnamed.storyvm;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.StoryViewModel;

public final class Pager implements Flow {
    public Pager(Flow source, StoryViewModel owner, byte kind) {
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        throw new UnsupportedOperationException("Pager kind 22 (StoryViewModel.result): body not in the tree");
    }
}
