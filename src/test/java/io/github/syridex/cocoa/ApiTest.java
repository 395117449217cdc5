/*
 * Tests the public API on a dedicated-server load. They cover a StoneComponent's block and item
 * lists, its world-generation config file and the ore features it adds at common setup, a
 * component config that keeps a user's edits, and the ConfigHelper rules for parsing, merging and
 * writing files.
 */
package io.github.syridex.cocoa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.syridex.cocoa.api.StoneComponent;
import io.github.syridex.cocoa.api.config.Config;
import io.github.syridex.cocoa.api.config.ConfigHelper;
import io.github.syridex.cocoa.components.ConfigTest;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.Item;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * What the mod offers other mods: StoneComponent and the config API.
 */
class ApiTest extends ModTest {
    @BeforeAll
    static void setUp() throws Exception {
        load(Dist.DEDICATED_SERVER, null);
    }

    @Test
    void stoneComponentGivesItsBlocksItemsGenerationConfigAndOres() throws Exception {
        StoneComponent marble = new StoneComponent("testmod", "marble", "Marble", new StoneComponent.StoneType(MaterialColor.field_151665_m, 1.5F, 6.0F));
        List<String> names = List.of("marble_block", "polished_marble_block", "marble_wall", "marble_stairs", "polished_marble_stairs", "marble_slab", "polished_marble_slab");
        // substring(8) strips the eight-character "testmod:" namespace, leaving paths such as
        // marble_block; blocks and items must come back in this exact order.
        assertEquals(names, marble.getBlocks().stream().map(b -> b.getRegistryName().toString().substring(8)).toList());
        assertEquals(names, marble.getItems().stream().map(i -> i.getRegistryName().toString().substring(8)).toList());
        // The first create writes the generation defaults, which the next assertion reads back
        // from the file.
        marble.GENERATION.getConfig().create();
        Path file = dir.resolve("config/testmod/world/marble.cfg");
        assertTrue(Files.readAllLines(file).containsAll(List.of("range=0-80", "size=33", "chance=12", "vein_height=4")));
        // The file is overwritten with only size and range, so chance and vein_height are gone
        // from it before the second create.
        Files.writeString(file, "size=20\nrange=10-60\n");
        marble.GENERATION.getConfig().create();
        // Posting common setup is the step after which the biomes below are expected to hold the
        // marble ore feature.
        ModLoader.MOD_BUS.post(new FMLCommonSetupEvent());
        for (Biome biome : Biomes.ALL) {
            List<ConfiguredFeature<?>> ores = biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES);
            // Every biome except the Nether and the End must get exactly one underground ore
            // feature.
            boolean generates = biome != Biomes.NETHER && biome != Biomes.THE_END;
            assertEquals(generates ? 1 : 0, ores.size(), biome.getRegistryName().toString());
            if (generates) {
                OreFeatureConfig ore = (OreFeatureConfig) ores.get(0).config;
                assertEquals(marble.getBlocks().get(0).func_176223_P(), ore.field_202443_c);
                assertEquals(20, ore.field_202442_b);
                CountRangeConfig range = (CountRangeConfig) ores.get(0).placementConfig;
                // 12 can only be the default chance, because the edited file no longer lists it,
                // while 10 and 60 come from the edited range=10-60.
                assertEquals(List.of(12, 10, 10, 60), List.of(range.field_202469_a, range.field_202470_b, range.field_202471_c, range.field_202472_d));
            }
        }
    }

    @Test
    void customConfigIsWrittenOnceAndAUsersEditIsReadBack() throws Exception {
        Path file = dir.resolve("config/cocoa/test.cfg");
        // A fresh ConfigTest writes each entry as an info comment line followed by key=value, in
        // declaration order.
        new ConfigTest().getConfig().create();
        assertEquals(List.of("#A test bool", "test_bool=true", "#A test int", "test_int=12", "#A test key", "test_key=j"), Files.readAllLines(file));
        // Simulates a user edit: a second ConfigTest must read 40 back instead of restoring the
        // default, and the untouched test_key must still be j.
        Files.writeString(file, Files.readString(file).replace("test_int=12", "test_int=40"));
        Config config = new ConfigTest().getConfig();
        config.create();
        assertEquals("40", config.getConfig().get("test_int"));
        assertEquals("j", config.getConfig().get("test_key"));
    }

    @Test
    void configHelperRules() throws Exception {
        // Only cut and kept survive. The comment, the entry with an empty value and the line with
        // no '=' are dropped, and cut=a=b keeps just the text between the first two '='.
        Map<String, String> read = ConfigHelper.arrayListToHash(new ArrayList<>(List.of("#comment", "empty=", "novalue", "cut=a=b", "kept=1")));
        assertEquals(Map.of("cut", "a", "kept", "1"), read);
        LinkedHashMap<String, String> coded = new LinkedHashMap<>(Map.of("a", "1"));
        coded.put("b", "2");
        LinkedHashMap<String, String> user = new LinkedHashMap<>();
        user.put("extra", "x");
        user.put("b", "9");
        // The merge lists coded keys in coded order, with the user's value winning (b becomes 9),
        // and then appends keys that only the user file has.
        assertEquals(List.of("a=1", "b=9", "extra=x"), ConfigHelper.hashToArrayList(ConfigHelper.syncConfig(user, coded)));
        String path = ConfigHelper.createConfig("rules.cfg", "cocoa");
        // After the second write the file still holds only first=1, so safelyWriteConfig leaves an
        // existing file as it is.
        ConfigHelper.safelyWriteConfig(path, new ArrayList<>(List.of("first=1")));
        ConfigHelper.safelyWriteConfig(path, new ArrayList<>(List.of("second=2")));
        assertEquals(List.of("first=1"), ConfigHelper.safelyReadConfig(path));
    }
}
