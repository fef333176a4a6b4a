/*
 * An example of Mc, run under the stand-in launch so the mod's mixins apply: a small world with a
 * living entity, a player holding an item and wearing armor, a tameable and a column of blocks,
 * and a stack carrying the mod's data. It prints what Mc reports for them.
 */
package mod.azure.azurelib;

import java.util.List;

import mod.azure.azurelib.platform.mc.Mc;

import net.minecraft.unmapped.C_08321986;
import net.minecraft.unmapped.C_27760630;
import net.minecraft.unmapped.C_40996800;
import net.minecraft.unmapped.C_64041439;
import net.minecraft.unmapped.C_74087615;
import net.minecraft.unmapped.C_74425583;
import net.minecraft.unmapped.C_88708284;
import net.minecraft.unmapped.C_97645581;
import net.minecraft.unmapped.C_98888256;

/**
 * Prints what Mc reports for a small stand-in world.
 */
public final class McExample {
    private McExample() {
    }

    public static void main(String[] args) {
        C_64041439 world = new C_64041439() {
            @Override
            public int m_33234383(int x, int y, int z) {
                return y <= 62 ? 1 : 0;
            }
        };
        C_98888256 sword = new C_98888256();
        sword.f_57562535 = 267;
        C_97645581 helmet = new C_97645581();
        helmet.f_57562535 = 298;
        C_88708284 swordStack = new C_88708284(sword, 1);

        C_74425583 zombie = new C_74425583();
        zombie.f_11112215 = 1;
        zombie.f_05442563 = 0;
        C_40996800 player = new C_40996800();
        player.f_11112215 = 2;
        player.f_05442563 = 18;
        player.f_29439708 = new C_27760630() {
            @Override
            public C_88708284 m_27760697() {
                return swordStack;
            }
        };
        player.f_29439708.f_52412003[3] = new C_88708284(helmet, 1);
        C_08321986 wolf = new C_08321986() {
            @Override
            public boolean m_11929600() {
                return true;
            }
        };
        wolf.f_11112215 = 3;
        wolf.f_05442563 = 8;
        world.f_97717459 = List.of(zombie, player, wolf);
        world.f_51003174 = List.of(player);

        System.out.println("entity 1: alive " + Mc.isAlive(Mc.entityById(world, 1)) + ", uuid " + Mc.entityUuid(zombie));
        System.out.println("player: health " + Mc.health(player) + "/" + Mc.maxHealth(player)
                + ", held item id " + Mc.itemId(Mc.item(Mc.heldItem(player)))
                + ", helmet id " + Mc.itemId(Mc.item(Mc.armor(player, 3))) + ", armor type " + Mc.armorType(Mc.item(Mc.armor(player, 3))));
        System.out.println("wolf: tamed " + Mc.isTamed(wolf) + ", sitting " + Mc.isSitting(wolf));
        System.out.println("players " + Mc.players(world).size() + ", top block y " + Mc.topBlockY(world, 0, 0));

        System.out.println("sword data before use: " + Mc.stackNbtOrNull(swordStack));
        C_74087615 data = Mc.stackNbt(swordStack);
        C_74087615 animation = new C_74087615();
        Mc.nbtPutLong(animation, "tick", 40);
        Mc.nbtPutLong(data, "id", 123456789L);
        Mc.nbtPutCompound(data, "animation", animation);
        System.out.println("sword data: id " + Mc.nbtGetLong(Mc.stackNbt(swordStack), "id")
                + ", animation tick " + Mc.nbtGetLong(Mc.nbtGetCompound(data, "animation"), "tick"));
    }
}
