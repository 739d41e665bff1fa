/*
 * Overrides the default scale to return MathUtils.lerp of 0.4 and 1.0 by fraction, so the result
 * depends only on fraction and not on scale.
 */
package ui.widget;

import br.com.jalrelix.imoveis.mvvmlive.pdp.resources.ImovelBaseMapper;
import animation.MathUtils;

public final class EmphasizedInterpolator extends ImovelBaseMapper {
    public EmphasizedInterpolator(int i) {
        super(i);
    }

    @Override
    public final float getDefaultScale(float fraction, float scale) {
        return MathUtils.lerp(0.4f, 1.0f, fraction);
    }
}
