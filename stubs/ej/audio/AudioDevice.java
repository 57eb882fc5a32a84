/*
 * Stand-in for the audio device behind the ej.audio library. There is no sound device here: this
 * simulates one in real time, playing and capturing at the format's byte rate measured on the clock,
 * with one audio memory shared by all open tracks and records.
 */
package ej.audio;

import ej.audio.format.Base64AudioFormat;

import java.util.concurrent.TimeUnit;

/**
 * What a track and a record share: the format check, the audio memory and the device clock.
 */
abstract class AudioDevice implements AutoCloseable {

	/**
	 * Error code: the format is not supported.
	 */
	static final int FORMAT_NOT_SUPPORTED = -2;

	/**
	 * Error code: the buffer does not fit in the free audio memory.
	 */
	static final int OUT_OF_MEMORY = -3;

	/**
	 * Size of the audio memory that all open tracks and records take their buffers from.
	 */
	private static final int AUDIO_MEMORY_SIZE = 3840;

	private static int audioMemoryUsed;

	/**
	 * Size of the buffer in PCM bytes.
	 */
	final int bufferSize;

	/**
	 * Whether the application's side of the data is base64 text.
	 */
	final boolean base64;

	private final long bytesPerSecond;

	private boolean closed;

	AudioDevice(AudioFormat format, int bufferSize) {
		this.base64 = format instanceof Base64AudioFormat;
		AudioFormat pcm = this.base64 ? ((Base64AudioFormat) format).getFormat() : format;
		int[] parameters = pcm.getParameters();
		if (!"PCM".equals(pcm.getEncoding()) || parameters.length != 5) {
			throw new AudioException(FORMAT_NOT_SUPPORTED);
		}
		// sample rate * channels * bytes per sample
		this.bytesPerSecond = (long) parameters[0] * parameters[1] * (parameters[2] / 8);
		if (this.bytesPerSecond <= 0) {
			throw new AudioException(FORMAT_NOT_SUPPORTED);
		}
		synchronized (AudioDevice.class) {
			if (bufferSize > AUDIO_MEMORY_SIZE - audioMemoryUsed) {
				throw new AudioException(OUT_OF_MEMORY);
			}
			audioMemoryUsed += bufferSize;
		}
		this.bufferSize = bufferSize;
	}

	/**
	 * @return the bytes that the device plays or captures in the given time, rounded down.
	 */
	long bytesIn(long nanos) {
		return nanos * this.bytesPerSecond / 1_000_000_000L;
	}

	/**
	 * @return the time that the device takes to play or capture the given bytes, rounded up.
	 */
	long nanosFor(long bytes) {
		return (bytes * 1_000_000_000L + this.bytesPerSecond - 1) / this.bytesPerSecond;
	}

	/**
	 * Waits on this object's monitor, which the caller holds, until the deadline.
	 *
	 * @return false at once when the thread is interrupted; its interrupt flag is kept.
	 */
	boolean waitUntil(long deadlineNanos) {
		long remaining;
		while ((remaining = deadlineNanos - System.nanoTime()) > 0) {
			try {
				TimeUnit.NANOSECONDS.timedWait(this, remaining);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return false;
			}
		}
		return true;
	}

	/**
	 * Gives the buffer back to the audio memory.
	 */
	@Override
	public void close() {
		synchronized (AudioDevice.class) {
			if (!this.closed) {
				this.closed = true;
				audioMemoryUsed -= this.bufferSize;
			}
		}
	}
}
