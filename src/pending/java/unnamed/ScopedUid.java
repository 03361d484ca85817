/*
 * Pairs a uid with its MediaSourceWrapper scope; uid is fixed, while scope is a mutable field that
 * getScope reads on each call.
 */
package unnamed;

public final class ScopedUid implements UidHolder {
   public final Object uid;
   public MediaSourceWrapper scope;

   public ScopedUid(DerivedMediaSourceWrapper scope, Object uid) {
      super();
      this.uid = uid;
      this.scope = scope;
   }

   @Override
   public final MediaSourceWrapper getScope() {
      return this.scope;
   }

   @Override
   public final Object getUid() {
      return this.uid;
   }
}
