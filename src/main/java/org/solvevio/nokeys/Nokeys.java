/*
 * Common entrypoint with an empty initializer, so startup adds no shared behavior.
 */
package org.solvevio.nokeys;

import net.fabricmc.api.ModInitializer;

public class Nokeys implements ModInitializer {
	@Override
	public void onInitialize() {
	}
}
