// Stand-in for Bukkit's static access to the server: only what the plug-in calls.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {

	/** The online player of that name, in any case, else null. */
	public static Player getPlayer(String name) {
		return ConsoleServer.PLAYERS.get(name.toLowerCase());
	}
}
