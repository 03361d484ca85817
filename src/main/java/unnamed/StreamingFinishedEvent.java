package unnamed;

/**
 * Chat analytics event: a streamed answer finished. id is the thread, message the message id,
 * timeToFirst and finishTime the milliseconds to the first content and to the end, retry the
 * attempt number.
 */
public final class StreamingFinishedEvent implements KeyedValue2 {
    public final String id;
    public final String message;
    public final long timeToFirst;
    public final long finishTime;
    public final int retry;

    public StreamingFinishedEvent(String id, String message, long timeToFirst, long finishTime, int retry) {
        this.id = id;
        this.message = message;
        this.timeToFirst = timeToFirst;
        this.finishTime = finishTime;
        this.retry = retry;
    }
}
