/*
 * Runs one of four SearchView operations chosen by actionType. 0 focuses j and shows the soft
 * keyboard, 1 clears j's focus and hides the keyboard, 2 calls k(), and any other value calls i().
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.search.SearchView;

public final class SearchViewAction implements Runnable {
   public final byte actionType;
   public final SearchView searchView;

   public SearchViewAction(SearchView searchView, byte actionType) {
      this.actionType = actionType;
      this.searchView = searchView;
   }

   @Override
   public final void run() {
      switch(this.actionType) {
      case 0:
         // Focus the input and show the keyboard
         SearchView showView = this.searchView;
         int showConstant = SearchView.D;
         View showInput = showView.j;
         // The accessibility event is sent only when requestFocus succeeds.
         if (showInput.requestFocus()) {
            // 8 is TYPE_VIEW_FOCUSED
            showInput.sendAccessibilityEvent(8);
         }

         // When z is false, or no insets controller is found, control falls through to
         // InputMethodManager.
         if (showView.z) {
            KeyboardController showController = ViewCompat.getWindowInsetsController(showInput);
            if (showController != null) {
               showController.impl.showIme();
               // Returning here keeps the InputMethodManager fallback from also running.
               return;
            }
         }

         // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
         showInput.getContext().getSystemService(InputMethodManager.class).showSoftInput(showInput, 1);
         return;
      case 1:
         // Drop focus from the input and hide the keyboard
         SearchView hideView = this.searchView;
         int hideConstant = SearchView.D;
         View hideInput = hideView.j;
         hideInput.clearFocus();
         View focusTarget = hideView.t;
         if (focusTarget != null) {
            focusTarget.requestFocus();
         }

         // The keyboard is hidden through the same controller-first order as the show branch.
         if (hideView.z) {
            KeyboardController hideController = ViewCompat.getWindowInsetsController(hideInput);
            if (hideController != null) {
               hideController.hideIme();
               return;
            }
         }

         InputMethodManager inputMethodManager = hideInput.getContext().getSystemService(InputMethodManager.class);
         if (inputMethodManager != null) {
            // Flags 0 asks for the keyboard to hide with no conditions.
            inputMethodManager.hideSoftInputFromWindow(hideInput.getWindowToken(), 0);
            return;
         }
         // Reached only when no InputMethodManager is available, in which case the keyboard is
         // left as it is.
         break;
      case 2:
         this.searchView.k();
         return;
      default:
         this.searchView.i();
         return;
      }

   }
}
