/*
 * Starts a dedicated server on a game directory whose components.cfg already holds user-chosen
 * values, then checks that the mod obeys them. ModTest writes CONFIG into place before the mod
 * loads. Both tests then share the one server, world and player that ModTest leaves in static
 * fields. The first test checks the values read back and that /spawn is not registered; it also
 * checks that a key absent from the file still reads as true and that the file is left byte for
 * byte unchanged. The second test checks the chunk limits and the flag duration.
 */
package io.github.syridex.cocoa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.github.syridex.cocoa.components.flag.CombatFlagging;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;

import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A components.cfg left by an earlier load and edited by its user.
 */
class EditedConfigTest extends ModTest {
    /**
     * Only spawn_tp has a # info line, and back_tp is absent altogether. chunk_loading=1 and
     * chunk_claiming=1 allow one chunk each, so a second force-load or claim must be refused.
     */
    private static final String CONFIG = "#Adds /spawn\nspawn_tp=false\narmed_armor_stands=false\nsmall_armor_stands=false\n"
            + "chunk_loading=1\nchunk_claiming=1\ncombat_flagging=2\nmore_melons=false\n";

    @BeforeAll
    static void setUp() throws Exception {
        load(Dist.DEDICATED_SERVER, CONFIG);
    }

    @Test
    void userEditsWinAndTheFileIsLeftAlone() throws Exception {
        assertEquals("false", ComponentRegistry.getConfig().get("spawn_tp"));
        assertEquals("1", ComponentRegistry.getConfig().get("chunk_loading"));
        // back_tp is not in CONFIG, yet it still reads as "true".
        assertEquals("true", ComponentRegistry.getConfig().get("back_tp"));
        // spawn_tp=false means the spawn command must have no node in the command tree.
        assertNull(server.getCommandDispatcher().getRoot().getChild("spawn"));
        // This is an exact string comparison, so the mod must not rewrite the file, not even to
        // add back_tp or the info lines the other keys lack.
        assertEquals(CONFIG, Files.readString(dir.resolve("config/cocoa/components.cfg")));
        ArmorStandEntity stand = new ArmorStandEntity(world);
        // With armed_armor_stands and small_armor_stands both false, neither stand property
        // checked here may be true.
        assertFalse(stand.func_175402_q() || stand.func_175410_n());
        player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151097_aZ));
        List<ItemStack> drops = new ArrayList<>(List.of(new ItemStack(Items.field_151127_ba, 3)));
        // Uses the same held item, block and drop list as OtherComponentsTest's shears test; with
        // more_melons=false the stack of three must stay three instead of becoming nine.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(world, new BlockPos(0, 0, 0), Blocks.field_150440_ba.func_176223_P(), drops, player));
        assertEquals(3, drops.get(0).func_190916_E());
    }

    @Test
    void limitsAndFlagDurationComeFromTheConfig() throws Exception {
        player.func_70097_a(DamageSource.field_76369_e, 1);
        // combat_flagging=2 must give a remaining duration of 40 on the first effect right after
        // the hit, and no tick runs in between.
        assertEquals(40, player.func_70660_b(CombatFlagging.INSTANCE.getEffects().get(0)).func_76459_b());
        // The first chunkload and claim use up the limit of one each, and their results are not
        // checked.
        run(player, "chunkload");
        run(player, "claim");
        player.func_70634_a(100, 64, 100);
        run(player, "chunkload");
        // The repeat requests are made from (100, 64, 100), and each must be refused with its own
        // limit message.
        assertEquals("You already force-load the maximum number of chunks", told(player));
        run(player, "claim");
        assertEquals("You have already claimed all the chunks you can", told(player));
    }
}
