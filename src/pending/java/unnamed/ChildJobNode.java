/*
 * Links a child handle to the job this listener is attached to. cancelWith forwards the cause to
 * that job's childCancelled, getParent returns the job, and onCancelled tells the child handle
 * that its parent was cancelled.
 */
package unnamed;

public final class ChildJobNode extends JobListener implements ChildLink {
    public final ExtraHolder handle;

    public ChildJobNode(ExtraHolder handle) {
        this.handle = handle;
    }

    @Override
    public boolean cancelWith(Throwable cause) {
        ChallengeSource parentJob = this.job;
        if(parentJob == null) {
            parentJob = null;
        }

        return parentJob.childCancelled(cause);
    }

    @Override
    public CoroutineJob getParent() {
        ChallengeSource parentJob = this.job;
        if(parentJob == null) {
            parentJob = null;
        }

        return parentJob;
    }

    @Override
    public boolean isCancellable() {
        return true;
    }

    /**
     * The handle given to the constructor is cast to ChallengeSource here, so it must be one or a
     * ClassCastException follows.
     */
    @Override
    public void onCancelled(Throwable cause) {
        ChallengeSource parentJob = this.job;
        if(parentJob == null) {
            parentJob = null;
        }

        ((ChallengeSource)this.handle).parentCancelled(parentJob);
    }
}
