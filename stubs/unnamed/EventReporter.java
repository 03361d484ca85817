// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; the name also holds other merged helpers, not added): the SDK's event and error reporter; nothing is sent.
package unnamed;

public class EventReporter {
    public void report(Object event) {
    }

    public void reportError(String message, Throwable error) {
    }
}
