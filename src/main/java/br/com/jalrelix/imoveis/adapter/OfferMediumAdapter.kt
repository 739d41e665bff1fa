/*
 * Binds property listings, each either a single Imovel or a Campanha, into RecyclerView rows. Each
 * row shows price, features, address, type, subtitle, a tag with a styled background, and the main
 * photo. Each bind reads the current filter parameters through a lazily injected Koin interactor,
 * and their business type changes both the price shown and the price label. Imovel rows format
 * single values, while Campanha rows can show min-to-max ranges. Any other ImovelBase subtype
 * fails the cast to Campanha, and a row click hands that row's property to the constructor
 * callback.
 */
package br.com.jalrelix.imoveis.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.domain.Address
import br.com.jalrelix.imoveis.domain.Campanha
import br.com.jalrelix.imoveis.domain.Imovel
import br.com.jalrelix.imoveis.domain.ImovelBase
import br.com.jalrelix.imoveis.ext.AppImageLoader
import br.com.jalrelix.imoveis.npv.enums.ConstructionStatus
import br.com.jalrelix.imoveis.util.GlobalUtil

import androidx.core.content.ContextCompat

import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor

import app.common.CommonUtils

import app.startup.PriceUtil
import app.startup.ResourcesHolder

import java.util.Locale

import org.koin.java.KoinJavaComponent

/**
 * items is indexed by adapter position on every bind; callback receives the clicked row's property
 * here and is also what ClickDispatcher kind 0 invokes.
 */
public class OfferMediumAdapter(
    val items: List<ImovelBase>,
    val callback: (ImovelBase) -> Unit
) : RecyclerView.Adapter<MapViewHolder>() {
    /**
     * Koin's inject returns a Lazy, so the interactor is resolved on its first use in
     * onBindViewHolder, not when the adapter is built.
     */
    val filterParams: Lazy<LoadFilterParamsInteractor> = KoinJavaComponent.inject(LoadFilterParamsInteractor::class.java)

    public override fun getItemCount(): Int {
        return this.items.size
    }

    public override fun onBindViewHolder(holder: MapViewHolder, position: Int) {
        val property: ImovelBase = this.items.get(position)
        // execute runs on every bind, so each row reflects the filter parameters as they are when
        // it is bound; a null result leads to an empty business type.
        val params: FilterParams? = this.filterParams.value.execute()
        var businessType: String?
        if (params != null) {
            businessType = params.businessType
        } else {
            businessType = null
        }
        // The tag starts empty and stays empty unless the tag step below finds a label.
        var tag = ""
        if (businessType == null) {
            businessType = ""
        }

        val priceView: TextView = holder.tvPrice
        val price: String
        if (property is Imovel) {
            // && binds tighter than ||, so the rent price is used when there is no sale price, or
            // when the filter is RENTAL and a rent price exists; sale 500000 and rent 2000 shows
            // the rent under RENTAL and the sale price otherwise.
            if (property.precoVenda == 0.0 || businessType == "RENTAL" && property.precoLocacao > 0.0) {
                var rentPrice = GlobalUtil.formatarValor(property.precoLocacao)
                // A non-seasonal rental gets the month label, a seasonal one the day label, and
                // any other case shows the formatted rent with no suffix.
                if (property.isForRent && !property.isSeasonRent) {
                    rentPrice = rentPrice + ResourcesHolder.resources.monthLabel
                } else if (property.isSeasonRent) {
                    rentPrice = rentPrice + ResourcesHolder.resources.dayLabel
                }
                price = rentPrice
            } else {
                price = GlobalUtil.formatarValor(property.precoVenda)
            }
        } else {
            // Any ImovelBase that is not an Imovel is cast to Campanha here, so other subtypes
            // throw ClassCastException.
            price = PriceUtil.formatPrice(property as Campanha)
        }
        priceView.setText(price)

        val infoView: TextView = holder.tvAdditionalInfos
        val infos: String
        if (property is Imovel) {
            // Each count is included only when positive, and the present parts are joined with a
            // bullet; 3 rooms, no suites, no parking and area 90 give the bedrooms text, then 90
            // followed by the square-meters label.
            val parts = ArrayList<String>()
            if (property.rooms > 0) {
                parts.add(ResourcesHolder.resources.formatBedrooms(property.rooms))
            }

            if (property.suites > 0) {
                parts.add(ResourcesHolder.resources.formatSuites(property.suites))
            }

            if (property.vagas > 0) {
                parts.add(ResourcesHolder.resources.formatParking(property.vagas))
            }

            if (property.area > 0L) {
                parts.add(property.area.toString() + ResourcesHolder.resources.squareMetersLabel)
            }

            infos = parts.joinToString(" • ")
        } else {
            val campanha = property as Campanha
            val parts = ArrayList<String>()
            if (campanha.minRooms > 0) {
                // When the maximum exceeds the minimum, the minimum is prefixed to
                // PriceUtil.formatLabel of the formatted maximum; an equal or smaller maximum
                // shows the minimum alone, and suites, parking and area follow the same rule.
                if (campanha.maxRooms > campanha.minRooms) {
                    parts.add(
                        campanha.minRooms.toString() + PriceUtil.formatLabel(
                            ResourcesHolder.resources.formatBedrooms(campanha.maxRooms)
                        )
                    )
                } else {
                    parts.add(ResourcesHolder.resources.formatBedrooms(campanha.minRooms))
                }
            }

            if (campanha.minSuites > 0) {
                if (campanha.maxSuites > campanha.minSuites) {
                    parts.add(
                        campanha.minSuites.toString() + PriceUtil.formatLabel(
                            ResourcesHolder.resources.formatSuites(campanha.maxSuites)
                        )
                    )
                } else {
                    parts.add(ResourcesHolder.resources.formatSuites(campanha.minSuites))
                }
            }

            if (campanha.minParkingLots > 0) {
                if (campanha.maxParkingLots > campanha.minParkingLots) {
                    parts.add(
                        campanha.minParkingLots.toString() + PriceUtil.formatLabel(
                            ResourcesHolder.resources.formatParking(campanha.maxParkingLots)
                        )
                    )
                } else {
                    parts.add(ResourcesHolder.resources.formatParking(campanha.minParkingLots))
                }
            }

            // minArea takes priority; usableArea appears, without a range, only when minArea is
            // zero or less.
            if (campanha.minArea > 0L) {
                val squareMetersLabel: String = ResourcesHolder.resources.squareMetersLabel
                if (campanha.maxArea > campanha.minArea) {
                    parts.add(
                        campanha.minArea.toString() + PriceUtil.formatLabel(
                            campanha.maxArea.toString() + squareMetersLabel
                        )
                    )
                } else {
                    parts.add(campanha.minArea.toString() + squareMetersLabel)
                }
            } else if (campanha.usableArea > 0L) {
                parts.add(campanha.usableArea.toString() + ResourcesHolder.resources.squareMetersLabel)
            }

            infos = parts.joinToString(" • ")
        }
        infoView.setText(infos)

        val addressView: TextView = holder.tvAddress
        val address: Address = property.address
        // A non-empty street is trimmed and followed by " - " and the trimmed neighborhood when
        // one exists, so " Rua A " and " Centro " give "Rua A - Centro"; without a street only the
        // trimmed neighborhood is shown, and with neither the text is null.
        val street: String? = address.logadouro
        val addressText: String?
        if (street != null && street.length != 0) {
            val trimmedStreet = address.logadouro.trim()
            val neighborhood: String? = if (address.bairro != null) address.bairro.trim() else address.bairro
            addressText = if (neighborhood != null) String.format("%s - %s", trimmedStreet, neighborhood) else trimmedStreet
        } else if (address.bairro != null) {
            addressText = address.bairro.trim()
        } else {
            addressText = address.bairro
        }
        addressView.setText(addressText)

        val typeView: TextView = holder.tvPropertyTypeAndValue
        val typeParts = ArrayList<String>()
        // Subtype and price label each appear only when non-empty; the price label uses the same
        // business type as the price.
        if (CommonUtils.getNormalizedSubType(property).length > 0) {
            typeParts.add(CommonUtils.getNormalizedSubType(property))
        }

        if (CommonUtils.getPriceLabel(property, businessType).length > 0) {
            typeParts.add(CommonUtils.getPriceLabel(property, businessType))
        }

        typeView.setText(typeParts.joinToString(" • "))
        holder.tvEnterprise.setText(CommonUtils.getPriceSubtitle(property))
        // 8 and 0 are View.GONE and View.VISIBLE, so the subtitle collapses when it is empty.
        holder.tvEnterprise.setVisibility(
            if (CommonUtils.getPriceSubtitle(property).length == 0) 8 else 0
        )

        val background: Drawable?
        if (property is Imovel) {
            // Premium and super-premium listings get the super destaque border whatever their
            // isIndDistrato flag; only other listings with isIndDistrato get the opportunity
            // border.
            if (!property.isSuperDestaque && !property.isDestaque) {
                if (property.isIndDistrato) {
                    background = ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.border_item_oportunidade
                    )
                } else {
                    background = ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.rounded_corner_transparent
                    )
                }
            } else {
                background = ContextCompat.getDrawable(
                    holder.itemView.context, R.drawable.border_item_super_destaque
                )
            }
        } else {
            val campanha = property as Campanha
            // The border follows estagioObra, compared ignoring case with the NA_PLANTA, EM_OBRAS
            // and PRONTO_PRA_MORAR statuses; a stage matching none of them gets the transparent
            // background.
            if (campanha.descricaoEstagioObra == null
                && campanha.descricaoEstagioObra == ConstructionStatus.NAO_INFORMADO.status
            ) {
                background = ContextCompat.getDrawable(
                    holder.itemView.context, R.drawable.rounded_corner_transparent
                )
            } else if (campanha.estagioObra.equals(ConstructionStatus.NA_PLANTA.status, true)) {
                background = ContextCompat.getDrawable(
                    holder.itemView.context, R.drawable.border_item_na_planta
                )
            } else if (campanha.estagioObra.equals(ConstructionStatus.EM_OBRAS.status, true)) {
                background = ContextCompat.getDrawable(
                    holder.itemView.context, R.drawable.border_item_em_obras
                )
            } else if (campanha.estagioObra.equals(ConstructionStatus.PRONTO_PRA_MORAR.status, true)) {
                background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.border_item_pronto
                )
            } else {
                background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.rounded_corner_transparent
                )
            }
        }

        // The tag is updated only when a drawable was obtained; if getDrawable returned null, the
        // tag view is not touched on this bind.
        if (background != null) {
            if (property is Imovel) {
                // The tag order differs from the border order, so a listing that is both super
                // destaque and in distrato shows the opportunity label on the super destaque
                // border.
                if (property.isIndDistrato) {
                    tag = ResourcesHolder.resources.opportunityLabel
                } else if (property.isSuperDestaque) {
                    tag = ResourcesHolder.resources.superPremiumLabel
                } else if (property.isDestaque) {
                    tag = ResourcesHolder.resources.premiumLabel
                }

                // Labels are lowercased with the device's default locale.
                tag = tag.lowercase(Locale.getDefault())
            } else {
                val campanha = property as Campanha
                val description: String? = campanha.descricaoEstagioObra
                // A Campanha's tag is its stage description, lowercased, unless the description is
                // null or equals the not-informed status.
                if (description != null && description != ConstructionStatus.NAO_INFORMADO.status) {
                    tag = description.lowercase(Locale.getDefault())
                }
            }

            // Tag text and background are set when a tag exists, and cleared otherwise.
            if (tag.length != 0) {
                holder.tvPropertyTag.setText(tag)
                holder.tvPropertyTag.setBackground(background)
            } else {
                holder.tvPropertyTag.setText("")
                holder.tvPropertyTag.setBackground(null)
            }
        }

        val photoView: ImageView? = holder.ivMainPhoto
        val photoUrl: String? = property.fotoPrincipal
        // A null or empty URL skips loading; when the photo view exists its drawable is cleared,
        // so a recycled row does not keep the previous listing's photo.
        if (photoView != null && photoUrl != null && photoUrl.length != 0) {
            val imageLoader: AppImageLoader = AppImageLoader.INSTANCE
            // The shared INSTANCE loader is given the URL first, and loadInto then names the
            // target view.
            imageLoader.load(photoUrl)
            imageLoader.loadInto(photoView)
        } else if (photoView != null) {
            photoView.setImageDrawable(null)
        }

        // A new listener is attached on each bind, so a click passes this row's property to
        // callback.
        holder.itemView.setOnClickListener { callback(property) }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params are resolved against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_oferta_medium, parent, false)
        // The holder receives a reference to this adapter along with the inflated view.
        return MapViewHolder(this, view)
    }
}
