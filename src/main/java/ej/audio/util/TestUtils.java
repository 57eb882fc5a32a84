/*
 * Holds only static helpers for the audio tests and keeps no state, so the private constructor
 * prevents instances.
 */
package ej.audio.util;

import org.junit.Assert;

/**
 * Helpers shared by the audio tests.
 */
public class TestUtils {

	private TestUtils() {
		// static methods only
	}

	/**
	 * Asserts that a value lies within a tolerance of the expected one, bounds included.
	 *
	 * @param expected
	 *            the expected value.
	 * @param actual
	 *            the measured value.
	 * @param tolerance
	 *            the largest difference allowed, on either side.
	 */
	public static void assertEqualsTolerant(long expected, long actual, long tolerance) {
		// Both bounds pass: with expected 960 and tolerance 48, any actual from 912 to 1008
		// returns silently, while 911 or 1009 fails with the message below.
		if (actual < expected - tolerance || actual > expected + tolerance) {
			Assert.fail("expected:<" + expected + "> but was:<" + actual + "> (tolerance " + tolerance + ")");
		}
	}

	/**
	 * Sleeps. An interrupt ends the sleep early and keeps the thread's interrupt flag.
	 *
	 * @param millis
	 *            the duration in milliseconds.
	 */
	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Thread.sleep clears the interrupt flag when it throws, so it is set again for
			// callers that poll it.
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Tells whether a byte belongs to the base64 alphabet, the padding '=' included.
	 *
	 * @param b
	 *            the byte.
	 * @return true for A-Z, a-z, 0-9, '+', '/' and '='.
	 */
	public static boolean isBase64Character(byte b) {
		// Bytes are signed, so every value from 0x80 up is negative, falls outside all these
		// ranges and gives false.
		return (b >= 'A' && b <= 'Z') || (b >= 'a' && b <= 'z') || (b >= '0' && b <= '9') || b == '+' || b == '/'
				|| b == '=';
	}
}
