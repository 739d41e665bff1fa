package layoutlookup;

import java.util.HashMap;

import br.com.jalrelix.imoveis.R;

/** The root tag of each layout the app's data binding mapper builds, with that layout's id. */
public abstract class LayoutIds {
  public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(19);

  static {
    layoutIds.put("layout/activity_form_lead_0", R.layout.activity_form_lead);
    layoutIds.put("layout/activity_full_screen_image_0", R.layout.activity_full_screen_image);
    layoutIds.put("layout/activity_gallery_picker_0", R.layout.activity_gallery_picker);
    layoutIds.put("layout/activity_main_0", R.layout.activity_main);
    layoutIds.put("layout/activity_pdp_0", R.layout.activity_pdp);
    layoutIds.put("layout/activity_pdp_detail_0", R.layout.activity_pdp_detail);
    layoutIds.put("layout/dialog_atualizar_versao_0", R.layout.dialog_atualizar_versao);
    layoutIds.put("layout/dialog_busca_zero_0", R.layout.dialog_busca_zero);
    layoutIds.put("layout/dialog_onclick_lead_0", R.layout.dialog_onclick_lead);
    layoutIds.put("layout/frag_lista_imoveis_mini_0", R.layout.frag_lista_imoveis_mini);
    layoutIds.put("layout/frag_map_0", R.layout.frag_map);
    layoutIds.put("layout/frag_tinder_0", R.layout.frag_tinder);
    layoutIds.put("layout/gallery_item_0", R.layout.gallery_item);
    layoutIds.put("layout/gallery_picker_item_0", R.layout.gallery_picker_item);
    layoutIds.put("layout/item_load_0", R.layout.item_load);
    layoutIds.put("layout/item_oferta_medium_0", R.layout.item_oferta_medium);
    layoutIds.put("layout/map_overlays_0", R.layout.map_overlays);
    layoutIds.put("layout/marker_logo_0", R.layout.marker_logo);
    layoutIds.put("layout/toolbar_0", R.layout.toolbar);
  }
}
