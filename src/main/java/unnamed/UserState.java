package unnamed;

/**
 * The owner shown for a collection: a NamedUser, or DefaultOwner where no owner name applies
 * (favorites).
 */
public abstract class UserState {
}
