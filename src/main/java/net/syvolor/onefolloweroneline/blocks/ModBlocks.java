/*
 * Declares the mod's blocks in a deferred block register. registerBlock pairs most blocks with a
 * block item of the same name in the item register. The milk fluid block and the blueberry crop
 * are registered directly, so they have no item. The entries stay suppliers until register
 * attaches BLOCKS to the bus and the registry event runs them.
 */
package net.syvolor.onefolloweroneline.blocks;

import java.util.function.Supplier;

import net.syvolor.onefolloweroneline.OneFollowerOneLine;
import net.syvolor.onefolloweroneline.fluids.ModFluids;
import net.syvolor.onefolloweroneline.items.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, OneFollowerOneLine.MOD_ID);


    /**
     * The string, not the field name, is the registry name shared by the block and its item. Six
     * of these blocks copy one vanilla block's properties and differ only by that name.
     */
    public static final RegistryObject<Block> CHEZ_BURGER = registerBlock("chez_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    public static final RegistryObject<Block> IGOR_KIRSCHENBAUM = registerBlock("peter_lindqvist",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    public static final RegistryObject<Block> ITADORI = registerBlock("itadori",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    public static final RegistryObject<Block> TEN_DAY = registerBlock("ten_day",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    public static final RegistryObject<Block> ROTTEN_FLESH_BLOCK = registerBlock("rotten_flesh_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    public static final RegistryObject<Block> BOB = registerBlock("bob",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    /**
     * The cake starts from fresh properties rather than a copy, and its push reaction is DESTROY,
     * so a piston breaks it instead of moving it.
     */
    public static final RegistryObject<Block> CHOCOLATE_CAKE_BLOCK = registerBlock("chocolate_cake",
            () -> new ChocolateCakeBlock(BlockBehaviour.Properties.m_284310_().m_280606_().m_60978_(0.5F).m_60918_(SoundType.f_56745_)
                    .m_278166_(PushReaction.DESTROY)));

    /**
     * Goes straight to BLOCKS and skips registerBlock, so no item is made. The block is tied to
     * the fluid through the MILK_SOURCE registry object, not a resolved fluid.
     */
    public static final RegistryObject<LiquidBlock> MILK_FLUID_BLOCK = BLOCKS.register("milk_fluid_block",
            () -> new LiquidBlock(ModFluids.MILK_SOURCE,
                    BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(100f).m_222994_()));


    /**
     * Also skips registerBlock, so the crop has no block item of its own.
     */
    public static final RegistryObject<Block> BLUEBERRY_CROP = BLOCKS.register("blueberry_crop",
            () -> new BlueberryBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)
                    .m_60955_().m_60910_()));

    /**
     * Registers the block first and then an item under the same name that wraps it. Returning the
     * block's RegistryObject keeps it typed as T for callers.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        // block.get() stays inside the supplier because the block does not exist until the
        // registry event runs; calling it at class load would fail.
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    public static void register(IEventBus eventbus) {
        BLOCKS.register(eventbus);
    }
}
