/*
 * Stand-in for the ej.audio library's AudioException.
 */
package ej.audio;

/**
 * Thrown when the audio device refuses an operation.
 */
public class AudioException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final int errorCode;

	/**
	 * @param errorCode
	 *            the device's error code.
	 */
	public AudioException(int errorCode) {
		super("audio error " + errorCode);
		this.errorCode = errorCode;
	}

	/**
	 * @return the device's error code.
	 */
	public int getErrorCode() {
		return this.errorCode;
	}
}
