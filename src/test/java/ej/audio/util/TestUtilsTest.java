/*
 * Checks TestUtils on edge values: both tolerance bounds around 960 ± 48, the exact failure text,
 * and which bytes count as base64.
 */
package ej.audio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TestUtilsTest {

	@Test
	public void assertEqualsTolerantAcceptsTheBoundsAndRejectsPastThem() {
		TestUtils.assertEqualsTolerant(960, 912, 48);
		TestUtils.assertEqualsTolerant(960, 1008, 48);

		AssertionError below = assertThrows(AssertionError.class, () -> TestUtils.assertEqualsTolerant(960, 911, 48));
		assertEquals("expected:<960> but was:<911> (tolerance 48)", below.getMessage());
		assertThrows(AssertionError.class, () -> TestUtils.assertEqualsTolerant(960, 1009, 48));
	}

	@Test
	public void isBase64CharacterTellsTheAlphabetFromOtherBytes() {
		for (char c : "AZaz09+/=".toCharArray()) {
			assertTrue(String.valueOf(c), TestUtils.isBase64Character((byte) c));
		}
		// Each rejected character sits just outside a range: '@' before 'A', '[' after 'Z', '`'
		// before 'a', '{' after 'z'.
		for (char c : "@[`{-_ \0\n".toCharArray()) {
			assertFalse(String.valueOf((int) c), TestUtils.isBase64Character((byte) c));
		}
		// As a byte this is -63, below every range.
		assertFalse(TestUtils.isBase64Character((byte) 0xC1));
	}
}
