// Stand-in for CraftBukkit (see README).
package org.bukkit.craftbukkit.v1_9_R1.inventory;

import net.minecraft.server.v1_9_R1.NBTTagCompound;

import org.bukkit.inventory.ItemStack;

public class CraftItemStack {
	public static net.minecraft.server.v1_9_R1.ItemStack asNMSCopy(ItemStack item) {
		return item == null ? null : new net.minecraft.server.v1_9_R1.ItemStack(item.type, item.amount, (NBTTagCompound) item.tag);
	}

	public static ItemStack asBukkitCopy(net.minecraft.server.v1_9_R1.ItemStack item) {
		ItemStack copy = new ItemStack(item.type, item.amount);
		// Shares the tag object; CraftBukkit gives the copy its own.
		copy.tag = item.getTag();
		return copy;
	}
}
