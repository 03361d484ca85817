package unnamed;

import butterknife.Unbinder;

/**
 * The older view-binding entry point: one generated binder per annotated class. bind fills the
 * target's annotated views from source through the finder, and the returned Unbinder undoes it.
 */
public interface TargetBinder<T> {
    Unbinder bind(ViewFinder finder, T target, Object source);
}
