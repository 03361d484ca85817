/*
 * Holds an account identifier and a token as an immutable parcelable value. The constructor checks
 * and normalizes both fields, equals and hashCode compare both, and writeToParcel writes them as
 * SafeParcel fields 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class AccountIdentifier extends ParcelableBase {
  public static final Parcelable.Creator<AccountIdentifier> CREATOR = new ParcelCreator((byte) 12);
  public final String identifier;
  public final String token;

  /**
   * The identifier is null-checked and trimmed, and only the trimmed form is checked for emptiness
   * and stored, so "  abc " becomes "abc" and "   " is rejected; the token is kept untrimmed and
   * must be non-empty.
   */
  public AccountIdentifier(String str, String str2) {
    Preconditions.checkNotNull(str, "Account identifier cannot be null");
    String trim = str.trim();
    Preconditions.checkNotEmpty(trim, "Account identifier cannot be empty");
    this.identifier = trim;
    Preconditions.checkNotEmpty(str2);
    this.token = str2;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof AccountIdentifier)) {
      return false;
    }
    AccountIdentifier other = (AccountIdentifier) obj;
    return java.util.Objects.equals(this.identifier, other.identifier) && java.util.Objects.equals(this.token, other.token);
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, so equal instances hash alike.
    return Arrays.hashCode(new Object[] { this.identifier, this.token });
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // finishObjectHeader completes the header begun here, so the two calls must enclose every
    // field write.
    int headerStart = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeString(out, 1, this.identifier, false);
    SafeParcelWriter.writeString(out, 2, this.token, false);
    SafeParcelWriter.finishObjectHeader(out, headerStart);
  }
}
