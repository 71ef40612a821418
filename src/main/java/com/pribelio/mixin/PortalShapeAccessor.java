/*
 * Mixin accessor exposing PortalShape's private width and height fields, which PortalForcerMixin
 * reads when building a FoundRectangle.
 */
package com.pribelio.mixin;

import net.minecraft.world.level.portal.PortalShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(PortalShape.class)
public interface PortalShapeAccessor {
    @Accessor("width")
    int getWidth();

    @Accessor("height")
    int getHeight();
}
