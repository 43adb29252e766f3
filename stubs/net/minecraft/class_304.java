// Stand-in for Minecraft's KeyBinding
package net.minecraft;

public class class_304 {
	private class_3675.class_306 key;

	public void method_1422(class_3675.class_306 key) {
		this.key = key;
	}

	public boolean method_1415() {
		return key == class_3675.field_16237;
	}

	/**
	 * This is empty in this stub, unlike Minecraft, which rebuilds its key-code map here.
	 */
	public static void method_1426() {
	}
}
