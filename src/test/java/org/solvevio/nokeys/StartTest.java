/*
 * Runs the launcher once with the data-generation property set, captures everything it prints, and
 * checks that output for the mixin line, both entrypoint lines and a pack count of 1.
 */
package org.solvevio.nokeys;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import org.junit.Test;

public class StartTest {
	@Test
	public void startLoadsTheMixinAndCallsEachEntrypoint() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		System.setProperty("fabric-api.datagen", "true");
		try {
			KnotClient.main(null);
		} finally {
			// Restoring System.out in finally keeps later tests printing to the console even when
			// the launch throws.
			System.setOut(out);
		}
		String text = printed.toString();
		assertTrue(text.contains("applied: org.solvevio.nokeys.mixin.client.KeyBindingEntryMixin"));
		assertTrue(text.contains("Entrypoint: org.solvevio.nokeys.Nokeys"));
		assertTrue(text.contains("Entrypoint: org.solvevio.nokeys.client.NokeysClient"));
		assertTrue(text.contains("Packs created: 1"));
	}
}
