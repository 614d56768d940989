package unnamed;

import android.view.View;

/**
 * Told which filter thumbnail was tapped.
 */
public interface OnThumbClickListener {
    void onThumbClick(View v, int position);
}
