/*
 * Stand-in for the ej.audio library's AudioRecord, on the simulated device of AudioDevice: it
 * captures from the moment it opens, at the format's byte rate. There is no microphone here, so
 * what it captures is noise.
 */
package ej.audio;

import java.util.Arrays;
import java.util.Base64;
import java.util.Random;

/**
 * Records audio.
 */
public class AudioRecord extends AudioDevice {

	/**
	 * When the device started capturing.
	 */
	private final long startNanos = System.nanoTime();

	/**
	 * Position in the captured stream of the next byte to hand over.
	 */
	private long readBytes;

	private final Random noise = new Random();

	/**
	 * The last base64 group encoded, of which the characters from textPosition on are not handed
	 * over yet.
	 */
	private final byte[] text = new byte[4];
	private int textPosition = 4;

	/**
	 * Opens a record, which starts capturing.
	 *
	 * @param format
	 *            the format of the data to read.
	 * @param bufferSize
	 *            the size of the buffer, taken from the audio memory.
	 * @throws AudioException
	 *             when the format is not supported or the buffer does not fit in the audio memory.
	 */
	public AudioRecord(AudioFormat format, int bufferSize) {
		super(format, bufferSize);
	}

	/**
	 * Waits until length bytes have been captured and puts them in data from offset. With a base64
	 * format, they are the base64 text of the captured audio.
	 *
	 * @return length, or the bytes handed over until the thread was interrupted.
	 */
	public synchronized int readBuffer(byte[] data, int offset, int length) {
		if (!this.base64) {
			return capture(data, offset, length, 1);
		}
		int done = 0;
		while (done < length && this.textPosition < 4) {
			data[offset + done++] = this.text[this.textPosition++];
		}
		if (done < length) {
			byte[] pcm = new byte[(length - done + 3) / 4 * 3];
			int captured = capture(pcm, 0, pcm.length, 3);
			byte[] encoded = Base64.getEncoder().encode(Arrays.copyOf(pcm, captured));
			int n = Math.min(encoded.length, length - done);
			System.arraycopy(encoded, 0, data, offset + done, n);
			done += n;
			// the rest of the last group goes to the next read
			this.textPosition = 4 - (encoded.length - n);
			System.arraycopy(encoded, n, this.text, this.textPosition, encoded.length - n);
		}
		return done;
	}

	/**
	 * Hands over captured bytes, in whole units, as the device captures them.
	 *
	 * @return length, or the bytes handed over until the thread was interrupted.
	 */
	private int capture(byte[] data, int offset, int length, int unit) {
		int taken = 0;
		boolean interrupted = false;
		while (true) {
			long captured = bytesIn(System.nanoTime() - this.startNanos);
			// the buffer holds the last bufferSize bytes: older ones nobody read are dropped
			this.readBytes = Math.max(this.readBytes, captured - this.bufferSize);
			int n = (int) Math.min(captured - this.readBytes, length - taken) / unit * unit;
			for (int i = 0; i < n; i++) {
				// This stub fills the data with random bytes, where the library's AudioRecord
				// hands over the audio captured from the device's input.
				data[offset + taken + i] = (byte) this.noise.nextInt();
			}
			this.readBytes += n;
			taken += n;
			if (taken == length || interrupted) {
				return taken;
			}
			// wakes when the rest, or half the buffer, has been captured
			int wanted = Math.min(length - taken, Math.max(unit, this.bufferSize / 2));
			interrupted = !waitUntil(this.startNanos + nanosFor(this.readBytes + wanted));
		}
	}
}
