/*
 * Client-side tests that load the mod on the client dist, make a new client player the camera
 * entity, and drive the components through posted Forge events, real key presses sent with the
 * xdotool program, and the game window's title. The light overlay is checked by capturing OpenGL
 * output in feedback mode. The tests that use real keys first focus the game window, so they need
 * an X11 display with xdotool available.
 */
package io.github.syridex.cocoa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.FloatBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.resources.I18n;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWNativeX11;
import org.lwjgl.opengl.GL11;

class ClientTest extends ModTest {
    static Minecraft mc;
    static ClientPlayerEntity me;

    @BeforeAll
    static void setUp() throws Exception {
        load(Dist.CLIENT, null);
        mc = Minecraft.func_71410_x();
        // The same entity is stored in the client's player field and in me, so the events the
        // tests post for me concern the local player.
        mc.field_71439_g = me = new ClientPlayerEntity(world, "Steve");
        mc.func_175607_a(me);
        mc.field_71417_B.func_198034_i();
    }

    /**
     * Runs xdotool and fails the test unless it exits with status 0 within five seconds. Polling
     * GLFW afterwards lets the window take in the synthetic input before the caller checks it. The
     * trimmed output is returned so calls can nest, as in the window search.
     */
    static String x(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("xdotool"));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        assertTrue(p.waitFor(5, TimeUnit.SECONDS) && p.exitValue() == 0, String.join(" ", args));
        GLFW.glfwPollEvents();
        return new String(p.getInputStream().readAllBytes()).trim();
    }

    static String win() {
        // Returns the X11 id of the game window as a decimal string, for xdotool's window
        // commands.
        return "" + GLFWNativeX11.glfwGetX11Window(mc.field_195558_d.func_198092_i());
    }

    /**
     * Posts a tooltip event with an empty list for the handlers to fill, then returns the plain
     * text of each line they added.
     */
    static List<String> tooltip(ItemStack stack) {
        List<ITextComponent> list = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, me, list));
        return list.stream().map(ITextComponent::func_150261_e).toList();
    }

    /**
     * Posts the key event straight onto the bus, without xdotool, with scancode and modifiers set
     * to 0.
     */
    static void key(int key, int action) {
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0, action, 0));
    }

    @Test
    void writesClientConfigWithInfoLines() throws Exception {
        List<String> lines = Files.readAllLines(dir.resolve("config/cocoa/client/client_components.cfg"));
        assertEquals(List.of("modded_minecraft=true", "auto_swing=true", "enchantment_tool_tips=true", "light_overlay=b", "zoom=z"),
                lines.stream().filter(l -> !l.startsWith("#")).toList());
        // Stepping by two checks that each line above an entry is a comment holding more than the
        // '#' alone.
        for (int i = 0; i < lines.size(); i += 2) assertTrue(lines.get(i).startsWith("#") && lines.get(i).length() > 1, lines.get(i));
    }

    @Test
    void guiEventRetitlesTheWindow() throws Exception {
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent());
        // The inner call waits for a window whose title starts with the new name and returns its
        // id; the outer call reads that window's full title.
        assertEquals("Modded Minecraft 1.14.3", x("getwindowname", x("search", "--sync", "--name", "^Modded Minecraft")));
    }

    @Test
    void heldAttackWithSwordHitsTheTarget() {
        SheepEntity sheep = new SheepEntity(world);
        world.func_217376_c(sheep);
        mc.field_71476_x = new EntityRayTraceResult(sheep);
        // The attack key stays held throughout. A tick with the client player's empty hand, and a
        // tick for the separate server player holding the sword, must both leave the sheep at 20;
        // only the client player's own tick with a sword hurts it.
        mc.field_71474_y.field_74312_F.setPressed(true);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, me));
        player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151048_u));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        assertEquals(20, sheep.func_110143_aJ());
        me.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151048_u));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, me));
        assertTrue(sheep.func_110143_aJ() < 20);
    }

    @Test
    void tooltipsDescribeEnchantmentsWhileShiftIsHeld() throws Exception {
        ItemStack sword = new ItemStack(Items.field_151048_u), book = new ItemStack(Items.field_151134_bR);
        sword.func_77966_a(Enchantments.field_185302_k, 3);
        sword.func_77966_a(Enchantments.field_190941_k, 1);
        // The book stores a copy of the sword's enchantment list, so its detailed tooltip must
        // match the sword's line for line.
        book.func_196082_o().func_218657_a("StoredEnchantments", sword.func_77986_q());
        List<String> hint = tooltip(sword);
        assertEquals(1, hint.size());
        assertTrue(hint.get(0).contains("Hold Shift for enchantment details"), hint.get(0));
        // Shift is pressed as a real key so that GLFW itself reports it held, which the next
        // assertion confirms before any tooltip is read.
        x("windowfocus", "--sync", win());
        try {
            x("keydown", "shift");
            assertEquals(GLFW.GLFW_PRESS, GLFW.glfwGetKey(mc.field_195558_d.func_198092_i(), GLFW.GLFW_KEY_LEFT_SHIFT));
            List<String> lines = tooltip(sword);
            assertEquals(2, lines.size(), lines.toString());
            assertTrue(lines.get(0).contains("Level 3: Increases melee damage.") && !lines.get(0).contains("\u00a7c"), lines.get(0));
            assertTrue(lines.get(1).contains("\u00a7cenchantment.minecraft.binding_curse")
                    && lines.get(1).contains("Level 1: The item cannot be removed once worn."), lines.get(1));
            assertEquals(lines, tooltip(book));
        } finally {
            // Shift is released in finally so a failed assertion cannot leave it held for later
            // tests.
            x("keyup", "shift");
        }
    }

    @Test
    void lightOverlayMarksDarkSpawnableBlocks() throws Exception {
        me.field_70165_t = me.field_70142_S = me.field_70161_v = me.field_70136_U = 0.5;
        me.field_70163_u = me.field_70137_T = 65;
        // A stone floor at y 64 for x 0 to 3 under the player. At y 65 the four spots get block
        // light 8, block light 7, sky light 8 only, and no light at all.
        for (int bx = 0; bx < 4; bx++) world.func_175656_a(new BlockPos(bx, 64, 0), Blocks.field_150348_b.func_176223_P());
        world.blockLight.put(new BlockPos(0, 65, 0), 8);
        world.blockLight.put(new BlockPos(1, 65, 0), 7);
        world.skyLight.put(new BlockPos(2, 65, 0), 8);
        // The overlay stays off until the b key toggles it, so nothing is drawn at first.
        assertEquals(List.of(0, 0), overlay());
        x("windowfocus", "--sync", win());
        x("key", "b");
        assertEquals(List.of(4, 2), overlay());
    }

    /**
     * Renders one overlay frame in OpenGL feedback mode and counts its red and yellow lines. With
     * GL_3D_COLOR in RGBA mode each line record is 15 floats: a token, then two vertices of x, y,
     * z and RGBA. So i+4 and i+5 are the first vertex's red and green, and red is (1,0) while
     * yellow is (1,1).
     */
    static List<Integer> overlay() {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(-100, 100, -100, 100, -100, 100);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        FloatBuffer buf = BufferUtils.createFloatBuffer(1 << 16);
        GL11.glFeedbackBuffer(GL11.GL_3D_COLOR, buf);
        GL11.glRenderMode(GL11.GL_FEEDBACK);
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0f));
        int n = GL11.glRenderMode(GL11.GL_RENDER), red = 0, yellow = 0;
        for (int i = 0; i < n; i += 15) {
            // Any token other than a line would break the 15-float stride that the loop relies on.
            assertTrue(buf.get(i) == GL11.GL_LINE_TOKEN || buf.get(i) == GL11.GL_LINE_RESET_TOKEN);
            if (buf.get(i + 4) == 1 && buf.get(i + 5) == 0) red++;
            if (buf.get(i + 4) == 1 && buf.get(i + 5) == 1) yellow++;
        }
        return List.of(red, yellow);
    }

    @Test
    void zoomWhileZIsHeld() {
        key(GLFW.GLFW_KEY_Z, GLFW.GLFW_PRESS);
        FOVUpdateEvent held = new FOVUpdateEvent(me, 1.0f);
        MinecraftForge.EVENT_BUS.post(held);
        key(GLFW.GLFW_KEY_Z, GLFW.GLFW_RELEASE);
        FOVUpdateEvent released = new FOVUpdateEvent(me, 1.0f);
        MinecraftForge.EVENT_BUS.post(released);
        // Holding z sets the new field of view to 0.0; after release the requested 1.0 is left
        // unchanged.
        assertEquals(List.of(0.0f, 1.0f), List.of(held.getNewfov(), released.getNewfov()));
    }

    @Test
    void namesHigherLevels() {
        // Level 15 must read XV; potency 9 reads X because potency counts from zero, so 9 names
        // the tenth level.
        assertEquals(List.of("XV", "X"), List.of(I18n.func_135052_a("enchantment.level.15"), I18n.func_135052_a("potion.potency.9")));
    }
}
