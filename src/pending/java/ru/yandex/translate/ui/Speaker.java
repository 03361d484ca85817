/*
 * A compound view that wraps a listen button and a layer whose height is set through
 * setSoundBtnTrProgress. initSpeaker must run after construction, since it stores the activity and
 * presenter and inflates the layout into this view; until then the child view fields are null and
 * the setters and getters throw. Clicks on the button are passed to the presenter, and a string
 * tag can be stored on and read back from the button.
 */
package ru.yandex.translate.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import org.holoeverywhere.LayoutInflater;

import ru.yandex.translate.R;
import ru.yandex.translate.presenters.TranslatePresenter;

public class Speaker extends RelativeLayout implements View.OnClickListener {
	public static final String TAG = Speaker.class.getSimpleName();
	RelativeLayout activityRoot;
	public Activity ac;
	// Variables
	ImageButton ibHearTranslation;
	RelativeLayout rlTranslationSpeaker;
	View vTranslationSpeaker;
	View vTranslationSpeakerActive;
	TranslatePresenter _presenter;
	
	public Speaker(Context context) {
		super(context);
	}

	public Speaker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Speaker(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void initSpeaker(Activity ac, TranslatePresenter presenter) {
		this.ac = ac;
		_presenter = presenter;
		inflateSpeaker();
	}
	
	private void inflateSpeaker(){
	
		LayoutInflater layoutInflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With this view as the root, the layout is attached to the Speaker itself, and the
		// children are then looked up from the result.
		activityRoot = (RelativeLayout) layoutInflater.inflate(
				R.layout.speaker, this);

		// Speaker translation
		ibHearTranslation = (ImageButton) activityRoot.findViewById(R.id.ib_hear_translation);
		ibHearTranslation.setOnClickListener(this);
		rlTranslationSpeaker = (RelativeLayout) activityRoot.findViewById(R.id.rl_translation_speaker);
		vTranslationSpeaker = activityRoot.findViewById(R.id.v_translation_speaker);
		vTranslationSpeakerActive = activityRoot.findViewById(R.id.v_translation_speaker_active);

	}
	
	// Speaker workers
	public void setSoundBtnTrProgress(int height) {
		// New params on each call: the layer spans the full width and is pinned to the parent's
		// bottom, so a larger height grows it upward from the bottom edge.
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, height);
		rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		vTranslationSpeakerActive.setLayoutParams(rl);
	}
	
	public void setSoundBtnTrTag(String tag) {
		ibHearTranslation.setTag(tag);
	}

	public Object getSoundBtnTrTag() {
		return ibHearTranslation.getTag();
	}

	/**
	 * Reports 0 until the view has been laid out.
	 */
	public int getSoundBtnTrHeight() {
		return vTranslationSpeaker.getHeight();
	}

	// Events
	@Override
	public void onClick(View v) {
		// Only the listen button is registered with this listener, and other ids fall through
		// without action.
		switch (v.getId()) {
		case R.id.ib_hear_translation:
			_presenter.onClickSoundBtnTr();
			break;
		}
	}


}
