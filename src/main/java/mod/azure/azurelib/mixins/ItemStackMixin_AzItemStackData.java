/*
 * Makes the game's item stack implement AzItemStackDataHolder: each stack keeps one compound of
 * the mod's data, created on first use.
 */
package mod.azure.azurelib.mixins;

import javax.annotation.Nullable;

import mod.azure.azurelib.util.AzItemStackDataHolder;

import net.minecraft.unmapped.C_74087615;
import net.minecraft.unmapped.C_88708284;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Attaches the mod's data to item stacks.
 */
@Mixin(C_88708284.class)
public abstract class ItemStackMixin_AzItemStackData implements AzItemStackDataHolder {
    @Unique
    private C_74087615 azurelib$data;

    @Override
    public C_74087615 azurelib$getOrCreateData() {
        if (azurelib$data == null) {
            azurelib$data = new C_74087615();
        }
        return azurelib$data;
    }

    @Override
    @Nullable
    public C_74087615 azurelib$getDataOrNull() {
        return azurelib$data;
    }
}
