// Stand-in for Forge 1.12.2: the client's model loader; nothing is rendered, so nothing is kept.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
    }
}
