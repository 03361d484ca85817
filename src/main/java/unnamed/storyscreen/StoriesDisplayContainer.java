package unnamed.storyscreen;

import ru.yandex.mt.translate.stories.ui.details.StoriesProgressView;

/**
 * Named only by SuspendActionLambda kind 24, which nothing builds: gives the progress view it pauses and resumes.
 */
public interface StoriesDisplayContainer {
    StoriesProgressView getProgressView();
}
