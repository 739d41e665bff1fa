package br.com.jalrelix.imoveis.ui.activities

internal class MainActivityGetNavigationProvider7(
    private val activity: MainActivity,
) : Function2<Boolean, String, Unit> {

    /**
     * This only forwards both arguments to showList by name.
     */
    override fun invoke(isFromSameSearch: Boolean, originScreenId: String) {
        activity.showList(
            originScreenId = originScreenId,
            isFromSameSearch = isFromSameSearch
        )
    }
}
