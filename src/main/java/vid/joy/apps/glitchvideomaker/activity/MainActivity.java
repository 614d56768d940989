package vid.joy.apps.glitchvideomaker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import vid.joy.apps.glitchvideomaker.CameraActivity;
import vid.joy.apps.glitchvideomaker.R;

/**
 * The launcher: its one button opens the camera screen for a result.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_camera).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // CameraActivity hands RESULT_OK on to its caller once a recording is done with.
        startActivityForResult(new Intent(this, CameraActivity.class), 100);
    }
}
