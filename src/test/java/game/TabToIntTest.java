/*
 * Checks that TabToInt acts as a 32-bit set held in one int. set and reSet return new values and
 * leave the old ones unchanged.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TabToIntTest {

	@Test
	public void setAndReSetReturnNewSetsAndLeaveTheOldOne() {
		TabToInt empty = TabToInt.fromEmpty();
		TabToInt one = empty.set(0).set(31);
		TabToInt cleared = one.reSet(0);

		assertEquals(0, empty.getData());
		assertTrue(one.get(0));
		assertTrue(one.get(31));
		assertFalse(cleared.get(0));
		assertTrue(cleared.get(31));
		// Bits 0 and 31 together give 0x80000001: the sign bit plus the lowest bit.
		assertEquals(0x80000001, one.getData());
		// toString writes each bit, lowest first, as a digit and a comma, so 32 bits give 64
		// characters.
		assertEquals("1,0,0,", one.toString().substring(0, 6));
		assertEquals(64, one.toString().length());
	}
}
