/*
 * Stand-in for the ej.audio library's AudioTrack, on the simulated device of AudioDevice: the
 * queued audio plays at the format's byte rate and is then dropped, since nothing can be heard here.
 */
package ej.audio;

import java.util.Base64;

/**
 * Plays audio.
 */
public class AudioTrack extends AudioDevice {

	/**
	 * When the device will have played all the queued audio.
	 */
	private long playedNanos = System.nanoTime();

	private float volume = 1;

	/**
	 * Base64 characters of a group of four not complete yet.
	 */
	private final byte[] group = new byte[4];
	private int groupLength;

	/**
	 * Opens a track.
	 *
	 * @param format
	 *            the format of the data to write.
	 * @param bufferSize
	 *            the size of the buffer, taken from the audio memory.
	 * @throws AudioException
	 *             when the format is not supported or the buffer does not fit in the audio memory.
	 */
	public AudioTrack(AudioFormat format, int bufferSize) {
		super(format, bufferSize);
	}

	/**
	 * @param volume
	 *            the playback volume.
	 */
	public synchronized void setVolume(float volume) {
		// This stub only stores the volume and never applies it, since played audio is dropped;
		// the library's AudioTrack changes the playback volume with it.
		this.volume = volume;
	}

	/**
	 * Queues data to play, waiting for space in the buffer as the device plays. With a base64 format,
	 * the data is base64 text: bytes outside the alphabet are ignored and counted as written.
	 *
	 * @return length, or the bytes taken until the thread was interrupted.
	 */
	public synchronized int writeBuffer(byte[] data, int offset, int length) {
		if (!this.base64) {
			return queue(data, offset, length);
		}
		for (int i = 0; i < length; i++) {
			byte c = data[offset + i];
			if (Character.isLetterOrDigit(c) || c == '+' || c == '/' || c == '=') {
				this.group[this.groupLength++] = c;
				if (this.groupLength == 4) {
					this.groupLength = 0;
					byte[] pcm;
					try {
						pcm = Base64.getDecoder().decode(this.group);
					} catch (IllegalArgumentException e) {
						// padding out of place: the group carries no audio
						continue;
					}
					if (queue(pcm, 0, pcm.length) < pcm.length) {
						return i + 1;
					}
				}
			}
		}
		return length;
	}

	/**
	 * Waits until the queued audio has played.
	 *
	 * @return true once played, false when the thread is interrupted.
	 */
	public synchronized boolean waitForBufferFlushed() {
		return waitUntil(this.playedNanos);
	}

	/**
	 * Takes PCM bytes into the buffer as space frees.
	 *
	 * @return length, or the bytes taken until the thread was interrupted.
	 */
	private int queue(byte[] data, int offset, int length) {
		int taken = 0;
		boolean interrupted = false;
		while (true) {
			long now = System.nanoTime();
			int queued = (int) bytesIn(Math.max(0, this.playedNanos - now));
			int n = Math.min(this.bufferSize - queued, length - taken);
			if (n > 0) {
				// played from now on, or after what is queued already
				this.playedNanos = Math.max(this.playedNanos, now) + nanosFor(n);
				taken += n;
			}
			if (taken == length || interrupted) {
				return taken;
			}
			// wakes when the rest, or half the buffer, fits
			int wanted = Math.min(length - taken, Math.max(1, this.bufferSize / 2));
			interrupted = !waitUntil(this.playedNanos - nanosFor(this.bufferSize - wanted));
		}
	}
}
