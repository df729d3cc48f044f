// Stand-in for Bukkit's CommandSender: only what the plug-in calls.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String permission);
}
