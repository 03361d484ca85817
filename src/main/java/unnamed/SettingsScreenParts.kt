package unnamed

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import ru.yandex.translate.R
import ru.yandex.translate.core.FlowNavigator
import ru.yandex.translate.core.ServiceLocator

// The settings screen (SettingsActivity hosting FavSyncFragment, with FastTrSettingsPresenter and
// SettingsClickListener): the names its files read the app's parts by.

/** The app as the settings fragment checks it: the host of the app's graph. */
typealias TranslateAppHost = InjectorHost

/** The fragment's toast helper: the app's Toaster (the offline mode row shows its message there). */
typealias ToastHolder = ru.yandex.translate.ui.widgets.Toaster

/** The dialog the settings fragment keeps and dismisses with its view: the presenter's info dialog. */
typealias SettingsDialog = InfoDialog

/** The app's graph, as the settings fragment asks the app's locator for it. */
fun ServiceLocator.component(): TranslateComponent = getComponent()

/** The settings fragment's bindings of the app's graph (onAttach). */
fun ServiceLocator.settingsComponent(): SettingsGraph = SettingsGraph(getComponent())

/** ActivityHolder.getBooleanFlag under the name the settings fragment reads flags by. */
fun ActivityHolder.getBool(key: String, defaultValue: Boolean): Boolean = getBooleanFlag(key, defaultValue)

/** The flags the app keeps in its content provider (screen translation, fast translation). */
val AppSettings2.flags: ProviderFlagReader get() = themeProvider

fun ProviderFlagReader.getBoolean(key: String, defaultValue: Boolean): Boolean = queryBooleanFlag(key, defaultValue)

/** The offline mode row's state (the presenter binds the same switch to isOfflineMode). */
fun AppSettings2.isAutoSyncEnabled(): Boolean = isOfflineMode()

/**
 * A composable lambda instance as a compose view's content (the settings fragment's account card):
 * at run time it is the composable function of no arguments the view takes.
 */
@Suppress("UNCHECKED_CAST")
fun ComposeView.setContent(content: androidx.compose.runtime.internal.ComposableLambda) =
    setContent(content as @androidx.compose.runtime.Composable () -> Unit)

/** The state the settings fragment's screen model publishes: its state flow. */
@Suppress("UNCHECKED_CAST")
val StateModel.uiState: kotlinx.coroutines.flow.StateFlow<Any?> get() = state as kotlinx.coroutines.flow.StateFlow<Any?>

/**
 * A binding of the settings screen's graph: get gives its value.
 */
class SettingsBinding<T>(private val factory: () -> T) {
    fun get(): T = factory()
}

/**
 * The app's graph as the settings screen reads it (FavSyncFragment.onAttach): each binding by the
 * name the fragment uses, built from the app component's parts.
 */
class SettingsGraph(val component: TranslateComponent) {
    /** The flag store (ActivityHolder). */
    val preferencesProvider = SettingsBinding { component.prefsStoreProvider.get() as ActivityHolder }
    /** The app's settings. */
    val appPreferencesProvider = SettingsBinding { component.preferences.get() as AppPreferences }
    val componentProvider = this
    /** What the offline packages row opens. */
    val searchHolderProvider = SettingsBinding { SearchHolder() }
    /** The offline package map. */
    val profileStoreProvider = SettingsBinding { component.pairKind23.get() as ObservableStateMap }
    /** The offline state controller (the offline mode row). */
    val historyRepoProvider = SettingsBinding { component.quintKind12.get() as HostInfo }
    /** The factory of the account card's model. */
    val favoritesRepoProvider = SettingsBinding { ProfileViewModelFactory(component.authViewModel.get() as AuthViewModel) }
    /** The factory of the screen's own model (ViewModelFactory2, the app component's tripleSwitchKind0). */
    val analyticsProvider = SettingsBinding { component.tripleSwitchKind0.get() as ViewModelFactory2 }
    /** What the feedback form sends. */
    val syncManagerProvider = SettingsBinding {
        val auth = component.authViewModel.get() as AuthViewModel
        ComponentBundle2(
            component.translateApp,
            component.pairKind23.get() as ObservableStateMap,
            component.preferences.get() as AppPreferences,
            // GUESS: the account state is the app's auth state when it is one; the sign-in stand-in
            // knows no account.
            ValueProvider4 { auth.authStateFlow.value as? AccountState ?: AccountState.NONE },
            (component.translateAnalyticsProvider.get() as TranslateAnalytics).ucidProvider,
            component.prefsStoreProvider.get() as ActivityHolder,
        )
    }
    /** The app's ConnectionBundle (the app component's tripleSwitchKind21), which the presenter keeps. */
    val languageRepoProvider = SettingsBinding { component.tripleSwitchKind21.get() as ConnectionBundle }
    /** The translate controller's dictionary (the app component's octKind4). */
    val dictionaryRepoProvider = SettingsBinding { component.octKind4.get() as DictionaryRepository }
    /** The language settings (ModelHolder3, the app component's tripleSwitchKind13): the define-language row. */
    val networkClientProvider = SettingsBinding { component.tripleSwitchKind13.get() as ModelHolder3 }
    /**
     * The presenter SettingsActivity is given. GUESS: nothing in the tree reads it (see
     * SettingsPresenter), so it is a plain one.
     */
    @JvmField val settingsPresenterProvider = SettingsBinding { object : SettingsPresenter {} }

    companion object {
        @JvmStatic
        fun of(locator: ServiceLocator): SettingsGraph = locator.settingsComponent()
    }
}

/** What the account card's holder is built over (the app's auth view model). */
val TranslateComponent.profileDependencyProvider: ValueProvider4
    get() = authViewModel

/**
 * What the offline packages row opens (SettingsClickListener kind 3). GUESS: the offline packages
 * list, the screen the row's update badge (the presenter's updateBadge) is about; the settings
 * screen has no other way to it.
 */
class SearchHolder {
    fun open(activity: Activity) = FlowNavigator.openOfflinePackages(activity)
}

/** The graph's check that a provided value is there (dagger's, as m89 and ServiceProvider use it). */
object NullChecks {
    fun check(value: Any?) {
        dagger.internal.Preconditions.checkNotNullFromProvides(value)
    }
}

/** The fragment's permission requester. */
object FragmentNavigator {
    fun from(fragment: Fragment): NavigatorHolder = NavigatorHolder(fragment)
}

object AccessibilityHelper {
    fun setDelegate(view: View, delegate: AccessibilityDelegateCompat) = ViewCompat.setAccessibilityDelegate(view, delegate)
}

/**
 * The settings screen's switches: the presenter reads them as material switches, the fragment as
 * settings switches. GUESS: the row around a switch takes the tap (the layout makes the switch
 * itself not clickable).
 */
open class SettingsSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchMaterial(context, attrs)

/**
 * The token FavSyncFragment.onActivityResult reads: the context to start fast translation from and
 * who to tell (the presenter, a PermissionCallback). kind is the token's kind (11).
 */
class PermissionToken(@JvmField val context: Context, @JvmField val callback: Any?, @JvmField val kind: Int)

/**
 * Follows the settings fragment's view. GUESS: when the view is destroyed the permission token goes
 * (onActivityResult then ignores late results, as its comment says), the only clearing the tree implies.
 */
class NavigationListener(private val presenter: FastTrSettingsPresenter, private val fragment: FavSyncFragment) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        presenter.observer.token = null
    }
}

// The account card at the top of the settings screen. Its body is not in the tree: the card's
// compose content shows nothing (as the offline packages screen's), and its holder keeps what the
// card's model publishes. GUESS: where it sits (the layout's profile_compose_view) and its two
// buttons (profile_primary_button, profile_secondary_button).

/** The fragment's holder of the card's bindings. */
class ProfileBinder {
    var viewHolder: ComponentHolder? = null
    var profileProvider: TypedBinding<ProfileRenderer>? = null
    var fragmentHolder: ComponentHolder? = null
    var presenterProvider: TypedBinding<ProfileHolder>? = null
}

/** The card's view: its compose view in the fragment's layout. */
class ProfileRenderer(val composeView: ComposeView, val presenter: Any?)

class ProfileProvider(
    private val view: ValueProvider4,
    private val presenter: ValueProvider4,
    private val settings: ValueProvider4,
) : TypedBinding<ProfileRenderer> {
    override fun get(): ProfileRenderer =
        ProfileRenderer(ViewCompat.requireViewById((view.get() as View), R.id.profile_compose_view), presenter.get())
}

/** The card's content (kind 19): its body is not in the tree, so it shows nothing. */
class ProfileAction(private val renderer: ProfileRenderer, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}

class ProfileHolderFactory(
    private val dependencies: ValueProvider4,
    private val fragment: ValueProvider4,
    private val view: ValueProvider4,
    private val owner: ValueProvider4,
    private val kind: Int,
) : TypedBinding<ProfileHolder> {
    override fun get(): ProfileHolder {
        val root = view.get() as View
        return ProfileHolder(
            owner.get() as LifecycleOwner,
            ViewCompat.requireViewById(root, R.id.profile_primary_button),
            ViewCompat.requireViewById(root, R.id.profile_secondary_button),
        )
    }
}

/** The card's holder: its buttons, and the latest account data, view state and screen state it was given. */
class ProfileHolder(val lifecycleOwner: LifecycleOwner, val primaryButton: View, val secondaryButton: View) {
    var viewModel: ProfileViewModel? = null
    var profileData: Any? = null
    var profileViewState: Any? = null
    var screenState: Any? = null

    fun handleProfileData(data: Any?) {
        profileData = data
    }

    fun handleProfileViewState(state: Any?) {
        profileViewState = state
    }
}

/** Hands the screen model's states to the card's holder (the fragment's third collection). */
fun profileStateAction(holder: ProfileHolder): suspend (Any?) -> Unit = { holder.screenState = it }

/**
 * The card's model, over the app's auth view model: the account data is the app's auth state.
 * GUESS: the view state is the same state (nothing else in the tree publishes one).
 */
class ProfileViewModel(val auth: AuthViewModel) : ViewModel() {
    val profileData: Flow<Any?> = auth.authStateFlow
    val profileViewState: Flow<Any?> = auth.authStateFlow

    /**
     * The card's buttons (0 primary, 1 secondary). GUESS: signing in and out go to the app's
     * sign-in stand-in, which is signed out and opens nothing, so a tap changes nothing.
     */
    fun onClick(kind: Int) {
    }
}

class ProfileViewModelFactory(private val auth: AuthViewModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileViewModel(auth) as T
}

class ProfileClick(private val model: ProfileViewModel, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = model.onClick(kind)
}

/**
 * A collector of the card's model (a bound reference to the holder's handleProfileData (kind 9) or
 * handleProfileViewState (kind 10)), in the suspend form FlowAction runs.
 */
class ProfileBinding(
    arity: Int,
    private val receiver: ProfileHolder,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? {
        if (kind == 9) receiver.handleProfileData(value) else receiver.handleProfileViewState(value)
        return Unit
    }
}
