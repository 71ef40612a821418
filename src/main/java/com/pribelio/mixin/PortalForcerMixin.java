/*
 * Hooks PortalForcer so portal linking in a level uses positions recorded in GeneratedPortalsData.
 * After createPortal succeeds, its rectangle's f_124348_ and the requested position are saved.
 * After findPortalAround finds nothing, the nearest saved position within 128 is rebuilt into a
 * portal and returned instead. Both hooks use the forcer's own level, f_77648_, so each level
 * keeps its own set.
 */
package com.pribelio.mixin;

import com.pribelio.GeneratedPortalsData;

import java.util.Optional;

import net.minecraft.BlockUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.portal.PortalForcer;
import net.minecraft.world.level.portal.PortalShape;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PortalForcer.class)
public class PortalForcerMixin {

    @Shadow @Final protected ServerLevel f_77648_;

    @Inject(method = "findPortalAround", at = @At("RETURN"), cancellable = true)
    private void onFindPortalAroundReturn(BlockPos pos, boolean isNether, WorldBorder worldBorder, CallbackInfoReturnable<Optional<BlockUtil.FoundRectangle>> cir) {
        // Only an empty result is replaced; a found portal or a null result passes through
        // unchanged.
        if (cir.getReturnValue() != null && cir.getReturnValue().isEmpty()) {
            GeneratedPortalsData data = GeneratedPortalsData.get(f_77648_);
            BlockPos savedPos = data.getNearestSavedPortal(pos, 128.0);

            if (savedPos != null) {
                Optional<PortalShape> shapeX = PortalShape.m_77708_(f_77648_, savedPos, Direction.Axis.X);
                // Tries a frame on the X axis first and falls back to Z only when X gives nothing.
                Optional<PortalShape> foundShape = shapeX.isPresent() ? shapeX : PortalShape.m_77708_(f_77648_, savedPos, Direction.Axis.Z);

                if (foundShape.isPresent()) {
                    PortalShape shape = foundShape.get();
                    shape.m_77743_(); // Places the portal blocks

                    // The cast works because PortalShapeAccessor is mixed into PortalShape,
                    // exposing its private width and height.
                    PortalShapeAccessor accessor = (PortalShapeAccessor) shape;

                    BlockUtil.FoundRectangle rect = new BlockUtil.FoundRectangle(
                        savedPos,
                        accessor.getWidth(),
                        accessor.getHeight()
                    );

                    // If neither axis forms a frame at the saved spot, the empty result stands.
                    cir.setReturnValue(Optional.of(rect));
                }
            }
        }
    }

    @Inject(method = "createPortal", at = @At("RETURN"))
    private void onCreatePortalReturn(BlockPos pos, Direction.Axis axis, CallbackInfoReturnable<Optional<BlockUtil.FoundRectangle>> cir) {
        if (cir.getReturnValue() != null && cir.getReturnValue().isPresent()) {
            BlockUtil.FoundRectangle rectangle = cir.getReturnValue().get();
            BlockPos portalMinPos = rectangle.f_124348_;

            GeneratedPortalsData data = GeneratedPortalsData.get(f_77648_);
            data.addPortalPosition(portalMinPos);
            // Both positions are stored, so isPortalValid's 8.0 check can match near either one.
            data.addPortalPosition(pos);
        }
    }
}
