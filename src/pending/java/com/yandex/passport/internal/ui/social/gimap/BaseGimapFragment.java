/*
 * Base for Gimap screens that keeps their form state in a GimapTrack held by a PredictionSet view
 * model shared through the host activity's store. onCreateView builds the loading dialog and
 * registers a GimapCleanupCallback with the activity. Later, i0 copies the stored track into the
 * subclass through applyTrack on a fresh start and then hands over the fragment arguments. The
 * callback writes the UI back with updateTrack, and every read or write of the track is
 * synchronized on the model. handleUiEvent turns error codes from the view model into a snackbar
 * or an onAuthError call.
 */
package com.yandex.passport.internal.ui.social.gimap;
import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.passport.R;
import com.yandex.passport.internal.di.CommonYandexLoader;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.LoadingDialogs;
import com.yandex.passport.internal.ui.base.BaseActivity;
import com.yandex.passport.internal.ui.base.BasePassportFragment;
import com.yandex.passport.internal.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import unnamed.LoadingDialog;
import unnamed.Logger4;
import unnamed.MessageBar;
import unnamed.ModelStore;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ReflectionHolder;
import unnamed.TranslatorManager;
import unnamed.ViewModelExtras;
import unnamed.PreconditionsKt;
import kotlin.reflect.KClass;

public abstract class BaseGimapFragment<V extends BaseViewModel> extends BasePassportFragment<V> {
    public static final Pattern EMAIL_PATTERN = Pattern.compile(".+@.+", Pattern.CASE_INSENSITIVE);
    public LoadingDialog progressDialog;
    public final GimapCleanupCallback cleanupCallback = new GimapCleanupCallback(this);

    public abstract void onArgumentsReady(Bundle bundle);

    public abstract void onAuthError(GimapErrorCode gimapAuthError);

    public abstract void applyTrack(GimapTrack trackId);

    public abstract GimapTrack updateTrack(GimapTrack trackId);

    /**
     * Null or empty input returns false before the pattern runs.
     */
    public static boolean isValidEmail(String input) {
        return !TextUtils.isEmpty(input) && BaseGimapFragment.EMAIL_PATTERN.matcher(input).find();
    }

    /**
     * Builds a provider over the activity's own store, factory and creation extras, so every Gimap
     * fragment of one activity asks the same store; the key is the default-key prefix plus the
     * qualified class name of PredictionSet.
     */
    public final PredictionSet getViewModel() {
        FragmentActivity activity = this.l0();
        ModelStore store = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        ViewModelExtras extras = activity.getDefaultViewModelCreationExtras();
        TranslatorManager vmp = new TranslatorManager(store, factory, extras);
        KClass kclass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PredictionSet.class);
        String canonicalName = kclass.getQualifiedName();
        if (canonicalName == null) {
            PreconditionsKt.checkArgument("Local and anonymous classes can not be ViewModels");
            return null;
        } else {
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            return (PredictionSet) vmp.loadResource(kclass, key);
        }
    }

    public final void showErrorSnackbar(String message) {
        SpannableStringBuilder text = SpannableStringBuilder.valueOf(message);
        // The span covers the whole message and enlarges it to 1.2 times the normal text size.
        text.setSpan(new RelativeSizeSpan(1.2F), 0, text.length(), 0);
        MessageBar.make(this.l0().findViewById(R.id.container), text, 0).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog must exist before setLoading is called, because setLoading uses it without a
        // null check.
        this.progressDialog = LoadingDialogs.create(this.o0());
        ((ArrayList) ((BaseActivity) this.l0()).callbackRegistry.callbacks).add(this.cleanupCallback);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void i0(Bundle savedInstanceState) {
        super.i0(savedInstanceState);
        if (this.G == null) {
            return;
        }
        // The track is pushed into the views only when there is no saved state; on restore this
        // step is skipped.
        if (savedInstanceState == null) {
            PredictionSet vm = this.getViewModel();
            GimapTrack track;
            // This uses the same lock as the writes in GimapCleanupCallback and
            // GimapClickListener, so this read is ordered with those writes.
            synchronized (vm) {
                track = vm.track;
            }
            this.applyTrack(track);
        }
        Bundle arguments = this.g_2;
        // Throws NullPointerException when the fragment has no arguments, before onArgumentsReady
        // runs.
        arguments.getClass();
        this.onArgumentsReady(arguments);
    }

    @Override
    public final void handleUiEvent(EventError event) {
        String s = event.errorCode;
        // Matches the event's errorCode against the code string of each GimapErrorCode; an
        // unmatched string yields null.
        GimapErrorCode eventType = Arrays.stream(GimapErrorCode.values()).filter(gimapError -> gimapError.code.equals(s)).findFirst().orElse(null);
        if (eventType == null) {
            // Unknown codes are reported together with the attached exception, then shown as the
            // network message for "network error" and the generic message otherwise.
            CommonYandexLoader.getComponent().getEventReporter().reportException(event.exception);
            if (event.errorCode.equals("network error")) {
                showErrorSnackbar(getString(R.string.passport_error_network_fail));
            } else {
                showErrorSnackbar(getString(R.string.passport_error_unknown));
            }
        } else {
            // Routing goes by enum position: ordinals 7 to 11 and 13 show their messageRes as a
            // snackbar, and every other known code goes to onAuthError, so reordering
            // GimapErrorCode changes which path a code takes.
            switch (eventType.ordinal()) {
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 13:
                    this.showErrorSnackbar(this.getString(eventType.messageRes));
                    break;
                default:
                    this.onAuthError(eventType);
            }
        }
    }

    @Override
    public final void setLoading(boolean loading) {
        if (loading) {
            this.progressDialog.show();
        } else {
            this.progressDialog.dismiss();
        }
    }
}
