/*
 * Stand-in for the video filter library's built pipeline: one input, its filters in order, and
 * its end points.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Pipeline {
    private final CameraInput input;
    private final List<ShaderFilter> filters;
    private final List<EndPoint> ends;

    Pipeline(CameraInput input, List<ShaderFilter> filters, List<EndPoint> ends) {
        this.input = input;
        this.filters = new ArrayList<>(filters);
        this.ends = new ArrayList<>(ends);
    }

    /** Adds a filter. */
    public void addFilter(ShaderFilter filter) {
        filters.add(filter);
    }

    /** Removes a filter. */
    public void removeFilter(ShaderFilter filter) {
        filters.remove(filter);
    }

    /** The start point. */
    public PipelineNode getStartPoint() {
        return input;
    }

    /** The end points. */
    public List<EndPoint> getEndPoints() {
        return ends;
    }

    public List<ShaderFilter> getFilters() {
        return filters;
    }
}
