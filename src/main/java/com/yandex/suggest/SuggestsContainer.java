/*
 * Stores suggests in one flat list split into groups, where each group records only its start
 * index. Group i runs from its startPosition up to the next group's startPosition, or to the end
 * of the list for the last group. Builder fills the list group by group: startGroup closes any
 * open GroupBuilder, and build closes the last one before creating the container. The container
 * shares the builder's lists rather than copying them, and addSuggest keeps the group starts
 * consistent when a suggest is inserted later.
 */
package com.yandex.suggest;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.EnrichmentContext;
import com.yandex.suggest.model.FullSuggest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Container for suggests.
 */
public class SuggestsContainer {

    public final String sourceType;

    /**
     * Mutable and shared with the Builder that created it; groups refer to positions in this list.
     */
    public final List<BaseSuggest> suggests;
    /**
     * getGroupEnd uses the next entry's startPosition as a group's end, so entries are expected in
     * increasing start order.
     */
    public final List<Group> groups;
    public final EnrichmentContext enrichmentContext;
    public final FullSuggest fullSuggest;
    public final FullSuggest prefetchSuggest;

    public SuggestsContainer(String sourceType, EnrichmentContext enrichmentContext,
                             List<BaseSuggest> suggests, List<Group> groups,
                             FullSuggest fullSuggest,
                             FullSuggest prefetchSuggest) {
        this.sourceType = sourceType;
        this.enrichmentContext = enrichmentContext;
        this.suggests = suggests;
        this.groups = groups;
        this.fullSuggest = fullSuggest;
        this.prefetchSuggest = prefetchSuggest;
    }

    /**
     * If there are no groups yet, a hidden-title group starting at position is created. Groups
     * starting after position shift by one; a group starting exactly at position keeps its start.
     * With groups at 0 and 3, inserting at 3 makes the new suggest the first item of the second
     * group, while inserting at 2 moves that group to 4.
     */
    public final void addSuggest(final int position, final BaseSuggest suggest) {
        this.suggests.add(position, suggest);

        if (groups.isEmpty()) {
            groups.add(new Group(position));
        }

        for (Group group : groups) {
            if (group.startPosition > position) {
                group.startPosition = group.startPosition + 1;
            }
        }
    }

    /**
     * Replaces in place, so no group boundary moves.
     */
    public final void setSuggest(final int index, final BaseSuggest suggest) {
        suggests.set(index, suggest);
    }

    /**
     * Exclusive end index: with groups starting at 0 and 3 and 5 suggests, group 0 ends at 3 and
     * group 1 at 5.
     */
    public final int getGroupEnd(final int groupIndex) {
        if (groupIndex == groups.size() - 1) {
            return suggests.size();
        } else {
            return groups.get(groupIndex + 1).startPosition;
        }
    }

    public final List<BaseSuggest> getGroupSuggests(final int groupIndex) {
        final Group group = this.groups.get(groupIndex);
        final int startPosition = group.startPosition;
        final int endPosition = getGroupEnd(groupIndex);
        // subList returns a view backed by suggests, so changes show in both, and a later
        // insertion makes the view invalid.
        return this.suggests.subList(startPosition, endPosition);
    }

    public final int getSuggestCount() {
        return suggests.size();
    }

    public final BaseSuggest getSuggest(final int index) {
        return suggests.get(index);
    }

    public final List<BaseSuggest> getSuggests() {
        // A read-only view, not a copy; later addSuggest calls show through it.
        return Collections.unmodifiableList(suggests);
    }

    public final Group getGroup(final int groupIndex) {
        return groups.get(groupIndex);
    }

    public final int getGroupCount() {
        return groups.size();
    }

    public final boolean isEmpty() {
        return suggests.isEmpty();
    }

    @Override
    public final String toString() {
        return "SuggestsContainer {mSuggests=" + suggests + ", mGroups=" + groups
                + ", mSourceType='" + sourceType + '\'' + ", mPrefetch=" + prefetchSuggest + '}';
    }

    /**
     * startPosition is mutable because addSuggest shifts it; the other display fields are set
     * once, on creation.
     */
    public static final class Group {

        public int startPosition;
        public String title;
        public String color;
        public double weight;
        public final boolean titleHidden;

        /**
         * Used for the implicit group addSuggest creates: hidden title, no color, weight 0.
         */
        public Group(final int startPosition) {
            this.startPosition = startPosition;
            this.title = null;
            this.color = null;
            this.weight = 0;
            this.titleHidden = true;
        }

        private Group(final int startPosition,
                      final String title, final String color,
                      final double weight, final boolean titleHidden) {
            this.startPosition = startPosition;
            this.title = title;
            this.color = color;
            this.weight = weight;
            this.titleHidden = titleHidden;
        }

        @Override
        public final String toString() {
            return "Group{"+
                    "mStartPosition=" + startPosition +
                    ", mTitle='" + title + '\'' +
                    ", mColor='" + color + '\'' +
                    ", mWeight=" + weight +
                    ", mIsTitleHidden=" + titleHidden +
                    '}';
        }

        public static class GroupBuilder {

            public String title;
            public String color;
            public boolean titleHidden = true;
            public double weight = 0;
            public final Builder builder;
            public int startPosition;

            /**
             * The group starts at the builder's current suggest count, so the next suggest added
             * becomes its first item.
             */
            public GroupBuilder(Builder builder) {
                this.builder = builder;
                startPosition = builder.suggests.size();
            }

            public final GroupBuilder addSuggest(final BaseSuggest baseSuggest) {
                // Appends straight to the builder's list; the group's end is implied by where the
                // next group starts.
                builder.suggests.add(baseSuggest);
                return this;
            }

            public final Builder build() {
                final Group group = new Group(startPosition, title, color, weight, titleHidden);
                // Clearing groupBuilder afterwards stops startGroup and Builder.build from closing
                // this group a second time.
                builder.groups.add(group);
                builder.groupBuilder = null;
                return builder;
            }
        }
    }

    public static class Builder {

        public final String sourceType;
        public Group.GroupBuilder groupBuilder;
        /**
         * Collects finished groups in the order they are closed, which matches their start order.
         */
        public ArrayList<SuggestsContainer.Group> groups;
        public final ArrayList<BaseSuggest> suggests;
        public EnrichmentContext enrichmentContext;
        public FullSuggest fullSuggest;
        public FullSuggest prefetchSuggest;

        public boolean dirty = false;

        /**
         * Конструктор для сбора контейнера с нуля
         *
         * @param sourceType тип источника
         */
        public Builder(final String sourceType) {
            this.sourceType = sourceType;
            this.groups = new ArrayList<Group>(3);
            this.suggests = new ArrayList<BaseSuggest>(15);
        }

        /**
         * Конструктор для модификации существующего контейнера
         *
         * @param container базовый контейнер
         */
        public Builder(final SuggestsContainer container) {
            this.sourceType = container.sourceType;
            this.enrichmentContext = container.enrichmentContext;
            // Group objects are copied, so addSuggest on the new container leaves startPosition in
            // the old one alone.
            this.groups = new ArrayList<Group>(container.groups.size());
            for (Group group : container.groups) {
                this.groups.add(new Group(group.startPosition, group.title, group.color,
                        group.weight, group.titleHidden));
            }
            // A new list, so insertions into the copy leave the source container's list alone; the
            // suggest objects themselves are shared.
            this.suggests = new ArrayList<BaseSuggest>(container.getSuggests());
            this.fullSuggest = container.fullSuggest;
            this.prefetchSuggest = container.prefetchSuggest;
        }

        /**
         * Начать новую группу
         *
         * @return builder
         */
        public final Group.GroupBuilder startGroup() {
            // Closing the open group first keeps groups in start order before the next one begins
            // at the current size.
            if (this.groupBuilder != null) {
                this.groupBuilder.build();
            }
            this.groupBuilder = new Group.GroupBuilder(this);
            return this.groupBuilder;
        }

        /**
         * Создать контейнер
         *
         * @return container
         */
        public final SuggestsContainer build() {
            // Closes a still-open group; the new container then takes this builder's lists
            // themselves, so building twice yields containers sharing them.
            if (this.groupBuilder != null) {
                this.groupBuilder.build();
            }
            return new SuggestsContainer(
                    sourceType,
                    enrichmentContext,
                    suggests,
                    groups,
                    fullSuggest,
                    prefetchSuggest);
        }
    }
}
