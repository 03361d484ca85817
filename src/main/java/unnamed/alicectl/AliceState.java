package unnamed.alicectl;

/**
 * The voice assistant controller's state as AliceController keeps and reports it: initial,
 * connecting, listening, processing, active or closed (unnamed.AliceState is another meaning,
 * the capability's proto message). Entering active sets the capability up; going back to
 * initial or closed releases it.
 */
public abstract class AliceState {
    protected AliceState() {
    }
}
