/*
 * Stand-in for the video filter library's render node, the base of the camera input and filters.
 */
package unnamed;

public abstract class PipelineNode {
}
