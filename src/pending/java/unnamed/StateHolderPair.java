package unnamed;

public final class StateHolderPair {
    public final StateHolder first = ComposeHelpers.mutableStateOf(null);
    public final StateHolder second = ComposeHelpers.mutableStateOf(null);
}
