// Part of the stand-in for the clap detector's audio library (TarsosDSP's onset handler; the
// library is not served): told of each onset a detector finds.
package onset;

public interface OnsetHandler {
    /**
     * @param timeSeconds when the onset happened, in seconds since the stream began
     * @param salience    how strong it was; for ClapProcessor the share (0 to 1) of frequency bins
     *                    whose energy rose sharply
     */
    void handleOnset(double timeSeconds, double salience);
}
