/*
 * Turns an inflated layout's root view, plus the layout resource id it came from, into a new
 * ViewDataBinding object of the class tied to that layout. A static SparseIntArray maps each known
 * layout id to a small index from 1 to 105. getDataBinder switches on that index, then compares
 * the root view's tag string with the tag or tags allowed for that layout before constructing the
 * binding. A second table, in the nested lookup class, runs the other way, from tag string back to
 * layout id, for getLayoutId. The three tables must agree entry for entry, so adding or renaming a
 * layout means editing all of them together.
 */
package br.com.jalrelix.imoveis;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import br.com.jalrelix.imoveis.databinding.ActivityGalleryPickerBinding;
import br.com.jalrelix.imoveis.databinding.ActivityIncentiveBinding;
import br.com.jalrelix.imoveis.databinding.ActivityListingBinding2;
import br.com.jalrelix.imoveis.databinding.ActivityMainBinding;
import br.com.jalrelix.imoveis.databinding.ActivityNovoAnuncioBinding2;
import br.com.jalrelix.imoveis.databinding.ActivityPdpBinding;
import br.com.jalrelix.imoveis.databinding.ActivityPdpDetailBinding;
import br.com.jalrelix.imoveis.databinding.ActivityPontosInteresseBinding;
import br.com.jalrelix.imoveis.databinding.ActivityTermosUsoBinding;
import br.com.jalrelix.imoveis.databinding.ActivityTipoImovelAnuncieBinding;
import br.com.jalrelix.imoveis.databinding.DialogAtualizarVersaoBinding;
import br.com.jalrelix.imoveis.databinding.DialogBuscaZeroBinding;
import br.com.jalrelix.imoveis.databinding.DialogOnclickLeadBinding;
import br.com.jalrelix.imoveis.databinding.DialogUpdateBinding;
import br.com.jalrelix.imoveis.databinding.FichaInfComplBinding2;
import br.com.jalrelix.imoveis.databinding.FilterAreaSelectionBinding;
import br.com.jalrelix.imoveis.databinding.FilterListingTypeSelectionBinding;
import br.com.jalrelix.imoveis.databinding.FilterPriceSelectionBinding;
import br.com.jalrelix.imoveis.databinding.FilterSaveSearchBinding;
import br.com.jalrelix.imoveis.databinding.FragBuscasSalvasBinding2;
import br.com.jalrelix.imoveis.databinding.FragCaracteristicasObrigatoriasAnuncieBinding;
import br.com.jalrelix.imoveis.databinding.FragDadosBasicosAnuncieBinding;
import br.com.jalrelix.imoveis.databinding.FragDescricaoAnuncieBinding;
import br.com.jalrelix.imoveis.databinding.FragDevToolsBinding;
import br.com.jalrelix.imoveis.databinding.FragFavoritesBinding;
import br.com.jalrelix.imoveis.databinding.FragInstitucionalBinding;
import br.com.jalrelix.imoveis.databinding.FragListFavoritesBinding;
import br.com.jalrelix.imoveis.databinding.FragLista2Binding;
import br.com.jalrelix.imoveis.databinding.FragListaImoveisMiniBinding;
import br.com.jalrelix.imoveis.databinding.FragListingsBinding2;
import br.com.jalrelix.imoveis.databinding.FragLocalizacaoAnuncieBinding;
import br.com.jalrelix.imoveis.databinding.FragMapBinding;
import br.com.jalrelix.imoveis.databinding.FragMapaBinding;
import br.com.jalrelix.imoveis.databinding.FragMapaBuscasalvaBinding;
import br.com.jalrelix.imoveis.databinding.FragMenuNewListingBinding2;
import br.com.jalrelix.imoveis.databinding.FragMenuNewListingLandBinding;
import br.com.jalrelix.imoveis.databinding.FragMenuNewListingSw600dpLandBinding;
import br.com.jalrelix.imoveis.databinding.FragMetodoPagamentoAnuncieBinding;
import br.com.jalrelix.imoveis.databinding.FragOutrasCaracteristicasAnuncieBinding;
import br.com.jalrelix.imoveis.databinding.FragPagamentoAnuncieBinding;
import br.com.jalrelix.imoveis.databinding.FragRedesSociaisBinding;
import br.com.jalrelix.imoveis.databinding.FragSeusDadosAnuncieBinding;
import br.com.jalrelix.imoveis.databinding.FragSignInBinding;
import br.com.jalrelix.imoveis.databinding.FragSignUpBinding2;
import br.com.jalrelix.imoveis.databinding.FragTinderBinding;
import br.com.jalrelix.imoveis.databinding.FragmentBottomsheetLeadActionBinding;
import br.com.jalrelix.imoveis.databinding.FragmentOnBoardingPropertyAttributesBinding;
import br.com.jalrelix.imoveis.databinding.FragmentOnBoardingPropertySearchLocacationBinding;
import br.com.jalrelix.imoveis.databinding.FragmentOnBoardingUserInfoBinding;
import br.com.jalrelix.imoveis.databinding.GalleryItemBinding;
import br.com.jalrelix.imoveis.databinding.GalleryPickerItemBinding;
import br.com.jalrelix.imoveis.databinding.IncTransactionButtonsBinding;
import br.com.jalrelix.imoveis.databinding.ItemAreaComunsBinding;
import br.com.jalrelix.imoveis.databinding.ItemBuscaSalvaBinding2;
import br.com.jalrelix.imoveis.databinding.ItemComercialBinding;
import br.com.jalrelix.imoveis.databinding.ItemDialogListingtypeBinding;
import br.com.jalrelix.imoveis.databinding.ItemFavoriteBinding;
import br.com.jalrelix.imoveis.databinding.ItemFavoriteCardBinding;
import br.com.jalrelix.imoveis.databinding.ItemImoveisSimilaresBinding;
import br.com.jalrelix.imoveis.databinding.ItemImovelBinding;
import br.com.jalrelix.imoveis.databinding.ItemIptuCondominioBinding;
import br.com.jalrelix.imoveis.databinding.ItemListingPhotoPagerBinding;
import br.com.jalrelix.imoveis.databinding.ItemListingPreviewBinding;
import br.com.jalrelix.imoveis.databinding.ItemLoadBinding;
import br.com.jalrelix.imoveis.databinding.ItemLocalizacaoPagamentoBinding;
import br.com.jalrelix.imoveis.databinding.ItemOferta2Binding;
import br.com.jalrelix.imoveis.databinding.ItemOfertaBinding;
import br.com.jalrelix.imoveis.databinding.ItemOfertaCarrosselBinding;
import br.com.jalrelix.imoveis.databinding.ItemOfertaLancamentoBinding;
import br.com.jalrelix.imoveis.databinding.ItemOfertaSuperDestaqueBinding;
import br.com.jalrelix.imoveis.databinding.ItemPhotoGalleryBinding2;
import br.com.jalrelix.imoveis.databinding.ItemPhotoGalleryStaticBinding2;
import br.com.jalrelix.imoveis.databinding.ItemPhotoGalleryStaticLandBinding;
import br.com.jalrelix.imoveis.databinding.ItemPhotoGalleryStaticSw600dpLandBinding;
import br.com.jalrelix.imoveis.databinding.ItemResidentialBinding;
import br.com.jalrelix.imoveis.databinding.ItemRowListingBinding;
import br.com.jalrelix.imoveis.databinding.ItemRuralBinding;
import br.com.jalrelix.imoveis.databinding.ItemSeloPersonalizadoBinding;
import br.com.jalrelix.imoveis.databinding.LoadingViewBinding;
import br.com.jalrelix.imoveis.databinding.MapOverlaysBinding;
import br.com.jalrelix.imoveis.databinding.MapaOverlaysBinding;
import br.com.jalrelix.imoveis.databinding.MarkerLogoBinding2;
import br.com.jalrelix.imoveis.databinding.NavdrawerBinding;
import br.com.jalrelix.imoveis.databinding.NeedsLoginBinding2;
import br.com.jalrelix.imoveis.databinding.NewListingEmptyBinding;
import br.com.jalrelix.imoveis.databinding.NewListingGalleryPreviewBinding;
import br.com.jalrelix.imoveis.databinding.PagerImoveisSimilaresBinding;
import br.com.jalrelix.imoveis.databinding.PagerItemBinding2;
import br.com.jalrelix.imoveis.databinding.PagerLancamentosBinding2;
import br.com.jalrelix.imoveis.databinding.PdpPropertyDetailInfoBinding;
import br.com.jalrelix.imoveis.databinding.PopupLeadBinding;
import br.com.jalrelix.imoveis.databinding.PopupReferencePointBinding;
import br.com.jalrelix.imoveis.databinding.SubMenuCategoryBinding;
import br.com.jalrelix.imoveis.databinding.SubMenuPropertyBinding;
import br.com.jalrelix.imoveis.databinding.ToolbarBinding2;
import br.com.jalrelix.imoveis.databinding.ToolbarFilterBinding;
import br.com.jalrelix.imoveis.databinding.ActivityAbLeadsBinding;
import br.com.jalrelix.imoveis.databinding.ActivityBuscasSalvasMapaBinding;
import br.com.jalrelix.imoveis.databinding.ActivityChatBinding2;
import br.com.jalrelix.imoveis.databinding.ActivityChatRatingBinding2;
import br.com.jalrelix.imoveis.databinding.ActivityChatRatingFinishedBinding2;
import br.com.jalrelix.imoveis.databinding.ActivityContractBinding;
import br.com.jalrelix.imoveis.databinding.ActivityDenunciaBinding;
import br.com.jalrelix.imoveis.databinding.ActivityEditSavedSearchBinding2;
import br.com.jalrelix.imoveis.databinding.ActivityFilterAutosuggestBinding;
import br.com.jalrelix.imoveis.databinding.ActivityFilterBinding;
import br.com.jalrelix.imoveis.databinding.ActivityFormLeadBinding;
import br.com.jalrelix.imoveis.databinding.ActivityFullScreenImageBinding;
import br.com.jalrelix.imoveis.databinding.ActivityGaleriaBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one question a caller asks while binding a layout. Both getDataBinder
 * overloads share the layoutIds table, and only getLayoutId uses the nested lookup class. The
 * class keeps no per-instance state: its tables are static and filled by static initializers, and
 * no method in this class writes to them afterwards, so any number of instances behave the same
 * and calls after initialization only read the tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal indices used by getDataBinder.
    private static final SparseIntArray layoutIds = new SparseIntArray(105);

    static {
        // Each put gives one layout id an index. Indices run from 1 up to 105 without gaps, and
        // each one must equal a case label in getDataBinder. Zero is never used as an index,
        // because SparseIntArray.get returns 0 for a key it lacks, and getDataBinder treats that 0
        // as an unknown layout. Example: R.layout.activity_ab_leads maps to 1, so a call for that
        // layout lands in case 1.
        layoutIds.put(R.layout.activity_ab_leads, 1);
        layoutIds.put(R.layout.activity_buscas_salvas_mapa, 2);
        layoutIds.put(R.layout.activity_chat, 3);
        layoutIds.put(R.layout.activity_chat_rating, 4);
        layoutIds.put(R.layout.activity_chat_rating_finished, 5);
        layoutIds.put(R.layout.activity_contract, 6);
        layoutIds.put(R.layout.activity_denuncia, 7);
        layoutIds.put(R.layout.activity_edit_saved_search, 8);
        layoutIds.put(R.layout.activity_filter, 9);
        layoutIds.put(R.layout.activity_filter_autosuggest, 10);
        layoutIds.put(R.layout.activity_form_lead, 11);
        layoutIds.put(R.layout.activity_full_screen_image, 12);
        layoutIds.put(R.layout.activity_galeria, 13);
        layoutIds.put(R.layout.activity_gallery_picker, 14);
        layoutIds.put(R.layout.activity_incentive, 15);
        layoutIds.put(R.layout.activity_listing, 16);
        // Index 17 is case 17 in getDataBinder, which builds ActivityMainBinding only when the
        // root view's tag is exactly layout/activity_main_0. Changing this value without changing
        // the case label would send activity_main views to whatever binding the other index
        // builds, or to that case's exception.
        layoutIds.put(R.layout.activity_main, 17);
        layoutIds.put(R.layout.activity_novo_anuncio, 18);
        layoutIds.put(R.layout.activity_pdp, 19);
        layoutIds.put(R.layout.activity_pdp_detail, 20);
        layoutIds.put(R.layout.activity_pontos_interesse, 21);
        layoutIds.put(R.layout.activity_termos_uso, 22);
        layoutIds.put(R.layout.activity_tipo_imovel_anuncie, 23);
        // The dialog_ entries start at 24, right after the last activity_ entry at 23; this
        // grouping by prefix comes from the alphabetical order, and the lookup itself does not
        // need it.
        layoutIds.put(R.layout.dialog_atualizar_versao, 24);
        layoutIds.put(R.layout.dialog_busca_zero, 25);
        layoutIds.put(R.layout.dialog_onclick_lead, 26);
        layoutIds.put(R.layout.dialog_update, 27);
        layoutIds.put(R.layout.ficha_inf_compl, 28);
        layoutIds.put(R.layout.filter_area_selection, 29);
        layoutIds.put(R.layout.filter_listing_type_selection, 30);
        layoutIds.put(R.layout.filter_price_selection, 31);
        layoutIds.put(R.layout.filter_save_search, 32);
        layoutIds.put(R.layout.frag_buscas_salvas, 33);
        layoutIds.put(R.layout.frag_caracteristicas_obrigatorias_anuncie, 34);
        layoutIds.put(R.layout.frag_dados_basicos_anuncie, 35);
        layoutIds.put(R.layout.frag_descricao_anuncie, 36);
        layoutIds.put(R.layout.frag_dev_tools, 37);
        layoutIds.put(R.layout.frag_favorites, 38);
        layoutIds.put(R.layout.frag_institucional, 39);
        layoutIds.put(R.layout.frag_list_favorites, 40);
        // The order follows character codes, not word sense: frag_lista2 takes 41, ahead of
        // frag_lista_imoveis_mini at 42, because the character 2 sorts before the underscore.
        // Nothing reads the order itself; only each index matching its case label matters.
        layoutIds.put(R.layout.frag_lista2, 41);
        layoutIds.put(R.layout.frag_lista_imoveis_mini, 42);
        layoutIds.put(R.layout.frag_listings, 43);
        layoutIds.put(R.layout.frag_localizacao_anuncie, 44);
        // frag_map at 45 and frag_mapa at 46 are separate layouts with separate indices and
        // separate binding classes, FragMapBinding and FragMapaBinding. A one-letter slip in
        // either R.layout reference here would route views of one layout to the case for the
        // other.
        layoutIds.put(R.layout.frag_map, 45);
        layoutIds.put(R.layout.frag_mapa, 46);
        layoutIds.put(R.layout.frag_mapa_buscasalva, 47);
        // frag_menu_new_listing gets a single index, 48, even though three variants of it exist.
        // All three share the same R.layout value, as the lookup table below shows, so the variant
        // is chosen later from the view's tag rather than from the layout id.
        layoutIds.put(R.layout.frag_menu_new_listing, 48);
        layoutIds.put(R.layout.frag_metodo_pagamento_anuncie, 49);
        layoutIds.put(R.layout.frag_outras_caracteristicas_anuncie, 50);
        layoutIds.put(R.layout.frag_pagamento_anuncie, 51);
        layoutIds.put(R.layout.frag_redes_sociais, 52);
        layoutIds.put(R.layout.frag_seus_dados_anuncie, 53);
        layoutIds.put(R.layout.frag_sign_in, 54);
        layoutIds.put(R.layout.frag_sign_up, 55);
        layoutIds.put(R.layout.frag_tinder, 56);
        // Names starting with fragment_ sort after all frag_ names: comparing frag_tinder with
        // fragment_bottomsheet_lead_action, the two first differ at the fifth character, where the
        // underscore sorts before m. That puts fragment_bottomsheet_lead_action at 57, right after
        // frag_tinder at 56.
        layoutIds.put(R.layout.fragment_bottomsheet_lead_action, 57);
        layoutIds.put(R.layout.fragment_on_boarding_property_attributes, 58);
        layoutIds.put(R.layout.fragment_on_boarding_property_search_locacation, 59);
        layoutIds.put(R.layout.fragment_on_boarding_user_info, 60);
        layoutIds.put(R.layout.gallery_item, 61);
        layoutIds.put(R.layout.gallery_picker_item, 62);
        // Index 63, inc_transaction_buttons, is one of the two layouts whose binding constructor
        // takes an array of root views. It is also one of only two indices, with 76, that the
        // View[] overload of getDataBinder handles.
        layoutIds.put(R.layout.inc_transaction_buttons, 63);
        layoutIds.put(R.layout.item_area_comuns, 64);
        layoutIds.put(R.layout.item_busca_salva, 65);
        layoutIds.put(R.layout.item_comercial, 66);
        layoutIds.put(R.layout.item_dialog_listingtype, 67);
        layoutIds.put(R.layout.item_favorite, 68);
        layoutIds.put(R.layout.item_favorite_card, 69);
        layoutIds.put(R.layout.item_imoveis_similares, 70);
        layoutIds.put(R.layout.item_imovel, 71);
        layoutIds.put(R.layout.item_iptu_condominio, 72);
        layoutIds.put(R.layout.item_listing_photo_pager, 73);
        layoutIds.put(R.layout.item_listing_preview, 74);
        layoutIds.put(R.layout.item_load, 75);
        // Index 76 appears as a case in both getDataBinder overloads, and in each of them the
        // binding for item_localizacao_pagamento is built from a View array.
        layoutIds.put(R.layout.item_localizacao_pagamento, 76);
        // item_oferta takes 77 and item_oferta2 takes 78, since a name sorts before any longer
        // name that begins with it. item_oferta2 then precedes item_oferta_carrossel at 79 for the
        // same character-code reason that puts frag_lista2 first.
        layoutIds.put(R.layout.item_oferta, 77);
        layoutIds.put(R.layout.item_oferta2, 78);
        layoutIds.put(R.layout.item_oferta_carrossel, 79);
        layoutIds.put(R.layout.item_oferta_lancamento, 80);
        layoutIds.put(R.layout.item_oferta_super_destaque, 81);
        layoutIds.put(R.layout.item_photo_gallery, 82);
        // item_photo_gallery_static, like frag_menu_new_listing, has one index, 83, that covers
        // three variants told apart only by their tags.
        layoutIds.put(R.layout.item_photo_gallery_static, 83);
        layoutIds.put(R.layout.item_residential, 84);
        layoutIds.put(R.layout.item_row_listing, 85);
        layoutIds.put(R.layout.item_rural, 86);
        layoutIds.put(R.layout.item_selo_personalizado, 87);
        layoutIds.put(R.layout.loading_view, 88);
        layoutIds.put(R.layout.map_overlays, 89);
        layoutIds.put(R.layout.mapa_overlays, 90);
        layoutIds.put(R.layout.marker_logo, 91);
        layoutIds.put(R.layout.navdrawer, 92);
        layoutIds.put(R.layout.needs_login, 93);
        layoutIds.put(R.layout.new_listing_empty, 94);
        layoutIds.put(R.layout.new_listing_gallery_preview, 95);
        layoutIds.put(R.layout.pager_imoveis_similares, 96);
        layoutIds.put(R.layout.pager_item, 97);
        layoutIds.put(R.layout.pager_lancamentos, 98);
        layoutIds.put(R.layout.pdp_property_detail_info, 99);
        layoutIds.put(R.layout.popup_lead, 100);
        layoutIds.put(R.layout.popup_reference_point, 101);
        layoutIds.put(R.layout.sub_menu_category, 102);
        layoutIds.put(R.layout.sub_menu_property, 103);
        layoutIds.put(R.layout.toolbar, 104);
        // The last entry brings the table to 105 keys, the same number as the initial capacity
        // given to the SparseIntArray, so filling it needs no regrowth.
        layoutIds.put(R.layout.toolbar_filter, 105);
    }

    /**
     * Builds the binding for a layout inflated with a single root view. The result is null when
     * layoutId is not in layoutIds. Otherwise it is a new instance of the binding class tied to
     * that index and tag, or an exception if the tag is missing or does not match. Nothing is
     * cached; each call constructs a fresh binding. Example: R.layout.frag_map gives index 45. A
     * tag of layout/frag_map_0 then yields a new FragMapBinding, while a tag of
     * layout-land/frag_map_0 yields an IllegalArgumentException naming frag_map and that tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id that no put added reads back as 0. That 0 skips the whole block below and reaches
        // the null return at the end.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only known layouts are checked further. For an unknown id the view's tag is never read,
        // so a view with no tag at all still gets null back rather than an exception.
        if (localizedLayoutId > 0) {
            // The tag is read from the root view and typed as Object. Every comparison below calls
            // equals on a string literal, so a tag of another type, such as an Integer, simply
            // fails to match and ends in that case's IllegalArgumentException.
            final Object tag = view.getTag();
            // A known layout with a null tag cannot be matched to any variant, so the method stops
            // here with a RuntimeException rather than picking a binding class.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case label equals a value stored in layoutIds, and each case ends in a return
            // or a throw, so no case falls into the next one. Within a case the tag is compared
            // against whole strings such as layout/activity_main_0. The part before the slash
            // names the resource folder of the variant, for example layout, layout-land or
            // layout-sw600dp-land. layoutIds holds no value outside 1 to 105, so the switch needs
            // no default branch.
            switch (localizedLayoutId) {
                // Case 1 is activity_ab_leads, the first entry in layoutIds. The tag
                // layout/activity_ab_leads_0 yields a new ActivityAbLeadsBinding over the given
                // view and the caller's binding component. Any other non-null tag reaches the
                // throw below.
                case 1:
                    if ("layout/activity_ab_leads_0".equals(tag)) {
                        return new ActivityAbLeadsBinding(bindingComponent, view);
                    }
                    // The message names the expected layout and repeats the tag received, so a
                    // mismatch can be traced from the exception text alone.
                    throw new IllegalArgumentException("The tag for activity_ab_leads is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_buscas_salvas_mapa_0".equals(tag)) {
                        return new ActivityBuscasSalvasMapaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buscas_salvas_mapa is invalid. Received: " + tag);
                // For activity_chat the class built is ActivityChatBinding2, and cases 4 and 5
                // follow the same pattern. The class is fixed by this branch alone. As in every
                // case, the binding component passed in goes to the constructor unchanged.
                case 3:
                    if ("layout/activity_chat_0".equals(tag)) {
                        return new ActivityChatBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_chat_rating_0".equals(tag)) {
                        return new ActivityChatRatingBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat_rating is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_chat_rating_finished_0".equals(tag)) {
                        return new ActivityChatRatingFinishedBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat_rating_finished is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_contract_0".equals(tag)) {
                        return new ActivityContractBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_denuncia_0".equals(tag)) {
                        return new ActivityDenunciaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_denuncia is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_edit_saved_search_0".equals(tag)) {
                        return new ActivityEditSavedSearchBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_saved_search is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_filter_0".equals(tag)) {
                        return new ActivityFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_filter_autosuggest_0".equals(tag)) {
                        return new ActivityFilterAutosuggestBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_filter_autosuggest is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_form_lead_0".equals(tag)) {
                        return new ActivityFormLeadBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_form_lead is invalid. Received: " + tag);
                case 12:
                    if ("layout/activity_full_screen_image_0".equals(tag)) {
                        return new ActivityFullScreenImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_full_screen_image is invalid. Received: " + tag);
                case 13:
                    if ("layout/activity_galeria_0".equals(tag)) {
                        return new ActivityGaleriaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_galeria is invalid. Received: " + tag);
                case 14:
                    if ("layout/activity_gallery_picker_0".equals(tag)) {
                        return new ActivityGalleryPickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gallery_picker is invalid. Received: " + tag);
                case 15:
                    if ("layout/activity_incentive_0".equals(tag)) {
                        return new ActivityIncentiveBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_incentive is invalid. Received: " + tag);
                case 16:
                    if ("layout/activity_listing_0".equals(tag)) {
                        // The class built for activity_listing is ActivityListingBinding2. The
                        // pairing comes only from this branch and the import list, not from any
                        // naming rule, so renaming either the class or the layout means editing
                        // this branch by hand.
                        return new ActivityListingBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_listing is invalid. Received: " + tag);
                case 17:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 18:
                    if ("layout/activity_novo_anuncio_0".equals(tag)) {
                        return new ActivityNovoAnuncioBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_novo_anuncio is invalid. Received: " + tag);
                case 19:
                    if ("layout/activity_pdp_0".equals(tag)) {
                        return new ActivityPdpBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pdp is invalid. Received: " + tag);
                case 20:
                    if ("layout/activity_pdp_detail_0".equals(tag)) {
                        return new ActivityPdpDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pdp_detail is invalid. Received: " + tag);
                case 21:
                    if ("layout/activity_pontos_interesse_0".equals(tag)) {
                        return new ActivityPontosInteresseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pontos_interesse is invalid. Received: " + tag);
                case 22:
                    if ("layout/activity_termos_uso_0".equals(tag)) {
                        return new ActivityTermosUsoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_termos_uso is invalid. Received: " + tag);
                case 23:
                    if ("layout/activity_tipo_imovel_anuncie_0".equals(tag)) {
                        return new ActivityTipoImovelAnuncieBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tipo_imovel_anuncie is invalid. Received: " + tag);
                // Dialog layouts such as dialog_atualizar_versao go through the same single-view
                // path as activity and fragment layouts. The mapper treats every layout alike;
                // only the layout id and the tag select the binding.
                case 24:
                    if ("layout/dialog_atualizar_versao_0".equals(tag)) {
                        return new DialogAtualizarVersaoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_atualizar_versao is invalid. Received: " + tag);
                case 25:
                    if ("layout/dialog_busca_zero_0".equals(tag)) {
                        return new DialogBuscaZeroBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_busca_zero is invalid. Received: " + tag);
                case 26:
                    if ("layout/dialog_onclick_lead_0".equals(tag)) {
                        return new DialogOnclickLeadBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_onclick_lead is invalid. Received: " + tag);
                case 27:
                    if ("layout/dialog_update_0".equals(tag)) {
                        return new DialogUpdateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
                case 28:
                    if ("layout/ficha_inf_compl_0".equals(tag)) {
                        return new FichaInfComplBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ficha_inf_compl is invalid. Received: " + tag);
                case 29:
                    if ("layout/filter_area_selection_0".equals(tag)) {
                        return new FilterAreaSelectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for filter_area_selection is invalid. Received: " + tag);
                case 30:
                    if ("layout/filter_listing_type_selection_0".equals(tag)) {
                        return new FilterListingTypeSelectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for filter_listing_type_selection is invalid. Received: " + tag);
                case 31:
                    if ("layout/filter_price_selection_0".equals(tag)) {
                        return new FilterPriceSelectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for filter_price_selection is invalid. Received: " + tag);
                case 32:
                    if ("layout/filter_save_search_0".equals(tag)) {
                        return new FilterSaveSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for filter_save_search is invalid. Received: " + tag);
                // frag_buscas_salvas at 33 and item_busca_salva at 65 are independent entries.
                // Their classes, FragBuscasSalvasBinding2 and ItemBuscaSalvaBinding2, are each
                // chosen only by their own case.
                case 33:
                    if ("layout/frag_buscas_salvas_0".equals(tag)) {
                        return new FragBuscasSalvasBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_buscas_salvas is invalid. Received: " + tag);
                case 34:
                    if ("layout/frag_caracteristicas_obrigatorias_anuncie_0".equals(tag)) {
                        return new FragCaracteristicasObrigatoriasAnuncieBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_caracteristicas_obrigatorias_anuncie is invalid. Received: " + tag);
                case 35:
                    if ("layout/frag_dados_basicos_anuncie_0".equals(tag)) {
                        return new FragDadosBasicosAnuncieBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_dados_basicos_anuncie is invalid. Received: " + tag);
                case 36:
                    if ("layout/frag_descricao_anuncie_0".equals(tag)) {
                        return new FragDescricaoAnuncieBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_descricao_anuncie is invalid. Received: " + tag);
                case 37:
                    if ("layout/frag_dev_tools_0".equals(tag)) {
                        return new FragDevToolsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_dev_tools is invalid. Received: " + tag);
                case 38:
                    if ("layout/frag_favorites_0".equals(tag)) {
                        return new FragFavoritesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_favorites is invalid. Received: " + tag);
                case 39:
                    if ("layout/frag_institucional_0".equals(tag)) {
                        return new FragInstitucionalBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_institucional is invalid. Received: " + tag);
                case 40:
                    if ("layout/frag_list_favorites_0".equals(tag)) {
                        return new FragListFavoritesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_list_favorites is invalid. Received: " + tag);
                case 41:
                    if ("layout/frag_lista2_0".equals(tag)) {
                        return new FragLista2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_lista2 is invalid. Received: " + tag);
                case 42:
                    if ("layout/frag_lista_imoveis_mini_0".equals(tag)) {
                        return new FragListaImoveisMiniBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_lista_imoveis_mini is invalid. Received: " + tag);
                case 43:
                    if ("layout/frag_listings_0".equals(tag)) {
                        return new FragListingsBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_listings is invalid. Received: " + tag);
                case 44:
                    if ("layout/frag_localizacao_anuncie_0".equals(tag)) {
                        return new FragLocalizacaoAnuncieBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_localizacao_anuncie is invalid. Received: " + tag);
                // Example trace: getDataBinder(c, v, R.layout.frag_map), with v tagged
                // layout/frag_map_0, reads index 45 from layoutIds, passes the null check, matches
                // this literal and returns new FragMapBinding(c, v). Case 46 next door accepts
                // only layout/frag_mapa_0, so tags for these two similar layouts never cross.
                case 45:
                    if ("layout/frag_map_0".equals(tag)) {
                        return new FragMapBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_map is invalid. Received: " + tag);
                case 46:
                    if ("layout/frag_mapa_0".equals(tag)) {
                        return new FragMapaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_mapa is invalid. Received: " + tag);
                case 47:
                    if ("layout/frag_mapa_buscasalva_0".equals(tag)) {
                        return new FragMapaBuscasalvaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_mapa_buscasalva is invalid. Received: " + tag);
                // frag_menu_new_listing has three variants, so this case tests three tags in turn
                // and builds a different binding class for each. Each test is an exact string
                // match, so at most one can succeed, and the order of the tests does not change
                // the result. Example: the tag layout-land/frag_menu_new_listing_0 gets
                // FragMenuNewListingLandBinding, while layout/frag_menu_new_listing_0 gets
                // FragMenuNewListingBinding2.
                case 48:
                    if ("layout-sw600dp-land/frag_menu_new_listing_0".equals(tag)) {
                        return new FragMenuNewListingSw600dpLandBinding(bindingComponent, view);
                    }
                    if ("layout/frag_menu_new_listing_0".equals(tag)) {
                        return new FragMenuNewListingBinding2(bindingComponent, view);
                    }
                    if ("layout-land/frag_menu_new_listing_0".equals(tag)) {
                        return new FragMenuNewListingLandBinding(bindingComponent, view);
                    }
                    // Reached only when the tag matches none of the three variants. For example,
                    // layout-sw600dp/frag_menu_new_listing_0 has no branch in this case, so it
                    // throws here.
                    throw new IllegalArgumentException("The tag for frag_menu_new_listing is invalid. Received: " + tag);
                case 49:
                    if ("layout/frag_metodo_pagamento_anuncie_0".equals(tag)) {
                        return new FragMetodoPagamentoAnuncieBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_metodo_pagamento_anuncie is invalid. Received: " + tag);
                case 50:
                    if ("layout/frag_outras_caracteristicas_anuncie_0".equals(tag)) {
                        return new FragOutrasCaracteristicasAnuncieBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_outras_caracteristicas_anuncie is invalid. Received: " + tag);
                case 51:
                    if ("layout/frag_pagamento_anuncie_0".equals(tag)) {
                        return new FragPagamentoAnuncieBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_pagamento_anuncie is invalid. Received: " + tag);
                case 52:
                    if ("layout/frag_redes_sociais_0".equals(tag)) {
                        return new FragRedesSociaisBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_redes_sociais is invalid. Received: " + tag);
                case 53:
                    if ("layout/frag_seus_dados_anuncie_0".equals(tag)) {
                        return new FragSeusDadosAnuncieBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_seus_dados_anuncie is invalid. Received: " + tag);
                case 54:
                    if ("layout/frag_sign_in_0".equals(tag)) {
                        return new FragSignInBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_sign_in is invalid. Received: " + tag);
                case 55:
                    if ("layout/frag_sign_up_0".equals(tag)) {
                        return new FragSignUpBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_sign_up is invalid. Received: " + tag);
                case 56:
                    if ("layout/frag_tinder_0".equals(tag)) {
                        return new FragTinderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_tinder is invalid. Received: " + tag);
                case 57:
                    if ("layout/fragment_bottomsheet_lead_action_0".equals(tag)) {
                        return new FragmentBottomsheetLeadActionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottomsheet_lead_action is invalid. Received: " + tag);
                case 58:
                    if ("layout/fragment_on_boarding_property_attributes_0".equals(tag)) {
                        return new FragmentOnBoardingPropertyAttributesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_on_boarding_property_attributes is invalid. Received: " + tag);
                case 59:
                    if ("layout/fragment_on_boarding_property_search_locacation_0".equals(tag)) {
                        return new FragmentOnBoardingPropertySearchLocacationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_on_boarding_property_search_locacation is invalid. Received: " + tag);
                case 60:
                    if ("layout/fragment_on_boarding_user_info_0".equals(tag)) {
                        return new FragmentOnBoardingUserInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_on_boarding_user_info is invalid. Received: " + tag);
                case 61:
                    if ("layout/gallery_item_0".equals(tag)) {
                        return new GalleryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for gallery_item is invalid. Received: " + tag);
                case 62:
                    if ("layout/gallery_picker_item_0".equals(tag)) {
                        return new GalleryPickerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for gallery_picker_item is invalid. Received: " + tag);
                case 63:
                    if ("layout/inc_transaction_buttons_0".equals(tag)) {
                        // This overload receives one view, but the binding for
                        // inc_transaction_buttons is built from a View array, so the view is
                        // wrapped in a new one-element array. The same layout can also reach the
                        // View[] overload below, which passes the caller's array on as given.
                        return new IncTransactionButtonsBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for inc_transaction_buttons is invalid. Received: " + tag);
                case 64:
                    if ("layout/item_area_comuns_0".equals(tag)) {
                        return new ItemAreaComunsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_area_comuns is invalid. Received: " + tag);
                case 65:
                    if ("layout/item_busca_salva_0".equals(tag)) {
                        return new ItemBuscaSalvaBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_busca_salva is invalid. Received: " + tag);
                case 66:
                    if ("layout/item_comercial_0".equals(tag)) {
                        return new ItemComercialBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comercial is invalid. Received: " + tag);
                case 67:
                    if ("layout/item_dialog_listingtype_0".equals(tag)) {
                        return new ItemDialogListingtypeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_listingtype is invalid. Received: " + tag);
                case 68:
                    if ("layout/item_favorite_0".equals(tag)) {
                        return new ItemFavoriteBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
                case 69:
                    if ("layout/item_favorite_card_0".equals(tag)) {
                        return new ItemFavoriteCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_favorite_card is invalid. Received: " + tag);
                case 70:
                    if ("layout/item_imoveis_similares_0".equals(tag)) {
                        return new ItemImoveisSimilaresBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_imoveis_similares is invalid. Received: " + tag);
                // item_imovel is one of many list item layouts handled here. Like most of them, it
                // accepts a single tag, so a view tagged for any other resource folder ends in the
                // throw below rather than in a second binding class.
                case 71:
                    if ("layout/item_imovel_0".equals(tag)) {
                        return new ItemImovelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_imovel is invalid. Received: " + tag);
                case 72:
                    if ("layout/item_iptu_condominio_0".equals(tag)) {
                        return new ItemIptuCondominioBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_iptu_condominio is invalid. Received: " + tag);
                case 73:
                    if ("layout/item_listing_photo_pager_0".equals(tag)) {
                        return new ItemListingPhotoPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_listing_photo_pager is invalid. Received: " + tag);
                case 74:
                    if ("layout/item_listing_preview_0".equals(tag)) {
                        return new ItemListingPreviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_listing_preview is invalid. Received: " + tag);
                case 75:
                    if ("layout/item_load_0".equals(tag)) {
                        return new ItemLoadBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_load is invalid. Received: " + tag);
                case 76:
                    if ("layout/item_localizacao_pagamento_0".equals(tag)) {
                        // As in case 63, the binding for item_localizacao_pagamento takes an array
                        // of roots, so the single view becomes element 0 of a one-element array.
                        return new ItemLocalizacaoPagamentoBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for item_localizacao_pagamento is invalid. Received: " + tag);
                case 77:
                    if ("layout/item_oferta_0".equals(tag)) {
                        return new ItemOfertaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_oferta is invalid. Received: " + tag);
                // Index 78 belongs to item_oferta2, not to item_oferta, which is 77. The digit in
                // the layout name and the index number are unrelated.
                case 78:
                    if ("layout/item_oferta2_0".equals(tag)) {
                        return new ItemOferta2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_oferta2 is invalid. Received: " + tag);
                case 79:
                    if ("layout/item_oferta_carrossel_0".equals(tag)) {
                        return new ItemOfertaCarrosselBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_oferta_carrossel is invalid. Received: " + tag);
                case 80:
                    if ("layout/item_oferta_lancamento_0".equals(tag)) {
                        return new ItemOfertaLancamentoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_oferta_lancamento is invalid. Received: " + tag);
                case 81:
                    if ("layout/item_oferta_super_destaque_0".equals(tag)) {
                        return new ItemOfertaSuperDestaqueBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_oferta_super_destaque is invalid. Received: " + tag);
                case 82:
                    if ("layout/item_photo_gallery_0".equals(tag)) {
                        return new ItemPhotoGalleryBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photo_gallery is invalid. Received: " + tag);
                case 83:
                    // item_photo_gallery_static is the second layout with three variants. Here the
                    // plain layout tag is tested first, then layout-land, then
                    // layout-sw600dp-land. This order differs from case 48, but because the
                    // matches are exact the order has no effect on which binding is chosen.
                    if ("layout/item_photo_gallery_static_0".equals(tag)) {
                        return new ItemPhotoGalleryStaticBinding2(bindingComponent, view);
                    }
                    if ("layout-land/item_photo_gallery_static_0".equals(tag)) {
                        return new ItemPhotoGalleryStaticLandBinding(bindingComponent, view);
                    }
                    if ("layout-sw600dp-land/item_photo_gallery_static_0".equals(tag)) {
                        return new ItemPhotoGalleryStaticSw600dpLandBinding(bindingComponent, view);
                    }
                    // Any tag other than the three variant strings ends here, including a
                    // correctly spelled tag that belongs to another layout.
                    throw new IllegalArgumentException("The tag for item_photo_gallery_static is invalid. Received: " + tag);
                case 84:
                    if ("layout/item_residential_0".equals(tag)) {
                        return new ItemResidentialBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_residential is invalid. Received: " + tag);
                case 85:
                    if ("layout/item_row_listing_0".equals(tag)) {
                        return new ItemRowListingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_row_listing is invalid. Received: " + tag);
                case 86:
                    if ("layout/item_rural_0".equals(tag)) {
                        return new ItemRuralBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rural is invalid. Received: " + tag);
                case 87:
                    if ("layout/item_selo_personalizado_0".equals(tag)) {
                        return new ItemSeloPersonalizadoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_selo_personalizado is invalid. Received: " + tag);
                case 88:
                    if ("layout/loading_view_0".equals(tag)) {
                        return new LoadingViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_view is invalid. Received: " + tag);
                // map_overlays at 89 and mapa_overlays at 90 differ by one letter in both the tag
                // and the layout id. Each case accepts only its own tag, so a mapa_overlays tag
                // arriving under index 89 throws.
                case 89:
                    if ("layout/map_overlays_0".equals(tag)) {
                        return new MapOverlaysBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_overlays is invalid. Received: " + tag);
                case 90:
                    if ("layout/mapa_overlays_0".equals(tag)) {
                        return new MapaOverlaysBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mapa_overlays is invalid. Received: " + tag);
                case 91:
                    if ("layout/marker_logo_0".equals(tag)) {
                        return new MarkerLogoBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for marker_logo is invalid. Received: " + tag);
                case 92:
                    if ("layout/navdrawer_0".equals(tag)) {
                        return new NavdrawerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for navdrawer is invalid. Received: " + tag);
                case 93:
                    if ("layout/needs_login_0".equals(tag)) {
                        return new NeedsLoginBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for needs_login is invalid. Received: " + tag);
                case 94:
                    if ("layout/new_listing_empty_0".equals(tag)) {
                        return new NewListingEmptyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for new_listing_empty is invalid. Received: " + tag);
                case 95:
                    if ("layout/new_listing_gallery_preview_0".equals(tag)) {
                        return new NewListingGalleryPreviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for new_listing_gallery_preview is invalid. Received: " + tag);
                case 96:
                    if ("layout/pager_imoveis_similares_0".equals(tag)) {
                        return new PagerImoveisSimilaresBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pager_imoveis_similares is invalid. Received: " + tag);
                case 97:
                    if ("layout/pager_item_0".equals(tag)) {
                        return new PagerItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pager_item is invalid. Received: " + tag);
                case 98:
                    if ("layout/pager_lancamentos_0".equals(tag)) {
                        return new PagerLancamentosBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pager_lancamentos is invalid. Received: " + tag);
                case 99:
                    if ("layout/pdp_property_detail_info_0".equals(tag)) {
                        return new PdpPropertyDetailInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pdp_property_detail_info is invalid. Received: " + tag);
                case 100:
                    if ("layout/popup_lead_0".equals(tag)) {
                        return new PopupLeadBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_lead is invalid. Received: " + tag);
                case 101:
                    if ("layout/popup_reference_point_0".equals(tag)) {
                        return new PopupReferencePointBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_reference_point is invalid. Received: " + tag);
                case 102:
                    if ("layout/sub_menu_category_0".equals(tag)) {
                        return new SubMenuCategoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sub_menu_category is invalid. Received: " + tag);
                case 103:
                    if ("layout/sub_menu_property_0".equals(tag)) {
                        return new SubMenuPropertyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sub_menu_property is invalid. Received: " + tag);
                case 104:
                    // The literal layout/toolbar_0 must match the whole string, so
                    // layout/toolbar_filter_0, which begins the same way, is not accepted here;
                    // that tag belongs to case 105.
                    if ("layout/toolbar_0".equals(tag)) {
                        return new ToolbarBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
                // Case 105, toolbar_filter, is the last index. A layout added to layoutIds as 106
                // would also need a case here; without one, its views would leave the switch and
                // get null even with a valid tag.
                case 105:
                    if ("layout/toolbar_filter_0".equals(tag)) {
                        return new ToolbarFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_filter is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutIds has no entry for layoutId, because every index it holds has
        // a case that returns or throws. Null tells the caller that this mapper does not know the
        // layout. The exceptions above mean something different: the layout is known, but the view
        // does not fit it.
        return null;
    }

  /**
   * Builds a binding for a layout inflated with several root views; inc_transaction_buttons and
   * item_localizacao_pagamento are the only layouts this overload supports. Only the first root's
   * tag is read, and the whole array goes to the binding constructor. For any other known id, the
   * method returns null when views[0] has a tag and throws the RuntimeException when it has none.
   * An unknown id returns null, even in cases where the single-view overload would build a binding
   * for the same id.
   */
  @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is read only
        // when at least one element exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // This uses the same index table as the single-view overload; an id it lacks yields 0 and
        // goes straight to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag decides the case; the tags on views[1] onward are not read
            // here.
            final Object tag = views[0].getTag();
            // The null-tag check runs for every known layout before the switch. For example,
            // R.layout.frag_map with an untagged views[0] throws here, even though this switch has
            // no case 45 and the same call with a tagged root would get null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switch has just two cases; any other index leaves it and reaches the null
            // return at the end.
            switch (localizedLayoutId) {
                case 63:
                    if ("layout/inc_transaction_buttons_0".equals(tag)) {
                        // The caller's array is passed on as a whole, so the binding receives
                        // every root, not only views[0].
                        return new IncTransactionButtonsBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for inc_transaction_buttons is invalid. Received: " + tag);
                case 76:
                    if ("layout/item_localizacao_pagamento_0".equals(tag)) {
                        // For index 76 the roots array again goes to the binding whole. Its length
                        // is whatever the caller supplied, and this method does not check it
                        // against the layout.
                        return new ItemLocalizacaoPagamentoBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for item_localizacao_pagamento is invalid. Received: " + tag);
            }
        }
        // Returned for unknown ids, and for known ids other than 63 and 76 whose first root has a
        // tag.
        return null;
    }

    /**
     * Turns a root view tag back into its layout resource id, using the nested lookup table. The
     * variant tags of one layout all give the same id: layout/frag_menu_new_listing_0,
     * layout-land/frag_menu_new_listing_0 and layout-sw600dp-land/frag_menu_new_listing_0 all
     * return R.layout.frag_menu_new_listing. Passing that id to getDataBinder gives index 48,
     * whose case then tells the three variants apart again by the same tag. A null or unknown tag
     * gives 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map. Since 0 is also the answer for any tag
        // the map lacks, a caller cannot tell the two situations apart.
        if (tag == null) {
            return 0;
        }
        // This reference to InnerLayoutIdLookup is the first use of that class, which is what runs
        // its static block. The tag table is therefore filled when getLayoutId is first called,
        // not when this mapper class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map returns a null Integer for a missing key. The conditional turns that null into 0
        // before unboxing, so an unknown tag such as layout/unknown_0 yields 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Lists other mappers that this one depends on. The only entry is the mapper from the data
     * binding library's baseAdapters package, so a caller that merges mappers can consult it as
     * well. Each call creates a new ArrayList and a new instance of that mapper.
     */
    @Override
    public final List<DataBinderMapper> getDataBinderMappers() {
        // A capacity of 1 matches the single add below. Adding another dependency mapper would
        // only make the list grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is required because that class is also named
        // DataBinderMapperImpl; importing it would clash with the simple name of the class
        // declared in this file.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the tag-to-layout-id map in its own class, so the map is built only when getLayoutId
     * is first used. Its keys are the exact tag strings that the getDataBinder cases compare
     * against. Its values are R.layout ids, the same keys layoutIds uses, so the path from tag to
     * layout id to index to case forms one loop that must stay consistent.
     */
    private static final class InnerLayoutIdLookup {
        /**
         * Holds 109 entries: one per layout, plus two extra for each of the two layouts that have
         * three variants (105 + 2 + 2).
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

        static {
            // Each key must be spelled exactly like the literal in the matching getDataBinder
            // case. A key that differs by one character would make getLayoutId return a layout id
            // whose case then rejects the same tag with an IllegalArgumentException.
            sKeys.put("layout/activity_ab_leads_0", R.layout.activity_ab_leads);
            sKeys.put("layout/activity_buscas_salvas_mapa_0", R.layout.activity_buscas_salvas_mapa);
            sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
            sKeys.put("layout/activity_chat_rating_0", R.layout.activity_chat_rating);
            sKeys.put("layout/activity_chat_rating_finished_0", R.layout.activity_chat_rating_finished);
            sKeys.put("layout/activity_contract_0", R.layout.activity_contract);
            sKeys.put("layout/activity_denuncia_0", R.layout.activity_denuncia);
            sKeys.put("layout/activity_edit_saved_search_0", R.layout.activity_edit_saved_search);
            sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
            sKeys.put("layout/activity_filter_autosuggest_0", R.layout.activity_filter_autosuggest);
            sKeys.put("layout/activity_form_lead_0", R.layout.activity_form_lead);
            sKeys.put("layout/activity_full_screen_image_0", R.layout.activity_full_screen_image);
            sKeys.put("layout/activity_galeria_0", R.layout.activity_galeria);
            sKeys.put("layout/activity_gallery_picker_0", R.layout.activity_gallery_picker);
            sKeys.put("layout/activity_incentive_0", R.layout.activity_incentive);
            sKeys.put("layout/activity_listing_0", R.layout.activity_listing);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_novo_anuncio_0", R.layout.activity_novo_anuncio);
            sKeys.put("layout/activity_pdp_0", R.layout.activity_pdp);
            sKeys.put("layout/activity_pdp_detail_0", R.layout.activity_pdp_detail);
            sKeys.put("layout/activity_pontos_interesse_0", R.layout.activity_pontos_interesse);
            sKeys.put("layout/activity_termos_uso_0", R.layout.activity_termos_uso);
            sKeys.put("layout/activity_tipo_imovel_anuncie_0", R.layout.activity_tipo_imovel_anuncie);
            sKeys.put("layout/dialog_atualizar_versao_0", R.layout.dialog_atualizar_versao);
            sKeys.put("layout/dialog_busca_zero_0", R.layout.dialog_busca_zero);
            sKeys.put("layout/dialog_onclick_lead_0", R.layout.dialog_onclick_lead);
            sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
            sKeys.put("layout/ficha_inf_compl_0", R.layout.ficha_inf_compl);
            sKeys.put("layout/filter_area_selection_0", R.layout.filter_area_selection);
            sKeys.put("layout/filter_listing_type_selection_0", R.layout.filter_listing_type_selection);
            sKeys.put("layout/filter_price_selection_0", R.layout.filter_price_selection);
            sKeys.put("layout/filter_save_search_0", R.layout.filter_save_search);
            sKeys.put("layout/frag_buscas_salvas_0", R.layout.frag_buscas_salvas);
            sKeys.put("layout/frag_caracteristicas_obrigatorias_anuncie_0", R.layout.frag_caracteristicas_obrigatorias_anuncie);
            sKeys.put("layout/frag_dados_basicos_anuncie_0", R.layout.frag_dados_basicos_anuncie);
            sKeys.put("layout/frag_descricao_anuncie_0", R.layout.frag_descricao_anuncie);
            sKeys.put("layout/frag_dev_tools_0", R.layout.frag_dev_tools);
            sKeys.put("layout/frag_favorites_0", R.layout.frag_favorites);
            sKeys.put("layout/frag_institucional_0", R.layout.frag_institucional);
            sKeys.put("layout/frag_list_favorites_0", R.layout.frag_list_favorites);
            sKeys.put("layout/frag_lista2_0", R.layout.frag_lista2);
            sKeys.put("layout/frag_lista_imoveis_mini_0", R.layout.frag_lista_imoveis_mini);
            sKeys.put("layout/frag_listings_0", R.layout.frag_listings);
            sKeys.put("layout/frag_localizacao_anuncie_0", R.layout.frag_localizacao_anuncie);
            sKeys.put("layout/frag_map_0", R.layout.frag_map);
            sKeys.put("layout/frag_mapa_0", R.layout.frag_mapa);
            sKeys.put("layout/frag_mapa_buscasalva_0", R.layout.frag_mapa_buscasalva);
            // These three keys share the value R.layout.frag_menu_new_listing. The folder prefix
            // keeps the keys distinct in the HashMap, so none overwrites another.
            sKeys.put("layout-sw600dp-land/frag_menu_new_listing_0", R.layout.frag_menu_new_listing);
            sKeys.put("layout/frag_menu_new_listing_0", R.layout.frag_menu_new_listing);
            sKeys.put("layout-land/frag_menu_new_listing_0", R.layout.frag_menu_new_listing);
            sKeys.put("layout/frag_metodo_pagamento_anuncie_0", R.layout.frag_metodo_pagamento_anuncie);
            sKeys.put("layout/frag_outras_caracteristicas_anuncie_0", R.layout.frag_outras_caracteristicas_anuncie);
            sKeys.put("layout/frag_pagamento_anuncie_0", R.layout.frag_pagamento_anuncie);
            sKeys.put("layout/frag_redes_sociais_0", R.layout.frag_redes_sociais);
            sKeys.put("layout/frag_seus_dados_anuncie_0", R.layout.frag_seus_dados_anuncie);
            sKeys.put("layout/frag_sign_in_0", R.layout.frag_sign_in);
            sKeys.put("layout/frag_sign_up_0", R.layout.frag_sign_up);
            sKeys.put("layout/frag_tinder_0", R.layout.frag_tinder);
            sKeys.put("layout/fragment_bottomsheet_lead_action_0", R.layout.fragment_bottomsheet_lead_action);
            sKeys.put("layout/fragment_on_boarding_property_attributes_0", R.layout.fragment_on_boarding_property_attributes);
            sKeys.put("layout/fragment_on_boarding_property_search_locacation_0", R.layout.fragment_on_boarding_property_search_locacation);
            sKeys.put("layout/fragment_on_boarding_user_info_0", R.layout.fragment_on_boarding_user_info);
            sKeys.put("layout/gallery_item_0", R.layout.gallery_item);
            sKeys.put("layout/gallery_picker_item_0", R.layout.gallery_picker_item);
            // inc_transaction_buttons needs only one key here, even though both getDataBinder
            // overloads handle it; the tag map does not depend on how many roots a layout has.
            sKeys.put("layout/inc_transaction_buttons_0", R.layout.inc_transaction_buttons);
            sKeys.put("layout/item_area_comuns_0", R.layout.item_area_comuns);
            sKeys.put("layout/item_busca_salva_0", R.layout.item_busca_salva);
            sKeys.put("layout/item_comercial_0", R.layout.item_comercial);
            sKeys.put("layout/item_dialog_listingtype_0", R.layout.item_dialog_listingtype);
            sKeys.put("layout/item_favorite_0", R.layout.item_favorite);
            sKeys.put("layout/item_favorite_card_0", R.layout.item_favorite_card);
            sKeys.put("layout/item_imoveis_similares_0", R.layout.item_imoveis_similares);
            sKeys.put("layout/item_imovel_0", R.layout.item_imovel);
            sKeys.put("layout/item_iptu_condominio_0", R.layout.item_iptu_condominio);
            sKeys.put("layout/item_listing_photo_pager_0", R.layout.item_listing_photo_pager);
            sKeys.put("layout/item_listing_preview_0", R.layout.item_listing_preview);
            sKeys.put("layout/item_load_0", R.layout.item_load);
            // item_localizacao_pagamento maps to its own layout id like any other key; getLayoutId
            // returns that id whichever getDataBinder overload the caller uses next.
            sKeys.put("layout/item_localizacao_pagamento_0", R.layout.item_localizacao_pagamento);
            sKeys.put("layout/item_oferta_0", R.layout.item_oferta);
            sKeys.put("layout/item_oferta2_0", R.layout.item_oferta2);
            sKeys.put("layout/item_oferta_carrossel_0", R.layout.item_oferta_carrossel);
            sKeys.put("layout/item_oferta_lancamento_0", R.layout.item_oferta_lancamento);
            sKeys.put("layout/item_oferta_super_destaque_0", R.layout.item_oferta_super_destaque);
            sKeys.put("layout/item_photo_gallery_0", R.layout.item_photo_gallery);
            // Same three-variant pattern as frag_menu_new_listing: three distinct keys, one shared
            // layout id, and the choice of binding class left to case 83.
            sKeys.put("layout/item_photo_gallery_static_0", R.layout.item_photo_gallery_static);
            sKeys.put("layout-land/item_photo_gallery_static_0", R.layout.item_photo_gallery_static);
            sKeys.put("layout-sw600dp-land/item_photo_gallery_static_0", R.layout.item_photo_gallery_static);
            sKeys.put("layout/item_residential_0", R.layout.item_residential);
            sKeys.put("layout/item_row_listing_0", R.layout.item_row_listing);
            sKeys.put("layout/item_rural_0", R.layout.item_rural);
            sKeys.put("layout/item_selo_personalizado_0", R.layout.item_selo_personalizado);
            sKeys.put("layout/loading_view_0", R.layout.loading_view);
            sKeys.put("layout/map_overlays_0", R.layout.map_overlays);
            sKeys.put("layout/mapa_overlays_0", R.layout.mapa_overlays);
            sKeys.put("layout/marker_logo_0", R.layout.marker_logo);
            sKeys.put("layout/navdrawer_0", R.layout.navdrawer);
            sKeys.put("layout/needs_login_0", R.layout.needs_login);
            sKeys.put("layout/new_listing_empty_0", R.layout.new_listing_empty);
            sKeys.put("layout/new_listing_gallery_preview_0", R.layout.new_listing_gallery_preview);
            sKeys.put("layout/pager_imoveis_similares_0", R.layout.pager_imoveis_similares);
            sKeys.put("layout/pager_item_0", R.layout.pager_item);
            sKeys.put("layout/pager_lancamentos_0", R.layout.pager_lancamentos);
            sKeys.put("layout/pdp_property_detail_info_0", R.layout.pdp_property_detail_info);
            sKeys.put("layout/popup_lead_0", R.layout.popup_lead);
            sKeys.put("layout/popup_reference_point_0", R.layout.popup_reference_point);
            sKeys.put("layout/sub_menu_category_0", R.layout.sub_menu_category);
            sKeys.put("layout/sub_menu_property_0", R.layout.sub_menu_property);
            sKeys.put("layout/toolbar_0", R.layout.toolbar);
            // The last of the 109 puts covers toolbar_filter, whose index in layoutIds is 105.
            sKeys.put("layout/toolbar_filter_0", R.layout.toolbar_filter);
        }
    }
}
