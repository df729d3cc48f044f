// Stand-in for Bukkit's JavaPlugin: only what the plug-in calls.
package org.bukkit.plugin.java;

import org.bukkit.ConsoleServer;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The command that plugin.yml declares under that name, else null. */
	public PluginCommand getCommand(String name) {
		return ConsoleServer.COMMANDS.get(name);
	}
}
