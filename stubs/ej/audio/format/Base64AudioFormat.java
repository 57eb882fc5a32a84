/*
 * Stand-in for the ej.audio library's Base64AudioFormat.
 */
package ej.audio.format;

import ej.audio.AudioFormat;

/**
 * The audio of another format, carried as base64 text.
 */
public class Base64AudioFormat implements AudioFormat {

	private final AudioFormat format;

	/**
	 * @param format
	 *            the format of the audio that the text carries.
	 */
	public Base64AudioFormat(AudioFormat format) {
		this.format = format;
	}

	@Override
	public String getEncoding() {
		return "BASE64";
	}

	@Override
	public int[] getParameters() {
		return this.format.getParameters();
	}

	/**
	 * @return the format of the audio that the text carries.
	 */
	public AudioFormat getFormat() {
		return this.format;
	}
}
