/*
 * Runs the two wrapped test classes in order through the inherited runner, reporting to a check
 * listener, then ends the process.
 */
package ej.audio;

import ej.junit.AbstractAllTestClassesWrapper;
import ej.junit.CheckHelperTestListener;

/**
* Run all tests. 
*/
public class _AllTestClasses extends AbstractAllTestClassesWrapper {


	@Override
	protected void runTestClasses() {
		wrapperRunTestClass(new _AllTests_AudioRecordTest()); 
		wrapperRunTestClass(new _AllTests_AudioTrackTest()); 
	}
	
	/**
	* Main for the  all test.
	*/
	public static void main(String[] args) {
		new _AllTestClasses().run(new CheckHelperTestListener());
		// Exit status is always zero; the outcome of run is not checked here.
		System.exit(0);
	}
}
