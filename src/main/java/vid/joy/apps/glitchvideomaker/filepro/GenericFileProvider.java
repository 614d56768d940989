/*
 * Subclasses FileProvider and adds nothing, inheriting all its behaviour.
 */
package vid.joy.apps.glitchvideomaker.filepro;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
