/*
 * A step of the NovoAnuncio listing wizard where the user enters the condominium fee, the IPTU
 * amount and a condominium exemption switch, and ticks codes in two expandable lists: offer
 * features and building features. onCreateView loads both lists from the activity's database by
 * property subtype code. If either list is missing, it shows a loading dialog and requests the
 * features; onFeaturesSuccess stores them and reads them back. initViews then fills the inputs and
 * lists from activity.listingData and sets viewsReady, and saveContent writes the edits back only
 * after that. Each list's expanded height is computed when it is filled, clamped on first layout
 * and used by animateToggle.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import logging.Log;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.adapter.FeatureListAdapter;
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.databinding.FeatureInputsBinding;
import br.com.jalrelix.imoveis.databinding.FeatureListsBinding;
import br.com.jalrelix.imoveis.databinding.FragmentFeaturesBinding;
import br.com.jalrelix.imoveis.databinding.OffersBinding;
import br.com.jalrelix.imoveis.domain.PostItem;
import br.com.jalrelix.imoveis.global.ZapApplication;
import br.com.jalrelix.imoveis.interfaces.callbacks.FeaturesErrorListener;
import br.com.jalrelix.imoveis.interfaces.callbacks.FeaturesSuccessListener;
import br.com.jalrelix.imoveis.responses.FeaturesResponse;
import br.com.jalrelix.imoveis.ui.activities.NovoAnuncio;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.LoadingDialog;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.events.tracking.AnalyticsTracker;
import br.com.jalrelix.imoveis.util.text.CurrencyTextWatcher;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.lang3.LocaleUtils;

/**
 * Implements both features callbacks so that ApiRequests.requestOtherFeatures can report the
 * result of the request started in onCreateView back to this instance.
 */
public class OutrasCaracteristicasFragment extends Fragment implements FeaturesSuccessListener,
		FeaturesErrorListener {
	private FeatureInputsBinding inputsBinding;

	/**
	 * Binding for the building-features group, which is filled from commonCursor.
	 */
	private FeatureListsBinding commonBinding;
	/**
	 * Binding for the offer-features group, which is filled from offersCursor.
	 */
	private OffersBinding offersBinding;

	/**
	 * Set in onAttach and used for the toolbar, the database, listingData and navigation.
	 */
	private NovoAnuncio activity;
	/**
	 * Building features for the current subtype. When null, initViews hides the building section.
	 */
	private Cursor commonCursor;
	private Switch condominioSwitch;
	/**
	 * Offer features for the current subtype. When null, initViews hides the offers section and
	 * saveContent skips the offers adapter.
	 */
	private Cursor offersCursor;
	/**
	 * Full expanded height of the offers list in pixels: one item's height times the row count,
	 * possibly lowered by setUpListPosition. For example, 56 px × 8 rows = 448.
	 */
	private int offerListHeight;
	/**
	 * Read from config_shortAnimTime in initViews. The height animations use it as is, and the
	 * scroll hint uses it doubled.
	 */
	private int animDuration;
	/**
	 * Codes of the ticked features. The same list object is given to both adapters and is written
	 * to the saved state.
	 */
	private ArrayList<Integer> selectedIds;
	/**
	 * Same meaning as offerListHeight, but for the building list.
	 */
	private int commonListHeight;
	/**
	 * Set once the scroll hint has run on the offers list, so the hint plays at most once per
	 * fragment instance.
	 */
	private boolean offerListScrolled;
	/**
	 * Same as offerListScrolled, but for the building list.
	 */
	private boolean commonListScrolled;
	/**
	 * A single listener, shared by both lists, created in initViews.
	 */
	private View.OnTouchListener touchListener;
	// Set by initViews once the lists and inputs of the current views are filled.
	private boolean viewsReady;

	@Override
	public void onStart() {
		Log.Logger.log("OutrasCaracteristicasFragment:onStart");
		super.onStart();
		// Reports the screen under the edit or the new-listing event, based on the static
		// NovoAnuncio.editMode flag.
		AnalyticsTracker.getInstance().trackScreen(
				NovoAnuncio.editMode ? AnalyticsEvent.EDIT_LISTING : AnalyticsEvent.NEW_LISTING,
				"OutrasCaracteristicas");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		Log.Logger.log("OutrasCaracteristicasFragment:onSaveInstanceState");
		super.onSaveInstanceState(outState);
		// Marks the bundle as written here, so that onCreateView restores the ticked codes from it
		// instead of from listingData.
		outState.putBoolean("SAVED_INSTANCE", true);
		outState.putIntegerArrayList("CURRENT_IDS", selectedIds);
	}

	@Override
	public void onAttach(Context context) {
		Log.Logger.log("OutrasCaracteristicasFragment:onAttach");
		super.onAttach(context);
		// The cast throws ClassCastException if the host activity is not a NovoAnuncio.
		activity = (NovoAnuncio) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		Log.Logger.log("OutrasCaracteristicasFragment:onCreateView");
		FragmentFeaturesBinding featuresBinding = DataBindingUtil.inflate(inflater, R.layout.frag_outras_caracteristicas_anuncie, container,
				false);
		commonBinding = featuresBinding.commonFeatures;
		offersBinding = featuresBinding.offerFeatures;
		inputsBinding = featuresBinding.featureInputs;
		View rootView = featuresBinding.getRoot();

		// Recolours the shared activity toolbar and sets the title for this step.
		activity.toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
		activity.changeTitle(getResources().getString(R.string.lbl_others_features));

		// Restores the ticked codes from the saved state and removes both keys once they have been
		// read.
		if (savedInstanceState != null
				&& savedInstanceState.getBoolean("SAVED_INSTANCE", false)) {
			selectedIds = savedInstanceState.getIntegerArrayList("CURRENT_IDS");
			savedInstanceState.remove("SAVED_INSTANCE");
			savedInstanceState.remove("CURRENT_IDS");
		} else {
			// A copy, so the listing's stored codes change only when saveContent rebuilds them.
			selectedIds = new ArrayList<>(activity.listingData.listOtherFeatures);
		}

		setHasOptionsMenu(true);

		Log.Logger.log("OutrasCaracteristicasFragment:setUpCursor");

		// Both amount fields use currency watchers. saveContent parses the text back with the
		// pt_BR currency format, and initViews writes amounts in that same format.
		inputsBinding.condominioInput.addTextChangedListener(new CurrencyTextWatcher(inputsBinding.condominioInput));
		inputsBinding.iptuInput.addTextChangedListener(new CurrencyTextWatcher(inputsBinding.iptuInput));

		condominioSwitch = inputsBinding.isentoCondominioSwitch;

		// Exemption on hides the condominium fee input, and exemption off shows it again.
		condominioSwitch.setOnCheckedChangeListener((compoundButton, isChecked)
				-> setFieldsVisible(compoundButton, isChecked));

		// Both cursors are keyed by the same subtype code.
		offersCursor = activity.database.getOfferFeatures(activity.listingData.infoHolder.getSubTipoImovel().getCodigo());
		commonCursor = activity.database.getBuildingFeatures(activity.listingData.infoHolder.getSubTipoImovel().getCodigo());

		// Both groups must be cached. If either cursor is null, both are requested again.
		if (commonCursor != null && offersCursor != null) {
			initViews();
		} else {
			Log.Logger.log("OutrasCaracteristicasFragment:requestFeatures");
			// A retained instance may have filled earlier views; these stay blank until the
			// features arrive.
			viewsReady = false;

			// The listener passed here calls dismissDialog, which leaves the step through
			// activity.onBackPressed.
			LoadingDialog.show(activity, R.string.message_searching_informations,
					R.string.message_searching_others_features,
					dialogInterface -> dismissDialog(dialogInterface));

			// The answer comes back through onFeaturesSuccess or onFeaturesError.
			ApiRequests.requestOtherFeatures(OutrasCaracteristicasFragment.this, activity.listingData.infoHolder.getSubTipoImovel().getCodigo());
		}

		return rootView;
	}

	@Override
	public final boolean saveContent() {
		Log.Logger.log("OutrasCaracteristicasFragment:saveContent");

		// A step whose features never loaded shows blank inputs, so the stored features and
		// amounts are kept as they are.
		if (!viewsReady) {
			return true;
		}

		ListView outros = commonBinding.commonList;
		ListView destaques = offersBinding.offersList;

		Set<PostItem> items = null;

		// The cursor stands in for the adapter here: once viewsReady is set, each list has an
		// adapter exactly when its cursor was non-null.
		if (offersCursor != null) {
			// A HashSet, so a PostItem that is equal under its equals method and appears in both
			// lists is stored once.
			items = new HashSet<>
					(((FeatureListAdapter) destaques.getAdapter()).getSelectedItems());
		} else {
			items = new HashSet<>();
		}

		if (commonCursor != null) {
			items.addAll(((FeatureListAdapter) outros.getAdapter()).getSelectedItems());
		}

		// The exemption flag is stored even when the amounts fail to parse.
		boolean isentoCond = condominioSwitch.isChecked();
		activity.listingData.infoHolder.setIsentoCondominio(isentoCond);
		String iptu = inputsBinding.iptuInput.getText().toString();
		String condominio = inputsBinding.condominioInput.getText().toString();

		// The text is trimmed and every plain space is removed before parsing.
		iptu = iptu.trim();
		iptu = iptu.replaceAll(" ", "");

		condominio = condominio.trim();
		condominio = condominio.replaceAll(" ", "");

		// Any parse failure, such as an empty field, sets the fee to 0. A null or non-positive
		// value gives 0, and so does exemption: with the switch on and 500 typed, 0 is stored.
		// Otherwise the double is kept with DECIMAL64 precision, which is 16 significant digits.
		try {
			Locale brazil = LocaleUtils.toLocale("pt_BR");

			NumberFormat format = NumberFormat.getCurrencyInstance(brazil);

			Number condNumber = format.parse(condominio);

			if (condNumber == null || condNumber.doubleValue() <= 0) {
				activity.listingData.infoHolder.setValorCondominio(new BigDecimal(0));
			} else if (!isentoCond) {
				activity.listingData.infoHolder
						.setValorCondominio(new BigDecimal(condNumber.doubleValue(), MathContext.DECIMAL64));
			} else {
				activity.listingData.infoHolder.setValorCondominio(new BigDecimal(0));
			}
		} catch (Exception e) {
			activity.listingData.infoHolder.setValorCondominio(new BigDecimal(0));
		}

		// Parsed the same way as the condominium fee, but with no exemption case: any positive
		// value is kept.
		try {
			Locale brazil = LocaleUtils.toLocale("pt_BR");

			NumberFormat format = NumberFormat.getCurrencyInstance(brazil);

			Number iptuNumber = format.parse(iptu);

			if (iptuNumber == null || iptuNumber.doubleValue() <= 0) {
				activity.listingData.infoHolder.setValorIPTU(new BigDecimal(0));
			} else {
				activity.listingData.infoHolder
						.setValorIPTU(new BigDecimal(iptuNumber.doubleValue(), MathContext.DECIMAL64));
			}
		} catch (Exception e) {
			activity.listingData.infoHolder.setValorIPTU(new BigDecimal(0));
		}

		// Both lists are replaced, not appended to. Codes and descriptions are added in pairs, so
		// index i refers to the same item in each list; the order follows the HashSet's iteration.
		activity.listingData.listOtherFeatures = new ArrayList<>();
		activity.listingData.listDescOtherFeatures = new ArrayList<>();

		for (PostItem item : items) {
			activity.listingData.listOtherFeatures.add(item.getCodigo());
			activity.listingData.listDescOtherFeatures.add(item.getDescricao());
		}

		return true;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		Log.Logger.log("OutrasCaracteristicasFragment:onCreateOptionsMenu");
		inflater.inflate(R.menu.save_action, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Log.Logger.log("OutrasCaracteristicasFragment:onOptionsItemSelected");

		// The && short-circuits: saveContent runs only for the save item, and saveStep runs only
		// if saveContent returned true.
		if (item.getItemId() == R.id.menu_save && saveContent()) {
			activity.saveStep();

			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		Log.Logger.log("OutrasCaracteristicasFragment:onResume");
		super.onResume();
		// Pans the window instead of resizing it when the keyboard opens over the inputs.
		getActivity().getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
				);
	}

	@Override
	public void onPause() {
		Log.Logger.log("OutrasCaracteristicasFragment:onPause");
		getActivity().getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
				);
		super.onPause();
	}

	/**
	 * Called by the switch listener. A checked switch means exempt, which hides the condominium
	 * fee layout.
	 */
	private void setFieldsVisible(CompoundButton buttonView, boolean isChecked) {
		boolean isSwitchChecked = isChecked;
		if (isSwitchChecked) {
			inputsBinding.condominioLayout.setVisibility(View.GONE);
		} else {
			inputsBinding.condominioLayout.setVisibility(View.VISIBLE);
		}
	}

	private void initViews() {
		Log.Logger.log("OutrasCaracteristicasFragment:init");

		ListView common = commonBinding.commonList;

		animDuration = getResources().getInteger(
				android.R.integer.config_shortAnimTime);

		// If this changes the switch state, the listener set in onCreateView updates the fee
		// layout. If the state does not change, the layout keeps its current visibility.
		inputsBinding.isentoCondominioSwitch.setChecked(activity.listingData.infoHolder.isIsentoCondominio());

		// Only positive amounts are written into the fields, so a stored 0 leaves the field empty.
		if (activity.listingData.infoHolder.getValorCondominio().doubleValue() > 0) {
			Locale brazil = LocaleUtils.toLocale("pt_BR");
			NumberFormat format = NumberFormat.getCurrencyInstance(brazil);
			String cond = format.format(activity.listingData.infoHolder.getValorCondominio());
			inputsBinding.condominioInput.setText(cond);
		}

		if (activity.listingData.infoHolder.getValorIPTU().doubleValue() > 0) {
			Locale brazil = LocaleUtils.toLocale("pt_BR");
			NumberFormat format = NumberFormat.getCurrencyInstance(brazil);
			String cond = format.format(activity.listingData.infoHolder.getValorIPTU());
			inputsBinding.iptuInput.setText(cond);
		}

		ListView offers = offersBinding.offersList;

		touchListener = (view, motionEvent) -> forwardTouch(view, motionEvent);

		common.setOnTouchListener(touchListener);
		offers.setOnTouchListener(touchListener);

		ImageView expandOffers = offersBinding.offersArrow;
		// The collapsed or expanded state is kept as the string "false" or "true" in the arrow's
		// tag, which animateToggle reads with Boolean.valueOf.
		expandOffers.setTag("false");

		tintArrow(expandOffers);

		ImageView expandCommon = commonBinding.commonArrow;
		expandCommon.setTag("false");
		tintArrow(expandCommon);

		View destaques = offersBinding.offersSection;

		// A section is shown only when its cursor exists. Its header expands or collapses its own
		// list and collapses the other list.
		if (offersCursor != null) {
			offersBinding.offersHeader.setOnClickListener(
					view -> toggleOffers(expandOffers, expandCommon, offers,
							common, view));
			destaques.setVisibility(View.VISIBLE);

			initOffers();
		} else {
			destaques.setVisibility(View.GONE);
		}

		View outros = commonBinding.commonSection;
		if (commonCursor != null) {
			commonBinding.commonHeader.setOnClickListener(
					view -> toggleCommon(expandCommon, expandOffers, common,
							offers, view));
			outros.setVisibility(View.VISIBLE);

			initCommon();
		} else {
			outros.setVisibility(View.GONE);
		}

		// Set only after both sections are handled. saveContent depends on this flag.
		viewsReady = true;
	}

	// Keeps the parent from intercepting touches while a list is being scrolled.
	private static boolean forwardTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				v.getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_UP:
				v.getParent().requestDisallowInterceptTouchEvent(false);
				break;
		}

		v.onTouchEvent(event);

		return true;
	}

	/**
	 * The offers arrow and list are the ones to toggle, and the building ones are collapsed if
	 * open.
	 */
	private void toggleOffers(ImageView expandOffers,
							  ImageView expandCommon, ListView currentList,
							  ListView otherList, View item) {
		animateToggle(expandOffers, expandCommon, currentList, otherList,
				offerListHeight, commonListHeight);
	}

	/**
	 * The mirror of toggleOffers, with the two groups swapped.
	 */
	private void toggleCommon(ImageView expandCommon,
							  ImageView expandOffers, ListView currentList,
							  ListView otherList, View item) {
		animateToggle(expandCommon, expandOffers, currentList, otherList,
				commonListHeight, offerListHeight);
	}

	private void initOffers() {
		Log.Logger.log("OutrasCaracteristicasFragment:initOffers");
		ListView offers = offersBinding.offersList;

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) offers
				.getLayoutParams();

		if (params != null) {
			// The list starts collapsed at zero height, and animateToggle grows it to
			// offerListHeight.
			params.height = 0;
		}

		if (offersCursor != null) {
			initOfferList();
		}
	}

	/**
	 * Builds one PostItem per row from the codigo and description columns, then attaches an
	 * adapter that shares selectedIds.
	 */
	private void initOfferList() {
		Log.Logger.log("OutrasCaracteristicasFragment:initOfferList");
		ListView list = offersBinding.offersList;

		if (offersCursor != null) {
			int codigoIndex = offersCursor.getColumnIndex("codigo");
			int descricaoIndex = offersCursor
					.getColumnIndex("description");

			List<PostItem> values = new ArrayList<>();

			// On an empty cursor, isAfterLast is already true after moveToFirst. The list is then
			// empty and its height is 0.
			offersCursor.moveToFirst();

			while (!offersCursor.isAfterLast()) {
				PostItem item = new PostItem();
				item.setPostItemId(offersCursor.getInt(codigoIndex));
				item.setDescricao(offersCursor.getString(descricaoIndex));
				values.add(item);

				offersCursor.moveToNext();
			}

			list.setAdapter(new FeatureListAdapter(values, selectedIds));

			// The height is ViewUtils.getItemHeight for this list times the cursor's row count.
			offerListHeight = ViewUtils.getItemHeight(list);
			offerListHeight = offerListHeight
					* offersCursor.getCount();
		}

		list.setOnItemClickListener((adapterView, view, i, l) ->
				onOfferItemClick(adapterView, view, i, l));
	}

	/**
	 * Passes the tapped row and its position to the adapter's own click handling.
	 */
	private static void onOfferItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		if (adapterView.getAdapter() instanceof FeatureListAdapter) {
			((FeatureListAdapter) adapterView.getAdapter()).onItemClick(view, i);
		}
	}

	private void initCommon() {
		Log.Logger.log("OutrasCaracteristicasFragment:initCommon");
		ListView common = commonBinding.commonList;

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) common
				.getLayoutParams();

		if (params != null) {
			// The list starts collapsed, as in initOffers.
			params.height = 0;
		}

		if (commonCursor != null) {
			initCommonList();
		}
	}

	/**
	 * Same row-to-PostItem conversion as initOfferList, but for building features. It also
	 * registers setUpListPosition.
	 */
	private void initCommonList() {
		Log.Logger.log("OutrasCaracteristicasFragment:initCommonList");
		ListView list = commonBinding.commonList;

		if (commonCursor != null) {
			int codigoIndex = commonCursor.getColumnIndex("codigo");
			int descricaoIndex = commonCursor
					.getColumnIndex("description");

			List<PostItem> values = new ArrayList<PostItem>();

			commonCursor.moveToFirst();

			while (!commonCursor.isAfterLast()) {
				PostItem item = new PostItem();
				item.setPostItemId(commonCursor.getInt(codigoIndex));
				item.setDescricao(commonCursor.getString(descricaoIndex));
				values.add(item);

				commonCursor.moveToNext();
			}

			list.setAdapter(new FeatureListAdapter(values, selectedIds));

			commonListHeight = ViewUtils.getItemHeight(list);
			commonListHeight = commonListHeight
					* commonCursor.getCount();
		}

		list.setOnItemClickListener((adapterView, view, i, l) ->
				onCommonItemClick(adapterView, view, i, l));

		// Runs after initOffers in initViews. The offers adapter exists only when its cursor does,
		// so the layout callback sets its positions only then.
		setUpListPosition();
	}

	private static void onCommonItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		if (adapterView.getAdapter() instanceof FeatureListAdapter) {
			((FeatureListAdapter) adapterView.getAdapter()).onItemClick(view, i);
		}
	}

	/**
	 * Registers a one-time layout callback on the offers title. The callback gives both adapters
	 * the x positions of the offers icon and title, then clamps the expanded list heights to the
	 * screen.
	 */
	private void setUpListPosition() {
		Log.Logger.log("OutrasCaracteristicasFragment:setUpListPosition");
		final ListView commonList = commonBinding.commonList;
		final ListView offerList = offersBinding.offersList;

		final TextView offerTitle = offersBinding.offersTitle;
		final ImageView offerIcon = offersBinding.offersIcon;

		offerTitle.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						Log.Logger.log(
								"OutrasCaracteristicasFragment:offerText:onGlobalLayout");

						// Removing the listener first means the work runs once per registration,
						// not on every later layout pass.
						ViewUtils.removeOnGlobalLayoutListener(offerTitle
								.getViewTreeObserver(), this);

						if (offersCursor != null) {
							((FeatureListAdapter) offerList.getAdapter()).iconX = offerIcon
									.getX();
							((FeatureListAdapter) offerList.getAdapter()).titleX = offerTitle
									.getX();
						}

						((FeatureListAdapter) commonList.getAdapter()).iconX = offerIcon
								.getX();
						((FeatureListAdapter) commonList.getAdapter()).titleX = offerTitle
								.getX();

						Display display = activity.getWindowManager()
								.getDefaultDisplay();

						Point size = new Point();
						display.getSize(size);

						// The usable height is the display height minus 5 × density, and 88 dp
						// more is taken off for margins whenever a list is clamped.
						int height = (int) (size.y - ViewUtils
								.getDensity() * 5.0f);
						int margins = ViewUtils
								.dpToPx(88);

						// Clamp each expanded list so it does not run past the bottom of the screen.
						float offerMaxHeight =
								(offerList.getY() + offerListHeight);
						// Example: with height 1905, a list at y 1200 and a full height of 960,
						// the bottom would be 2160, which is past 1905. With margins of 264, the
						// list height becomes 1905 − 1200 − 264 = 441.
						if (offerMaxHeight > height) {
							offerListHeight = (int) (height - offerList
									.getY())
									- margins;
						}

						float commonMaxHeight =
								commonList.getY() + commonListHeight;
						if (commonMaxHeight > height) {
							commonListHeight = (int) (height - commonList
									.getY())
									- margins;
						}
					}
				});
	}

	private static void tintArrow(ImageView arrow) {
		arrow.setColorFilter(Color.argb(234, 235, 235, 235));
	}

	/**
	 * Expands or collapses currentList and collapses otherList if it is open. The direction comes
	 * from the arrow tags read at the start, and the toExpand tag is flipped at the end.
	 */
	private void animateToggle(final View toExpand, final View toShrink,
							   final ListView currentList, final ListView otherList, int maxHeight,
							   int otherListHeight) {
		Log.Logger.log("OutrasCaracteristicasFragment:animateToggle");
		boolean isCurrentExpanded = Boolean.valueOf((String) toExpand
				.getTag());
		boolean isOtherExpanded = Boolean.valueOf((String) toShrink
				.getTag());

		ListView common = commonBinding.commonList;
		ListView offers = offersBinding.offersList;

		// The arrow turns to 180 when expanding and back to 0 when collapsing.
		toExpand.animate().rotation(isCurrentExpanded ? 0 : 180);

		if (isOtherExpanded) {
			toShrink.animate().rotation(0);
			toShrink.setTag("false");
		}

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) currentList
				.getLayoutParams();

		LinearLayout.LayoutParams otherParams = otherList != null ? (LinearLayout.LayoutParams) otherList
				.getLayoutParams() : null;

		ViewUtils.animateHeight(maxHeight, currentList,
				animDuration);

		final boolean currentExpanded = isCurrentExpanded;
		// Only the animated fraction is read in updateListHeight, so the animator's own value
		// range does not affect the heights.
		final ValueAnimator animator = ValueAnimator.ofInt(maxHeight);
		animator.setDuration(animDuration);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.addUpdateListener(
				animation -> updateListHeight(currentExpanded, maxHeight, params,
						currentList, animation)
		);
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				Log.Logger.log("OutrasCaracteristicasFragment:onAnimationStart");
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				Log.Logger.log("OutrasCaracteristicasFragment:onAnimationEnd");

				// Once a list has shown its scroll hint, later animation ends on that list only
				// detach this listener.
				if ((commonListScrolled && currentList == common)
						|| (offerListScrolled && currentList == offers)) {
					animator.removeListener(this);
					return;
				}

				int lastVisibleItem = currentList.getLastVisiblePosition();

				// itemsCount is the index of the last item, not the number of items.
				int itemsCount = currentList.getAdapter()
						.getCount() - 1;

				// Hints that the list scrolls by nudging it down and back once.
				if (itemsCount > 0 && (itemsCount - lastVisibleItem) > 1) {
					final int scrollOff = ViewUtils
							.getItemHeight(currentList) * 2;
					currentList.smoothScrollBy(scrollOff,
							animDuration * 2);

					currentList.postDelayed(() ->
									scrollListBy(scrollOff),
							animDuration * 2);

					if (currentList == offers) {
						offerListScrolled = true;
					} else {
						commonListScrolled = true;
					}
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				Log.Logger.log("OutrasCaracteristicasFragment:onAnimationCancel");
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
				Log.Logger.log("OutrasCaracteristicasFragment:onAnimationRepeat");
			}

			private void scrollListBy(int offset) {
				currentList.smoothScrollBy(-offset, animDuration * 2);
			}
		});
		animator.start();

		// The other list is collapsed only if its tag said it was expanded. Its arrow was already
		// reset above.
		if (isOtherExpanded) {
			final ValueAnimator otherAnimator = ValueAnimator
					.ofInt(otherListHeight);
			otherAnimator.setDuration(animDuration);
			otherAnimator.setInterpolator(new DecelerateInterpolator());
			otherAnimator.addUpdateListener(animation ->
					shrinkListHeight(otherListHeight, otherParams,
							otherList, animation));

			otherAnimator.start();
		}

		// Stores the new state for the next toggle: "true" after expanding and "false" after
		// collapsing.
		toExpand.setTag(String.valueOf(!currentExpanded));
	}

	/**
	 * Maps the animation fraction to a height. Example: with maxHeight 480 and fraction 0.25,
	 * expanding gives 120 and collapsing gives 480 − 120 = 360.
	 */
	private static void updateListHeight(boolean currentExpanded, int maxHeight,
										 LinearLayout.LayoutParams params, ListView currentList,
										 ValueAnimator animation) {
		Log.Logger
				.log("OutrasCaracteristicasFragment:animator:addUpdateListener");
		float percent = animation.getAnimatedFraction();

		int value = currentExpanded ? maxHeight
				- Math.round(percent * maxHeight) : Math
				.round(percent
						* maxHeight);

		if (params != null) {
			params.height = value;
			currentList.setLayoutParams(params);
		}
	}

	/**
	 * Collapses from otherListHeight down to 0. Example: with 448 at fraction 0.5, the height is
	 * 224.
	 */
	private static void shrinkListHeight(int otherListHeight,
										 LinearLayout.LayoutParams otherParams, ListView otherList,
										 ValueAnimator animation) {
		float percent = animation.getAnimatedFraction();

		int value = otherListHeight
				- Math.round(percent
				* otherListHeight);

		if (otherParams != null) {
			otherParams.height = value;
			otherList.setLayoutParams(otherParams);
		}
	}

	/**
	 * Cancelling the loading means the feature lists will not arrive, so the wizard goes back
	 * instead.
	 */
	private void dismissDialog(DialogInterface dialogInterface) {
		activity.onBackPressed();
	}

	@Override
	public final void onFeaturesSuccess(FeaturesResponse response) {
		Log.Logger.log("OutrasCaracteristicasFragment:onOutrasCaracteristicasSuccess");
		// Both groups are saved under the subtype code and read back from the database, so later
		// visits skip the request. The views are built only while this step is still attached,
		// and the dialog is dismissed after them.
		if (response.getResponse().isSuccessful()) {
			activity.database.saveFeatures(response.getOfferFeatures(), activity.listingData.infoHolder.getSubTipoImovel().getCodigo(),
					"offer");
			activity.database.saveFeatures(response.getBuildingFeatures(), activity.listingData.infoHolder.getSubTipoImovel().getCodigo(),
					"building");

			offersCursor = activity.database.getOfferFeatures(activity.listingData.infoHolder.getSubTipoImovel().getCodigo());
			commonCursor = activity.database.getBuildingFeatures(activity.listingData.infoHolder.getSubTipoImovel().getCodigo());

			if (isAdded()) {
				initViews();
			}
			LoadingDialog.dismiss();
		} else {
			// The views stay unbuilt and viewsReady stays false, so saveContent leaves the stored
			// features and amounts unchanged.
			LoadingDialog.dismiss();
			// The application context is used, so the toast does not depend on this fragment still
			// being attached.
			Toast.makeText(ZapApplication.appContext, R.string.error_internet,
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onFeaturesError() {
		Log.Logger.log("OutrasCaracteristicasFragment:onOutrasCaracteristicasError");
		LoadingDialog.dismiss();
		Toast.makeText(ZapApplication.appContext, R.string.error_internet,
				Toast.LENGTH_SHORT).show();
	}
}
