/*
 * Stand-in for the ads SDK's ad listener.
 */
package unnamed;

public abstract class InterstitialAdListener {
    public void a() {
    }

    public void b() {
    }

    public void onAdClosed() {
    }
}
