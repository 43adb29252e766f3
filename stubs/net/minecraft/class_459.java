// Stand-in for Minecraft's ControlsListWidget, the Key Binds list; it draws nothing
package net.minecraft;

import java.util.List;

public class class_459 {
	public void method_49006() {
	}

	public class class_462 {
		private final class_304 field_2740;
		private final class_4185 field_2739;
		private final class_4185 field_2743;

		public class_462(class_304 binding, class_2561 bindingName) {
			field_2740 = binding;
			field_2739 = class_4185.method_46430(bindingName, null).method_46437(75, 20).method_46431();
			field_2743 = class_4185.method_46430(bindingName, null).method_46437(50, 20).method_46431();
		}

		/**
		 * This ignores every argument and sets fixed positions, whereas Minecraft places the
		 * buttons from the row being drawn and renders them.
		 */
		public void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float delta) {
			field_2743.method_48229(250, 0);
			field_2739.method_48229(field_2743.method_46426() - 80, 0);
		}

		public List<? extends class_364> method_25396() {
			return List.of(field_2739, field_2743);
		}

		public List<? extends class_6379> method_37025() {
			return List.of(field_2739, field_2743);
		}
	}
}
