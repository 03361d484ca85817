/*
 * Rates informer data: a key plus a list of rate items, each with a name, value, direction, label
 * and suffix. Its hasKey is stricter than the base one, and that check decides whether
 * InformersDataResponse keeps it.
 */
package ru.yandex.searchlib.informers;

import java.util.List;

public class RatesInformer extends Informer {
    public static class RatesItem {
        private final String name;
        private final float value;
        private final String direction;
        private final String label;
        private final String suffix;

        public RatesItem(String name, float value,
                         String direction, String label,
                         String suffix) {
            this.name = name;
            this.value = value;
            this.label = label;
            this.direction = parseDirection(direction);
            this.suffix = suffix;
        }

        /**
         * Normalises the direction: exact UPWARD or DOWNWARD are kept, and anything else, null
         * included, becomes ZERO.
         */
        private static String parseDirection(String directionString) {
            if (directionString != null) {
                switch (directionString) {
                    case "UPWARD":
                        return "UPWARD";
                    case "DOWNWARD":
                        return "DOWNWARD";
                }
            }
            return "ZERO";
        }

        public String getName() {
            return name;
        }

        public float getValue() {
            return value;
        }

        public String getDirection() {
            return direction;
        }

        public String getLabel() {
            return label;
        }

        public String getSuffix() {
            return suffix;
        }
    }

    private final List<RatesItem> items;

    public RatesInformer(String key, List<RatesItem> items) {
        super(key);
        this.items = items;
    }

    @Override
    public boolean hasKey() {
        // True only with a non-null key, at least one item and a name on every item. Example: two
        // items where the second has a null name give false, and InformersDataResponse drops the
        // informer.
        boolean extra = false;
        if (super.hasKey()) {
            extra = !items.isEmpty();
            for (RatesItem item : items) {
                extra &= item.getName() != null;
            }
        }
        return extra;
    }

    public List<RatesItem> getItems() {
        return items;
    }
}
