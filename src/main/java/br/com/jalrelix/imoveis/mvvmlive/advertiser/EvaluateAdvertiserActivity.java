/*
 * Opens the advertiser-evaluation screen. It reads a ContactedListing and an optional subject
 * string from the launching intent, copies them into the arguments of a new
 * EvaluateAdvertiserFragment and adds that fragment to the main frame. If there is no listing, the
 * activity closes itself.
 */
package br.com.jalrelix.imoveis.mvvmlive.advertiser;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.jalrelix.imoveis.R;

import com.jalderex.core.domain.entity.ContactedListing;

public final class EvaluateAdvertiserActivity extends AppCompatActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_evaluate_advertiser);

    ContactedListing contactedListing = null;
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      contactedListing = extras.getParcelable("EXTRA_CONTACTED_LISTING");
    }

    // The extras are read again here; origin is null when the intent has no extras or no
    // EXTRA_SUBJECT.
    String origin = getIntent().getExtras() == null
        ? null : getIntent().getExtras().getString("EXTRA_SUBJECT");

    if (contactedListing != null) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      Fragment fragment = new EvaluateAdvertiserFragment();
      Bundle args = new Bundle();
      args.putParcelable("EXTRA_CONTACTED_LISTING", contactedListing);
      if (origin != null) {
        args.putString("EXTRA_SUBJECT", origin);
      }
      fragment.setArguments(args);
      // On recreation the fragment manager restores the fragment it already holds, so the fragment
      // is added only when there is no saved state; otherwise the fragment and bundle built above
      // are dropped.
      if (savedInstanceState == null) {
        transaction.add(R.id.main_frame_content, fragment);
        transaction.commit();
      }
    } else {
      // Reached when extras are missing or hold no listing, leaving nothing to show.
      finish();
    }
  }
}
