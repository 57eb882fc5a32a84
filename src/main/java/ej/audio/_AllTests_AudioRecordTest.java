/*
 * Runs the tests of AudioRecordTest one at a time, through the AbstractTestWrapper base, in the
 * fixed order set by runTestMethods. The constructor hands the test class to the base. For each
 * test, a private runner passes the test's name to testInitialize, calls the method on this.test
 * cast to AudioRecordTest only when that returns true, and sorts anything thrown into a failure,
 * skip or error report. It then ends with testFinalize on every path. The four setup and teardown
 * hooks are empty, and main runs the set with a CheckHelperTestListener before exiting the JVM.
 */
package ej.audio;

import ej.junit.AbstractTestWrapper;
import ej.junit.CheckHelperTestListener;

/**
 * Generated JUnit test wrapper
 */
@SuppressWarnings({"all"})
public class _AllTests_AudioRecordTest extends AbstractTestWrapper {

	// The runners below cast this.test to AudioRecordTest, so they expect an instance of the class
	// passed here. A ClassCastException would be caught by their Throwable clause and reported as
	// an error.
	public _AllTests_AudioRecordTest() {
		super(AudioRecordTest.class);
	}
	
	// Empty body, so this wrapper adds no work before the class's tests.
	@Override
	protected void runBeforeClassMethods() throws Exception {
		
	}
	
	// Empty body, so no work is added after the last test.
	@Override
	protected void runAfterClassMethods() throws Exception {
		
	}
	
	// Empty body; no per-test preparation is done at this hook.
	@Override
	protected void runBeforeMethods() throws Exception {
		
	}
	
	// Empty body; per-test cleanup here is limited to the testFinalize each runner calls.
	@Override
	protected void runAfterMethods() throws Exception {
		
	}
	
	// Calls the thirteen runners in a fixed order. Each runner catches every Throwable, so one
	// failing or erroring test never stops the ones after it.
	@Override
	protected void runTestMethods() {
		this._run_testOpen();
		this._run_testCloseFree();
		this._run_testOpenOutOfMemory();
		this._run_testOpenUnknownEncoding();
		this._run_testOpenMissingFormatParameters();
		this._run_testOpenDuration();
		this._run_testCloseDuration();
		this._run_testRead();
		this._run_testReadDurationLargeChunk();
		this._run_testReadDurationSmallChunks();
		this._run_testReadTimeout();
		this._run_testOpenBase64Format();
		this._run_testReadBase64Format();
	}
	
	/**
	 * Run <code>testOpen()</code>
	 */
	private void _run_testOpen() {
		// The try covers both testInitialize and the test call, so an exception from either one is
		// classified below and testFinalize still runs.
		try {
			// The name given here must match the method called on the next line. When
			// testInitialize returns false the test is not invoked.
			if (this.testInitialize("testOpen")) {
				((AudioRecordTest) this.test).testOpen();
			}
		} catch (java.lang.AssertionError e) {
			// A failed JUnit assertion, such as an assertEquals mismatch, throws AssertionError
			// and counts as a failure.
			this.reportFailure(e);
		} catch (org.junit.AssumptionViolatedException e) {
			// A violated assumption becomes a skip carrying its message. This catch must stay
			// above the Throwable clause, because a subclass catch placed after its superclass
			// does not compile.
			this.reportSkip(e.getMessage());
		} catch (Throwable t) { 
			// Anything else, such as a NullPointerException from the code under test, is reported
			// as an error rather than as a failure.
			this.reportError(t);
		} finally {
			// Runs on every path, including when testInitialize returned false or threw.
			this.testFinalize();
		}
	}
	
		
	/**
	 * Run <code>testCloseFree()</code>
	 */
	private void _run_testCloseFree() {
		// Same sequence as the testOpen runner: initialize by name, invoke, classify the outcome,
		// finalize.
		try {
			if (this.testInitialize("testCloseFree")) {
				((AudioRecordTest) this.test).testCloseFree();
			}
		} catch (java.lang.AssertionError e) {
			this.reportFailure(e);
		} catch (org.junit.AssumptionViolatedException e) {
			this.reportSkip(e.getMessage());
		} catch (Throwable t) { 
			this.reportError(t);
		} finally {
			this.testFinalize();
		}
	}
	
		
	/**
	 * Run <code>testOpenOutOfMemory()</code>
	 */
	private void _run_testOpenOutOfMemory() {
		try {
			if (this.testInitialize("testOpenOutOfMemory")) {
				((AudioRecordTest) this.test).testOpenOutOfMemory();
			}
		} catch (java.lang.AssertionError e) {
			this.reportFailure(e);
		} catch (org.junit.AssumptionViolatedException e) {
			this.reportSkip(e.getMessage());
		} catch (Throwable t) { 
			this.reportError(t);
		} finally {
			this.testFinalize();
		}
	}
	
		
	/**
	 * Run <code>testOpenUnknownEncoding()</code>
	 */
	private void _run_testOpenUnknownEncoding() {
		try {
			if (this.testInitialize("testOpenUnknownEncoding")) {
				((AudioRecordTest) this.test).testOpenUnknownEncoding();
			}
		} catch (java.lang.AssertionError e) {
			this.reportFailure(e);
		} catch (org.junit.AssumptionViolatedException e) {
			this.reportSkip(e.getMessage());
		} catch (Throwable t) { 
			this.reportError(t);
		} finally {
			this.testFinalize();
		}
	}
	
		
	/**
	 * Run <code>testOpenMissingFormatParameters()</code>
	 */
	private void _run_testOpenMissingFormatParameters() {
		try {
			if (this.testInitialize("testOpenMissingFormatParameters")) {
				((AudioRecordTest) this.test).testOpenMissingFormatParameters();
			}
		} catch (java.lang.AssertionError e) {
			this.reportFailure(e);
		} catch (org.junit.AssumptionViolatedException e) {
			this.reportSkip(e.getMessage());
		} catch (Throwable t) { 
			this.reportError(t);
		} finally {
			this.testFinalize();
		}
	}
	
		
	/**
	 * Run <code>testOpenDuration()</code>
	 */
	private void _run_testOpenDuration() {
		try {
			if (this.testInitialize("testOpenDuration")) {
				((AudioRecordTest) this.test).testOpenDuration();
			}
		} catch (java.lang.AssertionError e) {
			this.reportFailure(e);
		} catch (org.junit.AssumptionViolatedException e) {
			this.reportSkip(e.getMessage());
		} catch (Throwable t) { 
			this.reportError(t);
		} finally {
			this.testFinalize();
		}
	}
	
		
	/**
	 * Run <code>testCloseDuration()</code>
	 */
	private void _run_testCloseDuration() {
		try {
			if (this.testInitialize("testCloseDuration")) {
				((AudioRecordTest) this.test).testCloseDuration();
			}
		} catch (java.lang.AssertionError e) {
			this.reportFailure(e);
		} catch (org.junit.AssumptionViolatedException e) {
			this.reportSkip(e.getMessage());
		} catch (Throwable t) { 
			this.reportError(t);
		} finally {
			this.testFinalize();
		}
	}
	
		
	/**
	 * Run <code>testRead()</code>
	 */
	private void _run_testRead() {
		try {
			if (this.testInitialize("testRead")) {
				((AudioRecordTest) this.test).testRead();
			}
		} catch (java.lang.AssertionError e) {
			this.reportFailure(e);
		} catch (org.junit.AssumptionViolatedException e) {
			this.reportSkip(e.getMessage());
		} catch (Throwable t) { 
			this.reportError(t);
		} finally {
			this.testFinalize();
		}
	}
	
		
	/**
	 * Run <code>testReadDurationLargeChunk()</code>
	 */
	private void _run_testReadDurationLargeChunk() {
		try {
			if (this.testInitialize("testReadDurationLargeChunk")) {
				((AudioRecordTest) this.test).testReadDurationLargeChunk();
			}
		} catch (java.lang.AssertionError e) {
			this.reportFailure(e);
		} catch (org.junit.AssumptionViolatedException e) {
			this.reportSkip(e.getMessage());
		} catch (Throwable t) { 
			this.reportError(t);
		} finally {
			this.testFinalize();
		}
	}
	
		
	/**
	 * Run <code>testReadDurationSmallChunks()</code>
	 */
	private void _run_testReadDurationSmallChunks() {
		try {
			if (this.testInitialize("testReadDurationSmallChunks")) {
				((AudioRecordTest) this.test).testReadDurationSmallChunks();
			}
		} catch (java.lang.AssertionError e) {
			this.reportFailure(e);
		} catch (org.junit.AssumptionViolatedException e) {
			this.reportSkip(e.getMessage());
		} catch (Throwable t) { 
			this.reportError(t);
		} finally {
			this.testFinalize();
		}
	}
	
		
	/**
	 * Run <code>testReadTimeout()</code>
	 */
	private void _run_testReadTimeout() {
		try {
			// Whatever this test throws is absorbed here, so the two base64 tests that follow
			// still run.
			if (this.testInitialize("testReadTimeout")) {
				((AudioRecordTest) this.test).testReadTimeout();
			}
		} catch (java.lang.AssertionError e) {
			this.reportFailure(e);
		} catch (org.junit.AssumptionViolatedException e) {
			this.reportSkip(e.getMessage());
		} catch (Throwable t) { 
			this.reportError(t);
		} finally {
			this.testFinalize();
		}
	}
	
		
	/**
	 * Run <code>testOpenBase64Format()</code>
	 */
	private void _run_testOpenBase64Format() {
		try {
			if (this.testInitialize("testOpenBase64Format")) {
				((AudioRecordTest) this.test).testOpenBase64Format();
			}
		} catch (java.lang.AssertionError e) {
			this.reportFailure(e);
		} catch (org.junit.AssumptionViolatedException e) {
			this.reportSkip(e.getMessage());
		} catch (Throwable t) { 
			this.reportError(t);
		} finally {
			this.testFinalize();
		}
	}
	
		
	/**
	 * Run <code>testReadBase64Format()</code>
	 */
	private void _run_testReadBase64Format() {
		try {
			// Last runner in runTestMethods; its testFinalize closes the sequence.
			if (this.testInitialize("testReadBase64Format")) {
				((AudioRecordTest) this.test).testReadBase64Format();
			}
		} catch (java.lang.AssertionError e) {
			this.reportFailure(e);
		} catch (org.junit.AssumptionViolatedException e) {
			this.reportSkip(e.getMessage());
		} catch (Throwable t) { 
			this.reportError(t);
		} finally {
			this.testFinalize();
		}
	}
	
	/**
	 * Main method to run with the command line
	 */
	public static void main(String[] args) {
		// Results reach the listener while run executes; the exit call below waits until run
		// returns.
		new _AllTests_AudioRecordTest().run(new CheckHelperTestListener());
		// Ends the JVM with status 0 once run returns, so test outcomes are read from the
		// listener, not from the exit code.
		System.exit(0);
	}
}
