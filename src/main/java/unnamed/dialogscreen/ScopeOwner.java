package unnamed.dialogscreen;

import androidx.lifecycle.LifecycleOwner;

/**
 * Named only by DialogPresenter2, which nothing builds: the lifecycle owner whose lifecycle scope
 * runs its selection jobs.
 */
public interface ScopeOwner extends LifecycleOwner {
}
