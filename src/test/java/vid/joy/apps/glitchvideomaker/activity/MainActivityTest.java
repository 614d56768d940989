/*
 * Checks that the camera button starts CameraActivity for a result.
 * getNextStartedActivityForResult gives null for a plain startActivity, so the assertion's access
 * to started.intent would then throw a NullPointerException.
 */
package vid.joy.apps.glitchvideomaker.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import vid.joy.apps.glitchvideomaker.CameraActivity;
import vid.joy.apps.glitchvideomaker.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void cameraButtonOpensTheCameraScreenForAResult() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_camera).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), started.intent.getComponent().getClassName());
    }
}
