package unnamed;

/**
 * An OTP request: the package the OTP_REQUESTED broadcast goes to. Named only by
 * TypeAdapterE.sendOtpRequest (kind 23), which nothing builds: the field it reads.
 */
public final class OtpRequest {
    public final String packageName;

    public OtpRequest(String packageName) {
        this.packageName = packageName;
    }
}
