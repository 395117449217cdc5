/*
 * Lets an implementer supply ICommand objects; BackTP returns itself through asArray.
 */
package io.github.syridex.cocoa.api.providers;

import io.github.syridex.cocoa.api.ICommand;

import java.util.ArrayList;

public interface ICommandProvider
{
	ArrayList<ICommand> getCommands();
}
