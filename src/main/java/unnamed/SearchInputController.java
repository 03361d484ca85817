/*
 * Connects a search text field and an action control to search handling. The constructor registers
 * a text watcher, an editor-action listener and a click listener, each given this controller.
 * submitQuery reports a submit event, then flushes results built from the router's parameters.
 */
package unnamed;

import android.widget.EditText;

import ru.yandex.mt.ui.MtUiControlView;

public final class SearchInputController implements SearchListener {
   public final SearchViewModel2 viewModel;
   public final ScreenDependencies router;
   public final EditText inputField;
   public final MtUiControlView controlView;

   public SearchInputController(SearchBinding binding, SearchViewModel2 viewModel, ScreenDependencies router) {
      this.viewModel = viewModel;
      this.router = router;
      this.inputField = binding.inputField;
      this.controlView = binding.actionButton;
      this.inputField.addTextChangedListener(new TextWatcherAdapter(new SearchTextChangeHandler(this)));
      this.inputField.setOnEditorActionListener(new EditorActionListener(this));
      this.controlView.setOnClickListener(new ClickActionListener2(this, (byte)25));
   }

   @Override
   public final void submitQuery() {
      ReminderImplMetrica.reporter.reportSubmit();
      ScreenDependencies router = this.router;
      // Params are built fresh on each submit before being passed to the store.
      ActionParams params = router.resources.buildParams();
      router.store.flushResults(params);
   }
}
