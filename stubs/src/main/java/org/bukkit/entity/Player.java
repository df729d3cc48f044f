// Stand-in for Bukkit's Player: a player of the console server.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private boolean op;

	public Player(String name) {
		this.name = name;
	}

	/** Made from the name, as an offline-mode server does, so it is the same on every start. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public String getName() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** As with no permissions plug-in: an operator has every permission, any other player none. */
	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
