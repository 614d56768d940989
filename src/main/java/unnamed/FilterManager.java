package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import vid.joy.apps.glitchvideomaker.CameraActivity;

/**
 * Makes the glitch filters and moves their glitch point. Filters pair with the thumbnails by name:
 * the filter for assets/thumb/name.png runs the fragment shader assets/filter/name.glsl. The point
 * is shared by all filters, so a filter made later starts from the last point.
 */
public class FilterManager {
    /** The uniform the shaders read for the glitch's centre, in 0..1 of the screen. */
    public static final String TOUCH_POINT = "touchPoint";

    private static float touchX = 0.5f;
    private static float touchY = 0.5f;
    private static ShaderFilter filterInUse;

    private final Context context;
    private String[] names;

    public FilterManager(Context context) {
        this.context = context;
        try {
            names = context.getAssets().list("thumb");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** A new filter for the thumbnail at position; it becomes the filter in use. */
    public ShaderFilter createFilter(int position) {
        String name = names[position];
        ShaderFilter filter = new ShaderFilter(readAsset("filter/" + name.substring(0, name.lastIndexOf('.')) + ".glsl"));
        filter.setUniform(TOUCH_POINT, touchX, touchY);
        filterInUse = filter;
        return filter;
    }

    /** Moves the glitch point of the filter in use to a touch at (x, y) in screen pixels. */
    public static void moveTouchPoint(int x, int y) {
        touchX = (float) x / CameraActivity.screenWidth;
        touchY = (float) y / CameraActivity.screenHeight;
        if (filterInUse != null) {
            filterInUse.setUniform(TOUCH_POINT, touchX, touchY);
        }
    }

    private String readAsset(String path) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException("Missing filter " + path, e);
        }
    }
}
