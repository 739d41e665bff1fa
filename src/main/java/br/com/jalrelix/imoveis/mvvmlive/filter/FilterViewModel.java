/*
 * Holds the post items LiveData that it gets from the PostRepository once, at construction. Every
 * call to getPostItems returns that same instance, so observers keep one source for the
 * ViewModel's lifetime.
 */
package br.com.jalrelix.imoveis.mvvmlive.filter;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import br.com.jalrelix.imoveis.domain.PostItem;
import br.com.jalrelix.imoveis.mvvmlive.data.PostRepository;

import java.util.List;

public class FilterViewModel extends AndroidViewModel {

    // region Private
    private final LiveData<List<PostItem>> postItems;
    // endregion

    // region Constructors
    public FilterViewModel(@NonNull Application application, PostRepository postRepository) {
        super(application);
        this.postItems = postRepository.getPostItems();
    }
    // endregion

    // region Getters
    public final LiveData<List<PostItem>> getPostItems() {
        return this.postItems;
    }
    // endregion
}
