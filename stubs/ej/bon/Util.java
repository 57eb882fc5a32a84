/*
 * Stand-in for the ej.bon library's Util class: only the platform clock that the suite reads.
 */
package ej.bon;

/**
 * Platform utilities.
 */
public class Util {

	private Util() {
		// static methods only
	}

	/**
	 * Gets the platform's monotonic time.
	 *
	 * @return the time in milliseconds, from an arbitrary origin that does not change during a run.
	 */
	public static long platformTimeMillis() {
		return System.nanoTime() / 1_000_000;
	}
}
