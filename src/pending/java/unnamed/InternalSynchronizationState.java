/*
 * Immutable snapshot of an authentication sync, holding the current state and URL, the target
 * state and URL, and a pending-logout flag. A mask-driven copy helper builds modified versions.
 * The snapshot can also be turned into an analytics parameter map, or into a string whose URLs go
 * through a formatter.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import java.util.Map;

public final class InternalSynchronizationState {
   public final AuthState currentState;
   public final Uri currentUrl;
   public final AuthState targetState;
   public final Uri targetUrl;
   public final boolean pendingLogout;

   public InternalSynchronizationState(AuthState currentState, Uri currentUrl, AuthState targetState, Uri targetUrl, boolean pendingLogout) {
      super();
      this.currentState = currentState;
      this.currentUrl = currentUrl;
      this.targetState = targetState;
      this.targetUrl = targetUrl;
      this.pendingLogout = pendingLogout;
   }

   /**
    * Each set mask bit keeps the existing field instead of the passed value: 1 is current state, 2
    * current URL, 4 target state, 8 target URL and 16 pending logout. For example, mask 30
    * replaces only the current state.
    */
   public static InternalSynchronizationState copy(InternalSynchronizationState state, AuthState currentState, Uri currentUrl, AuthState targetState, Uri targetUrl, boolean pendingLogout, int mask) {
      if ((mask & 1) != 0) {
         currentState = state.currentState;
      }

      if ((mask & 2) != 0) {
         currentUrl = state.currentUrl;
      }

      if ((mask & 4) != 0) {
         targetState = state.targetState;
      }

      if ((mask & 8) != 0) {
         targetUrl = state.targetUrl;
      }

      if ((mask & 16) != 0) {
         pendingLogout = state.pendingLogout;
      }

      return new InternalSynchronizationState(currentState, currentUrl, targetState, targetUrl, pendingLogout);
   }

   /**
    * Two null URLs count as equal. So with equal states, both URLs null and no logout pending, the
    * state is synced.
    */
   public final boolean isSynced() {
      return Intrinsics.areEqual(this.currentState, this.targetState)
         && Intrinsics.areEqual(this.currentUrl, this.targetUrl)
         && !this.pendingLogout;
   }

   public final Map toAnalyticsParams() {
      Pair from = new Pair("from", CommonUtilsRest.describeAuthState(this.currentState));
      Pair to = new Pair("to", CommonUtilsRest.describeAuthState(this.targetState));
      Uri url = this.currentUrl;
      // String.valueOf turns a null URL into the text null, so both URL keys always get a string
      // value.
      Pair fromUrl = new Pair("from_url", String.valueOf(url != null ? url : null));
      url = this.targetUrl;
      // The pending_logout entry holds the boolean itself rather than its text.
      return kotlin.collections.MapsKt.mapOf(new Pair[]{from, to, fromUrl, new Pair("to_url", String.valueOf(url != null ? url : null)), new Pair("pending_logout", this.pendingLogout)});
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InternalSynchronizationState)) {
         return false;
      } else {
         InternalSynchronizationState that = (InternalSynchronizationState)other;
         if (!Intrinsics.areEqual(this.currentState, that.currentState)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currentUrl, that.currentUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.targetState, that.targetState)) {
            return false;
         } else if (!Intrinsics.areEqual(this.targetUrl, that.targetUrl)) {
            return false;
         } else {
            return this.pendingLogout == that.pendingLogout;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The current and target states are dereferenced directly, so a null state throws here,
      // while each URL contributes 0 when it is null.
      int currentStateHash = this.currentState.hashCode();
      Uri currentUrl = this.currentUrl;
      int targetUrlHash = 0;
      int currentUrlHash;
      if (currentUrl == null) {
         currentUrlHash = 0;
      } else {
         currentUrlHash = currentUrl.hashCode();
      }

      int targetStateHash = this.targetState.hashCode();
      Uri targetUrl = this.targetUrl;
      if (targetUrl != null) {
         targetUrlHash = targetUrl.hashCode();
      }

      return (((currentStateHash * 31 + currentUrlHash) * 31 + targetStateHash) * 31 + targetUrlHash) * 31 + Boolean.hashCode(this.pendingLogout);
   }

   @Override
   public final String toString() {
      // URLs are rendered through the formatter rather than their own toString, and null URLs
      // print as null.
      Uri url = this.currentUrl;
      String target = "null";
      String current;
      if (url == null) {
         current = "null";
      } else {
         current = UriFormatter.format(url);
      }

      url = this.targetUrl;
      if (url != null) {
         target = UriFormatter.format(url);
      }

      return "InternalSynchronizationState(currentState=" + this.currentState + ", currentUrl=" + current + ", targetState=" + this.targetState + ", targetUrl=" + target + ", pendingLogout=" + this.pendingLogout + ')';
   }
}
