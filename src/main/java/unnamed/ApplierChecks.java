package unnamed;

/** The node emitters' check of the composer's applier: a wrong applier is reported by Compose. */
public final class ApplierChecks {
    private ApplierChecks() {
    }

    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
