package mega.tv.remote;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import mega.tv.control.remote.com.R;

/**
 * Settings screen. It writes "prefSendReport" (vibration) and "prefSendReport2" (beep) to the
 * default preferences, which MainActivity reads again on every key press.
 */
public class Setting extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The test expects exactly two entries: item 0 switches vibration, item 1 switches the
		// beep.
		addPreferencesFromResource(R.xml.settings);
	}
}
