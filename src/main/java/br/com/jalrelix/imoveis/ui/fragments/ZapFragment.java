/*
 * Abstract base for Dagger-injected fragments. It offers lookup helpers that search the public
 * view field, which a subclass must assign before calling tv, v or show. It also provides a
 * snackbar helper and a height value computed once the activity is created.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import logging.core.Logger;
import br.com.jalrelix.imoveis.util.ViewUtils;

import dagger.android.support.DaggerFragment;

public abstract class ZapFragment extends DaggerFragment {


    /**
     * 90 percent of a third of the decor view's measured height. The division is done on ints
     * first, so 1920 gives 640, then 576.
     */
    int altura;

    public android.view.View view;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Logger.log("ZapFragment:onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        altura = (int) ((getActivity().getWindow().getDecorView().getMeasuredHeight() / 3) * 0.9) ;
    }

    @Override
    public void onResume() {
        Logger.log("ZapFragment:onResume");
        // A detached fragment returns before super.onResume is called.
        if(this.isDetached()) {
            return;
        }
        super.onResume();
    }

    protected TextView tv(int id) {
        return (TextView)this.view.findViewById(id);
    }

    protected android.view.View v(int id) {
        return this.view.findViewById(id);
    }


    /**
     * A missing id is ignored rather than throwing.
     */
    protected void show(int layout) {

        Logger.log("ZapFragment:show");

        android.view.View v = this.view.findViewById(layout);

        if(v != null) {
            v.setVisibility(android.view.View.VISIBLE);
        }

    }

    TextView getTextView(android.view.View v) {
        return (TextView)v;
    }

    /**
     * Exceptions from showing the snackbar are logged and not propagated.
     */
    void Snack(android.view.View view, @StringRes int text) {

        Logger.log("ZapFragment:Snack");

        try {
            ViewUtils.showSnackbar(text, view);
        } catch (Exception e) {
            Logger.logException(e);
        }

    }


}
