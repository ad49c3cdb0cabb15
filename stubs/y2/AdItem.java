// Stand-in for the house-ad SDK that app/ads/AdHelper calls (obfuscated package y2) (outside SDK, not served by any registry here).
package y2;

/** One house ad of the SDK's list. */
public class AdItem {
}
