// Stand-in for Minecraft's trading menu.
package net.minecraft.world.inventory;

public class MerchantMenu extends AbstractContainerMenu {
}
