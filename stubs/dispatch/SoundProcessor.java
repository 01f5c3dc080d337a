// Part of the stand-in for the clap detector's audio library (TarsosDSP is not served): what a
// SoundDispatcher hands each buffer of microphone samples to.
package dispatch;

public interface SoundProcessor {
    /**
     * @param samples         one buffer of mono samples in [-1, 1]
     * @param firstSample     index of the buffer's first sample since the stream began
     * @param sampleRate      samples per second
     */
    void process(float[] samples, long firstSample, float sampleRate);
}
