package com.selrevel.aquaculture;

import net.minecraftforge.fml.common.Mod;

/**
 * The mod that ItemRegistry's event bus subscription belongs to.
 */
@Mod(modid = "aquaculture")
public class Aquaculture {
}
