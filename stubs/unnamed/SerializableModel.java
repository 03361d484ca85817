// Stand-in for the serialization marker on the ads SDK's JSON models (kotlinx @Serializable after
// shrinking); it carries nothing.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SerializableModel {
}
