/*
 * An activity that shows a language chooser view. onCreate takes the presenter and language store
 * from the application's component, reads the left and right languages and the selected side from
 * the launching intent, then installs the chooser as content. A back press dismisses the chooser,
 * hiding its keyboard first, rather than doing the default back action.
 */
package ru.yandex.translate.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import presenter.TranslatePresenter;

import langchooser.LangChooserView;

import langs.LanguageStore;

import ru.yandex.mt.ui.MtUiTextInput;
import ru.yandex.translate.core.TranslateApp;

import di.AppComponent;

import unnamed.InjectorHost;

public class DialogLangChooserActivity extends AppCompatActivity {
    public String leftLang;
    public boolean leftSelected;
    public TranslatePresenter presenter;
    public String rightLang;
    public LangChooserView chooserView;
    public LanguageStore languageStore;

    @Override
    public final void onBackPressed() {
        // When a chooser exists, super.onBackPressed is skipped entirely. It is reached only if
        // onCreate ran without an intent.
        if (chooserView != null) {
            MtUiTextInput textInput = chooserView.textInput;
            if (textInput != null) {
                textInput.hideKeyboard();
            }
            chooserView.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Context ctx = getApplicationContext();
        // The application context must be an InjectorHost, and the cast below also requires it to
        // be a TranslateApp. Otherwise a ClassCastException is thrown.
        if (ctx instanceof InjectorHost) {
            InjectorHost injectorHost = (InjectorHost) ctx;
            AppComponent app = (AppComponent) ((TranslateApp) injectorHost).eventBus.getComponent();
            presenter = app.presenterProvider.get();
            languageStore = app.languageStoreProvider.get();

            super.onCreate(bundle);

            final Intent intent = getIntent();
            // With a null intent no view is built, so chooserView stays null.
            if (intent != null) {
                leftLang = intent.getStringExtra("LEFT_LANG");
                rightLang = intent.getStringExtra("RIGHT_LANG");
                // A missing LEFT_SELECTED extra means the left side is selected. Missing language
                // extras leave the fields null.
                leftSelected = intent.getBooleanExtra("LEFT_SELECTED", true);
                chooserView = new LangChooserView(this);
                setContentView(chooserView);
            }
        } else {
            throw new IllegalArgumentException("Invalid InjectorHost!".toString());
        }
    }
}
