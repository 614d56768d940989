/*
 * Stand-in for the ads SDK's banner sizes.
 */
package unnamed;

public enum BannerAdSize {
    STANDARD, LARGE, FULL_WIDTH
}
