/*
 * Stand-in for the video filter library's MP4 recorder. No frames are drawn here, so it records
 * nothing: it creates the file at its path when it starts and closes it when it stops.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

public class ac extends l {
    private final String path;
    private boolean audio;
    private FileOutputStream output;

    ac(String path, boolean audio) {
        this.path = path;
        this.audio = audio;
    }

    /** Turns audio recording on or off. */
    public void a(boolean audio) {
        this.audio = audio;
    }

    public boolean isAudioEnabled() {
        return audio;
    }

    /** Tells whether it is recording. */
    public boolean a_() {
        return output != null;
    }

    /** Starts recording. */
    public void b_() {
        try {
            output = new FileOutputStream(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Stops recording. */
    public void c_() {
        try {
            if (output != null) {
                output.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        output = null;
    }
}
