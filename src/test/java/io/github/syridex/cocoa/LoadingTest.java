/*
 * Loads the mod on a dedicated server with no components.cfg, so the mod must write the file
 * itself. One test reads that file back. It checks the layout, an info line above each key=value
 * entry, and the value written for chunk_claiming. The other test looks up the mod's blocks, item,
 * two effects and commands in the Forge registries and the command tree, and checks that an
 * unknown command fails.
 */
package io.github.syridex.cocoa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.syridex.cocoa.components.piston.PistonBase;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest extends ModTest {
    @BeforeAll
    static void setUp() throws Exception {
        // Passing null writes no config, so the file read below is the one the mod created.
        load(Dist.DEDICATED_SERVER, null);
    }

    @Test
    void writesEachEntryBelowItsInfoLine() throws Exception {
        List<String> lines = Files.readAllLines(dir.resolve("config/cocoa/components.cfg"));
        // The first entry must be armed_armor_stands with its info line above it, which pins the
        // order the file is written in.
        assertEquals(List.of("#Armor stands have arms", "armed_armor_stands=true"), lines.subList(0, 2));
        // Steps two lines at a time: each even index must be a # info line and the line after it a
        // single word=word pair. An odd line count ends in get(i + 1) throwing.
        for (int i = 0; i < lines.size(); i += 2) {
            assertTrue(lines.get(i).startsWith("#"), lines.get(i));
            assertTrue(lines.get(i + 1).matches("\\w+=\\w+"), lines.get(i + 1));
        }
        // Without a user file chunk_claiming reads 25, against the 1 set in EditedConfigTest.
        assertEquals("25", ComponentRegistry.getConfig().get("chunk_claiming"));
    }

    @Test
    void registersBlocksItemsEffectsAndCommands() throws Exception {
        for (String name : new String[] {"piston", "sticky_piston", "piston_head", "piston_moving"}) {
            assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("cocoa", name)), name);
        }
        // The registry must hold the very object in PistonBase.MOVING_PISTON, not an equal one.
        assertSame(PistonBase.MOVING_PISTON, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("cocoa:piston_moving")));
        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("cocoa:sticky_piston")));
        // The round trip through the two calls must lead back to the same PISTON_TILE object.
        assertSame(PistonBase.PISTON_TILE, PistonBase.PISTON_TILE.func_200968_a().func_200662_C());
        assertNotNull(ForgeRegistries.POTIONS.getValue(new ResourceLocation("cocoa:combat_flagged")));
        assertNotNull(ForgeRegistries.POTIONS.getValue(new ResourceLocation("cocoa:teleport_flagged")));
        for (String command : new String[] {"spawn", "back", "chunkload", "unchunkload", "claim", "unclaim", "home", "sethome"}) {
            assertNotNull(server.getCommandDispatcher().getRoot().getChild(command), command);
        }
        // A name with no node in the tree must throw CommandSyntaxException rather than return a
        // result.
        assertThrows(CommandSyntaxException.class, () -> run(player, "nothing"));
    }
}
