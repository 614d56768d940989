/*
 * Stand-in for the ads SDK's ad listener; c() is called when a shown ad is closed.
 */
package unnamed;

public abstract class anj {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
