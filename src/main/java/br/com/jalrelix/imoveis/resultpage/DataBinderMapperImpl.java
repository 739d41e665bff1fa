package br.com.jalrelix.imoveis.resultpage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.p_2;

import java.util.ArrayList;
import java.util.List;

/**
 * With viewTypes empty, the tag checks never throw and both mapping methods return null.
 */
public class DataBinderMapperImpl extends androidx.databinding.d_2 {
    public static final SparseIntArray viewTypes = new SparseIntArray(0);

    @Override // androidx.databinding.d_2
    public final List a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.d_2
    public final p_2 b(int i, View view) {
        // A registered layout id with an untagged view throws. Every other case returns null.
        if (viewTypes.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.d_2
    public final p_2 c(View[] viewArr, int i) {
        // An empty array returns before viewArr[0] is read.
        if (viewArr.length == 0) {
            return null;
        }
        if (viewTypes.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.d_2
    public final int d(String str) {
        Integer num;
        // A null name and an unknown name both map to 0.
        if (str == null || (num = (Integer) LayoutIdHolder.layoutIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
