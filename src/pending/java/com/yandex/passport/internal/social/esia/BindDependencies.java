/*
 * Plain holder that groups the collaborators of an ESIA bind flow: scope, use case, language, view
 * model, reporter and router. It is filled once through the constructor and adds no behavior.
 */
package com.yandex.passport.internal.social.esia;

import com.yandex.passport.common.ui.lang.LanguageHolder;
import com.yandex.passport.internal.report.reporters.AuthResultReporter;
import com.yandex.passport.internal.usecase.BindEsiaUseCase;

import unnamed.AppHelper2;

public final class BindDependencies {
    public final LanguageHolder language;
    public final AuthResultReporter reporter;
    public final EsiaBindRouter router;
    public final AppHelper2 scope;
    public final BaseSavedState viewModel;
    public final BindEsiaUseCase useCase;

    /**
     * Parameter order differs from field order, so callers must pass scope, useCase, language,
     * viewModel, reporter, router.
     */
    public BindDependencies(AppHelper2 scope, BindEsiaUseCase useCase, LanguageHolder language,
            BaseSavedState viewModel, AuthResultReporter reporter, EsiaBindRouter router) {
        this.scope = scope;
        this.useCase = useCase;
        this.language = language;
        this.viewModel = viewModel;
        this.reporter = reporter;
        this.router = router;
    }
}
