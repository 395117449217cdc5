/*
 * Server-side tests of teleport commands with their flags and stored return points, of per-player
 * chunk force-loading, and of chunk claiming with its protections, limits and replies. Each test
 * logs players in at chosen spots, runs commands and reads the reply they were sent. The loading
 * and claiming tests end by saving the world and replaying commands on a server rebuilt from it,
 * to show the records survive.
 */
package io.github.syridex.cocoa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;

import io.github.syridex.cocoa.api.ICommand;
import io.github.syridex.cocoa.components.chunk.ChunkClaiming;
import io.github.syridex.cocoa.components.chunk.ChunkLoading;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.entity.EntityMobGriefingEvent;
import net.minecraftforge.event.entity.living.LivingDestroyBlockEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommandsTest extends ModTest {
    @BeforeAll
    static void setUp() throws Exception {
        load(Dist.DEDICATED_SERVER, null);
    }

    /**
     * Logs a player in by name and moves it to y 64 at the given x and z; passing 16 * n puts it
     * on the western edge of chunk n, which the chunk tests rely on.
     */
    private static ServerPlayerEntity at(String name, int x, int z) {
        ServerPlayerEntity p = server.login(name);
        p.func_70634_a(x, 64, z);
        return p;
    }

    @Test
    void spawnThenBackReturnsAndBackWithNothingStoredSaysSo() throws Exception {
        ServerPlayerEntity p = at("Traveller", 300, 300);
        assertEquals(1, run(p, "spawn"));
        assertEquals(world.func_175694_M(), p.func_180425_c());
        // 201 ticks is just past the 10-second wait that the flags test reports, which is 200
        // ticks at the game's 20 ticks per second.
        tick(201);
        assertEquals(1, run(p, "back"));
        assertEquals(new BlockPos(300, 64, 300), p.func_180425_c());
        // A player with no stored location gets result 0 and a reply explaining why.
        ServerPlayerEntity q = at("Newcomer", 0, 0);
        assertEquals(0, run(q, "back"));
        assertEquals("You have no previous location to go back to", told(q));
        ServerWorld nether = server.func_71218_a(DimensionType.field_223228_b_);
        // The player moves to the Nether before the second spawn, so the stored return point must
        // hold a dimension as well as a position.
        p.func_200619_a(nether, 50, 40, 50, 0, 0);
        tick(201);
        assertEquals(1, run(p, "spawn"));
        assertSame(world, p.field_70170_p);
        assertEquals(world.func_175694_M(), p.func_180425_c());
        // After logging in again under the same name, back still leads to the Nether position.
        ServerPlayerEntity relogged = server.login("Traveller");
        assertEquals(1, run(relogged, "back"));
        assertSame(nether, relogged.field_70170_p);
        assertEquals(new BlockPos(50, 40, 50), relogged.func_180425_c());
    }

    @Test
    void flagsRefuseTeleportsAndCannotBeRemoved() throws Exception {
        ServerPlayerEntity hurt = at("Hurt", 0, 0);
        // One point of damage flags the player for combat, and that flag blocks spawn.
        hurt.func_70097_a(DamageSource.field_76369_e, 1);
        assertEquals(0, run(hurt, "spawn"));
        assertEquals("You are in combat and cannot teleport yet", told(hurt));
        ServerPlayerEntity p = at("Jumper", 40, 40);
        assertEquals(1, run(p, "spawn"));
        // A second teleport straight after the first is refused by the cooldown.
        assertEquals(0, run(p, "spawn"));
        assertEquals("You must wait 10 more seconds before teleporting again", told(p));
        // The combat flag is checked on the damaged player and the teleport flag on Jumper; each
        // must make func_195063_d return false and still be reported by func_70644_a.
        for (String name : new String[] {"cocoa:combat_flagged", "cocoa:teleport_flagged"}) {
            Effect effect = ForgeRegistries.POTIONS.getValue(new ResourceLocation(name));
            ServerPlayerEntity who = name.contains("combat") ? hurt : p;
            assertFalse(who.func_195063_d(effect));
            assertTrue(who.func_70644_a(effect));
        }
    }

    @Test
    void chunkLoadingForcesReleasesRefusesAndIsReadBack() throws Exception {
        // Both players start in overworld chunk 50, since block x 800 is 16 * 50.
        ServerPlayerEntity p = at("Loader", 16 * 50, 0), other = at("Other", 16 * 50, 0);
        run(p, "chunkload");
        assertTrue(world.func_217469_z().contains(ChunkPos.func_77272_a(50, 0)));
        run(other, "chunkload");
        assertEquals("This chunk is already force-loaded by someone", told(other));
        p.func_70634_a(16 * 51, 64, 0);
        run(p, "chunkload");
        p.func_70634_a(16 * 52, 64, 0);
        run(p, "chunkload");
        // Chunks 50 and 51 are already held, so a third request is refused: the per-player limit
        // here is two.
        assertEquals("You already force-load the maximum number of chunks", told(p));
        // Chunk 52 was never loaded, so unloading it is refused.
        run(p, "unchunkload");
        assertEquals("This chunk is not force-loaded by you", told(p));
        p.func_70634_a(16 * 51, 64, 0);
        run(p, "unchunkload");
        assertFalse(world.func_217469_z().contains(ChunkPos.func_77272_a(51, 0)));
        ServerWorld nether = server.func_71218_a(DimensionType.field_223228_b_);
        ServerPlayerEntity relogged = server.login("Loader");
        // The Nether's chunk 50 is a separate record, so the same player can load it while also
        // holding the overworld's chunk 50; unloading it leaves the overworld chunk loaded.
        relogged.func_200619_a(nether, 16 * 50, 64, 0, 0, 0);
        run(relogged, "chunkload");
        assertEquals("Chunk is now force-loaded", told(relogged));
        run(relogged, "unchunkload");
        assertFalse(nether.func_217469_z().contains(ChunkPos.func_77272_a(50, 0)));
        assertTrue(world.func_217469_z().contains(ChunkPos.func_77272_a(50, 0)));
        // On the rebuilt server another player is still refused chunk 50, the owner can release it
        // and then load Nether chunk 50, and a second release in the overworld finds nothing left
        // to release.
        p.func_70634_a(16 * 50, 64, 0);
        assertEquals("This chunk is already force-loaded by someone", readBack(new ChunkLoading(), other, "chunkload"));
        assertEquals("Chunk is no longer force-loaded", runReloaded(p, DimensionType.field_223227_a_, "unchunkload"));
        assertEquals("Chunk is now force-loaded", runReloaded(p, DimensionType.field_223228_b_, "chunkload"));
        assertEquals("This chunk is not force-loaded by you", runReloaded(p, DimensionType.field_223227_a_, "unchunkload"));
    }

    @Test
    void claimsProtectAgainstOtherPlayersAndMobsAndAreReadBack() throws Exception {
        // Owner claims chunk 80, and the griefer stands inside it at block 1285, 5.
        ServerPlayerEntity owner = at("Owner", 16 * 80, 0), griefer = at("Griefer", 16 * 80 + 5, 5);
        run(owner, "claim");
        assertEquals("Claimed chunk", told(owner));
        BlockPos pos = new BlockPos(16 * 80 + 3, 64, 3);
        SheepEntity sheep = new SheepEntity(world);
        sheep.func_70107_b(16 * 80 + 2, 64, 2);
        // A true result means a handler cancelled the event; the owner's own break goes through.
        assertTrue(post(new BlockEvent.BreakEvent(world, pos, Blocks.field_150348_b.func_176223_P(), griefer)));
        assertFalse(post(new BlockEvent.BreakEvent(world, pos, Blocks.field_150348_b.func_176223_P(), owner)));
        assertTrue(post(new PlayerInteractEvent.RightClickBlock(griefer, Hand.MAIN_HAND, pos)));
        // A bucket with no target is still refused for a player standing inside the claim.
        assertTrue(post(new FillBucketEvent(griefer, new ItemStack(Items.field_151117_aB), world, null)));
        // Outsider stands at block x 1272, inside chunk 79, next to the claim.
        ServerPlayerEntity outsider = at("Outsider", 16 * 80 - 8, 3);
        assertTrue(post(new FillBucketEvent(outsider, new ItemStack(Items.field_151117_aB), world, new BlockRayTraceResult(null, Direction.UP, pos, false))));
        // Block 1279 is the last column of chunk 79, but its east face points at 1280, the first
        // column of chunk 80, so this bucket use is refused too.
        assertTrue(post(new FillBucketEvent(outsider, new ItemStack(Items.field_151117_aB), world, new BlockRayTraceResult(null, Direction.EAST, new BlockPos(16 * 80 - 1, 64, 3), false))));
        outsider.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_221794_dg));
        PlayerInteractEvent.RightClickBlock click = new PlayerInteractEvent.RightClickBlock(outsider, Hand.MAIN_HAND, pos);
        // While holding func_221794_dg the click is not cancelled, but use of the claimed block is
        // denied.
        assertFalse(post(click));
        assertEquals(Event.Result.DENY, click.getUseBlock());
        ServerWorld nether = server.func_71218_a(DimensionType.field_223228_b_);
        outsider.func_200619_a(nether, 16 * 80 + 3, 64, 3, 0, 0);
        // Claims apply to one dimension only: the same coordinates in the Nether are open.
        assertFalse(post(new BlockEvent.BreakEvent(nether, pos, Blocks.field_150348_b.func_176223_P(), outsider)));
        assertTrue(post(new AttackEntityEvent(griefer, sheep)));
        assertFalse(post(new AttackEntityEvent(owner, sheep)));
        // Besides the attack event being cancelled, damage from the griefer is refused outright.
        assertFalse(sheep.func_70097_a(DamageSource.func_76365_a(griefer), 1));
        world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
        // The griefer's placement is rolled back to the snapshot's air, so the stone set just
        // before must be gone afterwards.
        post(new BlockEvent.EntityPlaceEvent(new BlockSnapshot(world, pos, Blocks.field_150350_a.func_176223_P()), griefer));
        assertTrue(world.func_175623_d(pos));
        BlazeEntity blaze = new BlazeEntity(world);
        blaze.func_70107_b(16 * 80 + 1, 64, 1);
        // A blaze inside the claim can neither destroy blocks nor grief, while a villager at the
        // same spot gets the default result.
        assertTrue(post(new LivingDestroyBlockEvent(blaze, pos, Blocks.field_150348_b.func_176223_P())));
        assertEquals(Event.Result.DENY, griefing(blaze));
        VillagerEntity villager = new VillagerEntity(world);
        villager.func_70107_b(16 * 80 + 1, 64, 1);
        assertEquals(Event.Result.DEFAULT, griefing(villager));
        run(griefer, "unclaim");
        assertEquals("Chunk was not claimed by you", told(griefer));
        // Claims chunks 81 to 104, 24 more for 25 in all; chunk 105 is then refused, so 25 is the
        // limit here.
        for (int i = 1; i < 25; i++) {
            owner.func_70634_a(16 * (80 + i), 64, 0);
            run(owner, "claim");
        }
        owner.func_70634_a(16 * 105, 64, 0);
        run(owner, "claim");
        assertEquals("You have already claimed all the chunks you can", told(owner));
        // After logging in again as Owner, the claim still treats that player as its owner.
        ServerPlayerEntity relogged = server.login("Owner");
        assertFalse(post(new BlockEvent.BreakEvent(world, pos, Blocks.field_150348_b.func_176223_P(), relogged)));
        relogged.func_70634_a(16 * 81, 64, 0);
        run(relogged, "unclaim");
        assertEquals("Unlclaimed chunk", told(relogged));
        // On the rebuilt server chunk 80 is still claimed against the griefer and can still be
        // released by its owner.
        assertEquals("Chunk is already claimed", readBack(new ChunkClaiming(), griefer, "claim"));
        owner.func_70634_a(16 * 80, 64, 0);
        assertEquals("Unlclaimed chunk", readBack(new ChunkClaiming(), owner, "unclaim"));
    }

    /**
     * Returns true when a handler cancelled the event.
     */
    private static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    /**
     * Posts a mob griefing query for the entity and returns the result the handlers set on it.
     */
    private static Event.Result griefing(Entity entity) {
        EntityMobGriefingEvent event = new EntityMobGriefingEvent(entity);
        post(event);
        return event.getResult();
    }

    /**
     * Shared by readBack and runReloaded: the rebuilt server, and a dispatcher holding only the
     * commands of the component passed to readBack.
     */
    private static MinecraftServer reloaded;
    private static CommandDispatcher<CommandSource> reloadedCommands;

    /** Saves the world, then runs the command through a new component on a new server reading its saved data. */
    private static String readBack(io.github.syridex.cocoa.api.providers.ICommandProvider component, ServerPlayerEntity p, String command) throws Exception {
        // The world is saved first because the rebuilt server loads its data from that directory.
        server.save();
        reloaded = new MinecraftServer(dir.resolve("world").toFile());
        reloadedCommands = new CommandDispatcher<>();
        for (ICommand c : component.getCommands()) c.register(reloadedCommands);
        return runReloaded(p, DimensionType.field_223227_a_, command);
    }

    /**
     * Must follow a readBack call, which builds the shared server and dispatcher. Clearing the
     * player's messages first means told returns only this command's reply; the command runs at
     * permission level 0.
     */
    private static String runReloaded(ServerPlayerEntity p, DimensionType dimension, String command) throws Exception {
        p.messages.clear();
        reloadedCommands.execute(command, new CommandSource(p, reloaded.func_71218_a(dimension), reloaded, 0));
        return told(p);
    }
}
