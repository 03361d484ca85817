/*
 * Two Compose snapshot states, both starting at null. Under structural equality, writing a value
 * equal to the current one does not notify readers.
 */
package unnamed;

public final class StateHolderPair {
    public final androidx.compose.runtime.MutableState first = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState second = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
