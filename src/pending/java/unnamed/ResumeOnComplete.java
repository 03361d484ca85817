package unnamed;

public final class ResumeOnComplete implements CompletionCallback {
    public final jp1 continuation;

    public ResumeOnComplete(jp1 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onComplete(fp8 scope) {
        // Resumes the stored continuation on completion and ignores the scope argument.
        this.continuation.resumeWith(pjf.a);
    }
}
