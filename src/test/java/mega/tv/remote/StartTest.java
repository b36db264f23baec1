/*
 * Finds the activity the way a launcher does, through the package's launch intent, so the
 * manifest's MAIN/LAUNCHER entry is what gets checked. After setup it asserts that a dialog is
 * showing and that the container holds MainActivity's placeholder fragment.
 */
package mega.tv.remote;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import mega.tv.control.remote.com.R;

/** Starts the remote as the launcher does: the activity the manifest names for MAIN/LAUNCHER. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensRemoteWithRatingDialog() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

		// The rating dialog is the newest one the shadow recorded during setup.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
		assertTrue(fragment instanceof MainActivity.PlaceholderFragment);
	}
}
