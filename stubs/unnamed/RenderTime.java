// Stand-in for DivKit's render start time holder (microseconds of uptime; negative = not set).
package unnamed;

public final class RenderTime {
    public long timestamp;

    public RenderTime(long timestamp) {
        this.timestamp = timestamp;
    }
}
