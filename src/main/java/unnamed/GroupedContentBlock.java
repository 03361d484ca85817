package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The two blocks of CommonUtils2.GroupedContent. The content block (built with the flag first) is
 * the themed body: it shows the group's content for the state. The restart block (built with the
 * state first) runs GroupedContent again with the arguments of its last pass.
 * GUESS: the body only composes the content lambda with the state; the flag and the supplier are
 * carried but no site shows what they change.
 */
final class GroupedContentBlock implements Function2 {
    private final boolean restart;
    private final ContentState contentState;
    private final boolean flag;
    private final Function0 supplier;
    private final Function3 content;
    private final int changed;

    GroupedContentBlock(boolean flag, Function0 supplier, ContentState contentState, Function3 content) {
        this.restart = false;
        this.flag = flag;
        this.supplier = supplier;
        this.contentState = contentState;
        this.content = content;
        this.changed = 0;
    }

    GroupedContentBlock(ContentState contentState, boolean flag, Function0 supplier, Function3 content, int changed) {
        this.restart = true;
        this.contentState = contentState;
        this.flag = flag;
        this.supplier = supplier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if (this.restart) {
            CommonUtils2.GroupedContent(contentState, flag, supplier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int changedFlags = (Integer) changedObject;
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        content.invoke(contentState, composer, 0);
        return Unit.INSTANCE;
    }
}
