/*
 * Lets the user pick a property subtype and its category from three expandable lists (residential,
 * commercial and rural) and hands the pick back to the caller as the activity result. Listing
 * types come from the local ListingDatabase. When it has none yet, an API request is made, and its
 * callback builds the screen once the response succeeds. Each section keeps a subtype cursor
 * feeding an ExpandableCursorAdapter, an arrow whose String tag records whether the list is open,
 * and a pixel height that drives the open and close animations. Cursors must be filled before
 * initComponents, and the lists must be built before setUpListPosition reads their adapters and
 * positions.
 */
package br.com.jalrelix.imoveis.ui.activities;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.log.Logger;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.adapter.ExpandableCursorAdapter;
import br.com.jalrelix.imoveis.database.ListingDatabase;
import br.com.jalrelix.imoveis.databinding.ComercialBinding;
import br.com.jalrelix.imoveis.databinding.ResidencialBinding;
import br.com.jalrelix.imoveis.databinding.RuralBinding;
import br.com.jalrelix.imoveis.databinding.TipoImovelBinding;
import br.com.jalrelix.imoveis.domain.PostItem;
import br.com.jalrelix.imoveis.interfaces.callbacks.ListingTypeListener;
import br.com.jalrelix.imoveis.interfaces.callbacks.ResponseCallback;
import br.com.jalrelix.imoveis.network.ApiRequests;
import br.com.jalrelix.imoveis.responses.CategoriesResponse;
import br.com.jalrelix.imoveis.responses.GroupingResponse;
import br.com.jalrelix.imoveis.util.IntentExtras;
import br.com.jalrelix.imoveis.util.LoadingDialog;
import br.com.jalrelix.imoveis.util.ViewUtils;

/**
 * Activity que retorna a categoria e o tipo de imóvel selecionados pelo usuário.
 */
public class SelecaoTipoImovelAnuncie extends AppCompatActivity implements ListingTypeListener {
	/**
	 * Per-section state below comes in parallel triples: residential, comercial and rural each
	 * keep their own binding, list, adapter, cursor, height, expanded group, title X and scroll
	 * flag.
	 */
	private ResidencialBinding residentialBinding;
	private ComercialBinding comercialBinding;
	private RuralBinding ruralBinding;
	private ExpandableListView residentialList;
	private ExpandableListView comercialList;
	private ExpandableListView ruralList;
	private ExpandableCursorAdapter residentialAdapter;
	private ExpandableCursorAdapter comercialAdapter;
	private ExpandableCursorAdapter ruralAdapter;
	/**
	 * Subtype cursors for each listing type; they stay open while the adapters use them and are
	 * closed in onDestroy.
	 */
	private Cursor residentialCursor;
	private Cursor comercialCursor;
	private Cursor ruralCursor;
	private ListingDatabase listingDatabase = new ListingDatabase();
	/**
	 * Full open height of each list in pixels: one row height times the subtype count, possibly
	 * clamped after the first layout so the open list ends above the screen bottom.
	 */
	private int residentialHeight;
	private int comercialHeight;
	private int ruralHeight;
	/**
	 * Duration in milliseconds shared by every height animation and by the scroll hint.
	 */
	private int shortAnimTime;
	/**
	 * Group position last expanded in each list, or -1 when none has been expanded yet; used to
	 * collapse the previous group so that only one stays open.
	 */
	private int residentialGroup = -1;
	private int comercialGroup = -1;
	private int ruralGroup = -1;
	/**
	 * X of each section title, captured after the first layout and applied to every row title of
	 * that list.
	 */
	private int residentialTitleX;
	private int comercialTitleX;
	private int ruralTitleX;
	/**
	 * Set once the scroll hint has run for that list and never reset, so the hint plays at most
	 * once per list while this activity lives.
	 */
	private boolean residentialScrolled;
	private boolean comercialScrolled;
	private boolean ruralScrolled;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.log("SelecaoTipoImovelAnuncie:onCreate");

		TipoImovelBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_tipo_imovel_anuncie);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

		if (toolbar != null) {
			setSupportActionBar(toolbar);
			if (getSupportActionBar() != null) {
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			}
		}

		residentialBinding = dataBinding.residential;
		comercialBinding = dataBinding.comercial;
		ruralBinding = dataBinding.rural;

		// With listing types already stored, the screen is built at once; otherwise the request
		// reports back to onListingTypeResponse, which builds it on success.
		if (listingDatabase.getListingTypes() != null) {
			updateCursors();
			initComponents();
		} else {
			ApiRequests.requestListingTypes(this);
		}

	}

	@Override
	public void onStart() {
		super.onStart();
		Logger.log("SelecaoTipoImovelAnuncie:onStart");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.log("SelecaoTipoImovelAnuncie:onResume");
	}

	@Override
	public void onStop() {
		super.onStop();
		Logger.log("SelecaoTipoImovelAnuncie:onStop");
	}

	@Override
	protected void onDestroy() {
		// Cursors are closed before super.onDestroy; closeCursor skips null ones, which remain
		// when the listing types never arrived.
		closeCursor(residentialCursor);
		closeCursor(comercialCursor);
		closeCursor(ruralCursor);
		super.onDestroy();
	}

	/**
	 * Skips null cursors and cursors already closed, so onDestroy can call it for every field.
	 */
	private static void closeCursor(Cursor cursor) {
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Logger.log("SelecaoTipoImovelAnuncie:onOptionsItemSelected");
		// The toolbar up arrow behaves like the back key; returning true marks the item as
		// handled.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public final void onListingTypeResponse(GroupingResponse listingTypeResponse) {
		Logger.log("SelecaoTipoImovelAnuncie:onListingTypeResponse");
		// On success the database now holds the types, so the cursors are read from it and the
		// lists are built only if the residential cursor came back.
		if (listingTypeResponse.getResponse().isSuccessful()) {
			updateCursors();
			if (residentialCursor != null) {
				initComponents();
			}

			LoadingDialog.dismiss();

		} else {
			// Without listing types there is nothing to choose from, so an error toast is shown
			// and the screen is left.
			Toast.makeText(this, getString(R.string.error_internet), Toast.LENGTH_SHORT).show();
			LoadingDialog.dismiss();
			onBackPressed(); // Caso o servidor não retorne os dados
		}
	}

	@Override
	public final void onListingTypeResponseError() {
		Logger.log("SelecaoTipoImovelAnuncie:onListingTypeResponseError");
	}

	/**
	 * Atualiza os {@link Cursor}.<p>Os dados atualizados são do banco de dados do tipo
	 * {@link ListingDatabase}</p>
	 */
	private void updateCursors() {
		Logger.log("SelecaoTipoImovelAnuncie:updateCursors");

		// Each listing type is looked up by its fixed key, and its code selects the subtype rows
		// of that type; these cursors feed the three adapters and the child-click handlers.
		residentialCursor = listingDatabase.getSubTypes(listingDatabase.getListingType("residencial").getCode());
		comercialCursor = listingDatabase.getSubTypes(listingDatabase.getListingType("comercial").getCode());
		ruralCursor = listingDatabase.getSubTypes(listingDatabase.getListingType("rural").getCode());
	}

	/**
	 * Inicializa os componentes do layout.
	 */
	private void initComponents() {
		Logger.log("SelecaoTipoImovelAnuncie:initComponents");

		/* Tempo de animação padrão do sistema */
		shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

		final ImageView residentialArrow = residentialBinding.arrow;
		// The tag holds "true" or "false" as a String and animateToggle reads it with
		// Boolean.valueOf, so every list starts in the closed state.
		residentialArrow.setTag("false");
		changeTint(residentialArrow);
		final ImageView comercialArrow = comercialBinding.arrow;
		comercialArrow.setTag("false");
		changeTint(comercialArrow);
		final ImageView ruralArrow = ruralBinding.arrow;
		ruralArrow.setTag("false");
		changeTint(ruralArrow);

		// Both the touch area and the title row of a section call animateToggle with that
		// section's arrow, list and height first, so either tap toggles the same list and closes
		// the other two.
		residentialBinding.touchArea.setOnClickListener(view ->
				SelecaoTipoImovelAnuncie.this.onResidentialTouchAreaClick(residentialArrow, comercialArrow, ruralArrow, view)
		);

		residentialBinding.relativeTop.setOnClickListener(view ->
				SelecaoTipoImovelAnuncie.this.onResidentialTitleClick(residentialArrow, comercialArrow, ruralArrow, view)
		);

		comercialBinding.touchArea.setOnClickListener(view ->
				SelecaoTipoImovelAnuncie.this.onComercialTouchAreaClick(comercialArrow, residentialArrow, ruralArrow, view)
		);

		comercialBinding.relativeTop.setOnClickListener(view ->
				SelecaoTipoImovelAnuncie.this.onComercialTitleClick(comercialArrow, residentialArrow, ruralArrow, view)
		);

		ruralBinding.touchArea.setOnClickListener(view ->
				SelecaoTipoImovelAnuncie.this.onRuralTouchAreaClick(ruralArrow, comercialArrow, residentialArrow, view)
		);

		ruralBinding.relativeTop.setOnClickListener(view ->
				SelecaoTipoImovelAnuncie.this.onRuralTitleClick(ruralArrow, comercialArrow, residentialArrow, view));

		// The lists must exist before setUpListPosition, which sets view binders on their adapters
		// and reads their positions.
		initResidential();
		initComercial();
		initRural();
		setUpListPosition();
	}

	private void onResidentialTouchAreaClick(ImageView residentialArrow, ImageView comercialArrow, ImageView ruralArrow, View view){
		Logger.log("NovoAnuncio:residentialTouchArea:setOnClickListener");
		// Heights are read from the fields at click time, so the clamp applied after the first
		// layout is used by every later toggle.
		animateToggle(residentialArrow,
				comercialArrow,
				ruralArrow,
				residentialList,
				comercialList,
				ruralList,
				residentialHeight,
				comercialHeight,
				ruralHeight);

	}

	private void onResidentialTitleClick(ImageView residentialArrow, ImageView comercialArrow, ImageView ruralArrow, View view){
		Logger.log("NovoAnuncio:relativeTopResidencial:setOnClickListener");
		animateToggle(residentialArrow,
				comercialArrow,
				ruralArrow,
				residentialList,
				comercialList,
				ruralList,
				residentialHeight,
				comercialHeight,
				ruralHeight);
	}

	private void onComercialTouchAreaClick(ImageView comercialArrow, ImageView residentialArrow, ImageView ruralArrow, View view){
		Logger.log("NovoAnuncio:comercialTouchArea:setOnClickListener");
		animateToggle(comercialArrow,
				residentialArrow,
				ruralArrow,
				comercialList,
				residentialList,
				ruralList,
				comercialHeight,
				residentialHeight,
				ruralHeight);
	}

	private void onComercialTitleClick(ImageView comercialArrow, ImageView residentialArrow, ImageView ruralArrow, View view){
		Logger.log("NovoAnuncio:relativeTopComercial:setOnClickListener");
		animateToggle(comercialArrow,
				residentialArrow,
				ruralArrow,
				comercialList,
				residentialList,
				ruralList,
				comercialHeight,
				residentialHeight,
				ruralHeight);
	}

	private void onRuralTouchAreaClick(ImageView ruralArrow, ImageView comercialArrow, ImageView residentialArrow, View view){
		Logger.log("NovoAnuncio:ruralTouchArea:setOnClickListener");
		// The other two sections come in comercial, residential order here; the order does not
		// change the outcome, because the second and third lists are both shrunk the same way.
		animateToggle(ruralArrow,
				comercialArrow,
				residentialArrow,
				ruralList,
				comercialList,
				residentialList,
				ruralHeight,
				comercialHeight,
				residentialHeight);
	}

	private void onRuralTitleClick(ImageView ruralArrow, ImageView comercialArrow, ImageView residentialArrow, View view){
		Logger.log("NovoAnuncio:relativeTopRural:setOnClickListener");
		animateToggle(ruralArrow,
				comercialArrow,
				residentialArrow,
				ruralList,
				comercialList,
				residentialList,
				ruralHeight,
				comercialHeight,
				residentialHeight);
	}

	/**
	 * Inicializa os dados e componentes de layout na lista residencial.
	 */
	private void initResidential() {
		Logger.log("SelecaoTipoImovelAnuncie:initResidential");

		residentialList = residentialBinding.list;

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) residentialList.getLayoutParams();

		if (params != null) {
			// Height 0 keeps each list hidden until its first toggle animates it open.
			params.height = 0;
		}

		// The last argument is the index that downloadCategories switches on: 0 residential, 1
		// comercial, 2 rural.
		residentialAdapter = new ExpandableCursorAdapter(this, residentialCursor, 0);

		residentialList.setAdapter(residentialAdapter);

		residentialList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) ->
				SelecaoTipoImovelAnuncie.this.onResidentialChildClick(parent,v,groupPosition,childPosition,id)
		);

		residentialList.setOnGroupExpandListener(groupPosition ->
				SelecaoTipoImovelAnuncie.this.onResidentialGroupExpand(groupPosition)
		);

		residentialHeight = ViewUtils.getItemHeight(residentialList);


		// Open height covers one row per subtype group; for example, rows of 96 px and 5 subtypes
		// give 480 px. Expanded children are not counted.
		residentialHeight *= residentialCursor.getCount();
	}

	//lambda setOnChildClickListener()
	private boolean onResidentialChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id){
		// The group position is the subtype row; its code selects the second-level categories,
		// whose row at childPosition is the user's pick.
		residentialCursor.moveToPosition(groupPosition);
		int code = residentialCursor.getInt(residentialCursor.getColumnIndex
				("codigo"));
		Cursor secondLevelCursor = listingDatabase.getCategories(code);
		sendResultListing(residentialCursor, secondLevelCursor, groupPosition, childPosition);
		// sendResultListing has already copied the values into PostItem objects, so the categories
		// cursor can be closed right after it.
		closeCursor(secondLevelCursor);
		return false;
	}

	//lambda setOnGroupExpandListener()
	private void onResidentialGroupExpand(int groupPosition){
		// Collapses the previously open group when a different one expands; re-expanding the same
		// group skips the collapse. The field is not cleared when a group is collapsed by hand, so
		// the next expand may collapse an already closed group, which then stays closed.
		if (residentialGroup != -1) {
			if (groupPosition != residentialGroup) {
				residentialList.collapseGroup(residentialGroup);
			}
		}
		residentialGroup = groupPosition;
	}

	/**
	 *  Inicializa os dados e componentes de layout na lista comercial.
	 */
	private void initComercial() {
		Logger.log("SelecaoTipoImovelAnuncie:initComercial");
		comercialList = comercialBinding.list;

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) comercialList.getLayoutParams();

		if (params != null) {
			params.height = 0;
		}

		comercialAdapter = new ExpandableCursorAdapter(this, comercialCursor, 1);

		comercialList.setAdapter(comercialAdapter);

		comercialList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) ->
				SelecaoTipoImovelAnuncie.this.onComercialChildClick(parent,v,groupPosition,childPosition,id)
		);

		comercialList.setOnGroupExpandListener(groupPosition ->
				SelecaoTipoImovelAnuncie.this.onComercialGroupExpand(groupPosition)
		);

		comercialHeight = ViewUtils.getItemHeight(comercialList);

		comercialHeight *= comercialCursor.getCount();
	}

	//lambda setOnChildClickListener()
	private boolean onComercialChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id){
		// Same steps as the residential handler, applied to the comercial cursor.
		comercialCursor.moveToPosition(groupPosition);
		int code = comercialCursor.getInt(comercialCursor.getColumnIndex
				("codigo"));

		Cursor secondLevelCursor = listingDatabase.getCategories(code);
		sendResultListing(comercialCursor, secondLevelCursor, groupPosition, childPosition);
		closeCursor(secondLevelCursor);

		return false;
	}

	//lambda setOnGroupExpandListener()
	private void onComercialGroupExpand(int groupPosition){
		// Same single-open-group rule as the residential list.
		if (comercialGroup != -1) {
			if (groupPosition != comercialGroup) {
				comercialList.collapseGroup(comercialGroup);
			}
		}
		comercialGroup = groupPosition;
	}

	/**
	 * Inicializa os dados e componentes de layout na lista agropecuario/rural.
	 */
	private void initRural() {
		Logger.log("SelecaoTipoImovelAnuncie:initRural");
		ruralList = ruralBinding.list;
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ruralList.getLayoutParams();

		if (params != null) {
			params.height = 0;
		}

		ruralAdapter = new ExpandableCursorAdapter(this, ruralCursor, 2);
		ruralList.setAdapter(ruralAdapter);
		ruralList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) ->
				SelecaoTipoImovelAnuncie.this.onRuralChildClick(parent,v,groupPosition,childPosition,id)
		);
		ruralList.setOnGroupExpandListener(groupPosition ->
				SelecaoTipoImovelAnuncie.this.onRuralGroupExpand(groupPosition)
		);
		ruralHeight = ViewUtils.getItemHeight(ruralList);
		ruralHeight *= ruralCursor.getCount();
	}

	private boolean onRuralChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id){
		// Same steps as the residential handler, applied to the rural cursor.
		ruralCursor.moveToPosition(groupPosition);
		int code = ruralCursor.getInt(ruralCursor.getColumnIndex
				("codigo"));

		Cursor secondLevelCursor = listingDatabase.getCategories(code);
		sendResultListing(ruralCursor, secondLevelCursor, groupPosition, childPosition);
		closeCursor(secondLevelCursor);
		return false;
	}

	private void onRuralGroupExpand(int groupPosition){
		// Same single-open-group rule as the residential list.
		if (ruralGroup != -1) {
			if (groupPosition != ruralGroup) {
				ruralList.collapseGroup(ruralGroup);
			}
		}
		ruralGroup = groupPosition;
	}

	/**
	 * Configura a posição X do título da lista para centralizar.
	 */
	private void setUpListPosition() {
		Logger.log("SelecaoTipoImovelAnuncie:setUpListPosition");

		TextView residentialTitle = residentialBinding.title;
		TextView comercialTitle = comercialBinding.title;
        TextView ruralTitle = ruralBinding.title;

        // The listener waits for the first global layout, when titles and lists have real
        // positions, and removes itself at once, so the measuring and clamping below run only
        // once.
        residentialTitle.getViewTreeObserver().addOnGlobalLayoutListener(
			new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public final void onGlobalLayout() {
					Logger.log("SelecaoTipoImovelAnuncie:onCreate");

					ViewUtils.removeOnGlobalLayoutListener(residentialTitle.getViewTreeObserver(), this);

					// Title X positions are truncated to int and shared with the row binders, so
					// each list's row titles line up with its section title.
					residentialTitleX = (int) residentialTitle.getX();
					comercialTitleX = (int) comercialTitle.getX();
					ruralTitleX = (int) ruralTitle.getX();

					Logger.log("SelecaoTipoImovelAnuncie:configBinders");

					// The binder runs for each bound row and moves its list_title view to the
					// stored X.
					residentialAdapter.setViewBinder((view, cursor, columnIndex) -> {
						view.findViewById(R.id.list_title).setX(residentialTitleX);
						return false;
					});

					comercialAdapter.setViewBinder((view, cursor, columnIndex) -> {
						view.findViewById(R.id.list_title).setX(comercialTitleX);
						return false;
					});

					ruralAdapter.setViewBinder((view, cursor, columnIndex) -> {
						view.findViewById(R.id.list_title).setX(ruralTitleX);
						return false;
					});

					SelecaoTipoImovelAnuncie.this.getWindowManager()
							.getDefaultDisplay()
							.getMetrics(new DisplayMetrics());

					/* Screen size in pixels */
					Point size = new Point();
					// Display height in pixels sets the bottom limit for the open lists.
					Display display = SelecaoTipoImovelAnuncie.this.getWindowManager()
							.getDefaultDisplay();
					display.getSize(size);

					// The available bottom edge is the display height less five density units; for
					// example, 1920 px at density 3 gives 1905 px. The same bound is used for all
					// three lists.
					int residentialAvail = (int) (size.y - ViewUtils.getDensity()*5);

					float residentialListY = SelecaoTipoImovelAnuncie.this.residentialHeight +
							SelecaoTipoImovelAnuncie.this.residentialList.getY();
					/* List extends beyond the available screen height */
					if (residentialListY > residentialAvail) {
						// The open height is cut so the list ends at the bound. With the list at Y
						// 400 and a height of 1600, the total of 2000 exceeds 1905, so the height
						// becomes 1505.
						SelecaoTipoImovelAnuncie.this.residentialHeight =
								(int) (residentialAvail -
										SelecaoTipoImovelAnuncie.this.residentialList.getY()
										);
					}

					// Comercial and rural heights get the same check against the same bound, each
					// using its own list Y.
					if ((SelecaoTipoImovelAnuncie.this.comercialHeight +
							SelecaoTipoImovelAnuncie.this.comercialList.getY()) >
							residentialAvail) {
						SelecaoTipoImovelAnuncie.this.comercialHeight =
								(int) (residentialAvail -
										SelecaoTipoImovelAnuncie.this.comercialList.getY()
										);
					}
					if ((SelecaoTipoImovelAnuncie.this.ruralHeight +
							SelecaoTipoImovelAnuncie.this.ruralList.getY()) >
							residentialAvail) {
						SelecaoTipoImovelAnuncie.this.ruralHeight =
								(int) (residentialAvail -
										SelecaoTipoImovelAnuncie.this.ruralList.getY()
										);
					}
				}
			}
		);
	}

    /**
	 * <p>Método que expande ou recolhe a lista do título selecionado e recolhe as outras
	 * listas que estiverem abertas, usando os métodos
	 * {@link SelecaoTipoImovelAnuncie#applyToggleHeight(boolean, int, LinearLayout.LayoutParams, ListView, ValueAnimator)}
	 * {@link SelecaoTipoImovelAnuncie#applyCollapseHeight(int, LinearLayout.LayoutParams, ListView, ValueAnimator)}
	 * {@link SelecaoTipoImovelAnuncie#applyExpandHeight(int, LinearLayout.LayoutParams, ListView, ValueAnimator)}
	 * responsáveis por alterar o tamanho das listas.</p>
	 *
	 * @param stateIndicator  Seta do título selecionado; a tag guarda se a lista está aberta.
	 * @param theSelectedOne  Seta do título da segunda lista.
	 * @param secondOption    Seta do título da terceira lista.
	 * @param firstList       Lista do título selecionado.
	 * @param secondList      Segunda lista.
	 * @param thirdList       Terceira lista.
	 * @param listOneHeight   Tamanho do quadro da primeira lista.
	 * @param listTwoHeight   Tamanho do quadro da segunda lista.
	 * @param listThreeHeight Tamanho do quadro da terceira lista.
	 */
	private void animateToggle(final View stateIndicator,
							   final View theSelectedOne,
							   final View secondOption,
							   final ListView firstList,
							   final ListView secondList,
							   final ListView thirdList,
							   final int listOneHeight,
							   final int listTwoHeight,
							   final int listThreeHeight) {
		Logger.log("SelecaoTipoImovelAnuncie:animateToggle");
		// Tags give the current state: the first belongs to the tapped list, and the other two say
		// whether those lists are open and must be closed.
		final boolean animationState = Boolean.valueOf((String) stateIndicator.getTag());
		final boolean secondListState = Boolean.valueOf((String) theSelectedOne.getTag());
		final boolean thirdListState = Boolean.valueOf((String) secondOption.getTag());

		// Opening turns the tapped arrow to 180 degrees and closing turns it back to 0. Any other
		// open list has its arrow reset and its tag cleared here, before its height animation
		// starts below.
		stateIndicator.animate().rotation(animationState ? 0 : 180);

		if (secondListState) {
			theSelectedOne.animate().rotation(0);
			theSelectedOne.setTag("false");
		}

		if (thirdListState) {
			secondOption.animate().rotation(0);
			secondOption.setTag("false");
		}

		final LinearLayout.LayoutParams firstListParams = (LinearLayout.LayoutParams) firstList
				.getLayoutParams();
		final LinearLayout.LayoutParams secondListParams = (LinearLayout.LayoutParams) secondList
				.getLayoutParams();
		final LinearLayout.LayoutParams thirdListParams = (LinearLayout.LayoutParams) thirdList
				.getLayoutParams();

		ViewUtils.prepareListAnimation(listOneHeight, firstList, shortAnimTime);

		// The update listeners use only the animated fraction from 0 to 1, so the int passed to
		// ofInt does not affect the heights.
		final ValueAnimator valueAnimator = ValueAnimator.ofInt(listOneHeight);
		valueAnimator.setDuration(shortAnimTime);
		valueAnimator.setInterpolator(new DecelerateInterpolator());
		// animationState is captured before the tag flips at the end, so the listener knows
		// whether this run opens or closes the list.
		valueAnimator.addUpdateListener((ValueAnimator animator) ->
			applyToggleHeight(animationState, listOneHeight, firstListParams, firstList, animator)
		);
		valueAnimator.addListener(new Animator.AnimatorListener() {

			@Override
			public final void onAnimationStart(final Animator animation) {
				/* No Op */
			}

			@Override
			public final void onAnimationCancel(final Animator animation) {
				/* No Op */
			}

			@Override
			public final void onAnimationRepeat(final Animator animation) {
				/* No Op */
			}

			@Override
			public final void onAnimationEnd(final Animator animation) {
				// && binds tighter than ||, so each pair means that list's hint has already run;
				// in that case the listener detaches and nothing scrolls.
				if (SelecaoTipoImovelAnuncie.this.residentialScrolled &&
						firstList == SelecaoTipoImovelAnuncie.this.residentialList ||
						SelecaoTipoImovelAnuncie.this.comercialScrolled &&
								firstList == SelecaoTipoImovelAnuncie.this.comercialList ||
						SelecaoTipoImovelAnuncie.this.ruralScrolled &&
								firstList == SelecaoTipoImovelAnuncie.this.ruralList) {
					valueAnimator.removeListener(this);
					return;
				}

				// The hint needs at least two rows and more than one row below the last visible
				// one. With 8 rows, the last position is 7; if the last visible is 4, the gap of 3
				// triggers it.
				int lastPosition = firstList.getAdapter().getCount() - 1;

				if (lastPosition > 0) {
					int lastVisiblePosition = firstList.getLastVisiblePosition();
					if (lastPosition - lastVisiblePosition > 1) {
						// The list scrolls down by two row heights over twice the animation time
						// and, after that same delay, scrolls back by the same offset, showing
						// that more rows lie below.
						int offSet = ViewUtils.getItemHeight(firstList) * 2;
						firstList.smoothScrollBy(offSet, 2 * shortAnimTime);
						firstList.postDelayed(() ->
							smoothScrollBack(firstList, offSet),
								SelecaoTipoImovelAnuncie.this.shortAnimTime * 2);

						// The flag is set only when the hint actually ran; any list other than
						// residential or comercial counts as rural.
						if (firstList == SelecaoTipoImovelAnuncie.this.residentialList) {
							SelecaoTipoImovelAnuncie.this.residentialScrolled = true;
						} else if (firstList == SelecaoTipoImovelAnuncie.this.comercialList) {
							SelecaoTipoImovelAnuncie.this.comercialScrolled = true;
						} else {
							SelecaoTipoImovelAnuncie.this.ruralScrolled = true;
						}
					}
				}
			}

			private void smoothScrollBack(final ListView listView, final int offSet) {
				listView.smoothScrollBy(-offSet,
						2 * SelecaoTipoImovelAnuncie.this.shortAnimTime);
			}
		});

		valueAnimator.start();

		// Second and third lists were open before the tap, so both shrink to zero over the same
		// duration as the tapped list.
		if (secondListState) {
			final ValueAnimator animatorOther = ValueAnimator.ofInt(listTwoHeight);
			animatorOther.setDuration(shortAnimTime);
			animatorOther.setInterpolator(new DecelerateInterpolator());
			animatorOther.addUpdateListener((ValueAnimator animator) ->
					applyCollapseHeight(listTwoHeight, secondListParams, secondList, animator));
			animatorOther.start();
		}
		if (thirdListState) {
			final ValueAnimator animatorScnd = ValueAnimator.ofInt(listThreeHeight);
			animatorScnd.setDuration(shortAnimTime);
			animatorScnd.setInterpolator(new DecelerateInterpolator());
			animatorScnd.addUpdateListener((ValueAnimator animator) ->
				applyExpandHeight(listThreeHeight, thirdListParams, thirdList, animator)
			);
			animatorScnd.start();
		}
		// Flipping the tag last keeps the reads above on the old state; the next tap on this
		// section reverses the animation.
		stateIndicator.setTag(String.valueOf(!animationState));
	}

	/**
	 * <p>Método que recebe o valor da animação e calcula-a para alterar o tamanho da lista
	 * do tipo de imóvel.</p>
	 *
	 * @param animationState Se a lista está aberta (a animação então a recolhe).
	 * @param limit          Altura da lista.
	 * @param layoutParams   Parâmetros de layout da lista.
	 * @param listView       Lista para ser animada.
	 * @param valueAnimator  Valores da animação.
	 */
	private static void applyToggleHeight(final boolean animationState,
										  final int limit,
										  final LinearLayout.LayoutParams layoutParams,
										  final ListView listView,
										  final ValueAnimator valueAnimator) {

		int height;
		// An open list (true) shrinks from limit to 0, and a closed one grows from 0 to limit.
		// With limit 300 and fraction 0.4, the height is 180 when closing and 120 when opening.
		if (animationState) {
			height = limit - Math.round(valueAnimator.getAnimatedFraction() * limit);
		} else {
			height = Math.round(valueAnimator.getAnimatedFraction() * limit);
		}
		// Setting the params back on the view applies the new height on the next layout; null
		// params leave the list untouched.
		if (layoutParams != null) {
			layoutParams.height = height;
			listView.setLayoutParams(layoutParams);
		}
	}

	/**
	 * <p>Método que recebe o valor da animação e calcula-a para recolher o tamanho da
	 * lista	do tipo de imóvel.</p>
	 *
	 * @param listTwoHeight Tamanho do quadro da segunda lista.
	 * @param layoutParams  Parâmetros de layout da lista.
	 * @param listView      Lista para ser animada.
	 * @param valueAnimator Valores da animação.
	 */
	private static void applyCollapseHeight(final int listTwoHeight,
											final LinearLayout.LayoutParams layoutParams,
											final ListView listView,
											final ValueAnimator valueAnimator) {
		// Height falls from listTwoHeight to 0 as the fraction goes from 0 to 1; for example, 400
		// at fraction 0.25 gives 300.
		final int height = listTwoHeight -
				Math.round(valueAnimator.getAnimatedFraction() * listTwoHeight);
		if (layoutParams != null) {
			layoutParams.height = height;
			listView.setLayoutParams(layoutParams);
		}
	}

	/**
	 * <p>Método que recebe o valor da animação e calcula-a para recolher o tamanho da
	 * terceira lista do tipo de imóvel.</p>
	 *
	 * @param listThreeHeight Tamanho do quadro da terceira lista.
	 * @param layoutParams    Parâmetros de layout da lista.
	 * @param listView        Lista para ser animada.
	 * @param valueAnimator   Valores da animação.
	 */
	private static void applyExpandHeight(final int listThreeHeight,
										  final LinearLayout.LayoutParams layoutParams,
										  final ListView listView,
										  final ValueAnimator valueAnimator) {
		// Gives the same shrinking height as applyCollapseHeight, from listThreeHeight down to 0,
		// so the third list closes rather than opens.
		final int height = listThreeHeight -
				Math.round(valueAnimator.getAnimatedFraction() * listThreeHeight);
		if (layoutParams != null) {
			layoutParams.height = height;
			listView.setLayoutParams(layoutParams);
		}
	}

	/**
	 * Monta os dados selecionados pelo usuário e os devolve como resultado da activity.
	 *
	 * @param firstListCursor   Cursor da primeira lista.
	 * @param secondListCursor  Cursor da segunda lista.
	 * @param firstListPosition Posição da primeira lista.
	 * @param secondListPosition    Posição da segunda lista.
	 */
	private void sendResultListing(final Cursor firstListCursor,
								   final Cursor secondListCursor, final int firstListPosition,
								   final int secondListPosition) {
		Logger.log("SelecaoTipoImovelAnuncie:sendResultListing");
		PostItem tipo = new PostItem();
		PostItem subTipo = new PostItem();
		// moveToFirst followed by a relative move of firstListPosition lands on that row. If
		// either step fails, the PostItem keeps its defaults and is still sent.
		if (firstListCursor.moveToFirst() && firstListCursor.move(firstListPosition)) {
			final String descricao = firstListCursor.getString(firstListCursor.getColumnIndex("descricao"));
			final int codigo = firstListCursor.getInt(firstListCursor.getColumnIndex("codigo"));
			final int codigo_tipo = firstListCursor.getInt(firstListCursor.getColumnIndex("codigo_tipo"));

			tipo.setPostItemId(codigo);
			tipo.setDescricao(descricao);
			tipo.setSubTypeId(codigo_tipo);
		}
		// The categories cursor reads its text from the description column, unlike the descricao
		// column of the subtype cursor. A null cursor or an out-of-range position leaves subTipo
		// as an empty PostItem.
		if (secondListCursor != null && secondListCursor.moveToFirst()
				&& secondListCursor.move(secondListPosition)) {
			final String descricao = secondListCursor.getString(secondListCursor.getColumnIndex("description"));
			final int codigo = secondListCursor.getInt(secondListCursor.getColumnIndex("codigo"));
			subTipo = IntentExtras.toPostItem(codigo, descricao);
		}
		Logger.log("SelecaoTipoImovelAnuncie:sendResult");
		final Intent intent = new Intent();
		// ITEM_SUB_TYPE carries the subtype row and CATEGORY the chosen category; setResult comes
		// before finish, so the caller receives RESULT_OK with these extras.
		intent.putExtra("ITEM_SUB_TYPE", tipo);
		intent.putExtra("CATEGORY", subTipo);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * <p>Método para mudar o tint(cor de fundo) do arrow nas listas.</p>
	 *
	 * @param arrow Objeto da lista onde será mudado o tint.
	 */
	private static void changeTint(final ImageView arrow) {
		Logger.log("SelecaoTipoImovelAnuncie:changeTint");
		// The same color filter is applied to all three arrows when the lists are built.
		arrow.setColorFilter(Color.argb(234, 235, 235, 235));
	}

	/**
	 * <p>Método que faz o download das categorias, salva-as no banco de dados e atualiza o
	 * adapter da lista correspondente.</p>
	 *
	 * @param categoriaPai Categoria pai da lista clicada
	 * @param adapterIndex Índice da posição do adapterIndex da lista.
	 * @see LoadingDialog#dismiss()
	 * @see ApiRequests#requestCategories(ResponseCallback, int)
	 * @see CategoriesResponse
	 */
	public final void downloadCategories(final int categoriaPai, final int adapterIndex) {
		Logger.log("SelecaoTipoImovelAnuncie:downloadCategories");
		// Progress dialog.
        LoadingDialog.show(SelecaoTipoImovelAnuncie.this, "Carregando",
				"Buscando informações");
		// The callback runs when the request for categoriaPai completes, and it saves the
		// categories only on a successful response.
		ApiRequests.requestCategories(new ResponseCallback() {
			@Override
			public void onSuccess(Object response) {
				CategoriesResponse categoriesResponse = (CategoriesResponse) response;
				LoadingDialog.dismiss();
				if (categoriesResponse.getResponse().isSuccessful()) {
					listingDatabase.saveCategories(categoriesResponse.getCategories(), categoriaPai);
					// adapterIndex follows the indexes given to the adapters in initResidential,
					// initComercial and initRural; any other value still saves the categories but
					// refreshes no list.
					switch (adapterIndex) {

						case 0:
							residentialAdapter.notifyDataSetChanged();
							break;

						case 1:
							comercialAdapter.notifyDataSetChanged();
							break;

						case 2:
							ruralAdapter.notifyDataSetChanged();
							break;

						default:
							break;
					}
				}
				// The dialog is dismissed whether or not the response succeeded; an unsuccessful
				// response saves nothing and shows no message.
				LoadingDialog.dismiss();
			}

			@Override
			public void onError(String message) {
				// On error only the dialog is closed, and the list keeps what it showed before.
				LoadingDialog.dismiss();
			}
		}, categoriaPai);
	}

}
