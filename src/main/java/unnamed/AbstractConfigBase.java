package unnamed;

/** Common base of the config holders. */
public abstract class AbstractConfigBase {
}
