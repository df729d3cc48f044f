/*
 * Tells the sending player their own coin balance from CoinApi, whichever of /money, /bal or
 * /balance was typed; any arguments are ignored.
 */
package org.selnera.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.selnera.coinapi.CoinApi;

public class Money_Command implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		Player p = (Player) sender;

		// Main registers this executor under all three names.
		if (cmd.getName().equalsIgnoreCase("money") || cmd.getName().equalsIgnoreCase("bal")
				|| cmd.getName().equalsIgnoreCase("balance")) {

			p.sendMessage("§8 | §eCoins §8| §bDein Kontostand: §e" + CoinApi.getCoins(p.getUniqueId()) + " Coins");

		}
		// True stops the server from also sending the plugin.yml usage line.
		return true;
	}

}
