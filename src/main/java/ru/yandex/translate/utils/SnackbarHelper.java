/*
 * Builds Material Snackbars under a parent view in three kinds. There are plain message bars, bars
 * whose action runs a Command, and bars that report to a SnackbarListener. In the last kind, one
 * SnackbarListenerWrapper is both the action's click listener and the bar's callback. Every
 * builder caps the message text through setMaxLines: 3 lines for plain and Command bars, unlimited
 * for listener bars. Builders return the bar unshown, except the showMessage methods, which show
 * it at once.
 */
package ru.yandex.translate.utils;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import ru.yandex.translate.R;
import ru.yandex.translate.core.Command;

public final class SnackbarHelper {
  /**
   * The action text takes a fixed color resource. Clicking calls command.execute() directly, so
   * command must be non-null.
   */
  private static Snackbar createSnackbarWithAction(Context context, View parentView, int messageResId, int actionResId, final Command command) {
    Snackbar snackbar = Snackbar.make(parentView, messageResId, 0).setActionTextColor(ContextCompat.getColor(context, 2131100071)).setAction(actionResId, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        command.execute();
      }
    });
    setMaxLines(snackbar, 3);
    return snackbar;
  }

  /**
   * Message only, no action; the caller must call show().
   */
  public static Snackbar createSnackbar(View parentView, int messageResId) {
    Snackbar snackbar = Snackbar.make(parentView, messageResId, 0);
    setMaxLines(snackbar, 3);
    return snackbar;
  }

  /**
   * This and the next two showMessage methods each show a fixed string resource at once. Each uses
   * the plain, three-line form.
   */
  public static void showMessageOne(View parentView) {
    createSnackbar(parentView, 2131756150).show();
  }

  public static void showMessageTwo(View parentView) {
    createSnackbar(parentView, 2131755098).show();
  }

  public static void showMessageThree(View parentView) {
    createSnackbar(parentView, 2131755094).show();
  }

  /**
   * Only reorders the arguments for createSnackbarWithAction.
   */
  public static Snackbar createActionSnackbar(Context context, int messageResId, int actionResId, View parentView, Command command) {
    return createSnackbarWithAction(context, parentView, messageResId, actionResId, command);
  }

  /**
   * This, createSnackbarWithSecondaryAction and createSnackbarWithActivityAction share one action
   * label resource. They differ only in which IntentUtils call the action makes with the captured
   * context or activity.
   */
  public static Snackbar createSnackbarWithContextAction(int messageResId, View parentView, final Context context) {
    return createSnackbarWithAction(context, parentView, messageResId, 2131755978, new Command() {
      @Override
      public void execute() {
        IntentUtils.openVoiceSearchSettings(context);
      }
    });
  }

  public static Snackbar createSnackbarWithSecondaryAction(int messageResId, View parentView, final Context context) {
    return createSnackbarWithAction(context, parentView, messageResId, 2131755978, new Command() {
      @Override
      public void execute() {
        IntentUtils.openTtsSettings(context);
      }
    });
  }

  /**
   * Same as createActionSnackbar, but with a different fixed action label.
   */
  public static Snackbar createCommandSnackbar(Context context, int messageResId, View parentView, Command command) {
    return createSnackbarWithAction(context, parentView, messageResId, 2131755156, command);
  }

  public static Snackbar createSnackbarWithActivityAction(int messageResId, View parentView, final Activity activity) {
    return createSnackbarWithAction(activity, parentView, messageResId, 2131755978, new Command() {
      @Override
      public void execute() {
        IntentUtils.openAppDetailsSettings(activity);
      }
    });
  }

  /**
   * The 8000 ms duration replaces the one given to Snackbar.make. The message may use any number
   * of lines.
   */
  public static Snackbar createLongSnackbar(View parentView, SnackbarListener listener) {
    Snackbar snackbar = createSnackbarFromResource(2131755150, 2131756103, parentView, listener);
    snackbar.setDuration(8000);
    setMaxLines(snackbar, Integer.MAX_VALUE);
    return snackbar;
  }

  /**
   * This and createSecondaryListenerSnackbar share an action label and differ only in their
   * message resource.
   */
  public static Snackbar createListenerSnackbar(View parentView, SnackbarListener listener) {
    Snackbar snackbar = createSnackbarFromResource(2131755146, 2131755205, parentView, listener);
    setMaxLines(snackbar, Integer.MAX_VALUE);
    return snackbar;
  }

  public static Snackbar createSecondaryListenerSnackbar(View parentView, SnackbarListener listener) {
    Snackbar snackbar = createSnackbarFromResource(2131755146, 2131755093, parentView, listener);
    setMaxLines(snackbar, Integer.MAX_VALUE);
    return snackbar;
  }

  /**
   * The message is a string resource formatted with param as its format argument.
   */
  public static Snackbar createFormattedSnackbar(View parentView, String param, SnackbarListener listener) {
    Snackbar snackbar = createSnackbarFromText(2131755146, parentView.getContext().getString(2131755089, param), parentView, listener);
    setMaxLines(snackbar, Integer.MAX_VALUE);
    return snackbar;
  }

  /**
   * Takes the action id first and the message id second, the reverse of the other builders' order.
   */
  private static Snackbar createSnackbarFromResource(int actionResId, int messageResId, View parentView, SnackbarListener listener) {
    return createSnackbarFromText(actionResId, parentView.getContext().getString(messageResId), parentView, listener);
  }

  private static Snackbar createSnackbarFromText( int actionResId, String message, View parentView, SnackbarListener listener) {
    Snackbar bar = Snackbar.make(parentView, message, 0);
    SnackbarListenerWrapper wrapper = new SnackbarListenerWrapper(listener);
    // Registering the same wrapper as click listener and callback is what lets the
    // SnackbarListener hear the click, the show and the dismissal. The listener may be null; the
    // wrapper then does nothing.
    bar.setAction(actionResId, wrapper).addCallback(wrapper).setActionTextColor(ContextCompat.getColor(parentView.getContext(), 2131100071));
    return bar;
  }

  /**
   * Looks up the message TextView by the design library's snackbar_text id. If it is not found,
   * the line limit is left as it was.
   */
  private static void setMaxLines(Snackbar snackbar, int maxLines) {
    TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
    if (tv != null) {
      tv.setMaxLines(maxLines);
    }
  }

  /**
   * The listener is dropped after its first click or dismissal, so it gets at most one of
   * onActionClick and onDismissed. After a click, the dismissal that follows reaches no listener.
   */
  static class SnackbarListenerWrapper extends BaseTransientBottomBar.BaseCallback<Snackbar> implements View.OnClickListener {
    private SnackbarListener listener;

    public SnackbarListenerWrapper(SnackbarListener listener) {
      this.listener = listener;
    }

    @Override
    public void onClick(View v) {
      if (listener != null) {
        listener.onActionClick();
        // Without this, the dismissal that follows the click would also call onDismissed.
        listener = null;
      }
    }

    @Override
    public void onShown(Snackbar snackbar) {
      if (listener != null) {
        listener.onShown();
      }
    }

    @Override
    public void onDismissed(Snackbar snackbar, int event) {
      if (listener == null) {
        return;
      }

      boolean actionClick;
      // Timeout and being replaced by another Snackbar report false. Every other dismiss event
      // reports true, including a swipe and a call to dismiss(). An action press does not get
      // here, because onClick has already cleared the listener.
      switch (event) {
        case DISMISS_EVENT_TIMEOUT:
        case DISMISS_EVENT_CONSECUTIVE:
          actionClick = false;
          break;
        default:
          actionClick = true;
          break;
      }

      listener.onDismissed(actionClick);
      listener = null;
    }
  }

  /**
   * Receives the bar's show, its action press, and its dismissal; the meaning of the flag is set
   * by the switch in onDismissed.
   */
  public static interface SnackbarListener {
    public void onShown();

    public void onDismissed(boolean actionClick);

    public void onActionClick();
  }
}
