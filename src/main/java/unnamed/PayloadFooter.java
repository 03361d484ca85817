package unnamed;

/** A model RequestPayload holds as given, after its tags. */
public class PayloadFooter {
}
