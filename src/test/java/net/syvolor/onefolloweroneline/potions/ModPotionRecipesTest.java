/*
 * Checks the mod's brewing recipes through Forge's BrewingRecipeRegistry. Each brew call puts one
 * potion stack against one ingredient and reads the output. One test checks the four recipes, and
 * the other checks that mismatched pairs give an empty stack.
 */
package net.syvolor.onefolloweroneline.potions;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModPotionRecipesTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    private static ItemStack brew(Potion input, Item ingredient) {
        // The input is a potion item tagged with the given potion. When no recipe matches, the
        // output is an empty stack.
        return BrewingRecipeRegistry.getOutput(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), input), new ItemStack(ingredient));
    }

    @Test
    void eachRecipeBrewsItsPotion() {
        ItemStack teleport = brew(Potions.f_43602_, Items.f_42584_);
        assertSame(Items.f_42589_, teleport.m_41720_());
        assertSame(ModPotions.TELEPORT_POTION.get(), PotionUtils.m_43579_(teleport));
        // The teleport potion brewed above is the input here, so the home potion recipe chains
        // from the teleport recipe.
        assertSame(ModPotions.HOME_POTION.get(), PotionUtils.m_43579_(brew(ModPotions.TELEPORT_POTION.get(), Items.f_42545_)));
        assertSame(ModPotions.ZOMBIE_CURER.get(), PotionUtils.m_43579_(brew(Potions.f_43593_, Items.f_42436_)));
        assertSame(ModPotions.GOOSE_POTION.get(), PotionUtils.m_43579_(brew(Potions.f_43621_, Items.f_42402_)));
    }

    @Test
    void aWrongIngredientOrInputBrewsNothing() {
        // Each ingredient is swapped onto another recipe's input: the home ingredient onto the
        // teleport input, and the teleport ingredient onto the zombie-curer input. Both must give
        // an empty stack.
        assertTrue(brew(Potions.f_43602_, Items.f_42545_).m_41619_());
        assertTrue(brew(Potions.f_43593_, Items.f_42584_).m_41619_());
    }
}
