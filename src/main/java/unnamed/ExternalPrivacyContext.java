/*
 * Wraps a PrivacyRequest as a PrivacyContextBase value whose equality and hash come from the
 * wrapped request.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContextBase {
   public final PrivacyRequest privacyRequest;

   public ExternalPrivacyContext(PrivacyRequest privacyRequest) {
      this.privacyRequest = privacyRequest;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this)
         return true;
      if (obj instanceof ExternalPrivacyContext) {
         PrivacyRequest otherRequest = ((ExternalPrivacyContext) (PrivacyContextBase) obj).privacyRequest;
         return privacyRequest.equals(otherRequest);
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Equal requests give equal hashes, and XOR with the same constant keeps that true, so this
      // stays consistent with equals.
      return privacyRequest.hashCode() ^ 0xF4243;
   }

   @Override
   public String toString() {
      return "ExternalPrivacyContext{" +
           "prequest=" + privacyRequest +
           "}";
   }
}
