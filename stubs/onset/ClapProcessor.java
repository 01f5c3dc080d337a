// Stand-in for the clap detector's percussion onset detector (TarsosDSP's percussion detector;
// the library is not served). A clap is a sudden rise of energy across the whole spectrum: for
// each buffer the processor takes a windowed spectrum and counts the frequency bins whose energy
// rose by more than `threshold` dB over the previous buffer. When the share of such bins is above
// what the sensitivity asks for, it reports an onset at the buffer's start time. A rise that
// lasts over several buffers is reported once.
package onset;

import dispatch.SoundProcessor;

public class ClapProcessor implements SoundProcessor {
    /** Energy floor added to each bin, about -100 dB of full scale: keeps faint noise from counting. */
    private static final double ENERGY_FLOOR = 1e-10;

    private final int fftSize;
    private final OnsetHandler handler;
    private final double requiredShare;
    private final double threshold;
    private final double[] window;
    private final double[] re;
    private final double[] im;
    private double[] previousEnergy;
    private double[] energy;
    private boolean risingBefore;
    /** The first buffer has nothing before it to compare with: it only sets the reference. */
    private boolean primed;

    /**
     * @param bufferSize  samples per buffer
     * @param handler     told of each onset
     * @param sensitivity 0 to 100: higher finds quieter claps (at 100 one rising bin is enough)
     * @param threshold   rise in dB that makes a bin count
     */
    public ClapProcessor(int bufferSize, OnsetHandler handler, double sensitivity, double threshold) {
        int size = 1;
        while (size < bufferSize) {
            size <<= 1;
        }
        this.fftSize = size;
        this.handler = handler;
        this.requiredShare = (100.0 - Math.max(0.0, Math.min(100.0, sensitivity))) / 100.0;
        this.threshold = threshold;
        this.window = new double[bufferSize];
        for (int i = 0; i < bufferSize; i++) {
            window[i] = 0.5 - 0.5 * Math.cos(2 * Math.PI * i / Math.max(1, bufferSize - 1));
        }
        this.re = new double[size];
        this.im = new double[size];
        this.previousEnergy = new double[size / 2];
        this.energy = new double[size / 2];
    }

    @Override
    public void process(float[] samples, long firstSample, float sampleRate) {
        int count = Math.min(samples.length, window.length);
        for (int i = 0; i < fftSize; i++) {
            re[i] = i < count ? samples[i] * window[i] : 0.0;
            im[i] = 0.0;
        }
        fft(re, im);

        int bins = fftSize / 2;
        int rising = 0;
        double scale = 1.0 / ((double) fftSize * fftSize);
        // Bin 0 (the constant part) says nothing about a clap and is left out.
        for (int k = 1; k < bins; k++) {
            energy[k] = (re[k] * re[k] + im[k] * im[k]) * scale;
            double riseDb = 10.0 * Math.log10((energy[k] + ENERGY_FLOOR) / (previousEnergy[k] + ENERGY_FLOOR));
            if (riseDb > threshold) {
                rising++;
            }
        }
        double[] swap = previousEnergy;
        previousEnergy = energy;
        energy = swap;

        double share = (double) rising / (bins - 1);
        boolean onset = primed && rising > 0 && share > requiredShare;
        primed = true;
        if (onset && !risingBefore) {
            handler.handleOnset(firstSample / (double) sampleRate, share);
        }
        risingBefore = onset;
    }

    /** In-place radix-2 FFT; the length is a power of two. */
    private static void fft(double[] re, double[] im) {
        int n = re.length;
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double t = re[i]; re[i] = re[j]; re[j] = t;
                t = im[i]; im[i] = im[j]; im[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double angle = -2 * Math.PI / len;
            double wRe = Math.cos(angle);
            double wIm = Math.sin(angle);
            for (int start = 0; start < n; start += len) {
                double curRe = 1.0;
                double curIm = 0.0;
                for (int k = 0; k < len / 2; k++) {
                    int a = start + k;
                    int b = a + len / 2;
                    double tRe = re[b] * curRe - im[b] * curIm;
                    double tIm = re[b] * curIm + im[b] * curRe;
                    re[b] = re[a] - tRe;
                    im[b] = im[a] - tIm;
                    re[a] += tRe;
                    im[a] += tIm;
                    double nextRe = curRe * wRe - curIm * wIm;
                    curIm = curRe * wIm + curIm * wRe;
                    curRe = nextRe;
                }
            }
        }
    }
}
