/*
 * Immutable holder of the 22 values a widget control style is drawn from: two strings, fourteen
 * icons and six longs, all fixed at construction. The NotificationIconSource getters read them by
 * argument position, so several getters return a field whose name differs from the getter's own.
 * Fields with no getter here are read directly by their users.
 */
package unnamed;

import android.graphics.drawable.Icon;

/**
 * The widget controls' style drawn with icons: the other NotificationIconSource beside
 * NotificationIconSet, in the same 22-argument order. Where the icon set holds background colours
 * (arguments 8 to 12), this style holds ready tinted background icons; the getters read the same
 * positions as NotificationIconSet's. lightIcon and disabledIcon are the names the widget
 * drawing code (AppComposeUtils) reads.
 */
public final class NotificationActions implements NotificationIconSource {
    public final String title;
    public final String subtitle;
    public final Icon primaryIcon;
    public final long createdAt;
    public final long updatedAt;
    public final long startTime;
    public final long endTime;
    /**
     * lightIcon through appIcon (arguments 8 to 12), plus extraOne and extraTwo, have no getter in
     * this class and are read through these fields.
     */
    public final Icon lightIcon;
    public final Icon secondaryBackground;
    public final Icon errorBackground;
    public final Icon primaryBackground;
    public final Icon appIcon;
    public final Icon disabledIcon;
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
     * Argument order is the contract: a call that swaps two longs or two icons still compiles, and
     * the getters below would then return the swapped values.
     */
    public NotificationActions(String title, String subtitle, Icon primaryIcon, long createdAt, long updatedAt, long startTime, long endTime, Icon lightIcon, Icon secondaryBackground, Icon errorBackground, Icon primaryBackground, Icon appIcon, Icon disabledIcon, Icon iconTwo, Icon iconThree, Icon iconFour, Icon iconFive, Icon iconSix, Icon iconSeven, Icon iconEight, long extraOne, long extraTwo) {
        this.title = title;
        this.subtitle = subtitle;
        this.primaryIcon = primaryIcon;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lightIcon = lightIcon;
        this.secondaryBackground = secondaryBackground;
        this.errorBackground = errorBackground;
        this.primaryBackground = primaryBackground;
        this.appIcon = appIcon;
        this.disabledIcon = disabledIcon;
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

    /**
     * Returns the fifth argument (stored as updatedAt), not the createdAt field; getExpiresAt
     * returns the fourth argument.
     */
    @Override
    public final long getCreatedAt() {
        return this.updatedAt;
    }

    /**
     * The small, large, badge, fallback, placeholder, tertiary and action getters return iconSix,
     * iconTwo, iconThree, iconFour, iconFive, iconSeven and iconEight (arguments 14 to 20).
     */
    @Override
    public final Icon getSmallIcon() {
        return this.iconSix;
    }

    @Override
    public final Icon getLargeIcon() {
        return this.iconTwo;
    }

    /**
     * Returns the seventh argument, endTime; getDuration returns the sixth, startTime.
     */
    @Override
    public final long getUpdatedAt() {
        return this.endTime;
    }

    @Override
    public final long getExpiresAt() {
        return this.createdAt;
    }

    @Override
    public final String getTitle() {
        return this.title;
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

    /**
     * The secondary icon is the 13th argument, stored as disabledIcon.
     */
    @Override
    public final Icon getSecondaryIcon() {
        return this.disabledIcon;
    }

    @Override
    public final Icon getTertiaryIcon() {
        return this.iconSeven;
    }

    @Override
    public final long getDuration() {
        return this.startTime;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final Icon getPlaceholderIcon() {
        return this.iconFive;
    }

    @Override
    public final Icon getFallbackIcon() {
        return this.iconFour;
    }
}
