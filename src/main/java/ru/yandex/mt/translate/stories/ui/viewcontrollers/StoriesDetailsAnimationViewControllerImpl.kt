/*
 * Cancels the controller's animator, if one is set, when the observed lifecycle owner is
 * destroyed.
 */
package ru.yandex.mt.translate.stories.ui.viewcontrollers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import up.AnimationController

class InitAnimationObserver(
    @JvmField val controller: AnimationController
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        controller.animator?.cancel()
    }
}
