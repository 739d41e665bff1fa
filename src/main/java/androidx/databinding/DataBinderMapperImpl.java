package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Stands where the data binding compiler puts its generated mapper: DataBindingUtil builds this
 * class and hands each inflated layout on to the app's mapper, added by name and loaded on the first
 * lookup. The static methods give the app's mappers ViewDataBinding's protected helpers, as the
 * generated bindings call them.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("br.com.jalrelix.imoveis.legacy");
  }

  public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
      SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
  }

  public static void setRootTag(ViewDataBinding binding, View root) {
    binding.setRootTag(root);
  }

  public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
    binding.setContainedBinding(included);
  }
}
