/*
 * Stand-in for the video filter library's camera2 input: the start of a pipeline, holding the
 * opened camera and the preview size it streams at. No frames are read here.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.util.Size;

public class CameraInput extends PipelineNode {
    private final CameraDevice camera;
    private final Size previewSize;

    CameraInput(CameraDevice camera, Size previewSize) {
        this.camera = camera;
        this.previewSize = previewSize;
    }

    public CameraDevice getCamera() {
        return camera;
    }

    public Size getPreviewSize() {
        return previewSize;
    }
}
