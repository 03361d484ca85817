package unnamed.bvs;

import unnamed.BaseViewState;

/**
 * Named only by BaseViewState.runUseCase (kind 18 of a merged suspend task), which nothing calls:
 * the constructor it calls, no body known.
 */
public final class UseCaseTask {
    public final com.yandex.passport.internal.usecase.a useCase;
    public final BaseViewState owner;
    public final Object continuation;
    public final byte kind;

    public UseCaseTask(com.yandex.passport.internal.usecase.a useCase, BaseViewState owner, Object continuation, byte kind) {
        this.useCase = useCase;
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }
}
