/*
 * Immutable, parcelable set of speaker scores: an age, male/female and child/adult scores, a finer
 * Group of age-and-gender buckets, an Emotion breakdown and per-language scores. Each nested type
 * writes its floats to a Parcel and reads them back in one fixed order. Biometry nests Group and
 * Emotion as Parcelables and the languages as a typed array, so the whole tree can go into a
 * Bundle or Intent as one value. Instances come either from the full constructor or from a Parcel
 * through the CREATOR objects.
 */
package ru.yandex.speechkit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.ToStringUtils;
import unnamed.CommonHelpers;

public class Biometry implements Parcelable {
    /**
     * The framework rebuilds a Biometry through this Creator: createFromParcel delegates to the
     * Parcel constructor, and newArray allocates an array of the given size with every entry null.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Biometry createFromParcel(Parcel parcel) {
            return new Biometry(parcel);
        }

        @Override
        public Biometry[] newArray(int i) {
            return new Biometry[i];
        }
    };
    /**
     * All fields are final and assigned once in a constructor, so a Biometry does not change after
     * it is built.
     */
    private final float adultScore;
    private final float age;
    private final float childScore;
    private final Emotion emotion;
    private final float femaleScore;
    private final Group group;
    private final LanguageScore[] languageScores;
    private final float maleScore;

    /**
     * Holds five emotion scores as plain floats, with no range check. The constructor, the Parcel
     * constructor, writeToParcel and toString all use the same five-value order.
     */
    public static class Emotion implements Parcelable {
        public static final Creator CREATOR = new Creator() {
            @Override
            public Emotion createFromParcel(Parcel parcel) {
                return new Emotion(parcel);
            }

            @Override
            public Emotion[] newArray(int i) {
                return new Emotion[i];
            }
        };
        private final float angerScore;
        private final float dissappScore;
        private final float joyScore;
        private final float neutralScore;
        private final float pleasureScore;

        /**
         * Zero means the parcel carries no file descriptors; every describeContents in this file
         * returns 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public Emotion(float angerScore, float dissappScore, float joyScore, float neutralScore, float pleasureScore) {
            this.angerScore = angerScore;
            this.dissappScore = dissappScore;
            this.joyScore = joyScore;
            this.neutralScore = neutralScore;
            this.pleasureScore = pleasureScore;
        }

        /**
         * Reads in exactly the order writeToParcel writes: anger, dissapp, joy, neutral, pleasure.
         * A Parcel carries no field names, so reordering only one side would shift every value
         * into the wrong field.
         */
        public Emotion(Parcel parcel) {
            this.angerScore = parcel.readFloat();
            this.dissappScore = parcel.readFloat();
            this.joyScore = parcel.readFloat();
            this.neutralScore = parcel.readFloat();
            this.pleasureScore = parcel.readFloat();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeFloat(this.angerScore);
            parcel.writeFloat(this.dissappScore);
            parcel.writeFloat(this.joyScore);
            parcel.writeFloat(this.neutralScore);
            parcel.writeFloat(this.pleasureScore);
        }

        public float getAngerScore() {
            return this.angerScore;
        }

        public float getDissappScore() {
            return this.dissappScore;
        }

        public float getJoyScore() {
            return this.joyScore;
        }

        public float getNeutralScore() {
            return this.neutralScore;
        }

        public float getPleasureScore() {
            return this.pleasureScore;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Emotion{");
            sb.append("angerScore=");
            sb.append(this.angerScore);
            sb.append(", dissappScore=");
            sb.append(this.dissappScore);
            sb.append(", joyScore=");
            sb.append(this.joyScore);
            sb.append(", neutralScore=");
            sb.append(this.neutralScore);
            sb.append(", pleasureScore=");
            return ToStringUtils.appendAndClose(sb, this.pleasureScore, '}');
        }
    }

    /**
     * Holds seven age-and-gender bucket scores. The fields are declared alphabetically, but the
     * constructors, writeToParcel and toString all use the order child, young male, young female,
     * adult male, adult female, senior male, senior female.
     */
    public static class Group implements Parcelable {
        public static final Creator CREATOR = new Creator() {
            @Override
            public Group createFromParcel(Parcel parcel) {
                return new Group(parcel);
            }

            @Override
            public Group[] newArray(int i) {
                return new Group[i];
            }
        };
        private final float adultFemaleScore;
        private final float adultMaleScore;
        private final float childScore;
        private final float seniorFemaleScore;
        private final float seniorMaleScore;
        private final float youngFemaleScore;
        private final float youngMaleScore;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The argument order is not the declaration order: childScore comes first and
         * seniorFemaleScore last. Swapping two of these floats compiles without error and
         * mislabels the scores.
         */
        public Group(float childScore, float youngMaleScore, float youngFemaleScore, float adultMaleScore,
                float adultFemaleScore, float seniorMaleScore, float seniorFemaleScore) {
            this.childScore = childScore;
            this.youngMaleScore = youngMaleScore;
            this.youngFemaleScore = youngFemaleScore;
            this.adultMaleScore = adultMaleScore;
            this.adultFemaleScore = adultFemaleScore;
            this.seniorMaleScore = seniorMaleScore;
            this.seniorFemaleScore = seniorFemaleScore;
        }

        /**
         * Must mirror writeToParcel field for field; a Parcel is read by position, so the seventh
         * float read is seniorFemaleScore.
         */
        public Group(Parcel parcel) {
            this.childScore = parcel.readFloat();
            this.youngMaleScore = parcel.readFloat();
            this.youngFemaleScore = parcel.readFloat();
            this.adultMaleScore = parcel.readFloat();
            this.adultFemaleScore = parcel.readFloat();
            this.seniorMaleScore = parcel.readFloat();
            this.seniorFemaleScore = parcel.readFloat();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeFloat(this.childScore);
            parcel.writeFloat(this.youngMaleScore);
            parcel.writeFloat(this.youngFemaleScore);
            parcel.writeFloat(this.adultMaleScore);
            parcel.writeFloat(this.adultFemaleScore);
            parcel.writeFloat(this.seniorMaleScore);
            parcel.writeFloat(this.seniorFemaleScore);
        }

        public float getAdultFemaleScore() {
            return this.adultFemaleScore;
        }

        public float getAdultMaleScore() {
            return this.adultMaleScore;
        }

        public float getChildScore() {
            return this.childScore;
        }

        public float getSeniorFemaleScore() {
            return this.seniorFemaleScore;
        }

        public float getSeniorMaleScore() {
            return this.seniorMaleScore;
        }

        public float getYoungFemaleScore() {
            return this.youngFemaleScore;
        }

        public float getYoungMaleScore() {
            return this.youngMaleScore;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Group{");
            sb.append("childScore=");
            sb.append(this.childScore);
            sb.append(", youngMaleScore=");
            sb.append(this.youngMaleScore);
            sb.append(", youngFemaleScore=");
            sb.append(this.youngFemaleScore);
            sb.append(", adultMaleScore=");
            sb.append(this.adultMaleScore);
            sb.append(", adultFemaleScore=");
            sb.append(this.adultFemaleScore);
            sb.append(", seniorMaleScore=");
            sb.append(this.seniorMaleScore);
            sb.append(", seniorFemaleScore=");
            return ToStringUtils.appendAndClose(sb, this.seniorFemaleScore, '}');
        }
    }

    /**
     * Pairs one candidate language with its score; Biometry keeps an array of these.
     */
    public static class LanguageScore implements Parcelable {
        public static final Creator CREATOR = new Creator() {
            @Override
            public LanguageScore createFromParcel(Parcel parcel) {
                return new LanguageScore(parcel);
            }

            @Override
            public LanguageScore[] newArray(int i) {
                return new LanguageScore[i];
            }
        };
        private final String language;
        private final float score;

        @Override
        public int describeContents() {
            return 0;
        }

        public LanguageScore(String language, float score) {
            this.language = language;
            this.score = score;
        }

        /**
         * Reads the string before the float, matching writeToParcel; readString returns null when
         * null was written, so language can come back null.
         */
        public LanguageScore(Parcel parcel) {
            this.language = parcel.readString();
            this.score = parcel.readFloat();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.language);
            parcel.writeFloat(this.score);
        }

        public String getLanguage() {
            return this.language;
        }

        public float getScore() {
            return this.score;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("LanguageScore{");
            sb.append("language='");
            sb.append(this.language);
            sb.append('\'');
            sb.append(", score=");
            return ToStringUtils.appendAndClose(sb, this.score, '}');
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores the Group, Emotion and array as given, with no copying or null checks. Later changes
     * the caller makes to the languageScores array show through this object; getLanguageScores
     * copies only on the way out.
     */
    public Biometry(float age, float maleScore, float femaleScore, float childScore, float adultScore, Group group, Emotion emotion, LanguageScore[] languageScores) {
        this.age = age;
        this.maleScore = maleScore;
        this.femaleScore = femaleScore;
        this.childScore = childScore;
        this.adultScore = adultScore;
        this.group = group;
        this.emotion = emotion;
        this.languageScores = languageScores;
    }

    /**
     * Reads in the order writeToParcel writes: the five top-level floats, then Group, then
     * Emotion, then the language array.
     */
    public Biometry(Parcel parcel) {
        this.age = parcel.readFloat();
        this.maleScore = parcel.readFloat();
        this.femaleScore = parcel.readFloat();
        this.childScore = parcel.readFloat();
        this.adultScore = parcel.readFloat();
        // readParcelable needs a class loader to find the nested Creator, and Biometry's own
        // loader also loads its nested classes. A null written by writeParcelable reads back as
        // null, and the cast relies on writeToParcel having put a Group in this slot.
        this.group = (Group) parcel.readParcelable(getClass().getClassLoader());
        this.emotion = (Emotion) parcel.readParcelable(getClass().getClassLoader());
        // createTypedArray builds each element with LanguageScore.CREATOR, but the result is typed
        // Object[] at compile time. Arrays.copyOf with LanguageScore[].class therefore produces a
        // correctly typed array of the same length: three scores in, a LanguageScore[3] out.
        Object[] scores = parcel.createTypedArray(LanguageScore.CREATOR);
        this.languageScores = Arrays.copyOf(scores, scores.length, LanguageScore[].class);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes through the getters, which return the fields unchanged, so the order below is
        // exactly the order the Parcel constructor reads back.
        parcel.writeFloat(getAge());
        parcel.writeFloat(getMaleScore());
        parcel.writeFloat(getFemaleScore());
        parcel.writeFloat(getChildScore());
        parcel.writeFloat(getAdultScore());
        // Flag 0 is the plain write; the writeToParcel methods of Group and Emotion ignore their
        // flags argument anyway.
        parcel.writeParcelable(this.group, 0);
        parcel.writeParcelable(this.emotion, 0);
        // writeTypedArray writes the array length and then each element through its own
        // writeToParcel; createTypedArray in the Parcel constructor reverses this.
        parcel.writeTypedArray(this.languageScores, 0);
    }

    public float getAdultScore() {
        return this.adultScore;
    }

    public float getAge() {
        return this.age;
    }

    public float getChildScore() {
        return this.childScore;
    }

    public Emotion getEmotion() {
        return this.emotion;
    }

    public float getFemaleScore() {
        return this.femaleScore;
    }

    public Group getGroup() {
        return this.group;
    }

    /**
     * Returns a shallow copy: replacing an entry of the result leaves this object's array
     * untouched, but the LanguageScore elements themselves are shared.
     */
    public LanguageScore[] getLanguageScores() {
        LanguageScore[] scores = this.languageScores;
        return Arrays.copyOf(scores, scores.length);
    }

    public float getMaleScore() {
        return this.maleScore;
    }

    /**
     * Nests the toString output of Group and Emotion and uses Arrays.toString for the languages,
     * so the whole tree prints on one line.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Biometry{");
        sb.append("age=");
        sb.append(this.age);
        sb.append(", maleScore=");
        sb.append(this.maleScore);
        sb.append(", femaleScore=");
        sb.append(this.femaleScore);
        sb.append(", childScore=");
        sb.append(this.childScore);
        sb.append(", adultScore=");
        sb.append(this.adultScore);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", emotion=");
        sb.append(this.emotion);
        sb.append(", languageScores=");
        return CommonHelpers.appendStringAndChar(sb, Arrays.toString(this.languageScores), '}');
    }
}
