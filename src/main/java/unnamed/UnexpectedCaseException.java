package unnamed;

/** Kotlin's exception for a when with no matching branch, under the name AliceController uses. */
public class UnexpectedCaseException extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedCaseException() {
    }
}
