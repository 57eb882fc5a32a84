/*
 * Stand-in for the ej.audio library's AudioFormat.
 */
package ej.audio;

/**
 * Describes the audio data that a track plays or a record captures.
 */
public interface AudioFormat {

	/**
	 * @return the name of the encoding.
	 */
	String getEncoding();

	/**
	 * @return the parameters of the encoding.
	 */
	int[] getParameters();
}
