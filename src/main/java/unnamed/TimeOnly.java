package unnamed;

/**
 * The "reached" quota state: nothing remains until the reset time (epoch milliseconds).
 */
public final class TimeOnly implements TimeStamp {

    public final long resetTime;

    public TimeOnly(long resetTime) {
        this.resetTime = resetTime;
    }

    public final long getTime() {
        return this.resetTime;
    }
}
