// Stand-in for Minecraft's ButtonWidget: it keeps its place and size, and draws nothing
package net.minecraft;

public class class_4185 implements class_364, class_6379 {
	public boolean field_22763 = true;
	private int x, y, width, height;

	/**
	 * The message and press action are dropped here, while Minecraft's builder keeps both for the
	 * button it builds.
	 */
	public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
		return new class_7840();
	}

	public void method_48229(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int method_46426() { return x; }
	public int method_46427() { return y; }
	public int method_25368() { return width; }
	public int method_25364() { return height; }

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public static class class_7840 {
		private final class_4185 button = new class_4185();

		public class_7840 method_46437(int width, int height) {
			button.width = width;
			button.height = height;
			return this;
		}

		public class_4185 method_46431() { return button; }
	}
}
