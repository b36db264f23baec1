/*
 * Drives MainActivity under Robolectric, started each time from the package's launch intent, and
 * checks the screen text, the mute key's selected state and the feedback of every key. Every key
 * press goes through press, which runs the press, reads the activity's media player and vibrator,
 * then advances the main looper two seconds. The tests share the activity built in start; the
 * rating test replaces it with fresh launches, and the settings test flips switches in a separate
 * Setting activity while pressing keys on this one.
 */
package mega.tv.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import mega.tv.control.remote.com.R;

/** The remote's keys, rating dialog and settings, each through MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The rating test reassigns this with launch(), so the helpers act on the newest activity.
	 */
	private MainActivity activity;

	@Before
	public void start() {
		// Gives every data source empty media info, so the shadow MediaPlayer has info for the
		// activity's sound and can reach the STARTED state.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		activity = launch();
	}

	/**
	 * setup() runs create, start and resume, so each new activity has already shown its startup
	 * rating dialog.
	 */
	private MainActivity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/** Runs one press and says what feedback it gave: "beep", "vibrate", both or neither. */
	private String press(Runnable key) {
		key.run();
		// The field is private, so it is read by reflection; STARTED counts as a beep.
		MediaPlayer player = ReflectionHelpers.getField(activity, "mediaPlayer");
		boolean beep = shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
		// Only a 50 ms vibration counts, so a vibration of any other length reads as none.
		boolean vibrate = shadowOf(activity.vibrator).isVibrating()
				&& shadowOf(activity.vibrator).getMilliseconds() == 50;
		// Moving the clock two seconds ahead runs delayed work queued by this press, so the next
		// reading reflects only the next press.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Beep alone gives "beep " and trim makes it "beep"; neither gives "".
		return ((beep ? "beep " : "") + (vibrate ? "vibrate" : "")).trim();
	}

	private String click(int id) {
		return press(() -> activity.findViewById(id).performClick());
	}

	/**
	 * Volume keys react to raw touch events, so one event with the given action is sent at (0,0),
	 * with down and event time both now.
	 */
	private String touch(int id, int action) {
		View view = activity.findViewById(id);
		long now = SystemClock.uptimeMillis();
		return press(() -> view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0)));
	}

	private String display() {
		return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
	}

	@Test
	public void ratingNoAsksAgainAtNextStartYesStoresAndOpensStore() {
		assertTrue(activity.alert.isShowing());
		activity.alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the dismissal posted by the click before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.alert.isShowing());

		// No stored nothing, so the next launch shows the dialog again.
		activity = launch();
		assertTrue(activity.alert.isShowing());
		activity.alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.alert.isShowing());
		assertEquals(1, activity.getPreferences(Context.MODE_PRIVATE).getInt("MEM2", 0));
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.tv.universal.controle.total", store.getDataString());
		// A third launch reads the MEM2 value that Yes stored and keeps the dialog hidden.
		assertFalse(launch().alert.isShowing());
	}

	@Test
	public void powerTurnsOnThenOffThenOn() {
		// From the start state, power turns the remote on with an empty display; the next press
		// shows OFF.
		assertEquals("beep vibrate", click(R.id.imageButton5));
		assertEquals("", display());
		assertEquals("beep vibrate", click(R.id.imageButton5));
		assertEquals("OFF", display());
		assertEquals("beep vibrate", click(R.id.imageButton5));
		assertEquals("", display());
	}

	@Test
	public void numberKeysWakeTheRemoteOrOnlyGiveFeedback() {
		int[] keys = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4,
				R.id.imageView5, R.id.imageView6, R.id.imageView7, R.id.imageView8, R.id.imageView9,
				R.id.imageView10, R.id.imageView11};
		View mute = activity.findViewById(R.id.imageButton6);
		for (int key : keys) {
			// The first key wakes from the start state, the others from off with mute selected.
			assertEquals("beep vibrate", click(key));
			assertEquals("", display());
			// Waking clears the mute selection left by the previous round.
			assertFalse(mute.isSelected());
			click(R.id.imageButton6);
			assertEquals("Mute", display());
			// While on, a number key only gives feedback and leaves the display and mute as they
			// were.
			assertEquals("beep vibrate", click(key));
			assertEquals("Mute", display());
			assertTrue(mute.isSelected());
			click(R.id.imageButton5);
			assertEquals("OFF", display());
		}
	}

	@Test
	public void channelKeysMoveTheCounterOnlyWhileOn() {
		assertEquals("beep vibrate", click(R.id.imageButton3));
		// The counter starts at 0 and each up press adds one, each down press takes one away: 0,
		// 1, 2, 1, 0.
		assertEquals(1, (int) ReflectionHelpers.getField(activity, "currentChannel"));
		assertEquals("beep vibrate", click(R.id.imageButton3));
		assertEquals(2, (int) ReflectionHelpers.getField(activity, "currentChannel"));
		assertEquals("beep vibrate", click(R.id.imageButton4));
		assertEquals("beep vibrate", click(R.id.imageButton4));
		assertEquals(0, (int) ReflectionHelpers.getField(activity, "currentChannel"));
		click(R.id.imageButton5);
		// From off, down still gives feedback and clears OFF, and the counter stays at 0.
		assertEquals("beep vibrate", click(R.id.imageButton4));
		assertEquals("", display());
		assertEquals(0, (int) ReflectionHelpers.getField(activity, "currentChannel"));
	}

	@Test
	public void volumeKeysShowWhileHeldAndReleaseEndsMute() {
		int[] keys = {R.id.imageButton1, R.id.imageButton2};
		String[] shown = {"Volume +", "Volume -"};
		View mute = activity.findViewById(R.id.imageButton6);
		for (int key : keys) {
			// Before the first power press, volume keys give no feedback and leave the display
			// empty.
			assertEquals("", touch(key, MotionEvent.ACTION_DOWN));
			assertEquals("", display());
		}
		click(R.id.imageButton5);
		for (int i = 0; i < keys.length; i++) {
			assertEquals("beep vibrate", touch(keys[i], MotionEvent.ACTION_DOWN));
			assertEquals(shown[i], display());
			touch(keys[i], MotionEvent.ACTION_UP);
			assertEquals("", display());
			// Mute is selected before the volume press; the release clears the text and the
			// selection.
			click(R.id.imageButton6);
			assertEquals("beep vibrate", touch(keys[i], MotionEvent.ACTION_DOWN));
			assertEquals(shown[i], display());
			assertTrue(mute.isSelected());
			touch(keys[i], MotionEvent.ACTION_UP);
			assertEquals("", display());
			assertFalse(mute.isSelected());
		}
		click(R.id.imageButton5);
		// Once off, a volume press gives no feedback and OFF stays shown.
		assertEquals("", touch(R.id.imageButton1, MotionEvent.ACTION_DOWN));
		assertEquals("OFF", display());
	}

	@Test
	public void muteTogglesOnlyWhileOn() {
		View mute = activity.findViewById(R.id.imageButton6);
		// Mute needs the remote on; from the start state it gives nothing and stays unselected.
		assertEquals("", click(R.id.imageButton6));
		assertFalse(mute.isSelected());
		click(R.id.imageButton5);
		assertEquals("beep vibrate", click(R.id.imageButton6));
		assertEquals("Mute", display());
		assertTrue(mute.isSelected());
		assertEquals("beep vibrate", click(R.id.imageButton6));
		assertEquals("", display());
		assertFalse(mute.isSelected());
		click(R.id.imageButton5);
		assertEquals("", click(R.id.imageButton6));
		assertEquals("OFF", display());
	}

	@Test
	public void settingsScreenSwitchesFeedbackOfTheRunningRemote() {
		shadowOf(activity).clickMenuItem(R.id.settings);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Setting.class.getName(), next.getComponent().getClassName());
		Setting setting = Robolectric.buildActivity(Setting.class, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = setting.getListView();
		// Item 0 switches vibration and item 1 switches beep; both start on, so each click turns
		// one off or back on.
		assertEquals(2, list.getCount());

		// Power gives feedback whether it turns the remote on or off, so only the two switches
		// decide each result below.
		click(R.id.imageButton5);
		shadowOf(list).performItemClick(1);
		assertEquals("vibrate", click(R.id.imageButton5));
		shadowOf(list).performItemClick(0);
		assertEquals("", click(R.id.imageButton5));
		shadowOf(list).performItemClick(1);
		assertEquals("beep", click(R.id.imageButton5));
		shadowOf(list).performItemClick(0);
		assertEquals("beep vibrate", click(R.id.imageButton5));
	}
}
