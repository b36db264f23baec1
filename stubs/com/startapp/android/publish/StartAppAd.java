// Stand-in for the StartApp ad SDK, which no registry serves: it shows no ads and makes no
// network connection. Only the members that MainActivity calls are here.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void onResume() {
	}
}
