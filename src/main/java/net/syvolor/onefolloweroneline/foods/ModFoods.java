/*
 * Defines five FoodProperties constants that ModItems attaches to its food items. Each is built
 * once at class init by passing an int and then a float to the builder, calling either m_38765_ or
 * m_38757_, and finishing with m_38767_.
 */
package net.syvolor.onefolloweroneline.foods;

import net.minecraft.world.food.FoodProperties;

public class ModFoods {
  public static final FoodProperties PIZZA = new FoodProperties.Builder().m_38760_(5).
      m_38758_(0.3f).m_38765_().m_38767_();

    public static final FoodProperties PURPLE_APPLE = new FoodProperties.Builder().
        m_38760_(8).m_38758_(0.4f).m_38765_().m_38767_();

    public static final FoodProperties BLUEBERRY = new FoodProperties.Builder().
        m_38760_(5).m_38758_(0.25f).m_38765_().m_38767_();

    public static final FoodProperties BACON = new FoodProperties.Builder()
        .m_38760_(10).m_38758_(0.8f).m_38757_().m_38767_();

    public static final FoodProperties GOOSE_MEAT = new FoodProperties.Builder()
        .m_38760_(12).m_38758_(1.0f).m_38757_().m_38767_();

}
