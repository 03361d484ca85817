/*
 * Hosts a dialog screen as a fragment. On attach it pulls its collaborators from the application's
 * dependency component, then builds a DialogView as its content. An observer on the view's
 * lifecycle shows the dialog view on start and hides it on stop, and the view reference is cleared
 * when the view is destroyed. Permission results go to the view's action queue while a view
 * exists, and a successful language chooser result becomes a new language pair for the language
 * presenter.
 */
package ru.yandex.translate.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import di.AppComponent;
import di.ComponentLocator;
import dialogview.BaseDialogView;
import helper.LifecycleHelper;
import history.HistoryManager;
import language.LanguagePresenter;
import listener.DialogListener;
import model.LangPair;
import network.NetworkClient;
import preferences.Preferences;
import presenter.DialogPresenter;
import session.SessionManager;
import settings.SettingsStore;
import speech.SpeechController;
import viewutils.ViewHelper;

public class TabDialogFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public LifecycleHelper lifecycleHelper;
    public DialogPresenter presenter;
    public SessionManager sessionManager;
    public SpeechController speechController;
    public HistoryManager historyManager;
    public SettingsStore settingsStore;
    public LanguagePresenter languagePresenter;
    public Preferences preferences;
    public NetworkClient networkClient;
    public DialogView dialogView;
    public TabDialogFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        // Every dependency field is read from the component's providers before super.onAttach, so
        // all are set before any later callback of this fragment runs.
        AppComponent component = (AppComponent) ComponentLocator.get(context).getComponent();
        presenter = component.presenterProvider.get();
        sessionManager = component.sessionManagerProvider.get();
        speechController = component.speechControllerProvider.get();
        historyManager = component.historyManagerProvider.get();
        settingsStore = component.settingsStoreProvider.get();
        languagePresenter = component.languagePresenterProvider.get();
        preferences = component.preferencesProvider.get();
        networkClient = component.networkClientProvider.get();

        super.onAttach(context);
        // The helper is created only after super.onAttach, around a listener built on this
        // fragment.
        lifecycleHelper = new LifecycleHelper(new DialogListener(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view is built on each call, so a recreated view is always a fresh DialogView.
        dialogView = new DialogView(this);
        ViewHelper.bindDialogView(dialogView);
        return dialogView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets onRequestPermissionsResult see null and skip forwarding
        // while no view exists.
        dialogView = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Registered on the view's lifecycle, not the fragment's, so visibility follows the
        // current view and each recreated view gets its own observer.
        getViewLifecycleOwner().getLifecycle().addObserver(new DialogViewVisibilityChangeLifecycleObserver(dialogView));
    }

    /**
     * Keeps the view it was made for rather than reading the fragment's field, so it still acts on
     * that instance after the fragment nulls dialogView.
     */
    public static class DialogViewVisibilityChangeLifecycleObserver implements DefaultLifecycleObserver {

        public final DialogView dialogView;
        public DialogViewVisibilityChangeLifecycleObserver(DialogView dialogView) {
            this.dialogView = dialogView;
        }
        @Override
        public final void onStart(LifecycleOwner owner) {
            ViewHelper.setDialogVisible(dialogView, true);
        }

        @Override
        public final void onStop(LifecycleOwner owner) {
            ViewHelper.setDialogVisible(dialogView, false);
        }

        @Override
        public final void onDestroy(LifecycleOwner owner) {
            // Removing itself when the view lifecycle ends keeps the observer from lingering on a
            // finished lifecycle.
            owner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Copying the field to a local lets the queued lambda keep this view even if the field is
        // cleared before the action runs; only the request code is passed on.
        BaseDialogView view = dialogView;
        if (view != null) {
            view.actionQueue.enqueue(() -> view.onPermissionsResult(requestCode));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without an intent are ignored.
        if (data != null && resultCode == Activity.RESULT_OK) {
            // result of the language chooser
            if (requestCode == 110) {
                final String leftLang = data.getStringExtra("LEFT_LANG");
                final String rightLang = data.getStringExtra("RIGHT_LANG");
                // Missing extras come back null; the pair is applied only when isValid accepts it,
                // otherwise the presenter is not called.
                if (languagePresenter != null) {
                    LangPair langPair = new LangPair(leftLang, rightLang);
                    if (langPair.isValid()) {
                        languagePresenter.updateLangPair(langPair);
                    }
                }
            }
        }
    }
}
