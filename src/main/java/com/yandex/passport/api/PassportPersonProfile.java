/*
 * Exposes a person's gender and birthday, and maps loose gender strings to a fixed set of three
 * values. PassportGender.Companion.from checks each constant's variant strings in declaration
 * order and returns the first exact match. toString gives back a constant's first variant, such as
 * "male".
 */
package com.yandex.passport.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface PassportPersonProfile {
    PassportGender getGender();

    String getBirthday();

    /**
     * The Gender values
     */
    enum PassportGender {
        MALE("male", "m", "1"),
        FEMALE("female", "f", "2"),
        UNKNOWN("unknown", "u", "0");

        PassportGender(String... variants) {
            this.variants = variants;
        }

        public static final Companion Companion = new Companion(null);
        public final String[] variants;

        public static final class Companion {

            public Companion(DefaultConstructorMarker marker) {
            }

            /**
             * Matching is exact and case-sensitive: "f" and "2" both give FEMALE, while "F" or ""
             * give null. A null argument throws from the not-null check before any scanning.
             */
            public final PassportGender from(String str) {
                Intrinsics.checkNotNullParameter(str, "str");
                for (PassportGender passportGender : PassportGender.values()) {
                    for (String variant : passportGender.getVariants()) {
                        if (Intrinsics.areEqual((Object) str, (Object) variant)) {
                            return passportGender;
                        }
                    }
                }
                return null;
            }
        }

        public final String[] getVariants() {
            return this.variants;
        }

        public String toString() {
            return this.variants[0];
        }
    }
}
