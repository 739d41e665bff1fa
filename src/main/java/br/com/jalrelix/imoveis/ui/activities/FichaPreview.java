/*
 * Shows a read-only sheet for a property listing and returns the user's choice to the activity
 * that started it. The data comes either as a draft ListingInfoHolder under the "PREVIEW" extra or
 * as a saved ListingInfo under "MY_LISTING". onCreate first copies the intent extras into fields
 * through prencherIntent. It then runs the fill methods in a fixed order, and each one branches on
 * holder versus listing. Empty fields get a yellow icon tint and a "not filled" text. A switch
 * flips between a Google map and a one-page cover-photo pager. The activate and cancel buttons
 * finish the screen with RESULT_OK or 0.
 */
package br.com.jalrelix.imoveis.ui.activities;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import logging.Log;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.databinding.ActivityListingBinding;
import br.com.jalrelix.imoveis.databinding.FichaInfComplBinding;
import br.com.jalrelix.imoveis.databinding.FichaContentBinding;
import br.com.jalrelix.imoveis.databinding.ItemPhotoGalleryBinding;
import br.com.jalrelix.imoveis.databinding.PhotosSectionBinding;
import br.com.jalrelix.imoveis.domain.HomePhoto;
import br.com.jalrelix.imoveis.domain.ListingInfo;
import br.com.jalrelix.imoveis.domain.ListingInfoHolder;
import br.com.jalrelix.imoveis.domain.PostItem;
import br.com.jalrelix.imoveis.global.GlideRequests;
import br.com.jalrelix.imoveis.global.ZapApplication;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.CommonUtils;
import br.com.jalrelix.imoveis.util.ScreenUtils;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;

public class FichaPreview extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Feature labels shown in two-column rows. It is either replaced by the "INFO_LIST" extra or
     * filled from the listing's PostItems. It stays empty when neither source exists.
     */
    public ArrayList<String> otherFeatures = new ArrayList<>();
    ActivityListingBinding binding;
    /**
     * The draft being previewed. Every fill method uses it when it is non-null and otherwise reads
     * listing, so one of the two has to be present.
     */
    public ListingInfoHolder holder;

    /**
     * Derived in prencherIntent from extras or from listing, and read by the fill methods and the
     * pager. A null value in any of them leads to a "not filled" display or a hidden section.
     */
    private String coverPhotoUrl, street, district, subtype;
    private LatLng location;
    /**
     * showingPhotos only drives the switch's icon and label. isPreview decides whether the
     * activate bar is shown.
     */
    private boolean isPreview, useTotalArea, showingPhotos;
    private ListingInfo listing;

    @Override
    public void onStart() {
        Log.Logger.log("FichaPreview:onStart");
        super.onStart();
        // Reports the screen under the edit or new-listing category, chosen by the static
        // NovoAnuncio.editMode flag at each start.
        AnalyticsTracker.eventTracker.getTracker().trackScreen(NovoAnuncio.editMode ? AnalyticsEvent.EDIT_LISTING : AnalyticsEvent.NEW_LISTING, "Preview");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.Logger.log("FichaPreview:onCreate");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_listing);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // In Color.parseColor the first two hex digits are alpha, so an alpha of 00 gives
                // a fully transparent action bar over the content.
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000ff")));
            }
        }

        // MapView has to receive the activity's lifecycle calls. This one is forwarded here, and
        // the others in onResume, onPause and onDestroy.
        binding.mapView.onCreate(savedInstanceState);

        // Has to run before the fill methods, because they all read the fields that it sets.
        prencherIntent();

        init();

        preencherAreaBotoes();

        preencherPrecoTransacao();

        preencherSubTipoLocalizacao();

        preencherCaracteristicas();

        preencherDescricao();

        // The map and photo area takes half the screen height in portrait and 40% in landscape.
        // For example, a 1920 px height gives 960, and a 1080 px landscape height gives 432. The
        // same value sizes the pager and the map, and it places the activate bar.
        int heightSize = Math.round(ScreenUtils.getScreenHeight() * 0.5f);
        if (!CommonUtils.isPortrait(this))
            heightSize = Math.round(ScreenUtils.getScreenHeight() * 0.4f);

        preencherOutrasCaracteristicasFotos(heightSize);

        tratarMapaFoto(heightSize);

        configurarActivateBar(heightSize);
    }

    private void toggleMapAndPhotos(FichaContentBinding contentBinding, View v) {
        Log.Logger.log("FichaPreview:linearSwitch:setOnClickListener");
        // Without coordinates there is no map to show, so the views are left as they are and a
        // toast explains why.
        if (location != null) {
            if (showingPhotos) {
                showingPhotos = false;
                contentBinding.icSwitch.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_mapa));
                contentBinding.txtSwitch.setText(getString(R.string.title_map));
            } else {
                showingPhotos = true;
                contentBinding.icSwitch.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_fotos));
                contentBinding.txtSwitch.setText(getString(R.string.lbl_pics));
            }
            // Each view flips relative to its current visibility, so the map and the photos
            // alternate only if the layout starts them in opposite states. Photos are set
            // INVISIBLE rather than GONE, so they keep their space.
            binding.mapView.setVisibility(binding.mapView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            binding.photosLayout.setVisibility(binding.photosLayout.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        } else {
            Toast.makeText(ZapApplication.appContext, getString(R.string.error_message_location), Toast.LENGTH_SHORT).show();
        }
    }

    private void onCancelClick(View v) {
        Log.Logger.log("FichaPreview:btnCancel:setOnClickListener");
        // 0 is the value of Activity.RESULT_CANCELED, so the caller sees a cancel.
        setResult(0);
        finish();
    }

    private void onActivateClick(View v) {
        Log.Logger.log("FichaPreview:btnActivate:setOnClickListener");
        // Tells the caller to go ahead with the listing. Either way the screen then closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void prencherIntent() {
        Log.Logger.log(("FichaPreview:prencherIntent"));
        if (getIntent().getExtras() != null) {
            // Both extras are read if present. Later code prefers holder wherever both are set.
            if (getIntent().hasExtra("PREVIEW"))
                holder = (ListingInfoHolder) getIntent().getExtras().getSerializable("PREVIEW");
            if (getIntent().hasExtra("MY_LISTING"))
                listing = (ListingInfo) getIntent().getExtras().getSerializable("MY_LISTING");
            // The subtype comes from the draft first, then from the saved listing. It stays null
            // when neither exists.
            subtype = null;
            if (holder != null)
                subtype = holder.getSubTipoImovel().getDescricao();
            else if (listing != null)
                subtype = listing.getSubTypeProperty().getDescricao();
            // The extra wins. Otherwise the district comes from the listing's address, which
            // requires a listing.
            if (getIntent().hasExtra("ITEM_DISTRICT"))
                district = getIntent().getExtras().getString("ITEM_DISTRICT");
            else
                district = listing.getAddress().getBairro();
            // The screen is a preview only for a draft. IS_PREVIEW defaults to true, so it must be
            // passed as false to hide the activate bar for a draft.
            isPreview = listing == null && getIntent().getBooleanExtra("IS_PREVIEW", true);
            // AREA_PREF decides when present. Otherwise total area is chosen when there is no
            // listing or the listing's usable area is zero or negative.
            useTotalArea = getIntent().hasExtra("AREA_PREF") ? getIntent().getBooleanExtra("AREA_PREF", false) : listing == null || listing.getUsableArea() <= 0;
            if (getIntent().hasExtra("COMPLETE_ADDRESS"))
                street = getIntent().getExtras().getString("COMPLETE_ADDRESS");
            else
                street = listing.getAddress().getLogadouro();
            // The INFO_LIST extra replaces the list object outright. loadOtherFeatures instead
            // appends to the initially empty list.
            if (getIntent().hasExtra("INFO_LIST"))
                otherFeatures = getIntent().getExtras().getStringArrayList("INFO_LIST");
            else if (listing != null && listing.getOthersFeatures() != null)
                loadOtherFeatures();
            // Precedence is the IMAGE_PAGER extra, then the listing's cover photo, then its first
            // photo. With none of these the URL stays null and no pager adapter is set.
            if (getIntent().hasExtra("IMAGE_PAGER"))
                coverPhotoUrl = getIntent().getExtras().getString("IMAGE_PAGER");
            else if (listing != null && listing.getCoverPhoto() != null)
                coverPhotoUrl = ViewUtils.toPhotoUrl(listing.getCoverPhoto());
            else if (listing != null && listing.getPhotos() != null && listing.getPhotos().size() > 0)
                coverPhotoUrl = ViewUtils.toPhotoUrl(((HomePhoto) listing.getPhotos().get(0)).getUrlImagem());
            // A latitude of exactly 0 is treated as "no coordinates", so location stays null. The
            // map is then never loaded and the switch only shows a toast.
            if (getIntent().hasExtra("LATLNG_MAP"))
                location = getIntent().getParcelableExtra("LATLNG_MAP");
            else if (listing != null && listing.getAddress().getCoordinates() != null)
                if (listing.getAddress().getCoordinates().getLatitude() != 0)
                    location = new LatLng(listing.getAddress().getCoordinates().getLatitude(), listing.getAddress().getCoordinates().getLongitude());
        }
    }

    private void init() {
        Log.Logger.log("FichaPreview:init");
    }

    private void preencherAreaBotoes() {
        Log.Logger.log("FichaPreview:preencherAreaBotoes");
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnActivate.setOnClickListener(this::onActivateClick);
        // Only the hint text reflects the area preference. The number itself is chosen in
        // preencherCaracteristicas.
        binding.fichaContent.txtAreaHint.setText(useTotalArea ? R.string.lbl_hint_total_area_listing : R.string.lbl_hint_floor_area_listing);
    }

    private void preencherPrecoTransacao() {
        Log.Logger.log("FichaPreview:preencherPrecoTransacao");
        String value;
        FichaContentBinding contentBinding = binding.fichaContent;
        if (holder != null) {
            if (holder.getValor() > 0) {
                // Any transaction other than exactly "Venda" gets the rental price label. A sale
                // keeps the label from the layout.
                if (!holder.getTransacao().equals("Venda"))
                    contentBinding.txtPriceLabel.setText(R.string.lbl_preco_locacao);
                // Formats in Brazilian currency and adds a space right after the "R$" symbol the
                // formatter emits.
                value = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(holder.getValor()).replace("R$", "R$ ");
                contentBinding.txtPrice.setText(value);
            } else {
                // A draft value of zero or less counts as unfilled. The saved-listing branch below
                // has no such check and formats whatever price is stored.
                contentBinding.icPrice.setColorFilter(ViewUtils.getColor(R.color.yellow_listing));
                contentBinding.txtPrice.setText(getString(R.string.lbl_not_filled));
            }
        } else {
            if (!listing.getTransaction().equals("Venda"))
                contentBinding.txtPriceLabel.setText(R.string.lbl_preco_locacao);
            value = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(listing.getPrice()).replace("R$", "R$ ");
            contentBinding.txtPrice.setText(value);
        }
    }

    private void preencherSubTipoLocalizacao() {
        Log.Logger.log("FichaPreview:preencherSubTipoLocalizacao");
        FichaContentBinding contentBinding = binding.fichaContent;
        if (subtype != null) {
            if (district != null)
                contentBinding.txtSubtypeDistrict.setText(String.format("%s - %s", subtype, WordUtils.capitalizeFully(district)));
            else
                contentBinding.txtSubtypeDistrict.setText(subtype);
        } else {
            contentBinding.icLocation.setColorFilter(ViewUtils.getColor(R.color.yellow_listing));
            contentBinding.txtSubtypeDistrict.setText(getString(R.string.lbl_not_filled));
        }

        if (street != null)
            contentBinding.txtAddress.setText(street);
        else {
            contentBinding.icLocation.setColorFilter(ViewUtils.getColor(R.color.yellow_listing));
            contentBinding.txtAddress.setText(getString(R.string.lbl_not_filled));
        }
    }

    private void preencherCaracteristicas() {
        Log.Logger.log("FichaPreview:preencherCaracteristicas");
        FichaContentBinding contentBinding = binding.fichaContent;
        TextView value;
        String text;

        if (holder != null) {
            // Only when all five counts are zero or negative is the whole block marked unfilled.
            // Otherwise each field shows its own number or a dash.
            if (holder.getQuartos() <= 0 && holder.getSuites() <= 0 && holder.getVagas() <= 0 && holder.getAreaUtil() <= 0 && holder.getAreaTotal() <= 0) {
                contentBinding.icFeatures.setColorFilter(ViewUtils.getColor(R.color.yellow_listing));
                contentBinding.txtRooms.setText("-");
                contentBinding.txtSuites.setText("-");
                contentBinding.txtParkingLots.setText("-");
                value = contentBinding.txtArea;
                text = "-";
            } else {
                contentBinding.txtRooms.setText(holder.getQuartos() > 0 ? String.valueOf(holder.getQuartos()) : "-");
                contentBinding.txtSuites.setText(holder.getSuites() > 0 ? String.valueOf(holder.getSuites()) : "-");
                contentBinding.txtParkingLots.setText(holder.getVagas() > 0 ? String.valueOf(holder.getVagas()) : "-");
                // Usable area takes priority over total area whatever useTotalArea says. For
                // example, a usable area of 80 and a total of 120 shows 80.
                if (holder.getAreaUtil() > 0) {
                    value = contentBinding.txtArea;
                    text = String.valueOf(holder.getAreaUtil());
                } else if (holder.getAreaTotal() > 0) {
                    value = contentBinding.txtArea;
                    text = String.valueOf(holder.getAreaTotal());
                } else {
                    value = contentBinding.txtArea;
                    text = "-";
                }
            }
        } else {
            contentBinding.txtRooms.setText(listing.getRooms() > 0 ? String.valueOf(listing.getRooms()) : "-");
            contentBinding.txtSuites.setText(listing.getSuites() > 0 ? String.valueOf(listing.getSuites()) : "-");
            contentBinding.txtParkingLots.setText(listing.getParkingLots() > 0 ? String.valueOf(listing.getParkingLots()) : "-");
            value = contentBinding.txtArea;
            // Saved listings only ever show usable area, with a dash when it is zero or negative.
            text = listing.getUsableArea() > 0 ? String.valueOf(listing.getUsableArea()) : "-";
        }

        value.setText(text);
    }

    private void preencherDescricao() {
        Log.Logger.log("FichaPreview:preencherDescricao");
        FichaContentBinding contentBinding = binding.fichaContent;
        if (holder != null) {
            // A null description and an empty one are both treated as unfilled. A description of
            // only spaces is shown as it is.
            if (holder.getDescricao() == null || holder.getDescricao().equals("")) {
                contentBinding.icDescription.setColorFilter(ViewUtils.getColor(R.color.yellow_listing));
                contentBinding.txtDescription.setText(getString(R.string.lbl_not_filled));
            } else
                contentBinding.txtDescription.setText(holder.getDescricao());
        } else {
            if (listing.getDescricao() == null || listing.getDescricao().equals("")) {
                contentBinding.icDescription.setColorFilter(ViewUtils.getColor(R.color.yellow_listing));
                contentBinding.txtDescription.setText(getString(R.string.lbl_not_filled));
            } else
                contentBinding.txtDescription.setText(listing.getDescricao());
        }
    }

    private void loadOtherFeatures() {
        Log.Logger.log("FichaPreview:preencherOutrasCaracteristicas");
        // Appends to the existing list rather than replacing it, so repeated calls would duplicate
        // entries.
        for (PostItem pi : listing.getOthersFeatures())
            otherFeatures.add(pi.getDescricao());
    }

    /**
     * Adds one full-width, single-text row to the other-features container. Nothing is added when
     * the amount is null or not positive. labelId has to be a format string with a slot for the
     * formatted currency.
     */
    private void addPriceItem(@StringRes int labelId, BigDecimal text) {
        if ((text != null) && (text.doubleValue() > 0)) {
            FichaContentBinding contentBinding = binding.fichaContent;
            String iptu = String.format(getString(labelId), CommonUtils.formatCurrency(text));
            ViewGroup vg = (ViewGroup) getWindow().getDecorView();
            // The decor view is passed only as a parent for layout inflation with attach set to
            // false. The row is attached to the features container later.
            FichaInfComplBinding infComplBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ficha_inf_compl, vg, false);
            View view = infComplBinding.getRoot();
            infComplBinding.rightText.setVisibility(View.GONE);
            // With the right text hidden, the left text is stretched to fill the whole row.
            LinearLayout.LayoutParams layoutStyle = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            infComplBinding.leftText.setLayoutParams(layoutStyle);
            infComplBinding.leftText.setText(iptu);
            contentBinding.otherFeaturesContainer.addView(view);
        }
    }

    private void preencherOutrasCaracteristicasFotos(int heightSize) {
        Log.Logger.log("FichaPreview:preencherOutrasCaracteristicasFotos");
        FichaContentBinding contentBinding = binding.fichaContent;
        PhotosSectionBinding photosSectionBinding = binding.photosSection;

        // The fee rows appear only for a saved listing with a positive property tax or condominium
        // fee. Both amounts are dereferenced here, so both must be non-null.
        if ((listing != null) && ((listing.getValorIPTU().doubleValue() > 0) || (listing.getValorCondominio().doubleValue() > 0))) {
            // An exempt listing shows a fixed exempt row instead of the condominium amount. The
            // tax row below is still added whenever its amount is positive.
            if (listing.isIsentoCondominio()) {
                FichaContentBinding fc = binding.fichaContent;
                String text = getString(R.string.lbl_condominio_valor_isento);
                ViewGroup vg = (ViewGroup) getWindow().getDecorView();
                FichaInfComplBinding infComplBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ficha_inf_compl, vg, false);
                View view = infComplBinding.getRoot();
                infComplBinding.rightText.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutStyle = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                infComplBinding.leftText.setLayoutParams(layoutStyle);
                infComplBinding.leftText.setText(text);
                fc.otherFeaturesContainer.addView(view);

            } else {
                addPriceItem(R.string.lbl_condominio_valor, listing.getValorCondominio());
            }
            addPriceItem(R.string.lbl_iptu_valor, listing.getValorIPTU());
        }

        // The fee rows were added to the same container, so when the feature list is empty they
        // are hidden along with it.
        if (otherFeatures.size() > 0) {
            fillFeatureList(otherFeatures);
            contentBinding.txtOtherFeatures.setVisibility(View.GONE);
        } else {
            contentBinding.icOtherFeatures.setColorFilter(ViewUtils.getColor(R.color.yellow_listing));
            contentBinding.otherFeaturesContainer.setVisibility(View.GONE);
            contentBinding.txtOtherFeatures.setText(getString(R.string.lbl_not_filled));
        }

        PhotosSectionBinding photosBinding = binding.photosSection;

        // The adapter always has exactly one page, showing coverPhotoUrl. Without a URL the pager
        // gets no adapter.
        if (coverPhotoUrl != null) {
            PhotoPagerAdapter adapterPagerDetailss = new PhotoPagerAdapter();
            photosBinding.viewPager.setAdapter(adapterPagerDetailss);
        }

        if (listing != null && listing.getPhotos() != null && !listing.getPhotos().isEmpty()) {
            // The counter reports the full photo count even though the pager shows only the cover.
            // For example, 5 photos gives "1 de 5". Drafts never show a counter.
            String pos = String.format("%s de %s", "1", listing.getPhotos().size());
            photosSectionBinding.txtPhotoCount.setText(pos);
        } else
            photosSectionBinding.txtPhotoCount.setVisibility(View.GONE);

        photosBinding.viewPager.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightSize));
    }

    private void fillFeatureList(ArrayList<String> listOfData) {
        Log.Logger.log("FichaPreview:preencherCaracteristicas");
        FichaContentBinding contentBinding = binding.fichaContent;
        if (listOfData.size() > 0) {
            // Each inflated row holds two labels. For example, 5 features give rows (0,1), (2,3)
            // and (4), and the last row's right text keeps its layout default.
            for (int i = 0; i < listOfData.size(); i += 2) {
                ViewGroup vg = (ViewGroup) getWindow().getDecorView();
                FichaInfComplBinding infComplBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ficha_inf_compl, vg, false);
                View view = infComplBinding.getRoot();
                if (i < listOfData.size())
                    infComplBinding.leftText.setText(listOfData.get(i));
                // Guards the odd final item, where there is no i + 1 element.
                if (i < listOfData.size() - 1)
                    infComplBinding.rightText.setText(listOfData.get(i + 1));

                contentBinding.otherFeaturesContainer.addView(view);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.Logger.log("FichaPreview:onMapReady");
        // Reached only through getMapAsync in tratarMapaFoto, which is called only when location
        // is non-null. So the camera and marker always have a position.
        if (googleMap == null)
            return;

        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        MapsInitializer.initialize(this);
        // Centres on the property at zoom level 17 and pins it with a default marker.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 17));
        googleMap.addMarker(new MarkerOptions().position(location));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.Logger.log("FichaPreview:onOptionsItemSelected");
        switch (item.getItemId()) {
            case android.R.id.home:
                // Goes back without setting a result, so the caller gets the default cancel
                // outcome rather than the explicit 0 that cancel sets.
                this.onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.Logger.log("FichaPreview:onCreateOptionsMenu");
        getMenuInflater().inflate(R.menu.listing, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.Logger.log("FichaPreview:onResume");
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        Log.Logger.log("FichaPreview:onPause");
        // The same MapView also gets onCreate and onResume unconditionally, so these checks only
        // matter if the binding lacks the view.
        if (binding.mapView != null) {
            binding.mapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Log.Logger.log("FichaPreview:onDestroy");
        if (binding.mapView != null) {
            binding.mapView.onDestroy();
        }
        super.onDestroy();
    }

    private void configurarActivateBar(int heightSize) {
        Log.Logger.log("FichaPreview:configurarActivateBar");
        // halfHeight is the midline of the map and photo area. For example, a heightSize of 960
        // gives 480, and a 120 px bar then gets a top margin of 420.
        final int halfHeight = heightSize / 2;
        // The bar's height is known only after layout, so the margin is computed in the first
        // global layout pass.
        binding.activateBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first, so the margin is set once and setting new layout params
                // does not trigger the listener again.
                ViewUtils.removeOnGlobalLayoutListener(binding.activateBar.getViewTreeObserver(), this);
                // Centers the bar on the middle line of the map/photo area
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, halfHeight - (binding.activateBar.getHeight() / 2), 0, 0);
                binding.activateBar.setLayoutParams(layoutParams);
            }
        });

        // The bar holds the activate and cancel actions, so it is visible only for drafts in
        // preview mode.
        binding.activateBar.setVisibility(isPreview ? View.VISIBLE : View.GONE);
    }


    private void tratarMapaFoto(int heightSize) {
        Log.Logger.log("FichaPreview:tratarMapaFoto");
        FichaContentBinding contentBinding = binding.fichaContent;
        // The switch always gets its listener. Without a location each tap only shows the toast.
        contentBinding.linearSwitch.setOnClickListener(view -> toggleMapAndPhotos(contentBinding, view));

        if (location != null) {
            // The map is sized and loaded only when there is a location, and it is given the same
            // height as the photo pager.
            binding.mapView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightSize));
            binding.mapView.getMapAsync(this);
        }
    }

    /**
     * A single-page adapter that shows the cover photo. Its two fields keep the binding and root
     * view of the last page created, which destroyItem relies on.
     */
    private final class PhotoPagerAdapter extends PagerAdapter {

        ItemPhotoGalleryBinding itemPhotoGalleryBinding;
        View view;

        PhotoPagerAdapter() {
            Log.Logger.log("ImageAdapter:ImageAdapter");
        }

        @Override
        public int getCount() {
            // Only the cover photo is ever paged, whatever the listing's photo count.
            return 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page's root view as its key, so comparing by identity is
            // enough.
            return view == object;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            itemPhotoGalleryBinding = DataBindingUtil.inflate(LayoutInflater.from(FichaPreview.this), R.layout.item_photo_gallery, container, false);
            view = itemPhotoGalleryBinding.getRoot();
            if (holder != null) {
                String assetUri = "file://" + coverPhotoUrl;

                ((GlideRequests) Glide.with(getBaseContext())).load(assetUri)
                        .error(R.drawable.broken_photo)
                        .placeholder(R.drawable.ico_sem_foto)
                        .fitCenter()
                        .into(itemPhotoGalleryBinding.imgPhoto);
            } else {
                ((GlideRequests) Glide.with(getBaseContext())).load(coverPhotoUrl)
                        .error(R.drawable.broken_photo)
                        .placeholder(R.drawable.ico_sem_foto)
                        .fitCenter()
                        .into(itemPhotoGalleryBinding.imgPhoto);
            }

            // Tags the view with its ImageView so the image can be reached from the page view.
            // destroyItem clears the tag again.
            view.setTag(itemPhotoGalleryBinding.imgPhoto);

            // Index 0 puts the page at the front of the container's children.
            container.addView(view, 0);

            return view;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // Only pages after the first are removed and released. Page 0, the only one this
            // adapter creates, stays in the container.
            if (position > 0) {
                container.removeView((View) object);

                if (itemPhotoGalleryBinding.imgPhoto != null) {
                    // Recycles any cached drawing bitmap of the last created image view after its
                    // page has been removed.
                    if (itemPhotoGalleryBinding.imgPhoto.getDrawingCache() != null)
                        itemPhotoGalleryBinding.imgPhoto.getDrawingCache().recycle();

                    view.setTag(null);
                }
            }
        }
    }
}
