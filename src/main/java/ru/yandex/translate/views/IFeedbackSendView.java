/*
 * Contract for a feedback-sending view: showing and clearing the form, reporting send success or
 * error, and hiding progress.
 */
package ru.yandex.translate.views;

import android.app.Activity;

public interface IFeedbackSendView {

	void showFeedbackForm();
	Activity getActivity();
	void showSendSuccess();
	void showSendError();
	void clearFeedbackForm();
	void hideSendProgress();
}
