// Stand-in for the Minecraft server (see README).
package net.minecraft.server.v1_9_R1;

public class NBTTagInt {
	private final int data;

	public NBTTagInt(int data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return String.valueOf(data);
	}
}
