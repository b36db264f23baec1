/*
 * Runs a TV-remote style screen in which each key press gives optional vibration and beep feedback
 * and updates a status text and the mute button's image. A small state machine in estadoOff gates
 * the keys: 2 means just started, 0 means on and 1 means off. The power key toggles between on and
 * off, and every other key wakes the remote from start or off. Mute toggles only while the remote
 * is on, and the volume keys show a label while held and end mute when released. The sound and
 * vibration flags come from the default SharedPreferences, while the rating choice is kept apart
 * in this activity's private preferences under "MEM2". onCreate must bind views, load state and
 * build the rating dialog before it attaches the listeners, and ads are shown from the dialog
 * buttons and the settings menu.
 */
package mega.tv.remote;

import android.app.AlertDialog;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import mega.tv.control.remote.com.R;

/**
 * Keeps all remote state in instance fields, so the anonymous listeners share and change the same
 * estadoOff, estadoMute, currentChannel and feedback flags.
 */
public class MainActivity extends ActionBarActivity {
	/**
	 * From the listener each one gets, these are volume up (1), volume down (2), channel up (3),
	 * channel down (4), power (5) and mute (6). Several handlers call findViewById for
	 * imageButton6 again before changing it, which returns the same view.
	 */
	ImageButton imageButton1, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6;
	/**
	 * Eleven key views, each given the same wake-or-feedback click listener. No key-specific
	 * action is taken in their handlers.
	 */
	ImageView   imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
	            imageView7,imageView8,imageView9,imageView10,imageView11;
		          
	/**
	 * Loaded once in onCreate and again each time settings is opened while vibration is on. It is
	 * shown from both rating-dialog buttons and from the settings menu.
	 */
	InterstitialAd mInterstitialAd;
	/**
	 * A cached copy that every handler overwrites from the "prefSendReport2" preference (default
	 * true) before it uses it, so a change in settings applies on the next press without a
	 * restart.
	 */
	boolean soundActive;
    /**
     * A cached copy refreshed from "prefSendReport" (default true) at the start of each handler.
     * onOptionsItemSelected also uses this flag to decide whether to show the ad.
     */
    boolean vibrationActive;
	int drawableId;
	/**
	 * A beep player created in onCreate from R.raw.beep. Each feedback calls setLooping(false) and
	 * then start(), so the sound plays once per press.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * Starts at 2, so the first press of any key turns the remote on, and 2 is handled exactly
	 * like 1. Only the power key moves it to 1, and every key press in state 1 or 2 moves it to 0.
	 */
	private int estadoOff = 2;
	/**
	 * 1 while the mute button is selected and 0 otherwise. Both volume handlers branch on it, and
	 * releasing a volume key while muted resets it to 0.
	 */
	private int estadoMute = 0;
	/**
	 * Starts at 1 and changes only when estadoOff is 0. It has no floor or ceiling, so pressing
	 * channel down once from 1 gives 0.
	 */
	private int currentChannel = 1;
	/**
	 * Fetched once in onCreate. Every feedback vibrates it for 50 ms when vibration is on.
	 */
	Vibrator vibrator;
	/**
	 * The rating dialog, built in onCreate and shown there only when state is not 1.
	 */
	AlertDialog alert;
	/**
	 * The rating flag. It becomes 1 after the "Yes" button, is persisted under "MEM2" by
	 * SavePreferences, and is read back by LoadPreferences on the next onCreate.
	 */
	int state = 0;
    /**
     * Built with this during field initialisation, before onCreate runs. The SDK itself is
     * initialised later in onCreate, and onResume forwards to this object.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

	/**
	 * The order of steps matters here. setContentView must come before any findViewById, and the
	 * vibrator, player and flags are set before the listeners that use them. LoadPreferences must
	 * run before state is tested for the dialog.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fada);
		 mInterstitialAd = new InterstitialAd(this);
		 	 mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		 AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		 // The first ad request is made here, so an ad may be ready by the time the user answers
		 // the rating dialog.
		 mInterstitialAd.loadAd(adRequestBuilder.build());
		imageButton1=(ImageButton) findViewById(R.id.imageButton1);
		imageButton2=(ImageButton) findViewById(R.id.imageButton2);
		imageButton6=(ImageButton) findViewById(R.id.imageButton6);
		imageButton3=(ImageButton) findViewById(R.id.imageButton3);
		imageButton4=(ImageButton) findViewById(R.id.imageButton4);
		imageButton5=(ImageButton) findViewById(R.id.imageButton5);
		imageView1=(ImageView) findViewById(R.id.imageView1);
		imageView2=(ImageView) findViewById(R.id.imageView2);
		imageView3=(ImageView) findViewById(R.id.imageView3);
		imageView4=(ImageView) findViewById(R.id.imageView4);
		imageView5=(ImageView) findViewById(R.id.imageView5);
		imageView6=(ImageView) findViewById(R.id.imageView6);
		imageView7=(ImageView) findViewById(R.id.imageView7);
		imageView8=(ImageView) findViewById(R.id.imageView8);
		imageView9=(ImageView) findViewById(R.id.imageView9);
		imageView10=(ImageView) findViewById(R.id.imageView10);
		imageView11=(ImageView) findViewById(R.id.imageView11);
		// Initial read of both flags; every handler reads them again at press time.
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        soundActive = sharedPref.getBoolean("prefSendReport2", true);
        System.err.println("Soundactive ="+soundActive);
        vibrationActive = sharedPref.getBoolean("prefSendReport", true);
        System.err.println("vibrationactive ="+vibrationActive);
		// MediaPlayer.create returns a prepared player, so start() can be called directly on each
		// press.
		mediaPlayer= MediaPlayer.create(this, R.raw.beep);
		vibrator=(Vibrator)this.getSystemService(Service.VIBRATOR_SERVICE);
		 StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
	        state = 0;
	        // Overwrites the 0 set just above with the stored value, or leaves 0 when "MEM2" was
	        // never saved.
	        LoadPreferences();

	        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        // setCancelable(false) stops the back key and outside taps from closing the dialog, so
	        // the user must choose Yes or No.
	        builder.setMessage("Give us 5 Stars, And Get The Full Features")
	                .setCancelable(false)
	                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int id) {
	                        // The rating flag is set and committed before leaving the activity, so
	                        // the next onCreate finds 1 and skips the dialog.
	                        state = 1;
	                        SavePreferences("MEM2", state);
	                        // Shows the interstitial, dismisses the dialog and then opens the
	                        // store page with ACTION_VIEW. If no app can handle that URI, the
	                        // catch below keeps the activity running.
	                        mInterstitialAd.show();
	                                dialog.cancel();
	                                try {
	                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.tv.universal.controle.total")));
	                                } catch (ActivityNotFoundException e) {
	                                	// No app store on the device to open the link: stay on the remote.
	                                }
	                    }
	                })
	                .setNegativeButton("No", new DialogInterface.OnClickListener() {
	                    // The No path never touches state, so while it stays 0 the dialog appears
	                    // again on every onCreate, including each recreation.
	                    public void onClick(DialogInterface dialog, int id) {
	                    	
	                    	 // Shows the interstitial and then dismisses the dialog, as the Yes
	                    	 // path does, but opens no store page.
	                    	 mInterstitialAd.show();
	                         dialog.cancel();
	                    }
	                });
	        alert = builder.create();

	        //Check if already rated
	        if (state != 1) //it means not rated yet
	            alert.show();
		
		// Each method binds one view and attaches a handler that reads the shared fields at press
		// time, not when it is attached.
		addListenerOnButtonvolmas();
		addListenerOnButtonchmas();
		addListenerOnButtonchmenos();
		addListenerOnButtonvolmenos();
		addListenerOnButtonmute();
		addListenerOnButtononoff();
		addListenerButton1();
		addListenerButton2();
		addListenerButton3();
		addListenerButton4();
		addListenerButton5();
		addListenerButton6();
		addListenerButton7();
		addListenerButton8();
		addListenerButton9();
		addListenerButton10();
		addListenerButton11();
		
		// savedInstanceState is null only on a fresh start. On recreation the FragmentManager
		// restores the fragment it already had, so adding here again would stack a second copy in
		// R.id.container.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new PlaceholderFragment()).commit();
		}
	}
	/**
	 * Attaches the key-1 handler, which has three branches. When off (1) or at start (2), a press
	 * gives feedback, clears textView1, sets estadoOff to 0 and resets the mute button; both wake
	 * branches do the same steps. When on (0), a press gives feedback only. For example, after
	 * power off the text reads "OFF", and tapping key 1 beeps, clears the text and turns the
	 * remote on.
	 */
	public void addListenerButton1() {
		final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		
		imageView1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View button) {
				// Read on every press, so the flags follow any change made in settings.
				soundActive = sharedPref.getBoolean("prefSendReport2", true);
				vibrationActive = sharedPref.getBoolean("prefSendReport", true);
				if (estadoOff==1){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				// Turning the remote off swaps the mute button to R.drawable.mute, so waking
				// restores mutexml. Unselecting it means the next mute press selects it again.
				imageButton6.setImageResource(R.drawable.mutexml);
				imageButton6.setSelected(false);

				}

				else						if (estadoOff==2){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);
				imageButton6.setSelected(false);

				}
				else {
				
				// On: feedback only. The status text is left as it is, so a "Mute" label stays
				// shown.
				if (vibrationActive){
				vibrator.vibrate(50);
				}
				if(soundActive){
               mediaPlayer.setLooping(false);
               
					 mediaPlayer.start();
				}

				}
				
	       }
		});
		
	}
	/**
	 * Same wake-or-feedback handling as key 1, bound to imageView2.
	 */
	public void addListenerButton2() {
		final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		imageView2 = (ImageView) findViewById(R.id.imageView2);
		
		imageView2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View button) {
				soundActive = sharedPref.getBoolean("prefSendReport2", true);
				vibrationActive = sharedPref.getBoolean("prefSendReport", true);
				if (estadoOff==1){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);


				}

				else						if (estadoOff==2){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);
				}
				else {
				
				if (vibrationActive){
				vibrator.vibrate(50);
				}
				if(soundActive){
               mediaPlayer.setLooping(false);
               
					 mediaPlayer.start();
				}
				}
				
	       }
		});
		
	}
	/**
	 * Same wake-or-feedback handling as key 1, bound to imageView3.
	 */
	public void addListenerButton3() {
		final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		imageView3 = (ImageView) findViewById(R.id.imageView3);
		
		imageView3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View button) {
				soundActive = sharedPref.getBoolean("prefSendReport2", true);
				vibrationActive = sharedPref.getBoolean("prefSendReport", true);
				if (estadoOff==1){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);


				}

				else						if (estadoOff==2){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				     imageButton6.setSelected(false);
				       }
				else {
				
				if (vibrationActive){
				vibrator.vibrate(50);
				}
				if(soundActive){
                mediaPlayer.setLooping(false);
               
					 mediaPlayer.start();
         }
				}
				
	       }
		});
		
	}
	/**
	 * Same wake-or-feedback handling as key 1, bound to imageView4.
	 */
	public void addListenerButton4() {
		final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		imageView4 = (ImageView) findViewById(R.id.imageView4);
		
		imageView4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View button) {
				soundActive = sharedPref.getBoolean("prefSendReport2", true);
				vibrationActive = sharedPref.getBoolean("prefSendReport", true);
				if (estadoOff==1){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);


				}

				else						if (estadoOff==2){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);
				}
				else {
				
				if (vibrationActive){
				vibrator.vibrate(50);
				}
				if(soundActive){
               mediaPlayer.setLooping(false);
               
					 mediaPlayer.start();
					
				}
				}
				
	       }
		});
		
	}
/**
 * Same wake-or-feedback handling as key 1, bound to imageView5.
 */
public void addListenerButton5() {
	final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
	imageView5 = (ImageView) findViewById(R.id.imageView5);
		imageView5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View button) {
				soundActive = sharedPref.getBoolean("prefSendReport2", true);
				vibrationActive = sharedPref.getBoolean("prefSendReport", true);
				if (estadoOff==1){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);


				}

				else						if (estadoOff==2){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);
				}
				else {
				
				if (vibrationActive){
				vibrator.vibrate(50);
				}
				if(soundActive){
               mediaPlayer.setLooping(false);
               
					 mediaPlayer.start();
					
				}

				}
				
	       }
		});
		
	}
/**
 * Same wake-or-feedback handling as key 1, bound to imageView6. This is a view, not imageButton6,
 * the mute button.
 */
public void addListenerButton6() {
	final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
	imageView6 = (ImageView) findViewById(R.id.imageView6);
	
		imageView6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View button) {
				soundActive = sharedPref.getBoolean("prefSendReport2", true);
				vibrationActive = sharedPref.getBoolean("prefSendReport", true);
				if (estadoOff==1){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);


				}

				else						if (estadoOff==2){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				   imageButton6.setSelected(false);
				   }	
				else {
				
				if (vibrationActive){
				vibrator.vibrate(50);
				}
				if(soundActive){
               mediaPlayer.setLooping(false);
               
					 mediaPlayer.start();
				}
				}
				
	       }
		});
		
	}
/**
 * Same wake-or-feedback handling as key 1, bound to imageView7.
 */
public void addListenerButton7() {
	final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
	imageView7 = (ImageView) findViewById(R.id.imageView7);
		imageView7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View button) {
				soundActive = sharedPref.getBoolean("prefSendReport2", true);
				vibrationActive = sharedPref.getBoolean("prefSendReport", true);
				if (estadoOff==1){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);


				}

				else						if (estadoOff==2){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);
				}
				else {
				
				if (vibrationActive){
				vibrator.vibrate(50);
				}
				if(soundActive){
               mediaPlayer.setLooping(false);
               
					 mediaPlayer.start();
					
				}
				}
				
	       }
		});
		
	}
/**
 * Same wake-or-feedback handling as key 1, bound to imageView8.
 */
public void addListenerButton8() {
	final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
	imageView8 = (ImageView) findViewById(R.id.imageView8);
	
		imageView8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View button) {
				soundActive = sharedPref.getBoolean("prefSendReport2", true);
				vibrationActive = sharedPref.getBoolean("prefSendReport", true);
				if (estadoOff==1){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);


				}

				else						if (estadoOff==2){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);
				}
				else {
				
				if (vibrationActive){
				vibrator.vibrate(50);
				}
				if(soundActive){
               mediaPlayer.setLooping(false);
               
					 mediaPlayer.start();
					
				}
				}
				
	       }
		});
		
	}
/**
 * Same wake-or-feedback handling as key 1, bound to imageView9.
 */
public void addListenerButton9() {
	final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
	imageView9 = (ImageView) findViewById(R.id.imageView9);
		imageView9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View button) {
				soundActive = sharedPref.getBoolean("prefSendReport2", true);
				vibrationActive = sharedPref.getBoolean("prefSendReport", true);
				if (estadoOff==1){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);
				}

				else						if (estadoOff==2){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);
				}
				else {
				
				if (vibrationActive){
				vibrator.vibrate(50);
				}
				if(soundActive){
               mediaPlayer.setLooping(false);
               
					 mediaPlayer.start();
					
				}
				}
				
	       }
		});
		
	}
/**
 * Same wake-or-feedback handling as key 1, bound to imageView10.
 */
public void addListenerButton10() {
	final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
	imageView10 = (ImageView) findViewById(R.id.imageView10);
		imageView10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View button) {
				soundActive = sharedPref.getBoolean("prefSendReport2", true);
				vibrationActive = sharedPref.getBoolean("prefSendReport", true);
				if (estadoOff==1){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);
				}

				else						if (estadoOff==2){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);
				}
				else {
				
				if (vibrationActive){
				vibrator.vibrate(50);
				}
				if(soundActive){
               mediaPlayer.setLooping(false);
               
					 mediaPlayer.start();
					
				}
				}
				
	       }
		});
		
	}
/**
 * Same wake-or-feedback handling as key 1, bound to imageView11.
 */
public void addListenerButton11() {
	final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
	imageView11 = (ImageView) findViewById(R.id.imageView11);
		imageView11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View button) {
				soundActive = sharedPref.getBoolean("prefSendReport2", true);
				vibrationActive = sharedPref.getBoolean("prefSendReport", true);
				if (estadoOff==1){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);
				}

				else						if (estadoOff==2){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);
				}
				else {
				
				if (vibrationActive){
				vibrator.vibrate(50);
				}
				if(soundActive){
               mediaPlayer.setLooping(false);
               
					 mediaPlayer.start();
				}
				}
				
	       }
		});
		
	}

	/**
	 * The power key sets its onoff image when it is bound. Each press gives feedback and moves
	 * estadoOff: 2 to 0, 1 to 0 and 0 to 1. Going to 0 clears the text and resets the mute button,
	 * while going to 1 shows "OFF". For example, on a fresh start the first press turns the remote
	 * on rather than off, and a second press shows "OFF".
	 */
	public void addListenerOnButtononoff() {
		imageButton5=(ImageButton) findViewById(R.id.imageButton5);
			imageButton5.setImageDrawable(getResources().getDrawable(R.drawable.onoff));	 
		
		final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		
		imageButton5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View button) {
				soundActive = sharedPref.getBoolean("prefSendReport2", true);
				vibrationActive = sharedPref.getBoolean("prefSendReport", true);
				System.err.println("Soundactive ="+soundActive);
		        System.err.println("vibrationactive ="+vibrationActive);
		         // Start state: the first power press is treated like waking from off, so it turns
		         // the remote on.
		         if(estadoOff == 2){
		     		if (vibrationActive){
		    			vibrator.vibrate(50);
		    			}
		    			if (soundActive){
		    	      mediaPlayer.setLooping(false);
                      
		    	          mediaPlayer.start();
		    			}
		    			
		    			System.err.println("Offon ="+estadoOff);
		    			imageButton6=(ImageButton) findViewById(R.id.imageButton6);
		    	imageButton6.setImageResource(R.drawable.mutexml);	
		    	imageButton6.setSelected(false);
		            TextView textView=(TextView)findViewById(R.id.textView1);
		    		 textView.setText("");
		    		estadoOff=0;
		     }		 
		    else 
		       if(estadoOff == 1){
		    	System.err.println("Offon ="+estadoOff);
		    	if (vibrationActive){
		    		vibrator.vibrate(50);
		    		}
		    		if (soundActive){
		    	      mediaPlayer.setLooping(false);

		    	          mediaPlayer.start();
		    			}
		    		imageButton6=(ImageButton) findViewById(R.id.imageButton6);
		            imageButton6.setImageResource(R.drawable.mutexml);	
		            imageButton6.setSelected(false);
		    		TextView textView=(TextView)findViewById(R.id.textView1);
		    		 textView.setText("");
		                              estadoOff=0;
		     }
		       
		     else 
		     if(estadoOff  == 0){
		    	 System.err.println("Offon ="+estadoOff);
		       imageButton6=(ImageButton) findViewById(R.id.imageButton6);
		       
				    	// R.drawable.mute marks the off state. Any key that wakes the remote puts
				    	// mutexml back.
				    	imageButton6.setImageResource(R.drawable.mute);	
		    	if (vibrationActive){
		    		vibrator.vibrate(50);
		    		}
		    		if (soundActive){
		    	      mediaPlayer.setLooping(false);

		    	          mediaPlayer.start();
		    			}  
		    		
		    		TextView textView=(TextView)findViewById(R.id.textView1);
		    		 textView.setText("OFF");
		    				                           estadoOff=1;
		     }
		         
		      		
	       }
		});
		
	}
	/**
	 * Channel down. It lowers currentChannel only while the remote is on. When off or in the start
	 * state, a press only wakes the remote and the counter stays the same.
	 */
	public void addListenerOnButtonchmenos() {
		final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		imageButton4 = (ImageButton) findViewById(R.id.imageButton4);
		
		imageButton4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View button) {
				soundActive = sharedPref.getBoolean("prefSendReport2", true);
				vibrationActive = sharedPref.getBoolean("prefSendReport", true);
				// Waking from off or start gives the same result as the key views: feedback, the
				// mute button reset, the text cleared and estadoOff set to 0.
				if (estadoOff==1){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
				            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
						imageButton6.setImageResource(R.drawable.mutexml);	
						imageButton6.setSelected(false);
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;

				}

				else						if (estadoOff==2){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;

				}
				else {
			    // Runs only while on, and the decrement happens before the feedback. Since there
			    // is no floor, three presses from 1 give -2.
			    currentChannel--;
				
				if (vibrationActive){
				vibrator.vibrate(50);
				}
				if(soundActive){
               mediaPlayer.setLooping(false);
               
					 mediaPlayer.start();
				}
				}
				
	       }
		});
		
	}
	
	
	
	/**
	 * Channel up. This mirrors channel down but raises currentChannel. Waking from state 1 or 2 uses
	 * the press up, so it does not change the channel.
	 */
	public void addListenerOnButtonchmas() {
		final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		imageButton3 = (ImageButton) findViewById(R.id.imageButton3);
		
		imageButton3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View button) {
				soundActive = sharedPref.getBoolean("prefSendReport2", true);
				vibrationActive = sharedPref.getBoolean("prefSendReport", true);
				// The wake branches leave currentChannel unchanged, so the press that turns the
				// remote on never moves the channel.
				if (estadoOff==1){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);

				}

				else						if (estadoOff==2){
					if (vibrationActive){
						vibrator.vibrate(50);
						}
						if (soundActive){
				      mediaPlayer.setLooping(false);

				          mediaPlayer.start();
						}
		           TextView textView=(TextView)findViewById(R.id.textView1);
		           textView.setText("");
		           estadoOff=0;
		            imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageResource(R.drawable.mutexml);	
				imageButton6.setSelected(false);

				}
				else {
			    // Runs only while on. Since there is no ceiling, two presses from 1 give 3.
			    currentChannel++;
				
				if (vibrationActive){
				vibrator.vibrate(50);
				}
				if(soundActive){
               mediaPlayer.setLooping(false);
               
					 mediaPlayer.start();
				}
				}
				
	       }
		});
		
	}
		/**
		 * Sets the mutexml image when binding. The button's own selected state carries the toggle,
		 * and estadoMute mirrors it for the volume handlers.
		 */
		public void addListenerOnButtonmute() {
			 imageButton6=(ImageButton) findViewById(R.id.imageButton6);
				imageButton6.setImageDrawable(getResources().getDrawable(R.drawable.mutexml));	 
			final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		
			imageButton6.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View button) {
					// The flags are refreshed even when the branch below does nothing.
					soundActive = sharedPref.getBoolean("prefSendReport2", true);
					vibrationActive = sharedPref.getBoolean("prefSendReport", true);
					// mute only toggles while the TV is on
					if (estadoOff==1 || estadoOff==2){
						
					}
					else {				
					// Selected means muted, so this press unmutes: it clears the text, sets
					// estadoMute to 0 and gives feedback.
					if (button.isSelected()){ 
						button.setSelected(false);
	           TextView textView=(TextView)findViewById(R.id.textView1);
	           textView.setText("");
	           estadoMute=0;
	           
	           
	          if (vibrationActive){
	        	  vibrator.vibrate(50);
	           }
	          if (soundActive){
	        	  mediaPlayer.setLooping(false);

		          mediaPlayer.start();
	          }
					}
					else {
				
				// Not selected, so this press mutes: it selects the button, shows "Mute" and sets
				// estadoMute to 1. Feedback follows in both cases.
				button.setSelected(true); 
				
				TextView textView=(TextView)findViewById(R.id.textView1);
				           textView.setText("Mute");
				           estadoMute=1;
				
				if (vibrationActive){
				vibrator.vibrate(50);
			          }
			          if (soundActive){
			        	  mediaPlayer.setLooping(false);

				          mediaPlayer.start();
			          }
					} 
					}
					
		       }
			});
			
		}
		
/**
 * Uses a touch listener rather than a click listener, so it reacts to press and release
 * separately. Press gives feedback and shows "Volume +", and release clears the text. Nothing
 * happens, not even feedback, while off or at start. Returning false hands every event on to the
 * button's own touch handling.
 */
public void addListenerOnButtonvolmas() {
	imageButton1 = (ImageButton) findViewById(R.id.imageButton1);
	final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
	
	imageButton1.setOnTouchListener(new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			soundActive = sharedPref.getBoolean("prefSendReport2", true);
			vibrationActive = sharedPref.getBoolean("prefSendReport", true);
			// Muted path: the same as the unmuted path below, except that release also ends mute.
			if (estadoMute == 1){
		        if (estadoOff==1 || estadoOff==2){
					
				}
				else {				
	            // Only ACTION_DOWN and ACTION_UP are matched, so other actions such as ACTION_MOVE
	            // fall through with no effect.
	            int action = event.getAction();

	            
	            switch(action) {
	                case MotionEvent.ACTION_DOWN:
	                	if (vibrationActive){
				vibrator.vibrate(50);
						}
				if(soundActive){
	               mediaPlayer.setLooping(false);
	               
	                 mediaPlayer.start();
				}
	    	           TextView textView=(TextView)findViewById(R.id.textView1);
    				           textView.setText("Volume +");
	                    
	                    break;

	                case MotionEvent.ACTION_UP:
	                
	        		
	                    // For example, pressing and holding while muted shows "Volume +".
	                    // Releasing clears the text, unselects the mute button and sets estadoMute
	                    // to 0.
	                    TextView textView1=(TextView)findViewById(R.id.textView1);
	       		           textView1.setText("");
	       		        // releasing volume also ends mute
	       		        imageButton6=(ImageButton) findViewById(R.id.imageButton6);
			            imageButton6.setImageResource(R.drawable.mutexml);	
		            imageButton6.setSelected(false);
		           
		           
		      	// Keeps estadoMute in step with the now unselected button, so the next mute press
		      	// mutes again.
		      	estadoMute=0;
	                    
	                    break;
	                
	            }
				}}
		        else {
			if (estadoOff==1 || estadoOff==2){
					
				}
				else {						
            // Unmuted path: press and release only change the label and give feedback on press.
            int action = event.getAction();

            
            switch(action) {
                case MotionEvent.ACTION_DOWN:
                	if (vibrationActive){
			vibrator.vibrate(50);
					}
			if(soundActive){    
               mediaPlayer.setLooping(false);
               
                 mediaPlayer.start();
			}
    	           TextView textView=(TextView)findViewById(R.id.textView1);
				           textView.setText("Volume +");
                    
                    break;

                case MotionEvent.ACTION_UP:
                
               
                    TextView textView1=(TextView)findViewById(R.id.textView1);
       		           textView1.setText("");
                  
                   
                    break;
                
            }
				}}
			// Not consuming the event lets the button still show its pressed state and run its
			// default handling.
			return false;
		}
	});
}
/**
 * Mirrors volume up with the "Volume -" label and the same mute-ending release. In the unmuted
 * path the text is set before the feedback, with the same outcome.
 */
public void addListenerOnButtonvolmenos() {
	final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
	imageButton2 = (ImageButton) findViewById(R.id.imageButton2);
	
	imageButton2.setOnTouchListener(new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			soundActive = sharedPref.getBoolean("prefSendReport2", true);
			vibrationActive = sharedPref.getBoolean("prefSendReport", true);
			if (estadoMute == 1){
		        if (estadoOff==1 || estadoOff==2){
					
				}
				else {				
	            int action = event.getAction();
	            
	            switch(action) {
	                // Muted press: gives feedback and shows "Volume -". The release case below
	                // then clears mute.
	                case MotionEvent.ACTION_DOWN:
	                	if (vibrationActive){
				vibrator.vibrate(50);
						}
				if(soundActive){
	               mediaPlayer.setLooping(false);
	               
	                 mediaPlayer.start();
				}
	    	           TextView textView=(TextView)findViewById(R.id.textView1);
    				           textView.setText("Volume -");
	                    
	                    break;

	                case MotionEvent.ACTION_UP:
	                
	                    TextView textView1=(TextView)findViewById(R.id.textView1);
	       		           textView1.setText("");
	       		        // releasing volume also ends mute
	       		        imageButton6=(ImageButton) findViewById(R.id.imageButton6);
			            imageButton6.setImageResource(R.drawable.mutexml);	
		            imageButton6.setSelected(false);
		           
		           
	      	// Ends mute in step with the unselected button, as volume up does.
	      	estadoMute=0;
	                   
	                    break;
	                
	            }
				}}
		        else {
			if (estadoOff==1 || estadoOff==2){
					
				}
				else {						
            int action = event.getAction();

            
            switch(action) {
                case MotionEvent.ACTION_DOWN:
                	
    	           TextView textView=(TextView)findViewById(R.id.textView1);
				           textView.setText("Volume -");
				           if (vibrationActive){
				        	vibrator.vibrate(50);
				           }
				          if (soundActive){
				        	  mediaPlayer.setLooping(false);

					          mediaPlayer.start();
				          }
				           
                    
                    break;

                case MotionEvent.ACTION_UP:
                
               
                    TextView textView1=(TextView)findViewById(R.id.textView1);
       		           textView1.setText("");
       		        
                    
                    break;
                
            }
				}}
			// Returns false, as volume up does, so the button keeps its own touch handling.
			return false;
		}
	});
}

   /**
    * Inflates R.menu.main; returning true makes the menu appear.
    */
   @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

   /**
    * Reads the rating flag from this activity's own private preferences, which are separate from
    * the default ones used for sound and vibration. A missing "MEM2" gives 0, so the dialog is
    * shown.
    */
   private void LoadPreferences() {
       SharedPreferences SP= this.getPreferences(MODE_PRIVATE);
       state=SP.getInt("MEM2", 0);
   }

   /**
    * commit() writes synchronously and returns a success flag, which is ignored here. A null value
    * would fail when unboxed, but the only caller passes the int state.
    */
   private void SavePreferences(String key, Integer value) {

       SharedPreferences SP= this.getPreferences(MODE_PRIVATE);
       SharedPreferences.Editor editor = SP.edit();
       editor.putInt(key, value);
       editor.commit();
   }
   
   /**
    * Forwards resume to the ad object after the superclass call.
    */
   @Override
   public void onResume() {
   	super.onResume();
   	startAppAd.onResume();
}
   @Override
   protected void onDestroy() {
   	super.onDestroy();
   	// onCreate makes a new beep player each time, so this one is freed with its activity.
   	mediaPlayer.release();
}
   /**
    * Only the settings item is handled here. When vibration is on, it requests a fresh
    * interstitial, shows it, vibrates and then opens Setting. When vibration is off, Setting opens
    * without the ad. Every other item goes to the superclass.
    */
   @Override
	public boolean onOptionsItemSelected(MenuItem item) {
	   boolean result;
	   final SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(this);
	   vibrationActive = sharedPref.getBoolean("prefSendReport", true);
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.settings:
			if (vibrationActive){
				AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
				 mInterstitialAd.loadAd(adRequestBuilder.build());
				 mInterstitialAd.show();
		          vibrator.vibrate(50);}
			   // Any flag changed on that screen takes effect on the next key press, because each
			   // handler rereads preferences.
			   Intent i = new Intent(this, Setting.class);
			   startActivity(i);

			result = true;
			break;
		
		default:
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {

		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// attachToRoot is false because the FragmentManager adds the returned view to the
			// container itself.
			View rootView = inflater.inflate(R.layout.fragment_main, container,
					false);
			return rootView;
		}
	}

}
