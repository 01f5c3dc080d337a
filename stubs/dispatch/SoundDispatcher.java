// Stand-in for the clap detector's audio dispatcher (TarsosDSP's microphone dispatcher; the
// library is not served). Run on its own thread, it reads 16-bit PCM from an AudioRecord in
// buffers of a fixed size, turns each buffer into floats and hands it to its processors, until
// stop() is called or the recording yields no more samples.
package dispatch;

import android.media.AudioRecord;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

public class SoundDispatcher implements Runnable {
    public static final Logger logger = Logger.getLogger(SoundDispatcher.class.getName());

    /** Processors get every buffer in list order; the list may change while the dispatcher runs. */
    public final List<SoundProcessor> processors = new CopyOnWriteArrayList<>();

    private final AudioRecord record;
    private final int bufferSize;
    private final float sampleRate;
    private volatile boolean stopped;

    public SoundDispatcher(AudioRecord record, int bufferSize) {
        this.record = record;
        this.bufferSize = bufferSize;
        this.sampleRate = record.getSampleRate();
    }

    @Override
    public void run() {
        short[] pcm = new short[bufferSize];
        float[] samples = new float[bufferSize];
        long position = 0;
        try {
            record.startRecording();
            while (!stopped) {
                int filled = 0;
                while (filled < bufferSize && !stopped) {
                    int read = record.read(pcm, filled, bufferSize - filled);
                    if (read <= 0) {
                        break;
                    }
                    filled += read;
                }
                if (filled == 0) {
                    break;
                }
                for (int i = 0; i < bufferSize; i++) {
                    samples[i] = i < filled ? pcm[i] / 32768f : 0f;
                }
                // Each buffer starts where the last ended, unlike TarsosDSP's AudioDispatcher,
                // which can overlap consecutive buffers by a set number of samples.
                for (SoundProcessor processor : processors) {
                    processor.process(samples, position, sampleRate);
                }
                position += filled;
                if (filled < bufferSize) {
                    break;
                }
            }
        } finally {
            if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                record.stop();
            }
            record.release();
            logger.fine("Audio dispatcher ended after " + position + " samples");
        }
    }

    /** Ends the run after the buffer being handled. */
    public void stop() {
        stopped = true;
    }
}
