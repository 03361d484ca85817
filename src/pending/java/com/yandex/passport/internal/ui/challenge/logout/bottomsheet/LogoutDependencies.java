/*
 * An immutable holder that bundles the logout sheet's collaborators: a scope object, account
 * retrieval and storage, the flag repository, the sheet controller and an enabled switch. The
 * constructor only assigns each argument to its final field. The fields accountsRepository, flags,
 * accountStorage and logoutState take the retriever, flag repository, store and controller
 * arguments under different names.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import unnamed.AppHelper2;

public final class LogoutDependencies{

   public final AppHelper2 scope;

   public final com.yandex.passport.internal.core.accounts.AccountsRetriever accountsRepository;

   public final com.yandex.passport.internal.flags.FlagRepository flags;

   public final com.yandex.passport.internal.core.accounts.AccountStore accountStorage;

   public final com.yandex.passport.internal.ui.challenge.logout.LogoutSheetController logoutState;

   public final boolean enabled;

   public LogoutDependencies(AppHelper2 scope, com.yandex.passport.internal.core.accounts.AccountsRetriever accountsRetriever, com.yandex.passport.internal.flags.FlagRepository flagRepository, com.yandex.passport.internal.core.accounts.AccountStore accountStore, com.yandex.passport.internal.ui.challenge.logout.LogoutSheetController logoutSheetController, boolean enabled) {
      this.scope = scope;

      this.accountsRepository = accountsRetriever;

      this.flags = flagRepository;

      this.accountStorage = accountStore;

      this.logoutState = logoutSheetController;

      this.enabled = enabled;
   }

}
