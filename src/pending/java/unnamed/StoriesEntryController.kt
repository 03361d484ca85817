/*
 * Decides whether to show a stories button, adds it to a container inside gradientView, and stacks
 * it and a gradient above an anchor using constraints. Stories count as enabled only when a stored
 * preference, a configuration check and a settings flag all agree. updateVisibility then shows or
 * hides the button with a slide. It has no effect until attachStoriesButton has created the view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.yandex.translate.R
import androidx.activity.ComponentActivity as ActivityHolder
import unnamed.AppPreferences as StoriesSettings
import unnamed.PrefsStore as AppPreferences
import unnamed.AppSettings2 as StoriesSettingsImpl

/**
 * A class for controlling the presentation of the story user interface.
 */
class StoriesEntryController(
    activity: ActivityHolder,
    private val view: ViewModelFactory,
    private val gradientView: View,
    private val scope: LifecycleOwner,
    private val preferences: AppPreferences,
    private val stories: StoriesEntryConfig,
    private val takePicture: ClipboardSource,
    private val analytics: EntryViewBinder,
    private val storyAnalytics: StoryAnalytics,
    private val settingsStorage: StoriesSettings
) : StoriesEntryListener, StoriesEntryVisibility {

    /**
     * Stays null until attachStoriesButton runs while enabled; until then, updateVisibility and
     * the disabled branch do nothing.
     */
    private var storiesView: StoriesView? = null
    /**
     * NONE skips locking, so the first access must not race across threads.
     */
    private val containerView by lazy(LazyThreadSafetyMode.NONE) { gradientView.findViewById<ViewGroup>(R.id.storiesContainer) }
    private val storyGradientView by lazy(LazyThreadSafetyMode.NONE) { gradientView.findViewById<View>(R.id.storyGradient) }
    /**
     * The view model lives in the activity's store, is built by the factory passed as view, and is
     * created on first access.
     */
    private val storiesVM: StoriesViewModel by run {
        val owner = lazy(LazyThreadSafetyMode.NONE) { activity }
        ViewModelLazy(
            StoriesViewModel::class,
            { owner.value.viewModelStore },
            { view },
            { owner.value.defaultViewModelCreationExtras }
        )
    }
    override var isHidden = false

    init {
        scope.lifecycle.addObserver(LifecycleEventHandler(this, 2))
    }

    override fun attachStoriesButton() {
        if (isStoriesEnabled()) {
            val storiesView = StoriesView(gradientView.context).apply {
                id = View.generateViewId()
                // The bottom padding comes from a dimension resource and is truncated from float
                // pixels to an int.
                setPadding(0, 0, 0, resources.getDimension(R.dimen.story_bottom_padding).toInt())

                setListener(PageListener(this@StoriesEntryController, 6))
            }
            this.storiesView = storiesView
            containerView.addView(this.storiesView)

            // Place the stories view above its anchor
            this.storiesView?.let { container ->
                val containerConstraints = container.layoutParams as ConstraintLayout.LayoutParams
                // The stories view sits above the anchor, then the gradient is placed above the
                // stories view, so they stack upward.
                containerConstraints.bottomToTop = R.id.storiesPencilUncariaRhynchophylla
                container.layoutParams = containerConstraints
            }

            // Align gradient above container
            val gradientConstraints = storyGradientView.layoutParams as ConstraintLayout.LayoutParams
            gradientConstraints.bottomToTop = storiesView.id
            storyGradientView.layoutParams = gradientConstraints

            // Observe the seen state of the stories
            storiesVM.allStorySeen.onEach {
                storiesView.allStoriesSeen = it
            }.launchIn(scope.lifecycleScope)
        } else {
            // Only hides a view that was already added; it stays in the container.
            storiesView?.visibility = View.GONE
        }
    }

    /**
     * Should the story element be shown from a settings and configuration perspective.
     */
    private fun isStoriesEnabled(): Boolean =
        preferences.getBoolean("storiesPref", false) &&
                ConfigurationUtil.isCompatible(gradientView.context.resources.configuration) &&
                // The view model is obtained before the setting is read
                storiesVM.let { (settingsStorage as StoriesSettingsImpl).isStoriesSettingsEnabled() }

    /**
     * Updates the visibility of the story bubble based on state.
     */
    override fun updateVisibility() {
        // If the owner is destroyed or stories are disabled, the view is left as it is.
        if (scope.lifecycle.currentState != Lifecycle.State.DESTROYED &&
            isStoriesEnabled()
        ) {
            // Shown only when not hidden and the text from takePicture.source() is null or empty;
            // any non-empty text hides it.
            storiesView?.let { storyView ->
                androidx.transition.Slide(android.view.Gravity.TOP).apply {
                    addTarget(storyView)
                }.also { transition ->
                    storiesView?.visibility =
                        if (!isHidden && takePicture.source().getText().isNullOrEmpty()) View.VISIBLE else View.GONE
                    // The slide from the top targets only the stories view and runs within its
                    // root view.
                    TransitionManager.beginDelayedTransition(storyView.rootView as ViewGroup, transition)
                }
            }
        }
    }
}
