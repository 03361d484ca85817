package unnamed;

/**
 * Owner of the suspending run that StepContinuation2 resumes; run returns its result or the
 * suspension marker. The same as IteratorOwner, whose run it is.
 */
public interface StepHandler extends IteratorOwner {
}
