package unnamed;

import kotlin.coroutines.Continuation;

// Named only by AndroidUtils.edit, which nothing calls: the members it uses, no body known.
public interface EditableStore {
    Object edit(String key, EditBlock block, Continuation continuation);
}
