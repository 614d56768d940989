/*
 * Stand-in for the video filter library's built pipeline: one input, its filters in order, and
 * its end points.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class n {
    private final g input;
    private final List<k> filters;
    private final List<l> ends;

    n(g input, List<k> filters, List<l> ends) {
        this.input = input;
        this.filters = new ArrayList<>(filters);
        this.ends = new ArrayList<>(ends);
    }

    /** Adds a filter. */
    public void b(k filter) {
        filters.add(filter);
    }

    /** Removes a filter. */
    public void c(k filter) {
        filters.remove(filter);
    }

    /** The start point. */
    public j e() {
        return input;
    }

    /** The end points. */
    public List<l> f() {
        return ends;
    }

    public List<k> getFilters() {
        return filters;
    }
}
