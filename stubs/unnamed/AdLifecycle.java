// Stand-in for an ads SDK interface that several of its helper objects carry; nothing is called through it.
package unnamed;

public interface AdLifecycle {
}
