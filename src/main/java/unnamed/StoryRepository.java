// Named by StoryViewModel (which nothing the start builds), StoryItemsBuilder and ProviderFactory4/6Screens as a type only: no member known.
package unnamed;

public interface StoryRepository {
}
