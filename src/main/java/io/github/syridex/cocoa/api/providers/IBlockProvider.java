/*
 * Lets an implementer supply its blocks as an ArrayList of Block.
 */
package io.github.syridex.cocoa.api.providers;

import java.util.ArrayList;

import net.minecraft.block.Block;

public interface IBlockProvider
{
	ArrayList<Block> getBlocks();
}
