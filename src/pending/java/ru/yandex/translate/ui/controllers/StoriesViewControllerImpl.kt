/*
 * Adds a stories strip to the translate tab and shows it only while the controller is inactive and
 * the input field is empty. showStories builds the view from the factory, places it under the
 * toolbar and moves the main layout below it. It then binds each emission of the view model's
 * stories flow. setActive animates visibility changes, while a lifecycle observer attaches an
 * input text watcher on resume and removes it on pause.
 */
package ru.yandex.translate.ui.controllers

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.x_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import binding.SourceInputBinding
import f5.l_2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import prefs.Preferences
import ru.yandex.translate.R
import stories.StoriesConfig
import stories.StoriesView
import stories.StoriesViewFactory
import storiesmodel.StoriesViewModel
import storiessource.StoriesSource

class StoriesViewControllerImpl(
    activity: Fragment,
    private val storiesFactory: StoriesViewModel.Factory,
    private val rootView: View,
    private val lifecycleOwner: LifecycleOwner,
    private val preferences: Preferences,
    private val storiesViewFactory: StoriesViewFactory,
    private val searchInput: SourceInputBinding,
    private val layoutConfig: StoriesConfig,
    private val flowSource: StoriesSource
) : StoriesViewController {

    /**
     * Null until showStories creates the view; updateVisibility does nothing while it is null.
     */
    private var storiesView: StoriesView? = null

    /**
     * Resolved on first use instead of at construction; requireViewById throws if the id is
     * missing under rootView, and NONE mode has no locking, so these must be read from one thread.
     */
    private val tabRootLayout: Lazy<ViewGroup> = lazy(LazyThreadSafetyMode.NONE) { ViewCompat.requireViewById<ViewGroup>(rootView, R.id.tab_translate_root) }
    private val mainLayout: Lazy<ViewGroup> = lazy(LazyThreadSafetyMode.NONE) { ViewCompat.requireViewById<ViewGroup>(rootView, R.id.llMain) }

    /**
     * The view model is scoped to the fragment passed as activity and is built by storiesFactory.
     */
    private val viewModel by activity.viewModels<StoriesViewModel>(factoryProducer = { storiesFactory })

    private var active = false

    private var inputWatcher: InputTextWatcher? = null

    /**
     * A repeated call with the same value returns early, so a transition runs only on a real
     * change.
     */
    override fun setActive(isActive: Boolean) {
        if (active == isActive) {
            return
        }

        active = isActive
        updateVisibility()
    }

    override fun showStories() {
        // Both the stored storiesPref flag and x_2.B for the context must be true, otherwise no
        // view is created.
        if (preferences.getBoolean("storiesPref", false) && x_2.B(rootView.context)) {
            with(viewModel) {
                // With the offline_promo_banner setting on and offline status not enabled, the
                // method returns before any view is built.
                if (settings.getBoolean("offline_promo_banner", false) && !(offlineStatus.isEnabled())) {
                    return
                }
            }
            with(storiesViewFactory.create(rootView.context)) {

                // A generated id is needed because the constraint on llMain below refers to this
                // view by id.
                id = View.generateViewId()
                setListener(StoriesClickListener(this@StoriesViewControllerImpl))

                setPadding(
                    0,
                    0,
                    0,
                    resources.getDimension(R.dimen.stories_bottom_padding).toInt()
                )

                storiesView = this
                // Added before its layout params are changed, so they are the parent's default
                // params; the cast to ConstraintLayout.LayoutParams depends on tab_translate_root
                // being a ConstraintLayout.
                tabRootLayout.value.addView(storiesView)

                storiesView?.let {
                    it.layoutParams =
                        (it.layoutParams as ConstraintLayout.LayoutParams).apply { topToBottom = R.id.toolbar }
                }

                // Anchors llMain below the stories view so the two stack vertically instead of
                // overlapping under the toolbar.
                mainLayout.value.apply {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToBottom = this@with.id
                    }
                }

                // Each emission destructures into topics and insets: null insets with null or
                // empty topics clear the bottom padding set above, and anything else binds the
                // view with layoutConfig.
                val job = viewModel.storiesFlow
                    .onEach { (topics, insets) ->
                        if (insets == null && topics.isNullOrEmpty()) {
                            setPadding(0, 0, 0, 0)
                        } else {
                            bind(topics, insets, layoutConfig)
                        }
                    }
                // Collection runs in the owner's lifecycleScope, so it is cancelled when that
                // owner is destroyed.
                job.launchIn(lifecycleOwner.lifecycleScope)
            }
        }
    }

    /**
     * Example: inactive with empty input gives true, while typed text or active set to true gives
     * false.
     */
    private fun shouldShowStories(): Boolean {
        val isEmptyInput = searchInput.getInputView().text.isNullOrEmpty()
        return !active && isEmptyInput
    }

    private fun updateVisibility() {
        // Avoids starting transitions or touching views once the owner is destroyed.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        storiesView?.let { storiesView ->
            val transition = l_2()
            transition.addTarget(storiesView)
            // Starting the transition on the root view lets it capture the change, and addTarget
            // limits the animation to the stories view.
            TransitionManager.beginDelayedTransition(storiesView.rootView as ViewGroup, transition)
            storiesView.visibility = if (shouldShowStories()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun setAnimatorListener() {
        // The watcher is set up only when x_2.A is false for the context and storiesPref is on.
        if (!x_2.A(rootView.context) && preferences.getBoolean("storiesPref", false)) {
            val showStories = ShowStoriesAction(this)

            searchInput.getInputView().apply {
                // Stored so that onPause can remove this exact watcher; a new one is created on
                // each resume.
                inputWatcher = InputTextWatcher(showStories).also { addTextChangedListener(it) }
            }
            if (!shouldShowStories()) {
                showStories.invoke()
            }
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {}

            override fun onPause(owner: LifecycleOwner) {
                // Pairs with the add in setAnimatorListener, so pause and resume cycles do not
                // stack watchers on the input view.
                inputWatcher?.let { searchInput.getInputView().removeTextChangedListener(it) }
                inputWatcher = null
            }

            override fun onResume(owner: LifecycleOwner) {
                // Runs on every onResume callback; the InputTextWatcher added here is removed in onPause.
                setAnimatorListener()
            }

            override fun onStart(owner: LifecycleOwner) {}

            override fun onStop(owner: LifecycleOwner) {}

            override fun onCreate(owner: LifecycleOwner) {}
        })
    }

}
