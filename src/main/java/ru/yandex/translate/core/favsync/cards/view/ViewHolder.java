/*
 * Drives one flashcard for a saved translation: the front face shows the record's source text and
 * language, and the back face shows the translation and target language. bind fills both faces and
 * resets them to the idle look. flip animates between the faces and toggles flipped. That flag
 * picks the text that buildLangItem returns and the face whose status widgets the speech callbacks
 * update. Each speech callback becomes a status, and its visibility changes are posted through the
 * RunOnUI runner.
 */
package ru.yandex.translate.core.favsync.cards.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ru.yandex.common.models.TypeSoundTts;
import ru.yandex.translate.R;
import ru.yandex.translate.core.Command;
import ru.yandex.translate.core.languages.LanguagesController;
import ru.yandex.translate.core.tts.TtsManager;
import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.core.tts.models.TtsStatus;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.storage.db.models.TextLangItem;
import ru.yandex.translate.ui.widgets.Toaster;
import ru.yandex.translate.utils.FontUtils;
import ru.yandex.translate.utils.UiUtils;

/**
 * The class is its own speech listener, and getTtsListener returns this same instance, so
 * callbacks act on this card's widgets and its current flipped value.
 */
public class ViewHolder implements TtsManager$ITtsManagerListener {

    private FrameLayout sourceButton;
    /**
     * A status layout and a status icon share each face: the idle state shows the icon, and the
     * play and prepare states hide it and show the layout instead.
     */
    private FrameLayout sourceStatusLayout;
    private TextView sourceText;
    ImageView sourceStatusIcon;
    private TextView sourceLang;

    private FrameLayout targetButton;
    private FrameLayout targetStatusLayout;
    private TextView targetText;
    private ImageView targetStatusIcon;
    private TextView targetLang;

    private View backFace;
    private View frontFace;

    /**
     * False while the front (source) face is showing. Only flip changes it, and bind does not
     * reset it.
     */
    private boolean flipped = false;

    private CollectionRecord collectionRecord;

    /**
     * Speech state changes and the error toast post their view work through this runner instead of
     * touching views directly.
     */
    private RunOnUI uiRunner;

    /**
     * The record passed here serves buildLangItem until bind replaces it.
     */
    ViewHolder(View cardView, RunOnUI uiRunner, CollectionRecord collectionRecord) {
        this.uiRunner = uiRunner;
        this.collectionRecord = collectionRecord;
        bindViews(cardView);
    }

    private void bindViews(View cardView) {
        sourceButton = (FrameLayout) cardView.findViewById(R.id.favo_card_front_click);
        sourceStatusLayout = (FrameLayout) cardView.findViewById(R.id.favo_card_front_status_layout);
        sourceText = (TextView) cardView.findViewById(R.id.favo_card_front_text);
        sourceStatusIcon = (ImageView) cardView.findViewById(R.id.favo_card_front_status_icon);
        sourceLang = (TextView) cardView.findViewById(R.id.favo_card_front_langs);

        targetButton = (FrameLayout) cardView.findViewById(R.id.favo_card_back_click);
        targetStatusLayout = (FrameLayout) cardView.findViewById(R.id.favo_card_back_status_layout);
        targetText = (TextView) cardView.findViewById(R.id.favo_card_back_text);
        targetStatusIcon = (ImageView) cardView.findViewById(R.id.favo_card_back_status_icon);
        targetLang = (TextView) cardView.findViewById(R.id.favo_card_back_langs);

        backFace = cardView.findViewById(R.id.favo_card_back);
        frontFace = cardView.findViewById(R.id.favo_card_front);
    }

    private void applyTypeface(TextView tv, String lang) {
        // The else branch resets the font, because bind can be called again with a new record, and
        // a custom font set for an earlier language would otherwise stay on the reused TextView.
        if (LanguagesController.needsCustomFont(lang)) {
            FontUtils.applyFont(tv);
        } else {
            tv.setTypeface(Typeface.SANS_SERIF);
        }
    }

    void updateCameraDistance(Context context) {
        // The value is 8000 scaled by screen density, so a density of 2.0 gives 16000. Both faces
        // get the same distance so the two halves of a flip rotate with the same perspective.
        float distance = 8000 * context.getResources().getDisplayMetrics().density;
        frontFace.setCameraDistance(distance);
        backFace.setCameraDistance(distance);
    }

    /**
     * Not flipped gives the record text with the language pair's from language. Flipped gives the
     * translation with the pair's to language.
     */
    TextLangItem buildLangItem() {
        return new ru.yandex.translate.storage.db.models.TextLangItem$Builder()
                .setText(flipped ? collectionRecord.getTranslation() : collectionRecord.getText())
                .setLang(flipped
                        ? collectionRecord.getLangPair().getTo()
                        : collectionRecord.getLangPair().getFrom()).build();
    }

    /**
     * Tints and shows both status icons and hides both status layouts, which is the idle look on
     * each face.
     */
    void bind(Context context, CollectionRecord collectionRecord) {
        UiUtils.setDefaultIconTint(context, sourceStatusIcon);
        UiUtils.setDefaultIconTint(context, targetStatusIcon);

        showSourceStatusIcon();
        showTargetStatusIcon();

        // The record is stored before the texts are read, so later buildLangItem calls use this
        // record.
        this.collectionRecord = collectionRecord;
        String text = this.collectionRecord.getText();
        String lang = this.collectionRecord.getSourceLang();
        sourceText.setText(text);
        applyTypeface(sourceText, lang);
        sourceLang.setText(lang);

        text = this.collectionRecord.getTranslation();
        lang = this.collectionRecord.getTargetLang();
        targetText.setText(text);
        applyTypeface(targetText, lang);
        targetLang.setText(lang);

        hideSourceStatusLayout();
        hideTargetStatusLayout();
    }

    /**
     * Both face buttons forward to the one listener with the clicked view, so the listener can
     * tell the faces apart by that view.
     */
    void setClickListeners(final View.OnClickListener listener) {
        sourceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });

        targetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    /**
     * frontCardAnimator always targets the face currently showing, and backCardAnimator targets
     * the face coming in. For example, with flipped false the front animator runs on frontFace and
     * the back animator on backFace, and flipped becomes true.
     */
    void flip(AnimatorSet frontCardAnimator, AnimatorSet backCardAnimator) {
        // Runs while flipped still holds its old value, so the face being turned away goes back to
        // idle.
        updateTtsState(TtsStatus.STOP);
        if (flipped) {
            frontCardAnimator.setTarget(backFace);
            backCardAnimator.setTarget(frontFace);
            frontCardAnimator.start();
            backCardAnimator.start();
            flipped = false;
        } else {
            frontCardAnimator.setTarget(frontFace);
            backCardAnimator.setTarget(backFace);
            frontCardAnimator.start();
            backCardAnimator.start();
            flipped = true;
        }
    }

    //region ((( Tts functionality )))

    @Override
    public void onStart(TypeSoundTts type) {
        updateTtsState(TtsStatus.PLAY);
    }

    @Override
    public void onDone(TypeSoundTts type) {
        updateTtsState(TtsStatus.STOP);
    }

    @Override
    public void onFailed(TypeSoundTts type) {
        // A failure maps to PREPARE, so the face shows its status layout rather than the icon.
        updateTtsState(TtsStatus.PREPARE);
    }

    @Override
    public void onError(int error) {
        // The error code is turned into a string resource by ControlTtsState and shown as a toast.
        showToast(ControlTtsState.getLabelResId(error));
    }

    /**
     * Every branch passes the current flipped value, so only the visible face's widgets change.
     */
    private void updateTtsState(final TtsStatus status) {
        if (status == TtsStatus.STOP) {
            applyIdleState(flipped);
        } else if (status == TtsStatus.PLAY) {
            applyPlayState(flipped);
        } else if (status == TtsStatus.PREPARE) {
            applyPrepareState(flipped);
        } else {
            applyIdleState(flipped);
        }
    }

    private void showToast(final int resId) {
        uiRunner.run(new Command() {
            public void execute() {
                // The toast takes its context from a view on this card.
                new Toaster(sourceStatusIcon.getContext()).showText(resId);
            }
        });
    }

    //endregion

    //region ((( Visibility management methods )))

    final void showSourceStatusLayout() {
        sourceStatusLayout.setVisibility(View.VISIBLE);
    }

    final void hideSourceStatusLayout() {
        // INVISIBLE keeps the layout's space, so swapping the icon and the layout does not shift
        // the card's contents.
        sourceStatusLayout.setVisibility(View.INVISIBLE);
    }

    final void hideSourceStatusIcon() {
        sourceStatusIcon.setVisibility(View.INVISIBLE);
    }

    final void showSourceStatusIcon() {
        sourceStatusIcon.setVisibility(View.VISIBLE);
    }

    final void showTargetStatusLayout() {
        targetStatusLayout.setVisibility(View.VISIBLE);
    }

    final void hideTargetStatusLayout() {
        targetStatusLayout.setVisibility(View.INVISIBLE);
    }

    final void hideTargetStatusIcon() {
        targetStatusIcon.setVisibility(View.INVISIBLE);
    }

    final void showTargetStatusIcon() {
        targetStatusIcon.setVisibility(View.VISIBLE);
    }

    //endregion

    //region ((( State application methods )))

    private void applyIdleState(final boolean isBack) {
        // When isBack is true the back (translation) face changes, otherwise the front. Idle hides
        // the status layout and shows the icon.
        uiRunner.run(new Command() {
            public void execute() {
                if (isBack) {
                    hideTargetStatusLayout();
                    showTargetStatusIcon();
                } else {
                    hideSourceStatusLayout();
                    showSourceStatusIcon();
                }
            }
        });
    }

    /**
     * Play hides the icon and shows the status layout on the chosen face.
     */
    private void applyPlayState(final boolean isBack) {
        uiRunner.run(new Command() {
            public void execute() {
                if (isBack) {
                    hideTargetStatusIcon();
                    showTargetStatusLayout();
                } else {
                    hideSourceStatusIcon();
                    showSourceStatusLayout();
                }
            }
        });
    }

    /**
     * Gives the same widget visibility as the play state.
     */
    private void applyPrepareState(final boolean isBack) {
        uiRunner.run(new Command() {
            public void execute() {
                if (isBack) {
                    hideTargetStatusIcon();
                    showTargetStatusLayout();
                } else {
                    hideSourceStatusIcon();
                    showSourceStatusLayout();
                }
            }
        });
    }

    //endregion

    TtsManager$ITtsManagerListener getTtsListener() {
        return this;
    }
}
