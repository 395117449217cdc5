/*
 * Tests the remaining mod features against one dedicated server whose config sets only
 * piston_push_limit=5. Each test builds its scene directly in the shared world, then either posts
 * a Forge event or runs a command, and checks the world, the player or the event result. Steve and
 * the world are shared by every test, so each test works in its own area. The vines are at x 0 for
 * y 60 to 70, the piston row is at y 100, and the claims are near 500 and -300. This keeps one
 * test's blocks and claims out of another's way.
 */
package io.github.syridex.cocoa;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.syridex.cocoa.components.piston.PistonBase;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.PistonBlock;
import net.minecraft.block.VineBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Vine harvest, more melons, /home, pistons, and claims against explosions and for visitors.
 */
class OtherComponentsTest extends ModTest {
    @BeforeAll
    static void setUp() throws Exception {
        // Only piston_push_limit is written, so every other option keeps the value the mod gives
        // it.
        load(Dist.DEDICATED_SERVER, "piston_push_limit=5\n");
    }

    @Test
    void shearingAVineCutsTheUnsupportedOnesBelowUpToASupportedOne() {
        // The whole column from y 60 to 70 holds this one vine state, with the NORTH-side property
        // set true.
        BlockState vine = Blocks.field_150395_bd.func_176223_P().func_206870_a(VineBlock.func_176267_a(Direction.NORTH), true);
        for (int y = 60; y <= 70; y++) world.func_175656_a(new BlockPos(0, y, 0), vine);
        // The stone at (0, 63, -1) sits on the north side of the vine at y 63 and is the only such
        // block in the column.
        world.func_175656_a(new BlockPos(0, 63, -1), Blocks.field_150348_b.func_176223_P());
        player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151097_aZ));
        // Announces the break of the top vine at y 70 with the held item in hand, so the mod
        // reacts to the event itself.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, new BlockPos(0, 70, 0), vine, player));
        // y 64 to 69 must be cleared, so the cut runs down from the broken vine and stops above y
        // 63.
        for (int y = 64; y <= 69; y++) assertTrue(world.func_175623_d(new BlockPos(0, y, 0)), "y " + y);
        // The vine at y 63, the one with stone beside it, must stay exactly as placed.
        assertEquals(vine, world.func_180495_p(new BlockPos(0, 63, 0)));
        // count() counts item entities, not items, so six separate drops of that item are
        // expected, one per cleared position from y 64 to 69.
        assertEquals(6, world.getEntities().filter(e -> e instanceof ItemEntity i && i.func_92059_d().func_77973_b() == Items.field_221796_dh).count());
    }

    @Test
    void homeReturnsToTheStoredHomeAndIsRefusedWithoutOne() throws Exception {
        // A new player is used so that homes set by Steve cannot affect the no-home case.
        ServerPlayerEntity alex = server.login("Alex");
        // run returns the command's result, which these asserts expect as 0 when refused and 1 on
        // success.
        assertEquals(0, run(alex, "home"));
        assertEquals("You have no home set, use /sethome", told(alex));
        alex.func_70634_a(100, 64, 100);
        // sethome takes a name; base here and nether later are two homes of the same player.
        assertEquals(1, run(alex, "sethome base"));
        alex.func_70634_a(0, 64, 0);
        assertEquals(1, run(alex, "home"));
        // The player must end on the block where base was set.
        assertEquals(new BlockPos(100, 64, 100), alex.func_180425_c());
        ServerWorld nether = server.func_71218_a(DimensionType.field_223228_b_);
        alex.func_200619_a(nether, 20, 40, 20, 0, 0);
        assertEquals(1, run(alex, "sethome nether"));
        alex.func_200619_a(world, 0, 64, 0, 0, 0);
        tick(201);
        // With two homes set, a bare /home is expected to go to nether, the one set last.
        assertEquals(1, run(alex, "home"));
        // Compares the world object, so the player must have changed dimension, not only matched
        // coordinates.
        assertSame(nether, alex.field_70170_p);
        assertEquals(new BlockPos(20, 40, 20), alex.func_180425_c());
    }

    @Test
    void pistonPushesUpToTheLimitAndRefusesOneMore() {
        BlockPos pos = new BlockPos(0, 100, 0);
        // The piston's directional property is set to EAST, so it pushes along +x into the row of
        // stone.
        BlockState piston = PistonBase.PISTON.func_176223_P().func_206870_a(DirectionalBlock.field_176387_N, Direction.EAST);
        world.func_175656_a(pos, piston);
        // Six stones from x 1 to 6, one more than piston_push_limit=5.
        for (int x = 1; x <= 6; x++) world.func_175656_a(new BlockPos(x, 100, 0), Blocks.field_150348_b.func_176223_P());
        // With six in line the call must return false and x 7 must stay empty, so nothing moved.
        assertFalse(((PistonBlock) PistonBase.PISTON).func_189539_a(piston, world, pos, 0, 0));
        assertTrue(world.func_175623_d(new BlockPos(7, 100, 0)));
        // Replacing the stone at x 6 leaves five in line, which the limit allows.
        world.func_175656_a(new BlockPos(6, 100, 0), Blocks.field_150350_a.func_176223_P());
        assertTrue(((PistonBlock) PistonBase.PISTON).func_189539_a(piston, world, pos, 0, 0));
        // x 1 is now free and x 6 holds stone again, so the five stones moved one step east.
        assertTrue(world.func_175623_d(new BlockPos(1, 100, 0)));
        assertEquals(Blocks.field_150348_b, world.func_180495_p(new BlockPos(6, 100, 0)).func_177230_c());
    }

    @Test
    void explosionInAClaimedChunkIsCancelledAtStartAndOneOutsideSparesTheClaimedBlocks() throws Exception {
        // The claim covers chunk x 31, z 31, since 500 / 16 rounds down to 31; 501 and 510 fall in
        // that chunk too, while 513 / 16 gives 32, the next chunk.
        player.func_70634_a(500, 64, 500);
        run(player, "claim");
        Explosion explosion = new Explosion(world, 501, 64, 501);
        // post returns true when the event was cancelled, so a blast starting inside the claim is
        // stopped.
        assertTrue(MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Start(world, explosion)));
        // Detonate for the same explosion, with an empty list, must still be handled without
        // throwing.
        assertDoesNotThrow(() -> MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(world, explosion, new ArrayList<>())));
        Explosion outside = new Explosion(world, 513, 64, 501);
        // The outside blast lists one block inside the claimed chunk (x 510) and one outside it (x
        // 513).
        outside.func_180343_e().addAll(List.of(new BlockPos(510, 64, 501), new BlockPos(513, 64, 501)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Start(world, outside)));
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(world, outside, new ArrayList<>()));
        // After Detonate only the unclaimed position remains in the explosion's list, so the x 513
        // block can still be destroyed.
        assertEquals(List.of(new BlockPos(513, 64, 501)), outside.func_180343_e());
    }

    @Test
    void enteringAClaimedChunkNamesItsOwner() throws Exception {
        // This claim is far from the one at 500, so the two tests' claims do not overlap.
        player.func_70634_a(-300, 64, -300);
        run(player, "claim");
        ServerPlayerEntity visitor = server.login("Visitor");
        visitor.func_70634_a(-300, 64, -300);
        // Moving the visitor into the claimed chunk must send a message naming the owner, which
        // told reads back as the latest message.
        assertEquals("Entering Steve's claimed land", told(visitor));
    }

    @Test
    void shearsGiveOneStackOfNineMelonSlices() {
        player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151097_aZ));
        // Two stacks of 3 and 2 slices must end as one stack of nine, not 3 + 2 = 5, so the count
        // is set, not summed.
        List<ItemStack> drops = new ArrayList<>(List.of(new ItemStack(Items.field_151127_ba, 3), new ItemStack(Items.field_151127_ba, 2)));
        MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(world, new BlockPos(0, 0, 0), Blocks.field_150440_ba.func_176223_P(), drops, player));
        assertEquals(1, drops.size());
        assertEquals(9, drops.get(0).func_190916_E());
    }
}
