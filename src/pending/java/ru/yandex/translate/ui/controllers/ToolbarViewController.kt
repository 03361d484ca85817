/*
 * Wires up the main toolbar. A click on the action view navigates with the top-right-icon
 * analytics event. The settings ComposeView shows a download icon while the view model reports
 * offline work in progress, and a burger icon otherwise. A lifecycle observer clears the click
 * listener on destroy.
 */
package ru.yandex.translate.ui.controllers

import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import binding.ToolbarBinding
import ru.yandex.translate.R
import ru.yandex.translate.ui.activities.MainActivity
import ru.yandex.translate.ui.controllers.navigation.Navigator
import ui.ToolbarViewModel
import ui.ToolbarViewModelFactory

class ToolbarViewController(
    view: View,
    lifecycleOwner: LifecycleOwner,
    viewModelFactory: ToolbarViewModelFactory,
    activity: MainActivity,
    private val navigator: Navigator,
    private val toolbarBinding: ToolbarBinding
) {

    /**
     * Scoped to MainActivity through activity.viewModels, so the instance is shared with anything
     * else in that activity that requests ToolbarViewModel.
     */
    private val viewModel by activity.viewModels<ToolbarViewModel> { viewModelFactory }

    init {
        lifecycleOwner.lifecycle.addObserver(OnDestroyObserver())

        toolbarBinding.getActionView().setOnClickListener {
            navigator.navigate(EventCategory.ANALYTICS_TOP_RIGHT_ICON)
        }

        // requireViewById throws if settingsButton is missing from the passed view.
        ViewCompat.requireViewById<ComposeView>(view, R.id.settingsButton).setContent {
            // collectAsState recomposes the image on each new value, switching between the
            // download and burger painters.
            val isOfflineInProgress by viewModel.isOfflineInProgress.collectAsState()
            VSB2Image(
                painter = if (isOfflineInProgress) painterResource(id = R.drawable.ic_top_download) else painterResource(
                    id = R.drawable.ic_top_burger
                ),
                contentScale = ContentScale.None,
                contentDescription = "settings"
            )
        }

    }

    private inner class OnDestroyObserver : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            // Removes the lambda so the action view no longer holds navigator after the owner is
            // destroyed.
            toolbarBinding.getActionView().setOnClickListener(null)
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onStart(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
        }

        override fun onCreate(owner: LifecycleOwner) {
        }

    }
}
