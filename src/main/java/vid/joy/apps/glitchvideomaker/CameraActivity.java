/*
 * Runs a full-screen camera screen that shows the camera through a chosen shader filter and
 * records the filtered video to an mp4 file. onResume picks a preview size and opens the camera by
 * numeric id. The open callback then builds a pipeline from the camera through currentFilter to a
 * recorder and renderView, and pulls the camera input and recorder back out of it. Filter
 * thumbnails swap the filter in the live pipeline, touches move a touch point in FilterManager,
 * and the record button toggles recording. The switch and mic buttons are disabled from start to
 * stop of a recording, and onPause and onOpened read that state to end and resume a recording.
 */
package vid.joy.apps.glitchvideomaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.ezandroid.ezfilter.core.environment.SurfaceFitView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

import unnamed.CameraInput;
import unnamed.EndPoint;
import unnamed.FilterAdapter;
import unnamed.FilterManager;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdListener;
import unnamed.InterstitialAdRequest;
import unnamed.OnThumbClickListener;
import unnamed.Pipeline;
import unnamed.PipelineBuilder;
import unnamed.PipelineNode;
import unnamed.Recorder;
import unnamed.RenderViewSettings;
import unnamed.ShaderFilter;

import vid.joy.apps.glitchvideomaker.activity.PreviewPlayerActivity;

@SuppressWarnings("deprecation")
public class CameraActivity extends Activity implements View.OnClickListener {
    /**
     * Display size in pixels, filled in onCreate; being static, it holds the values from the most
     * recently created instance.
     */
    public static int screenHeight, screenWidth;
    /**
     * Desired audio state; the recorder exists only after the camera opens, so this value is what
     * onOpened copies into each new recorder.
     */
    boolean micEnabled = true;
    private SurfaceFitView renderView;
    private ShaderFilter currentFilter;
    private CameraInput cameraInput;

    /**
     * Target of the next recording, replaced by each createOutputFile call; onOpened reads it for
     * both the recorder path and the preview screen's video path.
     */
    public static File outputFile;
    String[] thumbNames;
    RecyclerView filterList;
    FilterAdapter filterAdapter;
    FilterManager filterManager;

    LinearLayout bottomPanel;
    ImageView recordButton, switchButton, micButton;
    RelativeLayout mainLayout;
    PopupWindow helpPopup;

    TextView okButton;
    LinearLayout helpLayout;
    private InterstitialAd interstitialAd;

    private CameraDevice cameraDevice;
    private Size previewSize;
    private CameraManager cameraManager;

    /**
     * Rebuilt on every camera open and null before the first one, which the filter click handler
     * checks before touching it.
     */
    private static Pipeline pipeline;
    private Recorder recorder;

    /**
     * Camera id as a number, turned into a string id for CameraManager; starts at 1 and cycles
     * through the id count in switchCamera.
     */
    private int cameraIndex = 1;
    /**
     * Camera state callbacks are delivered on the main thread, so onOpened can read and change
     * views directly.
     */
    private Handler cameraHandler = new Handler(Looper.getMainLooper());
    /**
     * Last snapped device orientation in degrees, always a multiple of 90 once set by
     * snapRotation; starts at 0.
     */
    private int orientation;
    private DeviceOrientationListener orientationListener;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                switchCamera();
                break;
            case R.id.iv_microphone:
                // Before the camera opens there is no recorder yet; onOpened hands it micEnabled.
                if (micEnabled) {
                    micEnabled = false;
                    if (recorder != null) recorder.setAudioEnabled(false);
                    micButton.setImageResource(R.drawable.ic_audio_press);
                } else {
                    micEnabled = true;
                    if (recorder != null) recorder.setAudioEnabled(true);
                    micButton.setImageResource(R.drawable.ic_audio);
                }
                break;
            case R.id.iv_record:
                // No recorder exists until the first camera open, so taps on record before that do
                // nothing.
                if (recorder == null) {
                    break;
                }
                if (recorder.isRecording()) {
                    recordButton.setImageResource(R.drawable.ic_camera);
                    Toast.makeText(this, "Stop", Toast.LENGTH_SHORT).show();
                    stopRecording();
                    enableControls();
                    // Request code 101 is matched in onActivityResult, which finishes this screen
                    // when the preview returns OK.
                    startActivityForResult(new Intent(this, PreviewPlayerActivity.class), 101);
                    showInterstitialAd();

                } else {
                    recordButton.setImageResource(R.drawable.ic_camera_press);
                    Toast.makeText(this, "Start", Toast.LENGTH_SHORT).show();
                    // The controls are disabled after recording starts; the disabled switch button
                    // is the recording flag that onPause and onOpened test.
                    startRecording();
                    disableControls();
                }
                break;
        }
    }

    /*
     *Google Admob
     */

    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_inter));
        // Reloading after each close means the next showInterstitialAd call can find a loaded ad.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
            }

            @Override
            public void a() {

            }

            @Override
            public void b() {

            }
        });
        return interstitialAd;
    }

    private void loadInterstitialAd() {
        interstitialAd.loadAd(new InterstitialAdRequest.Builder().build());
    }

    private void showInterstitialAd() {
        // The ad is shown only when it exists and is loaded.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    void enableControls() {
        switchButton.setEnabled(true);
        micButton.setEnabled(true);
    }

    void disableControls() {
        switchButton.setEnabled(false);
        micButton.setEnabled(false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 101 is passed up to this activity's caller and closes it;
        // any other result leaves the camera screen open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                setResult(RESULT_OK);
                finish();
            }
        }

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_camera);
        // Full screen plus keep-screen-on stops the display from dimming or locking during a
        // recording.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        interstitialAd = createInterstitialAd();
        loadInterstitialAd();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        mainLayout = findViewById(R.id.main);
        // An initial file name must exist before the camera opens, because onOpened reads
        // outputFile when building the pipeline.
        createOutputFile();
        initViews();
        renderView.setScaleType(RenderViewSettings.ScaleType.CENTER_CROP);

        // Filter 0 is the one the first pipeline is built with; thumbnail clicks replace it later.
        filterManager = new FilterManager(this);
        currentFilter = filterManager.createFilter(0);
        orientationListener = new DeviceOrientationListener(this);
        cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);

        // Touch positions in view pixels go to FilterManager's static touch point on both press
        // and drag.
        renderView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        FilterManager.moveTouchPoint(x, y);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        FilterManager.moveTouchPoint(x, y);
                        break;
                }
                // Returning true consumes ACTION_DOWN, which the view needs in order to keep
                // receiving the ACTION_MOVE events of the same gesture.
                return true;
            }
        });
        showHelpPopup();
    }

    void showHelpPopup() {
        View popUpView = getLayoutInflater().inflate(R.layout.help_popup, null);
        helpLayout = popUpView.findViewById(R.id.helpLay);
        okButton = popUpView.findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helpPopup.dismiss();
            }
        });
        helpPopup = new PopupWindow(popUpView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Posting defers the popup until the main view is attached, since a PopupWindow needs a
        // window token to be shown.
        findViewById(R.id.main).post(new Runnable() {
            public void run() {
                helpPopup.showAtLocation((View) findViewById(R.id.main), Gravity.CENTER, 0, 0);
            }
        });
    }

    void initViews() {
        renderView = findViewById(R.id.render_view);
        recordButton = findViewById(R.id.iv_record);
        switchButton = findViewById(R.id.iv_switch);
        micButton = findViewById(R.id.iv_microphone);
        bottomPanel = findViewById(R.id.bottom_panel);
        recordButton.setOnClickListener(this);
        switchButton.setOnClickListener(this);
        micButton.setOnClickListener(this);
        try {
            // Thumbnail names from the assets thumb folder; on IOException thumbNames stays null
            // and is handed to the adapter that way.
            thumbNames = getAssets().list("thumb");
        } catch (IOException e) {
            e.printStackTrace();
        }
        filterList = findViewById(R.id.rv_filters);
        filterAdapter = new FilterAdapter(thumbNames, CameraActivity.this, new OnThumbClickListener() {
            @Override
            public void onThumbClick(View v, int position) {
                // The old filter is removed from the pipeline before currentFilter is reassigned.
                // Otherwise the old instance could no longer be referenced for removal. Before the
                // camera opens there is no pipeline yet; onOpened builds it with currentFilter.
                if (pipeline != null) pipeline.removeFilter(currentFilter);
                currentFilter = filterManager.createFilter(position);
                if (pipeline != null) pipeline.addFilter(currentFilter);
            }
        });
        // A horizontal strip of thumbnails; the click position is passed straight to
        // FilterManager.createFilter as the filter index.
        filterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        filterList.setItemAnimator(new DefaultItemAnimator());
        filterList.setAdapter(filterAdapter);
    }

    private void startRecording() {
        Log.e("Start", "Start");
        // Picks a fresh random name each time, while the recorder keeps the path it was given when
        // onOpened built the pipeline.
        createOutputFile();
        if (recorder != null) {
            recorder.startRecording();
        }
    }

    void createOutputFile() {
        File path = new File(Environment.getExternalStorageDirectory().toString() + "/" + getResources().getString(R.string.app_name));
        path.mkdirs();
        // n lies in 0..9999, giving names such as Glitch-42.mp4; an existing file with that name
        // is deleted below, so an earlier recording with the same number is replaced.
        int n = new Random().nextInt(10000);

        outputFile = new File(path, "Glitch-" + n + ".mp4");

        if (outputFile.exists())
            outputFile.delete();
    }

    private void stopRecording() {
        Log.e("Stop", "Stop");
        if (recorder != null) {
            recorder.stopRecording();
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void openCamera(int cameraIndex) {
        try {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics("" + cameraIndex);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // Largest JPEG output size by area; only its shape is used, as the aspect ratio that
            // chooseOptimalSize must match.
            Size maxVideoSize = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new SizeAreaComparator());
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION).intValue();
            boolean swappedDimensions = false;
            // Each of the four rotation constants sets the flag, so the portrait target 720x1280
            // and swapped display limits below apply.
            switch (rotation) {
                case Surface.ROTATION_0:
                case Surface.ROTATION_90:
                case Surface.ROTATION_180:
                case Surface.ROTATION_270:
                    swappedDimensions = true;
                    break;
            }
            Point displaySize = new Point();
            getWindowManager().getDefaultDisplay().getSize(displaySize);
            // target preview size; the limits come from the display size
            int rotatedPreviewWidth = 1280;
            int rotatedPreviewHeight = 720;
            int maxPreviewWidth = displaySize.x;
            int maxPreviewHeight = displaySize.y;
            if (swappedDimensions) {
                rotatedPreviewWidth = 720;
                rotatedPreviewHeight = 1280;
                maxPreviewWidth = displaySize.y;
                maxPreviewHeight = displaySize.x;
            }
            // Caps the limits at 1920x1080; for a 1080x2340 display the swapped limits 2340x1080
            // become 1920x1080.
            if (maxPreviewWidth > 1920) {
                maxPreviewWidth = 1920;
            }

            if (maxPreviewHeight > 1080) {
                maxPreviewHeight = 1080;
            }

            // With a 4000x3000 JPEG size and limits 1920x1080, a 1440x1080 option matches 4:3 but
            // is shorter than 1280, so it lands in the not-big-enough group.
            previewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class), rotatedPreviewWidth, rotatedPreviewHeight, maxPreviewWidth, maxPreviewHeight,
                    maxVideoSize);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        try {
            // The open result arrives on stateCallback through cameraHandler, where the pipeline
            // is built with the previewSize chosen above.
            cameraManager.openCamera("" + cameraIndex, stateCallback, cameraHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void switchCamera() {
        try {
            // With two camera ids the index alternates 1, 0, 1; the modulo keeps it within the
            // count CameraManager reports.
            cameraIndex = (cameraIndex + 1) % cameraManager.getCameraIdList().length;
            // The current device is closed before the next one opens, and onOpened then builds a
            // new pipeline and recorder for it.
            closeCamera();
            openCamera(cameraIndex);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps options within the limits whose height equals width times h over w, then returns the
     * smallest-area option at least width by height, else the largest smaller one, else
     * choices[0].
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private Size chooseOptimalSize(Size[] choices, int width, int height, int maxWidth, int maxHeight, Size aspectRatio) {
        Collection<Size> bigEnough = new ArrayList<>();
        Collection<Size> notBigEnough = new ArrayList<>();
        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();

        for (Size option : choices) {
            // The ratio check uses integer division, so it must match exactly: for 4000x3000, 1440
            // gives 1440*3000/4000 = 1080, so 1440x1080 passes.
            if (option.getWidth() <= maxWidth && option.getHeight() <= maxHeight && option.getHeight() == (option.getWidth() * h) / w) {
                if (option.getWidth() >= width && option.getHeight() >= height) {
                    bigEnough.add(option);
                } else {
                    notBigEnough.add(option);
                }
            }
        }
        // The smallest big-enough size avoids rendering more pixels than the target needs;
        // choices[0] is used when nothing matches the ratio within the limits.
        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, new SizeAreaComparator());
        } else if (notBigEnough.size() <= 0) {
            return choices[0];
        } else {
            return Collections.max(notBigEnough, new SizeAreaComparator());
        }
    }

    private CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onOpened(CameraDevice device) {
            cameraDevice = device;
            // Each open builds a new pipeline: camera at previewSize, then currentFilter, then a
            // recorder writing to the current outputFile, shown in renderView.
            pipeline = PipelineBuilder.fromCamera(cameraDevice, previewSize)
                    .addFilter(currentFilter)
                    .addRecorder(CameraActivity.outputFile.getAbsolutePath(), true, true)
                    .into(renderView);
            // The preview screen plays whatever path the recorder in this pipeline writes to.
            PreviewPlayerActivity.videoPath = CameraActivity.outputFile.getAbsolutePath();
            PipelineNode startPoint = CameraActivity.pipeline.getStartPoint();
            // The camera input is kept only when it is the pipeline's start point.
            if (startPoint instanceof CameraInput) {
                cameraInput = (CameraInput) startPoint;
            }
            // Scans the pipeline's end points for the recorder. If several are recorders, the last
            // one wins.
            for (EndPoint endPoint : CameraActivity.pipeline.getEndPoints()) {

                if (endPoint instanceof Recorder) {
                    recorder = (Recorder) endPoint;
                }
            }
            // Copies the mic choice made while no recorder existed, or carried over from the
            // previous recorder.
            recorder.setAudioEnabled(micEnabled);
            // Controls are disabled only while recording, so a recording that onPause ended
            // goes on here with the new recorder.
            if (!switchButton.isEnabled()) {
                startRecording();
            }
        }

        // Closes the device stored in the field, which onOpened set to this same device.
        public void onDisconnected(CameraDevice device) {
            if (cameraDevice != null) {
                cameraDevice.close();
            }
        }

        // The failed device is closed and a short message shown; no pipeline is built for it.
        public void onError(CameraDevice device, int i) {
            device.close();
            Toast.makeText(CameraActivity.this, "Camera failed to open", Toast.LENGTH_SHORT).show();
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void closeCamera() {
        if (cameraDevice != null) {
            cameraDevice.close();
        }
        // Nulling the field makes later closeCamera calls do nothing until onOpened stores a new
        // device.
        cameraDevice = null;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onResume() {
        super.onResume();
        // The orientation listener runs only between onResume and onPause, matching when the
        // camera is open.
        orientationListener.enable();
        openCamera(cameraIndex);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onPause() {
        super.onPause();
        orientationListener.disable();
        // A recording in progress is ended so its file is complete; onOpened starts the next.
        if (!switchButton.isEnabled()) {
            stopRecording();
        }
        closeCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Turns raw device angles into snapped multiples of 90 stored in orientation.
     */
    class DeviceOrientationListener extends OrientationEventListener {

        DeviceOrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int i) {
            // The orientation is unknown when the device lies flat. Skipping it keeps the last
            // snapped value.
            if (i == ORIENTATION_UNKNOWN) return;
            orientation = snapRotation(i, orientation);
        }
    }

    /**
     * Returns a new snapped angle only when the raw angle is 50 degrees or more from the current
     * one: with current 0, 60 gives (105/90)*90 = 90, 30 keeps 0, and 300 gives (345/90)*90 = 270.
     */
    private int snapRotation(int rotation, int currentSnapped) {
        int diff;
        if (currentSnapped == -1) {
            // always accept any value
            diff = 100;
        } else {
            diff = Math.abs(rotation - currentSnapped);
            // Measures the short way round the circle: 350 against 0 gives min(350, 10) = 10, so
            // it stays at 0.
            diff = Math.min(diff, 360 - diff); // rotation is circular
        }

        return (diff >= 50)
                ? ((rotation + 45) / 90 * 90) % 360 // round to nearest 90
                : currentSnapped;
    }

    /**
     * Orders sizes by pixel area; the products are computed as long so large sizes cannot overflow
     * int, and signum reduces the difference to -1, 0 or 1.
     */
    class SizeAreaComparator implements Comparator<Size> {

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public int compareAreas(Size lhs, Size rhs) {
            return Long.signum((((long) lhs.getWidth() * lhs.getHeight()) - (((long) rhs.getWidth()) * rhs.getHeight())));
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public int compare(Size obj1, Size obj2) {
            return compareAreas(obj1, obj2);
        }
    }
}
