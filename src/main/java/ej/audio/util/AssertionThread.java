/*
 * Runs a task on a named thread, failing the test afterwards if the task threw.
 */
package ej.audio.util;

import org.junit.Assert;

public class AssertionThread extends Thread {

	private boolean success = false;

	public AssertionThread(String name, Runnable run) {
		super(run, name);
	}

	@Override
	public final void run() {
		super.run();
		// Skipped when the task throws, leaving success false.
		this.success = true;
	}

	public void joinAndAssert() {
		try {
			join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		if (!this.success)
			Assert.fail("Failure or error in thread " + this.getName());

	}
}
