/*
 * Runs a panel of three control views, an action button, two text views, an error view and a
 * progress layout, reacting to player-style callbacks and turning clicks into calls on an
 * ErrorStateListener. The constructor looks up every view with requireViewById, which throws if an
 * id is absent, then registers this controller as their click listener and sets listener2.owner.
 * onResume shows loading and hides the controls. showTitle and onReady end loading, showing either
 * text or the error view, and each of these three posts updateRunnable to the handler. destroy
 * undoes the constructor's wiring: it detaches the container, releases the listener and clears
 * every click and retry listener.
 */
package unnamed;

import ru.yandex.mt.core.Destroyable;

import androidx.core.view.ViewCompat;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.translate.R;
import ru.yandex.mt.ui.MtUiErrorView;
import ru.yandex.mt.ui.MtUiProgressBarLayout;

public final class ErrorStateViewController implements
    View.OnClickListener,
    PlayerEventListener, Destroyable {
  /**
   * Assigned from outside. While it is null, onAction and onEvent do nothing.
   */
  public OcrSessionPresenter secondaryPresenter;
  public final View containerView;
  public final MtUiControlView primaryControl;
  public final MtUiControlView secondaryControl;
  public final MtUiControlView tertiaryControl;
  public final Button actionButton;
  public final MtUiErrorView errorView;
  public final MtUiProgressBarLayout progressLayout;
  public final TextView primaryText;
  public final TextView secondaryText;
  public final Handler handler;
  public final TooltipController snackbarHelper;
  /**
   * Posted after each state change in showTitle, onReady and onResume. cancelPendingUpdates
   * removes it along with every other pending message on the handler.
   */
  public final TaggedRunnable updateRunnable;
  public final int[] locationOnScreen = new int[2];
  public final Rect visibleRect = new Rect();
  /**
   * The same action instance is attached to the snackbars from onSessionChanged and onEnd.
   */
  public final DialogAction retryAction;
  public final ErrorStateListener listener;
  public final View rootView;

  public ErrorStateViewController(final View rootView,
      final View view,
      final ErrorStateListener listener2) {
    this.rootView = rootView;
    this.containerView = view;
    this.listener = listener2;
    this.primaryControl = (MtUiControlView) ViewCompat.requireViewById(view, R.id.mt_control_primary);
    this.secondaryControl = (MtUiControlView) ViewCompat.requireViewById(view, R.id.mt_control_secondary);
    this.tertiaryControl = (MtUiControlView) ViewCompat.requireViewById(view, R.id.mt_control_tertiary);
    this.actionButton = (Button) ViewCompat.requireViewById(view, R.id.mt_button_action);
    this.errorView = (MtUiErrorView) ViewCompat.requireViewById(view, R.id.mt_view_error);
    this.progressLayout = (MtUiProgressBarLayout) ViewCompat.requireViewById(view, R.id.mt_layout_progress);
    this.primaryText = (TextView) ViewCompat.requireViewById(view, R.id.mt_text_primary);
    this.secondaryText = (TextView) ViewCompat.requireViewById(view, R.id.mt_text_secondary);
    this.handler = HandlerFactory.create();
    this.retryAction = new DialogAction(this, (byte) 3);
    this.snackbarHelper = new TooltipController(rootView);
    this.updateRunnable = new TaggedRunnable(this, (byte) 21);
    // Hands the listener a reference to this controller before any click listener is registered.
    listener2.owner = this;
    this.primaryControl.setOnClickListener(this);
    this.secondaryControl.setOnClickListener(this);
    this.tertiaryControl.setOnClickListener(this);
    this.actionButton.setOnClickListener(this);
    this.errorView.setRetryListener(new Press(this, (byte) 25));
  }

  @Override
  public final void setFlags(final boolean available, final boolean selected) {
    int i = 3;
    if (selected) {
      i = 2;
    } else if (available) {
      i = 1;
    }
    this.tertiaryControl.setState(i);
  }

  @Override
  public final void showTitle(final String text) {
    MtUiErrorView mtUiErrorView = this.errorView;
    mtUiErrorView.getClass();
    // Hides the error view and stops loading before the text and controls are shown, which
    // reverses what onReady and onResume leave on screen.
    ViewUtils.hide(mtUiErrorView);
    this.progressLayout.setLoadingState(false);
    this.secondaryText.setText(text);
    this.setControlsVisible(true);
    this.handler.post(this.updateRunnable);
  }

  @Override
  public final void onReady() {
    final Context context = this.rootView.getContext();
    this.progressLayout.setLoadingState(false);
    final String title = context.getString(2131952218);
    final String message = context.getString(2131952217);
    final MtUiErrorView errorView = this.errorView;
    final TextView titleView = errorView.titleView;
    // Texts and the retry button are set only when both the title and message views exist. Retry
    // is enabled either way.
    if (titleView != null && errorView.messageView != null) {
      titleView.setText(title);
      errorView.messageView.setText(message);
      ViewUtils.show(errorView.retryButton);
      ViewUtils.show(errorView);
    }
    errorView.setRetryEnabled(true);
    this.handler.post(this.updateRunnable);
  }

  @Override
  public final void setLooping(final boolean looping) {
    // The primary control is changed only while it is not active: looping gives state 2, otherwise
    // state 1.
    if (!this.primaryControl.isActive()) {
      this.primaryControl.setState(looping ? 2 : 1);
    }
  }

  @Override
  public final void showSubtitle(final String lastText) {
    // The text is kept in lastText so that a later action-button click can send it on. It is also
    // shown in primaryText.
    this.lastText = lastText;
    this.primaryText.setText(lastText);
  }

  @Override
  public final void setVisible(final boolean visible) {
  }

  public final void cancelPendingUpdates() {
    // A null token makes the Handler drop every pending callback and message, including
    // updateRunnable.
    this.handler.removeCallbacksAndMessages(null);
    this.listener.dismiss();
    ViewUtils.detach(this.containerView);
  }

  @Override
  public final void setVolume(final int volume, final boolean enabled) {
    // The volume travels in the view's tag, and onClick reads it back from there. enabled gives
    // state 1, otherwise state 3.
    this.primaryControl.setTag(Integer.valueOf(volume));
    this.primaryControl.setState(enabled ? 1 : 3);
  }

  @Override
  public final void setSpeed(final int speed, final boolean enabled) {
  }

  @Override
  public final void setRepeatMode(final int messageRes) {
    this.snackbarHelper.showStringRes(messageRes);
  }

  @Override
  public final void destroy() {
    // Pending work is cancelled and the views are detached before the listener is released, so no
    // posted update runs against a released listener.
    this.cancelPendingUpdates();
    this.listener.release();
    this.primaryControl.setOnClickListener(null);
    this.secondaryControl.setOnClickListener(null);
    this.tertiaryControl.setOnClickListener(null);
    this.actionButton.setOnClickListener(null);
    this.errorView.setRetryListener(null);
  }

  @Override
  public final void onStateChanged(final TranslationResultState translationResultState) {
  }

  @Override
  public final void onSessionChanged(final CollectionEntity collectionEntity) {
    final Context context = this.rootView.getContext();
    final String errorText = CollectionTitles.getDisplayTitle(context, collectionEntity);
    // No snackbar appears when the collection has no display title.
    if (Encoder.isNullOrEmpty(errorText)) {
      return;
    }

    String string = context.getString(2131952094, errorText);
    this.snackbarHelper.showString(string, 2131952139, retryAction, new MessageAction[0]);
  }

  @Override
  public final void onMetadata(final MetadataInfo metadataInfo) {
  }

  @Override
  public final void onAction(final String text, final ActionParams actionParams) {
    final OcrSessionPresenter secondaryPresenter = this.secondaryPresenter;
    if (secondaryPresenter != null) {
      secondaryPresenter.openInTranslateApp(text, actionParams);
    }
  }

  @Override
  public final void showMessage(final String message) {
  }

  /**
   * Visibility 4 is View.INVISIBLE, so hidden views keep their layout space. The tertiary control
   * is handled apart from the other five, and the null check applies only when hiding.
   */
  public final void setControlsVisible(final boolean visible) {
    if (visible) {
      ViewUtils.show(this.tertiaryControl);
    } else {
      this.tertiaryControl.setVisibility(4);
    }
    final View[] array = {this.secondaryControl, this.actionButton, this.primaryControl, this.primaryText, this.secondaryText};
    if (visible) {
      for (int i = 0; i < 5; ++i) {
        ViewUtils.show(array[i]);
      }
    } else {
      for (int j = 0; j < 5; ++j) {
        final View view = array[j];
        if (view != null) {
          view.setVisibility(4);
        }
      }
    }
  }

  @Override
  public final void onPause() {
    this.snackbarHelper.showStringRes(2131952104);
  }

  @Override
  public final void onClick(final View view) {
    // Dispatches on the id of the clicked view. Any id other than the four wired views is ignored.
    final int id = view.getId();
    boolean playing = true;
    if (id == R.id.mt_control_tertiary) {
      ErrorStateListener listener = this.listener;
      final int state = this.tertiaryControl.getState();
      boolean selected = false;
      boolean looping;
      if (state != 3) {
        looping = true;
      } else {
        looping = false;
      }
      if (state == 2) {
        selected = true;
      }
      listener.onTertiaryClick(looping, selected);
      return;
    }
    if (id == R.id.mt_control_secondary) {
      this.listener.onActionClick();
      return;
    }
    if (id == R.id.mt_control_primary) {
      // State 2 means looping and state 3 means not playing. Example: after setVolume(5, false)
      // the state is 3 and the tag is 5, so the listener receives (5, false, false, false). The
      // volume stays 0 if the tag is missing or is not an Integer.
      int volume = 0;
      final MtUiControlView primaryControl = this.primaryControl;
      int state2 = primaryControl.getState();
      boolean looping2;
      if (state2 == 2) {
        looping2 = true;
      } else {
        looping2 = false;
      }
      if (state2 == 3) {
        playing = false;
      }
      final Object tag = primaryControl.getTag();
      if (tag != null && tag instanceof Integer) {
        volume = (int) tag;
      }
      this.listener.onPrimaryClick(volume, looping2, playing, false);
      return;
    }
    if (id != R.id.mt_button_action) {
      return;
    }
    // Acts only when both translationPresenter and lastText are set. Each listener's tracker
    // records the text under the session id, then faultSignal is sent and eventRouter dispatches
    // the text with the params.
    final OcrSessionPresenter translationPresenter = this.translationPresenter;
    if (translationPresenter != null) {
      final String lastText = this.lastText;
      if (lastText != null) {
        final ActionParams params = translationPresenter.sessionSource.get();
        final ArrayList listeners = (ArrayList) translationPresenter.getListeners();
        final int size = listeners.size();
        for (int i = 0; i < size; i++) {
          ((ListenerEntry) listeners.get(i)).host.module.tracker.trackEvent(params.getId(), "realtime", lastText);
        }
        translationPresenter.faultSignal.send();
        translationPresenter.eventRouter.dispatch(8, 9, lastText, params);
      }
    }
  }

  @Override
  public final void onResume() {
    // Mirrors showTitle: loading starts, the controls are hidden, the secondary text is cleared,
    // and retry stays disabled until onReady enables it again.
    this.progressLayout.setLoadingState(true);
    this.setControlsVisible(false);
    this.secondaryText.setText(null);
    this.errorView.setRetryEnabled(false);
    this.handler.post(this.updateRunnable);
  }

  @Override
  public final void onStop2() {
  }

  @Override
  public final void onEvent(final EventInfo eventInfo) {
    final OcrSessionPresenter secondaryPresenter = this.secondaryPresenter;
    if (secondaryPresenter != null) {
      secondaryPresenter.showDialogAction(eventInfo);
    }
  }

  @Override
  public final void onEnd() {
    final DialogAction retryAction = this.retryAction;
    // Shows a snackbar whose action is retryAction, the same action onSessionChanged uses.
    this.snackbarHelper.showStringResAt(2131952221, 2131952139, retryAction, null);
  }

  /**
   * Assigned from outside. Action-button clicks are ignored while it is null.
   */
  public OcrSessionPresenter translationPresenter;
  public String lastText;

  @Override
  public final void onError() {
  }
}
