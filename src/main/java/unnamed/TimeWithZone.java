package unnamed;

/**
 * The "warning" quota state: how many requests remain and when the quota resets (epoch
 * milliseconds).
 */
public final class TimeWithZone implements TimeStamp {

    public final int remaining;
    public final long resetTime;

    public TimeWithZone(int remaining, long resetTime) {
        this.remaining = remaining;
        this.resetTime = resetTime;
    }

    public final long getTime() {
        return this.resetTime;
    }

    public final int getRemaining() {
        return this.remaining;
    }
}
