package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A dialog drawn with compose (ComposableLambda). uiState holds the actions its close and report
 * buttons run (GUESS: a StateFlow, as the other screens' uiState holders).
 */
public class ComposeDialog {
    public StateFlow uiState;
}
