/*
 * Lets an entity of a mod that uses this one hand its equipment to Mc: slot 0 is the held item
 * and the armor follows from slot 1.
 */
package mod.azure.azurelib.util;

import net.minecraft.unmapped.C_88708284;

/**
 * An entity that keeps its own equipment.
 */
public interface AzEquipmentHolder {

    C_88708284 getAzEquipment(int slot);
}
