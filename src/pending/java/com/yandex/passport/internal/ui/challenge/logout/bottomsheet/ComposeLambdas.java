/*
 * Holds one composable lambda, created once when the class loads, that wraps a
 * ComposeContentLambda of kind 4 under a fixed key.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import unnamed.StoredComposableLambda;

public abstract class ComposeLambdas{
   public static final StoredComposableLambda contentLambda;

   static {
      com.yandex.passport.internal.methods.performer.ComposeContentLambda content=new com.yandex.passport.internal.methods.performer.ComposeContentLambda((byte)4);
      contentLambda=new StoredComposableLambda(915444531,false,content);
   }
}
