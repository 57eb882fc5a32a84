/*
 * Stand-in for the ej.audio library's PcmAudioFormat.
 */
package ej.audio.format;

import ej.audio.AudioFormat;

/**
 * Uncompressed PCM audio.
 */
public class PcmAudioFormat implements AudioFormat {

	private final int sampleRate;
	private final int channels;
	private final int sampleSize;
	private final boolean bigEndian;
	private final boolean signed;

	/**
	 * @param sampleRate
	 *            the samples per second and channel.
	 * @param channels
	 *            the number of channels.
	 * @param sampleSize
	 *            the size of a sample in bits.
	 * @param bigEndian
	 *            whether the bytes of a sample are in big-endian order.
	 * @param signed
	 *            whether the samples are signed.
	 */
	public PcmAudioFormat(int sampleRate, int channels, int sampleSize, boolean bigEndian, boolean signed) {
		this.sampleRate = sampleRate;
		this.channels = channels;
		this.sampleSize = sampleSize;
		this.bigEndian = bigEndian;
		this.signed = signed;
	}

	@Override
	public String getEncoding() {
		return "PCM";
	}

	/**
	 * @return the sample rate, the channels, the sample size, then big-endian and signed as 0 or 1.
	 */
	@Override
	public int[] getParameters() {
		return new int[] { this.sampleRate, this.channels, this.sampleSize, this.bigEndian ? 1 : 0,
				this.signed ? 1 : 0 };
	}
}
