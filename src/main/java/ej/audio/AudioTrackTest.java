package ej.audio;

import static ej.audio.util.TestUtils.assertEqualsTolerant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ej.audio.format.Base64AudioFormat;
import ej.audio.format.PcmAudioFormat;
import ej.audio.util.AssertionThread;
import ej.audio.util.TestUtils;
import ej.bon.Util;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

/**
 * Unit tests for {@link AudioTrack}.
 */
public class AudioTrackTest {

	/**
	 * The audio format.
	 */
	private static final AudioFormat FORMAT = new PcmAudioFormat(16_000, 1, 16, false, true);

	/**
	 * Same PCM format carried as base64 text, so byte counts passed to writeBuffer are encoded
	 * characters rather than samples.
	 */
	private static final AudioFormat BASE64_FORMAT = new Base64AudioFormat(FORMAT);

	/**
	 * Buffer size: 120ms
	 */
	private static final int MAX_BUFFER_SIZE = 3840;

	/**
	 * Expected buffer duration
	 */
	private static final int MAX_BUFFER_DURATION = 120;

	/**
	 * Max duration to open/close an audio track: 100ms
	 */
	private static final int MAX_OPEN_CLOSE_DURATION = 100;

	/**
	 * Max audio latency: 50ms
	 */
	private static final int MAX_LATENCY = 50;

	/**
	 * Max timeout in ms.
	 */
	private static final int MAX_TIMEOUT = 50;

	/**
	 * Large chunk size: 960ms
	 */
	private static final int LARGE_CHUNK_SIZE = 30720;

	/**
	 * 30720 bytes / 32 bytes per ms = 960 ms.
	 */
	private static final int LARGE_CHUNK_DURATION = 960;

	/**
	 * Small chunk size: 15ms
	 */
	private static final int SMALL_CHUNK_SIZE = 480;

	/**
	 * 480 bytes / 32 bytes per ms = 15 ms; 64 chunks total 960 ms.
	 */
	private static final int SMALL_CHUNK_DURATION = 15;

	/**
	 * Number of small chunks
	 */
	private static final int SMALL_NUM_CHUNKS = 64;

	/**
	 * Expected total duration of small chunks in ms
	 */
	private static final int SMALL_TOTAL_DURATION = 960;

	/**
	 * Tests opening an audio track.
	 */
	@Test
	public void testOpen() {
		try (AudioTrack audioTrack = new AudioTrack(FORMAT, MAX_BUFFER_SIZE)) {
			// pass
		}
	}

	/**
	 * Tests opening/closing an audio track several times.
	 */
	@Test
	public void testCloseFree() {
		try (AudioTrack audioTrack = new AudioTrack(FORMAT, MAX_BUFFER_SIZE)) {
			// pass
		}

		// Only succeeds if closing the first track freed its buffer, since 3840 bytes is the size
		// limit.
		try (AudioTrack audioTrack = new AudioTrack(FORMAT, MAX_BUFFER_SIZE)) {
			// pass
		}
	}

	/**
	 * Tests opening an audio track without enough memory.
	 */
	@Test
	public void testOpenOutOfMemory() {
		// Four bytes over the limit must be refused with error code -3.
		int bufferSize = MAX_BUFFER_SIZE + 4;
		try (AudioTrack audioTrack = new AudioTrack(FORMAT, bufferSize)) {
			Assert.fail("No exception");
		} catch (AudioException e) {
			Assert.assertEquals(-3, e.getErrorCode());
		}
	}

	/**
	 * Tests opening an audio track with an unknown encoding.
	 */
	@Test
	public void testOpenUnknownEncoding() {
		AudioFormat f = new AudioFormat() {
			@Override
			public String getEncoding() {
				return "Unknown";
			}

			@Override
			public int[] getParameters() {
				return new int[0];
			}
		};
		try (AudioTrack audioTrack = new AudioTrack(f, MAX_BUFFER_SIZE)) {
			Assert.fail("No exception");
		} catch (AudioException e) {
			Assert.assertEquals(-2, e.getErrorCode());
		}
	}

	/**
	 * Tests opening an audio track with missing parameters.
	 */
	/*
	 * Overrides the getParameters() of a valid audio format to gives one less
	 * to the AudioTrack.
	 */
	@Test
	public void testOpenMissingFormatParameters() {
		AudioFormat f = new PcmAudioFormat(16_000, 1, 16, false, true) {

			@Override
			public int[] getParameters() {
				int[] parameters = super.getParameters();
				/* remove last parameter */
				return new int[parameters.length - 1];
			}
		};
		try (AudioTrack audioTrack = new AudioTrack(f, MAX_BUFFER_SIZE)) {
			Assert.fail("No exception");
		} catch (AudioException e) {
			Assert.assertEquals(-2, e.getErrorCode());
		}
	}

	/**
	 * Tests duration to open an audio track.
	 */
	@Test
	public void testOpenDuration() {
		long startTime = Util.platformTimeMillis();
		try (AudioTrack audioTrack = new AudioTrack(FORMAT, MAX_BUFFER_SIZE)) {
			long elapsedTime = Util.platformTimeMillis() - startTime;

			assertTrue(elapsedTime + "ms", elapsedTime <= MAX_OPEN_CLOSE_DURATION);
		}
	}

	/**
	 * Tests duration to close an audio track.
	 */
	@SuppressWarnings("resource")
	@Test
	public void testCloseDuration() {
		long startTime;
		try (AudioTrack audioTrack = new AudioTrack(FORMAT, MAX_BUFFER_SIZE)) {
			// Taking the start time as the last step inside the block makes the measurement cover
			// only close().
			delay();
			startTime = Util.platformTimeMillis();
		}
		long elapsedTime = Util.platformTimeMillis() - startTime;

		assertTrue(elapsedTime + "ms", elapsedTime <= MAX_OPEN_CLOSE_DURATION);
	}

	/**
	 * Tests setting the audio track volume.
	 */
	@Test
	public void testSetVolume() {
		try (AudioTrack audioTrack = new AudioTrack(FORMAT, MAX_BUFFER_SIZE)) {
			audioTrack.setVolume(0.5f);
		}
	}

	/**
	 * Tests writing an audio track.
	 */
	@SuppressWarnings("resource")
	@Test
	public void testWrite() {
		try (AudioTrack audioTrack = new AudioTrack(FORMAT, MAX_BUFFER_SIZE)) {
			// 960 ms of audio into a 120 ms buffer, so the call blocks until every byte is
			// accepted.
			byte[] audioBuffer = new byte[LARGE_CHUNK_SIZE];

			int bytesWritten = audioTrack.writeBuffer(audioBuffer, 0, audioBuffer.length);

			assertEquals(audioBuffer.length, bytesWritten);
		}
	}

	/**
	 * Tests the duration to write an available size.
	 */
	@SuppressWarnings("resource")
	@Test
	public void testWriteDurationAvailable() {
		try (AudioTrack audioTrack = new AudioTrack(FORMAT, MAX_BUFFER_SIZE)) {
			/*
			 * Assert that writing a size that fits in the buffer is not
			 * blocked.
			 */
			delay();

			byte[] audioBuffer = new byte[MAX_BUFFER_SIZE];

			long startTime = Util.platformTimeMillis();
			audioTrack.writeBuffer(audioBuffer, 0, audioBuffer.length);
			long elapsedTime = Util.platformTimeMillis() - startTime;

			// With the buffer empty after the delay, the write must return within 5 ms (50 / 10).
			assertTrue(elapsedTime + "ms", elapsedTime <= MAX_LATENCY / 10);
		}
	}

	/**
	 * Tests the duration to write a large chunk.
	 */
	@SuppressWarnings("resource")
	@Test
	public void testWriteDurationLargeChunk() {
		try (AudioTrack audioTrack = new AudioTrack(FORMAT, MAX_BUFFER_SIZE)) {
			delay();

			byte[] audioBuffer1 = new byte[MAX_BUFFER_SIZE];
			// Filling the buffer first means every byte of the next chunk waits for playback to
			// free space.
			audioTrack.writeBuffer(audioBuffer1, 0, audioBuffer1.length);

			byte[] audioBuffer = new byte[LARGE_CHUNK_SIZE];
			long startTime = Util.platformTimeMillis();
			audioTrack.writeBuffer(audioBuffer, 0, audioBuffer.length);
			long elapsedTime = Util.platformTimeMillis() - startTime;

			// 960 ms expected, with 48 ms (5%) tolerance.
			assertEqualsTolerant(LARGE_CHUNK_DURATION, elapsedTime, LARGE_CHUNK_DURATION * 5 / 100);
		}
	}

	/**
	 * Tests the duration to write small chunks.
	 */
	@SuppressWarnings("resource")
	@Test
	public void testWriteDurationSmallChunks() {
		try (AudioTrack audioTrack = new AudioTrack(FORMAT, MAX_BUFFER_SIZE)) {
			delay();

			// fill audio buffer
			byte[] audioBuffer1 = new byte[MAX_BUFFER_SIZE];
			audioTrack.writeBuffer(audioBuffer1, 0, audioBuffer1.length);

			long latencySum = Util.platformTimeMillis();
			for (int i = 0; i < SMALL_NUM_CHUNKS; i++) {
				byte[] audioBuffer = new byte[SMALL_CHUNK_SIZE];
				long chunkStartTime = Util.platformTimeMillis();
				audioTrack.writeBuffer(audioBuffer, 0, audioBuffer.length);
				// assert the duration of each chunk write
				long chunkElapsedTime = Util.platformTimeMillis() - chunkStartTime;
				// Each 15 ms chunk may take up to 65 ms.
				assertTrue(chunkElapsedTime + "ms", chunkElapsedTime <= SMALL_CHUNK_DURATION + MAX_LATENCY);
			}
			latencySum = Util.platformTimeMillis() - latencySum;

			// assert that the total of write calls is ok
			assertEqualsTolerant(SMALL_TOTAL_DURATION, latencySum, SMALL_TOTAL_DURATION * 5 / 100);
		}
	}

	/**
	 * Tests the operation is interruptible.
	 */
	@SuppressWarnings("resource")
	@Test
	public void testWriteTimeout() {
		try (AudioTrack audioTrack = new AudioTrack(FORMAT, MAX_BUFFER_SIZE)) {
			delay();

			byte[] audioBuffer1 = new byte[MAX_BUFFER_SIZE];
			audioTrack.writeBuffer(audioBuffer1, 0, audioBuffer1.length);

			AssertionThread thread = new AssertionThread("testWriteTimeout", new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					byte[] audioBuffer = new byte[LARGE_CHUNK_SIZE];
					long startTime = Util.platformTimeMillis();
					// Blocks because the buffer is already full; the interrupt cuts it short.
					int bytesWritten = audioTrack.writeBuffer(audioBuffer, 0, audioBuffer.length);
					long elapsedTime = Util.platformTimeMillis() - startTime;

					// An interrupted write returns a partial count, neither zero nor the full
					// request.
					assertTrue(bytesWritten + "B", bytesWritten > 0 && bytesWritten < audioBuffer.length);
					// Must return within 55 ms (50 + 5) of starting.
					assertTrue(elapsedTime + "ms", elapsedTime <= MAX_TIMEOUT + MAX_LATENCY / 10);
				}
			});
			thread.start();
			// Interrupts about 16 ms (50 / 3) after the thread starts, while its write is still
			// blocked.
			TestUtils.sleep(MAX_TIMEOUT / 3);
			thread.interrupt();

			// Joining inside the try block keeps the track open until the thread's write has
			// returned.
			thread.joinAndAssert();
		}
	}

	/**
	 * Tests waiting for the completion of playing an empty buffer.
	 */
	@SuppressWarnings("resource")
	@Test
	public void testWaitForFlushed() {
		try (AudioTrack audioTrack = new AudioTrack(FORMAT, MAX_BUFFER_SIZE)) {
			// With nothing written, the call must report true without waiting.
			boolean flushed = audioTrack.waitForBufferFlushed();

			assertTrue(flushed);

			byte[] audioBuffer = new byte[MAX_BUFFER_SIZE];

			audioTrack.writeBuffer(audioBuffer, 0, audioBuffer.length);
			flushed = audioTrack.waitForBufferFlushed();
			assertTrue(flushed);
		}
	}

	/**
	 * Tests the duration to wait for the completion of playing an empty buffer.
	 */
	@SuppressWarnings("resource")
	@Test
	public void testWaitForFlushedDurationEmpty() {
		try (AudioTrack audioTrack = new AudioTrack(FORMAT, MAX_BUFFER_SIZE)) {
			long startTime = Util.platformTimeMillis();

			audioTrack.waitForBufferFlushed();
			long elapsedTime = Util.platformTimeMillis() - startTime;

			assertTrue(elapsedTime + "ms", elapsedTime <= MAX_LATENCY / 10);
		}
	}

	/**
	 * Tests the duration to wait for the completion of playing a full buffer.
	 */
	@SuppressWarnings("resource")
	@Test
	public void testWaitForFlushedDurationFull() {
		try (AudioTrack audioTrack = new AudioTrack(FORMAT, MAX_BUFFER_SIZE)) {
			delay();

			byte[] audioBuffer1 = new byte[MAX_BUFFER_SIZE];
			audioTrack.writeBuffer(audioBuffer1, 0, audioBuffer1.length);

			long startTime = Util.platformTimeMillis();
			audioTrack.waitForBufferFlushed();
			long elapsedTime = Util.platformTimeMillis() - startTime;

			// 120 ms of buffered audio must drain in 120 ms, with 12 ms tolerance.
			assertEqualsTolerant(MAX_BUFFER_DURATION, elapsedTime, MAX_BUFFER_DURATION / 10);
		}
	}

	/**
	 * Tests the operation is interruptible.
	 */
	@SuppressWarnings("resource")
	@Test
	public void testWaitForFlushedTimeout() {
		try (AudioTrack audioTrack = new AudioTrack(FORMAT, MAX_BUFFER_SIZE)) {
			delay();

			byte[] audioBuffer = new byte[MAX_BUFFER_SIZE];
			audioTrack.writeBuffer(audioBuffer, 0, audioBuffer.length);

			AssertionThread thread = new AssertionThread("testWaitForFlushedTimeout", new Runnable() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void run() {
					long startTime = Util.platformTimeMillis();
					// Blocks on the 120 ms of queued audio until the interrupt.
					boolean flushed = audioTrack.waitForBufferFlushed();
					long elapsedTime = Util.platformTimeMillis() - startTime;

					// An interrupted wait returns false instead of true.
					assertFalse(flushed);
					assertTrue(elapsedTime + "ms", elapsedTime <= MAX_TIMEOUT + MAX_LATENCY / 10);
				}
			});
			thread.start();
			TestUtils.sleep(MAX_TIMEOUT / 3);
			thread.interrupt();

			thread.joinAndAssert();
		}
	}

	/**
	 * Tests opening an audio track with a base64 format.
	 */
	@Test
	public void testOpenBase64Format() {
		try (AudioTrack audioTrack = new AudioTrack(BASE64_FORMAT, MAX_BUFFER_SIZE)) {
			// pass
		}
	}

	/**
	 * Tests writing a base64 audio track.
	 */
	@SuppressWarnings("resource")
	@Test
	public void testWriteBase64Format() {
		try (AudioTrack audioTrack = new AudioTrack(BASE64_FORMAT, MAX_BUFFER_SIZE)) {
			byte[] audioBuffer = new byte[LARGE_CHUNK_SIZE];
			// write base64 string
			Arrays.fill(audioBuffer, (byte) 'A');

			int bytesWritten = audioTrack.writeBuffer(audioBuffer, 0, audioBuffer.length);

			// assert all bytes are consumed
			assertEquals(audioBuffer.length, bytesWritten);
		}
	}

	/**
	 * Tests writing an invalid base64 audio track.
	 */
	@SuppressWarnings("resource")
	@Test
	public void testWriteInvalidBase64Format() {
		try (AudioTrack audioTrack = new AudioTrack(BASE64_FORMAT, MAX_BUFFER_SIZE)) {
			byte[] audioBuffer = new byte[LARGE_CHUNK_SIZE];
			// write non base64 data
			for (int i = 0; i < audioBuffer.length; i++) {
				// The cast wraps, so the buffer repeats the byte values 0 to 255, most of which
				// are not base64 digits.
				audioBuffer[i] = (byte) i;
			}

			// Invalid input is still counted as written, not reported as an error or a short
			// count.
			int bytesWritten = audioTrack.writeBuffer(audioBuffer, 0, audioBuffer.length);

			// assert all bytes are consumed despite the invalid data
			assertEquals(audioBuffer.length, bytesWritten);
		}
	}

	/**
	 * Timed tests call this first, so nothing they measure falls within the first 800 ms after the
	 * track opens.
	 */
	private static void delay() {
		try {
			Thread.sleep(800);
		} catch (InterruptedException e) {
			// Restores the interrupt flag so the caller can still see the interrupt.
			Thread.currentThread().interrupt(); // should not occur
		}
	}

}
