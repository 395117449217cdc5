/*
 * Marks block spaces that pass a ground-spawn test and a low block-light test, switched on and off
 * with a key. onKeyInput flips the static state flag when the pressed key's GLFW name equals the
 * configured string, which defaults to "b". onRenderWorldLast reads that flag each frame and, if
 * it is set, draws line crosses around the view entity after translateToWorldCoords has moved the
 * origin to the interpolated camera point. Because state is static, every instance shares the one
 * toggle.
 */
package io.github.syridex.cocoa.components.client;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.registry.ClientComponentRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

public class LightOverlay extends Component {

	@Override
	public String getName() {
		return "light_overlay";
	}

	@Override
	public String getInfo() {
		return "Show where normal hostile mobs can spawn (toggle in-game with the set alphanumeric key)";
	}

	@Override
	public Object getDefaultState() {
		return "b";
	}

	@Override
	public boolean hasSubscriptions() {
		return true;
	}

	private static boolean state = false;

	public static void toggleState() {
		state = !state;
	}

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (!Minecraft.func_71410_x().field_71417_B.func_198035_h()) return;
		// glfwGetKeyName gives the printable character for the current keyboard layout and null
		// for keys such as Shift, so only printable keys can match the setting.
		if (event.getAction() == GLFW.GLFW_PRESS && ClientComponentRegistry.getConfig().get(getName()).equals(getKeyFromId(event.getKey()))) {
			toggleState();
		}
	}

	private static String getKeyFromId(int id) {
		return GLFW.glfwGetKeyName(id, 0);
	}

	@SubscribeEvent
	public void onRenderWorldLast(RenderWorldLastEvent event) {
		Entity player = Minecraft.func_71410_x().func_175606_aa();


		// Draws only when the view entity's func_213302_cg is exactly 1.8f; any other value skips
		// the whole frame.
		if (state && player.func_213302_cg() == 1.8f) {
			GL11.glPushMatrix();
			World world = player.field_70170_p;

			translateToWorldCoords(event.getPartialTicks());
			com.mojang.blaze3d.platform.GlStateManager.disableTexture();
			com.mojang.blaze3d.platform.GlStateManager.lineWidth(1.0F);

			GL11.glBegin(GL11.GL_LINES);

			// Casting truncates toward zero, so a position of -3.5 gives -3, not -4.
			int xi = (int) player.field_70165_t;
			int yi = (int) player.field_70163_u;
			int zi = (int) player.field_70161_v;

			for (int px = xi - 16; px <= xi + 16; px++) {
				for (int pz = zi - 16; pz <= zi + 16; pz++) {
					// Scans 33 by 33 columns and stops at yi + 16 or one above the surface
					// heightmap, whichever is lower: with yi = 64 and a surface of 70, the top is
					// 71.
					for (int py = yi - 16; py <= Math.min(yi + 16, world.func_201676_a(Heightmap.Type.WORLD_SURFACE, px, pz) + 1); py++) {
						BlockPos pos = new BlockPos(px, py, pz);
						// A space qualifies when it and the block above it are air, the block
						// below allows ON_GROUND spawning of EntityType.field_200725_aD, and block
						// light there is under 8.
						if (world.func_180495_p(pos).func_177230_c().isAir(world.func_180495_p(pos), world, pos) && world.func_180495_p(pos.func_177984_a()).func_177230_c().isAir(world.func_180495_p(pos.func_177984_a()), world, pos.func_177984_a()) && world.func_180495_p(pos.func_177977_b()).func_177230_c().canCreatureSpawn(world.func_180495_p(pos.func_177977_b()), world, pos.func_177977_b(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntityType.field_200725_aD) && world.func_175642_b(LightType.BLOCK, pos) < 8) {
							// Red when sky light is also under 8, yellow when only block light is.
							if (world.func_175642_b(LightType.SKY, pos) < 8) {
								GL11.glColor3f(1.0f, 0.0f, 0.0f);
							}
							else {
								GL11.glColor3f(1.0f, 1.0f, 0.0f);
							}
							// Lifting the cross 0.001 above the block top keeps the lines from
							// sharing a depth with the top face.
							float ry = py + 0.001f;
							GL11.glVertex3f(px, ry, pz);
							GL11.glVertex3f(px + 1, ry, pz + 1);
							GL11.glVertex3f(px + 1, ry, pz);
							GL11.glVertex3f(px, ry, pz + 1);
						}
					}
				}
			}

			GL11.glColor3f(0.0f, 0.0f, 0.0f);
			GL11.glEnd();
			com.mojang.blaze3d.platform.GlStateManager.enableTexture();
			GL11.glPopMatrix();
		}
	}

	/**
	 * Interpolates between the previous and current tick positions: with a previous x of 10, an x
	 * of 11 and partialTicks 0.5, the camera x is 10.5, and y gets 1.625 added. Translating by the
	 * negated point lets later vertices be given in world coordinates.
	 */
	public static void translateToWorldCoords(float partialTicks) {
		net.minecraft.entity.Entity player = Minecraft.func_71410_x().func_175606_aa();

		double x = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
		double y = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks + 1.625;
		double z = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
		GL11.glTranslated(-x, -y, -z);
	}
}
