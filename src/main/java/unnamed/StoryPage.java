package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * One page of a story: the div content shown as its slide, and the action run when it is shown.
 */
public final class StoryPage {
    public final Content content;
    public final Function0 onShown;

    public StoryPage(Content content, Function0 onShown) {
        this.content = content;
        this.onShown = onShown;
    }

    /** A slide's content; its extensions may name the page duration ("story_page_duration_ms"). */
    public static class Content {
        public final List extensions;

        public Content(List extensions) {
            this.extensions = extensions;
        }
    }
}
