package unnamed;

/** Named only by ComposeBlockLambda2 kind 7, which nothing builds: the state passed on to StateSwitch; no member used. */
public interface SwitchState {
}
