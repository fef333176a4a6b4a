/*
 * Checks the rules in Mc that the rest of the mod rests on, on stand-in game objects, and the
 * stack data that the mod's mixin attaches once the stand-in launch has applied it.
 */
package mod.azure.azurelib.platform.mc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import mod.azure.azurelib.util.AzEquipmentHolder;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.unmapped.C_08321986;
import net.minecraft.unmapped.C_27760630;
import net.minecraft.unmapped.C_40996800;
import net.minecraft.unmapped.C_42232651;
import net.minecraft.unmapped.C_64041439;
import net.minecraft.unmapped.C_74087615;
import net.minecraft.unmapped.C_74425583;
import net.minecraft.unmapped.C_88708284;
import net.minecraft.unmapped.C_98888256;

import org.junit.jupiter.api.Test;

/**
 * Tests of Mc's rules.
 */
class McTest {
    private final C_88708284 sword = new C_88708284(new C_98888256(), 1);
    private final C_88708284 helmet = new C_88708284(new C_98888256(), 1);

    /** A living entity that keeps its equipment itself, in the slots it is given. */
    private static final class Holder extends C_74425583 implements AzEquipmentHolder {
        private final C_88708284[] slots;

        Holder(C_88708284... slots) {
            this.slots = slots;
        }

        @Override
        public C_88708284 getAzEquipment(int slot) {
            return slots[slot];
        }
    }

    @Test
    void isAliveNeedsNoRemovalAndHealthForLiving() {
        C_42232651 thing = new C_42232651();
        C_74425583 living = new C_74425583();
        assertTrue(Mc.isAlive(thing));
        assertFalse(Mc.isAlive(living));
        living.f_05442563 = 1;
        assertTrue(Mc.isAlive(living));
        living.f_42219270 = true;
        assertFalse(Mc.isAlive(living));
    }

    @Test
    void tameableChecksAskOnlyTameables() {
        C_08321986 pet = new C_08321986() {
            @Override
            public boolean m_11929600() {
                return true;
            }

            @Override
            public boolean m_32432675() {
                return true;
            }
        };
        assertTrue(Mc.isTamed(pet));
        assertTrue(Mc.isSitting(pet));
        assertFalse(Mc.isTamed(new C_74425583()));
        assertFalse(Mc.isSitting(new C_74425583()));
    }

    @Test
    void equipmentComesFromHolderThenInventoryThenEntity() {
        Holder holder = new Holder(sword, helmet);
        assertSame(sword, Mc.heldItem(holder));
        assertSame(helmet, Mc.armor(holder, 0));

        C_40996800 player = new C_40996800();
        player.f_29439708 = new C_27760630() {
            @Override
            public C_88708284 m_27760697() {
                return sword;
            }
        };
        player.f_29439708.f_52412003[3] = helmet;
        assertSame(sword, Mc.heldItem(player));
        assertSame(helmet, Mc.armor(player, 3));
        assertNull(Mc.armor(player, 4));
        assertNull(Mc.armor(player, -1));

        C_74425583 mob = new C_74425583() {
            @Override
            public C_88708284 m_68650840() {
                return sword;
            }
        };
        assertSame(sword, Mc.heldItem(mob));
        assertNull(Mc.armor(mob, 0));
    }

    @Test
    void worldListsAndEntityLookup() {
        C_64041439 world = new C_64041439();
        assertEquals(List.of(), Mc.entities(world));
        assertEquals(List.of(), Mc.players(world));
        C_42232651 first = new C_42232651();
        C_42232651 second = new C_42232651();
        second.f_11112215 = 7;
        world.f_97717459 = List.of(first, second);
        assertSame(second, Mc.entityById(world, 7));
        assertNull(Mc.entityById(world, 8));
    }

    @Test
    void topBlockYIsOneAboveHighestBlock() {
        C_64041439 world = new C_64041439() {
            @Override
            public int m_33234383(int x, int y, int z) {
                return x == 0 && y <= 64 ? 1 : 0;
            }
        };
        assertEquals(65, Mc.topBlockY(world, 0, 0));
        assertEquals(0, Mc.topBlockY(world, 1, 0));
    }

    @Test
    void entityUuidComesFromId() {
        C_42232651 entity = new C_42232651();
        entity.f_11112215 = 42;
        assertEquals(new UUID(695784701952L, 42), Mc.entityUuid(entity));
    }

    @Test
    void itemHelpersAcceptNullAndNonArmor() {
        assertNull(Mc.item(null));
        assertFalse(Mc.isHandheld(null));
        assertEquals(-1, Mc.armorType(null));
        assertEquals(-1, Mc.armorType(Mc.item(sword)));
    }

    /** Runs in the launch's class loader, where the game's stack carries the mod's mixin. */
    public static final class StackDataCheck implements Runnable {
        @Override
        public void run() {
            C_88708284 stack = new C_88708284(new C_98888256(), 1);
            assertNull(Mc.stackNbtOrNull(stack));
            C_74087615 data = Mc.stackNbt(stack);
            C_74087615 nested = new C_74087615();
            Mc.nbtPutLong(nested, "tick", 3);
            Mc.nbtPutLong(data, "id", 7);
            Mc.nbtPutCompound(data, "animation", nested);

            assertSame(data, Mc.stackNbt(stack));
            assertSame(data, Mc.stackNbtOrNull(stack));
            assertEquals(7, Mc.nbtGetLong(data, "id"));
            assertEquals(3, Mc.nbtGetLong(Mc.nbtGetCompound(data, "animation"), "tick"));
        }
    }

    @Test
    void stackKeepsOneDataCompoundCreatedOnFirstUse() throws Exception {
        ((Runnable) Launcher.start().loadClass(StackDataCheck.class.getName()).getConstructor().newInstance()).run();
    }
}
