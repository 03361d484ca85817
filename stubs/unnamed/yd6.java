// Stand-in for DivKit's subscriber: keeps subscriptions (c) until it is released.
package unnamed;

public interface yd6 {
    void c(Disposable2 subscription);
}
