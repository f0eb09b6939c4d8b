/*
 * Carries a video's width, height, rotation in degrees and pixel ratio as one immutable value, as
 * passed to video size listeners.
 */
package video;

/** A video's size. */
public final class VideoDimensions {
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final float pixelRatio;

    public VideoDimensions(int width, int height, int rotationDegrees, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelRatio = pixelRatio;
    }
}
