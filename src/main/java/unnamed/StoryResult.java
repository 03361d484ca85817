package unnamed;

/**
 * An in-app message of type "story".
 */
public final class StoryResult extends CachedResult {
    public final Layer2 data;

    public StoryResult(Layer2 data) {
        super(data);
        this.data = data;
    }
}
