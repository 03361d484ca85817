package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

// Names the translate screens (RedesignedTranslateFragment, TranslatorViewModel, the dialog mode,
// history, collection list and drawer fragments) read: libraries under their R8 names, and the
// project's classes under the names the screens give them.

// FragmentManager's result listener, saved-state check and tag lookup.
fun FragmentManager.Z(requestKey: String, owner: LifecycleOwner, listener: FragmentResultListener) =
    setFragmentResultListener(requestKey, owner, listener)

fun FragmentManager.M(): Boolean = isStateSaved

fun FragmentManager.B(tag: String?): Fragment? = findFragmentByTag(tag)

// kotlinx.coroutines' merged flow operator (kind 2: onEach) under its R8 name.
typealias qp6 = TransformedFlow

// fragment-ktx viewModels()'s store (even kinds) and extras (odd kinds) producers, under the
// names each screen's lambdas were given.
typealias OwnerStoreLambda = LazyOwnerProducer
typealias OwnerExtrasLambda = LazyOwnerProducer
typealias LazyLambdas = LazyOwnerProducer

// The start-up span the redesigned screen stops (start and end in System.nanoTime()).
typealias TimeSpan = StartupSpan

/** Told to the translate view model when a translation starts from the home screen. */
object TranslationStartedEvent

/** Told to the translate view model when the screen's view is destroyed. */
object ViewDestroyedEvent

// The drawer's view component provides its three dependencies together.
typealias ProviderTriple = ValueProviderTriple

// Fragment's child fragment manager under its R8 name.
fun Fragment.j(): FragmentManager = childFragmentManager

// An activity-result launcher (androidx.activity) under its R8 name.
typealias vu6 = androidx.activity.result.ActivityResultLauncher<Any?>

// kotlinx.coroutines' job, scope and flow types under their R8 names.
typealias ibd = kotlinx.coroutines.Job
typealias iz1 = kotlinx.coroutines.CoroutineScope
typealias vl1 = Flow<Any?>

// A translation direction (source and target language) and the process's last translation.
typealias LanguagePair = ActionParams
typealias LastRequest = LastTranslation

// The app's preferences (the one AppPreferences implementation).
typealias AppPreferencesImpl = AppSettings2

// Bound references to a receiver's method (receiver::name; the suspend-adapted ones drop the
// continuation), under the names the screens' references were given.
typealias EffectReference = MethodReference
typealias ScreenEventReference = MethodReference
typealias PromoEventReference = MethodReference
typealias MethodReferenceAdapter = MethodReference
typealias FragmentFunctionReference = MethodReference

// The content a ComposeView is given: the restartable lambda (composableLambdaInstance) called
// with the current composer.
fun ComposeViewContent(key: Int, tracked: Boolean, block: Any): @androidx.compose.runtime.Composable () -> Unit {
    val lambda = androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
    return { lambda.invoke(androidx.compose.runtime.currentComposer, 0) }
}

// combine's transform that pairs the latest values of two flows (the translator's input with its
// suggestions, kind 8, and the screen state with the details, kind 9).
@Suppress("UNUSED_PARAMETER")
fun PairTransform(arity: Int, continuation: Any?, kind: Int): suspend (Any?, Any?) -> Pair<Any?, Any?> =
    { first, second -> Pair(first, second) }
