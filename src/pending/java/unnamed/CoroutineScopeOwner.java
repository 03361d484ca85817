package unnamed;

public interface CoroutineScopeOwner {
   /**
    * Context the implementing scope runs its coroutines in.
    */
   ScopedContext getCoroutineContext();
}
