/*
 * Edits a listing's free-text description inside the NovoAnuncio flow, reading from and writing to
 * the activity's listingData.infoHolder. onAttach must run before onCreateView, because the view
 * setup reads the host activity's listing data, toolbar and title. When the view is created, the
 * field is filled from the stored description and then overwritten by any text kept in the
 * instance state, so unsaved edits survive recreation. The save menu item copies the field back
 * into infoHolder, hides the keyboard and asks the activity to finish the step.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.logging.Logger;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.databinding.FragDescricaoAnuncieBinding;
import br.com.jalrelix.imoveis.interfaces.listing.FeaturesSuccessListener;
import br.com.jalrelix.imoveis.ui.activities.NovoAnuncio;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.events.AnalyticsTracker;

/**
 * Fragmento para edicao da descricao do anuncio
 */
public class DescricaoAnuncieFragment extends Fragment implements FeaturesSuccessListener {
	private FragDescricaoAnuncieBinding descriptionBinding;
    private NovoAnuncio novoAnuncioActivity;
    /**
     * Bundle key for the in-progress text; onSaveInstanceState writes it, and onCreateView reads
     * and removes it.
     */
    private String textStateKey = "CURRENT_TEXT";

    @Override
    public void onStart() {
        Logger.log("DescricaoAnuncieFragment:onStart");
        super.onStart();
        // The screen is reported under the edit or new-listing category, chosen by the activity's
        // static isEditMode flag.
        AnalyticsTracker.Companion.getInstance()
                .trackScreen((NovoAnuncio.isEditMode ? AnalyticsEvent.EDIT_LISTING : AnalyticsEvent.NEW_LISTING), "Descricao");
    }

    @Override
    public void onResume() {
        Logger.log("DescricaoAnuncieFragment:onResume");
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        Logger.log("DescricaoAnuncieFragment:onAttach");
        super.onAttach(context);
        // The fragment only works inside NovoAnuncio; any other host throws ClassCastException
        // here.
        this.novoAnuncioActivity = (NovoAnuncio) context;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logger.log("DescricaoAnuncieFragment:onSaveInstanceState");
        super.onSaveInstanceState(outState);
        // Any earlier value is removed first, so blank text leaves no stale entry behind.
        if (outState.containsKey(this.textStateKey)) {
            outState.remove(this.textStateKey);
        }
        // Only non-blank text is saved, and it is saved trimmed: "  sala ampla " is stored as
        // "sala ampla", while "   " stores nothing.
        if (this.descriptionBinding.descriptionText.getText() != null && !this.descriptionBinding
                .descriptionText.getText().toString().trim().equals("")) {
            outState.putString(this.textStateKey, this.descriptionBinding.descriptionText
                    .getText().toString().trim());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.log("DescricaoAnuncieFragment:onCreateView");
        this.descriptionBinding = (FragDescricaoAnuncieBinding)
                DataBindingUtil.inflate(inflater, R.layout.frag_descricao_anuncie, container, false);
        View rootView = this.descriptionBinding.getRoot();
        // forca o toolbar a iniciar colorido
        this.novoAnuncioActivity.toolbar.setBackgroundColor(novoAnuncioActivity.getResources().getColor(R.color.colorPrimary));
        this.novoAnuncioActivity.changeTitle(this.getResources().getString(R.string.lbl_description));
        Logger.log("DescricaoAnuncieFragment:init");
        // Set focus change listener to update the hint depending on
        // whether the field is currently focused
        EditText et = this.descriptionBinding.descriptionText;
        et.setOnFocusChangeListener((v, hasFocus) -> updateHint(et, v, hasFocus));
        // Preload views with existing content
        if (novoAnuncioActivity.listingData.infoHolder.getDescricao() != null) {
            // An empty stored description is skipped, which leaves the field empty so the hint can
            // show.
            if (!novoAnuncioActivity.listingData.infoHolder.getDescricao().equals("")) {
                et.setText(novoAnuncioActivity.listingData.infoHolder.getDescricao());
            }
        }
        // If there is saved state, restore it
        if (savedInstanceState != null && savedInstanceState.containsKey(textStateKey)) {
            String text = savedInstanceState.getString(textStateKey);
            if (text != null) {
                et.setText(text);
                // Restored text takes precedence over the stored description set just above, and
                // the field is given focus.
                et.requestFocus();
            }
            // The key is removed so the same bundle cannot restore the text a second time.
            savedInstanceState.remove(textStateKey);
        }
        // Without this call onCreateOptionsMenu is not invoked, and the save action would not
        // appear.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Logger.log("DescricaoAnuncieFragment:onCreateOptionsMenu");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.save_action, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Logger.log("DescricaoAnuncieFragment:onOptionsItemSelected");
        if (item.getItemId() == R.id.menu_save) {
            // saveContent always returns true, so saveStep runs on every save tap, and the item
            // counts as handled either way.
            if (saveContent()) novoAnuncioActivity.saveStep();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called when the EditText field is focused or unfocused
     */
    private void updateHint(EditText et, View v, boolean hasFocus) {
        // When the field has focus the hint is null, so none is shown; without focus it shows the
        // R.string.lbl_desc_listing prompt.
        String text = null;
        if (!hasFocus) {
            text = getString(R.string.lbl_desc_listing);
        }
        et.setHint(text);
    }

	@Override
	public final boolean saveContent() {
        Logger.log("DescricaoAnuncieFragment:saveContent");
		// Unlike onSaveInstanceState, this stores the text untrimmed and even when empty,
		// replacing any earlier description.
		novoAnuncioActivity.listingData.infoHolder.setDescricao(
				this.descriptionBinding.descriptionText.getText().toString());
        ViewUtils.hideKeyboard(novoAnuncioActivity);
		return true;
	}
}
