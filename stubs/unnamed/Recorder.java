/*
 * Stand-in for the video filter library's MP4 recorder. No frames are drawn here, so it records
 * nothing: it creates the file at its path when it starts and closes it when it stops.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

public class Recorder extends EndPoint {
    private final String path;
    private boolean audio;
    private FileOutputStream output;

    Recorder(String path, boolean audio) {
        this.path = path;
        this.audio = audio;
    }

    /** Turns audio recording on or off. */
    public void setAudioEnabled(boolean audio) {
        this.audio = audio;
    }

    public boolean isAudioEnabled() {
        return audio;
    }

    /** Tells whether it is recording. */
    public boolean isRecording() {
        return output != null;
    }

    /** Starts recording. */
    public void startRecording() {
        try {
            output = new FileOutputStream(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Stops recording. */
    public void stopRecording() {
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
