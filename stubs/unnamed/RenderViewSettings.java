/*
 * Stand-in for the video filter library's render view settings: only the scale type the app sets.
 */
package unnamed;

public class RenderViewSettings {
    public enum ScaleType {
        CENTER_CROP
    }
}
