/*
 * Holds a social sign-in provider as an int code. Two items are equal exactly when their codes
 * match, and hashCode hashes that same code, so the two stay consistent for sets and maps.
 * toString renders the code as a provider name for logging.
 */
package com.yandex.passport.roundabout.ui.items;

import unnamed.Analytics;

public final class SocialProvider implements ProviderItem {
   public final int provider;

   public SocialProvider(int provider) {
      super();
      this.provider = provider;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SocialProvider)) {
            return false;
         }

         SocialProvider that = (SocialProvider)other;
         if (this.provider != that.provider) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Analytics.hash(this.provider);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Social(provider=");
      String name;
      // Codes 1 to 8 each map to a fixed name. Any other code, such as 0, 9 or a negative value,
      // prints as "null"; for example, 9 gives "Social(provider=null)".
      switch(this.provider) {
      case 1:
         name = "VKONTAKTE";
         break;
      case 2:
         name = "FACEBOOK";
         break;
      case 3:
         name = "TWITTER";
         break;
      case 4:
         name = "ODNOKLASSNIKI";
         break;
      case 5:
         name = "MAILRU";
         break;
      case 6:
         name = "GOOGLE";
         break;
      case 7:
         name = "ESIA";
         break;
      case 8:
         name = "TV1001";
         break;
      default:
         name = "null";
      }

      builder.append(name);
      builder.append(')');
      return builder.toString();
   }
}
