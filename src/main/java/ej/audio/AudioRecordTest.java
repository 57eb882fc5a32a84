package ej.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ej.audio.format.Base64AudioFormat;
import ej.audio.format.PcmAudioFormat;
import ej.audio.util.AssertionThread;
import ej.audio.util.TestUtils;
import ej.bon.Util;

import org.junit.Test;

public class AudioRecordTest {
	
	/**
	 * The sizes and durations below agree at 32 bytes per millisecond: 30720 / 960 = 32 and 480 /
	 * 15 = 32. Keep them in that ratio if FORMAT changes.
	 */
	private static final AudioFormat FORMAT = new PcmAudioFormat(16000, 1, 16, false, true);
	private static final AudioFormat BASE64_FORMAT = new Base64AudioFormat(FORMAT);
	
	private static final int MAX_BUFFER_SIZE = 3840;
	
	private static final int MAX_OPEN_CLOSE_DURATION = 100;
	private static final int MAX_LATENCY = 50;
	private static final int MAX_TIMEOUT = 50;
	
	private static final int LARGE_CHUNK_SIZE = 30720;
	private static final int LARGE_CHUNK_DURATION = 960;
	
	private static final int SMALL_CHUNK_SIZE = 480;
	private static final int SMALL_CHUNK_DURATION = 15;
	private static final int SMALL_NUM_CHUNKS = 64;
	/**
	 * 64 chunks of 15 ms each give 960 ms, the same span as one large chunk.
	 */
	private static final int SMALL_TOTAL_DURATION = SMALL_NUM_CHUNKS * SMALL_CHUNK_DURATION;

	@Test
	public void testOpen() {
		try (AudioRecord audioRecord = new AudioRecord(FORMAT, MAX_BUFFER_SIZE) ) {
			// nothing to do
		}
	}
	
	@Test
	public void testCloseFree() {
		try (AudioRecord audioRecord = new AudioRecord(FORMAT, MAX_BUFFER_SIZE) ) {
			// nothing to do
		}
		try (AudioRecord audioRecord = new AudioRecord(FORMAT, MAX_BUFFER_SIZE) ) {
			// nothing to do
		}
	}
	
	@Test
	public void testOpenOutOfMemory() {
		try {
			// The test expects a buffer just above MAX_BUFFER_SIZE to be rejected with code -3. If
			// no exception is thrown, fail() raises an AssertionError, which this catch does not
			// handle.
			try (AudioRecord audioRecord = new AudioRecord(FORMAT, MAX_BUFFER_SIZE+2) ) {
				fail("No exception");
			}
		} catch (AudioException e) {
			assertEquals(-3, e.getErrorCode());
		}
	}
	
	@Test
	public void testOpenUnknownEncoding() {
		AudioFormat format = new AudioFormat() {
			
			@Override
			public String getEncoding() {
				return "Unknown";
			}
			
			@Override
			public int[] getParameters() {
				return new int[0];
			}
		};
		try {
			try (AudioRecord audioRecord = new AudioRecord(format, MAX_BUFFER_SIZE) ) {
				fail("No exception");
			}
		} catch (AudioException e) {
			assertEquals(-2, e.getErrorCode());
		}
	}
	
	@Test
	public void testOpenMissingFormatParameters() {
		AudioFormat format = new PcmAudioFormat(16000, 1, 16, false, true) {
			@Override
			public int[] getParameters() {
				// one parameter fewer than the format requires
				return new int[super.getParameters().length-1];
			}
		};
		try {
			try (AudioRecord audioRecord = new AudioRecord(format, MAX_BUFFER_SIZE) ) {
				fail("No exception");
			}
		} catch (AudioException e) {
			// A parameter array that is too short gets the same code, -2, as an unknown encoding.
			assertEquals(-2, e.getErrorCode());
		}
	}
	
	@Test
	public void testOpenDuration() {
		long startTime = Util.platformTimeMillis();
		try (AudioRecord audioRecord = new AudioRecord(FORMAT, MAX_BUFFER_SIZE) ) {
			long duration = Util.platformTimeMillis() - startTime;
			assertTrue(duration+"ms", duration <= MAX_OPEN_CLOSE_DURATION);
		}
	}
	
	@Test
	public void testCloseDuration() {
		long startTime;
		try (AudioRecord audioRecord = new AudioRecord(FORMAT, MAX_BUFFER_SIZE) ) {
			// The start time is taken inside the block, so the measured duration covers only the
			// implicit close().
			startTime = Util.platformTimeMillis();
		}
		long duration = Util.platformTimeMillis() - startTime;
		assertTrue(duration+"ms", duration <= MAX_OPEN_CLOSE_DURATION);
	}
	
	@Test
	public void testRead() {
		try (AudioRecord audioRecord = new AudioRecord(FORMAT, MAX_BUFFER_SIZE) ) {
			byte[] buffer = new byte[LARGE_CHUNK_SIZE];
			for (int i = 0; i < buffer.length; i++) {
				// The buffer is pre-filled with (byte) i so that any position the read touches can
				// be detected.
				buffer[i] = (byte) i;
			}
			int start = buffer.length/4;
			int len = buffer.length/2;
			int read = audioRecord.readBuffer(buffer, start, len);
			assertEquals(len, read);
			int toleranceRatePercent = 5;
	
			// check that only those bytes have changed that were actually written to
			int numBadChanged = 0;
			int numGoodChanged = 0;
			for (int i = 0; i < buffer.length; i++) {
				byte b = buffer[i];
				if (b != (byte) i) {
					if (i >= start && i < start + len) {
						numGoodChanged++;
					} else {
						numBadChanged++;
					}
				}
			}
			// microphone will not return exactly what it is expected to return, therefore we need a tolerance
			// but since all bytes are different, it should acceptable that some are written by mistake
			assertEquals(0, numBadChanged);
			// A recorded byte can match the pattern by chance and count as unchanged. With len =
			// 15360, the tolerance is 768 bytes.
			TestUtils.assertEqualsTolerant(len, numGoodChanged, len * toleranceRatePercent / 100);
		}
	}
	
	/**
	 * Reading a buffer of length {@link #LARGE_CHUNK_SIZE} should put the calling thread to sleep for 
	 * {@link #LARGE_CHUNK_DURATION} milliseconds.
	 */
	@Test
	public void testReadDurationLargeChunk() {
		try (AudioRecord audioRecord = new AudioRecord(FORMAT, MAX_BUFFER_SIZE) ) {
			// warm up, might take more time than expected
			readOnce(audioRecord);

			byte[] buffer = new byte[LARGE_CHUNK_SIZE];
			long startTime = Util.platformTimeMillis();
			audioRecord.readBuffer(buffer, 0, buffer.length);
			long duration = Util.platformTimeMillis() - startTime;
			// The tolerance is 960 * 5 / 100 = 48 ms.
			TestUtils.assertEqualsTolerant(LARGE_CHUNK_DURATION, duration, LARGE_CHUNK_DURATION * 5 / 100);
		}
	}

	/**
	 * Reading a set of {@link #SMALL_NUM_CHUNKS} small buffers of size {@link #SMALL_CHUNK_SIZE} should put the
	 * calling thread to sleep for {@link #SMALL_TOTAL_DURATION} milliseconds.
	 */
	@Test
	public void testReadDurationSmallChunks() {
		try (AudioRecord audioRecord = new AudioRecord(FORMAT, MAX_BUFFER_SIZE) ) {
			// warm up, might take more time than expected
			readOnce(audioRecord);

			long startTime = Util.platformTimeMillis();
			for (int i = 0; i < SMALL_NUM_CHUNKS; i++) {
				byte[] buffer = new byte[SMALL_CHUNK_SIZE];
				long endTimeBefore = Util.platformTimeMillis();
				audioRecord.readBuffer(buffer, 0, buffer.length);
				long endTimeAfter = Util.platformTimeMillis();
				long duration = endTimeAfter - endTimeBefore;
				// Each 15 ms chunk may take up to 65 ms, but the 960 ms total must still land
				// within 48 ms.
				assertTrue(duration+"ms", duration <= SMALL_CHUNK_DURATION+MAX_LATENCY);
			}
			long duration = Util.platformTimeMillis() - startTime;
			TestUtils.assertEqualsTolerant(SMALL_TOTAL_DURATION, duration, SMALL_TOTAL_DURATION * 5 / 100);
		}
	}

	@Test
	public void testReadTimeout() {
		try (AudioRecord audioRecord = new AudioRecord(FORMAT, MAX_BUFFER_SIZE) ) {
			// warm up, might take more time than expected
			readOnce(audioRecord);

			AssertionThread thread = new AssertionThread("testReadTimeout", new Runnable() {
				
				@Override
				public void run() {
					byte[] buffer = new byte[LARGE_CHUNK_SIZE];
					long startTime = Util.platformTimeMillis();
					int len = audioRecord.readBuffer(buffer, 0, buffer.length);
					long duration = Util.platformTimeMillis() - startTime;
					// Interrupting the reader after about 16 ms of a 960 ms read must end it early
					// with a partial, non-zero count.
					assertTrue(len+"B", len > 0 && len < buffer.length);
					assertTrue(duration+"ms", duration <= MAX_TIMEOUT + MAX_LATENCY / 10);
				}
			});
			thread.start();
			TestUtils.sleep(MAX_TIMEOUT / 3);
			thread.interrupt();
			thread.joinAndAssert();
		}
	}

	@Test
	public void testOpenBase64Format() {
		try (AudioRecord audioRecord = new AudioRecord(BASE64_FORMAT, MAX_BUFFER_SIZE) ) {
			// nothing to do
		}
	}

	@Test
	public void testReadBase64Format() {
		try (AudioRecord audioRecord = new AudioRecord(BASE64_FORMAT, MAX_BUFFER_SIZE) ) {
			byte[] buffer = new byte[LARGE_CHUNK_SIZE];
			int start = buffer.length/4;
			int len = buffer.length/2;
			int read = audioRecord.readBuffer(buffer, start, len);
			assertEquals(len, read);
	
			// check that only those bytes have changed that were actually written to
			// check that those bytes are valid base64 characters
			int numBad = 0;
			int numGoodNotInBase64 = 0;
			for (int i = 0; i < buffer.length; i++) {
				byte b = buffer[i];
				if (i >= start && i < start + len) {
					if (!TestUtils.isBase64Character(b)) {
						numGoodNotInBase64++;
					}
				} else {
					// A newly allocated Java array is zero-filled, so any non-zero byte here was
					// written outside the requested range.
					if (b != 0) {
						numBad++;
					}
				}
			}
			assertEquals(0, numBad);
			assertEquals(0, numGoodNotInBase64);
		}
	}

	/**
	 * 32 bytes is about 1 ms of audio. It absorbs start-up delay so that later timings measure
	 * steady-state reads.
	 */
	private static void readOnce(AudioRecord audioRecord) {
		byte[] warmUp = new byte[32];
		audioRecord.readBuffer(warmUp, 0, warmUp.length);
	}
}
