/*
 * Runs only testOpenBase64Format of AudioRecordTest through AbstractTestWrapper, so this test can
 * be started alone from main. The runner checks testInitialize by name, classifies what the test
 * throws, and always ends in testFinalize. No setup hooks do any work.
 */
package ej.audio;

import ej.junit.AbstractTestWrapper;
import ej.junit.CheckHelperTestListener;

/**
 * Generated JUnit test wrapper
 */
@SuppressWarnings({"all"})
public class _SingleTest_AudioRecordTest_testOpenBase64Format extends AbstractTestWrapper {

	public _SingleTest_AudioRecordTest_testOpenBase64Format() {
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
		// The only test this wrapper runs.
		this._run_testOpenBase64Format();
	}
	
	/**
	 * Run <code>testOpenBase64Format()</code>
	 */
	private void _run_testOpenBase64Format() {
		try {
			// The test name passed here must match the method below. The cast to AudioRecordTest
			// assumes this.test has the type given to the constructor.
			if (this.testInitialize("testOpenBase64Format")) {
				((AudioRecordTest) this.test).testOpenBase64Format();
			}
		} catch (java.lang.AssertionError e) {
			this.reportFailure(e);
		} catch (org.junit.AssumptionViolatedException e) {
			// Skips carry the assumption's message through to reportSkip.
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
		new _SingleTest_AudioRecordTest_testOpenBase64Format().run(new CheckHelperTestListener());
		// Exits with status 0 once run returns; outcomes go to the listener.
		System.exit(0);
	}
}
