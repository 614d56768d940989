/*
 * Stand-in for the ads SDK's ad request, made by new anl.a().a().
 */
package unnamed;

public class anl {
    public static class a {
        public anl a() {
            return new anl();
        }
    }
}
