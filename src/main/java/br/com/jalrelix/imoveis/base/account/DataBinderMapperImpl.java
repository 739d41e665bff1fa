/*
 * Links the component_loading layout to a binding that wraps its single animation view, and hands
 * every other layout to the base adapters mapper returned by collectDependencies. Each lookup
 * first turns the framework layout id into a local constant. The root view's tag is then checked
 * against the expected layout tag, and only after that is the binding built and stored on the
 * view.
 */
package br.com.jalrelix.imoveis.base.account;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LottieBinding;

import com.airbnb.lottie.LottieAnimationView;


import resources.LayoutIdMap;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMPONENTLOADING = 1;

  /**
   * SparseIntArray.get returns 0 for an absent key, so local ids start at 1 and a result of 0
   * means the layout is not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_loading, LAYOUT_COMPONENTLOADING);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout not found in the lookup skips all tag checks and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTLOADING: {
          // The tag must match exactly; any other non-null tag reaches the
          // IllegalArgumentException below.
          if ("layout/component_loading_0".equals(tag)) {
            // mapBindings collects one view from the tree, and index 0 is cast to
            // LottieAnimationView, so that view must be of that type or the cast throws.
            LottieBinding binding = new LottieBinding(null, view,
                (LottieAnimationView) androidx.databinding.DataBinderMapperImpl.mapBindings(view, 1, null, null)[0]);
            // -1L sets every bit of dirtyFlags before invalidateAll runs.
            binding.dirtyFlags = -1L;
            binding.animationView.setTag(null);
            // The binding is stored on the root view under R.id.dataBinding.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for component_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup; for a known layout a missing tag on the first
    // view throws, and every path that does not throw returns null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Both a null tag and a tag absent from LayoutIdMap.keys give 0, the same "no layout" value
    // the internal lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.keys.get(tag);
    return (tmpVal == null) ? 0 : tmpVal;
  }
}
