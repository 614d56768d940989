package unnamed;

import android.view.View;

/**
 * Told which filter thumbnail was tapped.
 */
public interface edh {
    void a(View v, int position);
}
