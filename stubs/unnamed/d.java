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

public class d {
    private final g input;
    private final List<k> filters = new ArrayList<>();
    private final List<l> ends = new ArrayList<>();

    private d(g input) {
        this.input = input;
    }

    /** Starts a pipeline from the camera. */
    public static d a(CameraDevice camera, Size previewSize) {
        return new d(new g(camera, previewSize));
    }

    /** Adds a filter. */
    public d b(k filter) {
        filters.add(filter);
        return this;
    }

    /** Adds a recorder writing to path. */
    public d b(String path, boolean video, boolean audio) {
        ends.add(new ac(path, audio));
        return this;
    }

    /** Builds the pipeline and shows it in the view. */
    public n c(SurfaceFitView view) {
        ends.add(0, new l());
        return new n(input, filters, ends);
    }
}
