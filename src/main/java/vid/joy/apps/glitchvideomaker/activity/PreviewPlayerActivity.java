/*
 * Plays one saved video full screen with a seek bar, elapsed and total time and a play/pause
 * toggle, and lets the user share or delete that file. The static videoPath names the file and is
 * read when playback is set up, on completion, and by the share and delete dialogs. onCreate wires
 * the listeners; the posted setVideoPath then leads to onPrepared, which sizes the seek bar,
 * starts playback and starts a one-second handler loop that moves the seek bar and the time text.
 * Drags on the seek bar by the user seek the video, while the loop's own updates do not. Back and
 * delete both finish this screen and bring MainActivity to the front, while home only finishes.
 */
package vid.joy.apps.glitchvideomaker.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.File;

import unnamed.BannerAdRequest;
import unnamed.BannerAdSize;
import unnamed.BannerAdView;

import vid.joy.apps.glitchvideomaker.R;

/**
 * Acts as its own click listener only for the play/pause button; the other buttons get anonymous
 * listeners.
 */
public class PreviewPlayerActivity extends Activity implements View.OnClickListener {

    /**
     * Holds the player handed to onPrepared. It stays null until the first prepare.
     */
    static MediaPlayer mediaPlayer;
    /**
     * Written in milliseconds by the seek listener and in whole seconds by updateProgress; each
     * write is read right after it, by seekTo or by setProgress.
     */
    int currentSeconds = 0;
    ImageView deleteButton;
    PopupWindow popupWindow;
    ImageView shareButton;
    RelativeLayout mainLayout;
    TextView noButton;
    TextView yesButton;
    private ImageView backButton;
    private ImageView homeButton;
    private ImageView playPauseButton;
    private SeekBar seekBar;
    private TextView headerText;
    private TextView remainingTimeText;
    private TextView totalDurationText;
    private VideoView videoView;
    /**
     * Path of the video to play, share and delete; it has to be set before this activity is
     * created, since the setVideoPath posted from onCreate reads it once onCreate returns.
     */
    public static String videoPath;
    private BannerAdView adView;
    private FrameLayout banner_adView_container;
    /**
     * Assigned in onCreate after the prepare listener is registered; it runs the progress loop and
     * must exist by the time onPrepared posts to it.
     */
    private Handler handler = null;
    private Dialog dialog;

    /**
     * Returns false when there is no active network.
     */
    public boolean isNetworkAvailable() {
        // getActiveNetworkInfo gives null when no network is active, hence the null check; a
        // connection still being set up also counts as available.
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Sizes the banner from i: 2 gives STANDARD, 3 gives LARGE, and any other value, such as the 1
     * passed from onCreate, gives FULL_WIDTH.
     */
    private void loadBannerAd(int i) {
        this.adView = new BannerAdView(this);
        if (i == 2) {
            this.adView.setAdSize(BannerAdSize.STANDARD);
        } else if (i == 3) {
            this.adView.setAdSize(BannerAdSize.LARGE);
        } else {
            this.adView.setAdSize(BannerAdSize.FULL_WIDTH);
        }
        this.adView.setAdUnitId(getResources().getString(R.string.admob_banner));
        BannerAdRequest.Builder requestBuilder = new BannerAdRequest.Builder();
        requestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        this.banner_adView_container.addView(this.adView);
        this.adView.loadAd(requestBuilder.build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_player);
        // The window is full screen and the screen stays on during playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.banner_adView_container = findViewById(R.id.banner_AdView);
        // The container is shown and an ad requested only when a network is active; otherwise the
        // container keeps the visibility set in the layout.
        if (isNetworkAvailable()) {
            this.banner_adView_container.setVisibility(View.VISIBLE);
            loadBannerAd(1);
        }
        this.mainLayout = findViewById(R.id.main);
        this.videoView = findViewById(R.id.videoview_offline);
        // Posting defers setVideoPath until after onCreate returns, by which point seekBar and
        // handler, both used in onPrepared, are assigned.
        new Handler(Looper.myLooper()).post(new Runnable() {
            @Override
            public void run() {
                PreviewPlayerActivity.this.videoView.setVideoPath(PreviewPlayerActivity.videoPath);
            }
        });
        this.videoView.setBackgroundColor(Color.TRANSPARENT);
        this.playPauseButton = findViewById(R.id.img_play_pause);
        this.totalDurationText = findViewById(R.id.txt_total_duration);
        this.remainingTimeText = findViewById(R.id.txt_remaining_time);
        this.playPauseButton.setOnClickListener(this);
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The seek bar counts whole seconds: a 95,500 ms video gives a maximum of 95, the
                // fraction being dropped.
                PreviewPlayerActivity.this.seekBar.setMax(mp.getDuration() / 1000);
                PreviewPlayerActivity.this.seekBar.setProgress(1);
                PreviewPlayerActivity.this.totalDurationText.setText(PreviewPlayerActivity.this.formatTime(mp.getDuration()));
                PreviewPlayerActivity.mediaPlayer = mp;
                // Starts the progress loop at once; progressUpdater then reposts itself every
                // second.
                PreviewPlayerActivity.this.handler.postDelayed(PreviewPlayerActivity.this.progressUpdater, 0);
                PreviewPlayerActivity.this.videoView.start();
                PreviewPlayerActivity.this.playPauseButton.setImageResource(R.drawable.ic_pause);
            }

        });
        this.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Resets the bar and the time text to zero before the reload below restarts
                // playback.
                PreviewPlayerActivity.this.seekBar.setProgress(0);
                PreviewPlayerActivity.this.remainingTimeText.setText(PreviewPlayerActivity.this.formatTime(0));
                // Setting the URI again makes the VideoView prepare the file anew, so onPrepared
                // runs again and starts playback from the beginning.
                PreviewPlayerActivity.this.videoView.setVideoURI(Uri.parse(PreviewPlayerActivity.videoPath));
                PreviewPlayerActivity.this.playPauseButton.setImageResource(R.drawable.ic_pause);
            }
        });
        this.seekBar = findViewById(R.id.video_seekbar);
        this.seekBar.setOnSeekBarChangeListener(this.seekListener);
        this.handler = new Handler();
        initHeaderButtons();
        this.shareButton = findViewById(R.id.share);
        this.deleteButton = findViewById(R.id.delete);
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                PreviewPlayerActivity.this.showShareDialog();
            }
        });
        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewPlayerActivity.this.showDeleteDialog();
            }
        });
    }


    private void initHeaderButtons() {
        this.backButton = findViewById(R.id.img_back);
        this.homeButton = findViewById(R.id.img_home);
        this.homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home only finishes this activity and does not launch MainActivity.
                PreviewPlayerActivity.this.setResult(RESULT_OK);

                finish();
            }

        });

        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through onBackPressed means this button also brings MainActivity to the
                // front.
                PreviewPlayerActivity.this.onBackPressed();
            }
        });
        this.headerText = findViewById(R.id.txt_header);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and MainActivity is then brought to the
        // front.
        super.onBackPressed();
        goToMainActivity();
    }

    public void goToMainActivity() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // An existing MainActivity is reused and the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    public void showShareDialog() {
        this.dialog = new Dialog(this);
        this.dialog.setContentView(R.layout.dialog_share);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout llFacebook = this.dialog.findViewById(R.id.llFacebook);
        LinearLayout llWhatsapp = this.dialog.findViewById(R.id.llWhatsapp);
        LinearLayout llInsta = this.dialog.findViewById(R.id.llInsta);
        LinearLayout llMore = this.dialog.findViewById(R.id.llMore);
        // A new intent is built for each dialog, and every option dismisses the dialog after its
        // click, so at most one option acts on it.
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/mp4");
        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " " + "Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
        // The file is exposed as a content URI under the authority in R.string.provider, which has
        // to match a provider declared in the manifest; getUriForFile throws
        // IllegalArgumentException if the file lies outside that provider's configured paths.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(PreviewPlayerActivity.this, getString(R.string.provider), new File(videoPath)));
        llFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setPackage limits the send to that one app; if the app is not installed,
                // startActivity throws ActivityNotFoundException, which the catch turns into a
                // toast, and the dialog is dismissed either way.
                try {
                    shareIntent.setPackage("com.facebook.katana");
                    PreviewPlayerActivity.this.startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(PreviewPlayerActivity.this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                PreviewPlayerActivity.this.dialog.dismiss();
            }
        });
        llWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    shareIntent.setPackage("com.whatsapp");
                    PreviewPlayerActivity.this.startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(PreviewPlayerActivity.this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
                PreviewPlayerActivity.this.dialog.dismiss();
            }
        });
        llInsta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    shareIntent.setPackage("com.instagram.android");
                    PreviewPlayerActivity.this.startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(PreviewPlayerActivity.this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }
                PreviewPlayerActivity.this.dialog.dismiss();
            }
        });
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No package is set on this path, so the chooser lists every app that accepts a
                // video/mp4 send.
                PreviewPlayerActivity.this.startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                PreviewPlayerActivity.this.dialog.dismiss();
            }
        });
        this.dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(this.dialog.getWindow().getAttributes());
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int deviceWidth = displaymetrics.widthPixels;
        // The dialog spans the screen width minus one ninth: on a 1080-pixel-wide screen that is
        // 1080 - 120 = 960 pixels.
        lp.width = deviceWidth - (deviceWidth / 9);
        // The dialog is centred.
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        this.dialog.getWindow().setAttributes(lp);
    }

    public void showDeleteDialog() {
        this.dialog = new Dialog(this);
        this.dialog.setCancelable(true);
        this.dialog.setContentView(R.layout.conform_alert);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.yesButton = this.dialog.findViewById(R.id.yes);
        this.noButton = this.dialog.findViewById(R.id.no);
        this.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewPlayerActivity.this.dialog.dismiss();
                // The file is deleted first, then onBackPressed finishes this screen and returns
                // to MainActivity.
                new File(PreviewPlayerActivity.videoPath).delete();
                PreviewPlayerActivity.this.onBackPressed();
            }
        });
        this.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewPlayerActivity.this.dialog.dismiss();
            }
        });
        this.dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(this.dialog.getWindow().getAttributes());
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int deviceWidth = displaymetrics.widthPixels;
        // Same width rule as the share dialog.
        lp.width = deviceWidth - (deviceWidth / 9);
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        this.dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_play_pause) {
            // The return keeps a pause from falling through to start.
            if (this.videoView.isPlaying()) {
                this.videoView.pause();
                this.playPauseButton.setImageResource(R.drawable.ic_play);
                return;
            }
            this.videoView.start();
            this.playPauseButton.setImageResource(R.drawable.ic_pause);
        }
    }

    /**
     * Both tracking callbacks are left empty; seeking happens on every progress change while the
     * user drags.
     */
    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar bar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            // Only user drags seek; the setProgress calls from updateProgress arrive with fromUser
            // false, so the loop does not seek the video back onto its own position.
            if (fromUser) {
                // Progress is in seconds and seekTo takes milliseconds, so progress 42 seeks to
                // 42,000 ms. The video view keeps a seek made before the video is prepared.
                PreviewPlayerActivity.this.currentSeconds = progress * 1000;
                PreviewPlayerActivity.this.videoView.seekTo(PreviewPlayerActivity.this.currentSeconds);
            }
        }
    };

    // Refreshes the elapsed time and seek bar once per second while the video plays.
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            PreviewPlayerActivity.this.updateProgress();
            PreviewPlayerActivity.this.handler.postDelayed(this, 1000);
        }
    };

    /**
     * Shows the elapsed position, not the time left, in remainingTimeText, and sets the seek bar
     * to the whole elapsed seconds; any exception is printed, and the loop keeps going because
     * progressUpdater reposts after this returns.
     */
    private void updateProgress() {
        try {
            this.remainingTimeText.setText(formatTime(this.videoView.getCurrentPosition()));
            this.currentSeconds = this.videoView.getCurrentPosition() / 1000;
            this.seekBar.setProgress(this.currentSeconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats as minutes and seconds: 125,000 ms gives 125 s and "02:05". Hours are dropped by the
     * modulo, so 3,725,000 ms also gives "02:05".
     */
    private String formatTime(int milliseconds) {
        int second = milliseconds / 1000;
        return String.format("%02d:%02d", (second / 60) % 60, second % 60);
    }

    private boolean seekInProgress = false;

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the once-per-second progress loop, which would otherwise outlive this screen.
        this.handler.removeCallbacks(this.progressUpdater);
    }

}
