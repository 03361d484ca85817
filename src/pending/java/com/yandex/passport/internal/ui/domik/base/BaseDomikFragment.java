/*
 * Shared base for the Domik form screens. It connects each screen to the DomikViewModel shared
 * through l0()'s store, reads the DomikTrack passed in its arguments, and binds the common views:
 * next button, error text, progress view and legal text. Error events go through handleUiEvent,
 * which either shows them inline, opens a fatal dialog, starts an external action, or stores the
 * event in the shared model and posts pop_back so an earlier screen re-delivers it in d0. d0 and
 * f0 both need O to have run first, because they read the track, reporters and DomikViewModel that
 * O sets. Subclasses choose, through canShowError and getStepType, which codes they display and
 * which step they report.
 */
package com.yandex.passport.internal.ui.domik.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.yandex.passport.R;
import com.yandex.passport.api.PassportUid;
import com.yandex.passport.internal.BitmapWrapper;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.StatefulReporter;
import com.yandex.passport.internal.di.DiComponentHolder;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.base.BasePassportFragment;
import com.yandex.passport.internal.ui.base.NavigationCommand;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.domik.DomikContainer;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.DomikRouterHolder;
import com.yandex.passport.internal.ui.domik.DomikTrack;
import com.yandex.passport.internal.ui.domik.DomikViewModel;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.di.DomikComponent;
import com.yandex.passport.internal.ui.ErrorMapper;
import com.yandex.passport.internal.ui.PassportAlertDialog;
import com.yandex.passport.internal.util.FormLinkMovementMethod;
import com.yandex.passport.legacy.ClickableUrlSpan;
import com.yandex.passport.legacy.FormViewData;
import com.yandex.passport.legacy.LegacyViewUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import unnamed.BundleHelper;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.MapsKt;
import unnamed.ErrorReporter;
import unnamed.Pair2;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ReflectionHolder;
import unnamed.TranslatorManager;
import unnamed.TypefaceLoader;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.reflect.KClass;

public abstract class BaseDomikFragment<V extends DomikBaseViewModel, T extends DomikTrack> extends BasePassportFragment<V> {
    /**
     * Set in O from the global component and used for step reporting in d0 and e0 and for every UI
     * event.
     */
    public StatefulReporter statefulReporter;
    public AnalyticsReporter eventReporter;
    public Button nextButton;

    /**
     * Null when the layout has no text_error view, and showError and hideErrorText then do
     * nothing.
     */
    public TextView errorText;
    
    public TextView messageText;
    public View progressView;
    /**
     * Stays null if the font resource is missing, in which case applyTypeface passes null to each
     * TextInputLayout.
     */
    public Typeface typeface;
    
    public ScrollView scrollView;
    /**
     * Read from the "track" argument in O. f0 needs it non-null when the layout has legal text.
     */
    public DomikTrack track;
    /**
     * Shared between screens with the same owner, so it carries pending events and navigation
     * commands from one screen to another.
     */
    public DomikViewModel domikViewModel;

    /**
     * Builds the fragment through callable, so each subclass supplies its own constructor, and
     * attaches the track under the "track" key that O later reads. If callable throws, the
     * exception is only logged and null is returned, so callers must handle a null fragment.
     */
    public static BaseDomikFragment createWithTrack(DomikTrack track, Callable callable) {
        BaseDomikFragment fragment;
        try {
            fragment = (BaseDomikFragment) callable.call();
        } catch (Exception exception) {
            ErrorReporter.warn(exception);
            return null;
        }
        Bundle args = new Bundle();
        args.putAll(BundleHelper.bundleOf(new Pair2("track", track)));
        fragment.s0(args);
        return fragment;
    }

    /**
     * Decides whether this screen shows an error code inline. handleUiEvent asks only after the
     * ignored, external-action and fatal checks have not matched.
     */
    public abstract boolean canShowError(String errorCode);

    /**
     * Step id used for analytics in d0 and e0. A value of 1 turns step reporting off for the
     * screen.
     */
    public abstract int getStepType();

    /**
     * Applies the loaded typeface to every TextInputLayout in the view tree.
     */
    public final void applyTypeface(View view) {
        // Recurses depth-first. A TextInputLayout is styled but its children are not visited, and
        // views that are not groups are left alone.
        if (view instanceof TextInputLayout) {
            ((TextInputLayout) view).setTypeface(this.typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTypeface(group.getChildAt(i));
            }
        }
    }

    public final DomikComponent getDomikComponent() {
        // Casts l0() through DomikContainer to DomikActivity, so this works only while the host is
        // a DomikActivity; any other host throws ClassCastException.
        return ((DomikActivity) (DomikContainer) l0()).domikComponent;
    }

    /**
     * Does nothing if the layout had no error view. Otherwise it shows the mapped message, moves
     * accessibility focus to it and reports the focus change, then posts a runnable bound to this
     * fragment on the scroll view when one exists.
     */
    public void showError(ErrorMapper errorMapper, String errorCode) {
        if (this.errorText != null) {
            this.errorText.setText(errorMapper.getMessage(errorCode));
            this.errorText.setVisibility(0);
            View errorView = this.errorText;
            if (errorView != null) {
                // Action 64 is the platform's accessibility-focus action, and event 32768 is the
                // accessibility-focused event type.
                errorView.performAccessibilityAction(64, null);
            }
            if (errorView != null) {
                errorView.sendAccessibilityEvent(32768);
            }
            View scroll = this.scrollView;
            if (scroll != null) {
                scroll.post(new androidx.core.app.a(this, (byte) 9));
            }
        }
    }

    public void hideErrorText() {
        if (this.errorText != null) {
            getDomikComponent().getDomikDesignProvider();
            // Uses invisible rather than gone, so the error keeps its space and the form does not
            // shift when an error appears.
            this.errorText.setVisibility(4);
        }
    }

    @Override
    public void O(Bundle state) {
        // The DomikViewModel is looked up in l0()'s store under the default ViewModelProvider key,
        // so every fragment with the same owner gets the same instance.
        ViewModelStoreOwner owner = l0();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        CreationExtras extras = owner.getDefaultViewModelCreationExtras();
        TranslatorManager provider = new TranslatorManager(viewModelStore, factory, extras);
        KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DomikViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // With no qualified name, the error is reported and O returns early, leaving track,
        // reporters and domikViewModel unset and skipping super.O.
        if (qualifiedName == null) {
            ErrorReporter.report("Local and anonymous classes can not be ViewModels");
            return;
        }
        this.domikViewModel = (DomikViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        // Reads the parcelable stored by createWithTrack under the same key.
        this.track = (DomikTrack) m0().getParcelable("track");

        PassportProcessGlobalComponent component = DiComponentHolder.getComponent();
        this.statefulReporter = component.getStatefulReporter();
        this.eventReporter = component.getEventReporter();

        component.getFlagRepository();

        // Enables the options menu and refreshes it when the fragment is visible
        if (!C) {
            C = true;
            if (F() && !G()) {
                t.z.invalidateMenu();
            }
        }

        // super.O runs last, after all the fields above are assigned.
        super.O(state);
    }

    @Override
    public void d0() {
        // Takes an event another screen left in the shared model before popping back, republishes
        // it on this fragment's own messageEvent and clears it, so it is delivered once, to the
        // screen now showing.
        EventError pendingEvent = this.domikViewModel.pendingEvent;
        if (pendingEvent != null) {
            ((DomikBaseViewModel) this.viewModel).messageEvent.setValue(pendingEvent);
            this.domikViewModel.pendingEvent = null;
        }
        pendingEvent = this.domikViewModel.savedEvent;
        // While a savedEvent from the fatal-error dialog is present, each d0 posts another
        // pop_back.
        if (pendingEvent != null) {
            this.domikViewModel.savedEvent = pendingEvent;
            this.domikViewModel.navigation.postValue(new NavigationCommand(null, "pop_back", false, 1));
        }

        E = true;
        // Type 1 screens skip reporting. Otherwise the source is passed along only for a RegTrack,
        // currentScreen is set to the step type, and the step change is reported with an empty
        // parameter map.
        if (getStepType() != 1) {
            if (track instanceof RegTrack) {
                statefulReporter.trackSource = ((RegTrack) track).source;
            } else {
                statefulReporter.trackSource = null;
            }
            statefulReporter.changeStep(statefulReporter.currentScreen = getStepType(), 1, statefulReporter.buildParams(MapsKt.emptyMap()));
        }
    }

    @Override
    public void e0() {
        // Mirrors d0 but reports the step with code 2 instead of changing it, and again skips step
        // type 1.
        E = true;
        if (getStepType() != 1) {
            statefulReporter.reportStepEvent(getStepType(), 2);
        }
    }

    @Override
    public void f0(View view, Bundle savedInstanceState) {
        try {
            // A missing font is ignored and typeface is left as it was. The text inputs are styled
            // before super.f0 and the view lookups run.
            typeface = TypefaceLoader.load(o0(), 2131296295);
        } catch (Resources.NotFoundException ignored) {

        }
        applyTypeface(view);

        super.f0(view, savedInstanceState);
        // Each lookup returns null when the layout lacks that id, and setLoading, showError and
        // hideErrorText check for that.
        this.nextButton = (Button) view.findViewById(R.id.button_next);
        this.errorText = (TextView) view.findViewById(R.id.text_error);
        this.messageText = (TextView) view.findViewById(R.id.text_message);
        this.progressView = view.findViewById(R.id.progress);
        this.scrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        LegacyViewUtils.tintProgressBars(view, R.color.passport_progress_bar);
        // The error starts hidden, so a fresh view shows no stale error.
        hideErrorText();
        TextView legalText = (TextView) view.findViewById(R.id.text_legal);
        // Only layouts with text_legal get the agreement text, and this block needs the track set
        // by O for the uid.
        if (legalText != null) {
            StatefulReporter reporter = this.statefulReporter;
            PassportProperties properties = DiComponentHolder.getComponent().getProperties();
            PassportUid uid = this.track.getProperties().uid;
            Context context = legalText.getContext();
            String eulaType = context.getString(R.string.passport_use_eula_agreement);
            String eulaUrl = LegacyViewUtils.getEulaUserAgreementUrl(context, properties, false);
            String str3 = LegacyViewUtils.getEulaPrivacyPolicyUrl(context, properties, false);
            String walletLicenseUrl = context.getString(R.string.passport_eula_wallet_license_url);
            String taxiAgreementUrl = context.getString(R.string.passport_eula_taxi_agreement_url_override);
            String userAgreementText = context.getString(R.string.passport_eula_user_agreement_text);
            String privacyPolicyText = context.getString(R.string.passport_eula_privacy_policy_text);
            String walletLicenseText = context.getString(R.string.passport_eula_wallet_license_text);
            String taxiAgreementText = context.getString(R.string.passport_eula_taxi_agreement_text_override);
            // The eula setting picks one of three formats. If it equals the first literal,
            // ignoring case, the text has the override agreement, user agreement and privacy
            // policy links. Otherwise a matching package prefix, or a setting of "money" in any
            // case (for example "MONEY"), adds the wallet license link third. Anything else gives
            // only the user agreement and privacy policy links. Every link is wrapped in bold.
            String html = "taxi".equalsIgnoreCase(context.getString(R.string.passport_use_eula_agreement))
                ? context.getString(R.string.passport_eula_reg_taxi_format_android,
                     LegacyViewUtils.bold(LegacyViewUtils.link(taxiAgreementUrl, taxiAgreementText)),
                     LegacyViewUtils.bold(LegacyViewUtils.link(eulaUrl, userAgreementText)),
                     LegacyViewUtils.bold(LegacyViewUtils.link(str3, privacyPolicyText)))
                : context.getPackageName().startsWith("ru.yandex.money") || "money".equalsIgnoreCase(eulaType)
                    ? context.getString(R.string.passport_eula_reg_money_format_android,
                         LegacyViewUtils.bold(LegacyViewUtils.link(eulaUrl, userAgreementText)),
                         LegacyViewUtils.bold(LegacyViewUtils.link(str3, privacyPolicyText)),
                         LegacyViewUtils.bold(LegacyViewUtils.link(walletLicenseUrl, walletLicenseText)))
                    : context.getString(R.string.passport_eula_reg_format_android,
                         LegacyViewUtils.bold(LegacyViewUtils.link(eulaUrl, userAgreementText)),
                         LegacyViewUtils.bold(LegacyViewUtils.link(str3, privacyPolicyText)));
            // Html.fromHtml turns the link markup into URLSpans. The span array is taken before
            // the loop, so removing and re-adding spans does not disturb the iteration, and each
            // ClickableUrlSpan covers the same range as the span it replaces.
            SpannableString text = new SpannableString(Html.fromHtml(html));
            for (URLSpan span : (URLSpan[]) text.getSpans(0, text.length(), URLSpan.class)) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                text.removeSpan(span);
                text.setSpan(new ClickableUrlSpan(span.getURL()), start, end, 0);
            }
            legalText.setText(text);
            // The movement method receives every URL, the reporter, the view and the account uid,
            // so link taps go through FormLinkMovementMethod.
            legalText.setMovementMethod(new FormLinkMovementMethod(new FormViewData(eulaUrl, reporter, str3, walletLicenseUrl, taxiAgreementUrl, legalText, uid)));
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (this.progressView != null) {
            // For example, setLoading(true) makes the progress view visible and disables next,
            // while false hides it (keeping its space) and re-enables next. Missing views are
            // skipped.
            this.progressView.setVisibility(loading ? 0 : 4);
        }
        if (this.nextButton != null) {
            this.nextButton.setEnabled(!loading);
        }
    }

    @Override
    public void handleUiEvent(EventError event) {
        String action = event.errorCode;
        // Every event is reported before any branch. The order of the checks below decides the
        // outcome, so an ignored code never reaches the fatal or inline paths.
        this.statefulReporter.reportUiEvent(event);
        ErrorMapper errors = ((DomikBaseViewModel) this.viewModel).errors;
        // Codes in ignoredErrors, or codes matching ErrorMapper.PATTERN, are not shown on this
        // screen. Instead the message is posted to the shared errorMessage and announced through G
        // when present.
        if (errors.ignoredErrors.contains(action) || ErrorMapper.PATTERN.matcher(action).find()) {
            SpannableStringBuilder spannable = SpannableStringBuilder.valueOf(s(((DomikBaseViewModel) this.viewModel).errors.getMessage(action)));
            spannable.setSpan(new RelativeSizeSpan(1.2f), 0, spannable.length(), 0);
            this.domikViewModel.errorMessage.postValue(spannable.toString());
            if (G != null) {
                G.announceForAccessibility(spannable);
            }
            return;
        } else if ("action.required_external_or_native".equals(action) || "action.required_native".equals(action)) {
            // The external-or-native code navigates, through the router holder's model, to the
            // external action screen with the track's router. The native-only code instead stores
            // the event and pops back so an earlier screen handles it in d0.
            if ("action.required_external_or_native".equals(action)) {
                DomikRouterHolder domikRouterHolder = getDomikComponent().getDomikRouter();
                DomikRouter router = track.getRouter();
                domikRouterHolder.viewModel.navigation.postValue(new NavigationCommand(new BitmapWrapper(router, (byte) 6), "ExternalActionFragment.FRAGMENT_TAG", true, 3));
                return;
            }
            this.domikViewModel.pendingEvent = event;
            this.domikViewModel.navigation.postValue(new NavigationCommand(null, "pop_back", false, 1));
            this.statefulReporter.reportUiEvent(event);
            return;
        } else if (errors.fatalErrors.contains(action)) {
            // Fatal codes open a dialog that back and outside touches cannot cancel, so the only
            // way out is the positive button, whose listener saves the event and pops back.
            PassportAlertDialog dialogBuilder = new PassportAlertDialog(o0(), getDomikComponent().getDomikDesignProvider().dialogTheme);
            
            ErrorMapper errorMapper = ((DomikBaseViewModel) this.viewModel).errors;
            Context context = o0();
            dialogBuilder.title = context.getString(R.string.passport_fatal_error_dialog_text);
            dialogBuilder.setMessage(errorMapper.getMessage(action));
            dialogBuilder.cancelable = false;
            dialogBuilder.canceledOnTouchOutside = false;
            dialogBuilder.setPositiveButton(R.string.passport_fatal_error_dialog_button, new DomikDialogClickListener(this, event, (byte)0));

            Dialog dialog = dialogBuilder.create();
            // The list holds the dialog only through a WeakReference, so it does not keep a
            // dismissed dialog alive.
            this.dialogs.add(new WeakReference<>(dialog));
            dialog.show();
            return;
        } else if (canShowError(action)) {
            showError(errors, action);
            return;
        }
        // Codes this screen cannot show are handed back: the event waits in the shared model and
        // the previous screen republishes it in d0.
        this.domikViewModel.pendingEvent = event;
        this.domikViewModel.navigation.postValue(new NavigationCommand(null, "pop_back", false, 1));
    }
}
