// Stand-in for the anti-robot SDK's error: the token request met a robot check.
package unnamed;

public class RobotCheckException extends Exception {
}
