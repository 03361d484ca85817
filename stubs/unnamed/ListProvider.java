// Stand-in for the list supplier of the maker's analytics SDK's reporter config (its policy lists):
// get() yields the list.
package unnamed;

public interface ListProvider {
    Object get();
}
