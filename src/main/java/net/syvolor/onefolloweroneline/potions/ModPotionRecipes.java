/*
 * Adds four brewing recipes to Forge's registry. Each is an anonymous IBrewingRecipe that matches
 * a base potion by identity and a single ingredient item. Three start from vanilla Potions fields.
 * The second starts from the mod's TELEPORT_POTION, so HOME_POTION can only be brewed from a
 * teleport potion made by the first recipe. ModPotions entries are read through get() on each
 * check, so those potions must be registered before brewing runs.
 */
package net.syvolor.onefolloweroneline.potions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;

import org.jetbrains.annotations.NotNull;

public class ModPotionRecipes {

    public static void register() {
        BrewingRecipeRegistry.addRecipe(new IBrewingRecipe() {
            @Override
            public boolean isInput(@NotNull ItemStack input) {
                // The potion that m_43579_ returns for the stack is compared with == because each
                // registered potion is one shared instance. A stack holding any other potion does
                // not match.
                return PotionUtils.m_43579_(input) == Potions.f_43602_;
            }

            @Override
            public boolean isIngredient(@NotNull ItemStack ingredient) {
                return ingredient.m_150930_(Items.f_42584_);
            }

            @NotNull
            @Override
            public ItemStack getOutput(@NotNull ItemStack input, @NotNull ItemStack ingredient) {
                // The input and ingredient checks are run again here instead of being assumed from
                // the caller. On a mismatch the method returns ItemStack.f_41583_. On a match the
                // result is a new Items.f_42589_ stack, whatever item the input stack was.
                if (isInput(input) && isIngredient(ingredient)) {
                    return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.TELEPORT_POTION.get());
                }
                return ItemStack.f_41583_;
            }
        });
        BrewingRecipeRegistry.addRecipe(new IBrewingRecipe() {
            @Override
            public boolean isInput(@NotNull ItemStack input) {
                // The input is the mod's own teleport potion, so this recipe only works on output
                // from the first recipe.
                return PotionUtils.m_43579_(input) == ModPotions.TELEPORT_POTION.get();
            }

            @Override
            public boolean isIngredient(@NotNull ItemStack ingredient) {
                return ingredient.m_150930_(Items.f_42545_);
            }

            @NotNull
            @Override
            public ItemStack getOutput(@NotNull ItemStack input, @NotNull ItemStack ingredient) {
                if (isInput(input) && isIngredient(ingredient)) {
                    // HOME_POTION is fetched with get() only on a match.
                    return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.HOME_POTION.get());
                }
                return ItemStack.f_41583_;
            }
        });
        BrewingRecipeRegistry.addRecipe(new IBrewingRecipe() {
            @Override
            public boolean isInput(@NotNull ItemStack input) {
                // Same pattern as the recipes above, starting from Potions.f_43593_ with
                // Items.f_42436_ as the ingredient.
                return PotionUtils.m_43579_(input) == Potions.f_43593_;
            }

            @Override
            public boolean isIngredient(@NotNull ItemStack ingredient) {
                return ingredient.m_150930_(Items.f_42436_);
            }

            @NotNull
            @Override
            public ItemStack getOutput(@NotNull ItemStack input, @NotNull ItemStack ingredient) {
                if (isInput(input) && isIngredient(ingredient)) {
                    return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.ZOMBIE_CURER.get());
                }
                return ItemStack.f_41583_;
            }
        });
        // Register the GOOSE_POTION recipe
        BrewingRecipeRegistry.addRecipe(new IBrewingRecipe() {
            @Override
            public boolean isInput(@NotNull ItemStack input) {
                // The goose recipe starts from Potions.f_43621_ and uses Items.f_42402_ as the
                // ingredient.
                return PotionUtils.m_43579_(input) == Potions.f_43621_;
            }

            @Override
            public boolean isIngredient(@NotNull ItemStack ingredient) {
                return ingredient.m_150930_(Items.f_42402_);
            }

            @NotNull
            @Override
            public ItemStack getOutput(@NotNull ItemStack input, @NotNull ItemStack ingredient) {
                if (isInput(input) && isIngredient(ingredient)) {
                    // Like the other recipes, the output item is fixed and only the potion
                    // attached to it differs.
                    return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.GOOSE_POTION.get());
                }
                return ItemStack.f_41583_;
            }
        });
    }
}
