package up;

import ru.yandex.mt.translate.stories.ui.details.StoriesProgressView;

/**
 * Gives the progress bar of a stories details screen, one segment per story.
 */
public interface ProgressController {
    StoriesProgressView progressBar();
}
