/*
 * A single no-argument hook, setupGeneration, for implementers to fill in.
 */
package io.github.syridex.cocoa.api.providers;

public interface IGenerationProvider
{
	void setupGeneration();
}
