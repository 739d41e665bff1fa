/*
 * Runs the listing summary screen of the listing wizard, which has a photo pager and a column of
 * section cards that open wizard steps on the host NovoAnuncio activity. Listing data lives in the
 * activity's listingData; this fragment reads it to fill labels and card colors, and appends newly
 * captured photos to it. Page 0 of the pager is a capture page that leads to the camera or the
 * gallery. After the camera permission result, a CameraPreview is placed in cameraContainer and
 * its surface callback opens and configures the camera. takePicture autofocuses and captures, and
 * SavePhotoTask writes the JPEG off the main thread before the pager refreshes. destroyCamera
 * releases the camera and resets the views. It is called from onPause, onDestroyView, the gallery
 * preview button and pager page removal.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import logging.core.Log;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.databinding.FragMenuNewListingBinding;
import br.com.jalrelix.imoveis.databinding.ItemPhotoGalleryBinding;
import br.com.jalrelix.imoveis.databinding.ItemPhotoGalleryStaticBinding;
import br.com.jalrelix.imoveis.domain.HomePhoto;
import br.com.jalrelix.imoveis.enums.AnalyticsEnum;
import br.com.jalrelix.imoveis.global.GlideRequests;
import br.com.jalrelix.imoveis.global.ZapApplication;
import br.com.jalrelix.imoveis.interfaces.listeners.FeaturesSuccessListener;
import br.com.jalrelix.imoveis.ui.activities.GalleryPicker;
import br.com.jalrelix.imoveis.ui.activities.NovoAnuncio;
import br.com.jalrelix.imoveis.ui.animations.ResizeAnimation;
import br.com.jalrelix.imoveis.ui.view.widget.CameraPreview;
import br.com.jalrelix.imoveis.ui.view.widget.DisabledScrollView;
import br.com.jalrelix.imoveis.util.ActivityUtils;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.SessionUtils;
import br.com.jalrelix.imoveis.util.ToastUtils;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker;

import com.bumptech.glide.Glide;
import com.comscore.Analytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.LocaleUtils;
import org.apache.commons.lang3.StringUtils;

public class HomeNovoAnuncioFragment extends Fragment implements FeaturesSuccessListener {

    /**
     * Host activity, set in onAttach by casting the context. Attaching this fragment to any other
     * activity throws ClassCastException. Its listingData, flags and color fields are read
     * throughout.
     */
    NovoAnuncio activity;
    FragMenuNewListingBinding binding;
    /**
     * Assigned in initMiniHome and stays null while the mini home is deferred.
     */
    public DisabledScrollView miniHomeScroll;
    /**
     * Set in surfaceCreated and handed to setPreviewDisplay once the surface exists.
     */
    SurfaceHolder surfaceHolder;
    /**
     * Opened lazily in surfaceCreated only when null. destroyCamera releases it and sets it back
     * to null.
     */
    Camera camera;
    /**
     * Becomes true only after startPreview succeeds, and destroyCamera clears it. onPause and
     * onDestroyView put it back after destroying the camera so that onSaveInstanceState records
     * that the preview was open.
     */
    boolean isInPreview;
    /**
     * Blocks a second capture until SavePhotoTask clears it. On success the posted main-thread
     * runnable clears it; on failure onPostExecute does.
     */
    private boolean takingPicture;
    /**
     * True when the layout has no basicInfoLayout. The capture page then uses the split-screen
     * touch listener directly and skips button centering and label fading.
     */
    private boolean miniHomeDeferred;
    /**
     * Pager size in pixels, filled by the first global layout pass. It stays 0 until then, and it
     * is used to crop saved photos and to place the capture buttons.
     */
    int photoHeight;
    int photoWidth;
    ViewPager photoPager;
    private RelativeLayout headerLayout;
    private FrameLayout cameraContainer;
    ViewGroup previewContainer;
    private TextView priceLabel;
    private TextView phoneLabel;
    private TextView addressLabel;
    private TextView featuresLabel;
    private TextView descriptionLabel;
    private TextView othersLabel;
    private TextView galleryButton;
    private TextView fullScreenButton;
    private TextView counterLabel;
    private View overlayView;
    private CameraPreview cameraPreview;
    /**
     * Flipped by toggleFullScreen after it starts the resize animations, so it holds the state
     * being animated to.
     */
    private boolean isFullScreen = false;
    /**
     * Looping autofocus animation. Its end listener restarts it while this field is non-null, so
     * the field is set to null before cancel to break the loop.
     */
    AnimatorSet photoAnimator;

    /**
     * Reports the screen as an edit or a new listing, based on NovoAnuncio's static editing flag.
     */
    @Override
    public void onStart() {
        Log.i("HomeNovoAnuncioFragment:onStart");
        super.onStart();

        // Track Analytics
        AnalyticsTracker.instance.get().trackScreen(NovoAnuncio.isEditing ? AnalyticsEvent.EDIT_LISTING : AnalyticsEvent.NEW_LISTING, "Imovel");
    }

    /**
     * Saves the preview flag so that a recreated fragment asks for camera permission again and
     * reopens the preview.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.i("HomeNovoAnuncioFragment:onSaveInstanceState");
        super.onSaveInstanceState(outState);
        outState.putBoolean("IS_IN_PREVIEW", isInPreview);
    }

    @Override
    public void onAttach(Context context) {
        Log.i("HomeNovoAnuncioFragment:onAttach");
        super.onAttach(context);
        this.activity = (NovoAnuncio) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("HomeNovoAnuncioFragment:onCreateView");
        // Inflates with attachToRoot false, because the fragment manager adds the returned root to
        // the container.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.frag_menu_new_listing, container, false);
        ActionBar bar = activity.getSupportActionBar();
        if(bar != null){
            // Color.parseColor reads eight hex digits as AARRGGBB, so this alpha of 00 makes the
            // action bar background fully transparent. The icon and titles are cleared along with
            // it.
            bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000ff")));
            bar.setIcon(ContextCompat.getDrawable(getContext(),R.drawable.ic_transparent));
            bar.setTitle("");
            activity.setTitle("");
        }
        // Restores the preview flag from a recreated instance. Removing the key makes later reads
        // of the same bundle fall back to the default.
        if (savedInstanceState != null && savedInstanceState.containsKey("IS_IN_PREVIEW")) {
            this.isInPreview = savedInstanceState.getBoolean("IS_IN_PREVIEW", false);
            savedInstanceState.remove("IS_IN_PREVIEW");
        } else {
            this.isInPreview = false;
        }

        // Init
        Log.i("HomeNovoAnuncioFragment:init");
        this.headerLayout = binding.headerLayout;
        this.galleryButton = binding.galleryButton;
        this.fullScreenButton = binding.fullScreenButton;
        this.counterLabel = binding.counterLabel;
        this.photoPager = binding.photoPager;
        this.galleryButton.setOnClickListener(this::onGalleryPreviewClick);
        // The gallery shortcut only makes sense with photos. When page 0 is instantiated, the
        // adapter sets this visibility again.
        if (this.activity.listingData.selectedImages == null || this.activity.listingData.selectedImages.size() == 0)
            this.galleryButton.setVisibility(View.INVISIBLE);
        this.fullScreenButton.setOnClickListener(this::onFullScreenClick);
        this.fullScreenButton.setVisibility(View.GONE);
        this.overlayView = binding.overlayView;
        if (overlayView != null)
            overlayView.setVisibility(View.GONE);

        // Iniciando pager das fotos
        Log.i("HomeNovoAnuncioFragment:initPager");
        // The adapter gets the activity's photo list itself. If that list is null, the adapter
        // substitutes its own empty list.
        this.photoPager.setAdapter(new ImageAdapter(this.activity.listingData.selectedImages));
        this.photoPager.addOnPageChangeListener(new PageChangeListener());
        // Runs once after the first layout, removing itself straight away, so that real view sizes
        // are available for photoHeight, photoWidth and the start page.
        this.photoPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewUtils.removeGlobalLayoutListener(HomeNovoAnuncioFragment.this.photoPager.getViewTreeObserver(), this);
                HomeNovoAnuncioFragment.this.previewContainer = HomeNovoAnuncioFragment.this.binding.photosLayout;
                if (HomeNovoAnuncioFragment.this.previewContainer != null) {
                    HomeNovoAnuncioFragment.this.previewContainer.bringToFront();
                    if (HomeNovoAnuncioFragment.this.photoHeight == 0) {
                        HomeNovoAnuncioFragment.this.previewContainer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                        HomeNovoAnuncioFragment.this.photoHeight = HomeNovoAnuncioFragment.this.previewContainer.getMeasuredHeight();
                    }
                }
                // photoHeight ends up as the pager's laid-out height. Measuring with UNSPECIFIED
                // is the fallback when layout reported 0, and the width gets the same treatment
                // below.
                HomeNovoAnuncioFragment.this.photoHeight = HomeNovoAnuncioFragment.this.photoPager.getHeight();
                if (HomeNovoAnuncioFragment.this.photoHeight == 0) {
                    HomeNovoAnuncioFragment.this.photoPager.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    HomeNovoAnuncioFragment.this.photoHeight = HomeNovoAnuncioFragment.this.photoPager.getMeasuredHeight();
                }
                HomeNovoAnuncioFragment.this.photoWidth = HomeNovoAnuncioFragment.this.photoPager.getWidth();
                if (HomeNovoAnuncioFragment.this.photoWidth == 0) {
                    HomeNovoAnuncioFragment.this.photoPager.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    HomeNovoAnuncioFragment.this.photoWidth = HomeNovoAnuncioFragment.this.photoPager.getMeasuredWidth();
                }
                // Picks the start page. A restored preview goes to page 0 and requests camera
                // permission again. With photos present and the activity not dirty, it goes to
                // page 1, the first photo; for example, three photos give 4 pages and open on page
                // 1. Otherwise it shows page 0 and clears isDirty.
                if (HomeNovoAnuncioFragment.this.isInPreview()) {
                    HomeNovoAnuncioFragment.this.photoPager.setCurrentItem(0, false);
                    ViewUtils.requestCameraPermission(HomeNovoAnuncioFragment.this);
                } else if (HomeNovoAnuncioFragment.this.photoPager.getAdapter().getCount() > 1
                        && !HomeNovoAnuncioFragment.this.activity.isDirty)
                    HomeNovoAnuncioFragment.this.photoPager.setCurrentItem(1, false);
                else {
                    HomeNovoAnuncioFragment.this.activity.isDirty = false;
                    HomeNovoAnuncioFragment.this.photoPager.setCurrentItem(0, false);
                }
            }
        });

        // Iniciando interface superior
        if (binding.basicInfoLayout != null) {
            this.initMiniHome();
        } else {
            this.miniHomeDeferred = true;

            // Hiding other menu options
            this.activity.hideButtons();
        }

        // Atualiza labels do preview
        this.updateLabels();

        // Main view
        return binding.getRoot();
    }

    /**
     * Handles the GalleryPicker result, which is launched with request code 12 from the gallery
     * permission branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("HomeNovoAnuncioFragment:onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 12) {
            if (data.hasExtra("SELECTED_IMAGES")) {
                // Removing the extra means a second delivery of this same intent fails the
                // hasExtra check and does nothing.
                data.removeExtra("SELECTED_IMAGES");
                if (this.photoPager != null) {
                    ImageAdapter adapter = (ImageAdapter) this.photoPager.getAdapter();
                    if (adapter != null) {
                        boolean animate = false;
                        int pos = this.photoPager.getCurrentItem();
                        // The new photo list is read from listingData, not from the intent, and
                        // the pager is told to rebuild.
                        adapter.updatePhotos(this.activity.listingData.selectedImages);
                        // Clamps the page after the list shrinks. For example, a viewer on page 5
                        // whose list drops to 2 photos (3 pages) lands on page 2, with animation.
                        // If the result is page 0 while photos exist, page 1 is shown without
                        // animation so a photo stays in view.
                        if (pos >= adapter.getCount()) {
                            pos = adapter.getCount() - 1;
                            animate = true;
                        }
                        if (pos == 0 && adapter.getCount() > 1) {
                            pos = 1;
                            animate = false;
                        }
                        this.photoPager.setCurrentItem(pos, animate);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        Log.i("HomeNovoAnuncioFragment:onResume");
        super.onResume();
        Analytics.notifyEnterForeground();
    }

    /**
     * Releases the camera while the fragment is paused. The flag is kept so the saved state still
     * says the preview was open.
     */
    @Override
    public void onPause() {
        Log.i("HomeNovoAnuncioFragment:onPause");
        boolean cameraRunning = this.isInPreview;
        this.destroyCamera();
        this.isInPreview = cameraRunning;
        Analytics.notifyExitForeground();
        super.onPause();
    }

    /**
     * Releases the camera with the view. As in onPause, the preview flag survives so it can be
     * saved and restored.
     */
    @Override
    public void onDestroyView() {
        Log.i("HomeNovoAnuncioFragment:onDestroyView");
        boolean cameraRunning = this.isInPreview;
        this.destroyCamera();
        this.isInPreview = cameraRunning;
        super.onDestroyView();
    }

    /**
     * Reports success without storing anything, because the labels and cards read listingData
     * directly.
     */
    @Override
    public final boolean saveContent() {
        Log.i("HomeNovoAnuncioFragment:saveContent");
        return true;
    }

    /**
     * Ignored while the tutorial is active. The camera is released before the gallery fragment
     * replaces this one.
     */
    private void onGalleryPreviewClick(View v) {
        if (!this.activity.tutorialActive) {
            this.activity.hideButtons();
            this.destroyCamera();
            this.activity.showFragmentWithAnimation(new GaleriaAnuncieFragment(), "gallery_preview", true);
        }
    }

    private void onFullScreenClick(View v) {
        if (!this.activity.tutorialActive)
            this.toggleFullScreen(false);
    }

    /**
     * With forceSmallScreen true it only collapses, returning early when already small. Otherwise
     * it toggles. Expanding uses the height CameraPreview.calculateHeight gives for the container
     * width, and collapsing goes back to photoHeight.
     */
    private void toggleFullScreen(boolean forceSmallScreen) {
        Log.i("HomeNovoAnuncioFragment:toggleFullScreen");
        RelativeLayout photos = this.binding.photosLayout;
        if (photos != null) {
            if (forceSmallScreen && !this.isFullScreen)
                return;

            // The target height starts as photoHeight, the collapsed size, and is replaced only
            // when expanding.
            int finalHeight = this.photoHeight;
            if (!this.isFullScreen)
                finalHeight = CameraPreview.calculateHeight((byte)96, this.cameraContainer.getWidth(), 0);

            // The photo layout and the pager resize with the same duration so their edges stay in
            // step.
            int duration = this.getResources().getInteger(android.R.integer.config_shortAnimTime);
            ResizeAnimation expandAnimation = new ResizeAnimation(photos, finalHeight, (byte) 87);
            expandAnimation.setDuration(duration);
            ResizeAnimation pagerAnimation = new ResizeAnimation(this.photoPager, finalHeight, (byte) 87);
            pagerAnimation.setDuration(duration);
            photos.startAnimation(expandAnimation);
            this.photoPager.startAnimation(pagerAnimation);
            // The state flips after the animations start, and the button text and icon below show
            // the new state.
            this.isFullScreen = !this.isFullScreen;
            if (this.fullScreenButton.getVisibility() == View.VISIBLE) {
                if (this.isFullScreen) {
                    this.fullScreenButton.setText(this.getString(R.string.lbl_framescreen));
                    this.fullScreenButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_reduzir_tela, 0, 0, 0);
                } else {
                    this.fullScreenButton.setText(this.getString(R.string.lbl_fullscreen));
                    this.fullScreenButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_ampliar_foto, 0, 0, 0);
                }
                if (this.overlayView != null)
                    this.overlayView.setVisibility(View.VISIBLE);
            }

            // Atualiza botao do preview
            if (!forceSmallScreen && this.activity != null)
                this.activity.animatePreviewButton(finalHeight, duration, true);
        }
    }

    /**
     * Needs an open camera, a running preview and no capture already in progress. It shows a
     * pulsing focus icon, starts autofocus, and captures from the focus callback.
     */
    public final void takePicture() {
        Log.i("HomeNovoAnuncioFragment:takePicture");
        if (this.camera != null && this.isInPreview && !this.takingPicture) {
            this.takingPicture = true;

            // Adicionando AutoFoco
            Log.i("HomeNovoAnuncioFragment:addAutoFocusImage");
            // The focus icon fills the container minus 50dp margins on each side. It is removed
            // later by the runnable in SavePhotoTask, which strips ImageView children from
            // cameraContainer.
            final ImageView autofocusView = new ImageView(this.getActivity());
            FrameLayout.LayoutParams autoFoucsParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int margin = ViewUtils.dpToPx(50);
            autoFoucsParams.setMargins(margin, margin, margin, margin);
            autoFoucsParams.gravity = Gravity.CENTER;
            autofocusView.setLayoutParams(autoFoucsParams);
            autofocusView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            autofocusView.setImageResource(R.drawable.ico_autofocus);
            this.cameraContainer.addView(autofocusView);

            // Animando autofoco
            Log.i("HomeNovoAnuncioFragment:addAutoFocusAnimation");
            // Any earlier pulse is stopped. The field is set to null first, because cancel fires
            // onAnimationEnd and the listener would otherwise start it again.
            if (this.photoAnimator != null) {
                AnimatorSet oldAnimator = this.photoAnimator;
                this.photoAnimator = null;
                oldAnimator.cancel();
            }
            int longDuration = this.getResources().getInteger(android.R.integer.config_longAnimTime);
            // Each animator runs forward and then back once (REVERSE, repeat 1), so one cycle
            // lasts twice longAnimTime: a full turn and back, and a fade to 0.5 alpha and back.
            // Property names come from string resources.
            ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(autofocusView, this.getString(R.string.rotation), 360);
            rotateAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            rotateAnimator.setRepeatCount(1);
            rotateAnimator.setDuration(longDuration);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(autofocusView, this.getString(R.string.alpha), 0.5F);
            alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            alphaAnimator.setRepeatCount(1);
            alphaAnimator.setDuration(longDuration);
            this.photoAnimator = new AnimatorSet();
            this.photoAnimator.playTogether(rotateAnimator, alphaAnimator);
            // Restarting on every end keeps the icon pulsing until capture work sets photoAnimator
            // to null.
            this.photoAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (HomeNovoAnuncioFragment.this.photoAnimator != null) {
                        HomeNovoAnuncioFragment.this.photoAnimator.start();
                    }
                }
            });
            this.photoAnimator.start();

            // Tentando autofocus e tira foto
            this.camera.autoFocus((success, camera) -> HomeNovoAnuncioFragment.this.takePictureAfterFocus(success, camera));
        }
    }

    /**
     * The success flag is not checked. Only the JPEG callback is given to Camera.takePicture
     * (shutter and raw are null), and its bytes go to SavePhotoTask.
     */
    private void takePictureAfterFocus(boolean success, Camera camera) {
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public final void onPictureTaken(byte[] data, Camera camera) {
                new HomeNovoAnuncioFragment.SavePhotoTask().execute(data);
            }
        });
    }

    /**
     * A tap on the live preview takes a photo; it is wired up in the camera permission branch.
     */
    private void onPreviewClick(View view) {
        this.takePicture();
    }

    /**
     * Wires each section card to a wizard step and greys out cards that cannot be opened yet. Any
     * exception is logged, and the rest of the setup is skipped.
     */
    private void initMiniHome() {
        Log.i("HomeNovoAnuncioFragment:initMiniHome");
        try {
            // Cleared first, so the pager's capture page uses the click-to-reveal behaviour even
            // if setup fails partway.
            this.miniHomeDeferred = false;

            // Iniciando componentes basicos
            this.miniHomeScroll = binding.miniHomeScroll;
            // The tutorial disables scrolling. The click handlers below also ignore taps while it
            // runs.
            if (this.activity.tutorialActive)
                this.miniHomeScroll.setScrollingEnabled(false);

            // Grupo de Dados Basicos
            RelativeLayout basicInfoLayout = binding.basicInfoLayout;
            RelativeLayout addressLayout = binding.addressLayout;
            RelativeLayout galleryLayout = binding.galleryLayout;
            RelativeLayout featuresLayout = binding.featuresLayout;
            RelativeLayout othersLayout = binding.othersLayout;
            RelativeLayout descriptionLayout = binding.descriptionLayout;
            RelativeLayout phoneLayout = binding.phoneLayout;

            this.priceLabel = binding.priceLabel;
            this.phoneLabel = binding.phoneLabel;
            this.addressLabel = binding.addressLabel;
            this.featuresLabel = binding.featuresLabel;
            this.descriptionLabel = binding.descriptionLabel;
            this.othersLabel = binding.othersLabel;
            TextView featuresSubtitle = binding.featuresSubtitle;

            basicInfoLayout.setOnClickListener(this::onSectionOneClick);
            phoneLayout.setOnClickListener(this::onSectionTwoClick);
            // When the listing came from editing, the address cannot change. The card shows a
            // message instead of opening step 3, and its texts turn gray.
            if (NovoAnuncio.cameFromEdit()) {
                addressLayout.setOnClickListener(this::onInfoNotMutableClick);
                binding.addressTitle.setTextColor(ViewUtils.getColor(R.color.gray));
                this.addressLabel.setTextColor(ViewUtils.getColor(R.color.gray));
            } else addressLayout.setOnClickListener(this::onSectionThreeClick);

            // The features card opens step 7 only when transaction, district and property category
            // are all set. It also stays closed for listings from edit that are not from the
            // regulate flow. In every other case it stays gray with no listener.
            if (this.activity.listingData.infoHolder.getTransacao() == null
                    || this.activity.listingData.itemDistrict == null
                    || this.activity.listingData.infoHolder.getCategoriaImovel() == null
                    || (NovoAnuncio.cameFromEdit() && !this.activity.isFromRegulate())) {
                binding.featuresTitle.setTextColor(ViewUtils.getColor(R.color.gray));
                featuresSubtitle.setTextColor(ViewUtils.getColor(R.color.gray));
            } else featuresLayout.setOnClickListener(this::onSectionSevenClick);

            descriptionLayout.setOnClickListener(this::onSectionFourClick);
            galleryLayout.setOnClickListener(this::onSectionFiveClick);

            // The others card is disabled only for a new listing whose subtype is missing or has
            // code 0. Edited listings can open it either way.
            if (this.activity.listingData.infoHolder.getSubTipoImovel() == null
                    || this.activity.listingData.infoHolder.getSubTipoImovel().getCodigo() == 0) {
                if (!NovoAnuncio.cameFromEdit()) {
                    binding.othersTitle.setTextColor(ViewUtils.getColor(R.color.gray));
                    this.othersLabel.setTextColor(ViewUtils.getColor(R.color.gray));
                } else
                    othersLayout.setOnClickListener(this::onSectionSixClick);
            } else
                othersLayout.setOnClickListener(this::onSectionSixClick);

            // Bolinhas de indicativos de preenchimento
            this.configureImagesCards();

            // Galeria de fotos
            int heightPixels = this.getResources().getDisplayMetrics().heightPixels;
            ActivityUtils.prepare(this.getActivity());
            int photoHeight = Math.round(heightPixels * 0.4F);
            this.photoPager.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, photoHeight));
        } catch (Exception e) {
            Log.i(e);
        }
    }

    private void onSectionOneClick(View view) {
        this.startWithoutTutorial(1);
    }

    private void onSectionTwoClick(View view) {
        this.startWithoutTutorial(2);
    }

    private void onInfoNotMutableClick(View view) {
        ViewUtils.showMessage(R.string.message_information_not_mutable, this.getView());
    }

    private void onSectionThreeClick(View view) {
        this.startWithoutTutorial(3);
    }

    private void onSectionSevenClick(View view) {
        this.startWithoutTutorial(7);
    }

    private void onSectionFourClick(View view) {
        this.startWithoutTutorial(4);
    }

    private void onSectionFiveClick(View view) {
        this.startWithoutTutorial(5);
    }

    private void onSectionSixClick(View view) {
        this.startWithoutTutorial(6);
    }

    /**
     * Every section card routes through here, so the tutorial check lives in one place. The index
     * is the wizard step number passed to the activity.
     */
    private void startWithoutTutorial(int index) {
        Log.i("HomeNovoAnuncioFragment:iniciandoSemTutorial");
        if (!this.activity.tutorialActive)
            this.activity.startStep(index);
    }

    /**
     * Check marks start light gray. The first four cards take tints computed by the activity,
     * while description and others are judged here from listingData. A check is shown when a
     * card's color equals the green preview color.
     */
    private void configureImagesCards() {
        Log.i("HomeNovoAnuncioFragment:configureImagesCards");

        // Preparing colors
        this.binding.basicInfoCheck.setColorFilter(ViewUtils.getColor(R.color.light_gray));
        this.binding.contactCheck.setColorFilter(ViewUtils.getColor(R.color.light_gray));
        this.binding.locationCheck.setColorFilter(ViewUtils.getColor(R.color.light_gray));
        this.binding.featuresCheck.setColorFilter(ViewUtils.getColor(R.color.light_gray));
        this.binding.descriptionCheck.setColorFilter(ViewUtils.getColor(R.color.light_gray));
        this.binding.othersCheck.setColorFilter(ViewUtils.getColor(R.color.light_gray));
        this.binding.basicInfoCard.setColorFilter(this.activity.colorBasicInfo);
        this.binding.contactCard.setColorFilter(this.activity.colorContactData);
        this.binding.locationCard.setColorFilter(this.activity.colorLocation);
        this.binding.featuresCard.setColorFilter(this.activity.colorFeatures);

        // The description card turns green with a check only when the description is non-null and
        // non-empty; otherwise it is yellow with no check.
        if(this.activity.listingData.infoHolder.getDescricao() != null
            && !this.activity.listingData.infoHolder.getDescricao().equals("")) {
            this.binding.descriptionCard.setColorFilter(ViewUtils.getColor(R.color.green_preview_listing));
            this.binding.descriptionCheck.setVisibility(View.VISIBLE);
        } else {
            this.binding.descriptionCard.setColorFilter(ViewUtils.getColor(R.color.yellow_listing));
            this.binding.descriptionCheck.setVisibility(View.GONE);
        }

        // Optional data card - green when any optional data is filled
        boolean hasCondominio =  this.activity.listingData.infoHolder.getValorCondominio().doubleValue() > 0.0 ;
        boolean hasIPTU = this.activity.listingData.infoHolder.getValorIPTU().doubleValue() > 0.0;
        if ((this.activity.listingData.listOtherFeatures.size() > 0 || hasIPTU || hasCondominio)) {
            this.binding.othersCard.setColorFilter(ViewUtils.getColor(R.color.green_preview_listing));
            this.binding.othersCheck.setVisibility(View.VISIBLE);
        } else {
            this.binding.othersCard.setColorFilter(ViewUtils.getColor(R.color.yellow_listing));
            this.binding.othersCheck.setVisibility(View.GONE);
        }

        this.binding.descriptionColorCard.setColorFilter(this.activity.colorDescription);

        // Show / hide green indicatives for completed cards
        this.binding.basicInfoCheck.setVisibility(this.activity.colorBasicInfo == ViewUtils.getColor(R.color.green_preview_listing) ? View.VISIBLE : View.GONE);
        this.binding.contactCheck.setVisibility(this.activity.colorContactData == ViewUtils.getColor(R.color.green_preview_listing) ? View.VISIBLE : View.GONE);
        this.binding.locationCheck.setVisibility(this.activity.colorLocation == ViewUtils.getColor(R.color.green_preview_listing) ? View.VISIBLE : View.GONE);
        this.binding.featuresCheck.setVisibility(this.activity.colorFeatures == ViewUtils.getColor(R.color.green_preview_listing) ? View.VISIBLE : View.GONE);

        // Changing imageview type
        changeSideIndication(new ImageView[] {
                this.binding.basicInfoCheck,  this.binding.contactCheck,
                this.binding.locationCheck, this.binding.featuresCheck,
                this.binding.descriptionCheck, this.binding.othersCheck });

        // Hides side icon for Location card if edit mode
        if (NovoAnuncio.cameFromEdit())
            binding.locationCheck.setVisibility(View.GONE);
    }

    /**
     * Loops over exactly six entries, so the array must hold at least six views, or
     * ArrayIndexOutOfBoundsException is thrown. Edit mode shows the edit icon, and otherwise the
     * check icon keeps the visibility set earlier.
     */
    private void changeSideIndication(ImageView[] imageViews) {
        Log.i("HomeNovoAnuncioFragment:changeSideIndication");

        for (int i = 0; i < 6; i++) {
            ImageView current = imageViews[i];
            if (NovoAnuncio.cameFromEdit()) {
                current.setImageResource(R.drawable.ic_edit_card);
                current.setVisibility(View.VISIBLE);
            } else current.setImageResource(R.drawable.ic_check);
        }
    }

    /**
     * Used by the capture page's gallery button once animatePhotoCards has revealed it.
     */
    private void onGalleryButtonClick(View view) {
        ViewUtils.requestGalleryPermission(this);
    }

    public final boolean isInPreview() {
        return this.isInPreview;
    }

    /**
     * priceLabel is non-null only after initMiniHome, so it works as the marker that the section
     * labels exist.
     */
    public final void updateLabels() {
        Log.i("HomeNovoAnuncioFragment:updateLabels");
        if (this.priceLabel != null) {
            this.fillBasicLabels();
            this.fillOwnerLabels();
            this.fillAddressLabel();
            this.fillFeaturesLabel();
            this.fillDescriptionLabel();
            this.fillOthersLabel();
        }
    }

    /**
     * Fills only when a subtype and a positive price exist; otherwise the layout text stays. The
     * price is formatted as pt_BR currency with a space added after each dollar sign, then joined
     * with the subtype description and the transaction by commas.
     */
    private void fillBasicLabels() {
        Log.i("HomeNovoAnuncioFragment:preencheLabelsDadosBasicos");
        if (this.activity.listingData.infoHolder.getSubTipoImovel() != null && this.activity.listingData.infoHolder.getValor() > 0) {
            String currency = NumberFormat.getCurrencyInstance(LocaleUtils.toLocale("pt_BR")).format(this.activity.listingData.infoHolder.getValor()).replace("$", "$ ");
            this.priceLabel.setText(String.format("%s, %s, %s", this.activity.listingData.infoHolder.getSubTipoImovel().getDescricao(), currency,
                    this.activity.listingData.infoHolder.getTransacao()));
        }
    }

    private void fillOwnerLabels() {
        // Preenche dados do proprietario
        Log.i("HomeNovoAnuncioFragment:preencheLabelSeusDados");
        // Runs only after the "your data" step is marked filled. The phone comes from
        // SessionUtils, not from listingData.
        if (this.activity.listingData.infoHolder.isPreenchidaTelaSeusDaodos()) {
            // Splits the stored number before its last four characters. For example, DDD 11 and
            // number 123456789 give "(11) 12345-6789", and 12345678 gives "(11) 1234-5678".
            // Numbers shorter than four characters make substring throw.
            int split = SessionUtils.phone.getNumero().length() - 4;
            String prefix = SessionUtils.phone.getNumero().substring(0, split);
            String sufix = SessionUtils.phone.getNumero().substring(split);
            this.phoneLabel.setText(String.format(Locale.getDefault(), "(%s) %s-%s", SessionUtils.phone.getDdd(), prefix, sufix));
        }
    }

    /**
     * A blank or whitespace-only address leaves the layout's default text in place.
     */
    private void fillAddressLabel() {
        Log.i("HomeNovoAnuncioFragment:preencheLabelEndereco");
        if (this.activity.listingData.completeAddress != null && !this.activity.listingData.completeAddress.trim().equals(""))
            this.addressLabel.setText(this.activity.listingData.completeAddress);
    }

    /**
     * Builds a comma-separated summary in this order: bedrooms, suites, bathrooms, parking spaces,
     * then area, with a plural "s" when a count is above 1. For example, 2 bedrooms, 1 suite and 2
     * bathrooms give "2 quartos, 1 suíte, 2 banheiros" followed by the useful area in m².
     */
    private void fillFeaturesLabel() {
        Log.i("HomeNovoAnuncioFragment:preencheLabelCaracteristicasObrigatorias");
        if (this.activity.listingData.infoHolder.getAreaUtil() > 0 || this.activity.listingData.infoHolder.getAreaTotal() > 0) {
            String features = null;
            if (this.activity.listingData.infoHolder.getQuartos() > 0)
                features = this.activity.listingData.infoHolder.getQuartos() + " quarto" + (this.activity.listingData.infoHolder.getQuartos() > 1 ? "s" : "");
            if (this.activity.listingData.infoHolder.getSuites() > 0) {
                String suites = " suíte" + (this.activity.listingData.infoHolder.getSuites() > 1 ? "s" : "");
                if (features == null)
                    features = this.activity.listingData.infoHolder.getSuites() + suites;
                else features = features + ", " + this.activity.listingData.infoHolder.getSuites() + suites;
            }

            if (this.activity.listingData.infoHolder.getBanheiros() > 0) {
                String banheiros = " banheiro" + (this.activity.listingData.infoHolder.getBanheiros() > 1 ? "s" : "");
                if (features == null)
                    features = this.activity.listingData.infoHolder.getBanheiros() + banheiros;
                else features = features + ", " + this.activity.listingData.infoHolder.getBanheiros() + banheiros;
            }

            if (this.activity.listingData.infoHolder.getVagas() > 0) {
                String vagas = " vaga" + (this.activity.listingData.infoHolder.getVagas() > 1 ? "s" : "");
                if (features == null)
                    features = this.activity.listingData.infoHolder.getVagas() + vagas;
                else features = features + ", " + this.activity.listingData.infoHolder.getVagas() + vagas;
            }

            // Useful area wins over total area. With no counts, the area alone becomes the label.
            if (features == null) {
                if (this.activity.listingData.infoHolder.getAreaUtil() > 0)
                    features = this.activity.listingData.infoHolder.getAreaUtil() + " m²";
                else if (this.activity.listingData.infoHolder.getAreaTotal() > 0)
                    features = this.activity.listingData.infoHolder.getAreaTotal() + " m²";
            } else if (this.activity.listingData.infoHolder.getAreaUtil() > 0)
                features = features + ", " + this.activity.listingData.infoHolder.getAreaUtil() + " m²";
            else if (this.activity.listingData.infoHolder.getAreaTotal() > 0)
                features = features + ", " + this.activity.listingData.infoHolder.getAreaTotal() + " m²";

            this.featuresLabel.setText(features);
        } else {
            this.featuresLabel.setText(this.getString(R.string.lbl_required_features_buttom));
            this.featuresLabel.setSingleLine(false);
        }
    }

    /**
     * A real description is kept to one line. The placeholder may wrap.
     */
    private void fillDescriptionLabel() {
        Log.i("HomeNovoAnuncioFragment:preencheLabelDescricao");
        if (this.activity.listingData.infoHolder.getDescricao() != null && !this.activity.listingData.infoHolder.getDescricao().equals("")) {
            this.descriptionLabel.setText(this.activity.listingData.infoHolder.getDescricao());
            this.descriptionLabel.setSingleLine(true);
        } else {
            this.descriptionLabel.setText(this.getString(R.string.lbl_optional_description));
            this.descriptionLabel.setSingleLine(false);
        }
    }

    /**
     * Amounts under 1.0 count as absent here. For example, an IPTU of 0.50 shows no IPTU entry,
     * and only when both amounts and the description list are empty does the placeholder appear.
     */
    private void fillOthersLabel() {
        Log.i("HomeNovoAnuncioFragment:updateLabels");

        // Dados opcionais
        boolean showOptionalMessage = (this.activity.listingData.infoHolder.getValorIPTU().doubleValue() < 1.0)
                && (this.activity.listingData.infoHolder.getValorCondominio().doubleValue() < 1.0)
                && (this.activity.listingData.listDescOtherFeatures == null || this.activity.listingData.listDescOtherFeatures.size() <= 0);
        if (showOptionalMessage) {
            this.othersLabel.setText(this.getString(R.string.lbl_optional_others));
            this.othersLabel.setSingleLine(false);
        }
        else {
            List<String> options = new ArrayList<>();

            // Each present amount is formatted as pt_BR currency into its own string resource
            // template.
            if (!(this.activity.listingData.infoHolder.getValorIPTU().doubleValue() < 1.0))
                options.add(String.format(this.getString(R.string.lbl_iptu_valor), NumberFormat.getCurrencyInstance(LocaleUtils.toLocale("pt_BR")).format(this.activity.listingData.infoHolder.getValorIPTU())));
            if (!(this.activity.listingData.infoHolder.getValorCondominio().doubleValue() < 1.0))
                options.add(String.format(this.getString(R.string.lbl_condominio_valor), NumberFormat.getCurrencyInstance(LocaleUtils.toLocale("pt_BR")).format(this.activity.listingData.infoHolder.getValorCondominio())));
            if (this.activity.listingData.listDescOtherFeatures != null && this.activity.listingData.listDescOtherFeatures.size() > 0)
                options.addAll(this.activity.listingData.listDescOtherFeatures);

            // A trailing separator is trimmed. For example, joining ["IPTU…", ""] gives "IPTU…, ",
            // which becomes "IPTU…". The label is then limited to two ellipsized lines.
            String finalRemarks = StringUtils.join(options, ", ");
            if (finalRemarks.endsWith(", "))
                finalRemarks = finalRemarks.substring(0, finalRemarks.length() - 2);
            this.othersLabel.setText(finalRemarks);
            this.othersLabel.setMaxLines(2);
            this.othersLabel.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Computes the Y position of the activity's photo button from cameraContainer's height. For
     * example, with height 800 and offset 100, a tablet gets 750 (near the bottom) and a phone
     * gets 350 (centered). cameraContainer must already be assigned by the camera branch.
     */
    public final float getPhotoButtonY(int offset) {
        Log.i("HomeNovoAnuncioFragment:getPhotoButtonPoint");
        if (ViewUtils.isTablet(this.getActivity()))
            return (float)this.cameraContainer.getHeight() - (float)offset / (float)2;
        else return (float)this.cameraContainer.getHeight() / (float)2 - (float)offset / (float)2;
    }

    /**
     * Limits preview sizes by width, with -1 meaning no limit, through findBestSize.
     */
    private Camera.Size determinePreviewSize(Camera.Parameters parameters, int size) {
        Log.i("HomeNovoAnuncioFragment:determineBestPreviewSize");
        List<Camera.Size> list = parameters.getSupportedPreviewSizes();
        return findBestSize(list, size);
    }

    /**
     * Same selection as for the preview, applied to picture sizes.
     */
    final Camera.Size determinePictureSize(Camera.Parameters parameters, int size) {
        Log.i("HomeNovoAnuncioFragment:determineBestPictureSize");
        List<Camera.Size> list = parameters.getSupportedPictureSizes();
        return findBestSize(list, size);
    }

    /**
     * Returns the widest size that has width/4 equal to height/3 in integer division and a width
     * no more than maxSize. A negative maxSize drops both filters. For example, with 1280x960,
     * 1280x720 and 640x480 and max 1280, 1280x960 wins (320 = 320). When nothing matches it
     * returns the first entry, and an empty list throws.
     */
    private static Camera.Size findBestSize(List<Camera.Size> sizes, int maxSize) {
        Log.i("HomeNovoAnuncioFragment:determineBestSize");
        Camera.Size candidate = null;

        for (Camera.Size size : sizes) {
            boolean hasAppropriateAspectRatio = maxSize < 0 || size.width / 4 == size.height / 3;
            boolean isGreaterThanCandidate = candidate == null || size.width > candidate.width;
            boolean fitsMaxSize = maxSize < 0 || size.width <= maxSize;
            if (hasAppropriateAspectRatio && fitsMaxSize && isGreaterThanCandidate)
                candidate = size;
        }

        if (candidate == null)
            candidate = sizes.get(0);

        return candidate;
    }

    /**
     * Can run with no camera open, in which case it only resets views and flags. It is called from
     * lifecycle methods, the gallery button, pager page removal and the photo limit.
     */
    public final void destroyCamera() {
        Log.i("HomeNovoAnuncioFragment:destroyCamera");
        if (this.camera != null) {
            // The preview is stopped before release, and the field is set to null below so
            // surfaceCreated opens a fresh camera next time.
            this.camera.stopPreview();
            this.camera.release();
        }

        // Removes the preview together with any leftover focus, flash or fly views. The container
        // is hidden even when no preview existed.
        if (this.cameraPreview != null)
            this.binding.cameraContainer.removeAllViews();
        this.binding.cameraContainer.setVisibility(View.INVISIBLE);
        this.cameraPreview = null;
        this.camera = null;
        this.isInPreview = false;

        // Atualiza botao do preview
        if (this.activity != null)
            this.activity.changePreviewButtonStyle();

        // Mostrando botoes novamente
        this.fullScreenButton.setVisibility(View.GONE);
        this.counterLabel.setVisibility(View.VISIBLE);
        // Collapses full screen if needed, without moving the activity's button, because
        // forceSmallScreen is true.
        this.toggleFullScreen(true);
    }

    /**
     * Request code 222 opens the camera and 333 opens GalleryPicker. An empty grant array, as when
     * the request is interrupted, counts as denied in both branches.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.i("HomeNovoAnuncioFragment:onRequestPermissionsResult");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 222) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Log.i("HomeNovoAnuncioFragment:onCameraDenied");
                ViewUtils.showMessage(this.getString(R.string.permissao_negada_camera), this.getView());
            } else {
                Log.i("HomeNovoAnuncioFragment:initCamera");

                // Checando se pode tirar novas fotos
                if (this.activity.listingData.selectedImages.size() >= 20)
                    Toast.makeText(this.getActivity(), R.string.error_over_limit_pictures, Toast.LENGTH_SHORT).show();
                else if (this.getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    // Setting orientation mode
                    int rotation = this.getActivity().getWindowManager().getDefaultDisplay().getRotation();
                    boolean landscape = (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180);
                    byte mode = (byte) (landscape ? 96 : 64);

                    // Setting camera preview surface
                    this.cameraPreview = new CameraPreview(this.getActivity(), mode);
                    this.cameraPreview.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    this.cameraContainer = this.binding.cameraContainer;
                    this.cameraContainer.setVisibility(View.VISIBLE);
                    this.cameraContainer.setOnClickListener(this::onPreviewClick);
                    // The camera is opened and configured only once the surface exists, because
                    // setPreviewDisplay needs a created surface. Adding the preview to the
                    // container below is what starts that.
                    this.cameraPreview.getHolder().addCallback(new SurfaceHolder.Callback() {
                        public final void surfaceCreated(SurfaceHolder holder) {
                            Log.i("HomeNovoAnuncioFragment:surfaceCreated");
                            try {
                                if (HomeNovoAnuncioFragment.this.camera == null) {
                                    HomeNovoAnuncioFragment.this.camera = Camera.open(0);
                                }
                                HomeNovoAnuncioFragment.this.surfaceHolder = holder;

                                // Starting preview
                                Log.i("HomeNovoAnuncioFragment:startCameraPreview");
                                Log.i("HomeNovoAnuncioFragment:determineDisplayOrientation");
                                // Display orientation follows the Camera.setDisplayOrientation
                                // recipe. A front camera (facing 1) is mirrored: orientation 270
                                // at rotation 0 gives (360 - 270) % 360 = 90. A back camera with
                                // orientation 90 gives 90 at rotation 0 and 0 at rotation 90.
                                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                                Camera.getCameraInfo(0, cameraInfo);
                                int degrees = 0;
                                switch (HomeNovoAnuncioFragment.this.getActivity().getWindowManager().getDefaultDisplay().getRotation()) {
                                    case Surface.ROTATION_90:
                                        degrees = 90;
                                        break;
                                    case Surface.ROTATION_180:
                                        degrees = 180;
                                        break;
                                    case Surface.ROTATION_270:
                                        degrees = 270;
                                        break;
                                }

                                int orientation;
                                if (cameraInfo.facing == 1) {
                                    orientation = (cameraInfo.orientation + degrees) % 360;
                                    orientation = (360 - orientation % 360) % 360;
                                } else {
                                    orientation = (cameraInfo.orientation - degrees + 360) % 360;
                                }
                                HomeNovoAnuncioFragment.this.camera.setDisplayOrientation(orientation);

                                // Setting up camera
                                Log.i("HomeNovoAnuncioFragment:setupCamera");
                                Camera.Parameters parameters = HomeNovoAnuncioFragment.this.camera.getParameters();
                                Camera.Size previewSize, pictureSize;
                                int rotation = HomeNovoAnuncioFragment.this.getActivity().getWindowManager().getDefaultDisplay().getRotation();
                                // At display rotations 90 and 270, sizes are unrestricted (-1).
                                // Otherwise the preview is capped at width 640 and the picture at
                                // 1280, both at 4:3.
                                boolean landscape = (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270);
                                if (!landscape) {
                                    Log.i("HomeNovoAnuncioFragment:determineBestPreviewSize");
                                    previewSize = HomeNovoAnuncioFragment.this.determinePreviewSize(parameters, 640);
                                    Log.i("HomeNovoAnuncioFragment:determineBestPictureSize");
                                    pictureSize = HomeNovoAnuncioFragment.this.determinePictureSize(parameters, 1280);
                                } else {
                                    previewSize = HomeNovoAnuncioFragment.this.determinePreviewSize(parameters, -1);
                                    pictureSize = HomeNovoAnuncioFragment.this.determinePictureSize(parameters, -1);
                                }

                                parameters.setPreviewSize(previewSize.width, previewSize.height);
                                parameters.setPictureSize(pictureSize.width, pictureSize.height);
                                // getSupportedFlashModes returns null when the camera has no
                                // flash, so auto flash is set only when it is listed.
                                if (parameters.getSupportedFlashModes() != null && parameters
                                        .getSupportedFlashModes().indexOf("auto") >= 0) {
                                    parameters.setFlashMode("auto");
                                }

                                HomeNovoAnuncioFragment.this.camera.setParameters(parameters);
                                // Failures while starting the preview are swallowed here, leaving
                                // isInPreview false. Failures opening or configuring the camera
                                // reach the outer catch and show a toast.
                                try {
                                    HomeNovoAnuncioFragment.this.camera.setPreviewDisplay(HomeNovoAnuncioFragment.this.surfaceHolder);
                                    HomeNovoAnuncioFragment.this.camera.startPreview();
                                    HomeNovoAnuncioFragment.this.isInPreview = true;

                                    // Resetando botao de foto
                                    Log.i("HomeNovoAnuncioFragment:onStart");
                                    if (HomeNovoAnuncioFragment.this.activity != null)
                                        HomeNovoAnuncioFragment.this.activity.changePreviewButtonStyle();
                                } catch (Exception ignored) {
                                }

                                // The camera-capture event is tracked once configuration succeeds,
                                // even if the inner preview start failed.
                                AnalyticsTracker.instance.get().trackEvent(AnalyticsEnum.ANUNCIE_C2C_PIC.getCategory(), AnalyticsEnum.ANUNCIE_C2C_PIC.getAction(), "Instantanea");
                            } catch (Exception e) {
                                ToastUtils.show("Camera indisponível");
                                Log.i(e);
                            }
                        }

                        public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                            Log.i("HomeNovoAnuncioFragment:surfaceChanged");
                        }

                        public final void surfaceDestroyed(SurfaceHolder holder) {
                            Log.i("HomeNovoAnuncioFragment:surfaceDestroyed");
                        }
                    });

                    // Adding the preview puts its surface in the window, which triggers
                    // surfaceCreated above.
                    this.cameraContainer.addView(this.cameraPreview);

                    // Mostrando botoes
                    this.fullScreenButton.setVisibility(ViewUtils.isTablet(this.getActivity()) ? View.VISIBLE : View.GONE);
                    this.counterLabel.setVisibility(View.GONE);
                } else Toast.makeText(this.getActivity(), this.getString(R.string.error_hardware_camera), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 333) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("HomeNovoAnuncioFragment:showGallery");
                Intent intent = new Intent(this.activity, GalleryPicker.class);
                // The raw casts require both lists to be ArrayList instances; any other List
                // implementation throws ClassCastException.
                intent.putParcelableArrayListExtra("SELECTED_IMAGES", (ArrayList)this.activity.listingData.selectedImages);
                intent.putParcelableArrayListExtra("IMAGES_FROM_SERVER", (ArrayList)this.activity.listingData.imagesFromServer);
                this.activity.startActivityForResult(intent, 12);

                // Track Analytics
                AnalyticsTracker.instance.get().trackEvent(AnalyticsEnum.ANUNCIE_C2C_PIC.getCategory(), AnalyticsEnum.ANUNCIE_C2C_PIC.getAction(), "Galeria");
            } else {
                Log.i("HomeNovoAnuncioFragment:onGaleriyDenied");
                ViewUtils.showMessage(this.getString(R.string.permissao_negada_fotos), this.getView());
            }
        }
    }

    /**
     * Page 0 is the capture page and pages 1 to n show photos[0] to photos[n-1], so getCount is
     * photos + 1. For example, three photos give 4 pages.
     */
    private final class ImageAdapter extends PagerAdapter {
        private List<HomePhoto> photos;

        /**
         * A null list is replaced with a new empty list that is not linked to listingData until
         * updatePhotos supplies one.
         */
        ImageAdapter(List<HomePhoto> listing) {
            Log.i("HomeNovoAnuncioFragment:ImageAdapter:ImageAdapter");
            this.photos = listing;
            if (this.photos == null)
                this.photos = new ArrayList<>();
        }

        /**
         * Every page is removed from the container. Removing any photo page also stops the camera,
         * so the preview does not survive the pager recycling its pages.
         */
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
            // Page 0 has no tag and is only removed. Photo pages also drop their tag so the
            // detached view keeps no reference to its photo.
            if (position > 0) {
                View view = (View)object;
                PhotoTag tag = (PhotoTag)view.getTag();
                if (tag != null) {
                    if (tag.loadTask != null) {
                        tag.loadTask.cancel(true);
                        tag.loadTask = null;
                    }

                    if (tag.photoView != null && tag.photoView.getDrawingCache() != null)
                        tag.photoView.getDrawingCache().recycle();
                    tag.photoView = null;
                    view.setTag(null);
                }

                HomeNovoAnuncioFragment.this.destroyCamera();
            }
        }

        public final int getCount() {
            return this.photos.size() + 1;
        }

        /**
         * Returns the page view itself as the key, which isViewFromObject compares by identity.
         */
        public final Object instantiateItem(ViewGroup container, int position) {
            View itemView;
            if (position == 0) {
                final ItemPhotoGalleryStaticBinding binding = DataBindingUtil.inflate(HomeNovoAnuncioFragment.this.activity.getLayoutInflater(), R.layout.item_photo_gallery_static, container, false);
                itemView = binding.getRoot();
                // Each time page 0 is built, the gallery shortcut and the overlay are synced with
                // whether any photos exist.
                if (HomeNovoAnuncioFragment.this.activity.listingData.selectedImages != null && HomeNovoAnuncioFragment.this.activity.listingData.selectedImages.size() > 0) {
                    HomeNovoAnuncioFragment.this.galleryButton.setVisibility(View.VISIBLE);
                    if (HomeNovoAnuncioFragment.this.overlayView != null)
                        HomeNovoAnuncioFragment.this.overlayView.setVisibility(View.VISIBLE);
                } else {
                    HomeNovoAnuncioFragment.this.galleryButton.setVisibility(View.INVISIBLE);
                    if (HomeNovoAnuncioFragment.this.overlayView != null)
                        HomeNovoAnuncioFragment.this.overlayView.setVisibility(View.GONE);

                }

                final View rootView = itemView;
                // Button positions depend on their measured sizes, so they are set in a one-shot
                // layout listener.
                itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    public final void onGlobalLayout() {
                        Log.i("HomeNovoAnuncioFragment:ImageAdapter:onGlobalLayout");
                        ViewUtils.removeGlobalLayoutListener(rootView.getViewTreeObserver(), this);

                        // Animation centers
                        if (!HomeNovoAnuncioFragment.this.miniHomeDeferred) {
                            // Centers the buttons in the pager and pulls them apart by a quarter
                            // of their width, using int arithmetic. For example, with photoWidth
                            // 1080 and 200 px buttons, take-photo X = 440 - 50 = 390 and gallery X
                            // = 440 + 50 = 490. With photoHeight 768, take-photo Y = 284 - 100 =
                            // 184.
                            binding.takePhotoButton.setX((HomeNovoAnuncioFragment.this.photoWidth - binding.takePhotoButton.getWidth()) / 2 - binding.takePhotoButton.getWidth() / 4);
                            binding.galleryButton.setX((HomeNovoAnuncioFragment.this.photoWidth - binding.galleryButton.getWidth()) / 2 + binding.galleryButton.getWidth() / 4);
                            binding.takePhotoButton.setY((HomeNovoAnuncioFragment.this.photoHeight - binding.takePhotoButton.getHeight()) / 2 - binding.takePhotoButton.getHeight() / 2);
                            binding.galleryButton.setY((HomeNovoAnuncioFragment.this.photoHeight - binding.galleryButton.getHeight()) / 2.5F + binding.galleryButton.getHeight() / 3);
                        }

                        // Offset text positioning
                        int takePictureOffset;
                        if (binding.takePhotoButton.getWidth() < binding.takePhotoLabel.getWidth())
                            takePictureOffset = (binding.takePhotoLabel.getWidth() - binding.takePhotoButton.getWidth()) / 2;
                        else takePictureOffset = (binding.takePhotoButton.getWidth() - binding.takePhotoLabel.getWidth()) / 2;
                        int galleryOffset;
                        if (binding.galleryButton.getWidth() < binding.galleryLabel.getWidth())
                            galleryOffset = (binding.galleryLabel.getWidth() - binding.galleryButton.getWidth()) / 2;
                        else galleryOffset = (binding.galleryButton.getWidth() - binding.galleryLabel.getWidth()) / 2;

                        // Offset text
                        if (binding.hintView != null) {
                            binding.hintView.setY(binding.galleryButton.getY() + HomeNovoAnuncioFragment.this.photoHeight / 3.5F);
                            binding.takePhotoLabel.setX(binding.takePhotoButton.getX() - HomeNovoAnuncioFragment.this.photoWidth / 4.5F + takePictureOffset);
                            binding.takePhotoLabel.setY(binding.galleryButton.getY() + HomeNovoAnuncioFragment.this.photoHeight / 4);
                            binding.galleryLabel.setX(binding.galleryButton.getX() + HomeNovoAnuncioFragment.this.photoWidth / 4.5F - galleryOffset);
                            binding.galleryLabel.setY(binding.galleryButton.getY() + HomeNovoAnuncioFragment.this.photoHeight / 4);
                        } else {
                            binding.takePhotoLabel.setX(binding.takePhotoLabel.getX() + takePictureOffset);
                            binding.galleryLabel.setX(binding.galleryLabel.getX() - galleryOffset);
                        }
                    }
                });

                // With the mini home present, the labels start invisible and the first tap on the
                // page reveals the two choices. A deferred layout goes straight to the
                // split-screen touch listener.
                if (!HomeNovoAnuncioFragment.this.miniHomeDeferred) {
                    binding.takePhotoLabel.setAlpha(0.0F);
                    binding.galleryLabel.setAlpha(0.0F);
                    itemView.setClickable(true);
                    itemView.setOnClickListener(view -> ImageAdapter.this.animatePhotoCards(binding, rootView, view));
                } else itemView.setOnTouchListener(this.getTouchListener());
                container.addView(itemView, 0);
            } else {
                ItemPhotoGalleryBinding binding = DataBindingUtil.inflate(HomeNovoAnuncioFragment.this.activity.getLayoutInflater(), R.layout.item_photo_gallery, container, false);
                itemView = binding.getRoot();
                // The tag ties the page to its photo so getItemPosition can find the page again
                // after the list changes.
                PhotoTag photoTag = new PhotoTag();
                photoTag.photoView = binding.photoView;
                // Page n shows photos[n-1]. Glide shows broken_photo when loading fails, and
                // img_sem_foto when the resolved model is null.
                photoTag.photo = this.photos.get(position - 1);
                ((GlideRequests) Glide.with(HomeNovoAnuncioFragment.this.getContext()))
                        .load(ViewUtils.resolveImageUrl(this.photos.get(position - 1).getUrlImagem()))
                        .error(R.drawable.broken_photo)
                        .fallback(R.drawable.img_sem_foto)
                        .into(photoTag.photoView);
                itemView.setTag(photoTag);
                container.addView(itemView, 0);
            }
            return itemView;
        }

        /**
         * Ignored during the tutorial. It spreads the buttons apart by photoWidth/4.5 each (240 px
         * at width 1080), fades the labels in and any hint out, and then swaps the page's click
         * handling for the split-screen touch listener.
         */
        private void animatePhotoCards(ItemPhotoGalleryStaticBinding binding, View rootView, View view) {
            if (!HomeNovoAnuncioFragment.this.activity.tutorialActive) {
                ObjectAnimator takePXAnimator = ObjectAnimator.ofFloat(binding.takePhotoButton, HomeNovoAnuncioFragment.this.getString(R.string.x), binding.takePhotoButton.getX(), binding.takePhotoButton.getX() - (float) HomeNovoAnuncioFragment.this.photoWidth / 4.5F);
                // Both buttons move to the same target Y, computed from the take-photo button. For
                // example, with photoHeight 768 and Y 184, the target is 384 - 92 = 292.
                ObjectAnimator takePYAnimator = ObjectAnimator.ofFloat(binding.takePhotoButton, HomeNovoAnuncioFragment.this.getString(R.string.y), binding.takePhotoButton.getY(), (float) (HomeNovoAnuncioFragment.this.photoHeight / 2) - binding.takePhotoButton.getY() / 2.0F);
                ObjectAnimator galleryPXAnimator = ObjectAnimator.ofFloat(binding.galleryButton, HomeNovoAnuncioFragment.this.getString(R.string.x), binding.galleryButton.getX(), binding.galleryButton.getX() + (float) HomeNovoAnuncioFragment.this.photoWidth / 4.5F);
                ObjectAnimator galleryPYAnimator = ObjectAnimator.ofFloat(binding.galleryButton, HomeNovoAnuncioFragment.this.getString(R.string.y), binding.galleryButton.getY(), (float) (HomeNovoAnuncioFragment.this.photoHeight / 2) - binding.takePhotoButton.getY() / 2.0F);
                ObjectAnimator takePhotoAlphaAnimator = ObjectAnimator.ofFloat(binding.takePhotoLabel, HomeNovoAnuncioFragment.this.getString(R.string.alpha), 1.0F);
                ObjectAnimator galleryAlphaAnimator = ObjectAnimator.ofFloat(binding.galleryLabel, HomeNovoAnuncioFragment.this.getString(R.string.alpha), 1.0F);
                AnimatorSet set = new AnimatorSet();
                if (binding.hintView != null)
                    set.playTogether(takePXAnimator, takePYAnimator, galleryPXAnimator, galleryPYAnimator,
                            ObjectAnimator.ofFloat(binding.hintView, HomeNovoAnuncioFragment.this.getString(R.string.alpha), 0.0F),
                            takePhotoAlphaAnimator, galleryAlphaAnimator);
                else set.playTogether(takePXAnimator, takePYAnimator, galleryPXAnimator, galleryPYAnimator,
                        takePhotoAlphaAnimator, galleryAlphaAnimator);
                set.start();

                // Adding listeners
                binding.takePhotoButton.setOnClickListener(this::onAddPhotoClick);
                binding.galleryButton.setOnClickListener(this.getGalleryButtonClickListener());
                // Removing the page click listener keeps the reveal animation from running again
                // on later taps.
                rootView.setOnClickListener(null);
                rootView.setOnTouchListener(this.getTouchListener());

                // Button labels
                binding.galleryLabel.setText(R.string.escolher_foto);
                binding.takePhotoLabel.setText(R.string.tirar_foto);
            }
        }

        private void onAddPhotoClick(View v) {
            ViewUtils.requestCameraPermission(HomeNovoAnuncioFragment.this);
        }

        private View.OnClickListener getGalleryButtonClickListener() {
            Log.i("HomeNovoAnuncioFragment:getGalleryButtonClickListener");
            return (v) -> HomeNovoAnuncioFragment.this.onGalleryButtonClick(v);
        }

        /**
         * On ACTION_DOWN (0) the touch falls through to return false. A touch in the left half of
         * the screen width asks for camera permission and one in the right half asks for gallery
         * permission; for example, on a 1080 px screen X ≤ 540 means camera. The event is never
         * consumed, so click handling still runs.
         */
        private View.OnTouchListener getTouchListener() {
            Log.i("HomeNovoAnuncioFragment:getTouchListener");
            return new View.OnTouchListener() {
                DisplayMetrics metrics = ZapApplication.appContext.getResources().getDisplayMetrics();
                final int screenWidth = metrics.widthPixels;

                public final boolean onTouch(View v, MotionEvent event) {
                    float touchX = event.getX();
                    int touchEvent = event.getAction();
                    switch (touchEvent) {
                        case 0:
                            if (touchX <= (float) (this.screenWidth / 2)) {
                                ViewUtils.requestCameraPermission(HomeNovoAnuncioFragment.this);
                            } else {
                                ViewUtils.requestGalleryPermission(HomeNovoAnuncioFragment.this);
                            }
                        case MotionEvent.ACTION_MOVE:
                        case MotionEvent.ACTION_UP:
                        default:
                            return false;
                    }
                }
            };
        }

        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Replaces the list and notifies the pager, which then asks getItemPosition about each
         * live page.
         */
        public final void updatePhotos(List<HomePhoto> listing) {
            this.photos = listing;
            this.notifyDataSetChanged();
        }

        /**
         * Page 0 has no PhotoTag and never moves. A photo page moves to its photo's new index + 1,
         * or is dropped when the photo is gone. For example, removing B from [A, B, C] moves C's
         * page from 3 to 2 and destroys B's page, which also closes the camera.
         */
        @Override
        public final int getItemPosition(Object object) {
            Object tag = ((View) object).getTag();
            if (!(tag instanceof PhotoTag))
                return POSITION_UNCHANGED;
            int index = this.photos.indexOf(((PhotoTag) tag).photo);
            return index < 0 ? POSITION_NONE : index + 1;
        }

        /**
         * Per-page state on photo pages: the shown photo, its ImageView and an optional load task
         * that destroyItem cancels.
         */
        final class PhotoTag {
            HomePhoto photo;
            ImageView photoView;
            AsyncTask<Void, Void, Bitmap> loadTask;
        }
    }

    /**
     * Decodes, orients, crops and writes a captured JPEG off the main thread. The result is the
     * saved file path, or null on failure.
     */
    private final class SavePhotoTask extends AsyncTask<byte[], Void, String> {
        private SavePhotoTask() { }

        protected final String doInBackground(byte[]... params) {
            return this.savePhoto(params);
        }

        /**
         * On failure it shows a toast, allows another capture and restarts the preview, because
         * the camera stops previewing after takePicture. On success it appends the photo,
         * refreshes the pager and writes "current de total" into tv_count; for example, 3 photos
         * viewed from page 0 give "0 de 3".
         */
        protected final void onPostExecute(String imagePath) {
            Log.i("HomeNovoAnuncioFragment:onPostExecute");
            HomePhoto entity = new HomePhoto();
            entity.setUrlImagem(imagePath);
            if (imagePath == null) {
                Toast.makeText(HomeNovoAnuncioFragment.this.getActivity(), R.string.error_take_picture_out_memory, Toast.LENGTH_SHORT).show();
                HomeNovoAnuncioFragment.this.takingPicture = false;
                if (HomeNovoAnuncioFragment.this.camera != null)
                    HomeNovoAnuncioFragment.this.camera.startPreview();
            } else {
                HomeNovoAnuncioFragment.this.activity.listingData.selectedImages.add(entity);
                ((HomeNovoAnuncioFragment.ImageAdapter)HomeNovoAnuncioFragment.this.photoPager.getAdapter()).updatePhotos(HomeNovoAnuncioFragment.this.activity.listingData.selectedImages);
                ((TextView)HomeNovoAnuncioFragment.this.getView().findViewById(R.id.tv_count)).setText(String.format("%s de %s", HomeNovoAnuncioFragment.this.activity.listingData.selectedImages.size() == 0 ? new Object[]{HomeNovoAnuncioFragment.this.photoPager.getCurrentItem(), 20} : new Object[]{HomeNovoAnuncioFragment.this.photoPager.getCurrentItem(), HomeNovoAnuncioFragment.this.activity.listingData.selectedImages.size()}));
            }
        }

        /**
         * The timestamp keeps file names unique per capture. The bitmap is oriented and cropped
         * before saving, and the same bitmap is reused for the fly animation.
         */
        private String savePhoto(byte[]... data) {
            Log.i("HomeNovoAnuncioFragment:SavePhotoTask:doInBackground");
            try {
                long fileId = System.currentTimeMillis();
                Bitmap picture = BitmapFactory.decodeByteArray(data[0], 0, data[0].length);

                // Getting rotation
                int rotation = 0;
                switch (HomeNovoAnuncioFragment.this.getActivity().getWindowManager().getDefaultDisplay().getRotation()) {
                    case Surface.ROTATION_90:
                        rotation = 90;
                        break;
                    case Surface.ROTATION_180:
                        rotation = 180;
                        break;
                    case Surface.ROTATION_270:
                        rotation = 270;
                        break;
                }

                // Rotating image
                if (rotation == 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90.0F);
                    Bitmap drawing = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, false);
                    picture.recycle();
                    picture = drawing;
                }

                // Cropping image
                if (picture.getHeight() > HomeNovoAnuncioFragment.this.photoHeight) {
                    Bitmap drawing = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), HomeNovoAnuncioFragment.this.photoHeight);
                    picture.recycle();
                    picture = drawing;
                }

                // Preparing saving folder
                File parentPathFile = new File(HomeNovoAnuncioFragment.this.getContext().getExternalFilesDir(null), "ZAP");
                if (!parentPathFile.exists())
                    parentPathFile.mkdirs();

                // Saving image
                final File imageFile = new File(parentPathFile.getPath(), String.format("photo%s.jpg", String.valueOf(fileId)));
                if (imageFile.exists())
                    imageFile.delete();

                // JPEG quality 90. A write failure returns null, and onPostExecute then re-arms
                // the camera.
                try {
                    FileOutputStream localFileOutputStream = new FileOutputStream(imageFile.getPath());
                    picture.compress(Bitmap.CompressFormat.JPEG, 90, localFileOutputStream);
                    localFileOutputStream.close();
                } catch (IOException e) {
                    Log.i(e);
                    return null;
                }

                // Main thread animations
                final Bitmap finalPicture = picture;
                (new Handler(HomeNovoAnuncioFragment.this.getActivity().getMainLooper())).post(new Runnable() {

                    public final void run() {
                        Log.i("HomeNovoAnuncioFragment:mainRunnable:run");
                        // Clears the focus icon and any other ImageView in the container before
                        // the flash starts.
                        for (int i = 0; i < HomeNovoAnuncioFragment.this.cameraContainer.getChildCount(); i++) {
                            View view = HomeNovoAnuncioFragment.this.cameraContainer.getChildAt(i);
                            if (view instanceof ImageView)
                                HomeNovoAnuncioFragment.this.cameraContainer.removeView(view);
                        }
                        // The field is set to null before cancel so the end listener does not
                        // restart the pulse, and takingPicture is then released for the next shot.
                        if (photoAnimator != null) {
                            AnimatorSet runningAnimator = HomeNovoAnuncioFragment.this.photoAnimator;
                            HomeNovoAnuncioFragment.this.photoAnimator = null;
                            runningAnimator.cancel();
                        }
                        HomeNovoAnuncioFragment.this.takingPicture = false;

                        // Preparing for animation
                        final View flashView = new View(HomeNovoAnuncioFragment.this.getActivity());
                        flashView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        flashView.setAlpha(0.0F);
                        flashView.setBackgroundColor(Color.WHITE);
                        HomeNovoAnuncioFragment.this.cameraContainer.addView(flashView);
                        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(flashView, HomeNovoAnuncioFragment.this.getString(R.string.alpha), 1.0F);
                        alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                        alphaAnimator.setRepeatCount(1);
                        alphaAnimator.addListener(new AnimatorListenerAdapter() {
                            public final void onAnimationEnd(final Animator alphaFadeAnimator) {
                                Log.i("HomeNovoAnuncioFragment:alphaAnimator:onAnimationEnd");
                                super.onAnimationEnd(alphaFadeAnimator);
                                if(HomeNovoAnuncioFragment.this.galleryButton.getVisibility() == View.INVISIBLE){
                                    HomeNovoAnuncioFragment.this.galleryButton.setVisibility(View.VISIBLE);
                                }
                                for (int i = 0; i < HomeNovoAnuncioFragment.this.cameraContainer.getChildCount(); i++) {
                                    // The flash view is found by its tag, the animator, which is
                                    // set right after start and so is in place before this end
                                    // callback runs.
                                    if (HomeNovoAnuncioFragment.this.cameraContainer.getChildAt(i).getTag() == alphaFadeAnimator)
                                        HomeNovoAnuncioFragment.this.cameraContainer.removeView(HomeNovoAnuncioFragment.this.cameraContainer.getChildAt(i));
                                }

                                // A copy of the captured bitmap shrinks to zero scale while moving
                                // toward the gallery button and above the header.
                                final ImageView resizeView = new ImageView(HomeNovoAnuncioFragment.this.getActivity());
                                resizeView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                resizeView.setImageBitmap(finalPicture);
                                HomeNovoAnuncioFragment.this.cameraContainer.addView(resizeView);
                                ObjectAnimator flyShrinkYAnimator = ObjectAnimator.ofFloat(resizeView, HomeNovoAnuncioFragment.this.getString(R.string.scaleY), 0.0F);
                                ObjectAnimator flyShrinkXAnimator = ObjectAnimator.ofFloat(resizeView, HomeNovoAnuncioFragment.this.getString(R.string.scaleX), 0.0F);
                                ObjectAnimator flyXAnimator = ObjectAnimator.ofFloat(resizeView, HomeNovoAnuncioFragment.this.getString(R.string.x),
                                        HomeNovoAnuncioFragment.this.galleryButton.getX() - (float) HomeNovoAnuncioFragment.this.cameraContainer.getWidth() / 2.25F);
                                ObjectAnimator flyYAnimator = ObjectAnimator.ofFloat(resizeView, HomeNovoAnuncioFragment.this.getString(R.string.y),
                                        HomeNovoAnuncioFragment.this.headerLayout.getY() - (float) HomeNovoAnuncioFragment.this.cameraContainer.getHeight() / 3.0F);
                                AnimatorSet flyMoveSet = new AnimatorSet();
                                flyMoveSet.playTogether(flyXAnimator, flyYAnimator, flyShrinkYAnimator, flyShrinkXAnimator);
                                int flyDuration = HomeNovoAnuncioFragment.this.getResources().getInteger(android.R.integer.config_longAnimTime);
                                // The fly runs a third longer than longAnimTime, rounded. For
                                // example, 500 ms gives 500 + 154 = 654 ms.
                                flyDuration += Math.round((float)flyDuration / 3.25F);
                                flyMoveSet.setDuration(flyDuration);
                                flyMoveSet.addListener(new AnimatorListenerAdapter() {
                                    // Removes the flying view and recycles the bitmap once,
                                    // stopping at the first match. The bitmap is not needed after
                                    // this.
                                    public final void onAnimationEnd(Animator set) {
                                        Log.i("HomeNovoAnuncioFragment:set:onAnimationEnd");
                                        super.onAnimationEnd(set);

                                        for (int i = 0; i < HomeNovoAnuncioFragment.this.cameraContainer.getChildCount(); i++) {
                                            if (HomeNovoAnuncioFragment.this.cameraContainer.getChildAt(i) == resizeView) {
                                                HomeNovoAnuncioFragment.this.cameraContainer.removeView(resizeView);
                                                resizeView.setImageBitmap(null);
                                                resizeView.setTag(null);
                                                finalPicture.recycle();
                                                return;
                                            }
                                        }
                                    }
                                });
                                resizeView.setTag(flyMoveSet);
                                flyMoveSet.setInterpolator(new AccelerateInterpolator());

                                flyMoveSet.start();
                            }
                        });
                        alphaAnimator.start();
                        flashView.setTag(alphaAnimator);

                        // Restarting preview
                        if (HomeNovoAnuncioFragment.this.activity.listingData.selectedImages.size() >= 20)
                            HomeNovoAnuncioFragment.this.destroyCamera();
                        else {
                            if (HomeNovoAnuncioFragment.this.camera != null)
                                HomeNovoAnuncioFragment.this.camera.startPreview();
                            HomeNovoAnuncioFragment.this.isInPreview = true;
                        }
                    }
                });

                // Refreshing phone gallery
                MediaScannerConnection.scanFile(HomeNovoAnuncioFragment.this.getActivity(), new String[] { imageFile.toString() }, new String[] { "image/jpeg" }, null);
                return imageFile.getPath();
            } catch (Exception ex) {
                Log.i(ex);
                ToastUtils.show(R.string.error);
                return null;
            }
        }
    }

    /**
     * Only page selection matters here. It updates the counter.
     */
    private final class PageChangeListener implements ViewPager.OnPageChangeListener {
        public final void onPageScrollStateChanged(int state) { }

        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

        /**
         * Shows "position de total", where position counts the capture page as 0. For example,
         * page 2 of 4 photos gives "2 de 4", and with no photos the total shown is the 20-photo
         * limit.
         */
        public final void onPageSelected(int position) {
            HomeNovoAnuncioFragment.this.counterLabel.setText(String.format("%s de %s", HomeNovoAnuncioFragment.this.activity.listingData.selectedImages.size() == 0 ? new Object[]{position, 20} : new Object[]{position, HomeNovoAnuncioFragment.this.activity.listingData.selectedImages.size()}));
        }
    }
}
