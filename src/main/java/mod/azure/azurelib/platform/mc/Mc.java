/*
 * Gives the rest of AzureLib one place to read and write game state on entities, living entities,
 * players, worlds, block entities, item stacks and items. Most helpers return a single field or
 * forward a single call. A few add logic: isAlive combines removal with health, heldItem and armor
 * check AzEquipmentHolder before a player's inventory, world lists fall back to empty lists, and
 * entityById and topBlockY scan. Stack data goes through the AzItemStackDataHolder interface,
 * which the stack must implement.
 */
package mod.azure.azurelib.platform.mc;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import mod.azure.azurelib.util.AzEquipmentHolder;
import mod.azure.azurelib.util.AzItemStackDataHolder;

import net.minecraft.unmapped.C_06774341;
import net.minecraft.unmapped.C_08321986;
import net.minecraft.unmapped.C_40735137;
import net.minecraft.unmapped.C_40996800;
import net.minecraft.unmapped.C_42232651;
import net.minecraft.unmapped.C_64041439;
import net.minecraft.unmapped.C_74087615;
import net.minecraft.unmapped.C_74425583;
import net.minecraft.unmapped.C_81592558;
import net.minecraft.unmapped.C_88708284;
import net.minecraft.unmapped.C_97645581;
import net.minecraft.unmapped.C_98888256;

/**
 * Accessors for the Minecraft fields and methods AzureLib uses.
 */
public final class Mc {

    /** Max health reported for every living entity. */
    public static final int DEFAULT_MAX_HEALTH = 20;

    private Mc() {
        throw new UnsupportedOperationException();
    }

    // --- Entity ---

    public static int entityId(C_42232651 entity) {
        // Read straight from the field, and used as the key by both entityUuid and entityById.
        return entity.f_11112215;
    }

    /** Builds a UUID from a fixed high part and the entity id. */
    public static UUID entityUuid(C_42232651 entity) {
        // The high 64 bits are one fixed constant for every entity and the low bits are the id, so
        // an id always gives the same UUID and two entities sharing an id share a UUID. A negative
        // id sign-extends into the low 64 bits.
        return new UUID(695784701952L, entityId(entity));
    }

    public static C_64041439 world(C_42232651 entity) {
        return entity.f_94306729;
    }

    public static double x(C_42232651 entity) {
        return entity.f_78826675;
    }

    public static double y(C_42232651 entity) {
        return entity.f_31030949;
    }

    public static double z(C_42232651 entity) {
        return entity.f_97691941;
    }

    public static double prevX(C_42232651 entity) {
        return entity.f_09368719;
    }

    public static double prevY(C_42232651 entity) {
        return entity.f_93723721;
    }

    public static double prevZ(C_42232651 entity) {
        return entity.f_84066837;
    }

    public static double lastTickX(C_42232651 entity) {
        return entity.f_59999765;
    }

    public static double lastTickY(C_42232651 entity) {
        return entity.f_90348373;
    }

    public static double lastTickZ(C_42232651 entity) {
        return entity.f_88346412;
    }

    public static double velocityX(C_42232651 entity) {
        return entity.f_24826402;
    }

    public static double velocityY(C_42232651 entity) {
        return entity.f_35148123;
    }

    public static double velocityZ(C_42232651 entity) {
        return entity.f_21201587;
    }

    public static float yaw(C_42232651 entity) {
        return entity.f_80130373;
    }

    public static float prevYaw(C_42232651 entity) {
        return entity.f_74900774;
    }

    public static float pitch(C_42232651 entity) {
        return entity.f_03549461;
    }

    public static float prevPitch(C_42232651 entity) {
        return entity.f_45219594;
    }

    public static int age(C_42232651 entity) {
        return entity.f_41909716;
    }

    public static float width(C_42232651 entity) {
        return entity.f_89295741;
    }

    public static float height(C_42232651 entity) {
        return entity.f_80245663;
    }

    public static float eyeHeight(C_42232651 entity) {
        return entity.m_00612634();
    }

    public static boolean onGround(C_42232651 entity) {
        return entity.f_47825615;
    }

    public static boolean isRemoved(C_42232651 entity) {
        return entity.f_42219270;
    }

    public static boolean isAlive(C_42232651 entity) {
        // A removed entity is never alive. A non-living entity counts as alive whenever it is not
        // removed, while a living one also needs health above 0, so a living entity at 0 health
        // reads as dead even before removal.
        return !entity.f_42219270 && (!(entity instanceof C_74425583 living) || health(living) > 0);
    }

    public static boolean isSneaking(C_42232651 entity) {
        return entity.m_40164672();
    }

    public static boolean isOnFire(C_42232651 entity) {
        return entity.m_52552341();
    }

    public static boolean isInWater(C_42232651 entity) {
        return entity.m_26067036();
    }

    public static boolean isTouchingWater(C_42232651 entity) {
        // Forwards to the same call as isInWater, so both always return the same value.
        return entity.m_26067036();
    }

    public static boolean isInLava(C_42232651 entity) {
        return entity.m_16897760();
    }

    public static boolean noClip(C_42232651 entity) {
        return entity.f_95719371;
    }

    public static boolean isSleeping(C_74425583 entity) {
        return entity.m_18110524();
    }

    public static boolean isTamed(C_42232651 entity) {
        // Entities of other types report false rather than failing.
        return entity instanceof C_08321986 tameable && tameable.m_11929600();
    }

    public static boolean isSitting(C_42232651 entity) {
        // Uses the same type check as isTamed, so it is false for any entity that is not a
        // C_08321986.
        return entity instanceof C_08321986 tameable && tameable.m_32432675();
    }

    public static boolean isWet(C_42232651 entity) {
        return entity.m_48886985();
    }

    public static boolean isRiding(C_42232651 entity) {
        // Riding depends only on a non-null vehicle field, matching what vehicle returns.
        return entity.f_03824457 != null;
    }

    @Nullable
    public static C_42232651 vehicle(C_42232651 entity) {
        return entity.f_03824457;
    }

    @Nullable
    public static C_42232651 passenger(C_42232651 entity) {
        return entity.f_31600557;
    }

    public static boolean hasPassenger(C_42232651 entity) {
        return entity.f_31600557 != null;
    }

    public static float fallDistance(C_42232651 entity) {
        return entity.f_80036488;
    }

    public static float brightness(C_42232651 entity, float partialTick) {
        return entity.m_95186532(partialTick);
    }

    public static boolean isLiving(C_42232651 entity) {
        return entity instanceof C_74425583;
    }

    // --- LivingEntity ---

    public static int health(C_74425583 entity) {
        return entity.f_05442563;
    }

    public static int maxHealth(C_74425583 entity) {
        // The entity is ignored, so every living entity reports DEFAULT_MAX_HEALTH whatever its
        // health field holds.
        return DEFAULT_MAX_HEALTH;
    }

    public static int hurtTime(C_74425583 entity) {
        return entity.f_51635995;
    }

    public static int deathTime(C_74425583 entity) {
        return entity.f_74213954;
    }

    public static float bodyYaw(C_74425583 entity) {
        return entity.f_21972499;
    }

    public static float prevBodyYaw(C_74425583 entity) {
        return entity.f_14416847;
    }

    public static float headYaw(C_74425583 entity) {
        // Reads the same field as yaw, and prevHeadYaw reads the same field as prevYaw.
        return entity.f_80130373;
    }

    public static float prevHeadYaw(C_74425583 entity) {
        return entity.f_74900774;
    }

    public static float limbSwing(C_74425583 entity) {
        return entity.f_00715684;
    }

    public static float limbSwingAmount(C_74425583 entity) {
        return entity.f_18020014;
    }

    public static float prevLimbSwingAmount(C_74425583 entity) {
        return entity.f_47083104;
    }

    public static float swingProgress(C_74425583 entity, float partialTick) {
        return entity.m_73829618(partialTick);
    }

    public static boolean isSwinging(C_40996800 player) {
        return player.f_28180522;
    }

    @Nullable
    public static C_88708284 heldItem(C_74425583 entity) {
        // Slot 0 of an AzEquipmentHolder is the held item. This branch wins even when the entity
        // is also a player, so the inventory call is used only for players without the holder.
        if (entity instanceof AzEquipmentHolder holder) {
            return holder.getAzEquipment(0);
        }
        if (entity instanceof C_40996800 player) {
            return player.f_29439708.m_27760697();
        }
        return entity.m_68650840();
    }

    @Nullable
    public static C_88708284 armor(C_74425583 entity, int armorIndex) {
        if (entity instanceof AzEquipmentHolder holder) {
            // Armor slots sit one after the held slot in the holder, so armorIndex 0 reads slot 1
            // and 3 reads slot 4. The index is not range-checked on this path.
            return holder.getAzEquipment(armorIndex + 1);
        }
        if (entity instanceof C_40996800 player) {
            C_88708284[] inventoryArmor = player.f_29439708.f_52412003;
            // Out-of-range indexes, including negative ones, give null instead of throwing, and
            // entities that are neither holder nor player have no armor here.
            return armorIndex >= 0 && armorIndex < inventoryArmor.length ? inventoryArmor[armorIndex] : null;
        }
        return null;
    }

    // --- Player ---

    public static boolean isPlayer(C_42232651 entity) {
        return entity instanceof C_40996800;
    }

    // --- World ---

    public static boolean isClientSide(C_64041439 world) {
        return world.f_50876584;
    }

    public static long time(C_64041439 world) {
        return world.m_13949261();
    }

    public static List<C_42232651> entities(C_64041439 world) {
        // A null list field yields an immutable empty list. Otherwise the world's own list is
        // returned, so callers see later changes, and changes made through it reach the world.
        return world.f_97717459 == null ? Collections.emptyList() : world.f_97717459;
    }

    public static List<C_40996800> players(C_64041439 world) {
        return world.f_51003174 == null ? Collections.emptyList() : world.f_51003174;
    }

    /** Scans the world's entity list for the entity with the given id. */
    @Nullable
    public static C_42232651 entityById(C_64041439 world, int id) {
        // A linear scan in list order that returns the first match, so cost grows with the entity
        // count and a missing id gives null.
        for (C_42232651 entity : entities(world)) {
            if (entityId(entity) == id) {
                return entity;
            }
        }
        return null;
    }

    // --- World blocks ---

    @Nullable
    public static C_40735137 blockEntity(C_64041439 world, int x, int y, int z) {
        return world.m_40611090(x, y, z);
    }

    public static float brightness(C_64041439 world, int x, int y, int z) {
        return world.m_80119644(x, y, z);
    }

    public static int blockMeta(C_64041439 world, int x, int y, int z) {
        return world.m_06541281(x, y, z);
    }

    public static int blockId(C_64041439 world, int x, int y, int z) {
        return world.m_33234383(x, y, z);
    }

    /** Returns one above the highest non-air block between y 127 and 1 in the column, or 0 if there is none. */
    public static int topBlockY(C_64041439 world, int x, int z) {
        // Scans downward from 127 and stops at y 1, so y 0 is never tested. A column whose highest
        // non-zero block id is at 64 returns 65, and a column of zero ids returns 0.
        for (int y = 127; y > 0; y--) {
            if (blockId(world, x, y, z) != 0) {
                return y + 1;
            }
        }
        return 0;
    }

    // --- BlockEntity ---

    public static C_64041439 world(C_40735137 blockEntity) {
        return blockEntity.f_18133822;
    }

    public static int x(C_40735137 blockEntity) {
        return blockEntity.f_07118142;
    }

    public static int y(C_40735137 blockEntity) {
        return blockEntity.f_33969464;
    }

    public static int z(C_40735137 blockEntity) {
        return blockEntity.f_77944174;
    }

    // --- ItemStack ---

    @Nullable
    public static C_98888256 item(@Nullable C_88708284 stack) {
        // A null stack maps to a null item, so callers can chain it into the null-accepting item
        // helpers below.
        return stack == null ? null : stack.m_23235460();
    }

    public static int count(C_88708284 stack) {
        return stack.f_60602012;
    }

    public static int damage(C_88708284 stack) {
        return stack.m_30227787();
    }

    public static int maxDamage(C_88708284 stack) {
        return stack.m_74550539();
    }

    public static boolean isDamageable(C_88708284 stack) {
        return stack.m_47232453();
    }

    public static C_88708284 copy(C_88708284 stack) {
        return stack.m_73216943();
    }

    // --- Item ---

    public static int itemId(C_98888256 item) {
        return item.f_57562535;
    }

    public static int armorType(@Nullable C_98888256 item) {
        // Null, or any item that is not a C_97645581, gives -1, since instanceof is false for
        // null.
        return item instanceof C_97645581 armor ? armor.f_17168120 : -1;
    }

    /** Stack data attached through {@link AzItemStackDataHolder}. */
    public static C_74087615 stackNbt(C_88708284 stack) {
        // The stack is cast to AzItemStackDataHolder, so a stack that does not implement it throws
        // ClassCastException.
        return ((AzItemStackDataHolder) (Object) stack).azurelib$getOrCreateData();
    }

    @Nullable
    public static C_74087615 stackNbtOrNull(C_88708284 stack) {
        // Uses the same cast as stackNbt, but the result may be null as annotated.
        return ((AzItemStackDataHolder) (Object) stack).azurelib$getDataOrNull();
    }

    public static boolean nbtHas(C_74087615 nbt, String key) {
        return nbt.m_97612750(key);
    }

    public static long nbtGetLong(C_74087615 nbt, String key) {
        return nbt.m_76179339(key);
    }

    public static void nbtPutLong(C_74087615 nbt, String key, long value) {
        nbt.m_94086206(key, value);
    }

    public static C_74087615 nbtGetCompound(C_74087615 nbt, String key) {
        return nbt.m_81819352(key);
    }

    public static void nbtPutCompound(C_74087615 nbt, String key, C_74087615 value) {
        nbt.m_21770494(key, value);
    }

    public static int armorTextureIndex(@Nullable C_98888256 item) {
        // Uses the same -1 fallback as armorType but reads a different field of the armor item.
        return item instanceof C_97645581 armor ? armor.f_72730172 : -1;
    }

    // --- Block ---

    public static int blockId(C_81592558 block) {
        return block.f_84602679;
    }

    // --- Item rendering ---

    public static boolean isHandheld(@Nullable C_98888256 item) {
        // Null items count as not handheld instead of throwing.
        return item != null && item.m_13425626();
    }

    public static boolean isHandheldRod(@Nullable C_98888256 item) {
        return item != null && item.m_49298884();
    }

    // --- ItemEntity ---

    public static C_88708284 itemEntityStack(C_06774341 entity) {
        return entity.f_15367317;
    }

    public static float itemEntityHoverStart(C_06774341 entity) {
        return entity.f_66400805;
    }
}
