/*
 * Stand-in for the ej.junit runtime's AbstractAllTestClassesWrapper: runs several test wrappers on
 * one listener and prints the totals of the whole run.
 */
package ej.junit;

/**
 * Runs the test classes that a subclass hands to wrapperRunTestClass().
 */
public abstract class AbstractAllTestClassesWrapper {

	private CheckHelperTestListener listener = new CheckHelperTestListener();

	protected abstract void runTestClasses();

	/**
	 * Runs all the test classes and prints the totals.
	 *
	 * @param listener
	 *            the listener the outcomes are reported to.
	 */
	public void run(CheckHelperTestListener listener) {
		this.listener = listener;
		runTestClasses();
		listener.runEnded();
	}

	/**
	 * Runs one test class's tests on this run's listener.
	 *
	 * @param wrapper
	 *            the wrapper of the test class.
	 */
	protected void wrapperRunTestClass(AbstractTestWrapper wrapper) {
		wrapper.runTests(this.listener);
	}
}
