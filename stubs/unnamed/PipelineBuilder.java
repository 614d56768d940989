/*
 * Stand-in for the video filter library's pipeline builder: camera input, filters, an optional
 * recorder, then the view that shows the result.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.util.Size;

import cn.ezandroid.ezfilter.core.environment.SurfaceFitView;

import java.util.ArrayList;
import java.util.List;

public class PipelineBuilder {
    private final CameraInput input;
    private final List<ShaderFilter> filters = new ArrayList<>();
    private final List<EndPoint> ends = new ArrayList<>();

    private PipelineBuilder(CameraInput input) {
        this.input = input;
    }

    /** Starts a pipeline from the camera. */
    public static PipelineBuilder fromCamera(CameraDevice camera, Size previewSize) {
        return new PipelineBuilder(new CameraInput(camera, previewSize));
    }

    /** Adds a filter. */
    public PipelineBuilder addFilter(ShaderFilter filter) {
        filters.add(filter);
        return this;
    }

    /** Adds a recorder writing to path. */
    public PipelineBuilder addRecorder(String path, boolean video, boolean audio) {
        ends.add(new Recorder(path, audio));
        return this;
    }

    /** Builds the pipeline and shows it in the view. */
    public Pipeline into(SurfaceFitView view) {
        ends.add(0, new EndPoint());
        return new Pipeline(input, filters, ends);
    }
}
