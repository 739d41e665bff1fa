/*
 * Pages a list of photos as fragments. The adapter builds one PhotoFragment per position and
 * passes that position's photo as a parcelable under the "photo" argument key. The fragment reads
 * it back in onCreate, and onCreateView then loads its image URL into the image view of the
 * inflated layout. That order matters: photo is only set from arguments in onCreate, so
 * onCreateView sees null if the key was never supplied.
 */
package br.com.jalrelix.imoveis.adapter

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.databinding.ItemPhotoGalleryBinding
import br.com.jalrelix.imoveis.domain.HomePhoto
import br.com.jalrelix.imoveis.global.ImageLoader
import br.com.jalrelix.imoveis.util.ImageUrlUtils

class PhotoViewPageAdapter(manager: FragmentManager, images: List<HomePhoto>) : FragmentPagerAdapter(manager) {

    private val photos: List<HomePhoto> = images

    override fun getCount(): Int = photos.size

    /**
     * FragmentPagerAdapter calls this when it needs a new fragment for a position, and position
     * must lie in 0 until photos.size or the list lookup throws.
     */
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putParcelable("photo", photos[position])
        val fragment = PhotoFragment()
        fragment.arguments = bundle
        return fragment
    }

    class PhotoFragment : Fragment() {
        private var photo: HomePhoto? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // If arguments are null or lack the "photo" key, photo stays null.
            arguments?.run {
                if (containsKey("photo")) {
                    photo = arguments?.getParcelable("photo")
                }
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = DataBindingUtil.inflate<ItemPhotoGalleryBinding>(inflater, R.layout.item_photo_gallery, container, false)
            // The image is requested only when a container with a non-null context is given;
            // otherwise the layout is returned with no load started.
            container?.run {
                context?.apply {
                    ImageLoader.with(this)
                            .load(ImageUrlUtils.format(photo?.urlImagem))
                            .error(R.drawable.broken_photo)
                            .placeholder(R.drawable.img_sem_foto)
                            .diskCacheStrategyNone()
                            .dontAnimate()
                            .into(binding.root.findViewById<ImageView>(R.id.imgPhotoGalleryItem))
                }
            }
            return binding.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

        companion object
    }
}
