/*
 * Runs only testOpen of AudioRecordTest through AbstractTestWrapper, letting that test start alone
 * from main. Its runner gates the call on testInitialize, reports failures, skips and errors, and
 * always finalizes.
 */
package ej.audio;

import ej.junit.AbstractTestWrapper;
import ej.junit.CheckHelperTestListener;

/**
 * Generated JUnit test wrapper
 */
@SuppressWarnings({"all"})
public class _SingleTest_AudioRecordTest_testOpen extends AbstractTestWrapper {

	public _SingleTest_AudioRecordTest_testOpen() {
		super(AudioRecordTest.class);
	}
	
	@Override
	protected void runBeforeClassMethods() throws Exception {
		
	}
	
	@Override
	protected void runAfterClassMethods() throws Exception {
		
	}
	
	@Override
	protected void runBeforeMethods() throws Exception {
		
	}
	
	@Override
	protected void runAfterMethods() throws Exception {
		
	}
	
	@Override
	protected void runTestMethods() {
		// Exactly one test runs here.
		this._run_testOpen();
	}
	
	/**
	 * Run <code>testOpen()</code>
	 */
	private void _run_testOpen() {
		try {
			// An exception thrown inside testInitialize is caught by the same handlers as one
			// thrown by testOpen itself.
			if (this.testInitialize("testOpen")) {
				((AudioRecordTest) this.test).testOpen();
			}
		} catch (java.lang.AssertionError e) {
			this.reportFailure(e);
		} catch (org.junit.AssumptionViolatedException e) {
			this.reportSkip(e.getMessage());
		} catch (Throwable t) { 
			// Any non-assertion exception is recorded as an error, not as a failure.
			this.reportError(t);
		} finally {
			this.testFinalize();
		}
	}
	
	/**
	 * Main method to run with the command line
	 */
	public static void main(String[] args) {
		// run finishes before the status-0 exit below, so results come only through the listener.
		new _SingleTest_AudioRecordTest_testOpen().run(new CheckHelperTestListener());
		System.exit(0);
	}
}
