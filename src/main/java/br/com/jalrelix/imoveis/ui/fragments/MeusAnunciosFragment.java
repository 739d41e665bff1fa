/*
 * Shows the signed-in user's property listings in two ViewPager pages, active and inactive, or a
 * sign-in prompt when no session exists. Each onResume and each user-state change re-checks the
 * login state and fetches the listings, and ApiRequests reports back through the ListingsCallback
 * methods, which split the results by status and rebuild the pager. Toggling a listing's status
 * moves it between the two in-memory lists without a reload. After a new listing is saved from the
 * add button, the next successful load offers to open that listing's editor so photos can be
 * added.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import logging.Log;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.adapter.ListingInfoAdapter;
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.databinding.FragListingsBinding;
import br.com.jalrelix.imoveis.databinding.NeedsLoginBinding;
import br.com.jalrelix.imoveis.databinding.PagerItemBinding;
import br.com.jalrelix.imoveis.domain.ListingInfo;
import br.com.jalrelix.imoveis.domain.ListingInfoPosition;
import br.com.jalrelix.imoveis.domain.ResponseStatusResponse;
import br.com.jalrelix.imoveis.enums.UserState;
import br.com.jalrelix.imoveis.global.ZapApplication;
import br.com.jalrelix.imoveis.interfaces.callbacks.ListingsCallback;
import br.com.jalrelix.imoveis.interfaces.callbacks.UserStateListener;
import br.com.jalrelix.imoveis.interfaces.listeners.FragmentListener;
import br.com.jalrelix.imoveis.responses.ListingsResponse;
import br.com.jalrelix.imoveis.ui.activities.FichaPreview;
import br.com.jalrelix.imoveis.ui.activities.MainActivity;
import br.com.jalrelix.imoveis.ui.activities.NovoAnuncio;
import br.com.jalrelix.imoveis.ui.view.widget.PagerSlidingTabStrip;
import br.com.jalrelix.imoveis.util.IntentExtras;
import br.com.jalrelix.imoveis.util.LoadingDialog;
import br.com.jalrelix.imoveis.util.Preferences;
import br.com.jalrelix.imoveis.util.SessionUtils;
import br.com.jalrelix.imoveis.util.ToastUtils;
import br.com.jalrelix.imoveis.util.ViewUtils;

import com.comscore.Analytics;

import java.util.ArrayList;
import java.util.List;

public class MeusAnunciosFragment extends Fragment implements ActionBar.TabListener, UserStateListener, ListingsCallback, FragmentListener {

    /**
     * Static, so it is shared by every instance of this fragment and outlives a recreated
     * fragment. It is set when the add-listing screen returns OK and cleared only when a later
     * load finds the listing in editedListingId; a load that does not find it leaves the flag set.
     */
    public static boolean pendingPhotoCheck;

    private FragListingsBinding binding;
    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private FloatingActionButton addButton;

    private ListingsPagerAdapter pagerAdapter;
    private ListingInfoAdapter activeAdapter;
    private ListingInfoAdapter inactiveAdapter;

    private ListView activeListView;
    private ListView inactiveListView;

    private MainActivity mainActivity;

    /**
     * Holds the idListing extra from the last successful add. It is compared with getCodListing()
     * of the loaded listings and keeps its previous value when the result carries no such extra.
     */
    private int editedListingId;

    /**
     * Blocks overlapping listing requests. onResume can reach requestUserListings twice in a row,
     * and the second call returns at once while this is true. Only onListingsLoaded and
     * onListingsError clear it.
     */
    private boolean requestInProgress;

    /**
     * These must match the page positions used by ListingsPagerAdapter, where page 0 holds active
     * listings and page 1 holds inactive ones.
     */
    private final int activeTabIndex = 0;
    private final int inactiveTabIndex = 1;

    /**
     * These two lists are the only copy of the loaded listings. The page adapters are built from
     * them, and onListingStatusChanged moves items between them directly.
     */
    private List<ListingInfo> activeListings = new ArrayList<>();
    private List<ListingInfo> inactiveListings = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        Log.Logger.log("MeusAnunciosFragment:onAttach");
        super.onAttach(context);
        // The host must be MainActivity, or this cast throws ClassCastException. The reference is
        // later used for the action bar, dialogs, toasts and starting activities.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.Logger.log("MeusAnunciosFragment:onCreateView");

        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_listings, container, false);
        View view = binding.getRoot();
        Log.Logger.log("MeusAnunciosFragment:init");

        viewPager = binding.viewPager;
        tabStrip = binding.tabStrip;

        tabStrip.setTextColor(ViewUtils.getColor(android.R.color.white));

        addButton = binding.fabAddListing;
        // Starts the add-listing screen for a result, which is the only path in this class that
        // reaches onActivityResult with request code 16.
        addButton.setOnClickListener(this::onAddListingClick);
        addButton.invalidate();

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.Logger.log("MeusAnunciosFragment:onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the request code used by onAddListingClick is handled. The edit
        // screens opened by startEditListing use startActivity and never return here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 16) {
                if (data.hasExtra("idListing")) {
                    editedListingId = data.getIntExtra("idListing", 0);
                }
                // The photo prompt is deferred because the new listing is not in the lists yet. A
                // following load consumes this flag in onListingsLoaded once the returned listings
                // include editedListingId.
                pendingPhotoCheck = true;
            }
        }
    }

    @Override
    public void onPause() {
        Log.Logger.log("MeusAnunciosFragment:onPause");
        // Paired with notifyEnterForeground in onResume, so the analytics foreground state follows
        // the fragment's pause and resume.
        Analytics.notifyExitForeground();
        super.onPause();
    }

    @Override
    public void onResume() {
        Log.Logger.log("MeusAnunciosFragment:onResume");
        super.onResume();

        // When logged in, updateViewsForLogin already calls requestUserListings. The call below
        // then normally returns early because requestInProgress is already true.
        updateViewsForLogin();
        if (SessionUtils.isLoggedIn()) {
            requestUserListings();
        }

        Analytics.notifyEnterForeground();
        if (mainActivity.getSupportActionBar() != null) {
            mainActivity.getSupportActionBar().setTitle(getString(R.string.tv_lbl_meus_anuncios));
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * A login or logout elsewhere in the app re-runs the same view switch as onResume. A login
     * therefore also starts a listings request.
     */
    @Override
    public final void onUserStateChanged(UserState state) {
        updateViewsForLogin();
    }

    /**
     * Moves the pager to the tab's position, which relies on the tab order matching the pager's
     * page order.
     */
    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        Log.Logger.log("MeusAnunciosFragment:onTabSelected");
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
        Log.Logger.log("MeusAnunciosFragment:onTabUnselected");
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
        Log.Logger.log("MeusAnunciosFragment:onTabReselected");
    }

    /**
     * Opens NovoAnuncio for an existing listing, keyed by its listing code and internal code.
     * fromEdit is true for code 96 and for the photo prompt, and false when a listing needing
     * regularization is toggled.
     */
    private void startEditListing(ListingInfo listingInfo, boolean fromEdit) {
        Log.Logger.log("MeusAnunciosFragment:startEditListing");
        Intent i = new Intent(mainActivity, NovoAnuncio.class);
        i.putExtra("EDIT_CONTENT", listingInfo.getCodListing());
        i.putExtra(IntentExtras.LISTING_INTERNAL_CODE, listingInfo.getListingInternalCode());
        i.putExtra("FROM_EDIT", fromEdit);
        i.putExtra("FROM_REGULATE", listingInfo.isRegularizate());
        startActivity(i);
    }

    private void onPhotoDialogYes(ListingInfo info, DialogInterface dialog, int which) {
        startEditListing(info, true);
    }

    /**
     * Empty on purpose: the negative button only closes the dialog, and the listing stays as
     * loaded.
     */
    private static void onPhotoDialogCancel(DialogInterface dialog, int which) {
    }

    private void onAddListingClick(View v) {
        Intent intent = new Intent(mainActivity, NovoAnuncio.class);
        startActivityForResult(intent, 16);
    }

    /**
     * The sign-in prompt is removed first so only one overlay shows. An earlier placeholder is
     * replaced; otherwise the placeholder is cleared only when listings arrive.
     */
    private void addPlaceholderView() {
        Log.Logger.log("MeusAnunciosFragment:addPlaceholderView");
        removeNotLoggedView();
        View view = View.inflate(getActivity(), R.layout.new_listing_empty, null);
        FrameLayout container = binding.placeholderContainer;
        if (view != null && container != null) {
            container.removeAllViews();
            container.addView(view);
        }
    }

    private void removePlaceholderView() {
        Log.Logger.log("MeusAnunciosFragment:removePlaceholderView");
        FrameLayout container = binding.placeholderContainer;
        if (container != null) {
            container.removeAllViews();
        }
    }

    /**
     * The placeholder is cleared first so it does not show under the sign-in message. The message
     * text is set on the bound view before the view is added to the container.
     */
    private void addNotLoggedView() {
        Log.Logger.log("MeusAnunciosFragment:addNotLoggedView");
        removePlaceholderView();
        FrameLayout container = binding.notLoggedContainer;
        View v = View.inflate(getActivity(), R.layout.needs_login, null);
        NeedsLoginBinding itemBinding = DataBindingUtil.bind(v);
        if (v != null && container != null) {
            itemBinding.messageText.setText(getString(R.string.lbl_new_listing_not_logged));
            container.setVisibility(View.VISIBLE);
            container.addView(v);
        }
    }

    /**
     * Hides the container as well as emptying it, so a logged-in layout gets no blank space from
     * it.
     */
    private void removeNotLoggedView() {
        Log.Logger.log("MeusAnunciosFragment:removeNotLoggedView");
        FrameLayout layout = binding.notLoggedContainer;
        if (layout != null) {
            layout.removeAllViews();
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses between two mutually exclusive states. Logged in shows the add button, pager and
     * tabs plus the empty-state placeholder, then starts a load. Logged out hides those three and
     * shows the sign-in message.
     */
    private void updateViewsForLogin() {
        Log.Logger.log("MeusAnunciosFragment:checkMessageStatus");

        if (SessionUtils.isLoggedIn()) {
            addButton.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            tabStrip.setVisibility(View.VISIBLE);
            addPlaceholderView();
            requestUserListings();
        } else {
            // Clears the locally saved draft listing when nobody is signed in.
            Preferences.remove("LOCAL_LISTING_SAVE");

            addButton.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            tabStrip.setVisibility(View.GONE);
            addNotLoggedView();
        }
    }

    /**
     * Shows a blocking loading dialog and asks ApiRequests for the user's listings, with this
     * fragment as the callback. The answer arrives in onListingsLoaded or onListingsError.
     */
    private void requestUserListings() {
        Log.Logger.log("MeusAnunciosFragment:requestUserListings");
        if (requestInProgress) {
            return;
        }

        // The flag is raised before the isAdded check, so a detached fragment returns without
        // showing the dialog or sending a request.
        requestInProgress = true;

        if (!isAdded()) {
            return;
        }

        LoadingDialog.show(getContext(), R.string.message_loading, R.string.message_searching_listings);
        ApiRequests.getUserListings(this);
    }

    /**
     * Handles the reply to ApiRequests.changeListingStatus. On success the listing is moved
     * locally to the other list and the pager is rebuilt to match. If it is no longer found, the
     * whole list is reloaded.
     */
    @Override
    public final void onListingStatusChanged(ResponseStatusResponse response, ListingInfo listingInfo) {
        Log.Logger.log("MeusAnunciosFragment:onDadosAnuncioSuccess");
        if (response.getResponseStatus().isSuccessful()) {
            // The message is built from the status before the flip: a listing that was active
            // reports "desativado", and an inactive one reports "ativado".
            Toast.makeText(mainActivity, new StringBuilder("Anúncio ").append((listingInfo.isActive() ? "desativado" : "ativado")).append(" com sucesso.").toString(), Toast.LENGTH_SHORT).show();
            boolean isActive = listingInfo.isActive();
            List<ListingInfo> list = isActive ? activeListings : inactiveListings;
            // The index is looked up in the list matching the listing's old status. It is used to
            // remove the listing from that list after it has been inserted at the head of the
            // other list.
            int index = list.indexOf(listingInfo);
            if (index >= 0) {

                // The flag is flipped before the listing is inserted, so both lists stay
                // consistent with isActive().
                listingInfo.setActive(!isActive);

                // Example: activating the item at index 2 of inactiveListings inserts it at
                // position 0 of activeListings, then removes index 2 from inactiveListings. The
                // second list's indices are unaffected.
                if (isActive) {
                    if (inactiveListings.size() == 0) {
                        inactiveListings.add(listingInfo);
                    } else {
                        inactiveListings.add(0, listingInfo);
                    }
                    activeListings.remove(index);
                } else {
                    if (activeListings.size() == 0) {
                        activeListings.add(listingInfo);
                    } else {
                        activeListings.add(0, listingInfo);
                    }
                    inactiveListings.remove(index);
                }

                // atualizando nome das abas
                pagerAdapter.notifyDataSetChanged();
                // Setting the adapter again re-instantiates both pages. This recreates the list
                // adapters over the updated lists and recomputes the tab titles, which include the
                // counts.
                viewPager.setAdapter(pagerAdapter);

                if (activeAdapter != null) {
                    activeAdapter.notifyDataSetChanged();
                }

                if (inactiveAdapter != null) {
                    inactiveAdapter.notifyDataSetChanged();
                }

                //ajustar a posição para onde o item foi movido
                viewPager.setCurrentItem(isActive ? inactiveTabIndex : activeTabIndex);

            } else {
                //o anúncio não está mais na lista
                requestUserListings();
            }
        } else {
            // On a failed status change the server's message is shown and both lists stay
            // unchanged.
            Toast.makeText(mainActivity, response.getResponseStatus().getMessage(), Toast.LENGTH_SHORT).show();
        }
        LoadingDialog.dismiss();
    }

    /**
     * Status changes never set requestInProgress, so only the loading dialog and an error toast
     * are needed here.
     */
    @Override
    public final void onListingStatusError(String error) {
        Log.Logger.log("MeusAnunciosFragment:onDadosAnuncioError");
        LoadingDialog.dismiss();
        ToastUtils.show(error);
    }

    /**
     * Rebuilds both lists from the response and installs a fresh pager adapter. It may also show
     * the pending photo prompt. Every exit path clears requestInProgress and dismisses the loading
     * dialog.
     */
    @Override
    public final void onListingsLoaded(ListingsResponse response) {
        Log.Logger.log("MeusAnunciosFragment:onMeusAnunciosSuccess");
        // The reply may arrive after the fragment has left its activity. In that case only the
        // dialog and flag are reset and no view is touched.
        if (!isAdded()) {
            LoadingDialog.dismiss();
            requestInProgress = false;
            return;
        }
        if (response.getResponseStatus().isSuccessful()) {

            //limpar listas
            activeListings.clear();
            inactiveListings.clear();

            //popular listas para ativos e inativas
            for (ListingInfo info : response.getListingInfo()) {
                // Only the exact status "Ativo" counts as active. Any other status value,
                // including a different case or spelling, goes to the inactive list.
                if (info.getStatus().equals("Ativo")) {
                    activeListings.add(info);
                } else {
                    inactiveListings.add(info);
                }
            }

            //inicializa o adapter após popular as listas
            pagerAdapter = new ListingsPagerAdapter();

            // The tab strip must be bound after the new adapter is set, so that it reads the new
            // page count and titles.
            viewPager.setAdapter(pagerAdapter);
            tabStrip.setViewPager(viewPager);

            if (activeListings.size() > 0 || inactiveListings.size() > 0) {
                //já tem anúncios, não mostrar placeholder
                removePlaceholderView();
            }

            // With no active listings but some inactive ones, the pager opens on the inactive
            // page. With both lists empty it stays on page 0, and the placeholder remains.
            if (activeListings.size() == 0 && inactiveListings.size() != 0) {
                viewPager.setCurrentItem(inactiveTabIndex);
            }

            //verificar se veio de postar novo anúncio e perguntar se pretende adicionar fotos
            if (pendingPhotoCheck) {
                // Only the listing whose code equals editedListingId qualifies. A match ends the
                // search at the first hit.
                ListingInfo listing = null;
                for (ListingInfo info : response.getListingInfo()) {
                    if (info.getCodListing() == editedListingId) {
                        listing = info;
                        break;
                    }
                }
                // When the prompt is shown, this path returns early after dismissing the loading
                // dialog and clearing both flags itself, because the shared cleanup at the end is
                // skipped.
                if (listing != null) {
                    LoadingDialog.dismiss();

                    Log.Logger.log("MeusAnunciosFragment:showDialogPhoto");
                    final ListingInfo info = listing;
                    new AlertDialog.Builder(mainActivity).setMessage(getString(R.string.message_no_photos)).setPositiveButton(getString(R.string.lbl_btn_sim),
                            (dialog, which) -> onPhotoDialogYes(info, dialog, which)).setNegativeButton(getString(R.string.lbl_btn_nao),
                            (dialog, which) -> onPhotoDialogCancel(dialog, which)).setCancelable(false).show();

                    requestInProgress = false;
                    pendingPhotoCheck = false;
                    return;
                }
            }
        } else {
            // An unsuccessful response keeps the previous lists and pager untouched.
            Toast.makeText(getActivity(), getString(R.string.error_internet), Toast.LENGTH_SHORT).show();
        }
        LoadingDialog.dismiss();
        requestInProgress = false;
    }

    /**
     * Only the loading state is reset. The current lists and views stay as they were.
     */
    @Override
    public final void onListingsError() {
        Log.Logger.log("MeusAnunciosFragment:onMeusAnunciosError");
        LoadingDialog.dismiss();
        requestInProgress = false;
    }

    /**
     * Card taps carry a ListingInfoPosition tag. Its list name 0 or 1 selects the active or
     * inactive ListView, and its position picks the item that is opened in FichaPreview. Any other
     * list name does nothing.
     */
    private View.OnClickListener cardClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            Log.Logger.log("MeusAnunciosFragment:mOnCardListener:onClick");

            ListingInfoPosition listingInfoPosition = (ListingInfoPosition) view.getTag();

            switch (listingInfoPosition.getListName()) {
                case 0:
                    ListingInfo listingInfoActive = (ListingInfo) activeListView.getAdapter().getItem(listingInfoPosition.getPosition());
                    Log.Logger.log("MeusAnunciosFragment:callPreview");
                    Intent i = new Intent(ZapApplication.appContext, FichaPreview.class);
                    i.putExtra("MY_LISTING", listingInfoActive);
                    mainActivity.startActivity(i);
                    break;
                case 1:
                    ListingInfo listingInfoInactive = (ListingInfo) inactiveListView.getAdapter().getItem(listingInfoPosition.getPosition());
                    Log.Logger.log("MeusAnunciosFragment:callPreview");
                    i = new Intent(ZapApplication.appContext, FichaPreview.class);
                    i.putExtra("MY_LISTING", listingInfoInactive);
                    mainActivity.startActivity(i);
                    break;
            }
        }
    };

    /**
     * Always provides exactly two pages, built from the fragment's two lists. Each page is either
     * a ListView over one list or an empty-state text when that list has no items.
     */
    private final class ListingsPagerAdapter extends PagerAdapter {

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated page view itself as the key, so identity
            // comparison is enough.
            return object == view;
        }

        @Override
        public final int getCount() {
            return 2; //total de collections
        }

        /**
         * Each call inflates a fresh page. A list adapter is created only when its list is
         * non-empty, and the status-switch handlers are attached at the end to whichever adapters
         * exist.
         */
        @Override
        public final Object instantiateItem(ViewGroup container, final int position) {

            PagerItemBinding itemBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.pager_item, container, false);

            View itemView = itemBinding.getRoot();
            container.addView(itemView);

            final TextView emptyTextView = itemBinding.emptyText;

            switch (position) {
                case 0: // Ativos
                    // An empty list leaves the page's ListView without an adapter and shows the
                    // text for an empty active list instead.
                    if (activeListings.size() > 0) {
                        activeListView = itemBinding.listView;
                        activeListView.setId(R.id.lvActiveListings);
                        activeAdapter = new ListingInfoAdapter(activeListings, cardClickListener, position);
                        activeListView.setItemsCanFocus(true);
                        activeListView.setFocusable(false);
                        activeListView.setFocusableInTouchMode(false);
                        activeListView.setClickable(false);
                        activeListView.setAdapter(activeAdapter);
                        activeListView.setOnItemClickListener(this::onActiveItemClick);
                    } else {
                        // Both pages use the same layout, and only this text and the list contents
                        // differ between them.
                        emptyTextView.setText(mainActivity.getString(R.string.lbl_active_listing));
                        emptyTextView.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1: // Inativos
                    if (inactiveListings.size() > 0) {
                        inactiveListView = itemBinding.listView;
                        inactiveListView.setId(R.id.lvInactiveListings);
                        inactiveAdapter = new ListingInfoAdapter(inactiveListings, cardClickListener, position);
                        inactiveListView.setItemsCanFocus(true);
                        inactiveListView.setFocusable(false);
                        inactiveListView.setFocusableInTouchMode(false);
                        inactiveListView.setClickable(false);
                        inactiveListView.setAdapter(inactiveAdapter);
                        inactiveListView.setOnItemClickListener(this::onInactiveItemClick);
                    } else {
                        emptyTextView.setText(mainActivity.getString(R.string.lbl_inactive_listing));
                        emptyTextView.setVisibility(View.VISIBLE);
                    }
                    break;
            }

            // This runs on every page instantiation, so each adapter's switch handler is set
            // again. It always points at this pager adapter's handlers.
            if (inactiveAdapter != null) {
                inactiveAdapter.setOnStatusClickListener(this::onInactiveSwitchClick);
            }

            if (activeAdapter != null) {
                activeAdapter.setOnStatusClickListener(this::onActiveSwitchClick);
            }

            return itemView;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            Log.Logger.log("MeusAnunciosFragment:ListingsAdapter:destroyItem");
            container.removeView((View) object);
        }

        /**
         * Upper-cases the title resource and fills in the list size as a string, e.g. "3" for
         * three active listings. If the resource uses %s, upper-casing turns it into %S, which
         * prints the digits unchanged. Any exception gives an empty title.
         */
        @Override
        public final CharSequence getPageTitle(int position) {
            Log.Logger.log("MeusAnunciosFragment:ListingsAdapter:getPageTitle");

            try {
                if (position == 0) {
                    return String.format(getString(R.string.lbl_tab_title_active).toUpperCase(), String.valueOf(activeListings.size()));
                } else {
                    return String.format(getString(R.string.lbl_tab_title_inactive).toUpperCase(), String.valueOf(inactiveListings.size()));
                }
            } catch (Exception e) {
                Log.Logger.log(e);
                return "";
            }

        }

        /**
         * Reads the item from the clicked list's own adapter, so the position refers to the list
         * as it is currently shown.
         */
        private void onActiveItemClick(AdapterView parent, View view, int position, long id) {
            ListingInfo listingInfoActive = (ListingInfo) parent.getAdapter().getItem(position);
            Log.Logger.log("MeusAnunciosFragment:callPreview");
            Intent i = new Intent(ZapApplication.appContext, FichaPreview.class);
            i.putExtra("MY_LISTING", listingInfoActive);
            mainActivity.startActivity(i);
        }

        private void onInactiveItemClick(AdapterView parent, View view, int position, long id) {
            ListingInfo listingInfoInactive = (ListingInfo) parent.getAdapter().getItem(position);
            Log.Logger.log("MeusAnunciosFragment:callPreview");
            Intent i = new Intent(ZapApplication.appContext, FichaPreview.class);
            i.putExtra("MY_LISTING", listingInfoInactive);
            mainActivity.startActivity(i);
        }

        /**
         * Code 96 always opens the editor with fromEdit true. Any other code opens the editor with
         * fromEdit false for a listing needing regularization, and otherwise requests a status
         * change. The result then goes to onListingStatusChanged or onListingStatusError.
         */
        private void onInactiveSwitchClick(int position, int code) {
            ListingInfo listingInfo = (ListingInfo) inactiveAdapter.getItem(position);

            if (code != 96 && listingInfo.isRegularizate()) {
                startEditListing(listingInfo, false);
            } else if (code != 96) {
                Log.Logger.log("MeusAnunciosFragment:changeListingStatus");
                LoadingDialog.show(getContext(), R.string.message_loading, R.string.message_changing_status);
                ApiRequests.changeListingStatus(MeusAnunciosFragment.this, listingInfo);
            } else {
                startEditListing(listingInfo, true);
            }
        }

        /**
         * Same decision as onInactiveSwitchClick, but the listing is taken from the active list's
         * adapter.
         */
        private void onActiveSwitchClick(int position, int code) {
            ListingInfo listingInfo = (ListingInfo) activeAdapter.getItem(position);

            if (code != 96 && listingInfo.isRegularizate()) {
                startEditListing(listingInfo, false);
            } else if (code != 96) {
                Log.Logger.log("MeusAnunciosFragment:changeListingStatus");
                LoadingDialog.show(getContext(), R.string.message_loading, R.string.message_changing_status);
                ApiRequests.changeListingStatus(MeusAnunciosFragment.this, listingInfo);
            } else {
                startEditListing(listingInfo, true);
            }
        }
    }
}
