package org.solvevio.nokeys.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Marked client-only, matching the client-side mixin the mod relies on.
 */
@Environment(EnvType.CLIENT)
public class NokeysClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// The mixin injects the unbind buttons automatically
	}
}
