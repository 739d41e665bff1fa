/*
 * Inflates fragment_evaluate_advertiser and finds its close icon, rating bar and send button by
 * id, once, at construction; callers reach it only through inflate.
 */
package br.com.jalrelix.imoveis.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.jalrelix.imoveis.R;

/**
 * Holds the views of fragment_evaluate_advertiser: the close icon, the rating bar and the send
 * button.
 */
public final class FragmentEvaluateAdvertiserBinding implements ViewBinding {

    @NonNull
    private final View root;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RatingBar rbEvaluate;
    @NonNull
    public final Button btnSendEvaluation;

    private FragmentEvaluateAdvertiserBinding(@NonNull View root) {
        this.root = root;
        this.ivClose = root.findViewById(R.id.iv_close);
        this.rbEvaluate = root.findViewById(R.id.rb_evaluate);
        this.btnSendEvaluation = root.findViewById(R.id.btn_send_evaluation);
    }

    @NonNull
    public static FragmentEvaluateAdvertiserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to the inflater: when true, the inflater attaches the view
        // and returns the parent, so root and getRoot are the parent and the three lookups search
        // the whole parent; when false, root is the layout's own root.
        View root = inflater.inflate(R.layout.fragment_evaluate_advertiser, parent, attachToParent);
        return new FragmentEvaluateAdvertiserBinding(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
