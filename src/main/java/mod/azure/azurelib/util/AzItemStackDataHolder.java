/*
 * The data that every item stack carries for the mod, attached to the game's stack by a mixin.
 */
package mod.azure.azurelib.util;

import javax.annotation.Nullable;

import net.minecraft.unmapped.C_74087615;

/**
 * An item stack carrying the mod's data.
 */
public interface AzItemStackDataHolder {

    /** The stack's data, created on the first call. */
    C_74087615 azurelib$getOrCreateData();

    /** The stack's data, or null while none was created. */
    @Nullable
    C_74087615 azurelib$getDataOrNull();
}
