/*
 * Google Play services Result that pairs a sign-in account with its status; getStatus returns the
 * stored status, and account may be read directly.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInResult implements Result {
   public final GoogleSignInAccount account;
   public final Status status;

   public SignInResult(GoogleSignInAccount account, Status status) {
      this.account = account;
      this.status = status;
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }
}
