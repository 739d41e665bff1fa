/*
 * Sets Glide's app-wide defaults from performanceChecker: high-performance devices decode bitmaps
 * as ARGB_8888 with normal memory use, and others decode as RGB_565 with low memory use. Glide
 * calls both hooks when it first initializes, so ZapApplication's instance and its injected
 * performanceChecker must already exist by then.
 */
package br.com.jalrelix.imoveis.global

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.MemoryCategory
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@GlideModule
class AppGlideModuleConfig : AppGlideModule() {

    // Full-quality bitmaps only on devices that perform well
    public override fun applyOptions(context: Context, builder: GlideBuilder) {
        if (ZapApplication.getInstance().performanceChecker.isHighPerformance) {
            builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
        } else {
            // RGB_565 takes two bytes per pixel instead of four, which halves bitmap memory.
            builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
        }
    }

    public override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        if (ZapApplication.getInstance().performanceChecker.isHighPerformance) {
            glide.setMemoryCategory(MemoryCategory.NORMAL)
        } else {
            glide.setMemoryCategory(MemoryCategory.LOW)

        }
    }

    /**
     * False keeps Glide from also scanning the manifest for older modules.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
