package br.com.jalrelix.imoveis.ui.activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.logging.Logger;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.database.ListingDatabase;
import br.com.jalrelix.imoveis.databinding.ActivityNovoAnuncioBinding;
import br.com.jalrelix.imoveis.domain.AnuncieDados;
import br.com.jalrelix.imoveis.domain.FeaturePostDomain;
import br.com.jalrelix.imoveis.domain.FeaturesPostResponse;
import br.com.jalrelix.imoveis.domain.HomePhoto;
import br.com.jalrelix.imoveis.domain.ListaImovelFotosResponse;
import br.com.jalrelix.imoveis.domain.ListingInfo;
import br.com.jalrelix.imoveis.domain.ListingInfoHolder;
import br.com.jalrelix.imoveis.domain.PhotoHolder;
import br.com.jalrelix.imoveis.domain.PostItem;
import br.com.jalrelix.imoveis.domain.Produto;
import br.com.jalrelix.imoveis.domain.RegularizeListing;
import br.com.jalrelix.imoveis.domain.ResponseStatusResponse;
import br.com.jalrelix.imoveis.domain.UpdatePhotoHolder;
import br.com.jalrelix.imoveis.enums.AnalyticsEnum;
import br.com.jalrelix.imoveis.enums.Notificacoes;
import br.com.jalrelix.imoveis.global.ZapApplication;
import br.com.jalrelix.imoveis.interfaces.listeners.AnuncioCallback;
import br.com.jalrelix.imoveis.interfaces.listeners.FeaturesSuccessListener;
import br.com.jalrelix.imoveis.interfaces.listeners.ResponseCallback;
import br.com.jalrelix.imoveis.responses.AnuncioResponse;
import br.com.jalrelix.imoveis.responses.ApiResponse;
import br.com.jalrelix.imoveis.service.NotificacaoAnuncioIncompleto;
import br.com.jalrelix.imoveis.service.UpdatePhotoService;
import br.com.jalrelix.imoveis.service.UploaderPhotoService;
import br.com.jalrelix.imoveis.ui.fragments.CaracteristicasObrigatoriasFragment;
import br.com.jalrelix.imoveis.ui.fragments.DadosBasicosAnuncieFragment;
import br.com.jalrelix.imoveis.ui.fragments.DescricaoAnuncieFragment;
import br.com.jalrelix.imoveis.ui.fragments.GaleriaAnuncieFragment;
import br.com.jalrelix.imoveis.ui.fragments.HomeNovoAnuncioFragment;
import br.com.jalrelix.imoveis.ui.fragments.InformacoesPagamentoFragment;
import br.com.jalrelix.imoveis.ui.fragments.LocalizacaoAnuncieFragment;
import br.com.jalrelix.imoveis.ui.fragments.OutrasCaracteristicasFragment;
import br.com.jalrelix.imoveis.ui.fragments.PagamentoFragment;
import br.com.jalrelix.imoveis.ui.fragments.SeusDadosAnuncieFragment;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.DeviceUtils;
import br.com.jalrelix.imoveis.util.IntentExtras;
import br.com.jalrelix.imoveis.util.LoadingDialog;
import br.com.jalrelix.imoveis.util.Preferences;
import br.com.jalrelix.imoveis.util.SessionUtils;
import br.com.jalrelix.imoveis.util.ToastUtils;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements the back-stack listener to track step changes, and both API callback interfaces so it
 * can receive the edited listing (AnuncioCallback) and then its photo list (ResponseCallback)
 * before the first fragment is added.
 */
public class NovoAnuncio extends AppCompatActivity
        implements
        FragmentManager.OnBackStackChangedListener,
        AnuncioCallback,
        ResponseCallback {

    /**
     * Public so other code can reach the toolbar; onCreate installs it as the support action bar
     * with an up arrow and a transparent background.
     */
    public Toolbar toolbar;
    /**
     * Set in onCreate for new or restored listings, or in onSuccess once the photos of an edited
     * listing arrive. Methods that push or pop fragments rely on it being set by then.
     */
    FragmentManager fragmentManager;
    /**
     * Static, so the mode is shared across instances and readable without one through
     * cameFromEdit. onCreate recomputes it from the intent, and loadSavedInstance overwrites it
     * from the bundle.
     */
    public static boolean editMode;
    /**
     * Orientation captured at creation. The layout listener shows the edit tutorial only in
     * portrait or on tablets.
     */
    private int orientation;

    /**
     * Step numbers as toggleStep maps them: 0 is home, 1 basic data, 2 contact data, 3 location, 4
     * required features, 5 description, 6 other features, 7 payment, 8 payment information, 9
     * submit. Being static, the value survives the activity instance, and onCreate only sets it on
     * the regulate and restore paths.
     */
    static int currentStep = 0;
    /**
     * Back-stack depth seen at the last onBackStackChanged, or preset by showFragmentWithAnimation
     * and cancelStep. The difference between it and the current depth is what moves currentStep.
     */
    private static int oldBackStackCount = 0;
    /**
     * One-shot flag set by onBackPressed. The next animatePreviewButton call ignores its target
     * and moves the button to the bottom position instead, then clears the flag.
     */
    private static boolean resetPreviewPosition = false;

    /**
     * Overlay from the binding, shown for the first-time edit tutorial and faded out by
     * tutorialClickListener.
     */
    private RelativeLayout tutorialOverlay;

    /**
     * Bundle keys for onSaveInstanceState and loadSavedInstance; several other keys in those two
     * methods are written as literals instead.
     */
    private final String itemUfKey = "ITEM_UF";
    private final String itemCityKey = "ITEM_CITY";
    private final String infoHolderKey = "INFO_HOLDER";
    /**
     * Marker written on every save. onCreate only restores from a bundle that contains it, and
     * removes it once read.
     */
    private final String savedInstanceKey = "SAVED_INSTANCE_CONTROLLER";
    private final String currentStepKey = "CURRENT_STEP";
    private final String oldBackStackKey = "OLD_BACKSTACK";
    private final String colorsArrayKey = "COLORS_ARRAY";
    /**
     * Preferences flag recording that the edit tutorial was dismissed, so it is shown at most once
     * per install.
     */
    private final String listingTutorialKey = "LISTING_TUTORIAL";

    /*
     * Cor de status de preenchimento
     * 1 -> Dados básicos
     * 2 -> Seus Dados
     * 3 -> Localização
     * 4 -> Características
     * 5 -> Descrição
     */
    public int colorBasicInfo,
            colorContactData,
            colorLocation,
            colorFeatures,
            colorDescription;

    /**
     * Used by the preview button to look up the area preference for the chosen property subtype.
     */
    public ListingDatabase database = new ListingDatabase();
    /**
     * Working listing data shared with the step fragments. It is replaced by a stored draft, by a
     * restored bundle or by the server listing in edit mode, and serialized to JSON on each
     * saveContentHolder.
     */
    public AnuncieDados listingData = new AnuncieDados();
    /**
     * Product picked on the payment screens; saved in the bundle and cleared whenever no payment
     * fragment is visible.
     */
    public Produto product;

    /**
     * Created fresh for each performPayment and dismissed on failure or in finishProcess.
     */
    private ProgressDialog progressDialog;
    public boolean isDirty = false;
    /**
     * True when the preview button acts as preview (or as accept in edit mode), false when it is
     * the camera shutter for the home fragment. It also caches the current icon so
     * changePreviewButtonImage skips redundant swaps.
     */
    private boolean previewMode;
    public boolean initialNextForward = true;
    /**
     * Saved and restored with the bundle; onBackStackChanged sets it back to true as it walks the
     * visible fragments.
     */
    public boolean shouldLoadUser = true;

    /**
     * Caches whether the next button shows the forward arrow (true) or the accept icon (false), so
     * changeNextButtonImage only swaps the drawable on a real change.
     */
    private boolean nextIsForward = true;

    private FloatingActionButton previewButton;
    private FloatingActionButton nextButton;

    /**
     * Regularization flow: onCreate starts it directly on the payment fragment at step 7, emptying
     * the back stack finishes the activity, and step 9 calls regulateListing.
     */
    private boolean fromRegulate = false;

    /**
     * The home fragment created by this activity, or found among the tracked fragments by the
     * first layout pass after a restore. It may be null until then.
     */
    private HomeNovoAnuncioFragment homeFragment;

    /**
     * True only when onCreate restored from this activity's own bundle. The first layout pass uses
     * it to decide whether to fall back to the home-screen button layout.
     */
    private boolean restoredFromState = false;

    /**
     * Every fragment ever attached, held weakly so the list does not keep discarded fragments
     * alive; getActiveFragments filters it.
     */
    private List<WeakReference<Fragment>> attachedFragments = new ArrayList<>();
    private ActivityNovoAnuncioBinding binding;

    /**
     * Stores the step counters, the basic-data selections, the listing holder, fill colors,
     * photos, map position, product and mode flags. loadSavedInstance reads the same keys back.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.trace("NovoAnuncio:onSaveInstanceState");

        //Passos preenchidos
        outState.putBoolean(savedInstanceKey, true);
        // Both counters are saved because onBackStackChanged computes steps from their difference,
        // and the fragment manager restores its back stack independently.
        outState.putInt(currentStepKey, currentStep);
        outState.putInt(oldBackStackKey, oldBackStackCount);

        //Dados da fragment de dados básicos
        if (listingData.itemUf != null) {
            // Optional selections are written only when set, so loadSavedInstance reads back null
            // for any that were missing.
            outState.putSerializable(itemUfKey, listingData.itemUf);
        }
        if (listingData.itemCity != null) {
            outState.putSerializable(itemCityKey, listingData.itemCity);
        }
        if (listingData.itemDistrict != null) {
            outState.putSerializable("ITEM_DISTRICT", listingData.itemDistrict);
        }
        outState.putIntegerArrayList("INFO_LIST", listingData.listOtherFeatures);

        //Dados do anúncio
        outState.putSerializable(infoHolderKey, listingData.infoHolder);

        //Cores do preenchimento
        outState.putIntArray(
                colorsArrayKey,
                new int[]{
                        colorBasicInfo,
                        colorContactData,
                        colorLocation,
                        colorFeatures,
                        colorDescription
                });
        // The cast assumes selectedImages is an ArrayList at runtime; any other List
        // implementation would throw ClassCastException here.
        outState.putParcelableArrayList("SELECTED_IMAGES",
                (ArrayList<HomePhoto>) listingData.selectedImages);
        if (listingData.latLng != null) {
            outState.putParcelable("LATLNG_MAP", listingData.latLng);
        }
        // Written even when null; the matching getParcelable then returns null.
        outState.putParcelable("PRODUCT", product);
        outState.putBoolean("SHOULD_LOAD_USER", shouldLoadUser);
        outState.putBoolean("FROM_REGULATE", fromRegulate);
        outState.putBoolean("FROM_EDIT", editMode);
    }

    /**
     * Chooses one of three starts: restoring from its own saved bundle, a new listing (optionally
     * resumed from a stored draft, or in regularize mode opened at payment), or an edit that first
     * fetches the listing from the server.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.trace("NovoAnuncio:onCreate");

        // Counts openings that came from the incomplete-listing notification, recognized by an
        // extra keyed by the Notificacoes.AnuncioIncompleto name.
        if (getIntent() != null
                && getIntent().hasExtra(Notificacoes.AnuncioIncompleto.toString())) {
            AnalyticsTracker.Companion.getInstance().track(
                    AnalyticsEnum.NOTIF_ABANDONO_CARRINHO_ABERTURA_CLICK.getCategory(),
                    AnalyticsEnum.NOTIF_ABANDONO_CARRINHO_ABERTURA_CLICK.getAction(),
                    AnalyticsEnum.NOTIF_ABANDONO_CARRINHO_ABERTURA_CLICK.getLabel());
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_novo_anuncio);
        // Clears any pending bottom-reset from an earlier instance, since the field is static.
        resetPreviewPosition = false;

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        if (toolbar != null) {
            this.setSupportActionBar(toolbar);
            if (this.getSupportActionBar() != null) {
                this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                // All-zero ARGB gives a fully transparent action bar background.
                int primaryColor = Color.parseColor("#00000000");
                this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(primaryColor));

            }
        }

        // Captured once here; a rotation recreates the activity and so re-reads it.
        orientation = this.getResources().getConfiguration().orientation;

        Logger.trace("NovoAnuncio:init");

        // Regularize mode is honored only when the intent also carries EDIT_CONTENT, and its value
        // defaults to false.
        if (getIntent() != null
                && getIntent().hasExtra("FROM_REGULATE")
                && getIntent().hasExtra("EDIT_CONTENT")) {
            fromRegulate = getIntent().getBooleanExtra("FROM_REGULATE", false);
        }

        // Edit mode needs FROM_EDIT set to true plus an EDIT_CONTENT listing code.
        editMode = getIntent() != null
                && getIntent().hasExtra("FROM_EDIT")
                && getIntent().hasExtra("EDIT_CONTENT")
                && getIntent().getBooleanExtra("FROM_EDIT", false);

        // New listings, and any activity restoring its own bundle, set up the UI now. A fresh edit
        // skips to the else branch and waits for the server.
        if (!editMode || (savedInstanceState != null
                && savedInstanceState.containsKey(savedInstanceKey))) {
            initFloatingButtons();

            //Recuperando dados do anúncio
            fragmentManager = getSupportFragmentManager();
            // Removing before adding keeps a single registration if this setup runs again on the
            // same fragment manager.
            fragmentManager.removeOnBackStackChangedListener(this);
            fragmentManager.addOnBackStackChangedListener(this);

            // The marker key shows the bundle was written by onSaveInstanceState and not by some
            // other path.
            boolean rotate = savedInstanceState != null &&
                    savedInstanceState.containsKey(savedInstanceKey);
            if (rotate) {
                restoredFromState = savedInstanceState.getBoolean(savedInstanceKey, false);

                //Após recuperados os dados, deletar o bundle
                savedInstanceState.remove(savedInstanceKey);

                // On a true restore the fragment manager brings back the step fragments itself, so
                // the method returns without adding a home fragment.
                if (restoredFromState) {
                    loadSavedInstance(savedInstanceState);
                    return;
                }
            } else if (!editMode) {
                // A non-empty draft from a previous session replaces the empty listingData, so a
                // new listing resumes where it stopped.
                String savedListing = Preferences.getString("LOCAL_LISTING_SAVE");
                if (!savedListing.equals("")) {
                    Gson gson = new Gson();
                    listingData = gson.fromJson(savedListing, AnuncieDados.class);
                }
            }

            // Colors are computed after the draft is loaded so already filled sections start
            // green.
            loadColors();

            // updateLabels is called before the fragment is attached, so it works on a fragment
            // that has not been added yet.
            homeFragment = new HomeNovoAnuncioFragment();
            homeFragment.updateLabels();

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // Regularization opens straight on payment at step 7. The home fragment is never added
            // in that case, so popping back to an empty stack ends the activity.
            if (!isFromRegulate()) {
                transaction.add(R.id.fragFichaContainer, homeFragment);
                transaction.commit();
            } else {
                currentStep = 7;
                transaction.add(R.id.fragFichaContainer, new PagamentoFragment());
                transaction.commit();
            }
        } else {
            // Defaults to 0 when the extra is missing. The listing arrives in onAnuncioSuccess,
            // which goes on to fetch the photos.
            final int listingCode = getIntent().getIntExtra("EDIT_CONTENT", 0);
            LoadingDialog.show(this, R.string.message_loading, R.string.message_searching_listings);
            // The activity itself is passed as the callback, so the response comes back through
            // onAnuncioSuccess or onAnuncioError.
            ApiRequests.getListing(this, listingCode);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Logger.trace("NovoAnuncio:onResume");
    }

    /**
     * Runs after every push or pop. It refreshes the button icons, moves currentStep by the change
     * in depth, finishes a regularization whose stack emptied, resets the home-screen buttons at
     * depth 0, and clears payment choices once no payment fragment is visible.
     */
    @Override
    public void onBackStackChanged() {
        // A pop (depth below the last seen) restores the forward arrow on next; any other change
        // puts the preview button back in preview mode.
        Logger.trace("NovoAnuncio:onBackStackChanged");

        //Alterando o texto do botão (próximo ou concluído) e
        //alterando o botão de preview (preview ou ícone de câmera)
        if (fragmentManager.getBackStackEntryCount() < oldBackStackCount) {
            changeNextButtonImage(true);
        } else {
            changePreviewButtonImage(true);
        }

        //Atualizando currentStep
        currentStep += fragmentManager.getBackStackEntryCount() - oldBackStackCount;
        // currentStep has just moved by the change in depth, and recording the new depth makes the
        // next callback measure from it. Example: going back from step 4 at depth 4 to depth 3
        // gives 4 + (3 - 4) = 3. A push through showFragmentWithAnimation presets the old count to
        // the new depth, so the delta is 0 and the step toggleStep already set is kept.
        oldBackStackCount = fragmentManager.getBackStackEntryCount();

        // Regularization has no home fragment beneath payment, so an empty stack ends the screen.
        if (isFromRegulate() && fragmentManager.getBackStackEntryCount() == 0) {
            finish();
        }

        // Depth 0 means the home fragment is showing, where only the preview button appears, and
        // only once the basic data is complete.
        if (oldBackStackCount == 0) {
            nextButton.setVisibility(View.GONE);
            if (isBasicInfoCovered())
                previewButton.setVisibility(View.VISIBLE);
        }

        // Scans the visible fragments for either payment screen. Each fragment checked before one
        // is found sets shouldLoadUser back to true.
        boolean showingPayment = false;

        getActiveFragments();
        final List<Fragment> fragments = getActiveFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible() &&
                    (fragment instanceof PagamentoFragment ||
                            fragment instanceof InformacoesPagamentoFragment)) {
                showingPayment = true;
                break;
            }
            shouldLoadUser = true;
        }

        // Leaving the payment screens drops the contract, publisher information and chosen
        // product, so a later return starts payment afresh.
        if (!showingPayment) {
            listingData.infoHolder.setContrato(null);
            listingData.infoHolder.setPublisherInformation(null);
            product = null;
            changeNextButtonImage(true);
        }
    }

    /**
     * Ignores non-OK results and routes each request code to the visible fragment that handles it,
     * or, for 14 (returned by the preview screen), jumps to payment. Any exception during routing
     * is logged and swallowed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.trace("NovoAnuncio:onActivityResult");

        // Canceled or failed results never reach a fragment.
        if (resultCode != RESULT_OK)
            return;

        try {
            //pega pai de todos os fragments, caso receba dados na activity
            if (requestCode == 12) {
                // Only visible tracked fragments are considered, so a result for a hidden fragment
                // is dropped. The home fragment takes the picked images and is then forwarded the
                // result while the gallery step is pushed without animation.
                getActiveFragments();
                for (Fragment fragment : getActiveFragments()) {
                    if (fragment instanceof HomeNovoAnuncioFragment) {
                        // Replaces, rather than appends to, the current selection when the extra
                        // is present.
                        if (data.hasExtra("SELECTED_IMAGES")) {
                            listingData.selectedImages =
                                    data.getParcelableArrayListExtra("SELECTED_IMAGES");
                        }

                        // The gallery is pushed with no step change, so currentStep stays as it
                        // was while it shows.
                        showFragmentWithAnimation(new GaleriaAnuncieFragment(),
                                "gallery_preview",
                                false);
                        previewButton.setVisibility(View.GONE);

                        // Forwarding only happens while the fragment is still attached to the
                        // activity.
                        if (!fragment.isDetached()) {
                            fragment.onActivityResult(requestCode, resultCode, data);
                        }
                        return;
                    }
                }
            } else if (requestCode == 8
                    || requestCode == 9
                    || requestCode == 10) {
                // Codes 8, 9 and 10 go to whichever of the location or payment fragments is
                // visible first, in attach order.
                getActiveFragments();
                for (Fragment fragment : getActiveFragments()) {
                    if (fragment instanceof LocalizacaoAnuncieFragment
                            || fragment instanceof PagamentoFragment) {
                        if (!fragment.isDetached()) {
                            fragment.onActivityResult(requestCode, resultCode, data);
                        }
                        return;
                    }
                }
            } else if (requestCode == 11) {
                // Code 11 goes only to the required-features fragment.
                getActiveFragments();
                for (Fragment fragment : getActiveFragments()) {
                    if (fragment instanceof CaracteristicasObrigatoriasFragment) {
                        if (!fragment.isDetached()) {
                            fragment.onActivityResult(requestCode, resultCode, data);
                        }
                        return;
                    }
                }
            } else if (requestCode == 13) {
                // Code 13 goes only to the payment fragment.
                getActiveFragments();
                for (Fragment fragment : getActiveFragments()) {
                    if (fragment instanceof PagamentoFragment) {
                        if (!fragment.isDetached()) {
                            fragment.onActivityResult(requestCode, resultCode, data);
                        }
                        return;
                    }
                }
            } else if (requestCode == 15) {
                // Code 15 goes only to the payment-information fragment.
                getActiveFragments();
                for (Fragment fragment : getActiveFragments()) {
                    if (fragment instanceof InformacoesPagamentoFragment) {
                        if (!fragment.isDetached()) {
                            fragment.onActivityResult(requestCode, resultCode, data);
                        }
                        return;
                    }
                }
            } else if (requestCode == 14) {
                // Request 14 is the one the preview button launches, so an OK from the preview
                // opens payment at step 7 with the next button shown.
                previewButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
                // Set directly because the push presets oldBackStackCount, which leaves
                // currentStep untouched by onBackStackChanged.
                currentStep = 7;
                showFragmentWithAnimation(new PagamentoFragment(),
                        "payment",
                        false);

            } else {
                // Unmatched codes fall through to the default handling, which passes them on to
                // the support fragments.
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            // Covers, among others, a null data intent, which makes hasExtra throw for code 12.
            Logger.logException(e);
        }
    }

    /**
     * Handles the toolbar up arrow; every other menu item is left to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Logger.trace("NovoAnuncio:onOptionsItemSelected");

        if (item.getItemId() == android.R.id.home) {
            ViewUtils.hideKeyboard(this);

            // Regularization closes immediately, without passing through back handling or draft
            // saving.
            if (isFromRegulate()) {
                finish();
            } else {
                // When this screen is the task root there is no screen below to return to, so it
                // finishes and brings MainActivity forward (reusing an existing instance if one is
                // in the task).
                if (this.isTaskRoot()) {
                    this.finish();
                    this.startActivity(
                            new Intent(this, MainActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    );
                } else {
                    // Otherwise up behaves as back, which saves the draft and pops one step.
                    onBackPressed();
                }
            }

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Saves the draft first, so a back out of the wizard never loses typed data in new-listing
     * mode, and requests the bottom reset for the preview button.
     */
    @Override
    public void onBackPressed() {
        Logger.trace("NovoAnuncio:onBackPressed");

        saveContentHolder();
        resetPreviewPosition = true;

        // With the camera preview open on the home fragment, back closes the camera and restores
        // the preview button instead of popping a fragment.
        if (homeFragment != null && homeFragment.isInPreview()) {
            homeFragment.destroyCamera();
            changePreviewButtonStyle();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Restores everything onSaveInstanceState wrote into the static counters and the listing
     * fields, then strips those keys from the bundle.
     */
    private void loadSavedInstance(Bundle savedInstanceState) {
        Logger.trace("NovoAnuncio:loadSavedInstance");

        //Obtendo passos preenchidos
        currentStep = savedInstanceState.getInt(currentStepKey);
        // Restoring the old depth lets the first onBackStackChanged after recreation compute the
        // correct delta.
        oldBackStackCount = savedInstanceState.getInt(oldBackStackKey);
        // nextIsForward still holds its initial true here, so this call matches the cached state
        // and leaves the icon unchanged.
        changeNextButtonImage(nextIsForward);

        //Obtendo dados básicos
        listingData.itemUf = (PostItem) savedInstanceState.getSerializable(itemUfKey);
        // Missing keys read back as null, which matches the conditional writes in
        // onSaveInstanceState.
        listingData.itemCity = (PostItem) savedInstanceState.getSerializable(itemCityKey);
        listingData.itemDistrict = (PostItem) savedInstanceState.getSerializable("ITEM_DISTRICT");

        // Replaces the holder wholesale with the saved copy.
        listingData.infoHolder = (ListingInfoHolder) savedInstanceState.getSerializable(infoHolderKey);
        listingData.listOtherFeatures = savedInstanceState.getIntegerArrayList("INFO_LIST");
        // Lists that were absent from the bundle become empty lists, so later size() calls find a
        // list.
        if (listingData.listOtherFeatures == null) {
            listingData.listOtherFeatures = new ArrayList<>();
        }
        // Same empty-list fallback for the photos.
        listingData.selectedImages = savedInstanceState.getParcelableArrayList("SELECTED_IMAGES");
        if (listingData.selectedImages == null) {
            listingData.selectedImages = new ArrayList<>();
        }
        // Stays null when the map position was never saved.
        listingData.latLng = (LatLng) savedInstanceState.getParcelable("LATLNG_MAP");
        product = savedInstanceState.getParcelable("PRODUCT");
        // Flags default to true, false and false when absent.
        shouldLoadUser = savedInstanceState.getBoolean("SHOULD_LOAD_USER", true);
        fromRegulate = savedInstanceState.getBoolean("FROM_REGULATE", false);
        editMode = savedInstanceState.getBoolean("FROM_EDIT", false);

        //Obtendo cores de preenchimento
        int[] colors = savedInstanceState.getIntArray(colorsArrayKey);
        // Entries map to the five colors by index in the order they were saved; extra entries are
        // ignored, and a shorter array leaves the remaining colors as they were.
        if (colors != null) {
            int color;
            // Iterate over the colors
            for (int index = 0, len = colors.length; index < len; index++) {
                color = colors[index];
                switch (index) {
                    case 0:
                        colorBasicInfo = color;
                        break;
                    case 1:
                        colorContactData = color;
                        break;
                    case 2:
                        colorLocation = color;
                        break;
                    case 3:
                        colorFeatures = color;
                        break;
                    case 4:
                        colorDescription = color;
                        break;
                }
            }
        }

        //Após recuperados os dados, deletar o bundle
        savedInstanceState.remove(colorsArrayKey);
        // Only keys this activity wrote are removed, so they are not read again by anything else
        // given this bundle.
        savedInstanceState.remove(currentStepKey);
        savedInstanceState.remove(oldBackStackKey);
        savedInstanceState.remove(itemUfKey);
        savedInstanceState.remove(itemCityKey);
        savedInstanceState.remove("ITEM_DISTRICT");
        savedInstanceState.remove("ITEM_SUB_TYPE");
        savedInstanceState.remove("INFO_LIST");
        savedInstanceState.remove("SELECTED_IMAGES");
        savedInstanceState.remove("LATLNG_MAP");
        savedInstanceState.remove("PRODUCT");
        savedInstanceState.remove("SHOULD_LOAD_USER");
        savedInstanceState.remove("FROM_REGULATE");
        savedInstanceState.remove("FROM_EDIT");
    }

    /**
     * Sets up both buttons, plus a one-shot layout pass that decides their first visibility and,
     * in edit mode, the tutorial. Runs from onCreate for new or restored listings and from
     * onAnuncioSuccess in edit mode.
     */
    private void initFloatingButtons() {
        // The preview button starts in preview mode. In edit mode it shows the accept icon and,
        // while previewMode is true, submits the edit.
        Logger.trace("NovoAnuncio:initFloatingsButtons");

        // Both buttons come from the data-binding layout set in onCreate, so this must run after
        // setContentView.
        previewButton = binding.btnActionListing;
        if (editMode) {
            previewButton.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_action_accept));
        } else {
            previewButton.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ico_preview));
        }

        // Clicks are ignored while the tutorial overlay is up.
        previewButton.setOnClickListener(v -> {
            Logger.trace("NovoAnuncio:btnActionListing:setOnClickListener");

            if (!tutorialActive) {
                // In edit mode the accept icon submits the changes directly.
                if (editMode && previewMode) {
                    editListing();
                } else {
                    // Preview mode opens the read-only listing preview with the data gathered so
                    // far; its OK result (request 14) leads to payment.
                    if (previewMode) {
                        Logger.trace("NovoAnuncio:callPreview");
                        // Built on the application context; startActivityForResult still starts it
                        // from this activity so the result returns here.
                        Intent intent = new Intent(ZapApplication.appContext, FichaPreview.class);
                        intent.putExtra("PREVIEW", listingData.infoHolder);
                        if (listingData.itemDistrict != null)
                            intent.putExtra("ITEM_DISTRICT", listingData.itemDistrict.getCodigo());
                        if (listingData.listDescOtherFeatures.size() > 0) {
                            intent.putExtra("INFO_LIST", listingData.listDescOtherFeatures);
                        }
                        if (listingData.completeAddress != null)
                            intent.putExtra("COMPLETE_ADDRESS", listingData.completeAddress);
                        // Only the first selected image is passed to the preview.
                        if (listingData.selectedImages.size() > 0)
                            intent.putExtra("IMAGE_PAGER", (Parcelable) listingData.selectedImages.get(0));
                        if (listingData.latLng != null)
                            intent.putExtra("LATLNG_MAP", listingData.latLng);
                        // The area preference is looked up only for a chosen subtype with a
                        // positive code.
                        if (listingData.infoHolder.getSubTipoImovel().getCodigo() > 0)
                            intent.putExtra("AREA_PREF", database.getAreaPref(listingData.infoHolder.getSubTipoImovel().getCodigo()));
                        intent.putExtra("IS_PREVIEW", true);

                        startActivityForResult(intent, 14);
                    } else if (homeFragment != null && homeFragment.isVisible()) {
                        homeFragment.takePicture();
                    }
                }
            }
        });

        // Starts true to match the preview or accept icon set above.
        previewMode = true;

        nextButton = binding.btnNext;
        // Advances only when the first visible tracked fragment implements FeaturesSuccessListener
        // and its validate() passes.
        nextButton.setOnClickListener(v -> {
            Logger.trace("NovoAnuncio:btnNext:setOnClickListener");

            getActiveFragments();
            if (!getActiveFragments().isEmpty()) {
                // The first entry in attach order is taken as the current step fragment.
                Fragment fragment = getActiveFragments().get(0);
                if (fragment.isVisible()) {
                    if (fragment instanceof FeaturesSuccessListener &&
                            ((FeaturesSuccessListener) fragment).validate()) {
                        // The contact-data step persists its own fields before leaving.
                        if (currentStep == 2) {
                            ((SeusDadosAnuncieFragment) fragment).saveData();
                        }

                        // updateColor runs before toggleStep increments currentStep, so the step
                        // just completed is the one marked green; the other order would color the
                        // next step.
                        updateColor();
                        toggleStep();
                        AnalyticsTracker
                                .Companion
                                .getInstance()
                                .track(AnalyticsEnum.ANUNCIE_C2C_NEXT.getCategory(),
                                        AnalyticsEnum.ANUNCIE_C2C_NEXT.getAction(),
                                        "Continuar");
                    }
                }
            }
        });

        // Resets the cache to match the forward icon the button starts with in the layout.
        nextIsForward = true;

        // Deferred to the first layout, when fragments and button sizes exist, to decide initial
        // visibility and maybe show the edit tutorial.
        final ViewTreeObserver observer = nextButton.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on first call so it runs only once per setup.
                ViewUtils.removeOnGlobalLayoutListener(nextButton.getViewTreeObserver(), this);

                // Hidden by default; the branches below show it only on the home screen with basic
                // data complete and outside regularization.
                previewButton.setVisibility(View.GONE);

                boolean isGallery = false;

                // After a restore homeFragment is null, so the home fragment is searched for among
                // the tracked fragments.
                if (homeFragment == null) {
                    getActiveFragments();
                    final List<Fragment> fragments = getActiveFragments();
                    for (Fragment fragment : fragments) {
                        // Once a home fragment is found, the method returns, skipping the restore
                        // fallback and the tutorial.
                        if (fragment instanceof HomeNovoAnuncioFragment) {
                            if (!fragment.isDetached())
                                homeFragment = (HomeNovoAnuncioFragment) fragment;

                            if (fragment.isVisible()) {
                                nextButton.setVisibility(View.GONE);

                                if (isBasicInfoCovered()
                                        && !isFromRegulate())
                                    previewButton.setVisibility(View.VISIBLE);
                            }

                            return;
                        } else if (fragment.isVisible() && fragment instanceof GaleriaAnuncieFragment) {
                            isGallery = true;
                        }
                    }

                } else if (homeFragment.isVisible()) {
                    // A visible home fragment hides next, and the preview button appears only when
                    // the basic data is complete and this is not a regularization.
                    nextButton.setVisibility(View.GONE);
                    if (isBasicInfoCovered()
                            && !isFromRegulate())
                        previewButton.setVisibility(View.VISIBLE);
                }

                // Fresh starts, an empty back stack, or a visible gallery all get the home-screen
                // buttons, except in regularization.
                if (!restoredFromState || fragmentManager.getBackStackEntryCount() == 0 || isGallery) {
                    if (!isFromRegulate()) {
                        nextButton.setVisibility(View.GONE);

                        if (isBasicInfoCovered()) {
                            previewButton.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // The tutorial needs room: only in portrait or on tablets.
                if (orientation == Configuration.ORIENTATION_PORTRAIT
                        || DeviceUtils.isTablet(NovoAnuncio.this)) {
                    Logger.trace("NovoAnuncio:isTutorialShowed");
                    //Tutorial
                    boolean isTutorialViewed = Preferences.getBoolean(listingTutorialKey, false);
                    // It is shown only the first time, only in edit mode, and never when opened on
                    // the payment step.
                    if (!isTutorialViewed
                            && editMode
                            && currentStep != 7) {

                        tutorialOverlay = binding.tutorialContainer;
                        if (tutorialOverlay != null) {
                            tutorialOverlay.setVisibility(View.VISIBLE);
                        }
                        // Blocks preview-button clicks until tutorialClickListener dismisses the
                        // overlay.
                        tutorialActive = true;

                        // The dismiss listener is handed over to IntentExtras.showTutorial
                        // together with the overlay and the highlighted button.
                        IntentExtras.showTutorial(
                                tutorialOverlay,
                                previewButton,
                                NovoAnuncio.this,
                                tutorialClickListener);
                    }
                }
            }
        });
    }

    /**
     * Public so other code can see whether the tutorial is covering the screen; the preview button
     * click checks it too.
     */
    public boolean tutorialActive = false;

    /**
     * Dismisses the tutorial: unblocks clicks at once, fades the overlay to transparent over the
     * platform medium animation time, then clears it.
     */
    private View.OnClickListener tutorialClickListener = view -> {
        tutorialActive = false;

        // The platform's medium animation duration keeps the fade consistent with system
        // animations.
        int shortAnimationDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);

        final ObjectAnimator overlayAnimator;
        // Animates only to alpha 0; the overlay keeps its visibility and has its children removed
        // once the fade ends.
        overlayAnimator = ObjectAnimator.ofFloat(tutorialOverlay, "alpha", 0f);
        //noinspection ResourceType
        overlayAnimator.setRepeatMode(ValueAnimator.REVERSE);
        // No repeat count is set, so the fade plays once whatever the repeat mode.
        overlayAnimator.setDuration(shortAnimationDuration);
        overlayAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Removing the children after the fade leaves nothing in the transparent overlay
                // to intercept touches.
                tutorialOverlay.removeAllViews();

                // Scrolling is re-enabled on the home fragment, and the tutorial is recorded as
                // seen only if a visible home fragment is found.
                getActiveFragments();
                for (Fragment fragment : getActiveFragments()) {
                    if (fragment instanceof HomeNovoAnuncioFragment) {
                        ((HomeNovoAnuncioFragment) fragment).miniHomeScroll.setScrollingEnabled(true);
                        // Stored under listingTutorialKey, which the layout pass checks before
                        // showing the tutorial again.
                        Preferences.putBoolean(listingTutorialKey, true);
                        break;
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        overlayAnimator.start();
    };

    /**
     * Every step change from toggleStep goes through here and therefore slides in.
     */
    private void showFragment(Fragment fragment, String tag) {
        Logger.trace("NovoAnuncio:show(ZapFragment, String)");

        showFragmentWithAnimation(fragment,
                tag,
                true);
    }

    /**
     * Replaces the container content and pushes it on the back stack under the tag, so back
     * returns to the previous step.
     */
    public final void showFragmentWithAnimation(Fragment fragment, String tag, boolean animate) {
        Logger.trace("NovoAnuncio:show(ZapFragment, String, boolean)");

        // Presets the depth this push will produce, so onBackStackChanged sees a zero delta and
        // keeps the currentStep the caller has already set. Example: at depth 2 this stores 3, the
        // push makes the depth 3, and the delta is 0.
        oldBackStackCount = fragmentManager.getBackStackEntryCount() + 1;
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Forward moves slide in from the right; the pop animations slide back from the left.
        if (animate) {
            transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        }

        // replace removes the previous step fragment from the container; the back stack re-adds it
        // on pop.
        transaction.replace(R.id.fragFichaContainer, fragment);
        transaction.addToBackStack(tag);

        // Allowing state loss lets this run from onActivityResult and network callbacks after
        // state may already be saved, where commit would throw. The transaction may then be lost
        // if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Starts every section yellow, then turns green the sections whose data is already present.
     * Description never turns green here; only updateColor changes colors after this.
     */
    private void loadColors() {
        Logger.trace("NovoAnuncio:loadColors");

        colorBasicInfo = ContextCompat.getColor(this, R.color.yellow_listing);
        colorContactData = ContextCompat.getColor(this, R.color.yellow_listing);
        colorLocation = ContextCompat.getColor(this, R.color.yellow_listing);
        colorFeatures = ContextCompat.getColor(this, R.color.yellow_listing);
        colorDescription = ContextCompat.getColor(this, R.color.yellow_listing);

        // Reaching here with null data keeps all sections yellow.
        if (listingData == null) {
            return;
        }

        // Basic data counts as filled once a subtype description exists.
        if (listingData.infoHolder.getSubTipoImovel().getDescricao() != null)
            colorBasicInfo = ContextCompat.getColor(this, R.color.green_preview_listing);
        if (listingData.infoHolder.isPreenchidaTelaSeusDaodos())
            colorContactData = ContextCompat.getColor(this, R.color.green_preview_listing);
        // Location needs state, city and district all selected.
        if (listingData.itemUf != null && listingData.itemCity != null && listingData.itemDistrict != null)
            colorLocation = ContextCompat.getColor(this, R.color.green_preview_listing);
        // Features count as filled when either usable or total area is positive.
        if (listingData.infoHolder != null && listingData.infoHolder.getAreaUtil() > 0 || listingData.infoHolder.getAreaTotal() > 0)
            colorFeatures = ContextCompat.getColor(this, R.color.green_preview_listing);
    }

    /**
     * Basic data is complete when the value is positive, an address has a positive estate id and
     * at least one of the two areas is positive. This decides whether the preview button may
     * appear on the home screen.
     */
    public final boolean isBasicInfoCovered() {
        Logger.trace("NovoAnuncio:basicCovered");

        return listingData.infoHolder.getValor() > 0 &&
                listingData.infoHolder.getEndereco() != null &&
                listingData.infoHolder.getEndereco().getEstateId() > 0 &&
                (listingData.infoHolder.getAreaTotal() > 0 ||
                        listingData.infoHolder.getAreaUtil() > 0);
    }

    /**
     * Jumps straight to a given step: it stores requestStep minus one and lets toggleStep's
     * increment land on requestStep. Example: startStep(4) stores 3, and toggleStep raises it to 4
     * and opens the required features.
     */
    public final void startStep(int requestStep) {
        Logger.trace("NovoAnuncio:startStep");

        currentStep = requestStep - 1;
        nextButton.setVisibility(View.VISIBLE);
        previewButton.setVisibility(View.GONE);

        toggleStep();
    }

    /**
     * Advances currentStep by one and shows that step's fragment. It redirects to step 1 when the
     * subtype is missing, skips location in edit mode, sends back home when prerequisites fail,
     * and submits at step 9.
     */
    private void toggleStep() {
        Logger.trace("NovoAnuncio:toggleStep");

        // Callers that move back first subtract before calling, so this increment lands on the
        // step they mean.
        currentStep++;
        ViewUtils.hideKeyboard(this);

        // Any open camera preview is released before a new step replaces the home fragment.
        if (homeFragment != null && homeFragment.isInPreview()) {
            homeFragment.destroyCamera();
        }

        // Without a subtype, every step except 3 and 5 falls back to step 1. Example: startStep(6)
        // with no subtype gives 6, then 1, which opens basic data.
        if (currentStep != 3 &&
                currentStep != 5 &&
                listingData.infoHolder.getSubTipoImovel() == null) {
            currentStep = 1;
        }

        //in edit mode the location step is skipped
        if (currentStep == 3 && editMode) {
            // Example: leaving step 2 in edit mode gives 3, which becomes 4, the required
            // features.
            ++currentStep;
        }

        // Both stay null when a case shows nothing, and that leads to cancelStep below.
        String tag = null;
        Fragment fragment = null;

        // Steps outside 1 to 9 match no case, leave the fragment null, and return to home.
        switch (currentStep) {
            case 1:
                nextButton.setVisibility(View.VISIBLE);
                previewButton.setVisibility(View.GONE);

                fragment = new DadosBasicosAnuncieFragment();
                tag = "basic_info";
                break;

            case 2:
                fragment = new SeusDadosAnuncieFragment();
                tag = "seus_dados";
                break;

            case 3:
                fragment = new LocalizacaoAnuncieFragment();
                tag = "location";
                break;

            case 4:
                fragment = new CaracteristicasObrigatoriasFragment();
                tag = "required_features";
                break;

            case 5:
                fragment = new DescricaoAnuncieFragment();
                tag = "description";
                break;

            case 6:
                // Other features need a subtype with a positive code, except in edit mode.
                boolean categoryFilled = (listingData.infoHolder.getSubTipoImovel() != null &&
                        listingData.infoHolder.getSubTipoImovel().getCodigo() > 0) ||
                        cameFromEdit();
                if (categoryFilled) {
                    fragment = new OutrasCaracteristicasFragment();
                    tag = "other_features";
                } else {
                    // Saves the draft, returns home and tells the user the listing is incomplete.
                    saveStep();
                    cancelStep();
                    showIncompleteAlert();
                    return;
                }
                break;

            case 7:
                // Plain edits skip payment: the fragment stays null and the else branch at the end
                // returns home with step 0.
                if (!editMode || isFromRegulate()) {
                    // Payment requires a complete address; without one the draft is saved, home is
                    // shown and the alert appears. Since the fragment is still null, cancelStep
                    // then runs a second time.
                    if (listingData.completeAddress != null) {
                        fragment = new PagamentoFragment();
                        tag = "payment";
                    } else {
                        saveStep();
                        cancelStep();
                        showIncompleteAlert();
                    }
                }
                break;

            case 8:
                fragment = new InformacoesPagamentoFragment();
                tag = "payment_information";
                break;

            // Step 9 submits instead of showing a fragment. Each branch returns, so no navigation
            // happens here.
            case 9:
                // Edits take precedence over regularization at this step.
                if (editMode) {
                    editListing();
                    return;
                }

                if (isFromRegulate()) {
                    regulateListing();
                    return;
                }

                // New listings are paid for and posted. performPayment itself moves back if the
                // payment-information screen is not visible.
                performPayment(true);
                return;
        }

        // The draft is saved on every step change, and retained fragments keep their instance
        // across configuration changes.
        if (fragment != null) {
            saveContentHolder();
            fragment.setRetainInstance(true);
            showFragment(fragment, tag);
        } else {
            // Reached by the plain-edit step 7 and by any unknown step: returns to home.
            cancelStep();
        }
    }

    /**
     * Snackbar-style message on the root view saying the listing is incomplete.
     */
    private void showIncompleteAlert() {
        ViewUtils.showMessage(R.string.lbl_text_anuncie_alerta,
                binding.getRoot());
    }

    /**
     * Returns to the home screen by popping the whole back stack and resetting both counters to 0.
     * The pop is delivered later, so the zeroed oldBackStackCount makes that onBackStackChanged
     * compute a zero delta and keep currentStep at 0.
     */
    public final void cancelStep() {
        Logger.trace("NovoAnuncio:cancelStep");

        // A null name with the inclusive flag pops every entry on the stack.
        fragmentManager.popBackStack(null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // Matches the home screen: next hidden, preview shown only with complete basic data.
        nextButton.setVisibility(View.GONE);
        if (isBasicInfoCovered())
            previewButton.setVisibility(View.VISIBLE);

        currentStep = 0;
        oldBackStackCount = 0;
        ViewUtils.hideKeyboard(this);
    }

    /**
     * Writes the whole listingData as JSON under LOCAL_LISTING_SAVE. onCreate reads it back for
     * new listings and onStop checks it before scheduling the reminder.
     */
    private void saveContentHolder() {
        Logger.trace("NovoAnuncio:saveContentHolder");

        // Edits never overwrite the new-listing draft.
        if (!editMode) {
            Gson gson = new Gson();
            Preferences.putString("LOCAL_LISTING_SAVE", gson.toJson(listingData));
        }
    }

    /**
     * Saves the draft, marks the current step green, returns home and tracks the event with the
     * label "Salvar".
     */
    public final void saveStep() {
        Logger.trace("NovoAnuncio:saveStep");

        // Colors are updated only when a home fragment exists to relabel.
        saveContentHolder();
        if (homeFragment != null) {
            updateColor();
        }

        // Must come after updateColor, because cancelStep resets currentStep to 0 and updateColor
        // reads it.
        cancelStep();

        AnalyticsTracker
                .Companion
                .getInstance()
                .track(AnalyticsEnum.ANUNCIE_C2C_NEXT.getCategory(),
                        AnalyticsEnum.ANUNCIE_C2C_NEXT.getAction(),
                        "Salvar");
    }

    /**
     * The toolbar is looked up again instead of using the field, and its logo is cleared so the
     * title shows alone.
     */
    public final void changeTitle(String title) {
        Logger.trace("NovoAnuncio:changeTitle");

        Toolbar toolb = (Toolbar) findViewById(R.id.toolbar);

        if (toolb != null) {
            toolb.setLogo(null);
            toolb.setTitle(title);
        }
    }

    /**
     * Turns the color of the current step green when it is between 1 and 4 and has the home
     * fragment refresh its labels. Steps 5 and above change no color.
     */
    private void updateColor() {
        Logger.trace("NovoAnuncio:updateColor");

        switch (currentStep) {
            case 1:
                colorBasicInfo = ContextCompat.getColor(getBaseContext(), R.color.green_preview_listing);
                break;
            case 2:
                colorContactData = ContextCompat.getColor(getBaseContext(), R.color.green_preview_listing);
                break;
            case 3:
                colorLocation = ContextCompat.getColor(getBaseContext(), R.color.green_preview_listing);
                break;
            case 4:
                colorFeatures = ContextCompat.getColor(getBaseContext(), R.color.green_preview_listing);
                break;
        }

        // Labels are refreshed only while a home fragment reference exists.
        if (homeFragment != null) {
            homeFragment.updateLabels();
        }
    }

    /**
     * Swaps the next button between the forward arrow and the accept icon.
     */
    public final void changeNextButtonImage(boolean isForward) {
        Logger.trace("NovoAnuncio:changeNextButtonImage");

        // Skips the work before the buttons exist and when the icon already matches the request.
        if (nextButton == null || isForward == nextIsForward) {
            return;
        }

        if (isForward) {
            nextButton.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_action_forward));
        } else {
            nextButton.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_action_accept));
        }

        nextIsForward = isForward;
    }

    /**
     * Switches the preview button between preview (or accept in edit mode) and camera shutter, and
     * moves it to the matching position. It does nothing before the buttons exist or when the mode
     * is unchanged.
     */
    private void changePreviewButtonImage(boolean isPreview) {
        Logger.trace("NovoAnuncio:changePreviewButtonImage");
        if (previewButton == null || isPreview == previewMode) {
            return;
        }

        // In edit mode the accept button first animates to the bottom position: screen height
        // minus button height minus a fixed offset of 174 pixels.
        if (isPreview) {
            if (editMode) {
                previewButton.setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.ic_action_accept));
                animatePreviewButton(getScreenHeight() - previewButton.getHeight() - 174,
                        getResources().getInteger(android.R.integer.config_shortAnimTime),
                        false);
            } else {
                previewButton.setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.ico_preview));
            }
        } else {
            // Camera mode: the button becomes the shutter that homeFragment.takePicture answers.
            previewButton.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ico_camera));
        }
        previewButton.invalidate();

        // Stored before the position check below, which depends on the new mode.
        previewMode = isPreview;

        // Camera mode, or a visible preview button, moves the button to the y the home fragment
        // computes for the photo button; this needs homeFragment to be set.
        if (!previewMode || previewButton.getVisibility() == View.VISIBLE) {
            animatePreviewButton(homeFragment.getPhotoButtonY(previewButton.getHeight()),
                    getResources().getInteger(android.R.integer.config_shortAnimTime),
                    false);
        }
    }

    /**
     * Animates the preview button's y to the target. A photo-button target is a center, so half
     * the height is subtracted. Example: y 800 with height 112 gives 744.
     */
    public final void animatePreviewButton(float y, int duration, boolean isPhotoButton) {
        Logger.trace("NovoAnuncio:animatePreviewButton");

        if (isPhotoButton) {
            y = y - previewButton.getHeight() / 2;
        }

        // A pending reset from onBackPressed overrides the target once with the bottom position,
        // then clears itself.
        if (resetPreviewPosition) {
            y = getScreenHeight() - previewButton.getHeight() - 174;
            resetPreviewPosition = false;
        }

        final ObjectAnimator animator;
        // Animates the view's y property, its absolute top within the parent.
        animator = ObjectAnimator.ofFloat(previewButton, "y", y);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * Height in pixels of the default display's usable size, read on every call.
     */
    private int getScreenHeight() {
        Logger.trace("NovoAnuncio:getAlturaTela");

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    /**
     * The button goes to camera mode only when the home fragment exists, is visible and is in
     * camera preview; every other case selects preview mode.
     */
    public final void changePreviewButtonStyle() {
        Logger.trace("NovoAnuncio:changePreviewButtonStyle");
        changePreviewButtonImage(homeFragment == null
                || (homeFragment != null
                && (!homeFragment.isVisible() || !homeFragment.isInPreview())));
    }

    /**
     * Hides both floating buttons at once.
     */
    public final void hideButtons() {
        Logger.trace("NovoAnuncio:hideButtons");
        nextButton.setVisibility(View.GONE);
        previewButton.setVisibility(View.GONE);
    }

    /**
     * Static so callers without an activity reference can read the shared editMode.
     */
    public static boolean cameFromEdit() {
        Logger.trace("NovoAnuncio:cameFromEdit");
        return editMode;
    }

    public final boolean isFromRegulate() {
        Logger.trace("NovoAnuncio:isFromRegulate");
        return fromRegulate;
    }

    /**
     * First callback of an edit: builds the working data from the server listing, sets the buttons
     * and colors up, and requests the photos. onSuccess then adds the home fragment.
     */
    @Override
    public final void onAnuncioSuccess(AnuncioResponse response) {
        Logger.trace("NovoAnuncio:onAnuncioSuccess");

        listingData = new AnuncieDados(response.getListingInfo());
        // Contact data counts as filled when a logged-in user has a non-empty number.
        boolean filledPersonalData = SessionUtils.currentUser != null && SessionUtils.currentUser.getNumero() != null && !SessionUtils.currentUser.getNumero().isEmpty();
        listingData.infoHolder.setPreenchidaTelaSeusDaodos(filledPersonalData);

        // Buttons are set up only now because the edit branch of onCreate skipped them.
        initFloatingButtons();
        loadColors();

        // The photos are requested with the LISTING_CODE extra, and this activity receives them in
        // onSuccess.
        ApiRequests.getListingPhotos(this, getIntent().getStringExtra(IntentExtras.LISTING_CODE));
    }

    /**
     * Only closes the loading dialog; the screen stays empty with no fragment added.
     */
    @Override
    public final void onAnuncioError() {
        Logger.trace("NovoAnuncio:onAnuncioError");
        LoadingDialog.dismiss();
    }

    /**
     * Second callback of an edit: merges the server photos into the selection, remembers them as
     * server photos when the first has a valid URL, then adds the home fragment and closes the
     * loading dialog.
     */
    @Override
    public void onSuccess(Object object) {
        ListaImovelFotosResponse lista = (ListaImovelFotosResponse) object;

        Logger.trace("NovoAnuncio:onSuccess(ListaImovelFotosResponse)");
        // A null photo list adds nothing.
        if (lista.getFotos() != null) {
            listingData.selectedImages.addAll(lista.getFotos());
        }

        // Only the first photo's URL is checked, and it decides whether the whole list is treated
        // as coming from the server. editListing later compares against that list to find
        // deletions.
        if ((lista.getFotos() != null)
                && (lista.getFotos().size() > 0)
                && ViewUtils.isValidUrl(lista.getFotos().get(0).getUrlImagem())) {
            listingData.imagesFromServer.addAll(lista.getFotos());
        }

        //Recuperando dados do anúncio
        fragmentManager = this.getSupportFragmentManager();
        // Remove-then-add keeps a single registration of the back-stack listener.
        fragmentManager.removeOnBackStackChangedListener(this);
        fragmentManager.addOnBackStackChangedListener(this);

        homeFragment = new HomeNovoAnuncioFragment();
        homeFragment.updateLabels();

        final FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Plain add with no back-stack entry, so the home fragment is the stack's base at depth 0.
        transaction.add(R.id.fragFichaContainer, homeFragment);
        transaction.commit();
        // Closes the dialog opened by onCreate's edit branch.
        LoadingDialog.dismiss();
    }

    /**
     * Photo fetch failed: the loading dialog closes and no home fragment is added.
     */
    @Override
    public void onError(String errorMessage) {
        Logger.trace("NovoAnuncio:onError");

        LoadingDialog.dismiss();
    }

    /**
     * Submits an edited listing. After success it either regularizes, or deletes the photos
     * removed from the server listing, queues the photo update and posts the features. Failures
     * step currentStep back so the next press retries.
     */
    private void editListing() {
        Logger.trace("NovoAnuncio:editListing");

        // Regularization needs a credit card in the publisher information before anything is sent.
        if (isFromRegulate()
                && (listingData.infoHolder.getPublisherInformation() == null
                || listingData.infoHolder.getPublisherInformation().getCreditCard() == null)) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.error_empty_payment_info),
                    Toast.LENGTH_SHORT).show();

            //Voltar estado para mantar na tela de pagamento
            if (currentStep == 9) {
                // Moves back from 9 to 8, so the next press reaches step 9 and retries.
                currentStep--;
            }

        } else {
            LoadingDialog.show(this,
                    getString(R.string.message_loading),
                    getString(R.string.message_updating_listing));

            // Converted once so the callback below can read its client and internal codes.
            ListingInfo info = listingData.toListingInfo();

            ApiRequests.editListing(new ResponseCallback() {
                                        @Override
                                        public void onSuccess(Object object) {
                                            final ResponseStatusResponse response =
                                                    (ResponseStatusResponse) object;

                                            // Only a successful status continues; any other status
                                            // is shown to the user.
                                            if (response.getResponseStatus().isSuccessful()) {
                                                // Regularization continues with its own request once
                                                // the edit is saved.
                                                if (isFromRegulate()) {
                                                    regulateListing();
                                                } else {
                                                    //Enviando novas fotos
                                                    if (listingData.imagesFromServer != null &&
                                                            listingData.imagesFromServer.size() > 0) {
                                                        // endList ends as the server photos whose image code
                                                        // is in no selected photo, the ones the user
                                                        // removed. Example: server codes 1, 2, 3 and
                                                        // selected 1, 3, 7 leave 2.
                                                        List<HomePhoto> endList = new
                                                                ArrayList<>(listingData.imagesFromServer);

                                                        List<HomePhoto> providerPhotos =
                                                                listingData.selectedImages;

                                                        for (HomePhoto providerPhoto : listingData.imagesFromServer) {
                                                            for (HomePhoto selectedPhoto : providerPhotos) {
                                                                if (selectedPhoto.getCodImagem() == providerPhoto.getCodImagem()) {
                                                                    endList.remove(providerPhoto);
                                                                }
                                                            }
                                                        }

                                                        for (HomePhoto providerPhoto : listingData.imagesFromServer) {
                                                            for (HomePhoto selectedPhoto : listingData.selectedImages) {
                                                                if (providerPhoto.getCodImagem() == selectedPhoto.getCodImagem()) {
                                                                    endList.remove(providerPhoto);
                                                                }
                                                            }
                                                        }

                                                        // Photos to delete go through deletePhoto, which
                                                        // sends the update and the features after the
                                                        // deletion succeeds.
                                                        if (endList.size() > 0) {
                                                            ArrayList<PhotoHolder> holderList =
                                                                    PhotoHolder.loadPhotos(endList,
                                                                            info.getClientCode(),
                                                                            info.getListingInternalCode());

                                                            // With photos to delete, deletePhoto dispatches the
                                                            // update and sends the features; otherwise both are
                                                            // sent here.
                                                            if (holderList != null &&
                                                                    holderList.size() > 0) {
                                                                deletePhoto(holderList,
                                                                        info.getListingInternalCode(),
                                                                        info.getClientCode());
                                                            } else {
                                                                dispatchUpdateService(info.getClientCode(),
                                                                        info.getListingInternalCode());
                                                                sendFeatures(null,
                                                                        info.getListingInternalCode(),
                                                                        info.getClientCode());
                                                            }
                                                        } else {
                                                            dispatchUpdateService(info.getClientCode(),
                                                                    info.getListingInternalCode());
                                                            sendFeatures(null,
                                                                    info.getListingInternalCode(),
                                                                    info.getClientCode());
                                                        }
                                                    } else {
                                                        dispatchUpdateService(info.getClientCode(),
                                                                info.getListingInternalCode());
                                                        sendFeatures(null,
                                                                info.getListingInternalCode(),
                                                                info.getClientCode());
                                                    }

                                                    // Closed as soon as the follow-up requests are
                                                    // started; their own callbacks close it again on
                                                    // finish or error.
                                                    LoadingDialog.dismiss();
                                                }
                                            } else {
                                                // Falls back to the generic connection error when
                                                // the server sends no message.
                                                String errorMessage = response.getResponseStatus().getMessage();

                                                if (errorMessage == null) {
                                                    errorMessage = NovoAnuncio.this.getString(R.string.error_internet);
                                                }

                                                Toast.makeText(getApplicationContext(),
                                                        errorMessage,
                                                        Toast.LENGTH_SHORT).show();

                                                //Voltar estado para mantar na tela de pagamento
                                                currentStep--;
                                                // The step was moved back just above, so the next
                                                // press returns to step 9.
                                                LoadingDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onError(String error) {
                                            LoadingDialog.dismiss();
                                        }
                                    },
                    ViewUtils.getIpAddress(),
                    info);

            info.setAddress(null);
            info.setCategoryProperty(null);
        }
    }


    /**
     * Sends the regularization built from the listing data. Success shows the server message and
     * closes the screen; any failure steps back for a retry.
     */
    private void regulateListing() {
        Logger.trace("NovoAnuncio:regulateListing");

        LoadingDialog.show(this,
                R.string.message_loading,
                R.string.message_payment_description);

        // Built from the full listing data, including the payment choices on infoHolder.
        RegularizeListing listing = new RegularizeListing(listingData);

        ApiRequests.regularizeListing(new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                final ResponseStatusResponse response = (ResponseStatusResponse) object;

                // Success shows the server's message and finishes without setting a result.
                if (response.getResponseStatus().isSuccessful()) {
                    Toast.makeText(getApplicationContext(),
                            response.getResponseStatus().getMessage(),
                            Toast.LENGTH_SHORT).show();
                    NovoAnuncio.this.finish();
                } else {
                    Toast.makeText(
                            NovoAnuncio.this,
                            response.getResponseStatus().getMessage(),
                            Toast.LENGTH_SHORT
                    ).show();

                    //Voltar estado para mantar na tela de pagamento
                    currentStep--;
                }

                // Closed on both outcomes of a received response.
                LoadingDialog.dismiss();
            }

            // Network or parsing failure: step back, close the dialog, and show the message.
            @Override
            public void onError(String message) {
                //Voltar estado para mantar na tela de pagamento
                currentStep--;

                LoadingDialog.dismiss();
                ToastUtils.show(message);
            }
        }, listing);
    }

    /**
     * Posts a new listing from the payment-information screen. If that screen is not visible it
     * steps back to it instead. On success it starts photo uploads or goes straight to the
     * features, clears the draft and tracks the screen.
     */
    private void performPayment(boolean isExposingPhone) {
        Logger.trace("NovoAnuncio:performPayment");

        // Checks whether the payment-information fragment is what the user is looking at.
        boolean isPaymentVisible = false;

        getActiveFragments();
        final List<Fragment> activeFragments = getActiveFragments();
        for (Fragment activeFragment : activeFragments) {
            if (activeFragment.isVisible() &&
                    activeFragment instanceof InformacoesPagamentoFragment) {
                isPaymentVisible = true;
                break;
            }
        }

        if (!isPaymentVisible) {
            // Net one step back through toggleStep. Example: 9 - 2 = 7, then the increment gives
            // 8, which shows the payment-information fragment.
            currentStep -= 2;
            toggleStep();
            return;
        }

        // Prepares the holder for posting: clears the category subtype code, fills in user code
        // and IP, drops the contract HTML and copies the plan code into the product id. These
        // calls need the publisher information and contract set by the payment screens.
        listingData.infoHolder.getCategoriaImovel().setCodSubTipo(null);
        listingData.infoHolder.getPublisherInformation().setUserCode(SessionUtils.userCode);
        listingData.infoHolder.setIpNumber(ViewUtils.getIpAddress());
        listingData.infoHolder.getContrato().setHtmlContract(null);
        listingData.infoHolder.getContrato().setProductId(listingData.infoHolder.getCodPlano());

        Uri.parse("https://mapi.portal.example")
                .buildUpon()
                .appendPath("imovel")
                .appendPath("anuncio");

        LoadingDialog.dismiss();

        // A new dialog per attempt; showPostDialog configures it before it is shown.
        progressDialog = new ProgressDialog(this);
        showPostDialog(
                getString(R.string.message_payment_title),
                getString(R.string.message_payment_description));

        progressDialog.show();

        // The result comes back as an ApiResponse with the new listing's client and listing codes.
        ApiRequests.postListing(new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                final ApiResponse response = (ApiResponse) object;

                if (response.getStatus().isSuccessful()) {
                    // Photos are paired with the codes the server just assigned before upload.
                    if (listingData.selectedImages != null
                            && listingData.selectedImages.size() > 0) {

                        ArrayList<PhotoHolder> photos = PhotoHolder.loadPhotos(
                                listingData.selectedImages,
                                response.getClientCode(),
                                response.getListingCode());
                        dispatchPhotoUploadService(photos, response);
                    } else {
                        // Without photos, the features are posted straight away.
                        uploadFeatures(response);
                    }

                    // The draft is removed once the listing exists on the server, so it is not
                    // resumed and onStop no longer schedules a reminder.
                    Preferences.remove("LOCAL_LISTING_SAVE");

                    AnalyticsTracker.Companion.getInstance().trackScreen(
                            editMode ? AnalyticsEvent.EDITED_LISTING : AnalyticsEvent.NEW_LISTING,
                            "ConfirmacaoCartaoCredito");
                } else {
                    // Failed status: both dialogs close, the message is shown, and the step moves
                    // back to 8.
                    LoadingDialog.dismiss();
                    progressDialog.dismiss();

                    Toast toast = Toast.makeText(
                            NovoAnuncio.this,
                            response.getStatus().getMessage(),
                            Toast.LENGTH_SHORT);
                    toast.show();

                    //Voltar estado para mantar na tela de pagamento
                    currentStep--;
                }
            }

            // Network failure also steps back, so the next press retries the post.
            @Override
            public void onError(String message) {
                //Voltar estado para mantar na tela de pagamento
                currentStep--;

                ToastUtils.show(message);
                progressDialog.dismiss();
                LoadingDialog.dismiss();
            }
        }, listingData.infoHolder);
    }

    /**
     * Sets title and message on progressDialog and keeps it from closing on an outside touch;
     * showing it is left to the caller.
     */
    private void showPostDialog(
            String title,
            String message) {
        Logger.trace("NovoAnuncio:exibirDialogPost");

        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * New-listing path: the codes come from the response, so empty placeholders are passed.
     */
    private void uploadFeatures(ApiResponse response) {
        Logger.trace("NovoAnuncio:uploadFeatures");

        sendFeatures(response, "", 0);
    }

    /**
     * Posts the selected other features and then completes: finishProcess for new listings,
     * finishEdit for edits. response may be null only in edit mode, and is read only in the
     * new-listing branches.
     */
    private void sendFeatures(final ApiResponse response,
                              String listingCode,
                              int clientCode) {
        Logger.trace("NovoAnuncio:uploadFeatures");

        //Enviando caracaterísticas do imóvel
        if (listingData.listOtherFeatures != null &&
                listingData.listOtherFeatures.size() > 0) {
            // New listings take their codes from the post response; edits use the given listing
            // code and client code.
            FeaturePostDomain featurePostDomain;

            if (!editMode) {
                featurePostDomain = new FeaturePostDomain(response,
                        listingData.listOtherFeatures,
                        listingData.infoHolder.getOfferType().getCodigo(),
                        listingData.infoHolder.getSubTipoImovel().getCodigo());
            } else {
                featurePostDomain = new FeaturePostDomain(listingCode,
                        clientCode,
                        listingData.listOtherFeatures,
                        listingData.infoHolder.getOfferType().getCodigo(),
                        listingData.infoHolder.getSubTipoImovel().getCodigo());
            }

            // Both constructors also need the offer type and subtype codes, so those must be set
            // on infoHolder.
            ApiRequests.postFeatures(new ResponseCallback() {
                @Override
                public void onSuccess(Object object) {
                    final FeaturesPostResponse featuresResponse =
                            (FeaturesPostResponse) object;

                    // A failed status keeps the screen open with the message; success completes
                    // the flow.
                    if (featuresResponse.getResponseStatus().isSuccessful()) {
                        if (!editMode) {
                            finishProcess(response.getListingId());
                        } else {
                            finishEdit();
                        }
                    } else {
                        LoadingDialog.dismiss();
                        Toast.makeText(
                                NovoAnuncio.this,
                                featuresResponse.getResponseStatus().getMessage(),
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                }

                @Override
                public void onError(String error) {
                    ToastUtils.show(error);
                    // On error a new listing still finishes, since the listing itself has already
                    // been posted; an edit only closes the loading dialog.
                    if (!editMode) {
                        finishProcess(response.getListingId());
                    } else {
                        LoadingDialog.dismiss();
                    }
                }
            }, featurePostDomain);
        } else {
            // With no other features selected, the flow completes at once.
            if (!editMode) {
                finishProcess(response.getListingId());
            } else {
                finishEdit();
            }
        }
    }

    /**
     * Deletes the removed photos in one request and, once that succeeds, sends the photo update
     * and the features. Failures move currentStep back one.
     */
    private void deletePhoto(ArrayList<PhotoHolder> photoHolders,
                             final String listingCode,
                             final int clientCode) {
        Logger.trace("NovoAnuncio:deletePhoto");

        // Joins the ids with commas and no trailing comma. Example: ids 5, 9, 12 give "5,9,12".
        String photoIds = "";

        for (int i = 0; i < photoHolders.size(); i++) {
            photoIds += (i != photoHolders.size() - 1)
                    ? (photoHolders.get(i).getId() + ",")
                    : photoHolders.get(i).getId();
        }

        ApiRequests.deletePhotos(new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                final ResponseStatusResponse response = (ResponseStatusResponse) object;

                // Follows the same order as the no-deletion path of editListing: the photo update
                // first, then the features.
                if (response.getResponseStatus().isSuccessful()) {
                    dispatchUpdateService(clientCode, listingCode);
                    sendFeatures(null, listingCode, clientCode);
                } else {
                    String errorMessage = response.getResponseStatus().getMessage();
                    if (errorMessage == null) {
                        errorMessage = getString(R.string.error_internet);
                    }

                    Toast.makeText(getApplicationContext(),
                            errorMessage,
                            Toast.LENGTH_SHORT).show();

                    //Voltar estado para mantar na tela de pagamento
                    currentStep--;
                }
            }

            // Failure closes the loading dialog, shows the error and steps back.
            @Override
            public void onError(String error) {
                LoadingDialog.dismiss();
                ToastUtils.show(error);

                //Voltar estado para mantar na tela de pagamento
                currentStep--;
            }
        }, photoIds, listingCode);
    }

    /**
     * Queues an update for every selected photo, not only new ones, through UpdatePhotoService. It
     * does nothing with no photos, with no holders built, or with no network.
     */
    private void dispatchUpdateService(int clientCode,
                                       String listingCode) {
        Logger.trace("NovoAnuncio:dispatchUpdateService");

        if (listingData.selectedImages.size() > 0) {
            List<HomePhoto> endList = new ArrayList<>(listingData.selectedImages);
            if (endList.size() > 0) {
                // Holders carry the client and listing codes so the service can match each photo
                // to the listing.
                ArrayList<PhotoHolder> holderList = PhotoHolder.loadPhotos(endList,
                        clientCode,
                        listingCode);

                UpdatePhotoHolder updatePhotoHolder = new UpdatePhotoHolder();
                updatePhotoHolder.setIdListing(listingCode);
                updatePhotoHolder.setPhotoHolders(holderList);

                if (updatePhotoHolder.getPhotoHolders() != null &&
                        updatePhotoHolder.getPhotoHolders().size() > 0 &&
                        ViewUtils.isNetworkAvailable()) {
                    // When ViewUtils.isConnectionType(1) holds, the update starts without touching
                    // the cellular flag.
                    if (ViewUtils.isConnectionType(1)) {
                        dispatchUpdaterService(updatePhotoHolder);
                        return;
                    }

                    // Otherwise uploading over cellular is recorded as allowed before starting.
                    Preferences.putBoolean("CAN_UPLOAD_CELLULAR", true);
                    dispatchUpdaterService(updatePhotoHolder);
                }
            }
        }
    }

    /**
     * Starts UpdatePhotoService with the holder as an extra.
     */
    private void dispatchUpdaterService(UpdatePhotoHolder updatePhotoHolder) {
        Logger.trace("NovoAnuncio:dispatchUpdaterService");

        Intent intent = new Intent(getApplicationContext(),
                UpdatePhotoService.class);
        intent.putExtra(UpdatePhotoService.PHOTO_UPDATE_EXTRA,
                updatePhotoHolder);

        // The flags are added as given; they belong to activity launches and the service start
        // does not use them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // From Android O a foreground-service start is used, which requires the service to enter
        // the foreground promptly after starting.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getApplicationContext().startForegroundService(intent);
        } else {
            getApplicationContext().startService(intent);
        }
    }

    /**
     * Decides how photos of a new listing upload. With Wi-Fi connected they start now; otherwise
     * the user is asked whether to use cellular or queue them for later. Every path ends in
     * uploadFeatures.
     */
    private void dispatchPhotoUploadService(
            final ArrayList<PhotoHolder> photos,
            final ApiResponse response) {

        Logger.trace("NovoAnuncio:dispatchPhotoUploadService");

        if (photos != null &&
                photos.size() > 0) {

            // If the connectivity service is unavailable, uploads are skipped and the flow goes on
            // to the features.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm != null) {
                // Only the Wi-Fi network is checked; it must be both available and connected.
                NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
                    dispatchBackgroundService(photos, response);
                } else {
                    Logger.trace("NovoAnuncio:showPopUpConnection");

                    // The dialog cannot be dismissed without a choice, so exactly one of the two
                    // handlers continues the flow.
                    AlertDialog.Builder builder;
                    builder = new AlertDialog.Builder(this);
                    builder.setMessage(getString(R.string.message_upload_cellular_network))
                            .setPositiveButton(getString(R.string.lbl_btn_sim),
                                    (dialog, which) ->
                                            onCellularUploadConfirmed(
                                                    photos,
                                                    response,
                                                    dialog,
                                                    which)
                            )
                            .setNegativeButton(getString(R.string.lbl_btn_nao),
                                    (dialog, which) ->
                                            savePhotosForLaterUpload(
                                                    photos,
                                                    response,
                                                    dialog,
                                                    which)
                            )
                            .setCancelable(false)
                            .show();
                }
            } else {
                uploadFeatures(response);
            }
        } else {
            // Also reached with a null or empty photo list.
            uploadFeatures(response);
        }
    }

    /**
     * Starts the photo uploader when there are photos and then posts the features at once, so
     * finishing the listing does not wait for the uploads.
     */
    private void dispatchBackgroundService(ArrayList<PhotoHolder> photos,
                                           ApiResponse response) {
        Logger.trace("NovoAnuncio:dispatchBackgroundService");

        if (photos != null &&
                photos.size() > 0) {
            startUploaderService(ZapApplication.appContext, photos);
        }

        uploadFeatures(response);
    }

    /**
     * Static helper; the intent is built with the application context while the given context
     * starts it.
     */
    private static void startUploaderService(Context context,
                                             ArrayList<PhotoHolder> photos) {
        Intent intent = new Intent(ZapApplication.appContext, UploaderPhotoService.class);
        intent.putParcelableArrayListExtra(UploaderPhotoService.PHOTO_LIST_EXTRA,
                photos);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Same foreground-start split as dispatchUpdaterService.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * User agreed to cellular: the permission is stored, then uploads start at once.
     */
    private void onCellularUploadConfirmed(ArrayList photos,
                                           ApiResponse response,
                                           DialogInterface dialog,
                                           int which) {
        // Stored as true, the opposite of what savePhotosForLaterUpload stores.
        Preferences.putBoolean("CAN_UPLOAD_CELLULAR", true);
        dispatchBackgroundService(photos, response);
    }

    /**
     * Off the main thread, merges the new photos into the queued set stored under "photos" as
     * JSON. Identical JSON strings collapse into one entry, and stored entries that parse to null
     * are dropped. Cellular uploads are marked as not allowed, and then the features are sent.
     */
    private void savePhotosForLaterUpload(ArrayList photos,
                                          ApiResponse response,
                                          DialogInterface dialog,
                                          int which) {
        // The merge reads and writes Preferences off the main thread; onPostExecute continues on
        // the main thread.
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                // Previously queued photos come first; stored entries that fail to parse to a
                // holder are dropped.
                List<PhotoHolder> finalHolder = new ArrayList<>();

                // An absent or empty stored set simply means nothing was queued before.
                Set<String> photosJson = Preferences.getStringSet("photos");
                if (photosJson != null && photosJson.size() > 0) {
                    for (String photoJson : photosJson) {
                        Gson gson = new Gson();
                        PhotoHolder photoHolder = gson.fromJson(photoJson, PhotoHolder.class);
                        if (photoHolder != null)
                            finalHolder.add(photoHolder);
                    }
                }

                // The raw photos list is assumed to hold PhotoHolder objects, as
                // dispatchPhotoUploadService passes.
                finalHolder.addAll(photos);

                // A set of JSON strings, so a photo already queued with identical fields is stored
                // once.
                Set<String> finalPhotos = new HashSet<>();
                for (PhotoHolder photoHolder : finalHolder) {
                    Gson gson = new Gson();
                    String photoJson = gson.toJson(photoHolder);
                    if (photoJson != null) {
                        finalPhotos.add(photoJson);
                    }
                }

                // Storing false keeps later uploads from using cellular until allowed again.
                Preferences.putBoolean("CAN_UPLOAD_CELLULAR", false);
                Preferences.putStringSet("photos", finalPhotos);

                return true;
            }

            @Override
            protected void onPostExecute(Object result) {
                // The features are posted only after the queue is written.
                uploadFeatures(response);
            }
        }.execute();
    }

    /**
     * Ends an edit: closes the loading dialog, shows the success message, decrements the static
     * step and finishes without setting a result.
     */
    void finishEdit() {
        Logger.trace("NovoAnuncio:finishEdit");

        LoadingDialog.dismiss();
        Toast.makeText(getApplicationContext(),
                getString(R.string.message_successful_listing_edited),
                Toast.LENGTH_SHORT).show();
        // currentStep is static, so the decrement carries over to the next wizard opened in the
        // same process.
        currentStep--;
        finish();
    }

    /**
     * Ends a new listing by closing both dialogs and finishing. The listing id goes back as an OK
     * result only when no photos were selected.
     */
    private void finishProcess(int idListing) {
        Logger.trace("NovoAnuncio:finishProcess");

        LoadingDialog.dismiss();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // With photos selected no result is set, so the caller receives RESULT_CANCELED.
        if (listingData.selectedImages == null ||
                listingData.selectedImages.size() <= 0) {
            Intent intent = new Intent();
            intent.putExtra("idListing", idListing);
            setResult(RESULT_OK, intent);
        }

        // Closes the wizard after the result, if any, is set.
        finish();
    }

    // For Firebase Job Dispatcher
    @Override
    protected void onStop() {
        // Schedules a reminder job whenever a stored draft has a positive value.
        Logger.trace("NovoAnuncio:onStop");

        // Only a non-empty draft is parsed.
        String localSave = Preferences.getString("LOCAL_LISTING_SAVE");
        if (!localSave.isEmpty()) {
            Gson gson = new Gson();
            AnuncieDados localListing = gson.fromJson(localSave, AnuncieDados.class);

            // A draft with no value yet does not trigger the reminder.
            if (localListing.infoHolder.getValor() > 0) {

                FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));

                // The pending job with the same tag is canceled first so a single reminder stays
                // scheduled, with its window starting again from this stop.
                dispatcher.cancel("ANUNCIO_INCOMPLETO");

                // The window runs from 46 to 50 hours after scheduling (165600 to 180000 seconds),
                // and the job runs NotificacaoAnuncioIncompleto.
                if (dispatcher.schedule(ViewUtils.buildJob(dispatcher,
                        "ANUNCIO_INCOMPLETO",
                        (int) TimeUnit.HOURS.toSeconds(46),
                        (int) TimeUnit.HOURS.toSeconds(50),
                        NotificacaoAnuncioIncompleto.class
                )) == FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS) {

                    Logger.info("Registrando job...");

                } else {
                    // A failed schedule is logged as an exception and does not stop onStop.
                    Logger.logException(new FirebaseJobDispatcher.ScheduleFailedException());
                }
            }
        }

        // Called last, after the draft check and scheduling.
        super.onStop();
    }

    /**
     * Returns, in attach order, the tracked fragments that are still alive and visible. Callers
     * often take the first entry as the current step, and an empty list means none is visible.
     */
    public final List<Fragment> getActiveFragments() {
        Logger.trace("ZapActivity:getActiveFragments");

        ArrayList<Fragment> ret = new ArrayList<>();
        // Entries whose fragment was collected stay in the list and are skipped here.
        for (WeakReference<Fragment> ref : attachedFragments) {
            Fragment f = ref.get();
            if (f != null) {
                // Visibility requires the fragment to be added, shown and attached to a window, so
                // fragments on the back stack are excluded.
                if (f.isVisible()) {
                    ret.add(f);
                }
            }
        }
        return ret;
    }

    /**
     * Records each fragment as it attaches, including ones the fragment manager restores. That
     * list is the only source getActiveFragments uses.
     */
    @Override
    public void onAttachFragment(Fragment frag) {
        Logger.trace("ZapActivity:onAttachFragment");
        attachedFragments.add(new WeakReference<>(frag));
    }
}
