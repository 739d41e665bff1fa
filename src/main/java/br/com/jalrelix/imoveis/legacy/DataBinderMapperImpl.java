/*
 * Turns an inflated view into its generated binding object. A layout resource id is first
 * translated through the static layoutIds table into an index from 1 to 19, and that index picks
 * one case of the switch in getDataBinder. Each case checks the view's string tag against the
 * layout's marker, gathers child views into a slot array, builds the binding, marks all flags
 * dirty, clears marker tags, attaches the binding to the view and then calls invalidateAll.
 * getLayoutId looks up the other way, from a tag string to a layout id through the separate
 * LayoutIds table, and collectDependencies names the mappers of three other modules.
 */
package br.com.jalrelix.imoveis.legacy;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.databinding.BottomNavBindingImpl;
import app.databinding.EmptyBindingImpl;
import app.databinding.GalleryItemBindingImpl;
import app.databinding.GridBindingImpl;
import app.databinding.LeadComposeBinding;
import app.databinding.LeadDialogBindingImpl;
import app.databinding.LogoBalloonBindingImpl;
import app.databinding.MapFragmentBinding;
import app.databinding.MapPropertyBinding;
import app.databinding.MapPropertyBindingImpl;
import app.databinding.MessageBinding;
import app.databinding.PdpDetailBindingImpl;
import app.databinding.PhotoGalleryItemBindingImpl;
import app.databinding.PropertyCardBindingImpl;
import app.databinding.RecyclerListBinding;
import app.databinding.ToolbarIncludeBinding;
import app.databinding.ToolbarPagerBindingImpl;
import app.databinding.UpdateDialogBinding;
import app.databinding.ZeroSearchBinding;

import br.com.jalrelix.imoveis.R;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import layoutlookup.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal layout index used by the switch below.
  public static final SparseIntArray layoutIds = new SparseIntArray(19);

  static {
    // Indices run 1 to 19 with no gaps or repeats, so each one has exactly one case in
    // getDataBinder. Adding a layout needs both a new put here and a matching case. Index 0 must
    // stay unused, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads
    // 0 as "not handled here".
    layoutIds.put(R.layout.activity_form_lead, 1);
    layoutIds.put(R.layout.activity_full_screen_image, 2);
    layoutIds.put(R.layout.activity_gallery_picker, 3);
    layoutIds.put(R.layout.activity_main, 4);
    layoutIds.put(R.layout.activity_pdp, 5);
    layoutIds.put(R.layout.activity_pdp_detail, 6);
    layoutIds.put(R.layout.dialog_atualizar_versao, 7);
    layoutIds.put(R.layout.dialog_busca_zero, 8);
    layoutIds.put(R.layout.dialog_onclick_lead, 9);
    layoutIds.put(R.layout.frag_lista_imoveis_mini, 10);
    layoutIds.put(R.layout.frag_map, 11);
    layoutIds.put(R.layout.frag_tinder, 12);
    layoutIds.put(R.layout.gallery_item, 13);
    layoutIds.put(R.layout.gallery_picker_item, 14);
    layoutIds.put(R.layout.item_load, 15);
    layoutIds.put(R.layout.item_oferta_medium, 16);
    layoutIds.put(R.layout.map_overlays, 17);
    layoutIds.put(R.layout.marker_logo, 18);
    layoutIds.put(R.layout.toolbar, 19);
  }

  /**
   * Each call builds new mapper instances; none is kept in a field between calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below: one from the base adapters library and two
    // from other packages of the app.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.jalrelix.imoveis.base.account.DataBinderMapperImpl());
    result.add(new br.com.jalrelix.imoveis.resultpage.DataBinderMapperImpl());
    return result;
  }

  /**
   * For a layout id outside the table this returns null without looking at the view. For a known
   * id it either returns a binding or throws, because every case below ends in a return or a
   * throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key. A layout id from another module therefore
    // gives 0, fails the test below and reaches the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only for layouts this table knows. Such a view with no tag at all is
      // rejected with RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a root inflated from frag_map arrives with index 11 and must carry exactly the
      // string "layout/frag_map_0". Any other non-null tag, even the marker of another layout in
      // this table, makes case 11 throw IllegalArgumentException.
      switch(localizedLayoutId) {
        // Every case follows the same order: match the tag, fill the slot array, cast slots by
        // position, construct the binding, set mDirtyFlags, clear tags, attach the binding to the
        // view, and call invalidateAll last.
        case  1: {
          if ("layout/activity_form_lead_0".equals(tag)) {
            // The count 14 is one more than the highest slot read below (13), and slot 0 is the
            // root container. Slots are cast by position, so a slot holding a different widget
            // type makes its cast throw ClassCastException.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 14, null, LeadDialogBindingImpl.sViewsWithIds);
            ImageButton closeDialogButton = (ImageButton) bindings[2];
            Button messageButton = (Button) bindings[13];
            TextView topLeadText = (TextView) bindings[8];
            EditText fullNameInput = (EditText) bindings[6];
            EditText emailInput = (EditText) bindings[4];
            EditText dddInput = (EditText) bindings[3];
            EditText phoneInput = (EditText) bindings[10];
            EditText messageInput = (EditText) bindings[7];
            FrameLayout messageContainer = (FrameLayout) bindings[9];
            ImageView closeIcon = (ImageView) bindings[11];
            LinearLayout formLayout = (LinearLayout) bindings[5];
            RelativeLayout rootLayout = (RelativeLayout) bindings[1];
            TextView lgpdDisclaimer = (TextView) bindings[12];
            // The component passed to getDataBinder is not forwarded. The constructors in this
            // switch that take a first argument receive null there.
            LeadDialogBindingImpl binding = new LeadDialogBindingImpl(null, view, closeDialogButton, messageButton, topLeadText, fullNameInput, emailInput, dddInput, phoneInput, messageInput, messageContainer, closeIcon, lgpdDisclaimer);
            // -1L has all 64 bits set, so every bit the binding tests reads as dirty until the
            // first rebind.
            binding.mDirtyFlags = -1L;
               ((android.widget.LinearLayout) bindings[0]).setTag(null); androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            // invalidateAll comes only after the binding is attached to its root view.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the tag is non-null but differs from this layout's marker. The message
          // carries the received tag so the layout the view actually came from can be seen.
          throw new IllegalArgumentException("The tag for activity_form_lead is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_full_screen_image_0".equals(tag)) {
            // Five slots, 0 to 4. Slot 3 is cast here but is not one of the constructor's
            // arguments.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 5, null, ToolbarPagerBindingImpl.sViewsWithIds);
            ComposeView composeView = (ComposeView) bindings[4];
            LinearLayout toolbarContainer = (LinearLayout) bindings[3];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            Toolbar toolbar = (Toolbar) bindings[1];
            ViewPager pager = (ViewPager) bindings[2];
            ToolbarPagerBindingImpl binding = new ToolbarPagerBindingImpl(null, view, composeView, constraintLayout, toolbar, pager);
            binding.mDirtyFlags = -1L;
            binding.containerFormLeadButtons.setTag(null);
            // Layouts 2, 4, 10 and 19 store the binding on the view under the
            // R.id.dataBinding key instead of calling u.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_image is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_gallery_picker_0".equals(tag)) {
            // With the includes table as third argument, a slot can hold an included layout's
            // binding instead of a view. Here slot 1 comes back as a ToolbarIncludeBinding, the
            // same type that case 19 builds for the toolbar layout on its own.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 4, GridBindingImpl.sIncludes, GridBindingImpl.sViewsWithIds);
            GridView gridView = (GridView) bindings[3];
            ToolbarIncludeBinding toolbarInclude = (ToolbarIncludeBinding) bindings[1];
            TextView topMessageText = (TextView) bindings[2];
            GridBindingImpl binding = new GridBindingImpl(null, view, gridView, toolbarInclude, topMessageText);
            binding.mDirtyFlags = -1L;
               ((android.widget.LinearLayout) bindings[0]).setTag(null); if (binding.toolbarInclude != null) {
              // Registration happens only when the binding's include field is non-null, so a null
              // include skips this call rather than passing null to it.
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.toolbarInclude);
            }
            // The root tag is set after the included binding has been registered with its parent.
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_gallery_picker is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_main_0".equals(tag)) {
            // Six slots. Slot 1 is cast to FrameLayout and slot 0 to a plain View, yet only four
            // views besides the root reach the constructor.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 6, null, BottomNavBindingImpl.sViewsWithIds);
            BottomNavigationView bottomNavView = (BottomNavigationView) bindings[5];
            ComposeView autosuggestCompose = (ComposeView) bindings[3];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
            FrameLayout toolbarHolderLayout = (FrameLayout) bindings[1];
            Toolbar toolbar = (Toolbar) bindings[2];
            View rootLayout = (View) bindings[0];
            BottomNavBindingImpl binding = new BottomNavBindingImpl(null, view, bottomNavView, autosuggestCompose, constraintLayout, toolbar);
            binding.mDirtyFlags = -1L;
            // This tag is cleared through a field of the binding instead of through a slot cast
            // above.
            binding.fragmentContainer.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_pdp_0".equals(tag)) {
            // Fourteen slots with includes. Slot 2 holds an included EmptyBindingImpl that goes
            // into the constructor, while the leadForm checked below is read from a binding field,
            // not from any slot read here.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 14, PdpDetailBindingImpl.sIncludes, PdpDetailBindingImpl.sViewsWithIds);
            Button contactButton = (Button) bindings[10];
            Button messageLeadButton = (Button) bindings[13];
            LinearLayout leadFormLayout = (LinearLayout) bindings[9];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
            LinearLayout leadActionsLayout = (LinearLayout) bindings[12];
            ComposeView rentalsSchedulerCompose = (ComposeView) bindings[6];
            Toolbar toolbar = (Toolbar) bindings[4];
            EmptyBindingImpl emptyBinding = (EmptyBindingImpl) bindings[2];
            NestedScrollView scrollView = (NestedScrollView) bindings[5];
            ComposeView bottomSheetCompose = (ComposeView) bindings[11];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
            ViewFlipper flipper = (ViewFlipper) bindings[8];
            CardView cardView = (CardView) bindings[7];
            // Of the thirteen slots cast above, nine reach the constructor; the layouts, scroll
            // view, app bar and card view are read but not passed on.
            PdpDetailBindingImpl binding = new PdpDetailBindingImpl(null, view, contactButton, messageLeadButton, constraintLayout, rentalsSchedulerCompose, toolbar, emptyBinding, bottomSheetCompose, flipper);
            binding.mDirtyFlags = -1L;
            // Three steps follow in order: a local layout's tag is cleared, the lead form binding
            // is registered if present, and then slot 0 is cleared before setRootTag.
            leadActionsLayout.setTag(null); if (binding.leadForm != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.leadForm);
            }
               ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null); androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_pdp is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_pdp_detail_0".equals(tag)) {
            // A single slot and no tables, so only the root at slot 0 is read.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 1, null, null);
            // EmptyBindingImpl serves this layout and item_load in case 15, and it is also the
            // included binding type in case 5. A change to its constructor touches all three.
            EmptyBindingImpl binding = new EmptyBindingImpl(null, view, 0);
            binding.mDirtyFlags = -1L;
               ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null); androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_pdp_detail is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_atualizar_versao_0".equals(tag)) {
            // Seven slots, 0 to 6. Slot 4 is cast to LinearLayout but is not given to the
            // constructor.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 7, null, UpdateDialogBinding.sViewsWithIds);
            Button updateNowButton = (Button) bindings[6];
            Button updateLaterButton = (Button) bindings[5];
            LinearLayout bottomLayout = (LinearLayout) bindings[4];
            TextView titleText = (TextView) bindings[3];
            TextView headerText = (TextView) bindings[2];
            TextView bottomText = (TextView) bindings[1];
            // The constructor takes its views in slot order 6, 5, 3, 2, 1, which is the reverse of
            // the slot numbers.
            UpdateDialogBinding binding = new UpdateDialogBinding(null, view, updateNowButton, updateLaterButton, titleText, headerText, bottomText);
            // As in the cases above, every flag starts marked dirty.
            binding.mDirtyFlags = -1L;
               ((android.widget.LinearLayout) bindings[0]).setTag(null); androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_atualizar_versao is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_busca_zero_0".equals(tag)) {
            // Five slots: the button at 4 and the three step texts at 1, 2 and 3, passed to the
            // constructor in that same order.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 5, null, ZeroSearchBinding.sViewsWithIds);
            Button confirmButton = (Button) bindings[4];
            TextView stepOneText = (TextView) bindings[1];
            TextView stepTwoText = (TextView) bindings[2];
            TextView stepThreeText = (TextView) bindings[3];
            // Unlike most cases, the class built here has no Impl suffix; it is the same type that
            // appears in this case's sViewsWithIds reference.
            ZeroSearchBinding binding = new ZeroSearchBinding(null, view, confirmButton, stepOneText, stepTwoText, stepThreeText);
            binding.mDirtyFlags = -1L;
               ((LinearLayout) bindings[0]).setTag(null); androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_busca_zero is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_onclick_lead_0".equals(tag)) {
            // Two slots: the constraint root at 0 and a text view at 1.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 2, null, MessageBinding.sViewsWithIds);
            TextView messageText = (TextView) bindings[1];
            // The constructor takes only the view and 0, so the text view cast from slot 1 is not
            // handed over.
            MessageBinding binding = new MessageBinding(null, view, 0);
            binding.mDirtyFlags = -1L;
               ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null); androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_onclick_lead is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/frag_lista_imoveis_mini_0".equals(tag)) {
            // The single slot is cast to RecyclerView, so the root of this layout is the list
            // itself.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 1, null, null);
            RecyclerView recyclerView = (RecyclerView) bindings[0];
            RecyclerListBinding binding = new RecyclerListBinding(null, view, recyclerView);
            binding.mDirtyFlags = -1L;
               // Since the root is the RecyclerView, clearing this field's tag clears the root's
               // marker. The binding is then stored under R.id.dataBinding.
               binding.recyclerView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for frag_lista_imoveis_mini is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/frag_map_0".equals(tag)) {
            // Six slots with includes. Slot 2 is the included overlays layout, arriving as a
            // MapPropertyBinding, and slot 1 is the progress bar whose tag is cleared below
            // together with slot 0.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 6, MapFragmentBinding.sIncludes, MapFragmentBinding.sViewsWithIds);
            FrameLayout frameLayout = (FrameLayout) bindings[4];
            // The same map_overlays layout gets its own case 17 when it is inflated on its own
            // rather than included.
            MapPropertyBinding mapPropertyBinding = (MapPropertyBinding) bindings[2];
            MapView mapView = (MapView) bindings[3];
            FrameLayout areaDesenhoMapa = (FrameLayout) bindings[5];
            ProgressBar progressBar = (ProgressBar) bindings[1];
            MapFragmentBinding binding = new MapFragmentBinding(null, view, frameLayout, mapPropertyBinding, mapView, areaDesenhoMapa, progressBar);
            binding.mDirtyFlags = -1L;
            // The included overlays binding is registered before any tags are cleared or the root
            // tag is set.
            if (binding.overlays != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding.overlays);
            }
               ((RelativeLayout) bindings[0]).setTag(null); binding.progressBar.setTag(null);
            // By this point both slot 0 and the progress bar have had their tags cleared.
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for frag_map is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/frag_tinder_0".equals(tag)) {
            // Three slots: the CardView root at 0 and two compose hosts at 1 and 2.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 3, null, LeadComposeBinding.sViewsWithIds);
            ComposeView composeTwo = (ComposeView) bindings[2];
            ComposeView composeOne = (ComposeView) bindings[1];
            // The constructor takes the compose hosts in reverse slot order, slot 2 before slot 1.
            LeadComposeBinding binding = new LeadComposeBinding(null, view, composeTwo, composeOne);
            binding.mDirtyFlags = -1L;
               ((androidx.cardview.widget.CardView) bindings[0]).setTag(null); androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for frag_tinder is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/gallery_item_0".equals(tag)) {
            // Two slots: the constraint root at 0 and an image at 1.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 2, null, PhotoGalleryItemBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[1];
            // Only the view and 0 are passed, so the image cast from slot 1 does not reach the
            // binding through this call.
            PhotoGalleryItemBindingImpl binding = new PhotoGalleryItemBindingImpl(null, view, 0);
            binding.mDirtyFlags = -1L;
               ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null); androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for gallery_item is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/gallery_picker_item_0".equals(tag)) {
            // Four slots, with a RelativeLayout root at 0.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 4, null, GalleryItemBindingImpl.sViewsWithIds);
            TextView titleText = (TextView) bindings[3];
            ImageView imageView = (ImageView) bindings[1];
            RelativeLayout selectorLayout = (RelativeLayout) bindings[2];
            // Constructor order differs from slot order: title from slot 3, image from slot 1 and
            // selector from slot 2.
            GalleryItemBindingImpl binding = new GalleryItemBindingImpl(null, view, titleText, imageView, selectorLayout);
            binding.mDirtyFlags = -1L;
               ((android.widget.RelativeLayout) bindings[0]).setTag(null); androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for gallery_picker_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_load_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 1, null, null);
            // The same constructor call as case 6, here for a layout whose root at slot 0 is a
            // LinearLayout instead of a ConstraintLayout.
            EmptyBindingImpl binding = new EmptyBindingImpl(null, view, 0);
            binding.mDirtyFlags = -1L;
               ((android.widget.LinearLayout) bindings[0]).setTag(null); androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_load is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_oferta_medium_0".equals(tag)) {
            // Eleven slots, 0 to 10, with the CardView root at 0. The ten casts below cover slots
            // 1 to 10, each exactly once.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 11, null, PropertyCardBindingImpl.sViewsWithIds);
            ImageButton favoriteButton = (ImageButton) bindings[8];
            ImageView photoView = (ImageView) bindings[9];
            ImageView logoView = (ImageView) bindings[1];
            TextView priceView = (TextView) bindings[5];
            TextView addressView = (TextView) bindings[7];
            TextView titleView = (TextView) bindings[10];
            TextView areaView = (TextView) bindings[4];
            TextView roomsView = (TextView) bindings[2];
            TextView bathsView = (TextView) bindings[3];
            View divider = (View) bindings[6];
            // Only the view and 0 reach the constructor. None of the ten views cast above is
            // passed to it.
            PropertyCardBindingImpl binding = new PropertyCardBindingImpl(null, view, 0);
            binding.mDirtyFlags = -1L;
               ((androidx.cardview.widget.CardView) bindings[0]).setTag(null); androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_oferta_medium is invalid. Received: " + tag);
        }
          // This is the case reached when map_overlays is inflated on its own; inside frag_map it
          // arrives as a slot in case 11.
          case  17: {
            if ("layout/map_overlays_0".equals(tag)) {
              // Unlike the other cases, no slot array is built here and this method neither sets
              // dirty flags, clears tags nor calls invalidateAll. The binding receives only the
              // view.
              return new MapPropertyBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for map_overlays is invalid. Received: " + tag);
          }
        case  18: {
          if ("layout/marker_logo_0".equals(tag)) {
            // Four slots: the RelativeLayout root at 0, the balloon at 1, the logo at 2 and the
            // triangle view at 3.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 4, null, LogoBalloonBindingImpl.sViewsWithIds);
            ImageView logoView = (ImageView) bindings[2];
            RelativeLayout balloonLayout = (RelativeLayout) bindings[1];
            View balloonTriangle = (View) bindings[3];
            // As in cases 13 and 16, only the view and 0 are passed, so the three views cast above
            // are not handed to this constructor.
            LogoBalloonBindingImpl binding = new LogoBalloonBindingImpl(null, view, 0);
            binding.mDirtyFlags = -1L;
               ((android.widget.RelativeLayout) bindings[0]).setTag(null); androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for marker_logo is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/toolbar_0".equals(tag)) {
            // As in case 10, the single slot is the root itself, here a Toolbar.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 1, null, null);
            Toolbar toolbar = (Toolbar) bindings[0];
            // ToolbarIncludeBinding is built here for the layout on its own, and it also appears
            // as slot 1 of case 3 when the toolbar is included.
            ToolbarIncludeBinding binding = new ToolbarIncludeBinding(null, view, toolbar);
            binding.mDirtyFlags = -1L;
               // The root's marker tag is cleared through the binding's toolbar field, since that
               // field is the root.
               binding.toolbar.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, because every case above either
    // returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, which keeps the views[0] read below in range.
    if (views.length == 0) {
      return null;
    }
    // Same table lookup as in the single-view overload: 0 means this mapper does not know the
    // layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a null value.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For any layout id, known or not, this overload returns null unless it threw just above.
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No layout here declares a variable, so no BR id has a name.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0 without touching the table, and so does a tag the table lacks, so 0 is
    // the single "no layout" result.
    if (tag == null) {
      return 0;
    }
    // The null check on the next line keeps unboxing from throwing when the tag is absent.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
