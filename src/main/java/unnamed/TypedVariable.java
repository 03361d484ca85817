package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A named variable whose value type is given by a VariableType. The value lives in an observable
 * state, so readers of it see writes made through setVariableValue.
 */
public final class TypedVariable extends VariableHolder {
    public final String name;
    public final VariableType type;
    public final MutableState delegate;

    public TypedVariable(String name, VariableType type, Object value) {
        this.name = name;
        this.type = type;
        this.delegate = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }
}
