/*
 * Stand-in for the video filter library's render view settings: only the scale type the app sets.
 */
package unnamed;

public class r {
    public enum a {
        CENTER_CROP
    }
}
