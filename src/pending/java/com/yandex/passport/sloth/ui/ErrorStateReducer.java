/*
 * Combines an ErrorState and an ErrorCommand into a fresh ErrorState without modifying the one
 * passed in.
 */
package com.yandex.passport.sloth.ui;

import com.yandex.passport.sloth.ui.error.SlothError;

import unnamed.BinaryFunction;
import unnamed.ErrorReporter;

public final class ErrorStateReducer implements BinaryFunction {
    public static final ErrorStateReducer INSTANCE = new ErrorStateReducer();

    @Override
    public Object apply(Object currentState, Object incomingCommand) {
        ErrorState state = (ErrorState) currentState;
        ErrorCommand command = (ErrorCommand) incomingCommand;
        // A ShowErrorCommand replaces the error but keeps the current visibility.
        if (command instanceof ShowErrorCommand) {
            SlothError error = ((ShowErrorCommand) command).error;
            return new ErrorState(state.visible, error);
        }
        if (command instanceof ShowCommand) {
            // A ShowCommand makes the state visible and clears the error.
            return new ErrorState(true, null);
        }
        // Any other command goes to ErrorReporter.unreachable; if that returns, the result is
        // null.
        ErrorReporter.unreachable();
        return null;
    }
}
