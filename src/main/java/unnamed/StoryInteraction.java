package unnamed;

/**
 * What moved a story on (passed on to the navigator's onNext and onFinish callbacks).
 */
public interface StoryInteraction {
}
