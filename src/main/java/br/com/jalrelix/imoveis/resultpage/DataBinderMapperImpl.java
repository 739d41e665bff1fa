/*
 * Data binding mapper for a module with no bound layouts of its own. While viewTypes and
 * LayoutIdHolder.layoutIds stay empty, each lookup here yields null or 0, and real bindings come
 * from the dependency mapper it lists.
 */
package br.com.jalrelix.imoveis.resultpage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray viewTypes = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Listing the base adapters mapper lets lookups this mapper cannot answer fall through to
        // it.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // With viewTypes empty, get(i) returns 0 for any id, so the tag check never throws and
        // null comes back.
        if (viewTypes.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // An empty array returns early, before viewArr[0] is read.
        if (viewArr.length == 0) {
            return null;
        }
        if (viewTypes.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final String convertBrIdToString(int i) {
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // A null name and a name missing from the map both give 0.
        if (str == null || (num = (Integer) LayoutIdHolder.layoutIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
