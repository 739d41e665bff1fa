package br.com.jalrelix.imoveis.ui.activities

internal class MainActivityGetNavigationProvider7(
    private val activity: MainActivity,
) : Function2<Boolean, String, Unit> {

    /**
     * This only forwards both arguments to showList: the path, then whether to reload.
     */
    override fun invoke(isFromSameSearch: Boolean, originScreenId: String) {
        activity.showList(originScreenId, isFromSameSearch)
    }
}
