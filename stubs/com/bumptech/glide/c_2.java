// Stand-in, under the name the clap service uses, for the clap detector's microphone factory
// (TarsosDSP's "dispatcher from the default microphone"; the library is not served).
package com.bumptech.glide;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import dispatch.SoundDispatcher;

public final class c_2 {
    public static final int SAMPLE_RATE = 44100;

    /**
     * A dispatcher over the microphone: 44100 Hz mono 16-bit PCM, handed on in buffers of
     * bufferSize samples. The caller must hold RECORD_AUDIO; a recorder that cannot start throws.
     */
    public static SoundDispatcher r(int bufferSize) {
        int minBytes = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBytes, bufferSize * 2));
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            throw new IllegalStateException("The microphone could not be opened (buffer " + bufferSize + ")");
        }
        return new SoundDispatcher(record, bufferSize);
    }
}
