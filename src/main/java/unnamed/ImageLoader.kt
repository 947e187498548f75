package unnamed

import android.content.Context
import android.widget.ImageView
import com.bnnringtone.more.R
import com.bumptech.glide.Glide

/** Loads images through Glide; the default avatar shows while loading and on failure. */
class ImageLoader private constructor() {

    fun loadImage(context: Context, url: String?, target: ImageView) {
        Glide.with(context).load(url).centerCrop()
            .placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar).into(target)
    }

    companion object {
        private val loader by lazy { ImageLoader() }

        @JvmStatic
        fun getInstance() = loader
    }
}
