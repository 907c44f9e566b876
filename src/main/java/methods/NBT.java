/*
 * Returns a copy of an item carrying one generic attribute modifier for the named attribute,
 * amount and slot, set through the server's internal item tags. Names are checked against fixed
 * lists first, and only a bad attribute name stops the change.
 */
package methods;

import me.telvimex.main.Main;

import net.minecraft.server.v1_9_R1.NBTTagCompound;
import net.minecraft.server.v1_9_R1.NBTTagInt;
import net.minecraft.server.v1_9_R1.NBTTagList;
import net.minecraft.server.v1_9_R1.NBTTagString;

import org.bukkit.craftbukkit.v1_9_R1.inventory.CraftItemStack;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

public class NBT implements Listener {

		public Main plugin;

		public NBT(Main instance) {
			plugin = instance;
		}
		
		@SuppressWarnings("deprecation")
		public static ItemStack NBT(String Tag, ItemStack item,int amount, String Slot){
			// Lets the British spelling reach the same attribute, so "armour" becomes "armor".
			Tag = Tag.replace("armour", "armor");
			String tags = "*attackDamage*, *maxHealth*,  *movementSpeed*,  *armor*, *armorToughness*,  *luck*";
			String slots="*mainhand*, *offhand*, *feet*, *legs*,  *chest*, *head*";
			 // The asterisks make the match exact, so "armor" matches "*armor*" and not part of
			 // "*armorToughness*".
			 if (!tags.contains("*"+Tag+"*")){
					System.out.println("ERROR IN TAG USED");
				}
				else{
				// an unknown slot is only reported, the modifier is still applied
				if (!slots.contains("*"+Slot+"*")){
					System.out.println("ERROR IN SLOT USED");
				}
					   
				// Works on an internal copy of the item; a null copy hands back the input
				// unchanged.
				net.minecraft.server.v1_9_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(item);
				if (nmsStack == null){
					return item;
				}
				
				// Reuses the item's existing tag so its other data is kept.
				NBTTagCompound tag = nmsStack.hasTag() ? nmsStack.getTag() : new NBTTagCompound();
				
				// A new list is written over any earlier AttributeModifiers, so only this one
				// modifier stays on the item.
				NBTTagList modifiers = new NBTTagList();
				NBTTagCompound modifier = new NBTTagCompound();
				modifier.set("AttributeName", new NBTTagString("generic."+Tag)); 
				modifier.set("Name", new NBTTagString("generic."+Tag));

				modifier.set("Amount", new NBTTagInt(amount));
				// Operation 0 adds the amount directly to the attribute.
				modifier.set("Operation", new NBTTagInt(0));
				modifier.set("UUIDLeast", new NBTTagInt(894654));
				modifier.set("UUIDMost", new NBTTagInt(2872));
				modifier.set("Slot", new NBTTagString(Slot));

				modifiers.add(modifier);
				tag.set("AttributeModifiers", modifiers);
				nmsStack.setTag(tag);
				// The change exists only on the returned copy, so callers must use the returned
				// item.
				return CraftItemStack.asBukkitCopy(nmsStack);
				}
			return item;
		}
}
