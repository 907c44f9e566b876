// Stand-in for the Minecraft server (see README).
package net.minecraft.server.v1_9_R1;

import org.bukkit.Material;

public class ItemStack {
	public final Material type;
	public final int amount;
	private NBTTagCompound tag;

	public ItemStack(Material type, int amount, NBTTagCompound tag) {
		this.type = type;
		this.amount = amount;
		this.tag = tag;
	}

	public boolean hasTag() {
		return tag != null;
	}

	public NBTTagCompound getTag() {
		return tag;
	}

	public void setTag(NBTTagCompound tag) {
		this.tag = tag;
	}
}
