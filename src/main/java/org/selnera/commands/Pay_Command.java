/*
 * Lets a player transfer coins to another online player with /pay <player> <amount>, which needs
 * coins.pay. The transfer is two separate CoinApi calls, debit first and then credit, and each one
 * loads and saves coins.yml on its own.
 */
package org.selnera.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.selnera.coinapi.CoinApi;

public class Pay_Command implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("pay")) {

			if (p.hasPermission("coins.pay")) {

				if (args.length == 2) {
					Player t = Bukkit.getPlayer(args[0]);
					
					if(t == null) {
						p.sendMessage("§8 | §eCoins §8| §cDieser Spieler ist nicht Online!");
					}else {
						
						Integer amount = Integer.valueOf(args[1]);
						
						// Only positive amounts may be paid
						if (amount > 0 && CoinApi.hasEnoughCoins(p.getUniqueId(), amount)) {
							CoinApi.removeCoins(p.getUniqueId(), amount);
							CoinApi.addCoins(t.getUniqueId(), amount);
							p.sendMessage("§8 | §eCoins §8| §bDu hast " + t.getName() + " §e" + amount + " Coins§b gegeben!");
							t.sendMessage("§8 | §eCoins §8| §bDu hast §e" + amount + " Coins§b von " + p.getName() + " erhalten!");
							return true;
							
						}else {
							
							p.sendMessage("§8 | §eCoins §8| §cDu hast zu wenig §cCoins§c!");
						}
						
					}
					
					
				}

			}

		}
		return false;
	}

}
