// Named only by StoryViewModel (which nothing the start builds) for its result flow: the members it uses, no body.
package unnamed.storyvm;

import kotlinx.coroutines.flow.Flow;

import unnamed.StoryViewModel;

public final class Pager {
    public Pager(Flow source, StoryViewModel owner, byte kind) {
    }
}
