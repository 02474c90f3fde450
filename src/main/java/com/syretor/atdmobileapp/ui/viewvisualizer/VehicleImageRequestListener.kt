/*
 * A Glide listener for the vehicle image load that hides the fragment's progress bar when loading
 * ends, whether it failed or succeeded.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

import android.graphics.drawable.Drawable
import com.syretor.atdmobileapp.utils.hideView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class VehicleImageRequestListener(private val fragment: ViewVisualizeFragment) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        fragment.binding.progressBar.hideView()
        // Returning false lets Glide carry on with its own failure handling, such as showing any
        // error drawable.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        fragment.binding.progressBar.hideView()
        // Returning false lets Glide set the loaded drawable on the target as usual.
        return false
    }
}
