/*
 * Stand-in for the video filter library's pipeline end point (a view or a recorder).
 */
package unnamed;

public class EndPoint {
}
