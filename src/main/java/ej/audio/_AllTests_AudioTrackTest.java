/*
 * Runs the tests of AudioTrackTest one after another, in the fixed order listed in runTestMethods,
 * on top of AbstractTestWrapper. The constructor gives the base the test class. Each private
 * runner asks testInitialize, by test name, whether to proceed, and only then calls the matching
 * method on this.test cast to AudioTrackTest. It maps an AssertionError to a failure, an
 * AssumptionViolatedException to a skip, and any other Throwable to an error, and calls
 * testFinalize whatever happens. All four setup and teardown hooks are empty. main drives the run
 * with a CheckHelperTestListener and then exits the JVM.
 */
package ej.audio;

import ej.junit.AbstractTestWrapper;
import ej.junit.CheckHelperTestListener;

/**
 * Generated JUnit test wrapper
 */
@SuppressWarnings({"all"})
public class _AllTests_AudioTrackTest extends AbstractTestWrapper {

	// Every runner below casts this.test to AudioTrackTest, which requires an instance of the
	// class named here. A wrong type would surface as a ClassCastException reported as an error.
	public _AllTests_AudioTrackTest() {
		super(AudioTrackTest.class);
	}
	
	// No body, so nothing extra happens before the first track test.
	@Override
	protected void runBeforeClassMethods() throws Exception {
		
	}
	
	// No body, so nothing extra happens after the last track test.
	@Override
	protected void runAfterClassMethods() throws Exception {
		
	}
	
	// No body; per-test setup is whatever testInitialize does.
	@Override
	protected void runBeforeMethods() throws Exception {
		
	}
	
	// No body; per-test teardown is whatever testFinalize does.
	@Override
	protected void runAfterMethods() throws Exception {
		
	}
	
	// Invokes the twenty runners in sequence. Because each runner catches every Throwable, a
	// broken test does not cut the sequence short.
	@Override
	protected void runTestMethods() {
		this._run_testOpen();
		this._run_testCloseFree();
		this._run_testOpenOutOfMemory();
		this._run_testOpenUnknownEncoding();
		this._run_testOpenMissingFormatParameters();
		this._run_testOpenDuration();
		this._run_testCloseDuration();
		// Volume, write and flush tests run after every open and close test.
		this._run_testSetVolume();
		// The five write tests run before the four flush-wait tests that begin at
		// testWaitForFlushed.
		this._run_testWrite();
		this._run_testWriteDurationAvailable();
		this._run_testWriteDurationLargeChunk();
		this._run_testWriteDurationSmallChunks();
		this._run_testWriteTimeout();
		this._run_testWaitForFlushed();
		this._run_testWaitForFlushedDurationEmpty();
		this._run_testWaitForFlushedDurationFull();
		this._run_testWaitForFlushedTimeout();
		// The three base64 tests close the sequence, with the invalid-input case last.
		this._run_testOpenBase64Format();
		this._run_testWriteBase64Format();
		this._run_testWriteInvalidBase64Format();
	}
	
	/**
	 * Run <code>testOpen()</code>
	 */
	private void _run_testOpen() {
		// The try encloses testInitialize too, so an exception thrown while preparing is
		// classified like one thrown by the test.
		try {
			// The string must match the method invoked below. If testInitialize returns false, the
			// method is skipped and only testFinalize runs.
			if (this.testInitialize("testOpen")) {
				((AudioTrackTest) this.test).testOpen();
			}
		} catch (java.lang.AssertionError e) {
			// JUnit assertions throw AssertionError on mismatch, and this path turns that into a
			// failure.
			this.reportFailure(e);
		} catch (org.junit.AssumptionViolatedException e) {
			// A violated assumption is reported as a skip with its message. This clause has to
			// stay above the Throwable catch, since a subclass catch after its superclass does not
			// compile.
			this.reportSkip(e.getMessage());
		} catch (Throwable t) { 
			// Catches everything not matched above, for example a RuntimeException from the track
			// code, and reports it as an error.
			this.reportError(t);
		} finally {
			// Reached on every path, so testFinalize runs even when the test was not invoked.
			this.testFinalize();
		}
	}
	
		
	/**
	 * Run <code>testCloseFree()</code>
	 */
	private void _run_testCloseFree() {
		// Same flow as the testOpen runner, applied to testCloseFree.
		try {
			if (this.testInitialize("testCloseFree")) {
				((AudioTrackTest) this.test).testCloseFree();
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
				((AudioTrackTest) this.test).testOpenOutOfMemory();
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
				((AudioTrackTest) this.test).testOpenUnknownEncoding();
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
				((AudioTrackTest) this.test).testOpenMissingFormatParameters();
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
				((AudioTrackTest) this.test).testOpenDuration();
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
				((AudioTrackTest) this.test).testCloseDuration();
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
	 * Run <code>testSetVolume()</code>
	 */
	private void _run_testSetVolume() {
		// testSetVolume follows the same initialize, invoke, classify and finalize steps.
		try {
			if (this.testInitialize("testSetVolume")) {
				((AudioTrackTest) this.test).testSetVolume();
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
	 * Run <code>testWrite()</code>
	 */
	private void _run_testWrite() {
		try {
			if (this.testInitialize("testWrite")) {
				((AudioTrackTest) this.test).testWrite();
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
	 * Run <code>testWriteDurationAvailable()</code>
	 */
	private void _run_testWriteDurationAvailable() {
		try {
			if (this.testInitialize("testWriteDurationAvailable")) {
				((AudioTrackTest) this.test).testWriteDurationAvailable();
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
	 * Run <code>testWriteDurationLargeChunk()</code>
	 */
	private void _run_testWriteDurationLargeChunk() {
		try {
			if (this.testInitialize("testWriteDurationLargeChunk")) {
				((AudioTrackTest) this.test).testWriteDurationLargeChunk();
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
	 * Run <code>testWriteDurationSmallChunks()</code>
	 */
	private void _run_testWriteDurationSmallChunks() {
		try {
			if (this.testInitialize("testWriteDurationSmallChunks")) {
				((AudioTrackTest) this.test).testWriteDurationSmallChunks();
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
	 * Run <code>testWriteTimeout()</code>
	 */
	private void _run_testWriteTimeout() {
		// A timeout test that throws is reported here and does not block testWaitForFlushed from
		// running next.
		try {
			if (this.testInitialize("testWriteTimeout")) {
				((AudioTrackTest) this.test).testWriteTimeout();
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
	 * Run <code>testWaitForFlushed()</code>
	 */
	private void _run_testWaitForFlushed() {
		try {
			if (this.testInitialize("testWaitForFlushed")) {
				((AudioTrackTest) this.test).testWaitForFlushed();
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
	 * Run <code>testWaitForFlushedDurationEmpty()</code>
	 */
	private void _run_testWaitForFlushedDurationEmpty() {
		try {
			if (this.testInitialize("testWaitForFlushedDurationEmpty")) {
				((AudioTrackTest) this.test).testWaitForFlushedDurationEmpty();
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
	 * Run <code>testWaitForFlushedDurationFull()</code>
	 */
	private void _run_testWaitForFlushedDurationFull() {
		try {
			if (this.testInitialize("testWaitForFlushedDurationFull")) {
				((AudioTrackTest) this.test).testWaitForFlushedDurationFull();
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
	 * Run <code>testWaitForFlushedTimeout()</code>
	 */
	private void _run_testWaitForFlushedTimeout() {
		// Follows the shared runner pattern; the finally clause guarantees finalization before the
		// base64 tests start.
		try {
			if (this.testInitialize("testWaitForFlushedTimeout")) {
				((AudioTrackTest) this.test).testWaitForFlushedTimeout();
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
				((AudioTrackTest) this.test).testOpenBase64Format();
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
	 * Run <code>testWriteBase64Format()</code>
	 */
	private void _run_testWriteBase64Format() {
		try {
			if (this.testInitialize("testWriteBase64Format")) {
				((AudioTrackTest) this.test).testWriteBase64Format();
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
	 * Run <code>testWriteInvalidBase64Format()</code>
	 */
	private void _run_testWriteInvalidBase64Format() {
		// Last runner called from runTestMethods, for the invalid base64 case.
		try {
			if (this.testInitialize("testWriteInvalidBase64Format")) {
				((AudioTrackTest) this.test).testWriteInvalidBase64Format();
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
		// The listener collects results during run; the exit below happens only after run returns.
		new _AllTests_AudioTrackTest().run(new CheckHelperTestListener());
		// Stops the JVM with status 0 regardless of test results, so outcomes are read from the
		// listener.
		System.exit(0);
	}
}
