/*
 * Checks the blueberry crop after a client load. It checks that the seeds item and the crop refer
 * to each other, and that the crop's age starts at 0 in the default state and reaches 5 at its
 * maximum, while 6 is rejected.
 */
package net.syvolor.onefolloweroneline.blocks;

import static org.junit.jupiter.api.Assertions.*;

import net.syvolor.onefolloweroneline.items.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class BlueberryBlockTest {
    @Test
    void seedsPlantACropAgedZeroToFive() throws Exception {
        ModLoader.load(Dist.CLIENT);
        BlueberryBlock crop = (BlueberryBlock) ModBlocks.BLUEBERRY_CROP.get();
        assertSame(crop, ((BlockItem) ModItems.BLUEBERRY_SEEDS.get()).m_40614_());
        assertSame(ModItems.BLUEBERRY_SEEDS.get(), crop.m_6404_());
        assertEquals(0, crop.m_49966_().m_61143_(crop.m_7959_()));
        // Reading the maximum back through BlueberryBlock.AGE also shows that the crop's age
        // property is AGE itself.
        assertEquals(5, crop.m_49966_().m_61124_(crop.m_7959_(), crop.m_7419_()).m_61143_(BlueberryBlock.AGE));
        assertThrows(IllegalArgumentException.class, () -> crop.m_49966_().m_61124_(BlueberryBlock.AGE, 6));
    }
}
