package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Context;

public final class PrefsProvider extends Lambda implements Function0 {
	public final byte kind;
	public final Context context;
	public final String fileName;

	public PrefsProvider(Context context, String str, byte b) {
		super(0);
		this.kind = b;
		this.context = context;
		this.fileName = str;
	}

	@Override
	public final Object invoke() {
		byte b = this.kind;
		String str = this.fileName;
		Context context = this.context;
		// kind 0 gives the preferences DataStore file named fileName. Any other kind opens the SharedPreferences named
		// fileName with mode 0 (MODE_PRIVATE).
		switch (b) {
			case 0:
				return androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(context, str);
			default:
				return context.getSharedPreferences(str, 0);
		}
	}
}
