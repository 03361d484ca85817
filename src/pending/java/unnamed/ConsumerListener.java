/*
 * A listener interface that extends eqc with one onEvent callback receiving a be9 event.
 */
package unnamed;

public interface ConsumerListener extends eqc {
    void onEvent(be9 event);
}
