/*
 * Hooks the return of the engine's m_86583589 method so that each time it finishes, every mod's
 * sound files are copied and registered through AzModSounds.
 */
package mod.azure.azurelib.mixins.client;

import mod.azure.azurelib.client.sound.AzModSounds;

import net.minecraft.unmapped.C_03111506;
import net.minecraft.unmapped.C_76792751;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Registers sounds shipped by mods with the sound engine.
 */
@Mixin(C_03111506.class)
public abstract class SoundEngineMixin_AzModSounds {
    @Inject(method = "m_86583589(Lnet/minecraft/unmapped/C_76792751;)V", at = @At("RETURN"))
    private void azurelib$registerModSounds(C_76792751 settings, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not declared as the target
        // type.
        AzModSounds.registerAll((C_03111506) (Object) this);
    }
}
