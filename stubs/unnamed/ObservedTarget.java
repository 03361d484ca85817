// Stand-in for the ads SDK internals (R8-merged): MediaLoader kind 7's observed target; nothing in the tree builds one or calls it.
package unnamed;

public interface ObservedTarget {
}
