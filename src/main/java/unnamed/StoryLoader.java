// Named only by StoryViewModel, which nothing the start builds, as the image loader it hands its loading task: no member known.
package unnamed;

public interface StoryLoader {
}
