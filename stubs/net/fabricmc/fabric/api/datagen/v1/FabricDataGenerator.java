// Stand-in for Fabric API's FabricDataGenerator: it counts the packs it made, and generates nothing
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
	public int packs;

	public Pack createPack() {
		packs++;
		return new Pack();
	}

	public class Pack {
	}
}
