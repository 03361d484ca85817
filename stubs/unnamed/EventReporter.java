// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; the name also holds other merged helpers, not added): the SDK's event and error reporter; nothing is sent.
package unnamed;

public class EventReporter {
    /** Reports a tracking event with a value (the stand-in reports nothing). */
    public void report(Object tracking, Object value) {
    }

    public void report(Object event) {
    }

    public void reportError(String message, Throwable error) {
    }
}
