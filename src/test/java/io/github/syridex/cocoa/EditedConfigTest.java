package io.github.syridex.cocoa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.github.syridex.cocoa.registry.ComponentRegistry;

import java.nio.file.Files;

import net.minecraftforge.api.distmarker.Dist;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A components.cfg left by an earlier load and edited by its user.
 */
class EditedConfigTest extends ModTest {
    @BeforeAll
    static void setUp() throws Exception {
        load(Dist.DEDICATED_SERVER, "#Adds /spawn\nspawn_tp=false\nchunk_loading=7\n");
    }

    @Test
    void userEditsWinAndTheFileIsLeftAlone() throws Exception {
        assertEquals("false", ComponentRegistry.getConfig().get("spawn_tp"));
        assertEquals("7", ComponentRegistry.getConfig().get("chunk_loading"));
        assertEquals("true", ComponentRegistry.getConfig().get("back_tp"));
        assertNull(server.getCommandDispatcher().getRoot().getChild("spawn"));
        assertEquals("#Adds /spawn\nspawn_tp=false\nchunk_loading=7\n", Files.readString(dir.resolve("config/cocoa/components.cfg")));
    }
}
