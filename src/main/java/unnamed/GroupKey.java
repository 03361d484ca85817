/*
 * Value key made of a name, a tag and a list of items. Two keys are equal when all three parts are
 * equal, and the hash is built from the same three parts, so the key can be used in hash maps and
 * sets. All three fields must be non-null, because equals and hashCode call methods on them
 * directly.
 */
package unnamed;

import java.util.List;

public final class GroupKey {
   public final List items;
   public final String name;
   public final String tag;

   public GroupKey(String name, String tag, List items) {
      this.items = items;
      this.name = name;
      this.tag = tag;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         result = true;
      } else {
         // Leaving this labeled block through break skips the assignment to false, so result stays
         // true only when every field matches.
         matched: {
            if (other instanceof GroupKey) {
               GroupKey key = (GroupKey)other;
               if (this.items.equals(key.items) && this.name.equals(key.name) && this.tag.equals(key.tag)) {
                  break matched;
               }
            }

            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Feeds the items hash times 31 and the name into combineStringHash, then adds the tag hash.
      // This uses the same fields that equals compares.
      int hash = CommonHelpers.combineStringHash(this.items.hashCode() * 31, this.name, 31);
      return this.tag.hashCode() + hash;
   }
}
