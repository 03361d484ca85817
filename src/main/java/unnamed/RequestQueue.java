package unnamed;

/**
 * The type of RequestFactory's requestQueue binding, named only by
 * ColorResolver.getRequestQueue, which nothing calls; nothing in the tree fills the binding, so no
 * members are known.
 */
public interface RequestQueue {
}
