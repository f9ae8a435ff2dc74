/*
 * Checks that the reader needs no line breaks: semicolons and braces alone separate units and
 * attach parameters.
 */
package org.selleza.kntools.jp1ajs.role;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.selleza.kntools.jp1ajs.role.AjsUnitReader.Unit;

class AjsUnitReaderTest {

	@Test
	void unitsStandingOneAfterAnotherOnOneLine() {
		List<Unit> units = AjsUnitReader.read("unit=/a,,u,;{ty=g;}unit=/b/c,,u,;{ty=n;unit=d,,u,;{ty=j;}}");
		assertEquals(3, units.size());
		assertEquals("/a", units.get(0).getFullName());
		assertEquals("c", units.get(1).getName());
		// d is written without a slash inside c's braces, so its full name is c's full name plus
		// /d.
		assertEquals("/b/c/d", units.get(2).getFullName());
		assertEquals("j", units.get(2).get("ty"));
		assertEquals("n", units.get(1).get("ty"));
	}
}
