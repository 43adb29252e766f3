/*
 * Extends each entry of class_459's inner class_462 with one extra button built at construction.
 * When pressed, that button calls method_1422 on the entry's binding with class_3675.field_16237,
 * then class_304.method_1426, then outer.method_49006. During method_25343 the x arguments of the
 * first two method_48229 calls are moved left by NOKEYS$SIZE plus NOKEYS$GAP. The new button is
 * then positioned beside field_2743 and drawn. The lists returned by method_25396 and method_37025
 * are extended with it. The constructor injection must run first, because every later hook reads
 * nokeys$unbindButton.
 */
package org.solvevio.nokeys.mixin.client;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_459;
import net.minecraft.class_6379;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(targets = "net/minecraft/class_459$class_462")
public abstract class KeyBindingEntryMixin {

    /**
     * field_2740 decides whether the new button is active, and field_2743 is the anchor it is
     * placed beside.
     */
    @Shadow @Final private class_304 field_2740;
    @Shadow @Final private class_4185 field_2739;
    @Shadow @Final private class_4185 field_2743;

    @Unique private static final int NOKEYS$SIZE = 14;
    @Unique private static final int NOKEYS$GAP = 3;
    /**
     * Created once per entry and reused on every render and children query.
     */
    @Unique private class_4185 nokeys$unbindButton;

    /**
     * RETURN runs after the constructor body, while the outer list and binding arguments are still
     * in scope for the lambda.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void nokeys$init(class_459 outer, class_304 binding, class_2561 bindingName, CallbackInfo ci) {
        // The lambda captures this entry's own binding and outer, so a press affects only this
        // entry's binding.
        nokeys$unbindButton = class_4185.method_46430(
                class_2561.method_43471("nokeys.button.unbind"),
                button -> {
                    binding.method_1422(class_3675.field_16237);
                    class_304.method_1426();
                    outer.method_49006();
                }
        ).method_46437(NOKEYS$SIZE, NOKEYS$SIZE).method_46431();
    }

    // Move the existing buttons left to make room for the unbind button
    @ModifyArg(
            method = "method_25343(Lnet/minecraft/class_332;IIZF)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4185;method_48229(II)V", ordinal = 0),
            index = 0
    )
    private int nokeys$shiftResetX(int x) {
        // Example: x = 200 gives 200 - 14 - 3 = 183, freeing exactly one button width plus one
        // gap.
        return x - NOKEYS$SIZE - NOKEYS$GAP;
    }

    /**
     * Ordinal 1 is the second method_48229 call, shifted by the same 17 so both calls keep their
     * relative spacing.
     */
    @ModifyArg(
            method = "method_25343(Lnet/minecraft/class_332;IIZF)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4185;method_48229(II)V", ordinal = 1),
            index = 0
    )
    private int nokeys$shiftEditX(int x) {
        return x - NOKEYS$SIZE - NOKEYS$GAP;
    }

    @Inject(method = "method_25343(Lnet/minecraft/class_332;IIZF)V", at = @At("TAIL"))
    private void nokeys$render(class_332 context, int mouseX, int mouseY, boolean hovered, float tickDelta, CallbackInfo ci) {
        // Example: field_2743 at x 183, width 75, y 40, height 20 gives x 183+75+3 = 261 and y
        // 40+(20-14)/2 = 43; odd differences round down.
        nokeys$unbindButton.method_48229(
                field_2743.method_46426() + field_2743.method_25368() + NOKEYS$GAP,
                field_2743.method_46427() + (field_2743.method_25364() - NOKEYS$SIZE) / 2
        );
        // Recomputed every frame so the flag follows changes to field_2740.
        nokeys$unbindButton.field_22763 = !field_2740.method_1415();
        nokeys$unbindButton.method_25394(context, mouseX, mouseY, tickDelta);
    }

    @Inject(method = "method_25396", at = @At("RETURN"), cancellable = true)
    private void nokeys$children(CallbackInfoReturnable<List<? extends class_364>> cir) {
        // setReturnValue needs cancellable; the ArrayList copy lets add succeed whatever list the
        // target returned.
        List<class_364> list = new ArrayList<>(cir.getReturnValue());
        list.add(nokeys$unbindButton);
        cir.setReturnValue(list);
    }

    @Inject(method = "method_37025", at = @At("RETURN"), cancellable = true)
    private void nokeys$selectableChildren(CallbackInfoReturnable<List<? extends class_6379>> cir) {
        // Same extension for method_37025, so the button appears in both lists.
        List<class_6379> list = new ArrayList<>(cir.getReturnValue());
        list.add(nokeys$unbindButton);
        cir.setReturnValue(list);
    }
}
