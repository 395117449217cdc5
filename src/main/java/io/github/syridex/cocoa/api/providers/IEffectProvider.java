/*
 * Lets an implementer supply its potion effects as an ArrayList of Effect.
 */
package io.github.syridex.cocoa.api.providers;

import java.util.ArrayList;

import net.minecraft.potion.Effect;

public interface IEffectProvider
{
	ArrayList<Effect> getEffects();
}
