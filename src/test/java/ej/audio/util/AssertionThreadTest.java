/*
 * Checks that joinAndAssert throws an AssertionError when the runnable failed in the thread, and
 * returns normally when the runnable returned.
 */
package ej.audio.util;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;

import org.junit.Test;

public class AssertionThreadTest {

	@Test
	public void joinAndAssertFailsWhenTheRunnableFails() {
		AssertionThread thread = new AssertionThread("failing", () -> fail("in the thread"));
		// the failure is read through joinAndAssert, not printed
		thread.setUncaughtExceptionHandler((t, e) -> {
			// ignored
		});
		thread.start();
		assertThrows(AssertionError.class, thread::joinAndAssert);
	}

	@Test
	public void joinAndAssertPassesWhenTheRunnableReturns() {
		AssertionThread thread = new AssertionThread("returning", () -> {
			// returns
		});
		thread.start();
		thread.joinAndAssert();
	}
}
