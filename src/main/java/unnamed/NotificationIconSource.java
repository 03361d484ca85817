/*
 * Read-only contract for a notification's content: nine icon slots, a title and subtitle, and four
 * long values named for creation, update, expiry and duration.
 */
package unnamed;

import android.graphics.drawable.Icon;

public interface NotificationIconSource {
   Icon getActionIcon();

   Icon getBadgeIcon();

   long getCreatedAt();

   Icon getFallbackIcon();

   Icon getLargeIcon();

   long getDuration();

   Icon getPlaceholderIcon();

   Icon getPrimaryIcon();

   Icon getSecondaryIcon();

   Icon getSmallIcon();

   String getSubtitle();

   Icon getTertiaryIcon();

   String getTitle();

   long getUpdatedAt();

   long getExpiresAt();
}
