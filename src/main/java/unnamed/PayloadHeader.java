package unnamed;

/** A model RequestPayload holds as given, before its tags. */
public class PayloadHeader {
}
