/*
 * An event that carries an error for the logout sheet state. It is compared and hashed by that
 * error alone, so the error must not be null. toString gives SetError(value=<error>).
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import unnamed.ToStringUtils;

public final class SetError implements LogoutEvent{

   public final Throwable error;

   public SetError(Throwable error){
      this.error=error;
   }

   @Override
   public final boolean equals(Object obj){
      if(this!=obj){
         return (obj instanceof SetError)&&this.error.equals(((SetError)obj).error);
      }
      return true;
   }

   @Override
   public final int hashCode(){
      return this.error.hashCode();
   }

   @Override
   public final String toString(){
      return ToStringUtils.appendAndClose(new StringBuilder("SetError(value="),this.error,')');
   }

}
