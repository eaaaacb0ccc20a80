/*
 * Replaces the game's nameplate for living entities. onRenderNameplate first decides from Config
 * whether this mod takes the entity, and if so cancels the game's drawing. It then decides whether
 * a name shows at all, and draws it through drawLabel in colours that color blends from the health
 * fraction. A player with a below-name objective gets the score as a second label beneath the
 * name. isCulled adds distance and team checks, which a held keyShowCulled overrides. Config's
 * static fields are read afresh on every event.
 */
package lorbenia.namepain;

import lorbenia.namepain.config.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Draws nameplates in place of the game's, coloured by the entity's health.
 */
public class NameplateRenderer {
	
	/**
	 * This is the label scale the game's own nameplates use (0.016666668F times 1.6F), about
	 * 0.0267 world units per font pixel.
	 */
	private static final float SCALE = 0.016666668F * 1.6F;
	
	@SubscribeEvent
	public void onRenderNameplate(RenderLivingEvent.Specials.Pre<EntityLivingBase> event) {
		EntityLivingBase entity = event.entity;
		boolean player = entity instanceof EntityPlayer;
		// Players are matched by Config.playerClass. With its default, the viewer's own player is
		// left to the game, as leavesOthersToTheGame shows. Every non-player depends only on
		// applyToMobs. Returning before setCanceled lets the game draw its usual plate.
		if (player ? !Config.playerClass.isInstance(entity) : !Config.applyToMobs) {
			return;
		}
		// From here on the event is cancelled, so every later return means no nameplate at all
		// rather than the game's one.
		event.setCanceled(true);
		
		Minecraft mc = Minecraft.func_71410_x();
		EntityLivingBase viewer = mc.field_71439_g;
		boolean injured = entity.func_110143_aJ() < entity.func_110138_aP();
		boolean namedVillager = entity instanceof EntityVillager && Config.villagersAlwaysNamed;
		boolean tamed = entity instanceof EntityTameable ? ((EntityTameable)entity).func_70909_n()
			: entity instanceof EntityHorse && ((EntityHorse)entity).func_110248_bS();
		// named asks whether there is a name worth showing, and inView asks whether it should show
		// now; both must hold. Example: a zombie at 10 of 20 health with seeInjuredNames and
		// injuredAlwaysNamed passes both. At full health with only a custom name, it passes only
		// when the camera targets it or it always renders its tag.
		boolean named = player || entity.func_145818_k_() || (injured && Config.seeInjuredNames) || namedVillager;
		boolean inView = player || entity.func_174833_aM() || entity == mc.func_175598_ae().field_147941_i
			|| (injured && Config.injuredAlwaysNamed) || (tamed && Config.tamesAlwaysNamed) || namedVillager;
		boolean shown = !mc.field_71474_y.field_74319_N || Config.namesWithoutHUD;
		// Culling is checked last. A held keyShowCulled overrides only culling, not the HUD,
		// naming or view checks.
		if (!shown || !named || !inView || (isCulled(entity, viewer) && !NamePain.keyShowCulled.func_151470_d())) {
			return;
		}
		
		String text = entity.func_145748_c_().func_150254_d();
		if (Config.stripFormat) {
			text = EnumChatFormatting.func_110646_a(text);
		}
		if (Config.doValentines) {
			text = "\u2764 " + text;
		}
		
		// The fraction is clamped to 0..1 so overhealing cannot push colours past their ends.
		// Example: 10 of 20 gives 0.5.
		float health = Math.max(0, Math.min(1, entity.func_110143_aJ() / entity.func_110138_aP()));
		if (Config.doAprilFools) {
			health = 1 - health;
		}
		int textColor = color(health, Config.nameMinR, Config.nameMinG, Config.nameMinB, Config.nameMinA, Config.nameMinV,
			Config.nameMaxR, Config.nameMaxG, Config.nameMaxB, Config.nameMaxA, Config.nameMaxV);
		int plateColor = color(health, Config.plateMinR, Config.plateMinG, Config.plateMinB, Config.plateMinA, Config.plateMinV,
			Config.plateMaxR, Config.plateMaxG, Config.plateMaxB, Config.plateMaxA, Config.plateMaxV);
		
		double y = event.y + entity.field_70131_O + 0.5;
		if (player) {
			// The score below the name is drawn first, and the name one line above it.
			Scoreboard scoreboard = entity.field_70170_p.func_96441_U();
			ScoreObjective objective = scoreboard.func_96539_a(2);
			if (objective != null) {
				String score = scoreboard.func_96529_a(entity.func_70005_c_(), objective).func_96652_c() + " " + objective.func_96678_d();
				if (Config.applyToScores) {
					drawLabel(score, event.x, y, event.z, textColor, plateColor);
				} else {
					drawLabel(score, event.x, y, event.z, 0xFFFFFFFF, 0x40000000);
				}
				// Raises the name by one line: 9 font pixels times 1.15 spacing times SCALE, about
				// 0.276 blocks.
				y += 9 * 1.15F * SCALE;
			}
		}
		drawLabel(text, event.x, y, event.z, textColor, plateColor);
	}
	
	/**
	 * Culled: out of the visible range, or hidden from the viewer by the entity's team.
	 */
	private static boolean isCulled(EntityLivingBase entity, EntityLivingBase viewer) {
		// The squared distance is compared with a squared setting. A range of 10 must therefore be
		// stored as 100, as NamePainTest checks.
		if (entity.func_70068_e(viewer) > Config.visibleRangeSq) {
			return true;
		}
		// Only the team that Util.getTeam gives for the entity decides visibility; in
		// hidesByTheOwnersTeam that is a tame's owner's team. With no team, the entity is never
		// hidden for team reasons.
		ScorePlayerTeam team = Util.getTeam(entity);
		if (team == null) {
			return false;
		}
		// A viewer with no team counts as a different team here, as hidesByTheOwnersTeam shows
		// under HIDE_FOR_OWN_TEAM.
		boolean sameTeam = team.func_142054_a(Util.getTeam(viewer));
		Team.EnumVisible visibility = team.func_178770_i();
		return visibility == Team.EnumVisible.NEVER
			|| (visibility == Team.EnumVisible.HIDE_FOR_OTHER_TEAMS && !sameTeam)
			|| (visibility == Team.EnumVisible.HIDE_FOR_OWN_TEAM && sameTeam);
	}
	
	/**
	 * Blends the min colour into the max one by health, then scales R, G and B to the blended
	 * vibrancy; packed as ARGB.
	 */
	private static int color(float health, int minR, int minG, int minB, int minA, float minV,
			int maxR, int maxG, int maxB, int maxA, float maxV) {
		// Linear blend from min at health 0 to max at health 1. With the plate defaults the tests
		// use, red runs from 192 to 0, so half health gives 96, which is 0x60 in #40600000.
		float r = minR + (maxR - minR) * health;
		float g = minG + (maxG - minG) * health;
		float b = minB + (maxB - minB) * health;
		float a = minA + (maxA - minA) * health;
		float v = minV + (maxV - minV) * health;
		float vibrancy = Util.getVibrancy(r, g, b);
		// A black blend has vibrancy 0 and is left as it is, which also avoids a division by zero.
		if (vibrancy != 0) {
			r *= v / vibrancy;
			g *= v / vibrancy;
			b *= v / vibrancy;
		}
		// The shift-and-or packing relies on each rounded channel lying in 0..255.
		return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
	}
	
	/**
	 * Draws one billboarded label at x, y, z from the camera, as the game draws its nameplates.
	 */
	private static void drawLabel(String text, double x, double y, double z, int textColor, int plateColor) {
		RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		// Push and pop keep this transform out of the rest of the frame. The two rotations turn
		// the label to face the camera's yaw and pitch.
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float)x, (float)y, (float)z);
		GlStateManager.func_179114_b(-renderManager.field_78735_i, 0, 1, 0);
		GlStateManager.func_179114_b(renderManager.field_78732_j, 1, 0, 0);
		GlStateManager.func_179152_a(-SCALE, -SCALE, SCALE);
		GlStateManager.func_179140_f();
		// Depth writing and the depth test stay off while drawing, so the label shows through
		// blocks. Both are restored at the end, along with lighting, blending and a white colour.
		GlStateManager.func_179132_a(false);
		GlStateManager.func_179097_i();
		GlStateManager.func_179147_l();
		GlStateManager.func_179120_a(770, 771, 1, 0);
		GlStateManager.func_179090_x();
		// Example with the stub font at 6 pixels a character: "Bob" is 18 wide, so halfWidth is 9.
		// The plate then spans -10..10 across and -1..8 down, one pixel of margin around the text.
		int halfWidth = font.func_78256_a(text) / 2;
		Gui.func_73734_a(-halfWidth - 1, -1, halfWidth + 1, 8, plateColor);
		GlStateManager.func_179098_w();
		font.func_78276_b(text, -halfWidth, 0, textColor);
		GlStateManager.func_179126_j();
		GlStateManager.func_179132_a(true);
		GlStateManager.func_179145_e();
		GlStateManager.func_179084_k();
		GlStateManager.func_179131_c(1, 1, 1, 1);
		GlStateManager.func_179121_F();
	}
}
