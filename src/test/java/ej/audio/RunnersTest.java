/*
 * Checks the suite's runners end to end by reading what the listener prints: printedLines swaps
 * System.out for an in-memory stream, runs the runner and restores the stream in finally, even
 * when the runner throws.
 */
package ej.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ej.junit.CheckHelperTestListener;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Runs the suite's runners as their mains do, and reads what the listener prints.
 */
public class RunnersTest {

	@Test
	public void allTestClassesPassEveryTest() {
		String[] lines = printedLines(() -> new _AllTestClasses().run(new CheckHelperTestListener()));
		// The whole output is the message, so a wrong count shows which test failed; the totals
		// are always the last line printed.
		assertEquals(String.join("\n", lines), "33 passed, 0 failed, 0 skipped", lines[lines.length - 1]);
	}

	@Test
	public void singleTestRunsItsOneTest() {
		String[] lines = printedLines(() -> new _SingleTest_AudioRecordTest_testOpen().run(new CheckHelperTestListener()));
		assertEquals(2, lines.length);
		assertEquals("ej.audio.AudioRecordTest.testOpen: PASSED", lines[0]);
		assertEquals("1 passed, 0 failed, 0 skipped", lines[1]);
	}

	private static String[] printedLines(Runnable run) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			run.run();
		} finally {
			System.setOut(out);
		}
		String text = printed.toString(StandardCharsets.UTF_8);
		assertTrue(text, !text.isEmpty());
		// \R matches any line break, so the split does not depend on the platform's line
		// separator.
		return text.split("\\R");
	}
}
