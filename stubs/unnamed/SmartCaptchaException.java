// Stand-in for the anti-robot SDK's error: the token request met a captcha.
package unnamed;

public class SmartCaptchaException extends Exception {
}
