// Stand-in for the sign-in library's bouncer actor that deletes an account with its use case; the bouncer never opens here.
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public final class DeleteAccountActor {
    public final Object deleteAccountUseCase = null;
}
