/*
 * Dedicated-server tests of the always-on gameplay components: armor stand defaults and armor
 * swapping, sign reopening, bows with the infinity enchantment, snow build-up in the rain, splash
 * water, stonecutter and sneaking damage, and item tick events. Each test builds its entities and
 * blocks in the shared test world at its own coordinates and drives the handlers by posting Forge
 * events or ticking the world.
 */
package io.github.syridex.cocoa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.syridex.cocoa.api.events.EntityItemTickEvent;
import io.github.syridex.cocoa.api.events.ModEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.block.SnowBlock;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.tileentity.SignTileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biomes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommonComponentsTest extends ModTest {
    @BeforeAll
    static void setUp() throws Exception {
        load(Dist.DEDICATED_SERVER, null);
    }

    /**
     * Puts the entity at y 64 on the given x and z, adds it to the world and returns it so calls
     * can be chained.
     */
    private static <T extends LivingEntity> T spawn(T entity, double x, double z) {
        entity.func_70107_b(x, 64, z);
        world.func_217376_c(entity);
        return entity;
    }

    @Test
    void newArmorStandsShowArmsAndAreSmall() {
        ArmorStandEntity stand = new ArmorStandEntity(world);
        // A stand just constructed must already have func_175402_q and func_175410_n both true.
        assertTrue(stand.func_175402_q());
        assertTrue(stand.func_175410_n());
    }

    @Test
    void sneakingClickSwapsArmorWithAStand() {
        ServerPlayerEntity p = server.login("Swapper");
        ArmorStandEntity stand = new ArmorStandEntity(world);
        ItemStack helmet = new ItemStack(Items.field_151097_aZ), boots = new ItemStack(Items.field_151031_f);
        p.func_184201_a(EquipmentSlotType.HEAD, helmet);
        stand.func_184201_a(EquipmentSlotType.FEET, boots);
        // Without sneaking the interaction is not cancelled and nothing changes hands.
        assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(p, Hand.MAIN_HAND, stand)));
        assertSame(helmet, p.func_184582_a(EquipmentSlotType.HEAD));
        p.func_70095_a(true);
        // Sneaking swaps every slot: the helmet goes onto the stand, the stand's boots go to the
        // player, and the empty chest slot stays empty.
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(p, Hand.MAIN_HAND, stand)));
        assertSame(helmet, stand.func_184582_a(EquipmentSlotType.HEAD));
        assertSame(boots, p.func_184582_a(EquipmentSlotType.FEET));
        assertTrue(stand.func_184582_a(EquipmentSlotType.CHEST).func_190926_b());
    }

    @Test
    void sneakingWithAnEmptyHandReopensASign() {
        ServerPlayerEntity p = server.login("Writer");
        BlockPos pos = new BlockPos(5, 64, 5);
        world.func_175656_a(pos, Blocks.field_222384_bX.func_176223_P());
        SignTileEntity sign = (SignTileEntity) world.func_175625_s(pos);
        sign.read();
        p.func_70095_a(true);
        p.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151097_aZ));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, Hand.MAIN_HAND, pos));
        // With an item in hand the sign does not open.
        assertNull(p.openSign);
        p.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, Hand.MAIN_HAND, pos));
        // With an empty hand the same sign opens again and is editable.
        assertSame(sign, p.openSign);
        assertTrue(sign.getIsEditable());
    }

    @Test
    void infinityBowDrawsWithoutArrows() {
        ItemStack bow = new ItemStack(Items.field_151031_f);
        ArrowNockEvent plain = new ArrowNockEvent(player, bow, Hand.MAIN_HAND, false);
        MinecraftForge.EVENT_BUS.post(plain);
        // A plain bow and no arrows leave the action unset.
        assertNull(plain.getAction());
        bow.func_77966_a(Enchantments.field_185312_x, 1);
        ArrowNockEvent infinity = new ArrowNockEvent(player, bow, Hand.MAIN_HAND, false);
        MinecraftForge.EVENT_BUS.post(infinity);
        // With the enchantment the draw succeeds and the player starts using the main hand.
        assertEquals(ActionResultType.SUCCESS, infinity.getAction().func_188397_a());
        assertEquals(Hand.MAIN_HAND, player.func_184600_cs());
    }

    @Test
    void snowLayersGrowOnlyInTheRainAndNeverPastEight() {
        // Sixteen snow blocks on stone at x 160 to 175, y 71, in a snowy biome.
        world.biome = Biomes.SNOWY_TUNDRA;
        for (int x = 0; x < 16; x++) {
            world.func_175656_a(new BlockPos(x + 160, 70, 0), Blocks.field_150348_b.func_176223_P());
            world.func_175656_a(new BlockPos(x + 160, 71, 0), Blocks.field_150433_aE.func_176223_P());
        }
        tick(500);
        // Without rain, 500 ticks leave every block at a single layer.
        assertEquals(List.of(1), layers());
        world.raining = true;
        tick(4000);
        // layers() is sorted, so its last entry is the highest count and its first the lowest;
        // after 4000 rainy ticks some blocks reach 8 and none is still at 1.
        assertEquals(8, (int) layers().get(layers().size() - 1));
        assertTrue(layers().get(0) > 1);
    }

    /**
     * Returns the distinct layer counts of the 16 blocks in ascending order, for example [1] when
     * none has grown.
     */
    private static List<Integer> layers() {
        List<Integer> layers = new ArrayList<>();
        for (int x = 0; x < 16; x++) layers.add(world.func_180495_p(new BlockPos(x + 160, 71, 0)).func_177229_b(SnowBlock.field_176315_a));
        return layers.stream().distinct().sorted().toList();
    }

    @Test
    void splashWaterPutsOutFiresAndHurtsBlazesNearby() {
        // The potion lands at 1000.5, 1000.5: the sheep is about 0.7 blocks away, the near blaze
        // about 1.6, the far blaze about 9.5 and the fire about 4.3.
        SheepEntity burning = spawn(new SheepEntity(world), 1001, 1001);
        BlazeEntity near = spawn(new BlazeEntity(world), 1002, 1000), far = spawn(new BlazeEntity(world), 1010, 1000);
        BlockPos fire = new BlockPos(997, 64, 998);
        world.func_175656_a(fire, Blocks.field_150480_ab.func_176223_P());
        burning.func_70015_d(8);
        // The first potion leaves the sheep burning; only the second puts it out, takes the near
        // blaze from 20 to 17, spares the far one and removes the fire.
        splash(Potions.field_185231_c);
        assertTrue(burning.func_70027_ad());
        splash(Potions.field_185230_b);
        assertFalse(burning.func_70027_ad());
        assertEquals(17, near.func_110143_aJ());
        assertEquals(20, far.func_110143_aJ());
        assertTrue(world.func_175623_d(fire));
    }

    private static void splash(Potion potion) {
        PotionEntity entity = new PotionEntity(world, player, PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), potion));
        entity.func_70107_b(1000.5, 64, 1000.5);
        // The impact is posted with no hit result, so the potion entity's position is the only
        // place the effect can be centred on.
        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent.Throwable(entity, null));
    }

    @Test
    void stonecuttersHurtAndSneakersAreSparedBerryDamage() {
        SheepEntity cut = spawn(new SheepEntity(world), 2000, 2000), sneaker = spawn(new SheepEntity(world), 2010, 2010);
        world.func_175656_a(cut.func_180425_c(), Blocks.field_222430_lS.func_176223_P());
        // One tick standing on a stonecutter costs 3 health, taking the sheep from 20 to 17.
        cut.func_70071_h_();
        assertEquals(17, cut.func_110143_aJ());
        sneaker.func_70095_a(true);
        // While sneaking the first damage source is refused, but the second still lands, leaving
        // 19.
        assertFalse(sneaker.func_70097_a(DamageSource.field_220302_v, 1));
        assertTrue(sneaker.func_70097_a(DamageSource.field_76369_e, 1));
        assertEquals(19, sneaker.func_110143_aJ());
    }

    @Test
    void itemTicksArePostedAtTheEndOfAWorldTickAndModEventsCantBeCancelled() {
        world.func_217376_c(new ItemEntity(world, 0, 64, 0, new ItemStack(Items.field_151127_ba)));
        world.func_217376_c(new ItemEntity(world, 1, 64, 0, new ItemStack(Items.field_151127_ba)));
        List<EntityItemTickEvent> seen = new ArrayList<>();
        // The listener records every item tick event so the counts below can be checked.
        MinecraftForge.EVENT_BUS.register(new Object() {
            @SubscribeEvent
            public void onItemTick(EntityItemTickEvent event) {
                seen.add(event);
            }
        });
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, world));
        // The start phase of a world tick posts nothing.
        assertEquals(0, seen.size());
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, world));
        // The expected count is taken from the world rather than fixed at two, so item entities
        // that other tests left behind are counted too.
        assertEquals(world.getEntities().filter(e -> e instanceof ItemEntity).count(), seen.size());
        ModEvent<?> event = new ModEvent.CommonStartUpEvent("cocoa", new FMLCommonSetupEvent());
        // A ModEvent refuses cancellation by throwing.
        assertThrows(UnsupportedOperationException.class, () -> event.setCanceled(true));
    }
}
