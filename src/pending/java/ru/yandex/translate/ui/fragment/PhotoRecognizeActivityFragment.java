/*
 * Adapts the OCR recognition screen to this app by overriding its factory methods with services
 * from TranslateApp.j() and with newly built controllers and providers. It also supplies fixed
 * session, permission and dialog request codes. The image to recognize comes from the hosting
 * activity's intent, but only when that intent is an image share. Two collection dialogs are
 * created in onAttach and released in onDestroy, and the methods that show or update them do
 * nothing while they are null. Translate mode is switched on after the view is created and off
 * before it is torn down, and a returned result flagged is_changed closes the screen.
 */
package ru.yandex.translate.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ru.yandex.mt.image_recognizer.ImageRecognizer;
import ru.yandex.mt.speech_synthesizer.SpeechSynthesizer;
import ru.yandex.mt.text_translator.TextTranslator;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.mt.translate.collections.CollectionsController;
import ru.yandex.common.models.LangPair;
import ru.yandex.mt.translate.common.providers.TranslateMessageProvider;
import ru.yandex.mt.translate.common.providers.TranslateOfflineProvider;
import ru.yandex.mt.translate.common.providers.TranslateSettingsProvider;
import ru.yandex.mt.translate.ocr.OcrImagePath;
import ru.yandex.mt.translate.ocr.OcrLangController;
import ru.yandex.mt.translate.ocr.OcrLogger;
import ru.yandex.mt.translate.ocr.OcrRecognitionFragment;
import ru.yandex.mt.word_dictionary.WordDictionary;
import ru.yandex.mt.word_examples.WordExamples;
import ru.yandex.translate.core.CollectionsControllerImpl;
import ru.yandex.translate.core.FlowNavigator;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.languages.RecentlyUsedLangsController;
import ru.yandex.translate.core.ocr.OcrLangControllerImpl;
import ru.yandex.translate.core.ocr.interactors.OcrLangAvailableVerifier;
import ru.yandex.translate.core.offline.OfflinePackageCache;
import ru.yandex.translate.core.translate.TranslateMessageProviderImpl;
import ru.yandex.translate.core.translate.TranslateOfflineProviderImpl;
import ru.yandex.translate.core.translate.TranslateSettingsProviderImpl;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor;
import ru.yandex.translate.ui.adapters.selectlang.SelectLangModeEnum;
import ru.yandex.translate.ui.widgets.CollectionChangeDialog;
import ru.yandex.translate.ui.widgets.CollectionCreateDialog;

public class PhotoRecognizeActivityFragment extends OcrRecognitionFragment implements
        CollectionChangeDialog.ICollectionChangeDialogListener,
        CollectionCreateDialog.ICollectionCreateDialogListener {
    /**
     * Null until onAttach runs, which is why every use is guarded. This fragment is passed in as
     * the dialog's listener.
     */
    private CollectionChangeDialog collectionChangeDialog;
    private CollectionCreateDialog collectionCreateDialog;

    public void resetImage() {
        // Delegates to the base class's retake handling.
        onRetakeRequested();
    }

    @Override
    public void resetView() {
        // Finishes the whole host activity rather than resetting the view in place.
        requireActivity().finish();
    }

    @Override
    public ImageRecognizer getImageRecognizer() {
        return TranslateApp.j().b();
    }

    @Override
    public WordDictionary getWordDictionary() {
        return TranslateApp.j().g();
    }

    @Override
    public SpeechSynthesizer getSpeechSynthesizer() {
        return TranslateApp.j().c();
    }

    @Override
    public TextTranslator getTextTranslator() {
        return TranslateApp.j().d();
    }

    @Override
    public WordExamples getWordExamples() {
        return TranslateApp.j().h();
    }

    @Override
    public OcrLogger getOcrLogger() {
        return TranslateApp.j().e();
    }

    @Override
    public OcrLangController getOcrLangController() {
        // A fresh controller is built on every call, so each caller gets its own instance.
        return new OcrLangControllerImpl(
                new OcrLangAvailableVerifier(),
                MainPrefLanguageController.a(),
                RecentlyUsedLangsController.b()
        );
    }

    @Override
    public CollectionsController getCollectionsController() {
        // The two string keys are handed to CollectionsControllerImpl together with the shared
        // interactor.
        return new CollectionsControllerImpl("OCR_TRANSLATE_STATE_REQUEST",
                "OCR_TRANSLATE_COLLECTION_REQUEST",
                CollectionsInteractor.k());
    }

    @Override
    public TranslateSettingsProvider getTranslateSettingsProvider() {
        return new TranslateSettingsProviderImpl(TranslateApp.j(), AppPreferences.H());
    }

    @Override
    public TranslateMessageProvider getTranslateMessageProvider() {
        return new TranslateMessageProviderImpl();
    }

    @Override
    public TranslateOfflineProvider getTranslateOfflineProvider() {
        return new TranslateOfflineProviderImpl(OfflinePackageCache.f());
    }

    @Override
    public int getSessionId() {
        // Fixed session id of 4, returned to the base fragment.
        return 4;
    }

    @Override
    public int getPermissionRequestCode() {
        // Fixed code of 104, returned to the base fragment for its permission request.
        return 104;
    }

    @Override
    public OcrImagePath getImagePath() {
        Intent intent = requireActivity().getIntent();

        // Only an ACTION_SEND intent with an image MIME type yields a path, so an ordinary launch
        // returns null.
        if (!isImageShareIntent(intent)) {
            return null;
        }
        // The shared image Uri is read from EXTRA_STREAM, and an intent without one also returns
        // null.
        Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (imageUri == null) {
            return null;
        }

        // Defaults to false when the sender did not set the extra.
        boolean fromCamera = intent.getBooleanExtra("fromCamera", false);
        return new OcrImagePath(imageUri, fromCamera);
    }

    @Override
    public void showTranslation(String fullText, LangPair suggestedLangPair) {
        FlowNavigator.a(requireContext(), fullText, suggestedLangPair);
    }

    @Override
    public int getDialogRequestCode() {
        // Fixed code of 5, returned to the base fragment for its dialogs.
        return 5;
    }

    @Override
    public void onCollectionRecordChanged(CollectionRecord record) {
        hideTranslateDialog();
    }

    @Override
    public void showCollectionCreateDialog() {
        if (collectionCreateDialog != null) {
            collectionCreateDialog.show();
        }
    }

    @Override
    public void onRecordAdded(CollectionRecord collectionRecord) {
        if (collectionChangeDialog != null) {
            // Forwards the newly added record to the change dialog, if that dialog exists.
            collectionChangeDialog.c(collectionRecord);
        }
    }

    @Override
    public void showCollectionChangeDialog() {
        if (collectionChangeDialog != null) {
            collectionChangeDialog.show();
        }
    }

    @Override
    public void openLangSelection(boolean isSource) {
        // Passes this fragment and the OCR mode to the navigator.
        FlowNavigator.a(this, isSource, SelectLangModeEnum.OCR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first. After that the check below runs regardless of
        // requestCode or resultCode.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        Bundle extras = data.getExtras();
        if (extras == null) {
            return;
        }
        // getBoolean returns false for a missing key, so only an explicit true closes the screen.
        boolean isChanged = extras.getBoolean("is_changed");
        if (isChanged) {
            onCloseRequested();
        }
    }

    private static boolean isImageShareIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        String type = intent.getType();
        // For example, ACTION_SEND with "image/png" gives true. ACTION_VIEW with "image/png" gives
        // false, and ACTION_SEND with "text/plain" also gives false.
        return type != null && type.startsWith("image/") &&
                Intent.ACTION_SEND.equals(intent.getAction());
    }

    @Override
    public void onAttach(Context context) {
        // The dialogs are built from the attaching context before super.onAttach runs, so they
        // already exist during the base class's attach logic.
        collectionChangeDialog = new CollectionChangeDialog(context, this);
        collectionCreateDialog = new CollectionCreateDialog(context, this);
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        if (collectionChangeDialog != null) {
            // Each dialog is released with g() before the base class's onDestroy runs.
            collectionChangeDialog.g();
        }
        if (collectionCreateDialog != null) {
            collectionCreateDialog.g();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Switches translate mode off before the base view teardown, mirroring the switch-on in
        // onViewCreated.
        toggleTranslateMode(false);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Enabled only after the base class has set up the view.
        toggleTranslateMode(true);
    }
}
