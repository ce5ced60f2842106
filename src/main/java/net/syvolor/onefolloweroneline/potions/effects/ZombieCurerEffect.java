/*
 * Beneficial mob effect defined only by category and colour; ModEffects registers it under
 * zombie_curer_effect.
 */
package net.syvolor.onefolloweroneline.potions.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ZombieCurerEffect extends MobEffect {

    public ZombieCurerEffect() {
        super(MobEffectCategory.BENEFICIAL, 13192);
    }
}
