/*
 * Rating dialog outcome: onAdFailed on decline, onAdClosed after rating.
 */
package app.rating;

public interface RatingCallback {
    void onAdClosed(boolean outsideHome);

    void onAdFailed(boolean outsideHome);
}
