/*
 * Drives CameraActivity under Robolectric against two fake cameras. It reads the activity's static
 * pipeline field by reflection to see which camera, filter, recorder and preview size were chosen.
 * setUp registers the cameras, runs the activity through setup() and drains the main looper, so
 * each test starts with the camera open, a pipeline built and the help popup showing. The input,
 * filter and recorder helpers all go through pipeline(). They therefore see whichever pipeline is
 * current after a switch, pause or resume.
 */
package vid.joy.apps.glitchvideomaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.File;
import java.lang.reflect.Field;

import unnamed.CameraInput;
import unnamed.EndPoint;
import unnamed.FilterManager;
import unnamed.Pipeline;
import unnamed.Recorder;
import unnamed.ShaderFilter;
import vid.joy.apps.glitchvideomaker.activity.PreviewPlayerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    /** Camera "1", opened first: two 4:3 sizes fit the display, one is too big, one is 11:9. */
    private static final Size[] CAMERA_1_SIZES = {
            new Size(1280, 960), new Size(320, 240), new Size(400, 300), new Size(176, 144)};
    /** Camera "0": no size of the JPEG aspect, so the first is taken. */
    private static final Size[] CAMERA_0_SIZES = {new Size(1920, 1080), new Size(1280, 720)};

    private ActivityController<CameraActivity> controller;
    private CameraActivity activity;

    @Before
    public void setUp() {
        // Both cameras must be registered before setup, since the activity opens one during it.
        // The tests expect camera "1" first and a switch to go to "0" and back.
        addCamera("0", CAMERA_0_SIZES);
        addCamera("1", CAMERA_1_SIZES);
        controller = Robolectric.buildActivity(CameraActivity.class).setup();
        activity = controller.get();
        // Queued main-looper work, such as the camera open and the pipeline build, runs here. The
        // tests read the pipeline only after it.
        idle();
    }

    @Test
    public void cameraScreenShowsHelpOpensCameraOneWithFilterZeroAndRecorderAndListsThumbnails() {
        // The help is the application's latest popup window, and its OK button must dismiss it.
        PopupWindow help = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(help.isShowing());
        help.getContentView().findViewById(R.id.ok).performClick();
        assertFalse(help.isShowing());

        assertEquals("1", input().getCamera().getId());
        assertEquals(1, pipeline().getFilters().size());
        assertTrue(filter().getFragmentShader().contains("Colour-channel split"));
        assertEquals(CameraActivity.outputFile.getAbsolutePath(), PreviewPlayerActivity.videoPath);
        // Both counts are 3, so every thumbnail is laid out. The tests below rely on that to find
        // holders by position.
        assertEquals(3, thumbnails().getAdapter().getItemCount());
        assertEquals(3, thumbnails().getChildCount());
    }

    @Test
    public void tappingThumbnailSwapsThePipelinesFilter() {
        ShaderFilter first = filter();
        // Picking position 1 must replace the single filter, not add a second one.
        thumbnails().findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(1, pipeline().getFilters().size());
        assertNotSame(first, filter());
        assertTrue(filter().getFragmentShader().contains("Scan-line jitter"));
    }

    @Test
    public void touchAndDragMoveTheGlitchPointOfTheFilterInUse() {
        View render = activity.findViewById(R.id.render_view);
        // Coordinates are in pixels. assertPoint divides them by the activity's static screen
        // size, so 80 on a width of 320 would give 0.25.
        render.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 80, 100, 0));
        assertPoint(80, 100, filter());
        render.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 160, 200, 0));
        assertPoint(160, 200, filter());
        // The UP event is at (10, 10), but the point stays where the last MOVE put it.
        render.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 10, 0));
        assertPoint(160, 200, filter());

        // A filter picked later starts from the last point.
        thumbnails().findViewHolderForAdapterPosition(2).itemView.performClick();
        assertPoint(160, 200, filter());
    }

    @Test
    public void switchCameraCyclesTheIdsAndBuildsANewPipeline() {
        Pipeline before = pipeline();
        // Each switch rebuilds the pipeline, and idling lets the new camera finish opening.
        activity.findViewById(R.id.iv_switch).performClick();
        idle();
        assertEquals("0", input().getCamera().getId());
        assertNotSame(before, pipeline());
        activity.findViewById(R.id.iv_switch).performClick();
        idle();
        assertEquals("1", input().getCamera().getId());
    }

    @Test
    public void previewSizeIsTheLargestFittingSizeOfTheJpegAspectElseTheFirst() {
        // For camera "1", 1280x960 is too big and 176x144 is 11:9. That leaves the 4:3 sizes
        // 320x240 and 400x300, and the larger one wins.
        assertEquals(new Size(400, 300), input().getPreviewSize());
        activity.findViewById(R.id.iv_switch).performClick();
        idle();
        // Camera "0" offers only 16:9 sizes against the 4000x3000 size added in addCamera. Nothing
        // matches, so the first listed size is used.
        assertEquals(CAMERA_0_SIZES[0], input().getPreviewSize());
    }

    @Test
    public void microphoneTurnsTheRecordersAudioOffAndOn() {
        ImageView mic = activity.findViewById(R.id.iv_microphone);
        mic.performClick();
        // Each tap flips the current recorder's audio and swaps the mic icon between its pressed
        // and normal drawables.
        assertFalse(recorder().isAudioEnabled());
        assertEquals(R.drawable.ic_audio_press, shadowOf(mic.getDrawable()).getCreatedFromResId());
        mic.performClick();
        assertTrue(recorder().isAudioEnabled());
        assertEquals(R.drawable.ic_audio, shadowOf(mic.getDrawable()).getCreatedFromResId());

        // A muted mic stays muted on the recorder of the next camera.
        mic.performClick();
        // The switch happens while muted, so the recorder read below belongs to the new pipeline.
        activity.findViewById(R.id.iv_switch).performClick();
        idle();
        assertFalse(recorder().isAudioEnabled());
    }

    @Test
    public void micAndFilterTappedBeforeTheCameraOpensAreKeptForIt() throws ReflectiveOperationException {
        // Clearing the static field hides the pipeline left by setUp's activity. This activity is
        // brought up without resume, so no camera is open when the taps below happen.
        pipelineField().set(null, null); // as on the app's first start
        controller = Robolectric.buildActivity(CameraActivity.class).create().start().visible();
        activity = controller.get();
        idle();
        activity.findViewById(R.id.iv_microphone).performClick();
        thumbnails().findViewHolderForAdapterPosition(1).itemView.performClick();

        // Resume opens the camera and builds the pipeline. It must apply the mute and filter 1
        // chosen before it.
        controller.resume();
        idle();
        assertFalse(recorder().isAudioEnabled());
        assertTrue(filter().getFragmentShader().contains("Scan-line jitter"));
    }

    @Test
    public void pausingWhileRecordingClosesTheClipAndRecordingGoesOnAfterResume() {
        activity.findViewById(R.id.iv_record).performClick();
        Recorder before = recorder();
        // Pausing must stop the recording on the recorder that was in use.
        controller.pause();
        assertFalse(before.isRecording());

        controller.resume();
        idle();
        // Resume builds a new recorder that is recording again. The switch button stays disabled,
        // as during any recording.
        assertNotSame(before, recorder());
        assertTrue(recorder().isRecording());
        assertFalse(activity.findViewById(R.id.iv_switch).isEnabled());
    }

    @Test
    public void recordStartsThenStopsAndOpensThePreviewForRequest101() {
        View record = activity.findViewById(R.id.iv_record);
        record.performClick();
        assertTrue(recorder().isRecording());
        assertFalse(activity.findViewById(R.id.iv_switch).isEnabled());
        assertFalse(activity.findViewById(R.id.iv_microphone).isEnabled());

        // The second tap stops recording, re-enables switch and mic, and starts the preview.
        record.performClick();
        assertFalse(recorder().isRecording());
        assertTrue(activity.findViewById(R.id.iv_switch).isEnabled());
        assertTrue(activity.findViewById(R.id.iv_microphone).isEnabled());
        // The preview is started for a result with request code 101. The file at the path handed
        // to PreviewPlayerActivity must exist.
        ShadowActivity.IntentForResult preview = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PreviewPlayerActivity.class.getName(), preview.intent.getComponent().getClassName());
        assertEquals(101, preview.requestCode);
        assertTrue(new File(PreviewPlayerActivity.videoPath).exists());
    }

    @Test
    public void recordIsIgnoredUntilTheCameraHasOpened() {
        // The activity is only created, so the camera never opens and a record tap must start
        // nothing.
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).create();
        controller.get().findViewById(R.id.iv_record).performClick();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void onlyAnOkResultFromThePreviewClosesTheCameraScreenWithOk() {
        Intent preview = new Intent(activity, PreviewPlayerActivity.class);
        // Robolectric's receiveResult looks up the request code from an activity started for
        // result with a matching intent. That is why each result follows its own record cycle.
        recordOnce();
        shadowOf(activity).receiveResult(preview, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());

        recordOnce();
        shadowOf(activity).receiveResult(preview, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * Two taps make one full cycle: start recording, then stop and launch the preview.
     */
    private void recordOnce() {
        activity.findViewById(R.id.iv_record).performClick();
        activity.findViewById(R.id.iv_record).performClick();
    }

    private static void addCamera(String id, Size[] previewSizes) {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        StreamConfigurationMapBuilder map = StreamConfigurationMapBuilder.newBuilder();
        // Every camera also lists a 4000x3000 size. Its 4:3 shape is what the preview sizes are
        // compared with in the size test.
        map.addOutputSize(0x21, new Size(4000, 3000));
        for (Size size : previewSizes) {
            map.addOutputSize(size);
        }
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build());
        // Both cameras report the same sensor orientation, so only their sizes differ.
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(manager).addCamera(id, characteristics);
    }

    private static void assertPoint(int x, int y, ShaderFilter filter) {
        // The uniform comes back as two floats, x then y, each a fraction of the screen.
        float[] point = filter.getUniform(FilterManager.TOUCH_POINT);
        assertEquals((float) x / CameraActivity.screenWidth, point[0], 1e-6f);
        assertEquals((float) y / CameraActivity.screenHeight, point[1], 1e-6f);
    }

    private static void idle() {
        // Runs every task queued on the main looper, including ones posted while the previous ones
        // ran.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView thumbnails() {
        return activity.findViewById(R.id.rv_filters);
    }

    private static Field pipelineField() throws ReflectiveOperationException {
        // The field is static, read with a null target, so it outlives one activity and holds
        // whatever the latest activity built.
        Field field = CameraActivity.class.getDeclaredField("pipeline");
        field.setAccessible(true);
        return field;
    }

    private static Pipeline pipeline() {
        try {
            return (Pipeline) pipelineField().get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static CameraInput input() {
        return (CameraInput) pipeline().getStartPoint();
    }

    private static ShaderFilter filter() {
        // Index 0 is the only filter, since the tests above expect the pipeline to hold exactly
        // one.
        return pipeline().getFilters().get(0);
    }

    private static Recorder recorder() {
        for (EndPoint end : pipeline().getEndPoints()) {
            if (end instanceof Recorder) {
                return (Recorder) end;
            }
        }
        // Finding no Recorder among the end points fails the calling test.
        throw new AssertionError("no recorder");
    }
}
