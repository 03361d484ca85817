/*
 * Immutable value holding a name, a title, nine icons and eleven long values, exposed through the
 * NotificationIconSource getters. The getters read fields by a fixed table rather than by matching
 * names, so a getter's name does not tell which constructor argument it returns. equals and
 * hashCode walk the same 22 fields in constructor order.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class NotificationIconSet implements NotificationIconSource {

    public final String name;
    public final String title;
    public final Icon primaryIcon;
    public final long createdAt;
    public final long updatedAt;
    public final long startTime;
    public final long endTime;
    public final long lastAccess;
    public final long firstSeen;
    public final long lastSeen;
    public final long expiresAt;
    public final long refreshedAt;
    public final Icon iconOne;
    public final Icon iconTwo;
    public final Icon iconThree;
    public final Icon iconFour;
    public final Icon iconFive;
    public final Icon iconSix;
    public final Icon iconSeven;
    public final Icon iconEight;
    public final long extraOne;
    public final long extraTwo;

    /**
     * All 22 arguments are positional and many share a type (nine Icons, eleven longs), so two
     * swapped arguments still compile and change which getter returns which value.
     */
    public NotificationIconSet(String name, String title, Icon primaryIcon, long createdAt, long updatedAt, long startTime, long endTime, long lastAccess, long firstSeen, long lastSeen, long expiresAt, long refreshedAt, Icon iconOne, Icon iconTwo, Icon iconThree, Icon iconFour, Icon iconFive, Icon iconSix, Icon iconSeven, Icon iconEight, long extraOne, long extraTwo) {
        this.name = name;
        this.title = title;
        this.primaryIcon = primaryIcon;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lastAccess = lastAccess;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        this.expiresAt = expiresAt;
        this.refreshedAt = refreshedAt;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }

    @Override
    public final long getCreatedAt() {
        // Reads updatedAt, the fifth constructor argument.
        return this.updatedAt;
    }

    @Override
    public final Icon getSmallIcon() {
        return this.iconSix;
    }

    @Override
    public final Icon getLargeIcon() {
        return this.iconTwo;
    }

    @Override
    public final long getUpdatedAt() {
        // Reads endTime, the seventh constructor argument.
        return this.endTime;
    }

    @Override
    public final long getExpiresAt() {
        // Reads createdAt, the fourth constructor argument.
        return this.createdAt;
    }

    @Override
    public final String getTitle() {
        // Reads name, the first constructor argument; getSubtitle returns the second.
        return this.name;
    }

    @Override
    public final Icon getBadgeIcon() {
        return this.iconThree;
    }

    @Override
    public final Icon getActionIcon() {
        return this.iconEight;
    }

    @Override
    public final Icon getPrimaryIcon() {
        return this.primaryIcon;
    }

    @Override
    public final Icon getSecondaryIcon() {
        return this.iconOne;
    }

    @Override
    public final Icon getTertiaryIcon() {
        return this.iconSeven;
    }

    @Override
    public final long getDuration() {
        // Reads startTime, the sixth constructor argument.
        return this.startTime;
    }

    @Override
    public final String getSubtitle() {
        // Reads title, the second constructor argument.
        return this.title;
    }

    @Override
    public final Icon getPlaceholderIcon() {
        return this.iconFive;
    }

    @Override
    public final Icon getFallbackIcon() {
        return this.iconFour;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another NotificationIconSet can be equal, and the instanceof test also turns away
        // null.
        if (!(other instanceof NotificationIconSet)) {
            return false;
        }
        NotificationIconSet otherSet = (NotificationIconSet) other;
        // Compares all 22 fields; long fields go through ==, and a null name,
        // title or icon makes this throw.
        return this.name.equals(otherSet.name) &&
                this.title.equals(otherSet.title) &&
                this.primaryIcon.equals(otherSet.primaryIcon) &&
                this.createdAt == otherSet.createdAt &&
                this.updatedAt == otherSet.updatedAt &&
                this.startTime == otherSet.startTime &&
                this.endTime == otherSet.endTime &&
                this.lastAccess == otherSet.lastAccess &&
                this.firstSeen == otherSet.firstSeen &&
                this.lastSeen == otherSet.lastSeen &&
                this.expiresAt == otherSet.expiresAt &&
                this.refreshedAt == otherSet.refreshedAt &&
                this.iconOne.equals(otherSet.iconOne) &&
                this.iconTwo.equals(otherSet.iconTwo) &&
                this.iconThree.equals(otherSet.iconThree) &&
                this.iconFour.equals(otherSet.iconFour) &&
                this.iconFive.equals(otherSet.iconFive) &&
                this.iconSix.equals(otherSet.iconSix) &&
                this.iconSeven.equals(otherSet.iconSeven) &&
                this.iconEight.equals(otherSet.iconEight) &&
                this.extraOne == otherSet.extraOne &&
                this.extraTwo == otherSet.extraTwo;
    }

    @Override
    public final int hashCode() {
        // The seed is name's hash times 31; name.hashCode() is called directly, so a null name
        // throws here too.
        int hash = this.name.hashCode() * 31;
        hash = CommonHelpers.combineStringHash(hash, this.title, 31);
        hash = HashCodes.accumulate(this.primaryIcon, hash, 31);
        hash = CommonHelpers.combineLongHash(hash, 31, this.createdAt);
        hash = CommonHelpers.combineLongHash(hash, 31, this.updatedAt);
        hash = CommonHelpers.combineLongHash(hash, 31, this.startTime);
        hash = CommonHelpers.combineLongHash(hash, 31, this.endTime);
        hash = CommonHelpers.combineLongHash(hash, 31, this.lastAccess);
        hash = CommonHelpers.combineLongHash(hash, 31, this.firstSeen);
        hash = CommonHelpers.combineLongHash(hash, 31, this.lastSeen);
        hash = CommonHelpers.combineLongHash(hash, 31, this.expiresAt);
        hash = CommonHelpers.combineLongHash(hash, 31, this.refreshedAt);
        hash = HashCodes.accumulate(this.iconOne, hash, 31);
        hash = HashCodes.accumulate(this.iconTwo, hash, 31);
        hash = HashCodes.accumulate(this.iconThree, hash, 31);
        hash = HashCodes.accumulate(this.iconFour, hash, 31);
        hash = HashCodes.accumulate(this.iconFive, hash, 31);
        hash = HashCodes.accumulate(this.iconSix, hash, 31);
        hash = HashCodes.accumulate(this.iconSeven, hash, 31);
        hash = HashCodes.accumulate(this.iconEight, hash, 31);
        hash = CommonHelpers.combineLongHash(hash, 31, this.extraOne);
        // extraTwo is folded in last by plain addition of Long.hashCode, which xors the high and
        // low 32 bits; extraTwo = 5 adds 5.
        return Long.hashCode(this.extraTwo) + hash;
    }
}
