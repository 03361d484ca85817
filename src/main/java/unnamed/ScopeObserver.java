package unnamed;

// Named only by CoroutineJobHolder, which nothing in the tree builds: the member it implements.
public interface ScopeObserver {
    void onDestroy();
}
