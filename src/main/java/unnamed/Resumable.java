package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation that a suspended call (Shaper.apply, a player load) resumes. */
public interface Resumable extends Continuation {
}
