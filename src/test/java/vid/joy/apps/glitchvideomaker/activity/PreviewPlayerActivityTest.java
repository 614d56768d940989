/*
 * Drives PreviewPlayerActivity under Robolectric on an empty file whose path goes into the
 * activity's static videoPath before each start. Nothing plays media here. Instead, the video
 * view's prepared and completion listeners are called by hand with ShadowMediaPlayer players of a
 * chosen length, and the seek bar, time labels and play/pause icon are checked afterwards. Share
 * and delete are driven through the latest dialog. Leaving the screen is checked through the main
 * looper's queue and the intent that brings MainActivity forward.
 */
package vid.joy.apps.glitchvideomaker.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import unnamed.BannerAdView;
import vid.joy.apps.glitchvideomaker.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreviewPlayerActivityTest {
    private File video;
    private ActivityController<PreviewPlayerActivity> controller;
    private PreviewPlayerActivity activity;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots per authority for the process, and each test here has
        // another external storage folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        File folder = new File(Environment.getExternalStorageDirectory(), "Program");
        folder.mkdirs();
        video = new File(folder, "Glitch-42.mp4");
        // An empty file is enough, since the activity gets only the path and the length comes from
        // prepare.
        video.createNewFile();
        // The static path has to be set before start(), because the activity reads it when it
        // comes up.
        PreviewPlayerActivity.videoPath = video.getAbsolutePath();
    }

    private void start() {
        // setup runs create through resume, and idling runs what those steps posted.
        controller = Robolectric.buildActivity(PreviewPlayerActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void preparedVideoPlaysWithSeekBarInSecondsAndTotalTime() throws IOException {
        start();
        VideoView videoView = activity.findViewById(R.id.videoview_offline);
        assertEquals(video.getAbsolutePath(), shadowOf(videoView).getVideoPath());

        // With 95,400 ms the bar's max is in whole seconds, so 95, with the 400 ms dropped. The
        // total reads 01:35 because 95 = 1 × 60 + 35.
        prepare(95_400);
        SeekBar seekBar = activity.findViewById(R.id.video_seekbar);
        assertEquals(95, seekBar.getMax());
        assertEquals("01:35", ((TextView) activity.findViewById(R.id.txt_total_duration)).getText().toString());
        assertTrue(videoView.isPlaying());
        assertIcon(R.drawable.ic_pause);
    }

    @Test
    public void playPauseTogglesAndTheIconFollows() throws IOException {
        start();
        prepare(10_000);
        View playPause = activity.findViewById(R.id.img_play_pause);
        VideoView videoView = activity.findViewById(R.id.videoview_offline);
        playPause.performClick();
        assertFalse(videoView.isPlaying());
        assertIcon(R.drawable.ic_play);
        playPause.performClick();
        assertTrue(videoView.isPlaying());
        assertIcon(R.drawable.ic_pause);
    }

    @Test
    public void onlyAUserSeekMovesThePlayerToSecondsTimes1000() throws IOException {
        PreviewPlayerActivity.mediaPlayer = null; // as on the app's first start
        start();
        VideoView videoView = activity.findViewById(R.id.videoview_offline);
        SeekBar seekBar = activity.findViewById(R.id.video_seekbar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        // A drag before the video is prepared is kept for it.
        listener.onProgressChanged(seekBar, 5, true);
        // Progress 5 times 1000 gives 5,000 ms, applied to the view before any player exists.
        assertEquals(5_000, videoView.getCurrentPosition());

        prepare(95_400);
        // With fromUser false, as when the activity moves the bar itself, the position must stay
        // at 5,000.
        listener.onProgressChanged(seekBar, 10, false);
        assertEquals(5_000, videoView.getCurrentPosition());
        listener.onProgressChanged(seekBar, 42, true);
        // Idling runs any posted progress update first. The user's seek must still leave 42 × 1000
        // = 42,000 ms.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42_000, videoView.getCurrentPosition());
    }

    @Test
    public void leavingTheScreenStopsTheProgressUpdates() throws IOException {
        start();
        prepare(10_000);
        activity.findViewById(R.id.img_home).performClick();
        // The activity goes through the whole teardown after home finishes it.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric reports a next task time of zero when nothing is scheduled. That means no
        // progress callback is left posted after destroy.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void completionRestartsFromTheBeginning() throws IOException {
        start();
        prepare(10_000);
        VideoView videoView = activity.findViewById(R.id.videoview_offline);
        // The completion listener is handed the activity's static player, as the view would do at
        // the end of playback.
        shadowOf(videoView).getOnCompletionListener().onCompletion(PreviewPlayerActivity.mediaPlayer);
        assertEquals(0, ((SeekBar) activity.findViewById(R.id.video_seekbar)).getProgress());
        assertEquals("00:00", ((TextView) activity.findViewById(R.id.txt_remaining_time)).getText().toString());
        // On completion the video is set again, as a URI parsed from the plain path, and the pause
        // icon shows it playing.
        assertEquals(Uri.parse(video.getAbsolutePath()).toString(), shadowOf(videoView).getVideoURIString());
        assertIcon(R.drawable.ic_pause);
    }

    @Test
    public void bannerShowsOnlyWithANetwork() {
        start();
        FrameLayout banner = activity.findViewById(R.id.banner_AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // With the default network the banner frame is shown and holds a BannerAdView as its first
        // child.
        assertTrue(banner.getChildAt(0) instanceof BannerAdView);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a fresh start must hide the frame and add nothing to it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start();
        banner = activity.findViewById(R.id.banner_AdView);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void shareSendsTheVideosContentUriToEachApp() {
        start();
        // Items and expected packages pair by index. The null package marks the last item, whose
        // send goes through a chooser.
        int[] items = {R.id.llFacebook, R.id.llWhatsapp, R.id.llInsta, R.id.llMore};
        String[] packages = {"com.facebook.katana", "com.whatsapp", "com.instagram.android", null};
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(R.id.share).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(items[i]).performClick();
            // The dialog must close before the app is started.
            assertFalse(dialog.isShowing());

            Intent started = shadowOf(activity).getNextStartedActivity();
            Intent send = started;
            if (packages[i] == null) {
                assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                // The chooser wraps the real send intent in EXTRA_INTENT.
                send = started.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("video/mp4", send.getType());
            assertEquals(packages[i], send.getPackage());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // The video goes out as a content URI under the app's provider authority, not as a
            // file path.
            assertEquals("content", stream.getScheme());
            assertEquals(activity.getString(R.string.provider), stream.getAuthority());
        }
    }

    @Test
    public void shareToAMissingAppShowsAToast() {
        start();
        // With activity checking on, starting an intent that nothing resolves throws. The activity
        // turns that into the toast checked below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llWhatsapp).performClick();
        assertEquals("WhatsApp doesn't installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteYesRemovesTheFileAndGoesBackToMain() {
        start();
        activity.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // Yes deletes the file, finishes the activity and brings MainActivity forward.
        assertFalse(video.exists());
        assertTrue(activity.isFinishing());
        assertMainBroughtForward();
    }

    @Test
    public void deleteNoKeepsTheFile() {
        start();
        activity.findViewById(R.id.delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(video.exists());
        // No dismisses the dialog and leaves both the file and the screen in place.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void homeReturnsOkAndBackBringsMainForward() {
        start();
        activity.findViewById(R.id.img_home).performClick();
        assertTrue(activity.isFinishing());
        // Home finishes with RESULT_OK. CameraActivity's test shows that an OK from the preview
        // closes the camera screen with OK as well.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        start();
        // Back finishes without that result and instead brings MainActivity forward.
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
        assertMainBroughtForward();
    }

    private void assertMainBroughtForward() {
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // CLEAR_TOP means activities above MainActivity in the task are closed as it comes
        // forward.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    private void assertIcon(int drawable) {
        ImageView playPause = activity.findViewById(R.id.img_play_pause);
        // The icon is checked by the resource id its drawable was built from.
        assertEquals(drawable, shadowOf(playPause.getDrawable()).getCreatedFromResId());
    }

    /** Prepares a player of the given length and hands it to the video view's listener. */
    private MediaPlayer prepare(int durationMs) throws IOException {
        DataSource source = DataSource.toDataSource(video.getAbsolutePath());
        // Registering the source with this duration and a preparation delay of 0 lets the player's
        // prepare succeed and report that length.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(video.getAbsolutePath());
        player.prepare();
        VideoView videoView = activity.findViewById(R.id.videoview_offline);
        // The player is passed to the listener the activity installed, as the view itself would do
        // after preparing.
        shadowOf(videoView).getOnPreparedListener().onPrepared(player);
        return player;
    }
}
