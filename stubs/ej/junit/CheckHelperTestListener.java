/*
 * Stand-in for the ej.junit runtime's CheckHelperTestListener: prints each test's outcome and the
 * run's totals on standard output.
 */
package ej.junit;

/**
 * Prints one line per test, <code>&lt;test class&gt;.&lt;method&gt;: PASSED</code> (or FAILED, ERROR,
 * SKIPPED with the message or the exception), and the totals as the run's last line.
 */
public class CheckHelperTestListener {

	static final String PASSED = "PASSED";
	static final String FAILED = "FAILED";
	static final String ERROR = "ERROR";
	static final String SKIPPED = "SKIPPED";

	private int passed;
	private int failed;
	private int skipped;

	/**
	 * Reports the outcome of one test.
	 *
	 * @param test
	 *            the test class and method.
	 * @param outcome
	 *            one of PASSED, FAILED, ERROR and SKIPPED.
	 * @param detail
	 *            the message or the exception, or null.
	 */
	void testEnded(String test, String outcome, Object detail) {
		if (PASSED.equals(outcome)) {
			this.passed++;
		} else if (SKIPPED.equals(outcome)) {
			this.skipped++;
		} else {
			// errors count as failures
			this.failed++;
		}
		System.out.println(test + ": " + outcome + (detail == null ? "" : " " + detail));
	}

	/**
	 * Prints the totals of the run.
	 */
	void runEnded() {
		System.out.println(this.passed + " passed, " + this.failed + " failed, " + this.skipped + " skipped");
	}
}
