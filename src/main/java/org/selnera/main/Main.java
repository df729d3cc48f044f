/*
 * Plugin entry point that, on enable, binds each command name to an executor. money, bal and
 * balance are all bound to Money_Command, and eco and economy both go to Eco_Command.
 */
package org.selnera.main;

import org.bukkit.plugin.java.JavaPlugin;
import org.selnera.commands.CoinInfo_Command;
import org.selnera.commands.Eco_Command;
import org.selnera.commands.Money_Command;
import org.selnera.commands.Pay_Command;

public class Main extends JavaPlugin{

	@Override
	public void onEnable() {
		
		System.out.println("Plugin erfolgreich geladen!");
		
		// Each name must be declared in plugin.yml; otherwise getCommand returns null and this
		// call throws.
		getCommand("money").setExecutor(new Money_Command());
		getCommand("bal").setExecutor(new Money_Command());
		getCommand("balance").setExecutor(new Money_Command());
		getCommand("pay").setExecutor(new Pay_Command());
		getCommand("eco").setExecutor(new Eco_Command());
		getCommand("economy").setExecutor(new Eco_Command());
		getCommand("coininfo").setExecutor(new CoinInfo_Command());
	}

	
	@Override
	public void onDisable() {
		
		System.out.println("Plugin erfolgreich geladen!");
	}
	
}
