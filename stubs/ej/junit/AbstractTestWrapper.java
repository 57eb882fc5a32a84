/*
 * Stand-in for the ej.junit runtime's AbstractTestWrapper, the base of the generated runners: runs
 * one test class's tests and reports them to a CheckHelperTestListener.
 */
package ej.junit;

import java.lang.reflect.InvocationTargetException;

/**
 * Runs the tests of one class. A generated subclass calls, for each test, testInitialize(), the test
 * method when it returned true, one of the report methods on a throw, and testFinalize().
 */
public abstract class AbstractTestWrapper {

	private final Class<?> testClass;

	/**
	 * The instance of the test class that the current test runs on.
	 */
	protected Object test;

	private CheckHelperTestListener listener = new CheckHelperTestListener();
	private String methodName = "";
	private String outcome = CheckHelperTestListener.PASSED;
	private Object detail;

	/**
	 * @param testClass
	 *            the class whose tests this wrapper runs.
	 */
	public AbstractTestWrapper(Class<?> testClass) {
		this.testClass = testClass;
	}

	protected abstract void runBeforeClassMethods() throws Exception;

	protected abstract void runAfterClassMethods() throws Exception;

	protected abstract void runBeforeMethods() throws Exception;

	protected abstract void runAfterMethods() throws Exception;

	protected abstract void runTestMethods();

	/**
	 * Runs the tests of the class and prints the totals.
	 *
	 * @param listener
	 *            the listener the outcomes are reported to.
	 */
	public void run(CheckHelperTestListener listener) {
		runTests(listener);
		listener.runEnded();
	}

	/**
	 * Runs the before-class hook, the tests and the after-class hook.
	 */
	void runTests(CheckHelperTestListener listener) {
		this.listener = listener;
		try {
			runBeforeClassMethods();
		} catch (Throwable t) {
			// as in JUnit, the tests of a class whose set-up failed do not run
			listener.testEnded(this.testClass.getName() + ".runBeforeClassMethods", CheckHelperTestListener.ERROR, t);
			return;
		}
		runTestMethods();
		try {
			runAfterClassMethods();
		} catch (Throwable t) {
			listener.testEnded(this.testClass.getName() + ".runAfterClassMethods", CheckHelperTestListener.ERROR, t);
		}
	}

	/**
	 * Starts a test on a fresh instance of the test class.
	 *
	 * @param methodName
	 *            the test method.
	 * @return false when the instance could not be made or the before hook threw.
	 */
	protected boolean testInitialize(String methodName) {
		this.methodName = methodName;
		this.outcome = CheckHelperTestListener.PASSED;
		this.detail = null;
		try {
			this.test = this.testClass.getDeclaredConstructor().newInstance();
			runBeforeMethods();
			return true;
		} catch (InvocationTargetException e) {
			reportError(e.getCause());
		} catch (Throwable t) {
			reportError(t);
		}
		return false;
	}

	protected void reportFailure(AssertionError e) {
		report(CheckHelperTestListener.FAILED, e.getMessage());
	}

	protected void reportError(Throwable t) {
		report(CheckHelperTestListener.ERROR, t);
	}

	protected void reportSkip(String message) {
		report(CheckHelperTestListener.SKIPPED, message);
	}

	/**
	 * Ends the current test: runs the after hook, then hands the outcome to the listener.
	 */
	protected void testFinalize() {
		try {
			runAfterMethods();
		} catch (Throwable t) {
			reportError(t);
		}
		this.listener.testEnded(this.testClass.getName() + "." + this.methodName, this.outcome, this.detail);
	}

	/**
	 * Keeps the first outcome reported for the current test.
	 */
	private void report(String outcome, Object detail) {
		if (CheckHelperTestListener.PASSED.equals(this.outcome)) {
			this.outcome = outcome;
			this.detail = detail;
		}
	}
}
